/*
 * Lets a logged-in user log out by confirming a one-time code sent to the phone number stored at
 * login. A tap on the get-code label asks SmsViewModel for a code. When the server replies with
 * code 200, a 60-second countdown locks the label. Confirming sends the stored number and the
 * typed code to LoginViewModel.logout. When that reply is 200, the stored login data is cleared
 * and the app returns to the code-login screen. Both view models report their page state to the
 * shared showPageState.
 */
package com.ixsalia.fap.view.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityLogOutSecondBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.viewmodel.LoginViewModel;
import com.ixsalia.fap.viewmodel.SmsViewModel;
import com.ixsalia.fap.weight.SimpleTextWatch;

public class LogOutSecondActivity extends BaseActivity {

    private ActivityLogOutSecondBinding binding;
    /**
     * Countdown length in milliseconds for the get-code lock; 60000 gives a 60-second lock.
     */
    private int defaultTimer = 60000;

    @Override
    protected int initLayoutRes() {
        // The binding has to exist before initDataAndEvent runs, because that method reads its
        // views; its root is installed as the content view right here.
        binding = ActivityLogOutSecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // The number comes from the "mobile" value saved by the login screen. Both the code
        // request and the logout call read it back from this label, so the user never types it.
        String mobile = SPUtils.getInstance().getString("mobile");
        binding.tvMobile.setText(mobile);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.edtCode.addTextChangedListener(new SimpleTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {

                // Only the button background follows the length, looking active from 4 characters
                // up. The confirm handler still accepts shorter input and rejects only an empty
                // field.
                if (s.length() >= 4){
                    binding.tvConfirm.setBackgroundResource(R.drawable.selector_btn);
                }else binding.tvConfirm.setBackgroundResource(R.drawable.shape_btn_unable);
            }
        });
        LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        loginViewModel.logoutLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                // On 200 the login screen is requested first, then SPConfigs clears the stored
                // login data, then every open activity is finished. On any other code only the
                // message toast is shown.
                if (response.getCode() == 200){
                    ActivityUtils.startActivity(LoginCodeActivity.class);
                    SPConfigs.loginOut();
                    ActivityUtils.finishAllActivities();
                }
            }
        });

        SmsViewModel smsViewModel = ViewModelProviders.of(this).get(SmsViewModel.class);
        smsViewModel.smsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                // The lock starts only after the server accepts the request, so a failed send
                // leaves the label clickable for a retry.
                if (response.getCode() == 200){
                    countdown();
                }
            }
        });
        smsViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "login" purpose matches what LoginCodeActivity sends for its own code
                // requests.
                smsViewModel.getSmsCode(binding.tvMobile.getText().toString(), "login");
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.edtCode.getText())){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                loginViewModel.logout(binding.tvMobile.getText().toString(), binding.edtCode.getText().toString());
            }
        });
    }


    /**
     * Runs a timer of defaultTimer ms that ticks every 1000 ms. Each tick locks the label and
     * shows the whole seconds left; for example, 42600 ms left shows 42. onFinish unlocks the
     * label and restores the normal background, color and text.
     */
    public void countdown(){
        new CountDownTimer(defaultTimer, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_orange_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_verification_code_again), Math.round(l / 1000)));
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_ccc_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv));
                binding.tvGetCode.setText(getString(R.string.get_code));
            }
        }.start();
    }


}
