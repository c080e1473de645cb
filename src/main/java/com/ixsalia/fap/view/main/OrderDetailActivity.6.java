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

/**
 * Order detail screen. Its confirm button advances an order by status: grab it, arrive at the
 * store or pick up, then deliver and finish. Photo, location and distance checks run along the
 * way, and the drag helper's release callback is part of this contract.
 */
public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {

    private OrderDetailViewModel orderDetailViewModel;

    private boolean is_check = false;

    public static LocationHelper locationHelper;

    private String reci_longit, reci_latit;

    private int take_order_photo_switch;

    private int success_order_photo_switch;

    /**
     * Acts on the order status held in the detail LiveData. It returns quietly when no detail is
     * loaded and ignores statuses other than "1", "2" and "6". Server feature flags are read from
     * SPUtils, and a missing key gives the default int, so only a stored 1 turns a flag on.
     */
    public void takeGoodsOrFinish2() {
        BaseResponse<OrderDetailBean> orderDetailBean = orderDetailViewModel.detailLiveData.getValue();
        int switch_to_store = SPUtils.getInstance().getInt("switch_to_store");
        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        // The detail request may not have finished or may have returned no data. Tapping before
        // then does nothing, and every branch below can call getData() without a further null
        // check.
        if (orderDetailBean == null || orderDetailBean.getData() == null || orderDetailBean.getData().getStatus() == null) {
            return;
        }
        // Status is compared as a string. A numeric or differently formatted value from the server
        // falls through every case and nothing happens.
        switch (orderDetailBean.getData().getStatus()) {
            case "1":
                //未抢到
                if (orderDetailBean.getData().getIs_can_roborder() != 1) {
                    return;
                }
                // Photo orders use a different grab request from plain orders. The plain grab
                // passes an empty string.
                if (orderDetailBean.getData().getIs_photo_order() == 1) {
                    orderDetailViewModel.grabPicNewOrder();
                } else {
                    orderDetailViewModel.grabNewOrder("");
                }
                break;
            case "2":
                //未取货
                if (take_order_photo_switch == 1) {
                    String content = "请确认您已经取货了吗？";
                    if (switch_to_store == 1) {
                        if (TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                            content = "确认已到店了吗？";
                        }
                    }
                    // This is the same test that chose "arrived at store" as the prompt. While the
                    // store-arrival step is still pending, arrival must be confirmed before any
                    // pickup photo is taken.
                    if (switch_to_store == 1 && TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                        //到店前先确认定位
                        DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a location fix, this tap only starts locating and asks
                                // for permission. arriveStore is not sent, so the user has to tap
                                // again once a fix exists.
                                if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                                    // A new LocationHelper is stored in the static field only when
                                    // AppConfig already holds one. The privacy consent calls come
                                    // first because the map SDK needs them before it will locate.
                                    if (AppConfig.locationHelper != null) {
                                        MapsInitializer.updatePrivacyShow(OrderDetailActivity.this, true, true);
                                        MapsInitializer.updatePrivacyAgree(OrderDetailActivity.this, true);
                                        locationHelper = new LocationHelper();
                                        locationHelper.start();
                                    }
                                    // From Android 10 on, background location is checked together
                                    // with fine and coarse location. Below that, a lifecycle
                                    // observer takes care of the permission request.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                                }
                                            }).show();
                                        } else {
                                            // All location permissions are already granted, so
                                            // checkGPS runs to see whether location services are
                                            // switched on.
                                            checkGPS();
                                        }
                                    } else {
                                        getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                                    }
                                } else if (switch_to_store == 1 && TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                                    orderDetailViewModel.arriveStore();
                                }
                            }
                        }).show();
                    } else {
                        // is_check is set before the camera opens, including when the permission
                        // dialog is shown first, so the flag records that a photo step has begun.
                        is_check = true;
                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // The authority string must match the FileProvider declared for the
                            // app, or the camera cannot receive a file Uri to write into. The same
                            // request code is used for the pickup and delivery photos.
                            MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                        } else {
                            // Camera or storage permission is missing, so the reason is explained
                            // before any system permission prompt appears. Cancel only dismisses
                            // the dialog.
                            AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }
                                    }).addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View targetView) {
                                            if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {
                                                // The blankj groups are requested together. Taking
                                                // the photo starts only in onGranted, that is, once
                                                // every permission in both groups is granted.
                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(List<String> grantedList) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                        // Only the camera is checked in the permanently
                                                        // denied list, and only storage in the normal denied
                                                        // list. Any other combination closes the dialog
                                                        // without a toast.
                                                        for (String permisson : deniedForeverList) {
                                                            if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                        for (String permisson : deniedList) {
                                                            if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                        for (String permisson : deniedList) {
                                                            if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                    }
                                                }).request();
                                            }
                                        }
                                    }).addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                            tv_title.setText("温馨提示");
                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                        }
                                    }).show();
                        }
                    }

                } else {
                    // Used when pickup needs no photo. The prompt asks about store arrival only
                    // while the to-store switch is on and no store time has been recorded yet.
                    String content = "请确认您已经取货了吗？";
                    if (switch_to_store == 1) {
                        if (TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                            content = "确认已到店了吗？";
                        }
                    }
                    DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Store arrival is handled before pickup, so with the switch on, the
                            // first confirm records arrival and a later confirm picks the order
                            // up. Photo orders use the picture pickup request.
                            if (switch_to_store == 1 && TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                                orderDetailViewModel.arriveStore();
                            } else if (orderDetailBean.getData().getIs_photo_order() == 1) {
                                orderDetailViewModel.takePicGoods();
                            } else {
                                orderDetailViewModel.takeGoods(null);
                            }
                        }
                    }).show();
                }
                break;
            case "6":
                //是否开启了送达拍照
                if (success_order_photo_switch == 1) {
                    String content = "确认已到达了吗？";
                    //没有定位结果时先申请定位
                    if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                        if (AppConfig.locationHelper != null) {
                            MapsInitializer.updatePrivacyShow(this, true, true);
                            MapsInitializer.updatePrivacyAgree(this, true);
                            locationHelper = new LocationHelper();
                            locationHelper.start();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                DialogUtils.getCustomDialog(this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                    }
                                }).show();
                            } else {
                                checkGPS();
                            }
                        } else {
                            getLifecycle().addObserver(new PermissionObserver(this));
                        }
                        return;
                    }
                    // The detail is fetched again, and its data is checked separately, because the
                    // status check above used the same LiveData but did not keep the inner bean.
                    if (orderDetailViewModel.detailLiveData.getValue() != null) {
                        OrderDetailBean orderDetailBean1 = orderDetailViewModel.detailLiveData.getValue().getData();
                        if (orderDetailBean1 == null) {
                            return;
                        }
                        // Order types 5 and 6 go through a distance check and finishBan. Every
                        // other type goes through the photo, deliveryOrder, deliveryPic or
                        // delivery path.
                        if (orderDetailBean1.getOrder_type() != 5 && orderDetailBean1.getOrder_type() != 6) {
                            if (orderDetailViewModel.detailLiveData.getValue() != null && orderDetailBean1.getIs_photo_order() != 1) {
                                String reci_latit = orderDetailBean1.getReci_latit();
                                String reci_longit = orderDetailBean1.getReci_longit();
                                // Parsing the receiver coordinates throws if either string is null
                                // or not a number. This happens only for orders that are not photo
                                // orders.
                                AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            }
                            SPUtils.getInstance().getInt("delivery_distance", 1000);
                            // With the delivered switch on and no delivered time yet, a delivery
                            // photo is required. With the switch on and a time already recorded,
                            // the flow falls to the plain confirm at the end.
                            if (switch_delivered == 1 && TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                is_check = true;
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            }).addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View targetView) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> grantedList) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                for (String permisson : deniedForeverList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            }).show();
                                }
                            } else if (switch_delivered != 1) {
                                is_check = true;
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            }).addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View targetView) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> grantedList) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                for (String permisson : deniedForeverList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            }).show();
                                }
                            } else {
                                // This is reached only when the switch is on and a delivered time
                                // exists. The first test inside the click can then never be true,
                                // so the tap sends deliveryPic or delivery depending on the
                                // photo-order flag.
                                DialogUtils.getCustomDialog(this, "", "确认已完成了吗？", "", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (switch_delivered == 1 && TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                            orderDetailViewModel.deliveryOrder();
                                        } else if (orderDetailBean.getData().getIs_photo_order() == 1) {
                                            orderDetailViewModel.deliveryPic();
                                        } else {
                                            orderDetailViewModel.delivery(null);
                                        }
                                    }
                                }).show();
                            }
                        } else {
                            String reci_latit = orderDetailBean1.getReci_latit();
                            String reci_longit = orderDetailBean1.getReci_longit();
                            // The straight-line distance in metres is truncated to an int before
                            // it is compared. For example, 1000.9 m becomes 1000, which does not
                            // exceed a limit of 1000.
                            int jul = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            // 1000 metres is used when no limit has been stored.
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                // For example, 1250 m from the destination with the default limit
                                // of 1000 gives the warning "over 1000 m". Being exactly 1000 m
                                // away gives no warning.
                                if (jul > delivery_distance) {
                                    content = "当前位置距离目的地超过" + delivery_distance + "米" + "\n" + "确认已到达了吗？";
                                }
                            } else {
                                content = "确认已完成了吗？";
                            }
                            // When nothing has been delivered yet, the camera opens at once and
                            // the distance warning built above is never shown. That text is used
                            // only in the finish dialog that follows.
                            if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            }).addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View targetView) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> grantedList) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                for (String permisson : deniedForeverList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            }).show();
                                }
                            } else {
                                // A delivered time already exists, so this confirm only sends
                                // finishBan.
                                DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderDetailViewModel.finishBan();
                                    }
                                }).show();
                            }
                        }
                    }
                } else {
                    String content = "确认已到达了吗？";
                    // Unlike the photo path, a missing fix here just shows a toast and stops.
                    // Locating is not restarted.
                    if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                        ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                        return;
                    }
                    if (orderDetailViewModel.detailLiveData.getValue() != null) {
                        OrderDetailBean orderDetailBean1 = orderDetailViewModel.detailLiveData.getValue().getData();
                        if (orderDetailBean1 == null) {
                            return;
                        }
                        if (orderDetailBean1.getOrder_type() != 5 && orderDetailBean1.getOrder_type() != 6) {
                            // jul stays 0 for photo orders, so those orders never get the distance
                            // warning.
                            float jul = 0.0F;
                            if (orderDetailViewModel.detailLiveData.getValue() != null && orderDetailBean1.getIs_photo_order() != 1) {
                                String reci_latit = orderDetailBean1.getReci_latit();
                                String reci_longit = orderDetailBean1.getReci_longit();
                                jul = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            }
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            // This is the prompt when the delivered switch is on and a delivered
                            // time exists. The next check replaces it in every other case.
                            content = "确认已完成了吗？";
                            // When the delivered step is pending, or the switch is off, the prompt
                            // asks to confirm delivery. It adds the distance warning when the
                            // courier is farther away than the limit.
                            if (switch_delivered != 1 || TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                if (jul > delivery_distance) {
                                    content = "当前位置距离收货位置超过" + delivery_distance + "米" + "\n" + "确认已送达了吗？";
                                } else {
                                    content = "确认已送达了吗？";
                                }
                            }
                            DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This matches the choice made in the photo branch: with the
                                    // switch on and no delivered time, deliveryOrder is sent
                                    // first. After that, the photo-order flag chooses deliveryPic
                                    // or delivery.
                                    if (switch_delivered == 1 && TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                        orderDetailViewModel.deliveryOrder();
                                    } else if (orderDetailBean.getData().getIs_photo_order() == 1) {
                                        orderDetailViewModel.deliveryPic();
                                    } else {
                                        orderDetailViewModel.delivery(null);
                                    }
                                }
                            }).show();
                        } else {
                            String reci_latit = orderDetailBean1.getReci_latit();
                            String reci_longit = orderDetailBean1.getReci_longit();
                            // The coordinate strings are parsed without a check, so an empty or
                            // missing value throws here.
                            int jul = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                if (jul > delivery_distance) {
                                    content = "当前位置距离目的地超过" + delivery_distance + "米" + "\n" + "确认已到达了吗？";
                                }
                            } else {
                                content = "确认已完成了吗？";
                            }
                            // For types 5 and 6, the warning is shown before anything else. The
                            // photo is taken only after the user confirms, and only if no
                            // delivered time exists yet. Otherwise the confirm sends finishBan.
                            DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                        } else {
                                            AnyLayer.dialog(OrderDetailActivity.this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                                        @Override
                                                        public Animator createInAnimator(View target) {
                                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                                        }

                                                        @Override
                                                        public Animator createOutAnimator(View target) {
                                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                        }
                                                    }).addOnClickToDismiss(R.id.tv_cancel)
                                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                        @Override
                                                        public void onClick(Layer layer, View targetView) {
                                                            if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            } else {
                                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                    @Override
                                                                    public void onGranted(List<String> grantedList) {
                                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                        for (String permisson : deniedForeverList) {
                                                                            if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }
                                                                        for (String permisson : deniedList) {
                                                                            if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }
                                                                        for (String permisson : deniedList) {
                                                                            if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }
                                                                    }
                                                                }).request();
                                                            }
                                                        }
                                                    }).addDataBindCallback(new Layer.DataBindCallback() {
                                                        @Override
                                                        public void bindData(Layer layer) {
                                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                            tv_title.setText("温馨提示");
                                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                        }
                                                    }).show();
                                        }
                                    } else {
                                        orderDetailViewModel.finishBan();
                                    }
                                }
                            }).show();
                        }
                    }
                }
                break;
        }

    }

    /**
     * This runs after the location permission request made from the dialogs above, then checks
     * whether location services are enabled.
     */
    PermissonUtils2.PermissionGrant permissionGrant = grantCode -> checkGPS();

}
