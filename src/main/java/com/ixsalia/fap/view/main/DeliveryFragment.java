/*
 * Shows the current user's delivery orders in a pull-to-refresh list and runs each order's
 * actions: cancelling a transfer, showing the route in a map popup, collecting payment by QR code,
 * calling the sender or receiver, and confirming arrival or delivery. Taps reach the order logic
 * in two ways. One is the adapter's item-child listener. The other is the two adapter callbacks,
 * realse and realse2. Each action puts orderId (and, for completion, uid) on the activity-shared
 * DeliveryViewModel before calling it, and results come back through the LiveData observers set up
 * in initDataAndEvent. Confirming with a photo is a chain: a flow sets status and is_check and
 * starts the camera, onActivityResult uploads the picture, and the upload observer uses status to
 * choose arriveBan or deleveryGodds.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.DeliveryAdapter;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.QrCodePayDialog;
import com.ixsalia.fap.dialog.QrCodeSelectDialog;
import com.ixsalia.fap.dialog.ReceiveCodeDialog;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.DeliveryBean;
import com.ixsalia.fap.model.bean.OrderNumBean;
import com.ixsalia.fap.model.bean.QrCodeAliPayBean;
import com.ixsalia.fap.model.bean.QrCodeWxPayBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.model.event.PayFaceSuccessEvent;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.map.DrivingRouteOverlay;
import com.ixsalia.fap.utils.map.RideRouteOverlay;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.view.history.HistoryOrderActivity;
import com.ixsalia.fap.viewmodel.DeliveryViewModel;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.ixsalia.fap.weight.DiyRecyclerView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Implements both DeliveryAdapter listener interfaces. setRvRefresh hands this fragment to
 * setListener and setListener2, so the adapter can call realse and realse2. Child-view taps
 * registered through BaseQuickAdapter go to the item-child listener instead. Both routes end in
 * the same view-model calls.
 */
