/*
 * Shows a settings screen for the team and contact given by the "tid" and "phone" intent extras,
 * with a back button, a leave action and a call action. Leaving calls showLoading and asks
 * TeamModel to leave team tid. The teamOutTeam observer then hides loading; on code 200 it opens
 * MainActivity and finishes this screen, and on any other code it only shows the server message.
 * Calling dials phone at once when CALL_PHONE is already held. Otherwise it takes the user through
 * an explanation dialog, a runtime permission request and a confirmation dialog before dialing.
 */
package com.ixsalia.fap.view.info.team;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityMemberSettingBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class GroupMemSettingActivity extends BaseActivity {
    /**
     * Set in initLayoutRes and used all through initDataAndEvent, so initLayoutRes has to run
     * first.
     */
    private ActivityMemberSettingBinding binding;
    private TeamModel teamModel;

    @Override
    protected int initLayoutRes() {
        // The layout is inflated and bound through data binding here, and setView hands this
        // activity to the layout's view variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_setting);
        binding.setView(this);

        return 0;
    }

    /**
     * Both are read from the launching intent in initDataAndEvent; either is null when its extra
     * is absent.
     */
    String tid;
    String phone;

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        teamModel =
                ViewModelProviders.of(this).get(TeamModel.class);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator stays up until the teamOutTeam observer below calls
                // hideLoading. tid is read when the button is tapped, so by then it already holds
                // the value taken from the intent below.
                showLoading();
                teamModel.getTeamOutTeam(tid);
            }
        });

        tid = getIntent().getStringExtra("tid");
        phone = getIntent().getStringExtra("phone");
        binding.llTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CALL_PHONE already held, the number is dialed with no dialog.
                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                    PhoneUtils.dial(phone);
                } else {
                    // Without the permission, a centered, dimmed dialog explains why it is needed.
                    // Cancel only dismisses it; Confirm dismisses it and goes on with the
                    // permission flow.
                    AnyLayer.dialog(GroupMemSettingActivity.this)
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
                                    // The grant is checked again because it can change while the
                                    // dialog is open. If it is still missing, the system
                                    // permission request is made.
                                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                        PhoneUtils.dial(phone);
                                    } else {
                                        PermissionUtils
                                                .permission(Manifest.permission.CALL_PHONE)
                                                .callback(new PermissionUtils.SimpleCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        // After a grant, a second dialog shows the number
                                                        // with a 呼叫 (call) button, so the call still needs
                                                        // one more tap.
                                                        DialogUtils.getCustomDialog(GroupMemSettingActivity.this, "",
                                                                phone, "呼叫",
                                                                new View.OnClickListener() {
                                                                    @SuppressLint("MissingPermission")
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        // Checked again at tap time. If the permission is
                                                                        // gone, it is requested once more and the number is
                                                                        // dialed on grant; a denial at this point does
                                                                        // nothing.
                                                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                                            PhoneUtils.dial(phone);
                                                                        } else {
                                                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                                                    .callback(new PermissionUtils.FullCallback() {

                                                                                        @Override
                                                                                        public void onGranted(List<String> permissionsGranted) {
                                                                                            PhoneUtils.dial(phone);
                                                                                        }

                                                                                        @Override
                                                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                                        }
                                                                                    })
                                                                                    .request();

                                                                        }
                                                                    }
                                                                }).show();
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        // A denial of the first request ends the flow with a
                                                        // toast asking the user to turn the permission on in
                                                        // settings.
                                                        ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                                    }
                                                })
                                                .request();
                                    }

                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer anyLayer) {
                                    // Fills the title and message views of dialog_custom_new when
                                    // the layer binds its content.
                                    TextView tvTitle = ((TextView) anyLayer.requireViewById(R.id.tv_title));
                                    TextView tvMessage = ((TextView) anyLayer.requireViewById(R.id.tv_message));
                                    tvTitle.setText("温馨提示");
                                    tvMessage.setText("需要获取您手机拨打电话权限！");
                                }
                            })
                            .show();
                }


            }
        });

        teamModel.teamOutTeam.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                hideLoading();
                // Only code 200 counts as success: MainActivity is started and this screen
                // finished before the server message is shown. Any other code only shows the
                // message and keeps the screen open.
                if (baseResponse.getCode() == 200) {
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                    ToastUtils.showShort(baseResponse.getMessage());
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }


            }
        });
    }

}
