package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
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
 * Drives the order-detail screen's slide-to-confirm action. When the slider is released, the next
 * step depends on the order status, the photo switches, and the to-store and delivered settings
 * read from SPUtils.
 */
public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {
    private OrderDetailViewModel orderDetailViewModel;
    /**
     * Taking-photo switch for status "2". When it is 1, pickup either goes through the
     * arrive-at-store location check or opens the camera. Any other value shows a plain confirm
     * dialog instead.
     */
    private int take_order_photo_switch;
    /**
     * Completion-photo switch for status "6". When it is 1, a known location is required before
     * anything else happens, and a photo may be taken. Any other value shows a toast and stops
     * early if there is no location.
     */
    private int success_order_photo_switch;
    private String reci_latit, reci_longit;
    /**
     * This field is static, so the LocationHelper created here outlives this activity instance. It
     * is replaced each time the status "6" branch starts locating.
     */
    public static LocationHelper locationHelper;
    /**
     * Set to true just before the camera opens for a photo step. Nothing shown here reads it back.
     */
    private boolean is_check = false;

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onReleased() {
        Log.e("滑懂了", "1231231");
        BaseResponse<OrderDetailBean> data = orderDetailViewModel.detailLiveData.getValue();
        // SPUtils.getInt returns -1 for a missing key. So an unset switch counts as "not 1", and
        // the to-store and delivered steps are skipped.
        int to_store = SPUtils.getInstance().getInt("switch_to_store");
        int delivered = SPUtils.getInstance().getInt("switch_delivered");
        if (data != null && data.getData() != null) {
            if (data.getData().getStatus() != null) {
                switch (data.getData().getStatus()) {
                    // Status "1" is grabbing a new order. It only goes ahead when
                    // getIs_can_roborder() is exactly 1, and the photo variant is chosen by
                    // getIs_photo_order().
                    case "1":
                        if(data.getData().getIs_can_roborder()!=1)
                            return;
                        if (data.getData().getIs_photo_order() == 1) {
                            orderDetailViewModel.grabPicNewOrder();
                        } else {
                            orderDetailViewModel.grabNewOrder("");
                        }
                        break;
                    // Status "2" is pickup. An empty getTostore_time() means arrival at the store
                    // has not been recorded yet, so with to_store == 1 that step comes first.
                    case "2":
                        if (take_order_photo_switch==1) {
                            if (to_store == 1 && TextUtils.isEmpty(data.getData().getTostore_time())) {
                                DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认已到店了吗？", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Arrival is only sent once a location is known. Without
                                        // one, this click only starts the permission or GPS flow,
                                        // and the rider has to slide again afterwards.
                                        if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                                            // From Android Q on, background location is a separate
                                            // permission. All three location permissions must be
                                            // granted before GPS is checked.
                                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                                                if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                                                    DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this,permissionGrant);
                                                        }
                                                    }).show();
                                                }else{
                                                    checkGPS();
                                                }
                                            }else{
                                                // Below Q, permission handling is left to a
                                                // lifecycle observer attached to this activity.
                                                getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                                            }
                                        } else if (to_store == 1 && TextUtils.isEmpty(data.getData().getTostore_time())) {
                                            orderDetailViewModel.arriveStore();
                                        }
                                    }
                                }).show();
                            } else {
                                // Either arrival at the store is already recorded or to_store is
                                // not 1, so pickup needs a photo. Camera and storage permissions
                                // are needed before MatisseCamera opens.
                                is_check = true;
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    // Explains to the user why the camera is needed before asking.
                                    // Cancel only dismisses the dialog, and confirm re-checks the
                                    // permissions and requests them if they are still missing.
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
                                                    // The literal "CAMERA" is a group name, not a
                                                    // Manifest permission string.
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        // Permissions are requested by group name, so CAMERA
                                                        // and STORAGE are requested together.
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                // Only a forever-denied camera permission shows the
                                                                // toast. Storage is checked only in the plain denied
                                                                // list, so the same message can appear up to three
                                                                // times.
                                                                for (String s : permissionsDeniedForever) {
                                                                    if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String s : permissionsDenied) {
                                                                    if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String s : permissionsDenied) {
                                                                    if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            })
                                            .show();
                                }
                            }
                        } else {
                            // The dialog text follows the same to_store and getTostore_time() test
                            // as the click handler. The prompt therefore always matches the action
                            // that is sent: arrival, photo pickup, or plain pickup.
                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", to_store == 1 ?
                                    (!TextUtils.isEmpty(data.getData().getTostore_time()) ? "请确认您已经取货了吗？" : "确认已到店了吗？")
                                    : "请确认您已经取货了吗？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (to_store == 1 && TextUtils.isEmpty(data.getData().getTostore_time())) {
                                        orderDetailViewModel.arriveStore();
                                    } else if (data.getData().getIs_photo_order() == 1) {
                                        orderDetailViewModel.takePicGoods();
                                    } else {
                                        orderDetailViewModel.takeGoods(null);
                                    }
                                }
                            }).show();
                        }
                        break;
                    // Status "6" is delivery or completion. Every path except the non-5/6 order
                    // type with a photo step reads the current location, so a null location must
                    // be caught before distances are computed.
                    case "6":
                        if (success_order_photo_switch == 1) {
                            if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                                // Locating only starts when AppConfig.locationHelper is already
                                // set. The privacy-compliance calls must come before
                                // LocationHelper.start() for the AMap SDK.
                                if (AppConfig.locationHelper != null) {
                                    MapsInitializer.updatePrivacyShow(this, true, true);//隐私合规调用此接口,传入是否显示隐私条款信息
                                    MapsInitializer.updatePrivacyAgree(this, true);//隐私合规调用此接口，传入是否同意隐私条款
                                    locationHelper = new LocationHelper();
                                    locationHelper.start();//开始定位
                                }
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                                    if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this,permissionGrant);
                                            }
                                        }).show();
                                    }else{
                                        checkGPS();
                                    }
                                }else{
                                    getLifecycle().addObserver(new PermissionObserver(this));
                                }
                                // Returns without completing. The rider must slide again once a
                                // location has arrived.
                                return;
                            }else{
                                if(orderDetailViewModel.detailLiveData.getValue()!=null) {
                                    OrderDetailBean bean = orderDetailViewModel.detailLiveData.getValue().getData();
                                    if (bean != null) {
                                        // Order types 5 and 6 use a two-step flow. An empty
                                        // getDelivered_time() means arrival is confirmed with a
                                        // photo, and otherwise the order is finished with
                                        // finishBan().
                                        if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                                            String reci_latit = bean.getReci_latit();
                                            String reci_longit = bean.getReci_longit();
                                            // Straight-line distance in metres from the current
                                            // location to the receiver. Double.parseDouble throws
                                            // if the receiver's latitude or longitude is null or
                                            // not numeric.
                                            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                            // The warning threshold defaults to 1000 metres when
                                            // delivery_distance is unset. For example, a distance
                                            // of 1350 with a threshold of 1000 adds the "over 1000
                                            // metres" line to the prompt. The warning only informs
                                            // the rider and never blocks confirming.
                                            int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", TextUtils.isEmpty(bean.getDelivered_time()) ?
                                                    (distance > actual_arrive_distance ? "当前位置距离目的地超过" + actual_arrive_distance + "米" + "\n确认已到达了吗？" : "确认已到达了吗？") : "确认已完成了吗？", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (TextUtils.isEmpty(bean.getDelivered_time())) {
                                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                        } else {
                                                            AnyLayer.dialog(OrderDetailActivity.this)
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
                                                                            if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                            } else {
                                                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                                    @Override
                                                                                    public void onGranted(List<String> permissionsGranted) {
                                                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                                    }

                                                                                    @Override
                                                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                        for (String s : permissionsDeniedForever) {
                                                                                            if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                                            }
                                                                                        }
                                                                                        for (String s : permissionsDenied) {
                                                                                            if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                                            }
                                                                                        }
                                                                                        for (String s : permissionsDenied) {
                                                                                            if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                                            tv_title.setText("温馨提示");
                                                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                                        }
                                                                    })
                                                                    .show();
                                                        }
                                                    } else {
                                                        orderDetailViewModel.finishBan();
                                                    }
                                                }
                                            }).show();
                                        }else{
                                            // The distance computed here is never used. It still
                                            // parses the receiver's coordinates, so bad values
                                            // throw even on this path.
                                            if (orderDetailViewModel.detailLiveData.getValue() != null && bean != null && bean.getIs_photo_order() != 1) {
                                                String reci_latit = bean.getReci_latit();
                                                String reci_longit = bean.getReci_longit();
                                                float distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                            }
                                            int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);

                                            // A photo is required unless delivered == 1 and a
                                            // delivery time already exists. In that case only the
                                            // final confirm dialog is shown.
                                            if (delivered != 1 || TextUtils.isEmpty(data.getData().getDelivered_time())) {
                                                is_check = true;
                                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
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
                                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                    } else {
                                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                            @Override
                                                                            public void onGranted(List<String> permissionsGranted) {
                                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                            }

                                                                            @Override
                                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                for (String s : permissionsDeniedForever) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                                    }
                                                                                }
                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                                    }
                                                                                }
                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                                    tv_title.setText("温馨提示");
                                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                                }
                                                            })
                                                            .show();
                                                }
                                            } else {
                                                // Because of the check above, the first branch here
                                                // cannot be reached with these values. With
                                                // is_photo_order == 1 it calls deliveryPic(), and
                                                // otherwise delivery(null).
                                                DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认已完成了吗？", "", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (delivered == 1 && TextUtils.isEmpty(data.getData().getDelivered_time())) {
                                                            orderDetailViewModel.deliveryOrder();
                                                        } else if (data.getData().getIs_photo_order() == 1) {
                                                            orderDetailViewModel.deliveryPic();
                                                        } else {
                                                            orderDetailViewModel.delivery(null);
                                                        }
                                                    }
                                                }).show();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With the photo switch off, no location means the user is told and
                            // nothing is sent. Locating is not started from this path.
                            if(MyApplication.appViewModel.locationLiveData.getValue()==null) {
                                ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                                return;
                            }
                            if(orderDetailViewModel.detailLiveData.getValue()!=null) {
                                OrderDetailBean bean = orderDetailViewModel.detailLiveData.getValue().getData();
                                if (bean != null) {
                                    if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                                        String reci_latit = bean.getReci_latit();
                                        String reci_longit = bean.getReci_longit();
                                        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                        int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "", TextUtils.isEmpty(bean.getDelivered_time()) ?
                                                (distance > actual_arrive_distance ? "当前位置距离目的地超过" + actual_arrive_distance + "米" + "\n确认已到达了吗？" : "确认已到达了吗？") : "确认已完成了吗？", "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (TextUtils.isEmpty(bean.getDelivered_time())) {
                                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        AnyLayer.dialog(OrderDetailActivity.this)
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
                                                                        if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                        } else {
                                                                            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                                @Override
                                                                                public void onGranted(List<String> permissionsGranted) {
                                                                                    MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                                }

                                                                                @Override
                                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                    for (String s : permissionsDeniedForever) {
                                                                                        if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                                        }
                                                                                    }
                                                                                    for (String s : permissionsDenied) {
                                                                                        if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                                        }
                                                                                    }
                                                                                    for (String s : permissionsDenied) {
                                                                                        if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                                                        TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                                        TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                                        tv_title.setText("温馨提示");
                                                                        tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                } else {
                                                    orderDetailViewModel.finishBan();
                                                }
                                            }
                                        }).show();
                                    }else{
                                        // This stays 0 for photo orders, so the over-distance
                                        // warning never shows for them.
                                        float rec_distance = 0;
                                        if (orderDetailViewModel.detailLiveData.getValue() != null && bean != null && bean.getIs_photo_order() != 1) {
                                            String reci_latit = bean.getReci_latit();
                                            String reci_longit = bean.getReci_longit();
                                            rec_distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                        }

                                        int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);

                                        // When delivered is not 1, a delivery prompt with the
                                        // distance check is shown. When delivered is 1, the prompt
                                        // depends on the delivery time: an empty time gives the
                                        // same delivery prompt, and a recorded one gives "confirm
                                        // completed".
                                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "", delivered == 1 && TextUtils.isEmpty(data.getData().getDelivered_time()) ?
                                                (rec_distance > actual_arrive_distance ? "当前位置距离收货位置超过" + actual_arrive_distance + "米" + "\n确认已送达了吗？" : "确认已送达了吗？")
                                                : (
                                                delivered != 1 ?
                                                        (rec_distance > actual_arrive_distance ? "当前位置距离收货位置超过" + actual_arrive_distance + "米" + "\n确认已送达了吗？" : "确认已送达了吗？")
                                                        : "确认已完成了吗？"
                                        ), "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The action matches the prompt's rule. An
                                                // unrecorded delivery with delivered == 1 calls
                                                // deliveryOrder(), and otherwise the action depends
                                                // on getIs_photo_order().
                                                if (delivered == 1 && TextUtils.isEmpty(data.getData().getDelivered_time())) {
                                                    orderDetailViewModel.deliveryOrder();
                                                } else if (data.getData().getIs_photo_order() == 1) {
                                                    orderDetailViewModel.deliveryPic();
                                                } else {
                                                    orderDetailViewModel.delivery(null);
                                                }
                                            }
                                        }).show();
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Shared callback for the Android Q+ location permission request. Once the permissions are
     * granted, it goes on to checkGPS(), just as the already-granted path does.
     */
    PermissonUtils2.PermissionGrant permissionGrant = new PermissonUtils2.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            checkGPS();
        }
    };

}
