/*
 * Runs the first step of a password change by SMS. It requests a "forgetpw" code for the mobile
 * number stored in SPUtils, shows that number masked, and verifies the code once the
 * VerifyCodeView is complete. SmsViewModel sends and verifies; a successful send calls
 * LoginViewModel.sendVerificationCode, and LoginViewModel's timeLiveData drives the resend label.
 * A successful verification opens PwdAuthenticationTwoActivity.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.VerifyCodeView;
import com.ixsalia.fap.viewmodel.LoginViewModel;
import com.ixsalia.fap.viewmodel.SmsViewModel;
import com.ixsalia.fap.weight.TitleBar;

/**
 * 修改密码第一步.
 */
public class PwdAuthenticationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.vc_code)
    VerifyCodeView vc_code;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    private LoginViewModel loginViewModel;

    private SmsViewModel smsViewModel;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_pwd_authentication;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vc_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // smsViewModel is assigned later in initDataAndEvent, which works because this
                // callback only fires on user input.
                String mobile=SPUtils.getInstance().getString("mobile");
                smsViewModel.getVerifyCode(mobile,vc_code.getEditContent());
            }

            @Override
            public void invalidContent() {

            }
        });


        String mobile=SPUtils.getInstance().getString("mobile");
        // Keeps the first three and last four of an eleven-digit run and masks the middle four,
        // e.g. 12345678901 becomes 123****8901; text without such a run is shown unchanged.
        tv_hint.setText(String.format("验证码已发送至%s",mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2")));
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        smsViewModel = ViewModelProviders.of(this).get(SmsViewModel.class);
        // Requests the first code immediately, so smsViewModel must already be assigned on the
        // line above.
        getCode();

        smsViewModel.smsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {

                ToastUtils.showShort(baseResponse.getMessage());
                // The message is toasted either way, but only code 200 moves on to the
                // LoginViewModel step.
                if (baseResponse.getCode() == 200) {
                    loginViewModel.sendVerificationCode();
                }
            }
        });
        smsViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                showPageState(s);
            }
        });

        loginViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                showPageState(s);
            }
        });
        loginViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // -1 marks the end of the countdown: the label becomes a clickable resend link
                // that calls getCode again, and any other value is shown as the remaining count
                // with clicks disabled.
                if (aLong == -1) {
                    tv_get_code.setText(getString(R.string.send_again));
                    tv_get_code.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_get_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getCode();
                        }
                    });
                    tv_get_code.setClickable(true);
                } else {
                    tv_get_code.setText(String.format(getString(R.string.format_get_verification_code_again), aLong));
                    tv_get_code.setTextColor(getResources().getColor(R.color.color_red));
                    tv_get_code.setClickable(false);
                }
            }
        });

        smsViewModel.verifyLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {

                ToastUtils.showShort(baseResponse.getMessage());
                // This screen is not finished, so it stays below the next step in the back stack.
                if (baseResponse.getCode() == 200) {
                    ActivityUtils.startActivity(PwdAuthenticationTwoActivity.class);
                }
            }
        });

    }

    //获取验证码
    public void getCode() {
        // Reads the number from SPUtils on every call and sends it with the "forgetpw" scene
        // string.
        String mobile=SPUtils.getInstance().getString("mobile");
        smsViewModel.getSmsCode(mobile,"forgetpw");
    }
}
