package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {

    private OrderDetailViewModel orderDetailViewModel;
    public static LocationHelper locationHelper;

    /**
     * The granted flag is ignored, so the GPS check runs after every permission callback, whether
     * or not permission was given.
     */
    PermissonUtils2.PermissionGrant permissionGrant = granted -> checkGPS();
    private String reci_latit;
    private String reci_longit;

    /**
     * Acts on the order's current status: "1" grabs it, "2" marks arrival at the store or pickup,
     * and "6" marks arrival or delivery, each behind a confirmation dialog.
     */
    public void takeGoodsOrFinish() {
        BaseResponse<OrderDetailBean> orderInfo = orderDetailViewModel.detailLiveData.getValue();
        // Both switches count as on only when equal to 1. Any other value, including a missing
        // key, means off.
        int switch_to_store = SPUtils.getInstance().getInt("switch_to_store");
        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        // Quietly does nothing until the detail response and its status have loaded.
        if (orderInfo == null || orderInfo.getData() == null || orderInfo.getData().getStatus() == null) {
            return;
        }
        switch (orderInfo.getData().getStatus()) {
            case "1":
                // An order in status "1" can be grabbed only when the server allows it with a flag
                // of 1.
                if (orderInfo.getData().getIs_can_roborder() != 1) {
                    return;
                }
                // Photo orders go through the picture-based grab call. Others grab with an empty
                // argument.
                if (orderInfo.getData().getIs_photo_order() == 1) {
                    orderDetailViewModel.grabPicNewOrder();
                } else {
                    orderDetailViewModel.grabNewOrder("");
                }
                break;
            case "2":
                // The same test decides both the prompt and, on confirm, the action. While the
                // store switch is on and no store arrival time is recorded, arrival at the store
                // must be confirmed before pickup.
                DialogUtils.getCustomDialog(this, "", switch_to_store == 1 && TextUtils.isEmpty(orderInfo.getData().getTostore_time()) ? "确认已到店了吗？" : "请确认您已经取货了吗？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a known location, confirming only starts location and permission
                        // handling. No order action is sent, so the user has to confirm again once
                        // a location exists.
                        if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                            if (AppConfig.locationHelper != null) {
                                MapsInitializer.updatePrivacyShow(OrderDetailActivity.this, true, true);
                                MapsInitializer.updatePrivacyAgree(OrderDetailActivity.this, true);
                                locationHelper = new LocationHelper();
                                locationHelper.start();
                            }
                            // From Android Q onward, background location is checked along with
                            // fine and coarse location, and all three must be granted before the
                            // GPS check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    checkGPS();
                                } else {
                                    //提示开启权限
                                    DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                        }
                                    }).show();
                                }
                            } else {
                                // Below Android Q, permission handling is left to a lifecycle
                                // observer.
                                getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                            }
                        } else {
                            if (switch_to_store == 1 && TextUtils.isEmpty(orderInfo.getData().getTostore_time())) {
                                orderDetailViewModel.arriveStore();
                            } else if (orderInfo.getData().getIs_photo_order() == 1) {
                                orderDetailViewModel.takePicGoods();
                            } else {
                                orderDetailViewModel.takeGoods(null);
                            }
                        }
                    }
                }).show();
                break;
            case "6":
                // Status "6" needs a known location before any distance can be computed, so
                // without one it falls back to the same location setup as status "2".
                if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                    if (AppConfig.locationHelper != null) {
                        MapsInitializer.updatePrivacyShow(OrderDetailActivity.this, true, true);
                        MapsInitializer.updatePrivacyAgree(OrderDetailActivity.this, true);
                        locationHelper = new LocationHelper();
                        locationHelper.start();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            checkGPS();
                        } else {
                            //提示开启权限
                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                }
                            }).show();
                        }
                    } else {
                        getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                    }
                } else {
                    if (orderDetailViewModel.detailLiveData.getValue() == null || orderDetailViewModel.detailLiveData.getValue().getData() == null) {
                        return;
                    }
                    // The dialogs below read this snapshot of the order, not a fresh value from
                    // the LiveData.
                    OrderDetailBean data = orderDetailViewModel.detailLiveData.getValue().getData();
                    float distance_from_receipt = 0;
                    String message = "确认已完成了吗？";
                    // Order types 5 and 6 use an arrival-then-photo flow. Every other type uses
                    // the delivery flow below.
                    if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
                        String reci_latit = data.getReci_latit();
                        String reci_longit = data.getReci_longit();
                        // The distance is truncated to whole metres before the comparison. For
                        // example, 1000.7 m becomes 1000 and does not exceed the default 1000 m
                        // limit.
                        distance_from_receipt = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                        // The distance limit defaults to 1000 m when no value is stored.
                        int distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                        // The arrival prompts apply only while no delivered time is recorded.
                        // Otherwise the default completion prompt is kept.
                        if (TextUtils.isEmpty(data.getDelivered_time())) {
                            if (distance_from_receipt > distance) {
                                message = "当前位置距离目的地超过" + distance + "米\n确认已到达了吗？";
                            } else {
                                message = "确认已到达了吗？";
                            }
                        }
                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "", message, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Before a delivered time exists, confirming takes a photo. After
                                // that, confirming finishes the order.
                                if (TextUtils.isEmpty(data.getDelivered_time())) {
                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        MatisseCamera
                                                .from(OrderDetailActivity.this)
                                                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    } else {
                                        // An explanation dialog is shown first, and permissions
                                        // are requested only if the user confirms it.
                                        AnyLayer.dialog(OrderDetailActivity.this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER).setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        }).addOnClickToDismiss(R.id.tv_cancel).addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(Layer layer, View v) {
                                                if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    MatisseCamera
                                                            .from(OrderDetailActivity.this)
                                                            .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                } else {
                                                    PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    MatisseCamera
                                                                            .from(OrderDetailActivity.this)
                                                                            .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                    // A camera denial produces a toast only when it was
                                                                    // denied permanently. Storage denials produce one
                                                                    // whenever denied, so several toasts can appear.
                                                                    for (String permission : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                }
                                                            })
                                                            .request();
                                                }
                                            }
                                        }).addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvMessage.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                            }
                                        }).show();
                                    }
                                } else {
                                    orderDetailViewModel.finishBan();
                                }
                            }
                        }).show();
                    } else {
                        // Photo orders skip the distance check. A distance of 0 never exceeds a
                        // positive limit, so they always get the plain prompt.
                        if (orderDetailViewModel.detailLiveData.getValue() == null || data == null || data.getIs_photo_order() == 1) {
                            distance_from_receipt = 0;
                        } else {
                            String reci_latit = data.getReci_latit();
                            String reci_longit = data.getReci_longit();
                            // Unlike the type 5 and 6 branch, this distance keeps its fraction.
                            // Latitude and longitude strings that are not numeric make parseDouble
                            // throw.
                            distance_from_receipt = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                        }
                        int distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                        // With the delivered switch on, the distance warning is shown only for the
                        // first step, before any delivered time is recorded. After that step the
                        // default completion prompt is kept. With the switch off, the warning
                        // always applies.
                        if (switch_delivered == 1 && TextUtils.isEmpty(orderInfo.getData().getDelivered_time())) {
                            if (distance_from_receipt > distance) {
                                message = "当前位置距离收货位置超过" + distance + "米\n确认已送达了吗？";
                            } else {
                                message = "确认已送达了吗？";
                            }
                        } else if (switch_delivered != 1) {
                            if (distance_from_receipt > distance) {
                                message = "当前位置距离收货位置超过" + distance + "米\n确认已送达了吗？";
                            } else {
                                message = "确认已送达了吗？";
                            }
                        }
                        DialogUtils.getCustomDialog(this, "", message, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With the switch on, the first confirm only records delivery. A
                                // later confirm, once a delivered time exists, completes the order
                                // with or without a photo.
                                if (switch_delivered == 1 && TextUtils.isEmpty(orderInfo.getData().getDelivered_time())) {
                                    orderDetailViewModel.deliveryOrder();
                                } else {
                                    if (orderInfo.getData().getIs_photo_order() == 1) {
                                        orderDetailViewModel.deliveryPic();
                                    } else {
                                        orderDetailViewModel.delivery(null);
                                    }
                                }
                            }
                        }).show();
                    }
                }
                break;
        }
    }
}