public class DeliveryFragment extends BaseFragment implements DeliveryAdapter.RealseListener
        , DeliveryAdapter.RealseListener2 {

    /**
     * Passed unchanged to every getDeliveryList call in this class, which only reads it. Being
     * public static, it is shared by every instance of the fragment.
     */
    public static int is_order_distance;
    public static LocationHelper locationHelper;

    private DeliveryViewModel deliveryViewModel;
    private OrderDetailViewModel orderDetailViewModel;
    private RegisterViewModel registerViewModel;
    private UploadPhotoViewModel uploadPhotoViewModel;
    private DeliveryAdapter deliveryAdapter;
    private PermissionViewModel permissionViewModel;
    /**
     * Copied from the basic-config response in initDataAndEvent. While it is 1, btn_sent_small
     * runs the photo-first branches. Any other value, including the initial 0 before the response
     * arrives, runs the branches that confirm by dialog first, which take no photo except for
     * order types 5 and 6.
     */
    private int success_order_photo_switch;
    /**
     * Arms onActivityResult: a camera result is uploaded only while this is true. It is cleared
     * after one upload, on any other result, and in onResume. Android delivers onActivityResult
     * before onResume when returning from the camera, so the reset in onResume does not drop a
     * pending capture.
     */
    private boolean is_check = false;
    String dayOfWeekString;
    /**
     * Tells the upload observer in initPhoto what a finished upload is for. "1" sends the URL to
     * arriveBan, "2" continues to deleveryGodds with mDeliveryBean, and the initial empty string
     * only records photo_url. The btn_sent_small flows set it before the camera starts and nothing
     * clears it afterwards, so a later upload reuses the last value.
     */
    private String status = "";

    private String address;
    /**
     * Thumbnail URL from the most recent successful upload. finishOrder and finishOrder2 pass it
     * to uploadSuccessOrderPhoto3. It stays null until an upload succeeds in this fragment
     * instance and is not cleared after use.
     */
    private String photo_url;
    private String order_id;
    private String name;
    private String tel;
    private String user_id;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    DiyRecyclerView rv;
    /**
     * Holds only the dialog for the wx QR code, so payFaceSuccess can close it when a
     * PayFaceSuccessEvent for a listed order arrives. The ali QR dialog is not kept anywhere.
     */
    private BaseDialog payFaceDialog;
    /**
     * Order picked by the status "2" branch of btn_sent_small. The upload observer hands it to
     * deleveryGodds once the photo is uploaded, because the tapped bean is out of scope by then.
     */
    private DeliveryBean mDeliveryBean;

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments
     * back.
     */
    public static DeliveryFragment newInstance() {

        Bundle args = new Bundle();

        DeliveryFragment fragment = new DeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Callback handed to PermissonUtils2.requestMultiPermissions. Once the requested location
     * permissions are granted, it moves on to the GPS switch check, because a fix needs both the
     * permission and the provider.
     */
    PermissonUtils2.PermissionGrant permissionGrant = new PermissonUtils2.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            checkGPS();
        }
    };

    // 判断GPS开关情况，如没开启，请求打来开关页面
    private void checkGPS() {
        if (!GpsUtils.isOPen(getContext())) {
            GpsUtils.openGPS(getActivity());
        }
    }


    /**
     * Wires the screen in a fixed order: view models, the basic-config request and its observer,
     * location tracking, the upload observers, the dial observer, the list with its click
     * handlers, the list observer, then the app-wide working-status, clock and photo observers.
     * setRvRefresh must run before those last observers because they dereference deliveryAdapter.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Both are scoped to the host activity, so other fragments of that activity share these
        // instances and fields such as orderId. The register, permission and upload models below
        // are scoped to this fragment alone.
        deliveryViewModel = ViewModelProviders.of(mActivity).get(DeliveryViewModel.class);
        orderDetailViewModel = ViewModelProviders.of(mActivity).get(OrderDetailViewModel.class);
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // The request goes out before the observer is attached. LiveData still hands its latest
        // value to an observer added later, so a fast response is not lost.
        registerViewModel.getBasic();
        registerViewModel.basicLiveData.observe(this, new Observer<BaseResponse<BasicBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<BasicBean> basicBeanBaseResponse) {
                // On code 200 only the photo switch is kept from the config. Other codes toast the
                // server message and leave the switch at its previous value, 0 at first.
                if (basicBeanBaseResponse.getCode() == 200) {
                    BasicBean data = basicBeanBaseResponse.getData();
                    success_order_photo_switch = data.getSuccess_order_photo_switch();
                } else {
                    ToastUtils.showShort(basicBeanBaseResponse.getMessage());
                }
            }
        });
        initLocation();
        initPhoto();
        initPermission();
        setRvRefresh();
        showDeliveryOrderData();
        // Work status 1 reloads the list with is_order_distance. Any other status empties the
        // adapter and posts a count of 0 through setOrderNum(null), so the posted order count
        // matches the empty list.
        MyApplication.appViewModel.workingStatusLiveData.observe(this, new Observer<WorkStatusBean>() {
            @Override
            public void onChanged(@Nullable WorkStatusBean workStatusBean) {
                if (workStatusBean.getWorkStatus() == 1) {
                    deliveryViewModel.getDeliveryList(is_order_distance);
                } else {
                    deliveryAdapter.setNewData(null);
                    setOrderNum(null);
                }
            }
        });
        // Each tick of the app's time LiveData rebinds every row, so any text the adapter derives
        // from the clock is redrawn. The tick value itself is not used.
        MyApplication.appViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                deliveryAdapter.notifyDataSetChanged();
            }
        });
        // Toasts only on code 200; other responses on photoLive pass without any message here.
        orderDetailViewModel.photoLive.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse s) {
                if (s.getCode() == 200) {
                    ToastUtils.showShort("图片上传成功");
                }
            }
        });
    }

    @Override
    protected void initDataFromService() {
        if (SPUtils.getInstance().getInt("is_working") == 1) {
            deliveryViewModel.getDeliveryList(is_order_distance);
        } else {
            deliveryAdapter.setNewData(null);
        }
    }

    /**
     * Dials only when the permission LiveData reports 1. The number is
     * deliveryViewModel.currentMobile, which the call sheet sets just before asking for the
     * permission, so the call goes to the contact tapped last.
     */
    private void initPermission() {
        permissionViewModel = ViewModelProviders.of(this).get(PermissionViewModel.class);
        permissionViewModel.permissionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    PhoneUtils.dial(deliveryViewModel.currentMobile);
                }
            }
        });
    }

    /**
     * Builds the order list with an empty-state view and registers every tap handler and observer
     * tied to order actions. Item taps open the order detail. Child taps are dispatched by view id
     * to transfer cancelling, the map popup, QR payment, delivery confirmation, the photo viewer
     * and the call sheet.
     */
    private void setRvRefresh() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        deliveryAdapter = new DeliveryAdapter();
        deliveryAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(requireContext(), "暂无订单"));
        rv.setAdapter(deliveryAdapter);
        deliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a repeated tap on the same view id that Utils.isFastClick counts as too
                // quick, so one tap opens one detail screen.
                if (Utils.isFastClick(view.getId())) return;
                DeliveryBean deliveryBean = (DeliveryBean) deliveryAdapter.getData().get(position);
                // orderId goes onto the shared model before getOrderDetail, which takes no
                // argument. The detail activity gets the id and the good-reputation flag
                // separately through its bundle.
                orderDetailViewModel.orderId = deliveryBean.getOrder_id();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", deliveryBean.getOrder_id());
                bundle.putInt("is_high_opinion", deliveryBean.getIs_good_reputation());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                orderDetailViewModel.getOrderDetail();
            }
        });
        deliveryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick(view.getId())) return;
                // The row is fetched fresh on each tap, so the index maps to the adapter's current
                // data. switch_delivered is read from preferences on every tap, so a changed
                // setting applies at once. isHighOpinion is stored for the operateLiveData
                // observer, which opens the history screen after a successful operation when it is
                // 1.
                DeliveryBean dBean = (DeliveryBean) deliveryAdapter.getData().get(position);

                int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
                deliveryViewModel.isHighOpinion = dBean.getIs_good_reputation();
                switch (view.getId()) {
                    // Only the positive button sets orderId and calls transferCancel. Its result
                    // toasts and, on 200, reloads the list in the transferCancelLiveData observer.
                    case R.id.btn_grab:
                        DialogUtils.getCustomDialog(requireContext(), "", "取消转单？", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deliveryViewModel.orderId = dBean.getOrder_id();
                                deliveryViewModel.transferCancel();
                            }
                        }).show();
                        break;
                    // showMap declares AMapException. It is wrapped in a RuntimeException here, so
                    // it leaves the click handler unchecked rather than being reported on screen.
                    case R.id.ivMap:
                        try {
                            showMap(dBean);
                        } catch (AMapException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                    // Lets the user pick which QR code to show. Either choice sets orderId first,
                    // because getAliCode and getWxCode take no order argument. The bitmap is built
                    // later in the qrCodeAliLiveData or qrCodeWxLiveData observer.
                    case R.id.btn_code_receive_payment:
                        new QrCodeSelectDialog(requireActivity()).setPayStyleListener(new QrCodeSelectDialog.PayStyleListener() {
                            @Override
                            public void ali() {
                                deliveryViewModel.orderId = dBean.getOrder_id();
                                deliveryViewModel.getAliCode();
                            }

                            @Override
                            public void wx() {
                                deliveryViewModel.orderId = dBean.getOrder_id();
                                deliveryViewModel.getWxCode();
                            }
                        }).showDialog();
                        break;
                    // Confirms arrival or delivery. orderDetailViewModel.orderId is set first so
                    // the getOrderDetail call in the status "2" branch targets this order. The
                    // AMap SDK expects both privacy calls before its location classes run, so they
                    // come before locationHelper.start().
                    case R.id.btn_sent_small:
                        orderDetailViewModel.orderId = dBean.getOrder_id();
                        MapsInitializer.updatePrivacyShow(getContext(), true, true);
                        MapsInitializer.updatePrivacyAgree(getContext(), true);
                        AppConfig.locationHelper.start();
                        // Without a fix the distance checks below cannot run, so this branch tries
                        // to make one possible and then returns. On API 29 and up it needs fine,
                        // coarse and background location. If any is missing, a notice asks for
                        // them and permissionGrant then checks GPS; if all are held, only GPS is
                        // checked. Older versions add a PermissionObserver to this lifecycle. The
                        // toast always shows, and the user must tap again.
                        if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                            if (android.os.Build.VERSION.SDK_INT >= 29) {
                                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    DialogUtils.getCustomDialog(getContext(), "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PermissonUtils2.requestMultiPermissions(getActivity(), permissionGrant);
                                        }
                                    }).show();
                                } else {
                                    checkGPS();
                                }
                            } else {
                                getLifecycle().addObserver(new PermissionObserver((AppCompatActivity) getActivity()));
                            }
                            ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                            return;
                        }
                        // Prompt used by the no-photo branch below when switch_delivered is 1 and
                        // the order already has a delivered time.
                        String message1 = "确认已完成了吗？";
                        // Photo switch on: the picture is part of confirming, taken either before
                        // any prompt or right after it.
                        if (success_order_photo_switch == 1) {
                            // Order types 5 and 6 go through an arrival step, and status "1" makes
                            // the later upload call arriveBan. The straight-line metres from the
                            // current fix to the receiving coordinates are truncated to int. For
                            // example, 1000.9 m becomes 1000, which is not over the default 1000,
                            // so the plain prompt shows, while 1450 m shows the warning.
                            // Double.parseDouble throws if either coordinate string is null or not
                            // numeric.
                            if (dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                                is_check = true;
                                status = "1";
                                String latitude = dBean.getReci_latit();
                                String longitude = dBean.getReci_longit();
                                int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                // Threshold in metres from preferences, 1000 when unset. The
                                // warning text embeds this threshold, not the measured distance.
                                int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                                String message17 = "确认已到达了吗？";
                                // The distance warning only applies before arrival. Once
                                // delivered_time is set, the prompt asks whether the order is
                                // completed instead, whatever the distance.
                                if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                                    if (distance > delivery_distance) {
                                        message17 = "当前位置距离目的地超过" + delivery_distance + "米\n确认已到达了吗？";
                                    }
                                } else {
                                    message17 = "确认已完成了吗？";
                                }

                                // The positive button splits on delivered_time. If it is not yet
                                // set, the arrival photo is taken, and its upload then calls
                                // arriveBan. If it is already set, finishBan completes the order
                                // with no new photo. orderId and uid are set first in both cases
                                // because neither call takes arguments.
                                DialogUtils.getCustomDialog(requireContext(), "", message17, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                                            is_check = true;
                                            deliveryViewModel.orderId = dBean.getOrder_id();
                                            deliveryViewModel.uid = dBean.getUser_id();
                                            // Camera, write storage and read storage must all be
                                            // granted before MatisseCamera launches from this
                                            // fragment with REQUEST_CODE_HEAD and the
                                            // file-provider authority. The capture comes back
                                            // through onActivityResult.
                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {

                                                // Missing permissions first get an explanation
                                                // layer. Its confirm button checks again, since the
                                                // state may have changed meanwhile, and only then
                                                // requests the CAMERA and STORAGE groups, launching
                                                // the camera from onGranted. Cancel just dismisses
                                                // the layer.
                                                AnyLayer.dialog(requireContext())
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
                                                            public void onClick(Layer layer, View view1) {
                                                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                } else {
                                                                    PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(List<String> permissionsGranted) {
                                                                            MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                        }

                                                                        @Override
                                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                            // Camera is reported only from the permanently
                                                                            // denied list. Each storage permission is reported
                                                                            // from the ordinary denied list, with the same
                                                                            // message for write and read.
                                                                            for (String info : permissionsDeniedForever) {
                                                                                if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                                                }
                                                                            }
                                                                            for (String info : permissionsDenied) {
                                                                                if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                                }
                                                                            }
                                                                            for (String info : permissionsDenied) {
                                                                                if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                                }
                                                                            }
                                                                        }
                                                                    }).request();

                                                                }
                                                            }

                                                        })
                                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                                            // Fills the shared dialog_custom_new layout's title
                                                            // and message with the camera-and-storage notice.
                                                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                            @Override
                                                            public void bindData(Layer layer) {
                                                                final TextView title = layer.requireViewById(R.id.tv_title);
                                                                final TextView content = layer.requireViewById(R.id.tv_message);
                                                                title.setText("温馨提示");
                                                                content.setText("上传图片需要获取您手机拍照和存储权限！");
                                                            }

                                                        })
                                                        .show();
                                            }
                                        } else {
                                            deliveryViewModel.orderId = dBean.getOrder_id();
                                            deliveryViewModel.uid = dBean.getUser_id();
                                            // orderId and uid are set just above because finishBan
                                            // takes no arguments and completes the order without a
                                            // photo.
                                            deliveryViewModel.finishBan();
                                        }
                                    }
                                }).show();
                                return;
                            }
                            // Every other order type uses status "2": after the upload, the
                            // observer continues in deleveryGodds with mDeliveryBean.
                            // getOrderDetail starts here with the orderId set at the top of this
                            // case.
                            is_check = true;
                            status = "2";
                            order_id = dBean.getOrder_id();
                            user_id = dBean.getUser_id();
                            orderDetailViewModel.getOrderDetail();
                            mDeliveryBean = dBean;
                            if (dBean != null) {
                                if (dBean.getIs_photo_order() != 1) {
                                    String latitude = dBean.getReci_latit();
                                    String longitude = dBean.getReci_longit();
                                    int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                }
                            }
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            // With switch_delivered 1 and no delivered time, the camera opens at
                            // once with no prompt. The distance-checked confirmation comes from
                            // deleveryGodds after the upload succeeds.
                            if (switch_delivered == 1 && TextUtils.isEmpty(dBean.getDelivered_time())) {
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {

                                    AnyLayer.dialog(requireContext())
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
                                                public void onClick(Layer layer, View view1) {
                                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                for (String info : permissionsDeniedForever) {
                                                                    if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String info : permissionsDenied) {
                                                                    if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到存储的权限");
                                                                    }
                                                                }
                                                                for (String info : permissionsDenied) {
                                                                    if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到存储的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();

                                                    }
                                                }

                                            })
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                @Override
                                                public void bindData(Layer layer) {
                                                    final TextView title = layer.requireViewById(R.id.tv_title);
                                                    final TextView content = layer.requireViewById(R.id.tv_message);
                                                    title.setText("温馨提示");
                                                    content.setText("上传图片需要获取您手机拍照和存储权限！");
                                                }

                                            })
                                            .show();

                                }
                            } else {
                                // When switch_delivered is not 1, the camera also opens first,
                                // whether or not a delivered time is set, and deleveryGodds shows
                                // the prompt afterwards.
                                if (switch_delivered != 1) {
                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    } else {

                                        AnyLayer.dialog(requireContext())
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
                                                    public void onClick(Layer layer, View view1) {
                                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                        } else {
                                                            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                    for (String info : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String info : permissionsDenied) {
                                                                        if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到存储的权限");
                                                                        }
                                                                    }
                                                                    for (String info : permissionsDenied) {
                                                                        if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到存储的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();

                                                        }
                                                    }

                                                })
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        final TextView title = layer.requireViewById(R.id.tv_title);
                                                        final TextView content = layer.requireViewById(R.id.tv_message);
                                                        title.setText("温馨提示");
                                                        content.setText("上传图片需要获取您手机拍照和存储权限！");
                                                    }

                                                })
                                                .show();

                                    }
                                } else {
                                    // switch_delivered 1 with a delivered time already set skips
                                    // the photo. The user confirms, and finishOrder completes the
                                    // order with whatever photo_url the last upload left.
                                    DialogUtils.getCustomDialog(requireContext(), "", "确认已完成了吗？", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finishOrder(switch_delivered, dBean);
                                        }
                                    }).show();
                                }
                            }

                        } else {
                            // Photo switch off: types 5 and 6 still take an arrival photo, but
                            // only after the user confirms, with the same distance-dependent
                            // prompt as the photo-switch branch.
                            if (dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                                is_check = true;
                                status = "1";
                                String latitude = dBean.getReci_latit();
                                String longitude = dBean.getReci_longit();
                                int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                                String message12 = "确认已到达了吗？";
                                if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                                    if (distance > delivery_distance) {
                                        message12 = "当前位置距离目的地超过" + delivery_distance + "米\n确认已到达了吗？";
                                    }
                                } else {
                                    message12 = "确认已完成了吗？";
                                }

                                DialogUtils.getCustomDialog(requireContext(), "", message12, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same split on delivered_time as the photo-switch branch.
                                        // Before arrival the camera opens, using the is_check and
                                        // status "1" set above. After arrival finishBan runs with
                                        // no photo.
                                        if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                                            deliveryViewModel.orderId = dBean.getOrder_id();
                                            deliveryViewModel.uid = dBean.getUser_id();
                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {

                                                AnyLayer.dialog(requireContext())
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
                                                            public void onClick(Layer layer, View view1) {
                                                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                } else {
                                                                    PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(List<String> permissionsGranted) {
                                                                            MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                        }

                                                                        @Override
                                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                            for (String info : permissionsDeniedForever) {
                                                                                if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                                                }
                                                                            }
                                                                            for (String info : permissionsDenied) {
                                                                                if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                                }
                                                                            }
                                                                            for (String info : permissionsDenied) {
                                                                                if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                                }
                                                                            }
                                                                        }
                                                                    }).request();

                                                                }
                                                            }

                                                        })
                                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                            @Override
                                                            public void bindData(Layer layer) {
                                                                final TextView title = layer.requireViewById(R.id.tv_title);
                                                                final TextView content = layer.requireViewById(R.id.tv_message);
                                                                title.setText("温馨提示");
                                                                content.setText("上传图片需要获取您手机拍照和存储权限！");
                                                            }

                                                        })
                                                        .show();

                                            }
                                        } else {
                                            deliveryViewModel.orderId = dBean.getOrder_id();
                                            deliveryViewModel.uid = dBean.getUser_id();
                                            deliveryViewModel.finishBan();
                                        }


                                    }
                                }).show();
                                return;
                            }
                            // Distance stays 0 for photo orders (is_photo_order 1), so they never
                            // get the distance warning. For other orders it is the truncated
                            // straight-line metres to the receiving point.
                            int distance = 0;
                            if (dBean != null) {
                                if (dBean.getIs_photo_order() != 1) {
                                    String latitude = dBean.getReci_latit();
                                    String longitude = dBean.getReci_longit();
                                    distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                }
                            }
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            final String finalInfo = "确认已送达了吗？";
                            String info2;
                            // The warning is added when distance exceeds delivery_distance in two
                            // cases: the delivered step is pending (switch_delivered 1, no
                            // delivered time), or switch_delivered is anything but 1.
                            // switch_delivered 1 with a delivered time uses message1. For example,
                            // switch_delivered 0, distance 2300 and delivery_distance 1000 give
                            // the warning naming 1000, while 800 gives the plain prompt.
                            if (switch_delivered == 1 && TextUtils.isEmpty(dBean.getDelivered_time())) {
                                if (distance > delivery_distance) {
                                    info2 = "当前位置距离收货位置超过" + delivery_distance + "米\n确认已送达了吗？";
                                } else {
                                    info2 = finalInfo;
                                }
                            } else {
                                if (switch_delivered != 1) {
                                    if (distance > delivery_distance) {
                                        info2 = "当前位置距离收货位置超过" + delivery_distance + "米\n确认已送达了吗？";
                                    } else {
                                        info2 = finalInfo;
                                    }
                                } else {
                                    info2 = message1;
                                }
                            }
                            // No photo is taken on this path. Confirming goes straight to
                            // finishOrder, which still reports the current photo_url.
                            DialogUtils.getCustomDialog(requireContext(), "", info2, "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishOrder(switch_delivered, dBean);
                                }
                            }).show();
                        }
                        break;
                    // Two ids share this case. iv_pic opens the full-size picture and returns,
                    // while ll_mobile falls through to the call flow below.
                    case R.id.ll_mobile:
                    case R.id.iv_pic:
                        if (view.getId() == R.id.iv_pic) {
                            Bundle bundle1 = new Bundle();
                            // The URL travels under the "photo" key; a null value is passed as is
                            // when the order has no photo.
                            bundle1.putString("photo", dBean.getPhoto_order_url());
                            ActivityUtils.startActivity(bundle1, BigImageActivity.class);
                            return;
                        }
                        // With CALL_PHONE already granted, the bottom call sheet opens directly.
                        // Touching outside or pressing back does not close it; only tv_negative
                        // does, and its listener does nothing beyond the dismiss.
                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                            AnyLayer.dialog(requireContext())
                                    .setContentView(R.layout.dialog_call_phone)
                                    .setBackgroundDimDefault()
                                    .setGravity(Gravity.BOTTOM)
                                    .setCancelableOnTouchOutside(false)  // 触摸dialog外面是否可取消弹窗
                                    .setCancelableOnClickKeyBack(false)  // 点击物理返回键是否可取消弹窗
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
                                    .addOnClickToDismissListener(R.id.tv_negative, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View view) {
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            // Fills both contact rows from the order. The receiver
                                            // row is hidden when reci_mobile is exactly the empty
                                            // string. The sender row is hidden when send_mobile is
                                            // empty or the order type is 5 or 6. A null mobile
                                            // leaves its row visible, because "".equals(null) is
                                            // false.
                                            final RelativeLayout rlfa = layer.findViewById(R.id.ry_list);
                                            final RelativeLayout rlshou = layer.findViewById(R.id.ry_list2);
                                            TextView send_name = layer.findViewById(R.id.tv_fa_name);
                                            TextView reci_name = layer.findViewById(R.id.tv_shou_name);
                                            RelativeLayout rl_call_fajian = layer.findViewById(R.id.rl_call_fajian);
                                            RelativeLayout rl_call_shoujian = layer.findViewById(R.id.rl_call_shoujian);
                                            send_name.setText(dBean.getSend_name());
                                            rl_call_fajian.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The number is send_mobile alone when
                                                    // extension_number is empty or "0", otherwise mobile
                                                    // and extension joined by a comma; mobile 5550100
                                                    // with extension 12 gives 5550100,12. It is stored
                                                    // before the RxPermissions request because the
                                                    // observer in initPermission dials whatever
                                                    // currentMobile holds when the grant arrives.
                                                    deliveryViewModel.currentMobile = TextUtils.isEmpty(dBean.getExtension_number()) || TextUtils.equals(dBean.getExtension_number(), "0") ? dBean.getSend_mobile() : dBean.getSend_mobile() + "," + dBean.getExtension_number();
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));

                                                }
                                            });
                                            if ("".equals(dBean.getReci_mobile())) {
                                                rlshou.setVisibility(View.GONE);
                                            } else {
                                                rlshou.setVisibility(View.VISIBLE);
                                            }

                                            if ("".equals(dBean.getSend_mobile()) || dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                                                rlfa.setVisibility(View.GONE);
                                            } else {
                                                rlfa.setVisibility(View.VISIBLE);
                                            }
                                            reci_name.setText(dBean.getCollect_name());
                                            rl_call_shoujian.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Same rule for the receiver: reci_mobile, plus a
                                                    // comma and extension_number unless that is empty or
                                                    // "0".
                                                    deliveryViewModel.currentMobile = TextUtils.isEmpty(dBean.getExtension_number()) || TextUtils.equals(dBean.getExtension_number(), "0") ? dBean.getReci_mobile() : dBean.getReci_mobile() + "," + dBean.getExtension_number();
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                }
                                            });

                                        }
                                    })
                                    .show();

                        } else {
                            // Without CALL_PHONE, a notice first explains the need. Its confirm
                            // checks again: if the permission is granted by now, the call sheet
                            // opens. Otherwise CALL_PHONE is requested, the sheet opens from
                            // onGranted, and a denial asks the user to enable it in settings.
                            AnyLayer.dialog(requireContext())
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
                                        public void onClick(Layer layer, View view1) {
                                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                // Same call sheet as the granted path above, with
                                                // the same row visibility and number rules.
                                                AnyLayer.dialog(requireContext())
                                                        .setContentView(R.layout.dialog_call_phone)
                                                        .setBackgroundDimDefault()
                                                        .setGravity(Gravity.BOTTOM)
                                                        .setCancelableOnTouchOutside(false)  // 触摸dialog外面是否可取消弹窗
                                                        .setCancelableOnClickKeyBack(false)  // 点击物理返回键是否可取消弹窗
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
                                                        .addOnClickToDismissListener(R.id.tv_negative, new Layer.OnClickListener() {
                                                            @Override
                                                            public void onClick(Layer layer, View view) {
                                                            }
                                                        })
                                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                                            @Override
                                                            public void bindData(Layer layer) {
                                                                final RelativeLayout rlfa = layer.findViewById(R.id.ry_list);
                                                                final RelativeLayout rlshou = layer.findViewById(R.id.ry_list2);
                                                                TextView send_name = layer.findViewById(R.id.tv_fa_name);
                                                                TextView reci_name = layer.findViewById(R.id.tv_shou_name);
                                                                RelativeLayout rl_call_fajian = layer.findViewById(R.id.rl_call_fajian);
                                                                RelativeLayout rl_call_shoujian = layer.findViewById(R.id.rl_call_shoujian);
                                                                send_name.setText(dBean.getSend_name());
                                                                rl_call_fajian.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        deliveryViewModel.currentMobile = TextUtils.isEmpty(dBean.getExtension_number()) || TextUtils.equals(dBean.getExtension_number(), "0") ? dBean.getSend_mobile() : dBean.getSend_mobile() + "," + dBean.getExtension_number();
                                                                        permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));

                                                                    }
                                                                });
                                                                if ("".equals(dBean.getReci_mobile())) {
                                                                    rlshou.setVisibility(View.GONE);
                                                                } else {
                                                                    rlshou.setVisibility(View.VISIBLE);
                                                                }

                                                                if ("".equals(dBean.getSend_mobile()) || dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                                                                    rlfa.setVisibility(View.GONE);
                                                                } else {
                                                                    rlfa.setVisibility(View.VISIBLE);
                                                                }
                                                                reci_name.setText(dBean.getCollect_name());
                                                                rl_call_shoujian.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        deliveryViewModel.currentMobile = TextUtils.isEmpty(dBean.getExtension_number()) || TextUtils.equals(dBean.getExtension_number(), "0") ? dBean.getReci_mobile() : dBean.getReci_mobile() + "," + dBean.getExtension_number();
                                                                        permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                                    }
                                                                });

                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        // Same call sheet again, shown only after the
                                                        // runtime request grants CALL_PHONE.
                                                        AnyLayer.dialog(requireContext())
                                                                .setContentView(R.layout.dialog_call_phone)
                                                                .setBackgroundDimDefault()
                                                                .setGravity(Gravity.BOTTOM)
                                                                .setCancelableOnTouchOutside(false)  // 触摸dialog外面是否可取消弹窗
                                                                .setCancelableOnClickKeyBack(false)  // 点击物理返回键是否可取消弹窗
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
                                                                .addOnClickToDismissListener(R.id.tv_negative, new Layer.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(Layer layer, View view) {
                                                                    }
                                                                })
                                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                                    @Override
                                                                    public void bindData(Layer layer) {
                                                                        final RelativeLayout rlfa = layer.findViewById(R.id.ry_list);
                                                                        final RelativeLayout rlshou = layer.findViewById(R.id.ry_list2);
                                                                        TextView send_name = layer.findViewById(R.id.tv_fa_name);
                                                                        TextView reci_name = layer.findViewById(R.id.tv_shou_name);
                                                                        RelativeLayout rl_call_fajian = layer.findViewById(R.id.rl_call_fajian);
                                                                        RelativeLayout rl_call_shoujian = layer.findViewById(R.id.rl_call_shoujian);
                                                                        send_name.setText(dBean.getSend_name());
                                                                        rl_call_fajian.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                deliveryViewModel.currentMobile = TextUtils.isEmpty(dBean.getExtension_number()) || TextUtils.equals(dBean.getExtension_number(), "0") ? dBean.getSend_mobile() : dBean.getSend_mobile() + "," + dBean.getExtension_number();
                                                                                permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));

                                                                            }
                                                                        });
                                                                        if ("".equals(dBean.getReci_mobile())) {
                                                                            rlshou.setVisibility(View.GONE);
                                                                        } else {
                                                                            rlshou.setVisibility(View.VISIBLE);
                                                                        }

                                                                        if ("".equals(dBean.getSend_mobile()) || dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                                                                            rlfa.setVisibility(View.GONE);
                                                                        } else {
                                                                            rlfa.setVisibility(View.VISIBLE);
                                                                        }
                                                                        reci_name.setText(dBean.getCollect_name());
                                                                        rl_call_shoujian.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                deliveryViewModel.currentMobile = TextUtils.isEmpty(dBean.getExtension_number()) || TextUtils.equals(dBean.getExtension_number(), "0") ? dBean.getReci_mobile() : dBean.getReci_mobile() + "," + dBean.getExtension_number();
                                                                                permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                                            }
                                                                        });

                                                                    }
                                                                })
                                                                .show();


                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        // Only a toast; nothing is retried after a denial.
                                                        ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                                    }
                                                }).request();
                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                        @Override
                                        public void bindData(Layer layer) {
                                            final TextView title = layer.requireViewById(R.id.tv_title);
                                            final TextView content = layer.requireViewById(R.id.tv_message);
                                            title.setText("温馨提示");
                                            content.setText("需要获取您手机拨打电话权限！");
                                        }

                                    })
                                    .show();

                        }
                        break;
                }
            }
        });
        // Registers this fragment for both adapter callback interfaces, which lead to realse and
        // realse2.
        deliveryAdapter.setListener(this);
        deliveryAdapter.setListener2(this);
        // Pull-to-refresh reloads only while is_working is 1. Otherwise the spinner is stopped at
        // once, since no request is made whose response would stop it.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (SPUtils.getInstance().getInt("is_working") == 1) {
                    deliveryViewModel.getDeliveryList(is_order_distance);
                } else {
                    refresh.finishRefresh();
                }
            }
        });
        // Handles results posted to operateLiveData. Code 200 posts a MainTabSelectEvent carrying
        // the order id and opens the history screen when isHighOpinion is 1. 406, 407 and 411 show
        // margin dialogs with the texts given. 412 and 413 open ReceiveCodeDialog, and the entered
        // code is resent through delivery(content) for the same orderId; 413 toasts the server
        // message first. Any other code shows the message.
        deliveryViewModel.operateLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                Log.e("除了结果", "setRvRefresh: ");
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new MainTabSelectEvent(3, 3, deliveryViewModel.orderId));
                    if (deliveryViewModel.isHighOpinion == 1) {
                        ActivityUtils.startActivity(HistoryOrderActivity.class);
                    }
                } else if (baseResponse.getCode() == 406) {
                    DialogUtils.showMarginDialog(requireContext(),
                            "去缴纳",
                            "您未缴纳保证金，请前去缴纳", 2
                    );
                } else if (baseResponse.getCode() == 407) {
                    DialogUtils.showMarginDialog(requireContext(),
                            "",
                            "您的保证金已低于限额，请前去充值！", 2
                    );
                } else if (baseResponse.getCode() == 411) {
                    DialogUtils.showMarginDialog(requireContext(),
                            "去充值",
                            baseResponse.getMessage(), 1
                    );
                } else if (baseResponse.getCode() == 412 || baseResponse.getCode() == 413) {
                    if (baseResponse.getCode() == 413) {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }
                    new ReceiveCodeDialog(mActivity, 1)
                            .setSingleCallBack(new BaseDialog.SingleCallBack() {
                                @Override
                                public void click(String content, int position) {
                                    deliveryViewModel.delivery(content);
                                }
                            }).showDialog();
                } else {
                    Toast.makeText(getContext(), baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Forwards page states to the base class's showPageState; the upload model's states go to
        // the same method.
        deliveryViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                showPageState(status);
            }
        });
        // Any status other than PAGE_LOADING ends the pull-to-refresh animation, so both success
        // and failure stop the spinner.
        deliveryViewModel.refreshStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                if (!TextUtils.equals(status, "PAGE_LOADING")) refresh.finishRefresh();
            }
        });
        // The server message is toasted whatever the code. Only 200 reloads the list, so the row
        // reflects the cancelled transfer.
        deliveryViewModel.transferCancelLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    deliveryViewModel.getDeliveryList(is_order_distance);
                }
            }
        });
        // Result of the deliveryOrder call from finishOrder: the message is always toasted, and
        // the list is reloaded on 200.
        deliveryViewModel.deliveryOrderLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    deliveryViewModel.getDeliveryList(is_order_distance);
                }
            }
        });
        deliveryViewModel.qrCodeWxLiveData.observe(this, new Observer<BaseResponse<QrCodeWxPayBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<QrCodeWxPayBean> qrCodeWxPayBeanBaseResponse) {
                // 微信支付
                if (qrCodeWxPayBeanBaseResponse.getCode() == 200) {
                    // Renders code_url as a 500 dp square QR bitmap with the icon_wechat resource
                    // as its logo. The dialog is kept in payFaceDialog so payFaceSuccess can close
                    // it.
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wechat);
                    Bitmap qrCode = CodeCreator.createQRCode(qrCodeWxPayBeanBaseResponse.getData().getCode_url(), ConvertUtils.dp2px(500), ConvertUtils.dp2px(500), logo);
                    payFaceDialog = new QrCodePayDialog(requireActivity()).setBitmap(qrCode).showDialog();
                } else {
                    ToastUtils.showShort(qrCodeWxPayBeanBaseResponse.getMessage());
                }
            }
        });
        deliveryViewModel.qrCodeAliLiveData.observe(this, new Observer<BaseResponse<QrCodeAliPayBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<QrCodeAliPayBean> qrCodeAliPayBeanBaseResponse) {
                // 支付宝支付
                if (qrCodeAliPayBeanBaseResponse.getCode() == 200) {
                    // Same as the observer above for the ali response, but drawn at 240 dp with
                    // icon_ali. This dialog is not stored, so nothing here dismisses it when
                    // payment completes.
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ali);
                    Bitmap qrCode = CodeCreator.createQRCode(qrCodeAliPayBeanBaseResponse.getData().getQr_code(), ConvertUtils.dp2px(240), ConvertUtils.dp2px(240), logo);
                    new QrCodePayDialog(requireActivity()).setBitmap(qrCode).showDialog();
                } else {
                    ToastUtils.showShort(qrCodeAliPayBeanBaseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Submits completion for dBean. Both branches set orderId and uid first and report photo_url
     * through uploadSuccessOrderPhoto3. With switch_delivered 1 and no delivered time it calls
     * deliveryOrder, whose result reaches deliveryOrderLiveData. Otherwise photo orders call
     * deliveryPic and others call delivery(null), with no receive code. photo_url may still be
     * null if no upload has succeeded in this fragment.
     */
    private void finishOrder(int switch_delivered, DeliveryBean dBean) {
        if (switch_delivered == 1 && TextUtils.isEmpty(dBean.getDelivered_time())) {
            deliveryViewModel.orderId = dBean.getOrder_id();
            deliveryViewModel.uid = dBean.getUser_id();
            orderDetailViewModel.uploadSuccessOrderPhoto3(photo_url);
            deliveryViewModel.deliveryOrder();
        } else {
            deliveryViewModel.orderId = dBean.getOrder_id();
            deliveryViewModel.uid = dBean.getUser_id();
            orderDetailViewModel.uploadSuccessOrderPhoto3(photo_url);
            // Photo orders (is_photo_order 1) complete through deliveryPic. Others use delivery
            // with a null code, the same call the 412/413 dialog repeats with an entered code.
            if (dBean.getIs_photo_order() == 1) {
                deliveryViewModel.deliveryPic();
            } else {
                deliveryViewModel.delivery(null);
            }
        }
    }

    /**
     * Same steps as the else branch of finishOrder, without branching on switch_delivered, so an
     * order reached from payFaceSuccess always goes to deliveryPic or delivery(null).
     */
    private void finishOrder2(int switch_delivered, DeliveryBean dBean) {
        deliveryViewModel.orderId = dBean.getOrder_id();
        deliveryViewModel.uid = dBean.getUser_id();
        orderDetailViewModel.uploadSuccessOrderPhoto3(photo_url);
        if (dBean.getIs_photo_order() == 1) {
            deliveryViewModel.deliveryPic();
        } else {
            deliveryViewModel.delivery(null);
        }
    }

    /**
     * Applies each list response, stopping the refresh spinner first whatever the code. On 200 the
     * rows are shown, the guide check runs, and the list is stored as appViewModel.deliveryList.
     * On 400, 401 and any other code, the list is emptied and the stored copy is set to null; 401
     * and other codes also toast the message.
     */
    private void showDeliveryOrderData() {
        deliveryViewModel.deliveryLiveData.observe(this, new Observer<BaseListResponse<DeliveryBean>>() {
            @Override
            public void onChanged(@Nullable BaseListResponse<DeliveryBean> orderNumBeanBaseListResponse) {
                Log.e("除了结果", "showDeliveryOrderData: ");
                refresh.finishRefresh();
                List<DeliveryBean> data = orderNumBeanBaseListResponse.getData();
                switch (orderNumBeanBaseListResponse.getCode()) {
                    case 200:
                        deliveryAdapter.setNewData(data);
                        // The guide check runs only while the fragment is resumed, so a response
                        // arriving in the background does not store the guide flag.
                        if (deliveryViewModel.isResume)
                            initGuideViewDelivery();
                        MyApplication.appViewModel.deliveryList = data;
                        break;
                    case 400:
                        deliveryAdapter.setNewData(null);
                        MyApplication.appViewModel.deliveryList = null;
                        break;
                    case 401:
                        deliveryAdapter.setNewData(null);
                        ToastUtils.showShort(orderNumBeanBaseListResponse.getMessage());
                        MyApplication.appViewModel.deliveryList = null;
                        break;
                    default:
                        ToastUtils.showShort(orderNumBeanBaseListResponse.getMessage());
                        deliveryAdapter.setNewData(null);
                        MyApplication.appViewModel.deliveryList = null;
                        break;
                }
                // The count comes from the response's data field for every code, so it is 0 only
                // when that field is null or empty.
                setOrderNum(data);
            }
        });
    }

    /**
     * isResume gates the guide check in the list observer, and clearing is_check stops a camera
     * flow abandoned earlier from uploading later.
     */
    @Override
    public void onResume() {
        super.onResume();
        deliveryViewModel.isResume = true;
        is_check = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        deliveryViewModel.isResume = false;
    }

    /**
     * Uploads the captured picture, as type 2, only for REQUEST_CODE_HEAD with RESULT_OK while
     * is_check is armed. It then disarms is_check, so one capture gives one upload. A cancelled
     * capture or any other request also clears is_check. What follows the upload is decided by
     * status in the upload observer.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            if (is_check) {
                uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
                is_check = false;
            }

        } else {
            is_check = false;
        }
    }

    /**
     * Turns the EXIF orientation tag into the angle to rotate by. ROTATE_90, 180 and 270 give
     * those degrees. Normal, missing or mirrored tags give 0. An unreadable file logs the
     * IOException and also returns 0.
     */
    private int getRotateDegree(String photoPath) {
        int rotateDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(photoPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotateDegree;
    }

    /**
     * Returns a new, filtered bitmap rotated by the given degrees. createBitmap re-bounds the
     * result, so 90 or 270 swaps the sides; for example, 400x300 becomes 300x400. The input bitmap
     * is left unchanged.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private String address_detail;

    /**
     * Keeps address in step with the shared location. The first read is inside a try because the
     * LiveData may hold no value yet, and an observer then follows later fixes.
     */
    private void initLocation() {
        try {
            address = MyApplication.appViewModel.locationLiveData.getValue().getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.appViewModel.locationLiveData.observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(@Nullable AMapLocation aMapLocation) {
                // A fix whose latitude is exactly 0 or exactly Double.MIN_VALUE is ignored.
                // Double.MIN_VALUE is the smallest positive double, not the most negative one, so
                // negative latitudes still pass.
                if (aMapLocation.getLatitude() != 0 && aMapLocation.getLatitude() != Double.MIN_VALUE) {
                    address = aMapLocation.getAddress();
                }

            }
        });
    }

    /**
     * Saves the bitmap as a quality-100 JPEG in the shared Pictures collection and starts an
     * upload. On API 29 and up it inserts a MediaStore row under the Pictures relative path,
     * writes through the returned URI, and uploads a temp copy through uploadImage; a null URI
     * means nothing is written or uploaded. Older versions write imageName.jpg into the public
     * Pictures directory, register it with insertImage, broadcast a media scan and call upload
     * with type 2. IOExceptions are only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void saveBitmapToGallery(Context context, Bitmap bitmap, String imageName) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    uploadImage(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String savedImagePath = null;
            String fileName = imageName + ".jpg";
            File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), imageName, null);
                savedImagePath = appDir.getAbsolutePath();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                context.sendBroadcast(intent);
                uploadPhotoViewModel.upload(savedImagePath, 2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Copies the content at the URI into a temp file with the "ccs" prefix and .jpg suffix in the
     * default temp directory, then passes that file to upload2 with type 2. The whole image is
     * held in memory first. An IOException from either step is logged and stops the upload.
     */
    private void uploadImage(Uri uri) {
        try {
            // Open an input stream from the URI
            InputStream inputStream = mContext.getContentResolver().openInputStream(uri);
            // Read the input stream into a ByteArray
            byte[] imageBytes = convertInputStreamToByteArray(inputStream);

            // Save the ByteArray to a temporary file
            try {
                // Create a temporary file
                File tempFile = File.createTempFile("ccs", ".jpg");
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                outputStream.write(imageBytes);
                outputStream.close();
                uploadPhotoViewModel.upload2(tempFile.getAbsoluteFile(), 2);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stream to its end into one byte array, in chunks of up to 1024 bytes. read may
     * return fewer bytes than asked, so only bytesRead bytes are copied each time; a 2500-byte
     * stream takes at least three reads, such as 1024, 1024 and 452. The stream is not closed
     * here.
     */
    private byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        return outputStream.toByteArray();
    }


    /**
     * Sets up the fragment-scoped upload model. Page states go to showPageState, and a successful
     * upload both records photo_url and resumes the flow that opened the camera.
     */
    private void initPhoto() {
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showPageState(s);
            }
        });
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<UploadBean> uploadBeanBaseResponse) {
                Log.e("TAG", "onChanged: " + uploadBeanBaseResponse.getCode());
                Log.e("TAG", "onChanged: " + uploadBeanBaseResponse.getMessage());
                // On 200 the thumbnail URL is stored, then status picks the next step. "1" sends
                // it to arriveBan for the orderId and uid set before the camera opened. "2" shows
                // the delivery prompt through deleveryGodds for mDeliveryBean. Other codes only
                // toast.
                if (uploadBeanBaseResponse.getCode() == 200) {
                    photo_url = uploadBeanBaseResponse.getData().getThumb_url();
                    Log.e("TAG", "onChanged: " + photo_url);
                    if (("1").equals(status)) {
                        deliveryViewModel.arriveBan(uploadBeanBaseResponse.getData().getThumb_url());
                    } else if (("2").equals(status)) {
                        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
                        // switch_delivered is read again here rather than reused from the tap, so
                        // a setting changed while the camera was open applies.
                        deleveryGodds(switch_delivered, mDeliveryBean);
                    }
                } else {
                    ToastUtils.showShort(uploadBeanBaseResponse.getMessage());
                }
            }
        });
    }


    /**
     * Runs at most once per saved preferences. It returns while MainActivity's drawer is open or
     * once guide_delivery is 1, and otherwise stores 1. A host that is not MainActivity makes the
     * cast throw, and the exception is caught and logged.
     */
    private void initGuideViewDelivery() {
        try {
            if (((MainActivity) mActivity).getIsOpenDrawer()) {
                return;
            }
            if (SPUtils.getInstance().getInt("guide_delivery") == 1) {
                return;
            }
            SPUtils.getInstance().put("guide_delivery", 1);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Posts the order count for the app. postValue makes this callable off the main thread, and a
     * null list counts as 0.
     */
    private void setOrderNum(List<DeliveryBean> deliveryBeans) {
        MyApplication.appViewModel.orderNumDeliveryLiveData.postValue(
                new OrderNumBean(deliveryBeans == null ? 0 : deliveryBeans.size())
        );
    }

    /**
     * Finds the listed order whose id matches the event, closes the wx QR dialog if it is showing,
     * and completes that order through finishOrder2. Only the first match is handled. A missing or
     * empty list means nothing happens.
     */
    @Subscribe
    public void payFaceSuccess(PayFaceSuccessEvent event) {
        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        BaseListResponse<DeliveryBean> value = deliveryViewModel.deliveryLiveData.getValue();
        if (value == null || value.getData() == null || value.getData().size() <= 0) return;
        for (DeliveryBean dBean : value.getData()) {
            if (!TextUtils.equals(event.getOrderId(), dBean.getOrder_id())) {
                continue;
            }
            // payFaceDialog is null when no wx QR code has been shown, so it is checked before
            // dismissing.
            if (payFaceDialog != null && payFaceDialog.isShowing()) {
                payFaceDialog.dismiss();
            }
            finishOrder2(switch_delivered, dBean);
            break;
        }
    }

    /**
     * Adapter callback for row buttons. As the code uses them, position carries the tapped view id
     * for the switch, and id is the row index passed to getData().get. The cancel-transfer and
     * QR-payment cases match the item-child handler.
     */
    @Override
    public void realse(int position, int id) {
        Log.e("1231321", "");
        // The row index comes from the id parameter; an index outside the current data makes get
        // throw.
        DeliveryBean dBean = (DeliveryBean) deliveryAdapter.getData().get(id);

        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        deliveryViewModel.isHighOpinion = dBean.getIs_good_reputation();
        switch (position) {
            case R.id.btn_grab:
                DialogUtils.getCustomDialog(requireContext(), "", "取消转单？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deliveryViewModel.orderId = dBean.getOrder_id();
                        deliveryViewModel.transferCancel();
                    }
                }).show();
                break;
            // Unlike the item-child handler, this path sets the map privacy flags and checks for a
            // location fix only when success_order_photo_switch is 1. The path without a photo
            // only shows a message and returns when there is no fix.
            case R.id.btn_sent_small:
                String message1 = "确认已完成了吗？";
                if (success_order_photo_switch == 1) {
                    orderDetailViewModel.orderId = dBean.getOrder_id();
                    MapsInitializer.updatePrivacyShow(getContext(), true, true);
                    MapsInitializer.updatePrivacyAgree(getContext(), true);
                    AppConfig.locationHelper.start();
                    if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                        if (android.os.Build.VERSION.SDK_INT >= 29) {
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                DialogUtils.getCustomDialog(getContext(), "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PermissonUtils2.requestMultiPermissions(getActivity(), permissionGrant);
                                    }
                                }).show();
                            } else {
                                checkGPS();
                            }
                        } else {
                            getLifecycle().addObserver(new PermissionObserver((AppCompatActivity) getActivity()));
                        }
                        ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                        return;
                    }
                    // Types 5 and 6 get the arrival prompt. The distance warning shows only before
                    // delivered_time is set; for example, 1450 m against the default 1000 shows
                    // it.
                    if (dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                        is_check = true;
                        status = "1";
                        String latitude = dBean.getReci_latit();
                        String longitude = dBean.getReci_longit();
                        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                        int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                        String message17 = "确认已到达了吗？";
                        if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                            if (distance > delivery_distance) {
                                message17 = "当前位置距离目的地超过" + delivery_distance + "米\n确认已到达了吗？";
                            }
                        } else {
                            message17 = "确认已完成了吗？";
                        }

                        DialogUtils.getCustomDialog(requireContext(), "", message17, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // status is set again at confirm time, so the upload observer sees
                                // "1" for this order even if another flow changed status while the
                                // dialog was open.
                                if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                                    status = "1";
                                    is_check = true;
                                    deliveryViewModel.orderId = dBean.getOrder_id();
                                    deliveryViewModel.uid = dBean.getUser_id();
                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    } else {

                                        AnyLayer.dialog(requireContext())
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
                                                    public void onClick(Layer layer, View view1) {
                                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                        } else {
                                                            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                    for (String info : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String info : permissionsDenied) {
                                                                        if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到存储的权限");
                                                                        }
                                                                    }
                                                                    for (String info : permissionsDenied) {
                                                                        if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到存储的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();

                                                        }
                                                    }

                                                })
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        final TextView title = layer.requireViewById(R.id.tv_title);
                                                        final TextView content = layer.requireViewById(R.id.tv_message);
                                                        title.setText("温馨提示");
                                                        content.setText("上传图片需要获取您手机拍照和存储权限！");
                                                    }

                                                })
                                                .show();
                                    }
                                } else {
                                    deliveryViewModel.orderId = dBean.getOrder_id();
                                    deliveryViewModel.uid = dBean.getUser_id();
                                    deliveryViewModel.finishBan();
                                }
                            }
                        }).show();
                        return;
                    }
                    // Other order types use status "2", and mDeliveryBean lets the upload observer
                    // hand over to deleveryGodds. getOrderDetail uses the orderId set at the top
                    // of this branch.
                    status = "2";
                    is_check = true;
                    order_id = dBean.getOrder_id();
                    user_id = dBean.getUser_id();
                    orderDetailViewModel.getOrderDetail();
                    mDeliveryBean = dBean;
                    if (dBean != null) {
                        if (dBean.getIs_photo_order() != 1) {
                            String latitude = dBean.getReci_latit();
                            String longitude = dBean.getReci_longit();
                            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                        }
                    }
                    int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                    // If the delivered step is pending and the permissions are held, the camera
                    // opens without a prompt. Otherwise the permission notice runs first.
                    if (switch_delivered == 1 && TextUtils.isEmpty(dBean.getDelivered_time())) {
                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // This capture is started from the activity; MainActivity.onActivityResult
                            // forwards the result to every fragment, so it reaches this fragment's
                            // upload handling.
                            MatisseCamera.from(getActivity()).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                        } else {

                            AnyLayer.dialog(requireContext())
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
                                        public void onClick(Layer layer, View view1) {
                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {
                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissionsGranted) {
                                                        MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                        for (String info : permissionsDeniedForever) {
                                                            if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                        for (String info : permissionsDenied) {
                                                            if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到存储的权限");
                                                            }
                                                        }
                                                        for (String info : permissionsDenied) {
                                                            if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到存储的权限");
                                                            }
                                                        }
                                                    }
                                                }).request();

                                            }
                                        }

                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                        @Override
                                        public void bindData(Layer layer) {
                                            final TextView title = layer.requireViewById(R.id.tv_title);
                                            final TextView content = layer.requireViewById(R.id.tv_message);
                                            title.setText("温馨提示");
                                            content.setText("上传图片需要获取您手机拍照和存储权限！");
                                        }

                                    })
                                    .show();

                        }
                    } else {
                        // switch_delivered other than 1 also takes the photo first.
                        // switch_delivered 1 with a delivered time confirms and finishes without a
                        // photo.
                        if (switch_delivered != 1) {
                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                            } else {

                                AnyLayer.dialog(requireContext())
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
                                            public void onClick(Layer layer, View view1) {
                                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                } else {
                                                    PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissionsGranted) {
                                                            MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                            for (String info : permissionsDeniedForever) {
                                                                if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                                }
                                                            }
                                                            for (String info : permissionsDenied) {
                                                                if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                }
                                                            }
                                                            for (String info : permissionsDenied) {
                                                                if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                }
                                                            }
                                                        }
                                                    }).request();

                                                }
                                            }

                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                            @Override
                                            public void bindData(Layer layer) {
                                                final TextView title = layer.requireViewById(R.id.tv_title);
                                                final TextView content = layer.requireViewById(R.id.tv_message);
                                                title.setText("温馨提示");
                                                content.setText("上传图片需要获取您手机拍照和存储权限！");
                                            }

                                        })
                                        .show();

                            }
                        } else {
                            DialogUtils.getCustomDialog(requireContext(), "", "确认已完成了吗？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishOrder(switch_delivered, dBean);
                                }
                            }).show();
                        }
                    }

                } else {
                    if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                        ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                        return;
                    }
                    // Photo switch off, types 5 and 6: the user confirms first. Then the arrival
                    // photo is taken before delivered_time is set, or finishBan runs after it.
                    // is_check and status are set here, before the dialog.
                    if (dBean.getOrder_type() == 5 || dBean.getOrder_type() == 6) {
                        is_check = true;
                        status = "1";
                        String latitude = dBean.getReci_latit();
                        String longitude = dBean.getReci_longit();
                        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                        int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                        String message12 = "确认已到达了吗？";
                        if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                            if (distance > delivery_distance) {
                                message12 = "当前位置距离目的地超过" + delivery_distance + "米\n确认已到达了吗？";
                            }
                        } else {
                            message12 = "确认已完成了吗？";
                        }

                        DialogUtils.getCustomDialog(requireContext(), "", message12, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(dBean.getDelivered_time())) {
                                    deliveryViewModel.orderId = dBean.getOrder_id();
                                    deliveryViewModel.uid = dBean.getUser_id();
                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    } else {

                                        AnyLayer.dialog(requireContext())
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
                                                    public void onClick(Layer layer, View view1) {
                                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                        } else {
                                                            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    MatisseCamera.from(DeliveryFragment.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                    for (String info : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(info, Manifest.permission.CAMERA)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String info : permissionsDenied) {
                                                                        if (TextUtils.equals(info, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到存储的权限");
                                                                        }
                                                                    }
                                                                    for (String info : permissionsDenied) {
                                                                        if (TextUtils.equals(info, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到存储的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();

                                                        }
                                                    }

                                                })
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        final TextView title = layer.requireViewById(R.id.tv_title);
                                                        final TextView content = layer.requireViewById(R.id.tv_message);
                                                        title.setText("温馨提示");
                                                        content.setText("上传图片需要获取您手机拍照和存储权限！");
                                                    }

                                                })
                                                .show();

                                    }
                                } else {
                                    deliveryViewModel.orderId = dBean.getOrder_id();
                                    deliveryViewModel.uid = dBean.getUser_id();
                                    deliveryViewModel.finishBan();
                                }
                            }
                        }).show();
                        return;
                    }
                    // For other types the prompt mirrors the item-child handler. Photo orders keep
                    // distance 0, and the warning applies unless switch_delivered is 1 with a
                    // delivered time, which uses message1.
                    int distance = 0;
                    if (dBean != null) {
                        if (dBean.getIs_photo_order() != 1) {
                            String latitude = dBean.getReci_latit();
                            String longitude = dBean.getReci_longit();
                            distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                        }
                    }
                    int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                    final String finalInfo = "确认已送达了吗？";
                    String info2;
                    if (switch_delivered == 1 && TextUtils.isEmpty(dBean.getDelivered_time())) {
                        if (distance > delivery_distance) {
                            info2 = "当前位置距离收货位置超过" + delivery_distance + "米\n确认已送达了吗？";
                        } else {
                            info2 = finalInfo;
                        }
                    } else {
                        if (switch_delivered != 1) {
                            if (distance > delivery_distance) {
                                info2 = "当前位置距离收货位置超过" + delivery_distance + "米\n确认已送达了吗？";
                            } else {
                                info2 = finalInfo;
                            }
                        } else {
                            info2 = message1;
                        }
                    }
                    DialogUtils.getCustomDialog(requireContext(), "", info2, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishOrder(switch_delivered, dBean);
                        }
                    }).show();
                }
                break;
            // QR payment, same as the item-child case: orderId is set before the chosen code
            // request.
            case R.id.btn_code_receive_payment:
                new QrCodeSelectDialog(requireActivity()).setPayStyleListener(new QrCodeSelectDialog.PayStyleListener() {
                    @Override
                    public void ali() {
                        deliveryViewModel.orderId = dBean.getOrder_id();
                        deliveryViewModel.getAliCode();
                    }

                    @Override
                    public void wx() {
                        deliveryViewModel.orderId = dBean.getOrder_id();
                        deliveryViewModel.getWxCode();
                    }
                }).showDialog();
                break;
            // Other view ids are ignored.
            default:
                break;
        }
    }

    /**
     * Second adapter callback. Whatever view was tapped, it opens the QR payment choice for the
     * row at index id, and position is not read.
     */
    @Override
    public void realse2(int position, int id) {
        Log.e("44444", "");
        DeliveryBean dBean = (DeliveryBean) deliveryAdapter.getData().get(id);

        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        deliveryViewModel.isHighOpinion = dBean.getIs_good_reputation();
        new QrCodeSelectDialog(requireActivity()).setPayStyleListener(new QrCodeSelectDialog.PayStyleListener() {
            @Override
            public void ali() {
                deliveryViewModel.orderId = dBean.getOrder_id();
                deliveryViewModel.getAliCode();
            }

            @Override
            public void wx() {
                deliveryViewModel.orderId = dBean.getOrder_id();
                deliveryViewModel.getWxCode();
            }
        }).showDialog();
    }


    /**
     * Popup hosting the map; kept as a field so the close button's listener can dismiss it.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Opens the route popup for one order. The start point is the sending coordinates, read as
     * numbers, and the target is the receiving coordinates, parsed from strings. The popup is
     * shown before initMap, which looks up the map fragment by id in the activity's fragment
     * manager.
     */
    private void showMap(DeliveryBean dBean) throws AMapException {
        View view = View.inflate(mContext, R.layout.dialog_map, null);


        ImageView iv_close = view.findViewById(R.id.iv_close);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // Shown centred over the refresh layout at full width and wrap-content height. It takes
        // focus but ignores outside touches, so the close icon is the way to end it.
        customPopWindow.showAtLocation(refresh, Gravity.CENTER, 0, 0);
        LatLng latLngStart = new LatLng(dBean.getSend_latit().doubleValue(), dBean.getSend_longit().doubleValue());
        LatLng latLngTarget = new LatLng(Double.parseDouble(dBean.getReci_latit()), Double.parseDouble(dBean.getReci_longit()));
        initMap(R.id.fragmentmap, latLngStart, latLngTarget);
        // Closing clears mMap and both markers, so the next popup fetches the map again and adds
        // fresh markers. It removes the map fragment with commitAllowingStateLoss, so the removal
        // does not throw after state is saved, and then dismisses the popup.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap != null) {
                    mMap = null;
                }
                startMarker = null;
                endMarker = null;

                // The removal is skipped when no fragment with that id is found.
                if ((SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentmap) != null) {
                    getFragmentManager().beginTransaction().remove((SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentmap)).commitAllowingStateLoss();
                }
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });

    }

    /**
     * Markers of the open popup. A non-null value means the marker was already added; the close
     * button resets both to null.
     */
    private Marker startMarker;
    private Marker endMarker;

    /**
     * Prepares the popup's map: it reuses mMap if set, otherwise takes the map from the
     * SupportMapFragment with the given id. It adds the start and end markers, then requests two
     * riding routes (type 2): sending point to receiving point in red and, when a fix exists,
     * current position to sending point in green. Finally it disables scale, zoom buttons,
     * rotation and tilt, limits zoom to 10-20, zooms to 17 and enables the location layer.
     */
    private void initMap(int id, LatLng latLngStart, LatLng latLngTarget) throws AMapException {
        if (mMap == null) {
            // The map is fetched only when mMap is null, which holds for the first popup and after
            // each close.
            mMap = ((SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(id)).getMap();
        }

        addStartMarker(latLngStart);
        addEndMarker(latLngTarget);

        // The coordinates are turned into strings here and parsed back in routeSet, so a value
        // such as 30.5 travels as "30.5".
        routeSet(latLngStart.latitude + "", latLngStart.longitude + "", latLngTarget.latitude + "", latLngTarget.longitude + "", R.drawable.line_red, 2);

        // The second search draws the route from the courier's current location to the pickup
        // point in green. It is skipped when there is no location fix yet.
        if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
            routeSet(MyApplication.appViewModel.locationLiveData.getValue().getLatitude() + "", MyApplication.appViewModel.locationLiveData.getValue().getLongitude() + "", latLngStart.latitude + "", latLngStart.longitude + "", R.drawable.line_green, 2);
        }
        // 控制地图控件的可视化
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false); // 屏蔽倾斜手势

        // 控制地图显示
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        // 控制跟随状态的样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location layer starts in style type 4. The listener switches it to type 5 on the
        // first update and leaves later updates alone, since the type is no longer 4 by then.
        // Stroke and fill are transparent, so only the icon is drawn.
        myLocationStyle.myLocationType(4);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        myLocationStyle.strokeColor(mContext.getResources().getColor(android.R.color.transparent));
        myLocationStyle.strokeWidth(0F);
        myLocationStyle.radiusFillColor(mContext.getResources().getColor(android.R.color.transparent));
        mMap.setMyLocationStyle(myLocationStyle);
        // Zoom 17 is set right away. Each route overlay calls zoomToSpan when its search returns,
        // so the final camera is set by whichever of the two asynchronous results arrives last.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MyLocationStyle myLocationStyle = mMap.getMyLocationStyle();
                if (myLocationStyle.getMyLocationType() == 4) {
                    myLocationStyle.myLocationType(5);
                    mMap.setMyLocationStyle(myLocationStyle);
                }
            }
        });

        mMap.setMyLocationEnabled(true);
    }

    /**
     * Adds take and send markers at the two points without keeping references to them.
     */
    private void addMarker(LatLng latLngStart, LatLng latLngTarget) {
        MarkerOptions markerOptions1 = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_take))
                .position(latLngStart);
        mMap.addMarker(markerOptions1);
        MarkerOptions markerOptions2 = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_send))
                .position(latLngTarget);
        mMap.addMarker(markerOptions2);
    }

    /**
     * Updated by the map's location listener with each new position.
     */
    private LatLng currentLatLng;


    private void addStartMarker(LatLng latLngStart) {
        // The start marker is added once per map popup; startMarker is reset when the popup
        // closes.
        if (latLngStart != null && startMarker == null) {
            startMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start))
                    .position(latLngStart));
        }
    }

    private void addEndMarker(LatLng latLngTarget) {
        // As with the start marker, endMarker is reset when the map popup closes.
        if (latLngTarget != null && endMarker == null) {
            endMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
                    .position(latLngTarget));
        }
    }

    /**
     * Map of the popup currently open; set in initMap and cleared when the popup closes.
     */
    private AMap mMap;

    /**
     * Starts one asynchronous route search from start to target and draws the first path returned.
     * drive_type 1 runs a driving query and any other value a riding query. The listener draws
     * only the matching kind, only for result code 1000, and only when the path list is non-empty.
     * Each call makes its own RouteSearch and overlay, so the two calls from initMap each draw
     * their own route.
     */
    private void routeSet(String start_lat, String start_lon, String target_lat, String target_lon, int drawable, int drive_type) throws AMapException {
        RouteSearch routeSearch = null;
        try {
            // If the constructor throws, no route is searched.
            routeSearch = new RouteSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                if (i == 1000) {
                    if (drive_type == 1) {
                        if (driveRouteResult != null) {
                            if (driveRouteResult.getPaths() != null) {
                                if (driveRouteResult.getPaths().size() > 0) {
                                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                                    if (drivePath == null) {
                                        return;
                                    }
                                    // A fresh overlay is built for each result, and removeFromMap
                                    // is called on it before it is added. A non-zero drawable
                                    // replaces the default line, and zoomToSpan fits the camera to
                                    // this route.
                                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(mContext, mMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null, 0);
                                    drivingRouteOverlay.removeFromMap();
                                    if (drawable != 0) {
                                        drivingRouteOverlay.setLineDefault(drawable);
                                    }
                                    drivingRouteOverlay.addToMap();
                                    drivingRouteOverlay.zoomToSpan();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                if (i == 1000) {
                    if (drive_type != 1) {
                        if (rideRouteResult != null) {
                            if (rideRouteResult.getPaths() != null) {
                                if (rideRouteResult.getPaths().size() > 0) {
                                    final RidePath drivePath = rideRouteResult.getPaths().get(0);
                                    if (drivePath == null) {
                                        return;
                                    }
                                    RideRouteOverlay drivingRouteOverlay = new RideRouteOverlay(mContext, mMap, drivePath, rideRouteResult.getStartPos(), rideRouteResult.getTargetPos(), 0);
                                    drivingRouteOverlay.removeFromMap();
                                    if (drawable != 0) {
                                        drivingRouteOverlay.setLineDefault(drawable);
                                    }
                                    drivingRouteOverlay.addToMap();
                                    drivingRouteOverlay.zoomToSpan();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
            }
        });
        // Parses the string coordinates back to doubles; a non-numeric string throws
        // NumberFormatException out of routeSet.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Double.parseDouble(start_lat), Double.parseDouble(start_lon)), new LatLonPoint(Double.parseDouble(target_lat), Double.parseDouble(target_lon)));

        if (drive_type == 1) {
            // Driving query with mode 0, no waypoints, no avoided areas and an empty avoid-road
            // string.
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
        } else {
            routeSearch.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(fromAndTo));//异步算路

        }
    }

    /**
     * Shows the final delivery prompt after a status "2" upload and, on confirm, calls
     * finishOrder, which now carries the new photo_url. Distance is 0 for photo orders and the
     * truncated straight-line metres otherwise. The warning appears when distance exceeds
     * delivery_distance and either the delivered step is pending or switch_delivered is not 1; for
     * example, 1200 m against 1000 shows it. switch_delivered 1 with a delivered time asks whether
     * the order is completed.
     */
    private void deleveryGodds(int switch_delivered, DeliveryBean dBean) {
        int distance = 0;
        if (dBean != null) {
            if (dBean.getIs_photo_order() != 1) {
                String latitude = dBean.getReci_latit();
                String longitude = dBean.getReci_longit();
                distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            }
        }
        int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
        final String finalInfo = "确认已送达了吗？";
        String info2;
        if (switch_delivered == 1 && TextUtils.isEmpty(dBean.getDelivered_time())) {
            if (distance > delivery_distance) {
                info2 = "当前位置距离收货位置超过" + delivery_distance + "米\n确认已送达了吗？";
            } else {
                info2 = finalInfo;
            }
        } else {
            if (switch_delivered != 1) {
                if (distance > delivery_distance) {
                    info2 = "当前位置距离收货位置超过" + delivery_distance + "米\n确认已送达了吗？";
                } else {
                    info2 = finalInfo;
                }
            } else {
                info2 = "确认已完成了吗？";
            }
        }
        DialogUtils.getCustomDialog(requireContext(), "", info2, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOrder(switch_delivered, dBean);
            }
        }).show();
    }

    /**
     * Layout id returned to the base class for this fragment's view.
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_delivery;
    }
}
