/*
 * Runs the settings screen: it shows the app version and saved service area, and wires two
 * activity-scoped view models whose LiveData drive the customer-service row and logout. Taps on
 * its rows go through one handler, which opens another screen, opens WebActivity with a URL and
 * title, confirms logout, or starts the phone-call flow. That flow ends in permissionLiveData,
 * whose observer dials the number tv_lian currently shows. The toolbar, back button and back key
 * all go to MainActivity and finish this activity.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.CustomerServiceBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.feedback.FeedbackOrderListActivity;
import com.ixsalia.fap.view.login.LoginCodeActivity;
import com.ixsalia.fap.view.login.LogoutActivity;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.SettingViewModel;
import com.ixsalia.fap.weight.TitleBar;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/* 设置页 */
public class SettingActivity extends BaseActivity {

    /**
     * Filled in by SettingActivity_ViewBinding from these layout ids.
     */
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.re_area)
    FrameLayout reArea;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.fl_lian_xi)
    FrameLayout fl_lian_xi;
    /**
     * Holds the customer-service number once loaded. The call dialogs and the final dial both read
     * the number from this text.
     */
    @BindView(R.id.tv_lian)
    TextView tv_lian;
    @BindView(R.id.toolbar)
    TitleBar toolbar;

    /**
     * Both view models come from ViewModelProviders.of(this), so they are scoped to this activity
     * and survive configuration changes.
     */
    private SettingViewModel settingViewModel;
    private PermissionViewModel permissionViewModel;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initDataAndEvent(Bundle bundle) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity explicitly instead of relying on the back stack, the
                // same as onBackPressed.
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        });
        tvVersion.setText(AppUtils.getAppVersionName());
        String service_area = SPUtils.getInstance().getString("service_area");
        // An empty or missing saved area hides the whole area row rather than showing a blank
        // value.
        if (TextUtils.isEmpty(service_area)) {
            reArea.setVisibility(View.GONE);
        } else {
            areaTv.setText(service_area);
        }

        //初始化viewmodel
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        settingViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageStatus) {
                showPageState(pageStatus);
            }
        });
        //获取客服电话
        settingViewModel.serviceLiveData.observe(this, new Observer<BaseResponse<CustomerServiceBean>>() {
            @Override
            public void onChanged(BaseResponse<CustomerServiceBean> response) {
                // Code 200 fills in the number and code 400 hides the contact row. Any other code
                // leaves the row and its text unchanged.
                if (response.getCode() == 200) {
                    tv_lian.setText(response.getData().getPhone());
                } else if (response.getCode() == 400) {
                    fl_lian_xi.setVisibility(View.GONE);
                }
            }
        });
        //退出登录liveData
        settingViewModel.loginOutLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse rep) {
                // The server message is shown for every outcome. Only code 200 goes on to open the
                // login screen, clear the stored login through SPConfigs.loginOut and finish all
                // activities.
                ToastUtils.showShort(rep.getMessage());
                if (rep.getCode() == 200) {
                    ActivityUtils.startActivity(LoginCodeActivity.class);
                    SPConfigs.loginOut();
                    ActivityUtils.finishAllActivities();
                }
            }
        });
        // Starts the customer-service request once the observers above are registered; its answer
        // arrives through serviceLiveData.
        settingViewModel.getCustomerService();
        //授权结果为1时拨打客服电话
        permissionViewModel = ViewModelProviders.of(this).get(PermissionViewModel.class);
        permissionViewModel.permissionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any value other than 1 from the permission flow is ignored, so no call is
                // placed.
                if (integer == 1) {
                    PhoneUtils.dial(tv_lian.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.btn_exit, R.id.fl_feedback, R.id.fl_update_mobile, R.id.fl_service_agreement,
            R.id.fl_private_agreement, R.id.fl_user_agreement, R.id.fl_update_pwd,
            R.id.fl_notice, R.id.fl_lian_xi, R.id.fl_baigebao, R.id.fl_order_feedback_list,
            R.id.fl_logout, R.id.fl_personal_url, R.id.fl_icp})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within Utils.isFastClick's window are dropped, on top of
        // the debouncing listener the binding class installs.
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_exit:
                //退出登录提醒
                DialogUtils.getCustomDialog(this, "退出提醒", "确定要退出吗？",
                        "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logout is requested only after the user confirms; the result
                                // comes back through loginOutLiveData.
                                settingViewModel.loginOut();
                            }
                        }).show();
                break;
            case R.id.fl_feedback:
                //意见反馈
                ActivityUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.fl_update_mobile:
                //修改手机号
                ActivityUtils.startActivity(ChangePhonePreActivity.class);
                break;
            case R.id.fl_service_agreement:
                //服务协议
                Bundle bundle1 = new Bundle();
                // WebActivity gets the page in web_url and its title in web_title. Every web row
                // below uses the same two keys.
                bundle1.putString("web_url", "https://www.courier.example/html/fwxy.html");
                bundle1.putString("web_title", "服务协议");
                ActivityUtils.startActivity(bundle1, WebActivity.class);
                break;
            case R.id.fl_icp:
                //icp备案号
                Bundle bundleIcp = new Bundle();
                bundleIcp.putString("web_url", "https://beian.miit.gov.cn/");
                bundleIcp.putString("web_title", "ICP备案号");
                ActivityUtils.startActivity(bundleIcp, WebActivity.class);
                break;
            case R.id.fl_private_agreement:
                //隐私政策
                Bundle bundle2 = new Bundle();
                bundle2.putString("web_url", "https://www.courier.example/html/PrivacyPolicy.html");
                bundle2.putString("web_title", "隐私政策");
                ActivityUtils.startActivity(bundle2, WebActivity.class);
                break;
            case R.id.fl_user_agreement:
                //用户协议
                Bundle bundle3 = new Bundle();
                bundle3.putString("web_url", "https://www.courier.example/html/UserProtocol.html");
                bundle3.putString("web_title", "用户协议");
                ActivityUtils.startActivity(bundle3, WebActivity.class);
                break;
            case R.id.fl_personal_url:
                //个人信息及sdk共享
                Bundle bundle4 = new Bundle();
                bundle4.putString("web_url", "https://www.courier.example/html/informationSharing.html");
                bundle4.putString("web_title", "个人信息以及SDK共享清单");
                ActivityUtils.startActivity(bundle4, WebActivity.class);
                break;
            case R.id.fl_update_pwd:
                //修改密码
                ActivityUtils.startActivity(UpdatePwdActivity.class);
                break;
            case R.id.fl_notice:
                //通知设置
                ActivityUtils.startActivity(NoticeActivity.class);
                break;
            case R.id.fl_lian_xi:
                //联系客服，校验权限
                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                    DialogUtils.getCustomDialog(this, "", tv_lian.getText().toString()
                            , "呼叫", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new RxPermissions bound to this activity is created on
                                    // each tap of the call button.
                                    RxPermissions mRxPermissions = new RxPermissions(SettingActivity.this);
                                    permissionViewModel.getPermissionPhone(mRxPermissions);
                                }
                            }).show();
                } else {
                    // Without the permission, an explanation dialog comes first. Cancel only
                    // dismisses it; confirm dismisses it and continues with the steps below.
                    AnyLayer.dialog(this)
                            .setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_custom_new)
                            .setGravity(Gravity.CENTER)
                            .setContentAnimator(new Layer.AnimatorCreator() {
                                @Override
                                public Animator createInAnimator(@NonNull View target) {
                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                }

                                @Override
                                public Animator createOutAnimator(@NonNull View target) {
                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                }
                            })
                            .addOnClickToDismiss(R.id.tv_cancel)
                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    //拨打电话是否授权
                                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                        DialogUtils.getCustomDialog(SettingActivity.this, ""
                                                , tv_lian.getText().toString(), "呼叫", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        RxPermissions mRxPermissions = new RxPermissions(SettingActivity.this);
                                                        permissionViewModel.getPermissionPhone(mRxPermissions);
                                                    }
                                                }).show();
                                    } else {
                                        // Otherwise the system permission request runs. On grant,
                                        // the call dialog opens; on denial, a toast asks the user
                                        // to enable the permission in settings.
                                        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                DialogUtils.getCustomDialog(SettingActivity.this, ""
                                                        , tv_lian.getText().toString(), "呼叫", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                RxPermissions mRxPermissions = new RxPermissions(SettingActivity.this);
                                                                permissionViewModel.getPermissionPhone(mRxPermissions);
                                                            }
                                                        }).show();
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                            }
                                        }).request();
                                    }
                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    // The shared dialog_custom_new layout gets its title and
                                    // message filled in here for this use.
                                    TextView title = layer.requireViewById(R.id.tv_title);
                                    TextView message = layer.requireViewById(R.id.tv_message);
                                    title.setText("温馨提示");
                                    message.setText("需要获取您手机拨打电话权限！");
                                }
                            })
                            .show();
                }
                break;
            case R.id.fl_baigebao:
                //保险方案
                Bundle baigeBao = new Bundle();
                baigeBao.putString("web_url", "http://www.courier.example/html/baigebao.html");
                baigeBao.putString("web_title", "保险方案");
                ActivityUtils.startActivity(baigeBao, WebActivity.class);
                break;
            case R.id.fl_order_feedback_list:
                //订单反馈
                ActivityUtils.startActivity(FeedbackOrderListActivity.class);
                break;
            case R.id.fl_logout:
                //注销账号
                ActivityUtils.startActivity(LogoutActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to onBackPressed so it also leads to MainActivity.
        // Every other key keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: MainActivity is started and this screen is
        // finished.
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }
}
