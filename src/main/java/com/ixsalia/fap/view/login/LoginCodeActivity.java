/*
 * Runs the login screen, where a user signs in with a phone number and either an SMS code or a
 * password. On first run, when no "token" is stored, it registers the app and saves the returned
 * key and certificate. Results come back through LiveData observers on three view models, and
 * every page-state stream goes to showPageState. A successful login saves the user id and mobile,
 * then requests basic settings. When those load, it stores them in SPUtils and in
 * MyApplication.appViewModel, opens MainActivity and finishes. Text and tab listeners keep the
 * login button's look and clickability in step with the fields.
 */
package com.ixsalia.fap.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityLoginCodeBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.LoginBean;
import com.ixsalia.fap.model.bean.RegisterBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.info.WebActivity;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.viewmodel.LoginViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.SmsViewModel;
import com.ixsalia.fap.weight.RemoveEditText;

/**
 * Login screen; its view models are set up in initDataAndEvent, and every observer is bound to
 * this activity's lifecycle.
 */
public class LoginCodeActivity extends BaseActivity {
    private ActivityLoginCodeBinding binding;
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;
    private SmsViewModel smsViewModel;

    /**
     * Inflates the view binding and sets the content view here, so the returned 0 is not a layout
     * id.
     */
    @Override
    protected int initLayoutRes() {
        binding = ActivityLoginCodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        return 0;
    }

