/*
 * Drives one form for two flows chosen by the register_type intent extra: "register" creates an
 * account and "forget_pwd" resets a password. SmsViewModel requests the verification code, and a
 * 200 reply leads on to LoginViewModel.sendVerificationCode, while LoginViewModel's timeLiveData
 * updates the get-code text as a countdown. Submission passes local checks in a fixed order before
 * it reaches LoginViewModel, and a 200 response to either flow closes the screen. The submit
 * button stays dimmed while any of the four fields is empty, and focus on each field recolors its
 * own divider line.
 */
package com.ixsalia.fap.view.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityRegisterBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.RegisterLoginBean;
import com.ixsalia.fap.view.info.WebActivity;
import com.ixsalia.fap.viewmodel.LoginViewModel;
import com.ixsalia.fap.viewmodel.SmsViewModel;
import com.ixsalia.fap.weight.RemoveEditText;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding binding;
    private SmsViewModel smsViewModel;
    private LoginViewModel loginViewModel;

    @Override
    protected int initLayoutRes() {
        // DataBindingUtil sets the content view itself; setView hands this activity to the
        // layout's view variable, and 0 is returned instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });

        // A missing or unknown register_type matches neither branch, so the title, button text and
        // agreement visibility stay as the layout defines them.
        String registerType = getIntent().getStringExtra("register_type");
        if (TextUtils.equals("register", registerType)) {
            binding.tvBarTitle.setText("注册账号");
            binding.btnLogin.setText(getString(R.string.register));
            binding.groupAgree.setVisibility(View.VISIBLE);
            binding.edtPwdNew.setHint("请输入您的密码");
        } else if (TextUtils.equals("forget_pwd", registerType)) {
            binding.tvBarTitle.setText("忘记密码");
            binding.btnLogin.setText("提交");
            binding.groupAgree.setVisibility(View.INVISIBLE);
        }

        setBtnStatus();

        // Assigned before the SMS observer is registered because that observer calls
        // loginViewModel; both view models come from ViewModelProviders.of(this), so they are
        // scoped to this activity.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        smsViewModel = ViewModelProviders.of(this).get(SmsViewModel.class);
        smsViewModel.smsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                // Any code other than 200 only shows the server message and the countdown is not
                // started.
                if (baseResponse.getCode() == 200) {//验证码发送成功后，进行倒计时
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
            public void onChanged(Long second) {
                // -1 marks the end of the countdown: the text resets to the send-again label in
                // the primary color and becomes tappable. Any other value, e.g. 45, is formatted
                // into the wait text with 45, drawn gray and made unclickable so no second request
                // can be sent.
                if (second == -1) {
                    binding.tvGetCode.setText(getString(R.string.send_again));
                    binding.tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvGetCode.setClickable(true);
                } else {
                    binding.tvGetCode.setText(String.format(getString(R.string.format_get_verification_code_again), second));
                    binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv_gray));
                    binding.tvGetCode.setClickable(false);
                }
            }
        });
        loginViewModel.registerLiveData.observe(this, new Observer<BaseResponse<RegisterLoginBean>>() {
            @Override
            public void onChanged(BaseResponse<RegisterLoginBean> registerBaseResponse) {
                ToastUtils.showShort(registerBaseResponse.getMessage());
                // Only a 200 code closes the form; on any other code the entered values stay so
                // the user can correct them.
                if (registerBaseResponse.getCode() == 200) {
                    finish();
                }
            }
        });
        loginViewModel.forgetPwdLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    finish();
                }
            }
        });
    }

    /**
     * Wires text and focus listeners on all four fields; every text change rechecks the submit
     * button through setBg, so the button always reflects the latest contents of all four.
     */
    private void setBtnStatus() {
        binding.edtMobile.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtCode.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtPwdNew.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtPwdNewAgain.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        //焦点变化
        binding.edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Passes the event on to the field's own onFocusChange before coloring divider
                // line1 with the primary color while focused and the divider color otherwise; the
                // other three listeners do the same for line2 to line4.
                binding.edtMobile.onFocusChange(v, hasFocus);
                binding.line1.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));
            }
        });
        binding.edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.edtCode.onFocusChange(v, hasFocus);
                binding.line2.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));
            }
        });
        binding.edtPwdNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.edtPwdNew.onFocusChange(v, hasFocus);
                binding.line3.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));
            }
        });
        binding.edtPwdNewAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.edtPwdNewAgain.onFocusChange(v, hasFocus);
                binding.line4.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));
            }
        });
    }

    /**
     * Checks only emptiness: a filled mobile, code and password with an empty confirmation still
     * leaves the button dimmed and unclickable. The detailed rules on length and composition run
     * later in register.
     */
    private void setBg() {
        if (TextUtils.isEmpty(binding.edtMobile.getText()) || TextUtils.isEmpty(binding.edtCode.getText())
                || TextUtils.isEmpty(binding.edtPwdNew.getText()) || TextUtils.isEmpty(binding.edtPwdNewAgain.getText())) {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6_un);
            binding.btnLogin.setClickable(false);
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6);
            binding.btnLogin.setClickable(true);
        }
    }

    /**
     * Requires a non-empty mobile of exactly 11 characters, so a 10-digit entry is rejected with a
     * toast and no request is made. The type passed to getSmsCode is "register" for registration
     * and "forgetpw" for a password reset.
     */
    public void getCode() {
        String mob = binding.edtMobile.getText().toString();
        if (mob.equals("")) {
            ToastUtils.showShort("请先输入手机号");
            return;
        } else if (mob.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        String registerType = getIntent().getStringExtra("register_type");
        if (TextUtils.equals("register", registerType)) {
            smsViewModel.getSmsCode(mob, "register");
        } else if (TextUtils.equals("forget_pwd", registerType)) {
            smsViewModel.getSmsCode(mob, "forgetpw");
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: agreement checkbox
     * (register mode only), mobile present and 11 characters, code present, both passwords present
     * and equal, digit-plus-letter composition, then length 6 to 12. For example "abc123" passes
     * every check, "abcdef" fails composition and "abc1234567890" with 13 characters fails length.
     */
    public void register() {
        String registerType = getIntent().getStringExtra("register_type");

        if (TextUtils.equals("register", registerType)) {
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请阅读并同意注册协议及隐私政策");
                return;
            }
        }
        String mobile = binding.edtMobile.getText().toString();
        if (mobile.equals("")) {
            ToastUtils.showShort("请先输入手机号");
            return;
        } else if (mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        } else if (TextUtils.isEmpty(binding.edtCode.getText())) {
            ToastUtils.showShort("请先输入验证码");
            return;
        } else if (TextUtils.isEmpty(binding.edtPwdNew.getText())) {
            ToastUtils.showShort("请先输入密码");
            return;
        } else if (TextUtils.isEmpty(binding.edtPwdNewAgain.getText())) {
            ToastUtils.showShort("请输入确认密码");
            return;
        } else if (!TextUtils.equals(binding.edtPwdNew.getText(), binding.edtPwdNewAgain.getText())) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!isMatchPwd(binding.edtPwdNew.getText().toString())) {
            ToastUtils.showShort("请输入数字+字母组合");
            return;
        }
        if (!isMatchPwd(binding.edtPwdNewAgain.getText().toString())) {
            ToastUtils.showShort("请输入数字+字母组合");
            return;
        }
        if (binding.edtPwdNew.getText().length() < 6 || binding.edtPwdNew.getText().length() > 12) {
            ToastUtils.showShort("请输入12位数字+字母组合");
            return;
        }
        if (binding.edtPwdNewAgain.getText().length() < 6 || binding.edtPwdNewAgain.getText().length() > 12) {
            ToastUtils.showShort("请输入12位数字+字母组合");
            return;
        }
        String code = binding.edtCode.getText().toString();
        String pwd = binding.edtPwdNew.getText().toString();
        String pwdAgain = binding.edtPwdNewAgain.getText().toString();

        // With an unknown register_type the input can pass every check above and still nothing is
        // sent.
        if (TextUtils.equals("register", registerType)) {
            loginViewModel.registerLogin(mobile, code, pwd, pwdAgain);
        } else if (TextUtils.equals("forget_pwd", registerType)) {
            loginViewModel.forgetPWD(mobile, code, pwd, pwdAgain);
        }
    }

    /**
     * Opens WebActivity with the web_url and web_title bundle keys for the registration agreement;
     * toPrivate does the same for the privacy policy page.
     */
    public void toAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "https://www.delivery.example/html/UserProtocol.html");
        bundle.putString("web_title", "快递通注册协议");
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    public void toPrivate() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "https://www.delivery.example/html/PrivacyPolicy.html");
        bundle.putString("web_title", "快递通隐私政策");
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    /**
     * Toggles on whether the input type currently equals the visible-password variation: if so the
     * field goes back to masked text with the pwd_invisible icon, otherwise it becomes visible
     * with the pwd_visible icon. switchPwdVisible does the same for the first password field.
     */
    public void switchPwdAgainVisible() {
        if (binding.edtPwdNewAgain.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.edtPwdNewAgain.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            binding.ivPwdNewAgainVisible.setImageResource(R.mipmap.pwd_invisible);
        } else {
            binding.edtPwdNewAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivPwdNewAgainVisible.setImageResource(R.mipmap.pwd_visible);
        }
    }

    public void switchPwdVisible() {
        if (binding.edtPwdNew.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.edtPwdNew.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            binding.ivPwdNewVisible.setImageResource(R.mipmap.pwd_invisible);
        } else {
            binding.edtPwdNew.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivPwdNewVisible.setImageResource(R.mipmap.pwd_visible);
        }
    }

    /**
     * 判断密码是否数字和字母组合
     */
    public static boolean isMatchPwd(String pass) {
        // Null or empty input is rejected here before any pattern runs.
        if (TextUtils.isEmpty(pass)) {
            return false;
        } else {
            /**校验密码**/
            boolean b1 = hasNum(pass);
            // The result needs at least one digit, at least one letter of either case and none of
            // the listed special characters: "Pass1234" gives b1, b2, b3 true and b4 false, so it
            // matches, while "pass_123" contains an underscore and fails.
            boolean b2 = hasUpLetter(pass);
            boolean b3 = hasLowLetter(pass);
            boolean b4 = hasSpecialChar(pass);//无特殊字符
            // 大小写一个即可
            boolean b = (b2 || b3) & b1 & !(b4);
            System.out.println("b1:" + b1 + ",b2:" + b2 + ",b3:" + b3 + ",b4:" + b4);
            System.out.println("是否符合:" + b);
            return b;
        }
    }

    /**
     * 判断是否含有数字
     */
    public static boolean hasNum(String pass) {
        // Pattern.matches must match the whole string, so the leading and trailing .* make each of
        // these helpers a contains check: "abc1" matches here, "abcd" does not.
        String match = ".*[0-9]+.*$";
        return Pattern.matches(match, pass);
    }

    /**
     * 大写英文字母
     */
    public static boolean hasUpLetter(String pass) {
        String match = ".*[A-Z]+.*";
        return Pattern.matches(match, pass);
    }

    /**
     * 判断是否有小写英文字母
     */
    public static boolean hasLowLetter(String pass) {
        String match = ".*[a-z]+.*";
        return Pattern.matches(match, pass);
    }

    /**
     * 判断是否有特殊字符
     */
    public static boolean hasSpecialChar(String pass) {//true 代表有特殊字符

        // The character class lists ASCII and full-width punctuation marks; any one of them
        // anywhere in the string makes this return true, which isMatchPwd then treats as a
        // rejection.
        String match = ".*[`_~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*";
        return Pattern.matches(match, pass);
    }
}
