package com.ixsalia.fap.view.main;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.PhotoDialog2;
import com.ixsalia.fap.dialog.RewardDialog;
import com.ixsalia.fap.dialog.TransferDialog;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.feedback.FeedbackOrderActivity;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {
    private AMap mMap;

    private ActivityOrderDetailBinding binding;
    private OrderDetailViewModel orderDetailViewModel;
    private String cancelMoney;
    private LatLng currentLatLng;
    /**
     * Any value other than 0 or 2 is treated as driving by the navigation code below.
     */
    private int vehicle = 0;//导航类型：0-骑行 2-步行 其他-驾车

    /**
     * Bottom sheet holding the order details. clickShowList depends on it being initialised before
     * any click arrives.
     */
    BottomSheetBehavior<NestedScrollView> behavior;

    public void clickPaiZhao() {
        // Capture opens directly only when all three permissions are held. Otherwise an
        // explanation dialog comes first, and the request happens only if the user confirms.
        if (PermissionUtils.isGranted("CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            // The authority string must match the FileProvider declared in the manifest, or the
            // camera output URI cannot be shared.
            MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
        } else {
            AnyLayer.dialog(this)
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
                            // Permissions are checked again on confirm because they may have been
                            // granted while the explanation dialog was open. Only if they are
                            // still missing is the system request launched.
                            if (PermissionUtils.isGranted("CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                            } else {
                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                        // Only CAMERA is reported from the permanently denied
                                        // list. Only the two storage permissions are reported from
                                        // the plainly denied list, so other cases show no toast.
                                        for (String string : permissionsDeniedForever) {
                                            if (TextUtils.equals(string, "android.permission.CAMERA")) {
                                                ToastUtils.showShort("没有获取到拍照的权限");
                                            }
                                        }
                                        for (String string : permissionsDenied) {
                                            if(TextUtils.equals(string,"android.permission.WRITE_EXTERNAL_STORAGE")){
                                                ToastUtils.showShort("没有获取到拍照的权限");
                                            }
                                        }
                                        for (String string : permissionsDenied) {
                                            if(TextUtils.equals(string,"android.permission.READ_EXTERNAL_STORAGE")){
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
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("相机权限使用说明");
                            tvMessage.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                        }
                    })
                    .show();

        }
    }

    public void cancelOrder() {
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
                        // The cancel request is sent only from the confirm button. Tapping cancel
                        // just dismisses the dialog.
                        orderDetailViewModel.cancelOrder();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        // The message shows cancelMoney as it stands, so the dialog text is empty
                        // if it has not been set yet.
                        tvMessage.setText(cancelMoney);
                    }
                })
                .show();
    }

    public void clickShowList() {
        // Toggles only between collapsed and expanded. Taps during dragging, settling or hidden
        // states are ignored.
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private boolean isBaiduMapInstalled(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("baidumap://map/"));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Detects the app by package name. NameNotFoundException is the normal "not installed" result,
     * not an error.
     */
    public boolean isGaodeMapInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(
                    "com.autonavi.minimap", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void clickNavigation() {
        new PhotoDialog2(this)
                .setTitle("请选择导航软件")
                .setFirst("百度地图")
                .setSecond("高德地图")
                .setPhotoCallBack(new BaseDialog.PhotoCallBack() {
                    @Override
                    public void camera() {
                        if (isBaiduMapInstalled(getBaseContext())) {
                            // Navigation starts only after the view model holds both a destination
                            // point and an address. Until then, picking an app silently does
                            // nothing.
                            if (orderDetailViewModel.naviLatLng != null && orderDetailViewModel.naviAddress != null) {
                                // The vehicle code maps to Baidu's mode names: 0 gives riding, 2
                                // gives walking, and any other value gives driving.
                                if (vehicle == 0) {
                                    LocationHelper.invokeBaiDuMap("riding", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else if (vehicle == 2) {
                                    LocationHelper.invokeBaiDuMap("walking", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else {
                                    LocationHelper.invokeBaiDuMap("driving", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                }
                            }
                        } else {
                            ToastUtils.showShort("你尚未安装百度地图");
                        }

                    }

                    @Override
                    public void album() {
                        if (isGaodeMapInstalled(getBaseContext())) {
                            if (orderDetailViewModel.naviLatLng != null && orderDetailViewModel.naviAddress != null) {
                                // The same vehicle codes map to different mode strings for the
                                // com.autonavi.minimap app: 0 sends "3", 2 sends "2", and any
                                // other value sends "0". Keep both mappings in step when adding a
                                // vehicle type.
                                if (vehicle == 0) {
                                    LocationHelper.invokeAuToNaveMap("3", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else if (vehicle == 2) {
                                    LocationHelper.invokeAuToNaveMap("2", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else {
                                    LocationHelper.invokeAuToNaveMap("0", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                }
                            }
                        } else {
                            ToastUtils.showShort("你尚未安装高德地图");
                        }
                    }
                })
                .showDialog();
    }

    public void clickTransfer() {
        // The button's visible text selects the action, so these literals must match exactly the
        // labels set elsewhere. A label that matches none of them makes the tap do nothing.
        if (binding.btnTransfer.getText().equals("转单")) {
            new TransferDialog(this)
                    .setSingleCallBack(new BaseDialog.SingleCallBack() {
                        @Override
                        public void click(String value, int id) {
                            orderDetailViewModel.transferOrder(value);
                        }
                    })
                    .showDialog();
        } else if (binding.btnTransfer.getText().equals("取消转单")) {
            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认取消转单?", "",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            orderDetailViewModel.transferCancel();
                        }
                    }).show();
        } else if (binding.btnTransfer.getText().equals("接收转单")) {
            // Receiving a transfer is allowed only when the loaded detail marks the order as
            // grabbable (flag equals 1); otherwise the tap does nothing. This assumes the detail
            // has already loaded, since getValue() and getData() are read without a null check.
            if (orderDetailViewModel.detailLiveData.getValue().getData().getIs_can_roborder() != 1) {
                return;
            }

            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认接收转单?", "",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderDetailViewModel.transferReceive();
                        }
                    }).show();
        }
    }

    public void clickAddFee() {
        new RewardDialog(this)
                .setSingleCallBack(new BaseDialog.SingleCallBack() {
                    @Override
                    public void click(String value, int id) {
                        orderDetailViewModel.transferAddFee(value);
                    }
                })
                .showDialog();
    }

    public void clickFollow() {
        // currentLatLng stays null until a location fix arrives. Before that, the follow button
        // does nothing.
        if (currentLatLng != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
        }
    }


    public void clickFeedback() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderDetailViewModel.orderId);
        // The order number is added only when the detail has loaded. The feedback screen always
        // gets orderId but may get no orderNo.
        if (orderDetailViewModel.detailLiveData.getValue() != null) {
            if (orderDetailViewModel.detailLiveData.getValue().getData() != null) {
                bundle.putString("orderNo", orderDetailViewModel.detailLiveData.getValue().getData().getOrder_number());
            }
        }
        ActivityUtils.startActivity(bundle, FeedbackOrderActivity.class);
    }

}
