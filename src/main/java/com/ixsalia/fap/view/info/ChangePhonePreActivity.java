/*
 * Runs both steps with three view models that share one page-state observer. SmsViewModel sends
 * and checks codes, LoginViewModel runs the resend countdown, and SettingViewModel submits the
 * change. All observers are registered once in initDataAndEvent and stay active after the first
 * layout is replaced. They reach the current views through the tvGetCode and changeBinding fields,
 * so after the swap only tvGetCode has to be repointed for the countdown to reach the new view.
 * The current number requests its code with type "forgetpw"; the new number uses "register".
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityChangePhoneBinding;
import com.ixsalia.fap.databinding.ActivityChangePhonePreBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.LoginViewModel;
import com.ixsalia.fap.viewmodel.SettingViewModel;
import com.ixsalia.fap.viewmodel.SmsViewModel;

/**
 * 更换手机号, in two steps on one screen: first the code sent to the current number (stored under
 * "mobile") is checked (login.verifycode); then the layout changes to the new-number form, whose
 * number and code are sent to info.modifymobile. On success the new number is stored.
 */
public class ChangePhonePreActivity extends BaseActivity {

    /**
     * changeBinding stays null until a code is verified. The observer that reads it only fires
     * after a request sent from the second step.
     */
    private ActivityChangePhonePreBinding preBinding;
    private ActivityChangePhoneBinding changeBinding;
    private SmsViewModel smsViewModel;
    private LoginViewModel loginViewModel;
    private SettingViewModel settingViewModel;
    /**
     * The get-code view of the step shown now, which the countdown updates.
     */
    private TextView tvGetCode;

    @Override
    protected int initLayoutRes() {
        preBinding = ActivityChangePhonePreBinding.inflate(getLayoutInflater());
        setContentView(preBinding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Read once. Both requests of the first step use this stored number, never a typed one.
        final String mobile = SPUtils.getInstance().getString("mobile");
        preBinding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An 11-digit number is shown with its middle four digits masked.
        preBinding.tvMobile.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // The first step's view receives the countdown until showChangeStep repoints this field.
        tvGetCode = preBinding.tvGetCode;

        smsViewModel = ViewModelProviders.of(this).get(SmsViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        // One observer serves two models, so loading or error from either one drives the same page
        // display.
        Observer<String> pageStateObserver = new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        };
        smsViewModel.pageStateLiveData.observe(this, pageStateObserver);
        settingViewModel.pageStatusLiveData.observe(this, pageStateObserver);
        // The countdown starts only once the server has sent the code.
        smsViewModel.smsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    // Only a successful send starts the timer that feeds timeLiveData, so a failed
                    // send starts no countdown.
                    loginViewModel.sendVerificationCode();
                }
            }
        });
        loginViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long seconds) {
                // -1 ends the countdown and allows a new code.
                if (seconds == -1) {
                    tvGetCode.setText(getString(R.string.send_again));
                    tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvGetCode.setClickable(true);
                } else {
                    // For example, with 30 seconds left the view shows the format string filled
                    // with 30, in red, and ignores taps until -1 arrives.
                    tvGetCode.setText(String.format(getString(R.string.format_get_verification_code_again), seconds));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_red));
                    tvGetCode.setClickable(false);
                }
            }
        });
        smsViewModel.verifyLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    // After a verified code the layout is swapped; the observers registered above
                    // keep working.
                    showChangeStep();
                }
            }
        });
        settingViewModel.changePhoneLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    // changeBinding is set at this point because changePhoneNumber is only called
                    // from the second step's confirm.
                    SPUtils.getInstance().put("mobile", changeBinding.edtMobile.getText().toString());
                    finish();
                }
            }
        });

        preBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick, keyed by the view's id, filters out repeated taps on this view.
                if (Utils.isFastClick(v.getId())) return;
                smsViewModel.getSmsCode(mobile, "forgetpw");
            }
        });
        preBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                // An empty code is rejected on the device, with no request sent.
                if (TextUtils.isEmpty(preBinding.edtCode.getText())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                smsViewModel.getVerifyCode(mobile, preBinding.edtCode.getText().toString());
            }
        });
    }

    /**
     * Second step: the form for the new number replaces the first one.
     */
    private void showChangeStep() {
        // setContentView replaces the whole first-step layout, so the preBinding views are no
        // longer shown.
        changeBinding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(changeBinding.getRoot());
        tvGetCode = changeBinding.tvGetCode;
        // A running countdown carries on, now on this step's get-code view.
        Long seconds = loginViewModel.timeLiveData.getValue();
        // Setting the current value again makes the timeLiveData observer run at once. It repaints
        // the new view with the seconds left, or with the send-again state for -1. A null value
        // means no code was ever sent.
        if (seconds != null) {
            loginViewModel.timeLiveData.setValue(seconds);
        }
        changeBinding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changeBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                String newMobile = changeBinding.edtMobile.getText().toString();
                // Only the length is checked: exactly 11 characters, so a 10- or 12-digit entry is
                // refused before any request.
                if (newMobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                smsViewModel.getSmsCode(newMobile, "register");
            }
        });
        changeBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                String newMobile = changeBinding.edtMobile.getText().toString();
                // The number is checked again on confirm because it may have been edited since the
                // code was requested.
                if (newMobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(changeBinding.edtCode.getText())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // The typed number and code go together in one request. The number is stored only
                // when the response is 200.
                settingViewModel.changePhoneNumber(newMobile, changeBinding.edtCode.getText().toString());
            }
        });
    }
}