    /**
     * Set by the first back press and cleared again 2000 ms later; a second press while it is true
     * exits the app.
     */
    private boolean mIsExit = false;

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Double press to exit: presses at t=0 and t=1.5 s exit, while presses at t=0 and t=2.5 s
        // only show the toast twice.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mIsExit) {
                    // Moves to the home screen first, then kills the process 300 ms later from a
                    // Handler.
                    ActivityUtils.startHomeActivity();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.exitApp();
                        }
                    }, 300);
                    //退出
                } else {
                    ToastUtils.showShort("再按一次退出");
                    mIsExit = true;
                    //延时两秒，如果超出则擦错第一次按键记录
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIsExit = false;
                        }
                    }, 2000);
                }
            }
        });
        // Starts the login button in its not-clickable state; the text listeners in
        // initUIChangeListener toggle it afterwards.
        binding.btnLogin.setClickable(false);
        binding.tvRegister.setText(Html.fromHtml("还没有账号？<font color='#F47821'>立即注册</font>"));

        initUIChangeListener();
        setListener();


        // All three view models come from ViewModelProviders scoped to this activity, so their
        // LiveData outlive rotation.
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        smsViewModel = ViewModelProviders.of(this).get(SmsViewModel.class);
        // Registration runs only when no token is saved. The observer is attached before
        // register() is called so the reply is caught.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            registerViewModel.registerLiveData.observe(this, new Observer<BaseResponse<RegisterBean>>() {
                @Override
                public void onChanged(BaseResponse<RegisterBean> registerBeanBaseResponse) {
                    // On code 200 the app key is stored as "token" and the certificate as
                    // "app_cert"; any other code only shows the server message.
                    if (registerBeanBaseResponse.getCode() == 200) {
                        RegisterBean data = registerBeanBaseResponse.getData();
                        String appkey = data.getAppkey();
                        String appcert = data.getAppcert();
                        SPUtils.getInstance().put("token", appkey);
                        SPUtils.getInstance().put("app_cert", appcert);
                    } else {
                        ToastUtils.showShort(registerBeanBaseResponse.getMessage());
                    }
                }
            });

            registerViewModel.register();
        }

        // Shows the SMS reply's message whatever the outcome; only code 200 goes on to
        // loginViewModel.sendVerificationCode.
        smsViewModel.smsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200)
                    loginViewModel.sendVerificationCode();
            }
        });
        // The sms, register and login view models each report page state on their own stream, and
        // all three feed the same showPageState.
        smsViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        registerViewModel.pageStateLiveData.observe(this, new Observer<String>() {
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
        // Handles both code login and password login, since both loginViewModel calls answer
        // through loginLiveData.
        loginViewModel.loginLiveData.observe(this, new Observer<BaseResponse<LoginBean>>() {
            @Override
            public void onChanged(BaseResponse<LoginBean> loginBeanBaseResponse) {
                if (loginBeanBaseResponse.getCode() == 200) {
                    LoginBean data = loginBeanBaseResponse.getData();

                    // The dispatch id is saved as "user_id" together with the mobile before
                    // settings are requested.
                    SPUtils.getInstance().put("user_id", data.getDispatch_id());
                    SPUtils.getInstance().put("mobile", data.getMobile());

                    // Only this login's answer counts: an earlier login's observer goes, and the
                    // answer it got, which a new observer receives first, is skipped.
                    registerViewModel.basicLiveData.removeObservers(LoginCodeActivity.this);
                    // Compared by reference below, so a fresh response object passes even if its
                    // content equals the earlier one.
                    final BaseResponse<BasicBean> earlier = registerViewModel.basicLiveData.getValue();
                    registerViewModel.basicLiveData.observe(LoginCodeActivity.this, new Observer<BaseResponse<BasicBean>>() {
                        @Override
                        public void onChanged(BaseResponse<BasicBean> response) {
                            if (response == earlier) return;
                            if (response.getCode() == 200) {
                                WorkStatusBean workStatusBean = new WorkStatusBean();
                                // Work status goes both to the app-wide view model, for live
                                // observers, and to SPUtils as "is_working".
                                workStatusBean.setWorkStatus(response.getData().getWork_status());
                                MyApplication.appViewModel.setWorkingStatusLiveData(workStatusBean);
                                SPUtils.getInstance().put("is_working", response.getData().getWork_status());
                                // These three switches are kept only in memory on appViewModel,
                                // unlike the SPUtils values that follow.
                                MyApplication.appViewModel.isShowGrabNewOrder = response.getData().getOrder_taking_confirm();
                                MyApplication.appViewModel.isShowTemp = response.getData().getDispatch_temperature();
                                MyApplication.appViewModel.isTransferOrder = response.getData().getTransfer_switch();

                                //上传日志按钮
                                SPUtils.getInstance().put("switch_upload_log", response.getData().getDispatch_log_back());
                                //到店是否需要商家确认
                                SPUtils.getInstance().put("switch_to_store", response.getData().getOrder_tostore_confirm());
                                //送达开关
                                SPUtils.getInstance().put("switch_delivered", response.getData().getDispatch_delivered());
                                //配送距离
                                SPUtils.getInstance().put("delivery_distance", response.getData().getDelivered_distance());
                                //是否是党员
                                SPUtils.getInstance().put("is_party_member", response.getData().getIs_party_member());
                                //党员id
                                SPUtils.getInstance().put("party_member_appid", response.getData().getParty_member_appid());
                                //平安保险开关
                                SPUtils.getInstance().put("is_ping_an", response.getData().getPingan_insure_switch());
                                // MainActivity is started before finish(), so the login screen
                                // leaves the back stack.
                                ActivityUtils.startActivity(MainActivity.class);
                                finish();

                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }


                        }
                    });
                    // Triggers the fetch whose reply reaches the observer just attached above.
                    registerViewModel.getBasic();


                } else {
                    ToastUtils.showShort(loginBeanBaseResponse.getMessage());
                }
            }
        });


        // A value of -1 means the wait is over and the link is re-enabled. Any other value, for
        // example 59, is formatted into format_get_verification_code_again and shown grey and not
        // clickable.
        loginViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong == -1) {
                    binding.tvGetCode.setText(getString(R.string.send_again));
                    binding.tvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvGetCode.setClickable(true);

                } else {
                    binding.tvGetCode.setText(String.format(getString(R.string.format_get_verification_code_again), aLong));
                    binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv_gray));
                    binding.tvGetCode.setClickable(false);
                }
            }
        });


    }


    /**
     * Wires navigation and submit clicks. Each handler first asks Utils.isFastClick with the view
     * id and drops repeated taps.
     */
    private void setListener() {
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                // Register and forgot-password open the same RegisterActivity, and only
                // "register_type" tells them apart.
                bundle.putString("register_type", "register");
                ActivityUtils.startActivity(bundle, RegisterActivity.class);
            }
        });
        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                bundle.putString("register_type", "forget_pwd");
                ActivityUtils.startActivity(bundle, RegisterActivity.class);
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                // WebActivity gets the page address in "web_url" and the title in "web_title".
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://docs.example/html/UserProtocol.html");
                bundle.putString("web_title", "示例注册协议");
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }
        });
        binding.tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://docs.example/html/PrivacyPolicy.html");
                bundle.putString("web_title", "示例隐私政策");
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                // Only emptiness is checked here; the number is sent as typed, with purpose
                // "login".
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                smsViewModel.getSmsCode(binding.edtMobile.getText().toString(), "login");


            }
        });
        // Checks run in order: agreement ticked, mobile present, then the visible mode's field.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                if (!binding.cbAgreement.isChecked()) {
                    ToastUtils.showShort("请同意隐私政策和注册协议");
                    return;
                }

                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                // The mode comes from which group is visible. If neither group is visible, the
                // click does nothing.
                if (binding.groupCode.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.edtCode.getText())) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                    loginViewModel.login(binding.edtMobile.getText().toString(), binding.edtCode.getText().toString());

                } else if (binding.groupPwd.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.edtPwd.getText())) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }

                    // Password login goes through loginPWD but answers on the same loginLiveData
                    // as code login.
                    loginViewModel.loginPWD(binding.edtMobile.getText().toString(), binding.edtPwd.getText().toString());

                }


            }
        });
    }


    /**
     * Sets up password show/hide, underline focus tints, switching between code and password mode,
     * and the login button state.
     */
    private void initUIChangeListener() {
        binding.ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches edtPwd between two input types and changes the eye icon to match:
                // pwd_invisible when hidden, pwd_visible when shown.
                if (binding.edtPwd.getInputType() == 0x90) {
                    //隐藏
                    binding.edtPwd.setInputType(0x81);
                    binding.ivPwdVisible.setImageResource(R.mipmap.pwd_invisible);
                } else {
                    //显示
                    binding.edtPwd.setInputType(0x90);
                    binding.ivPwdVisible.setImageResource(R.mipmap.pwd_visible);
                }
            }
        });


        binding.edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Passes the event on to the field's own onFocusChange before tinting. The code
                // and password fields share line3 because only one of their groups shows at a
                // time.
                binding.edtCode.onFocusChange(v, hasFocus);
                binding.line3.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));
            }
        });
        binding.edtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.edtPwd.onFocusChange(v, hasFocus);
                binding.line3.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));

            }
        });


        binding.edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.edtMobile.onFocusChange(v, hasFocus);
                binding.line2.setBackgroundColor(getResources().getColor(hasFocus ? R.color.colorPrimary : R.color.color_divider));
            }
        });

        // Switching tabs only flips colours and group visibility; the fields keep their text.
        binding.tvLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                binding.tvLoginCode.setTextColor(getResources().getColor(R.color.color_tv_gray));
                binding.tvLoginPwd.setTextColor(getResources().getColor(R.color.color_tv));
                binding.groupPwd.setVisibility(View.VISIBLE);
                binding.groupCode.setVisibility(View.GONE);

            }
        });
        binding.tvLoginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                binding.tvLoginCode.setTextColor(getResources().getColor(R.color.color_tv));
                binding.tvLoginPwd.setTextColor(getResources().getColor(R.color.color_tv_gray));
                binding.groupPwd.setVisibility(View.GONE);
                binding.groupCode.setVisibility(View.VISIBLE);

            }
        });

        // The mobile field checks both modes and gates each on its group's visibility. For
        // example, in code mode with both fields filled the button is enabled, and clearing the
        // mobile disables it.
        binding.edtMobile.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                if (!TextUtils.isEmpty(binding.edtCode.getText()) && !TextUtils.isEmpty(binding.edtMobile.getText())
                        && binding.groupCode.getVisibility() == View.VISIBLE) {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6);
                    binding.btnLogin.setClickable(true);
                } else if (!TextUtils.isEmpty(binding.edtPwd.getText()) && !TextUtils.isEmpty(binding.edtMobile.getText())
                        && binding.groupPwd.getVisibility() == View.VISIBLE) {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6);
                    binding.btnLogin.setClickable(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6_un);
                    binding.btnLogin.setClickable(false);
                }
            }
        });
        // Checks only mobile and code, with no visibility test, since typing here implies code
        // mode is showing.
        binding.edtCode.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                if (!TextUtils.isEmpty(binding.edtMobile.getText()) && !TextUtils.isEmpty(binding.edtCode.getText())) {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6);
                    binding.btnLogin.setClickable(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6_un);
                    binding.btnLogin.setClickable(false);
                }
            }
        });


        // Same rule as the code field, applied to mobile and password.
        binding.edtPwd.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                if (!TextUtils.isEmpty(binding.edtMobile.getText()) && !TextUtils.isEmpty(binding.edtPwd.getText())) {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6);
                    binding.btnLogin.setClickable(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.shape_orange_6_un);
                    binding.btnLogin.setClickable(false);
                }
            }
        });


    }


}
