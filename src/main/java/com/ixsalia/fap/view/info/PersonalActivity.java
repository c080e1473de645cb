/*
 * Drives the user's profile screen: avatar, identity details, an opening status per vehicle type,
 * and the health card status, all rendered from one user-info response. initDataAndEvent creates
 * three view models, attaches LiveData observers and starts the fetch. The user-info observer
 * fills every row and records in homeViewModel.clickable which status badges may be tapped;
 * onClick reads those flags to open reviewDialog. Changing the avatar runs from a consent dialog
 * to a photo-source sheet, then the Matisse picker or camera, then onActivityResult, then an
 * upload whose observer reloads the header and posts AvatarUpdateEvent. Three EventBus subscribers
 * refetch the user info so the screen re-renders.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ReviewStatusBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.event.AvatarUpdateEvent;
import com.ixsalia.fap.model.event.ConfirmReviewEvent;
import com.ixsalia.fap.model.event.HealthUpdateEvent;
import com.ixsalia.fap.model.event.PaySuccessEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.CustomerServiceViewModel;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.CircleImageView;
import com.ixsalia.fap.weight.TitleBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class PersonalActivity extends BaseActivity {
    /**
     * Each vehicle row has four bound views: a container, a name label, a status badge that is
     * also the tap target, and a tip line. The user-info observer makes a container visible only
     * when the response lists that row's vehicle code.
     */
    @BindView(R.id.cl_ddc)
    ConstraintLayout clDdc;
    @BindView(R.id.tv_ddc)
    TextView tvDdc;
    @BindView(R.id.tv_ddc_status)
    TextView tvDdcStatus;
    @BindView(R.id.tv_ddc_tip)
    TextView tvDdcTip;
    @BindView(R.id.cl_slc)
    ConstraintLayout clSlc;
    @BindView(R.id.tv_slc)
    TextView tvSlc;
    @BindView(R.id.tv_slc_status)
    TextView tvSlcStatus;
    @BindView(R.id.tv_slc_tip)
    TextView tvSlcTip;
    @BindView(R.id.cl_mbc)
    ConstraintLayout clMbc;
    @BindView(R.id.tv_mbc)
    TextView tvMbc;
    @BindView(R.id.tv_mbc_status)
    TextView tvMbcStatus;
    @BindView(R.id.tv_mbc_tip)
    TextView tvMbcTip;
    @BindView(R.id.cl_hc)
    ConstraintLayout clHc;
    @BindView(R.id.tv_hc)
    TextView tvHc;
    @BindView(R.id.tv_hc_status)
    TextView tvHcStatus;
    @BindView(R.id.tv_hc_tip)
    TextView tvHcTip;
    /**
     * The three wh rows also get their name and tip from preferences at startup, so they show text
     * before the server response overwrites it.
     */
    @BindView(R.id.cl_wh)
    ConstraintLayout cl_wh;
    @BindView(R.id.tv_wh)
    TextView tv_wh;
    @BindView(R.id.tv_wh_status)
    TextView tvWhStatus;
    @BindView(R.id.tv_wh_tip)
    TextView tv_wh_tip;
    @BindView(R.id.cl_small_wh)
    ConstraintLayout cl_small_wh;
    @BindView(R.id.tv_small_wh)
    TextView tv_small_wh;
    @BindView(R.id.tv_small_wh_status)
    TextView tvSmallWhStatus;
    @BindView(R.id.tv_small_wh_tip)
    TextView tv_small_wh_tip;
    @BindView(R.id.cl_mid_wh)
    ConstraintLayout cl_mid_wh;
    @BindView(R.id.tv_mid_wh)
    TextView tv_mid_wh;
    @BindView(R.id.tv_mid_wh_status)
    TextView tvMidWhStatus;
    @BindView(R.id.tv_mid_wh_tip)
    TextView tv_mid_wh_tip;
    /**
     * The health row is hidden after each response that has a vehicle list with no vehicle 2 entry
     * whose audit status is "2".
     */
    @BindView(R.id.cl_health)
    ConstraintLayout clHealth;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.tv_health_status)
    TextView tvHealthStatus;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.iv_mine_header)
    CircleImageView ivMineHeader;
    @BindView(R.id.iv_mine_header_tip)
    ImageView ivMineHeaderTip;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_second_name)
    TextView tvSecondName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Tapping this opens ReviewInfoActivity, but the observer makes it unclickable when
     * identity_status is 0.
     */
    @BindView(R.id.view_info)
    View viewInfo;
    /**
     * Assigned in initDataAndEvent; every observer, click handler and subscriber below
     * dereferences these, so they assume that setup has already run.
     */
    private UploadPhotoViewModel uploadPhotoViewModel;
    private HomeViewModel homeViewModel;
    private CustomerServiceViewModel customerServiceViewModel;

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_personal;
    }

    /**
     * Order of setup: back button, view models, review-status request and observers, then the
     * user-info request, the upload observers, and the preference-based labels.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalActivity.this.finish();
            }
        });
        // ViewModelProviders.of(this) scopes the instances to this activity, so homeViewModel, and
        // the clickable flags it holds, survive configuration changes with the same values.
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        customerServiceViewModel = ViewModelProviders.of(this).get(CustomerServiceViewModel.class);
        // The request is started before the observer is attached; LiveData still delivers the
        // latest value once the observer is active.
        customerServiceViewModel.getReviewStatus();
        customerServiceViewModel.reviewLiveData.observe(this, new Observer<BaseResponse<ReviewStatusBean>>() {
            @Override
            public void onChanged(BaseResponse<ReviewStatusBean> reviewStatusBeanBaseResponse) {
                if (reviewStatusBeanBaseResponse.getCode() == 200) {
                    reviewStatusBeanBaseResponse.getData().getVehicle_data();
                }
            }
        });
        // Forwards the loading state of the user-info request to the base page-state display.
        homeViewModel.pageStatusUserInfoLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        // Runs for every user-info result, including the refetches started by the event
        // subscribers. Any code other than 200 only shows the server message, so the views keep
        // whatever the previous response put there.
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                if (response.getCode() == 200) {
                    UserInfoBean userInfoBean = response.getData();
                    // The avatar falls back to the default header image while loading and on
                    // error. The second image goes into the small badge beside it and has no
                    // placeholder.
                    ImageLoader.load(PersonalActivity.this, new ImageConfig.Builder()
                            .url(userInfoBean.getAvatar())
                            .placeholder(R.mipmap.icon_default_header)
                            .errorPic(R.mipmap.icon_default_header)
                            .imageView(ivMineHeader)
                            .build());
                    ImageLoader.load(PersonalActivity.this, new ImageConfig.Builder()
                            .url(userInfoBean.getRider_image_url())
                            .imageView(ivMineHeaderTip)
                            .build());
                    // identity_status 0 disables the info area and fills the name and address with
                    // the unverified text, and the second line only when a mobile number exists.
                    // For example, status 0 with mobile "123" shows "未认证：123".
                    if (userInfoBean.getIdentity_status() == 0) {//未认证
                        viewInfo.setClickable(false);
                        tvUsername.setText("未认证");
                        if (!StringUtils.isEmpty(userInfoBean.getMobile()))
                            tvSecondName.setText(String.format("未认证：%s", userInfoBean.getMobile()));
                        tvAddress.setText("未认证");
                    } else if (userInfoBean.getIdentity_status() == 1) {
                        if (!TextUtils.isEmpty(userInfoBean.getDispatch_name()))
                            tvUsername.setText(userInfoBean.getDispatch_name());
                        if (!TextUtils.isEmpty(userInfoBean.getMobile()))
                            tvSecondName.setText(userInfoBean.getMobile());
                        tvAddress.setText(userInfoBean.getAdmin_name());
                    } else {
                        if (!TextUtils.isEmpty(userInfoBean.getDispatch_name()))
                            tvUsername.setText(userInfoBean.getDispatch_name());
                        if (!TextUtils.isEmpty(userInfoBean.getMobile()))
                            tvSecondName.setText(userInfoBean.getMobile());
                        tvAddress.setText(userInfoBean.getAdmin_name());
                    }
                    // Health audit codes 0, 1 and 2 map to pending, passed and rejected text; any
                    // other code leaves the previous text in place.
                    switch (userInfoBean.getIs_health_audit()) {
                        case 0:
                            tvHealthStatus.setText("待审核");
                            break;
                        case 1:
                            tvHealthStatus.setText("已通过");
                            break;
                        case 2:
                            tvHealthStatus.setText("已驳回");
                            break;
                    }
                    // A null vehicle list skips all vehicle rows and the health-row check, so they
                    // keep their earlier state.
                    List<UserInfoBean.VehicleDataBean> data = userInfoBean.getVehicle_status();
                    if (data != null) {
                        // Becomes true only when vehicle 2 is already opened (audit "2"); it
                        // decides below whether the health row stays.
                        boolean show = false;
                        for (UserInfoBean.VehicleDataBean bean : data) {
                            // Vehicle codes 2 through 8 map to clickable[0] through clickable[6],
                            // and onClick passes index plus one to reviewDialog. For example,
                            // vehicle 5 fills the hc row, sets clickable[3], and its badge tap
                            // calls reviewDialog(4, ...). Codes outside 2–8 are ignored.
                            switch (bean.getVehicle()) {
                                case 2:
                                    clDdc.setVisibility(View.VISIBLE);
                                    setStatusShow(tvDdcStatus, bean.getIs_audit());
                                    // Only "0" (not opened) and "3" (not passed) make the badge
                                    // tappable. For example, is_audit "3" sets clickable[0] to
                                    // true and the badge reads "未通过"; with "1" or "2" the tap does
                                    // nothing.
                                    homeViewModel.clickable[0] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tvDdc.setText(bean.getVehicle_name());
                                    tvDdcTip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    if (TextUtils.equals("2", bean.getIs_audit())) {
                                        show = true;
                                    }
                                    break;
                                case 3:
                                    clSlc.setVisibility(View.VISIBLE);
                                    setStatusShow(tvSlcStatus, bean.getIs_audit());
                                    homeViewModel.clickable[1] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tvSlc.setText(bean.getVehicle_name());
                                    tvSlcTip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    break;
                                case 4:
                                    clMbc.setVisibility(View.VISIBLE);
                                    setStatusShow(tvMbcStatus, bean.getIs_audit());
                                    homeViewModel.clickable[2] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tvMbc.setText(bean.getVehicle_name());
                                    tvMbcTip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    break;
                                case 5:
                                    clHc.setVisibility(View.VISIBLE);
                                    setStatusShow(tvHcStatus, bean.getIs_audit());
                                    homeViewModel.clickable[3] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tvHc.setText(bean.getVehicle_name());
                                    tvHcTip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    break;
                                case 6:
                                    cl_wh.setVisibility(View.VISIBLE);
                                    setStatusShow(tvWhStatus, bean.getIs_audit());
                                    homeViewModel.clickable[4] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tv_wh.setText(bean.getVehicle_name());
                                    tv_wh_tip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    break;
                                case 7:
                                    cl_small_wh.setVisibility(View.VISIBLE);
                                    setStatusShow(tvSmallWhStatus, bean.getIs_audit());
                                    homeViewModel.clickable[5] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tv_small_wh.setText(bean.getVehicle_name());
                                    tv_small_wh_tip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    break;
                                case 8:
                                    cl_mid_wh.setVisibility(View.VISIBLE);
                                    setStatusShow(tvMidWhStatus, bean.getIs_audit());
                                    homeViewModel.clickable[6] = TextUtils.equals("0", bean.getIs_audit()) || TextUtils.equals("3", bean.getIs_audit());
                                    tv_mid_wh.setText(bean.getVehicle_name());
                                    tv_mid_wh_tip.setText(String.format("开通可接%s类型的订单", bean.getVehicle_name()));
                                    break;
                            }
                        }
                        // Hides both the health label and its container. This runs only when a
                        // vehicle list was present, and nothing in this class sets them visible
                        // again.
                        if (!show) {
                            tvHealth.setVisibility(View.GONE);
                            clHealth.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtils.showShort(response.getMessage());
                }

            }
        });

        homeViewModel.getUserInfoData();
        setPhotoAndUpload();
        // These preference values are read under the keys "wh", "small_wh" and "mid_wh". A later
        // response with vehicles 6, 7 or 8 replaces the same labels with the server's
        // vehicle_name.
        tv_wh.setText(SPUtils.getInstance().getString("wh"));
        tv_wh_tip.setText("开通可接" + SPUtils.getInstance().getString("wh") + "类型的订单");

        tv_small_wh.setText(SPUtils.getInstance().getString("small_wh"));
        tv_small_wh_tip.setText("开通可接" + SPUtils.getInstance().getString("small_wh") + "类型的订单");

        tv_mid_wh.setText(SPUtils.getInstance().getString("mid_wh"));
        tv_mid_wh_tip.setText("开通可接" + SPUtils.getInstance().getString("mid_wh") + "类型的订单");

    }

    /**
     * Attaches the observers for the avatar upload that onActivityResult starts. It is called once
     * from initDataAndEvent, so each upload result is handled by one observer.
     */
    private void setPhotoAndUpload() {
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                // On success the new thumbnail replaces the header at once. The same URL is then
                // posted as AvatarUpdateEvent so that other EventBus subscribers can refresh their
                // copy.
                if (uploadBeanBaseResponse.getCode() == 200) {
                    ImageLoader.load(PersonalActivity.this, new ImageConfig.Builder()
                            .url(uploadBeanBaseResponse.getData().getThumb_url())
                            .placeholder(R.mipmap.icon_default_header)
                            .errorPic(R.mipmap.icon_default_header)
                            .imageView(ivMineHeader)
                            .build());
                    EventBus.getDefault().post(new AvatarUpdateEvent(uploadBeanBaseResponse.getData().getThumb_url()));
                } else {
                    ToastUtils.showShort(uploadBeanBaseResponse.getMessage());
                }
            }
        });
        //页面状态观察
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Shows the upload's loading state through the same base page-state display that
                // the user-info request uses.
                showPageState(s);
            }
        });
    }

    /**
     * Applies the badge look for an is_audit string. "0" and "3" get white text on the orange
     * shape, matching the tappable states in the observer; "1" and "2" get primary-colour text
     * with no background. Any other value leaves the badge unchanged, and a null status throws
     * NullPointerException because Java switches on String call hashCode.
     */
    private void setStatusShow(TextView tv, String status) {
        switch (status) {
            case "0":
                tv.setText("未开通");
                tv.setTextColor(getResources().getColor(R.color.color_fff));
                tv.setBackgroundResource(R.drawable.shape_orange_14);
                break;
            case "1":
                tv.setText("审核中");
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv.setBackground(null);
                break;
            case "2":
                tv.setText("已开通");
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv.setBackground(null);
                break;
            case "3":
                tv.setText("未通过");
                tv.setTextColor(getResources().getColor(R.color.color_fff));
                tv.setBackgroundResource(R.drawable.shape_orange_14);
                break;
        }
    }

    /**
     * Both request codes lead to the same upload call with 1 as the second argument. A cancelled
     * or failed pick (result code other than RESULT_OK) uploads nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is configured with maxSelectable(1), so only the first path is used; an empty
        // list would make get(0) throw.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(pathList.get(0), 1);
        }
        // The camera's result path is read from MatisseCamera, not from the Intent.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 1);
        }
    }

    /**
     * A single handler serves the header, the info area, the seven vehicle badges and the health
     * badge, and it dispatches on the view id.
     */
    @OnClick({R.id.iv_mine_header, R.id.view_info,
            R.id.tv_ddc_status, R.id.tv_slc_status, R.id.tv_mbc_status, R.id.tv_hc_status, R.id.tv_wh_status,
            R.id.tv_small_wh_status, R.id.tv_mid_wh_status, R.id.tv_health_status})
    void onClick(View view) {
        // Drops the tap when Utils reports a fast repeat click for this view id.
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_info:
                ActivityUtils.startActivity(ReviewInfoActivity.class);
                break;
            case R.id.iv_mine_header:
                // Taping the header first shows a consent dialog. Only its confirm button
                // continues to the photo-source sheet, and the cancel button just dismisses it.
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }

                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                showPicDialog();
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView tv_message = layer.requireViewById(R.id.tv_message);
                                tv_message.setText("为了验证信息的真实性,需要您授权相关手机权限!");
                            }
                        })
                        .show();
                break;
            // Each badge opens the review dialog only if the last user-info response marked it
            // tappable. The badge's current text becomes the status shown in the dialog.
            case R.id.tv_ddc_status:
                if (homeViewModel.clickable[0])
                    reviewDialog(1, tvDdcStatus.getText().toString());
                break;
            case R.id.tv_slc_status:
                if (homeViewModel.clickable[1])
                    reviewDialog(2, tvSlcStatus.getText().toString());
                break;
            case R.id.tv_mbc_status:
                if (homeViewModel.clickable[2])
                    reviewDialog(3, tvMbcStatus.getText().toString());
                break;
            case R.id.tv_hc_status:
                if (homeViewModel.clickable[3])
                    reviewDialog(4, tvHcStatus.getText().toString());
                break;
            case R.id.tv_wh_status:
                if (homeViewModel.clickable[4])
                    reviewDialog(5, tvWhStatus.getText().toString());
                break;
            case R.id.tv_small_wh_status:
                if (homeViewModel.clickable[5])
                    reviewDialog(6, tvSmallWhStatus.getText().toString());
                break;
            case R.id.tv_mid_wh_status:
                if (homeViewModel.clickable[6])
                    reviewDialog(7, tvMidWhStatus.getText().toString());
                break;
            // Uses the most recent cached user-info value without checking its code. If no
            // response has arrived or its data is null, the tap does nothing; otherwise the health
            // fields are passed to HealthActivity under fixed bundle keys.
            case R.id.tv_health_status:
                BaseResponse<UserInfoBean> response = homeViewModel.userInfoLiveData.getValue();
                if (response != null && response.getData() != null) {
                    UserInfoBean userInfoBean = response.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("time", userInfoBean.getHealth_valid_time());
                    bundle.putInt("audit", userInfoBean.getIs_health_audit());
                    bundle.putString("img", userInfoBean.getHealth_card());
                    bundle.putString("reason", userInfoBean.getIs_health_audit_reason());
                    bundle.putInt("valid", userInfoBean.getIs_health_valid());
                    ActivityUtils.startActivity(bundle, HealthActivity.class);
                }
                break;
        }
    }


    /**
     * Builds the same consent dialog as the header tap in onClick and leads to showPicDialog in
     * the same way.
     */
    public void clickUpdateHead() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }

                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        showPicDialog();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tv_message = layer.requireViewById(R.id.tv_message);
                        tv_message.setText("为了验证信息的真实性,需要您授权相关手机权限!");
                    }
                })
                .show();
    }

    /**
     * 选照片
     */
    private void showPicDialog() {
        // Bottom sheet with cancel, album and take-photo buttons. The shared listener is
        // registered only for tv_take_photo and tv_album, so any id other than tv_album here means
        // take photo. Each choice shows an explanation dialog before the permission check.
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Album path: on confirm, check the storage permission group and either
                        // open the picker directly or request the permission and open it once
                        // granted.
                        if (v.getId() == R.id.tv_album) {
                            AnyLayer.dialog(PersonalActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }

                                    })
                                    .addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View v) {
                                            // The picker launch appears twice, once for the
                                            // already-granted case and once in the grant callback;
                                            // both must keep the same request code, because
                                            // onActivityResult matches on it.
                                            if (PermissionUtils.isGranted("STORAGE")) {
                                                // Images only, at most one selection. The capture
                                                // strategy uses the app's file provider authority,
                                                // so the picker's camera output can be shared
                                                // through a content URI.
                                                Matisse.from(PersonalActivity.this)
                                                        .choose(MimeType.ofImage())
                                                        .showSingleMediaType(true)
                                                        .countable(true)
                                                        .maxSelectable(1)
                                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                        .thumbnailScale(0.85f)
                                                        .theme(R.style.Matisse_Dracula)
                                                        .captureStrategy(
                                                                new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                                                        .imageEngine(new Glide4Engine())
                                                        .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
                                            } else {
                                                PermissionUtils.permissionGroup("STORAGE")
                                                        .callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> granted) {
                                                                Matisse.from(PersonalActivity.this)
                                                                        .choose(MimeType.ofImage())
                                                                        .showSingleMediaType(true)
                                                                        .countable(true)
                                                                        .maxSelectable(1)
                                                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                                        .thumbnailScale(0.85f)
                                                                        .theme(R.style.Matisse_Dracula)
                                                                        .captureStrategy(
                                                                                new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                                                                        .imageEngine(new Glide4Engine())
                                                                        .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForever, List<String> denied) {
                                                                // A toast appears for each READ_EXTERNAL_STORAGE
                                                                // entry in either the permanently denied or the
                                                                // denied list; other entries in the storage group
                                                                // are ignored.
                                                                for (String deny : deniedForever) {
                                                                    if (TextUtils.equals(deny, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                    }
                                                                }
                                                                for (String deny : denied) {
                                                                    if (TextUtils.equals(deny, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();

                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                            tv_title.setText("存储权限使用说明");
                                            tv_message.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");
                                        }
                                    })
                                    .show();
                        } else {
                            // Take-photo path, which mirrors the album path with the camera
                            // permission group and MatisseCamera. The result arrives under
                            // REQUEST_CODE_HEAD.
                            AnyLayer.dialog(PersonalActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }

                                    })
                                    .addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View v) {
                                            // As with the album, the camera launch is repeated in
                                            // the grant callback and must keep the request code
                                            // and authority that onActivityResult and the file
                                            // provider expect.
                                            if (PermissionUtils.isGranted("CAMERA")) {
                                                MatisseCamera.from(PersonalActivity.this)
                                                        .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {
                                                PermissionUtils.permissionGroup("CAMERA")
                                                        .callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> granted) {
                                                                MatisseCamera.from(PersonalActivity.this)
                                                                        .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForever, List<String> denied) {
                                                                // Only the android.permission.CAMERA entry triggers
                                                                // the toast, and it is checked in both denial lists.
                                                                for (String deny : deniedForever) {
                                                                    if (TextUtils.equals(deny, "android.permission.CAMERA")) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String deny : denied) {
                                                                    if (TextUtils.equals(deny, "android.permission.CAMERA")) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                            tv_title.setText("相机权限使用说明");
                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                        }
                                    })
                                    .show();
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    /**
     * Confirm-then-navigate dialog for one vehicle row. The vehicle value 1–7 comes from the badge
     * tapped in onClick, and status is that badge's displayed text.
     */
    private void reviewDialog(int vehicle, String status) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }

                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        Bundle bundle = new Bundle();
                        // Each vehicle value is written under its own key, and the value equals
                        // the case number; for example, 4 puts review_hc=4. A value outside 1–7
                        // starts ReviewActivity with an empty bundle.
                        switch (vehicle) {
                            case 1:
                                bundle.putInt("review_ddc", 1);
                                break;
                            case 2:
                                bundle.putInt("review_slc", 2);
                                break;
                            case 3:
                                bundle.putInt("review_mbc", 3);
                                break;
                            case 4:
                                bundle.putInt("review_hc", 4);
                                break;
                            case 5:
                                bundle.putInt("review_wh", 5);
                                break;
                            case 6:
                                bundle.putInt("review_small", 6);
                                break;
                            case 7:
                                bundle.putInt("review_mid", 7);
                                break;
                        }
                        ActivityUtils.startActivity(bundle, ReviewActivity.class);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tv_title = layer.requireViewById(R.id.tv_title);
                        TextView tv_message = layer.requireViewById(R.id.tv_message);
                        // The status text is placed into both the title and the message. For
                        // example, "未开通" gives the title "审核未开通".
                        tv_title.setText(String.format("审核%s", status));
                        tv_message.setText(String.format("当前车型审核%s\n是否前去提交新车型身份认证？", status));
                    }
                })
                .show();
    }

    /**
     * After a review is confirmed elsewhere, this refetches the user info so the observer
     * re-renders the vehicle rows and their clickable flags.
     */
    @Subscribe
    public void confirmReview(ConfirmReviewEvent event) {
        homeViewModel.getUserInfoData();
    }

    /**
     * A successful payment also triggers a full user-info refetch and re-render.
     */
    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        homeViewModel.getUserInfoData();
    }

    /**
     * A health card update refetches the user info, which refreshes the health status text and the
     * data the health badge passes on.
     */
    @Subscribe
    public void healthUpdate(HealthUpdateEvent event) {
        homeViewModel.getUserInfoData();
    }
}
