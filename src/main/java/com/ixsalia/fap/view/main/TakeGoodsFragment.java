/*
 * Shows a courier's list of orders waiting for pickup and handles every action on a row:
 * cancelling a transfer, confirming store arrival or pickup, photographing the goods, calling the
 * sender or receiver, and opening an order photo. The list is fetched through an activity-scoped
 * TakeGoodsViewModel only while the shared work status is 1, and each response updates the
 * adapter, a shared copy of the list and the order-count badge. The photo path runs across several
 * callbacks: a row click stores the order in fields and sets is_check, the camera result starts an
 * upload, and the upload result opens the final confirmation dialog that records the photo and
 * completes the pickup. Successful pickups, arrivals and transfer cancellations each reload the
 * list.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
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
import com.ixsalia.fap.adapter.TakeGoodsAdapter;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.ReceiveCodeDialog;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.OrderNumBean;
import com.ixsalia.fap.model.bean.TakeGoodsBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.model.event.CancelOrderEvent;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.DeliveryViewModel;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.TakeGoodsViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.ixsalia.fap.weight.DiyRecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.Subscribe;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Implements the adapter's RealseListener so rows can report button presses by view id and
 * position; realse handles these alongside the adapter's own child-click listener.
 */
public class TakeGoodsFragment extends BaseFragment implements TakeGoodsAdapter.RealseListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    DiyRecyclerView rv;

    /**
     * Fetched with the activity as owner, so its orderId, uid, currentMobile and isResume are
     * shared with anything else in the host activity that asks for the same view model.
     */
    private TakeGoodsViewModel takeGoodsViewModel;
    /**
     * Created in setRvRefresh; the list observers and initDataFromService call it, so they depend
     * on that method having run first.
     */
    private TakeGoodsAdapter takeGoodsAdapter;
    private Bundle savedInstanceState;
    private RegisterViewModel registerViewModel;
    /**
     * Stays 0 until the getBasic response arrives. While it is 0, the pickup button takes the path
     * without a photo; only the value 1 sends it through the camera.
     */
    private int take_order_photo_switch;//获取上传类型 1：完成上传图片
    /**
     * Set to true just before the camera is launched for a pickup photo. onActivityResult uploads
     * only while it is true and clears it on every result, and onResume clears it as well;
     * activity results are delivered before onResume, so the flag survives the return from the
     * camera.
     */
    private boolean is_check = false;
    /**
     * Activity-scoped; after a successful take the delivery list is reloaded through it with
     * argument 0.
     */
    private DeliveryViewModel deliveryViewModel;
    /**
     * When its permissionLiveData emits 1, the fragment dials takeGoodsViewModel.currentMobile.
     */
    private PermissionViewModel permissionViewModel;
    private String tel;
    private OrderDetailViewModel orderDetailViewModel;
    /**
     * Holds the popup built by showPop.
     */
    private CustomPopWindow customPop;
    private String address_detail;
    private String address;
    private String name;
    /**
     * Written only by the pre-Android-Q branch of saveBitmapToGallery, where it holds the public
     * Pictures directory path.
     */
    private String storePath;
    String dayOfWeekString;


    /**
     * Builds a fragment with an empty argument bundle; getInstance below does exactly the same.
     */
    public static TakeGoodsFragment newInstance() {
        Bundle args = new Bundle();
        TakeGoodsFragment fragment = new TakeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so one value is shared by every instance of this fragment and can be set from other
     * classes; every list request in this class passes it unchanged to getTakeGoodsList.
     */
    public static int is_order_distance;

    @Override
    protected int initLayout() {
        return R.layout.fragment_take_goods;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    public static TakeGoodsFragment getInstance() {
        Bundle args = new Bundle();
        TakeGoodsFragment fragment = new TakeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Wires up view models and observers in a fixed order: the basic-settings request, location,
     * phone-permission handling, the list adapter with its click handlers, list results, upload
     * results, then the shared work-status, time and photo observers. setRvRefresh must come
     * before the later observers because they call takeGoodsAdapter.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        // These two are fetched with mActivity as owner, so they live as long as the host
        // activity; the fragment-scoped view models below belong to this instance only.
        takeGoodsViewModel = ViewModelProviders.of(mActivity).get(TakeGoodsViewModel.class);
        orderDetailViewModel = ViewModelProviders.of(mActivity).get(OrderDetailViewModel.class);
        // Fragment-scoped; getBasic starts the request and the observer below stores the photo
        // switch from its response.
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        //网络请求,返回图片上传类型
        registerViewModel.getBasic();
        // A non-200 response only shows its message and leaves take_order_photo_switch at its
        // previous value, which is 0 on first load.
        registerViewModel.basicLiveData.observe(this, new Observer<BaseResponse<BasicBean>>() {
            @Override
            public void onChanged(BaseResponse<BasicBean> bean) {
                if (bean.getCode() == 200) {
                    take_order_photo_switch = bean.getData().getTake_order_photo_switch();
                } else {
                    ToastUtils.showShort(bean.getMessage());
                }
            }
        });
        //当前位置
        initLocation();
        //授权
        initPermission();
        // Creates takeGoodsAdapter and all row handlers; the observers registered after this line
        // call the adapter, so this step cannot move below them.
        setRvRefresh();
        //展示待接列表
        showTakeGoodsList();
        //图片上传回调
        initPhoto();
        //刷新待接列表
        MyApplication.appViewModel.workingStatusLiveData.observe(this, new Observer<WorkStatusBean>() {
            @Override
            public void onChanged(WorkStatusBean workStatusBean) {
                //是否开始接单：0：否；1：是
                if (workStatusBean.getWorkStatus() == 1) {
                    // Work status 1 means orders are being taken, so the list is fetched. Any
                    // other value clears the rows and posts a count of 0 through
                    // setOrderNum(null).
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                } else {
                    takeGoodsAdapter.setNewData(null);
                    setOrderNum(null);
                }
            }
        });
        MyApplication.appViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Rebinds every row each time the shared time value emits, so anything the adapter
                // computes at bind time is recomputed without a new request.
                takeGoodsAdapter.notifyDataSetChanged();
            }
        });
        //上传到达时候的验收图片
        orderDetailViewModel.photoLive.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Only success is reported; a failed acceptance-photo upload shows nothing here.
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort("图片上传成功");
                }
            }
        });

    }

    /**
     * 授权
     */
    private void initPermission() {
        // Fragment-scoped. Callers must store the number in currentMobile before requesting the
        // call permission, because this observer reads it only when the result arrives.
        permissionViewModel = ViewModelProviders.of(this).get(PermissionViewModel.class);
        permissionViewModel.permissionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value 1 means the call permission was obtained, so the dialer opens with the
                // stored number; any other value does nothing.
                if (integer == 1) {
                    PhoneUtils.dial(takeGoodsViewModel.currentMobile);
                }
            }
        });
    }

    /**
     * 展示待接列表
     */
    private void showTakeGoodsList() {
        // Every list response, whatever its code, ends the pull-to-refresh spinner, updates the
        // adapter and the shared list, and recomputes the order count.
        takeGoodsViewModel.takeGoodsLiveData.observe(this, new Observer<BaseListResponse<TakeGoodsBean>>() {
            @Override
            public void onChanged(BaseListResponse<TakeGoodsBean> beanBaseListResponse) {
                refresh.finishRefresh();
                // Read before the switch, so setOrderNum below always counts the response's data,
                // including for codes where the adapter is cleared.
                List<TakeGoodsBean> takeGoodsList = beanBaseListResponse.getData();
                switch (beanBaseListResponse.getCode()) {
                    case 200:
                        takeGoodsAdapter.setNewData(takeGoodsList);
                        //引导页
                        if (takeGoodsViewModel.isResume) {
                            // Attempted only while the fragment is resumed, so a response that
                            // arrives in the background never touches the guide flag.
                            initGuideViewTakeGoods();
                        }
                        // Other screens can read the latest list from the application view model;
                        // every non-200 code resets it to null.
                        MyApplication.appViewModel.takeGoodsList = takeGoodsList;
                        break;
                    // 400 clears the list silently, while 401 and unknown codes also show the
                    // server message.
                    case 400:
                        takeGoodsAdapter.setNewData(null);
                        MyApplication.appViewModel.takeGoodsList = null;
                        break;
                    case 401:
                        takeGoodsAdapter.setNewData(null);
                        MyApplication.appViewModel.takeGoodsList = null;
                        ToastUtils.showShort(beanBaseListResponse.getMessage());
                        break;
                    default:
                        ToastUtils.showShort(beanBaseListResponse.getMessage());
                        takeGoodsAdapter.setNewData(null);
                        MyApplication.appViewModel.takeGoodsList = null;
                        break;
                }
                // Example: a 200 response with three orders posts a count of 3; a response whose
                // data is null posts 0.
                setOrderNum(takeGoodsList);
            }
        });
    }

    /**
     * The locally stored is_working flag, not the shared work-status live data, decides whether to
     * fetch here. The method uses takeGoodsAdapter, so it must run after initDataAndEvent has
     * called setRvRefresh.
     */
    @Override
    protected void initDataFromService() {
        int is_working = SPUtils.getInstance().getInt("is_working");
        if (is_working == 1) {
            takeGoodsViewModel.getTakeGoodsList(is_order_distance);
        } else {
            takeGoodsAdapter.setNewData(null);
        }
    }

    /*setRvRefresh：
     * 待接列表
     * 下拉刷新*/
    private void setRvRefresh() {
        //列表
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before any observer that touches it; the empty view shows a no-orders message
        // whenever the data is empty or null.
        takeGoodsAdapter = new TakeGoodsAdapter();
        takeGoodsAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(requireContext(), "暂无订单"));
        rv.setAdapter(takeGoodsAdapter);
        //item
        takeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Debounced by view id, so a quick second tap on the same view is ignored.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // The position indexes the adapter's current data, which each list response
                // replaces as a whole.
                TakeGoodsBean takeGoodsBean = (TakeGoodsBean) takeGoodsAdapter.getData().get(position);
                // Besides opening the detail screen, this primes the order-detail view model and
                // the fields used by the photo flow, so the detail request and any later upload
                // callback refer to this order.
                orderDetailViewModel.orderId = takeGoodsBean.getOrder_id();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", takeGoodsBean.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);

                // These four fields are shared with the pickup-button path and read later by the
                // upload observer in initPhoto, so the row clicked last is the one a later photo
                // upload completes.
                orderId = takeGoodsBean.getOrder_id();
                uid = takeGoodsBean.getUser_id();
                time = takeGoodsBean.getTostore_time();
                is_photo = takeGoodsBean.getIs_photo_order();

                // Fetches the detail for the orderId set above; the view model must hold the id
                // before this call.
                orderDetailViewModel.getOrderDetail();
            }
        });
        //item Button
        takeGoodsAdapter.setListener(this);
        // Handles the buttons inside a row by view id; realse further down handles the same button
        // ids when they come through the adapter's RealseListener.
        takeGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                TakeGoodsBean takeGoodsBean = (TakeGoodsBean) takeGoodsAdapter.getData().get(position);
                String dialogContentString = "";
                // Read fresh on every click; the value 1 turns on the two-step flow where an order
                // with no to-store time is first marked as arrived.
                int switchToStore = SPUtils.getInstance().getInt("switch_to_store");

                switch (view.getId()) {
                    // Only when the dialog is confirmed is the order id copied into the view model
                    // and the transfer cancelled; the transferCancelLiveData observer reloads the
                    // list on success.
                    case R.id.btn_grab:
                        DialogUtils.getCustomDialog(requireContext(), "",
                                "取消转单？", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                takeGoodsViewModel.orderId = takeGoodsBean.getOrder_id();
                                takeGoodsViewModel.transferCancel();
                            }
                        }).show();
                        break;
                    case R.id.btn_sent_small:
                        //判断上传类型
                        if (take_order_photo_switch == 1) {
                            // Photo mode: the order is stored in orderDetailViewModel and in the
                            // fragment fields first, because the camera result and the upload
                            // response arrive later and read them.
                            orderDetailViewModel.orderId = takeGoodsBean.getOrder_id();

                            orderId = takeGoodsBean.getOrder_id();
                            uid = takeGoodsBean.getUser_id();
                            time = takeGoodsBean.getTostore_time();
                            is_photo = takeGoodsBean.getIs_photo_order();

                            orderDetailViewModel.getOrderDetail();
                            //待接阶段，是否可接
                            //判断切换到店还是取货的文案
                            if (switchToStore == 1) {
                                // Example: with switch_to_store 1 and an empty to-store time the
                                // arrival prompt is shown; once a time exists, or when the switch
                                // is off, the pickup prompt is used.
                                dialogContentString = TextUtils.isEmpty(takeGoodsBean.getTostore_time()) ? "确认已到店了吗？" : "请确认您已经取货了吗？";
                            } else {
                                dialogContentString = "请确认您已经取货了吗？";
                            }

                            // Arrival needs no photo, so it goes straight to a confirm dialog that
                            // calls arriveStore; the camera is used only for the pickup step.
                            if (switchToStore == 1 && TextUtils.isEmpty(takeGoodsBean.getTostore_time())) {
                                DialogUtils.getCustomDialog(requireContext(), "", dialogContentString, "",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                takeGoodsViewModel.orderId = takeGoodsBean.getOrder_id();
                                                takeGoodsViewModel.uid = takeGoodsBean.getUser_id();
                                                takeGoodsViewModel.arriveStore();
                                            }
                                        }).show();
                            } else {
                                // Marks the next camera result as belonging to this pickup;
                                // onActivityResult ignores results while the flag is false.
                                is_check = true;
                                //验收完成后图片上传
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    // With all three permissions already granted the camera opens
                                    // at once, launched from the hosting activity, with
                                    // REQUEST_CODE_HEAD, the code onActivityResult checks, and the
                                    // app's file-provider authority for the capture file.
                                    MatisseCamera.from(getActivity()).forResult(
                                            PermissionViewModel.REQUEST_CODE_HEAD,
                                            "com.ixsalia.fap.fileprovider");
                                } else {


                                    // Otherwise an explanation dialog comes first: cancel only
                                    // dismisses it, while confirm checks again and either opens
                                    // the camera from this fragment or requests the camera and
                                    // storage groups.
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
                                                public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(TakeGoodsFragment.this).forResult(
                                                                PermissionViewModel.REQUEST_CODE_HEAD,
                                                                "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
                                                                .callback(new PermissionUtils.FullCallback() {
                                                                    @Override
                                                                    public void onGranted(List<String> permissionsGranted) {
                                                                        MatisseCamera.from(TakeGoodsFragment.this).forResult(
                                                                                PermissionViewModel.REQUEST_CODE_HEAD,
                                                                                "com.ixsalia.fap.fileprovider");
                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                        // Denials are reported per permission: the camera
                                                                        // toast appears only for a permanent denial, while
                                                                        // each storage permission found in the ordinary
                                                                        // denied list shows its own toast, so two denied
                                                                        // storage permissions give two identical toasts.
                                                                        ListIterator<String> iterator = permissionsDeniedForever.listIterator();
                                                                        while (iterator.hasNext()) {
                                                                            String permission = iterator.next();
                                                                            if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }

                                                                        iterator = permissionsDenied.listIterator();
                                                                        while (iterator.hasNext()) {
                                                                            String permission = iterator.next();
                                                                            if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                ToastUtils.showShort("没有获取到存储的权限");
                                                                            }
                                                                        }

                                                                        iterator = permissionsDenied.listIterator();
                                                                        while (iterator.hasNext()) {
                                                                            String permission = iterator.next();
                                                                            if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                ToastUtils.showShort("没有获取到存储的权限");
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

                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("上传图片需要获取您手机拍照和存储权限！");
                                                }
                                            }).show();

                                }
                            }
                        } else {
                            //判断切换到店还是取货的文案
                            if (switchToStore == 1) {
                                // Non-photo mode uses the same prompt choice, and a single confirm
                                // dialog decides which request to send.
                                dialogContentString = TextUtils.isEmpty(takeGoodsBean.getTostore_time()) ? "确认已到店了吗？" : "请确认您已经取货了吗？";
                            } else {
                                dialogContentString = "请确认您已经取货了吗？";
                            }


                            DialogUtils.getCustomDialog(requireContext(), "", dialogContentString, "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            takeGoodsViewModel.orderId = takeGoodsBean.getOrder_id();
                                            takeGoodsViewModel.uid = takeGoodsBean.getUser_id();
                                            // Evaluated on confirm with the captured bean: arrival
                                            // when the switch is 1 and there is no to-store time;
                                            // otherwise photo orders go through takePicGoods and
                                            // the rest through takeGoods with no receive code.
                                            if (switchToStore == 1 && TextUtils.isEmpty(takeGoodsBean.getTostore_time())) {
                                                takeGoodsViewModel.arriveStore();
                                            } else {
                                                if (takeGoodsBean.getIs_photo_order() == 1) {
                                                    takeGoodsViewModel.takePicGoods();
                                                } else {
                                                    // The result comes back through takeLiveData; codes
                                                    // 413 and 414 there ask for a receive code and call
                                                    // takeGoods again with it.
                                                    takeGoodsViewModel.takeGoods(null);
                                                }
                                            }

                                        }
                                    }).show();
                        }
                        break;
                    case R.id.ll_mobile:
                        // With CALL_PHONE already granted, a bottom sheet opens that cannot be
                        // cancelled by an outside touch or the back key, offering the sender and
                        // the receiver to call.
                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                            AnyLayer.dialog(requireContext())
                                    .setContentView(R.layout.dialog_call_phone)
                                    .setBackgroundDimDefault()
                                    .setGravity(Gravity.BOTTOM)//底部
                                    .setCancelableOnTouchOutside(false)
                                    .setCancelableOnClickKeyBack(false)
                                    .setContentAnimator(new Layer.AnimatorCreator() {//y轴动画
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
                                        public void onClick(@NonNull Layer layer, @NonNull View v) {

                                        }
                                    })

                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            RelativeLayout ry_list = layer.findViewById(R.id.ry_list);
                                            RelativeLayout ry_list2 = layer.findViewById(R.id.ry_list2);
                                            TextView tv_fa_name = layer.findViewById(R.id.tv_fa_name);
                                            TextView tv_shou_name = layer.findViewById(R.id.tv_shou_name);
                                            RelativeLayout rl_call_fajian = layer.findViewById(R.id.rl_call_fajian);
                                            RelativeLayout rl_call_shoujian = layer.findViewById(R.id.rl_call_shoujian);


                                            tv_fa_name.setText(takeGoodsBean.getSend_name());
                                            rl_call_fajian.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The number must be stored before the permission
                                                    // request, because the observer in initPermission
                                                    // dials whatever currentMobile holds when
                                                    // permissionLiveData reports 1.
                                                    takeGoodsViewModel.currentMobile = takeGoodsBean.getSend_mobile();
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                }
                                            });

                                            // Hides the receiver row only when the receiver mobile
                                            // equals the empty string; a null value leaves the row
                                            // visible.
                                            if ("".equals(takeGoodsBean.getReci_mobile())) {
                                                ry_list2.setVisibility(View.GONE);
                                            } else {
                                                ry_list2.setVisibility(View.VISIBLE);
                                            }
                                            tv_shou_name.setText(takeGoodsBean.getCollect_name());
                                            rl_call_shoujian.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    takeGoodsViewModel.currentMobile = takeGoodsBean.getReci_mobile();
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                }
                                            });
                                        }
                                    })
                                    .show();
                        } else {

                            // Without the permission an explanation dialog comes first. Confirm
                            // checks again and shows the same call sheet if the permission was
                            // granted meanwhile, or else requests CALL_PHONE and shows the sheet
                            // from onGranted.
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
                                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                AnyLayer.dialog(requireContext())
                                                        .setContentView(R.layout.dialog_call_phone)
                                                        .setBackgroundDimDefault()
                                                        .setGravity(Gravity.BOTTOM)//底部
                                                        .setCancelableOnTouchOutside(false)
                                                        .setCancelableOnClickKeyBack(false)
                                                        .setContentAnimator(new Layer.AnimatorCreator() {//y轴动画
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
                                                            public void onClick(@NonNull Layer layer, @NonNull View v) {

                                                            }
                                                        })

                                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                                            @Override
                                                            public void bindData(@NonNull Layer layer) {
                                                                RelativeLayout ry_list = layer.findViewById(R.id.ry_list);
                                                                RelativeLayout ry_list2 = layer.findViewById(R.id.ry_list2);
                                                                TextView tv_fa_name = layer.findViewById(R.id.tv_fa_name);
                                                                TextView tv_shou_name = layer.findViewById(R.id.tv_shou_name);
                                                                RelativeLayout rl_call_fajian = layer.findViewById(R.id.rl_call_fajian);
                                                                RelativeLayout rl_call_shoujian = layer.findViewById(R.id.rl_call_shoujian);
                                                                tv_fa_name.setText(takeGoodsBean.getSend_name());
                                                                rl_call_fajian.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        takeGoodsViewModel.currentMobile = takeGoodsBean.getSend_mobile();
                                                                        permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                                    }
                                                                });
                                                                if ("".equals(takeGoodsBean.getReci_mobile())) {
                                                                    ry_list2.setVisibility(View.GONE);
                                                                } else {
                                                                    ry_list2.setVisibility(View.VISIBLE);
                                                                }
                                                                tv_shou_name.setText(takeGoodsBean.getCollect_name());
                                                                rl_call_shoujian.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        takeGoodsViewModel.currentMobile = takeGoodsBean.getReci_mobile();
                                                                        permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                                    }
                                                                });

                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                // A single-permission request; a denial only shows a
                                                // toast asking the user to enable calling in
                                                // settings.
                                                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                        .callback(new PermissionUtils.SimpleCallback() {
                                                            @Override
                                                            public void onGranted() {
                                                                AnyLayer.dialog(requireContext())
                                                                        .setContentView(R.layout.dialog_call_phone)
                                                                        .setBackgroundDimDefault()
                                                                        .setGravity(Gravity.BOTTOM)//底部
                                                                        .setCancelableOnTouchOutside(false)
                                                                        .setCancelableOnClickKeyBack(false)
                                                                        .setContentAnimator(new Layer.AnimatorCreator() {//y轴动画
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
                                                                            public void onClick(@NonNull Layer layer, @NonNull View v) {

                                                                            }
                                                                        })

                                                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                                                            @Override
                                                                            public void bindData(@NonNull Layer layer) {
                                                                                RelativeLayout ry_list = layer.findViewById(R.id.ry_list);
                                                                                RelativeLayout ry_list2 = layer.findViewById(R.id.ry_list2);
                                                                                TextView tv_fa_name = layer.findViewById(R.id.tv_fa_name);
                                                                                TextView tv_shou_name = layer.findViewById(R.id.tv_shou_name);
                                                                                RelativeLayout rl_call_fajian = layer.findViewById(R.id.rl_call_fajian);
                                                                                RelativeLayout rl_call_shoujian = layer.findViewById(R.id.rl_call_shoujian);
                                                                                tv_fa_name.setText(takeGoodsBean.getSend_name());
                                                                                rl_call_fajian.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View view) {
                                                                                        takeGoodsViewModel.currentMobile = takeGoodsBean.getSend_mobile();
                                                                                        permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                                                    }
                                                                                });

                                                                                if ("".equals(takeGoodsBean.getReci_mobile())) {
                                                                                    ry_list2.setVisibility(View.GONE);
                                                                                } else {
                                                                                    ry_list2.setVisibility(View.VISIBLE);
                                                                                }
                                                                                tv_shou_name.setText(takeGoodsBean.getCollect_name());
                                                                                rl_call_shoujian.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View view) {
                                                                                        takeGoodsViewModel.currentMobile = takeGoodsBean.getReci_mobile();
                                                                                        permissionViewModel.getPermissionPhone(new RxPermissions(requireActivity()));
                                                                                    }
                                                                                });

                                                                            }
                                                                        })
                                                                        .show();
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
                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = layer.requireViewById(R.id.tv_message);

                                            tv_title.setText("温馨提示");
                                            tv_message.setText("需要获取您手机拨打电话权限！");
                                        }
                                    }).show();
                        }


                        break;
                    case R.id.iv_pic:
                        Bundle bundle = new Bundle();
                        // Passes the order's photo URL to the full-screen image screen; the shared
                        // fast-click check above is the only guard.
                        bundle.putString("photo", takeGoodsBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reads the stored is_working flag. When not working it closes the
                // spinner at once; otherwise the spinner stays until the list observer or a
                // non-loading refresh status ends it.
                int is_working = SPUtils.getInstance().getInt("is_working");
                if (is_working == 1) {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                } else {
                    refresh.finishRefresh();
                }
            }
        });
        //接单
        deliveryViewModel = ViewModelProviders.of(mActivity).get(DeliveryViewModel.class);
        // Receives the result of takeGoods and takePicGoods and maps each server code to a
        // follow-up action.
        takeGoodsViewModel.takeLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Success reloads both the waiting list and the delivery list (argument 0), so
                // both reflect the taken order.
                if (baseResponse.getCode() == 200) {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    deliveryViewModel.getDeliveryList(0);
                } else if (baseResponse.getCode() == 406) {
                    // 406 and 407 open the margin dialog with type 2, and 411 opens it with type 1
                    // and the server message; what each type does lives in DialogUtils.
                    DialogUtils.showMarginDialog(requireContext(), "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                } else if (baseResponse.getCode() == 407) {
                    DialogUtils.showMarginDialog(requireContext(), "",
                            "您的保证金已低于限额，请前去充值！",
                            2);
                } else if (baseResponse.getCode() == 411) {
                    DialogUtils.showMarginDialog(requireContext(), "去充值",
                            baseResponse.getMessage(),
                            1);
                } else if (baseResponse.getCode() == 413 || baseResponse.getCode() == 414) {
                    // 413 and 414 both ask for a receive code, and 414 also shows the server
                    // message first.
                    if (baseResponse.getCode() == 414) {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }
                    new ReceiveCodeDialog(mActivity, 2)
                            .setSingleCallBack(new BaseDialog.SingleCallBack() {
                                @Override
                                public void click(String s, int position) {
                                    // The entered string is sent with takeGoods, and its response
                                    // comes back through this same observer, so a rejected code
                                    // can prompt again.
                                    takeGoodsViewModel.takeGoods(s);
                                }
                            })
                            .showDialog();
                } else {
                    // Every other code only shows the server message.
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }

        });
        // Forwards loading and error page states to the base fragment's showPageState.
        takeGoodsViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        takeGoodsViewModel.refreshStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any status other than "PAGE_LOADING" ends the spinner, so both success and
                // failure stop it.
                if (!TextUtils.equals(s, "PAGE_LOADING")) {
                    refresh.finishRefresh();
                }
            }
        });
        //转单处理结果
        takeGoodsViewModel.transferCancelLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Only success triggers a reload; failures are silent here.
                if (baseResponse.getCode() == 200) {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                }
            }
        });
        //到达商家
        takeGoodsViewModel.arriveStoreLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // A successful arrival reloads the list so the row switches from the arrival
                // prompt to the pickup prompt once its to-store time is set.
                if (baseResponse.getCode() == 200) {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResume gates the guide step in the list observer; onPause turns it off again.
        takeGoodsViewModel.isResume = true;
        // Clears a leftover photo flag; a return from the camera still works because its result is
        // handled before this runs.
        is_check = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        takeGoodsViewModel.isResume = false;
    }

    /**
     * Records that the pickup guide has been seen. The cast requires the host to be a
     * MainActivity; while its drawer is open nothing happens, and after the preference holds 1
     * later calls return early.
     */
    private void initGuideViewTakeGoods() {
        if (((MainActivity) mActivity).getIsOpenDrawer()) {//侧边栏未关闭
            return;
        }
        int guideShow = SPUtils.getInstance().getInt("guide_take_goods");
        if (guideShow == 1) {
            return;
        }
        SPUtils.getInstance().put("guide_take_goods", 1);
    }

    //设置订单数量
    private void setOrderNum(List<TakeGoodsBean> takeGoodsList) {
        // Null counts as 0, so a cleared list and a missing response body both post 0. postValue
        // allows calls off the main thread; if several posts arrive before dispatch, observers see
        // only the latest value.
        int num = takeGoodsList == null ? 0 : takeGoodsList.size();
        OrderNumBean orderNumBean = new OrderNumBean(num);

        MyApplication.appViewModel.orderNumReceiveLiveData.postValue(orderNumBean);
    }

    /**
     * EventBus subscriber: any posted CancelOrderEvent reloads the list with the current distance
     * filter, whichever order was cancelled.
     */
    @Subscribe
    public void cancelOrderSuccess(CancelOrderEvent cancelOrderEvent) {
        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
    }

    //到店时间
    String time;
    //订单id
    String orderId;
    //用户id
    String uid;
    //是否上传图片
    int is_photo;


    /**
     * Adapter callback carrying the clicked view id in radioGroup and the row position. It handles
     * the transfer-cancel and pickup buttons the same way the child-click listener does and
     * ignores other ids.
     */
    @Override
    public void realse(int radioGroup, int position) {

        // The view id is the debounce key, the same key the child-click handler passes for that
        // button.
        if (Utils.isFastClick(radioGroup)) {
            return;
        }
        // Indexes the adapter's current data, so the position must refer to the list as it stands
        // when the callback runs.
        TakeGoodsBean takeGoodsBean = (TakeGoodsBean) takeGoodsAdapter.getData().get(position);
        String dialogContentString = "";
        int switchToStore = SPUtils.getInstance().getInt("switch_to_store");

        switch (radioGroup) {
            case R.id.btn_grab:
                // Confirm copies the order id into the view model and cancels the transfer; the
                // transferCancelLiveData observer reloads the list on success.
                DialogUtils.getCustomDialog(requireContext(), "",
                        "取消转单？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takeGoodsViewModel.orderId = takeGoodsBean.getOrder_id();
                        takeGoodsViewModel.transferCancel();
                    }
                }).show();
                break;
            case R.id.btn_sent_small:
                //判断上传类型
                if (take_order_photo_switch == 1) {
                    // Stores the order in the detail view model and in the fields read by the
                    // upload observer, before the camera result or upload response can arrive.
                    orderDetailViewModel.orderId = takeGoodsBean.getOrder_id();

                    orderId = takeGoodsBean.getOrder_id();
                    uid = takeGoodsBean.getUser_id();
                    time = takeGoodsBean.getTostore_time();
                    is_photo = takeGoodsBean.getIs_photo_order();

                    orderDetailViewModel.getOrderDetail();
                    //待接阶段，是否可接
                    //判断切换到店还是取货的文案
                    if (switchToStore == 1) {
                        // Example: switch_to_store 1 with no to-store time gives the arrival
                        // prompt; any other combination gives the pickup prompt.
                        dialogContentString = TextUtils.isEmpty(takeGoodsBean.getTostore_time()) ? "确认已到店了吗？" : "请确认您已经取货了吗？";
                    } else {
                        dialogContentString = "请确认您已经取货了吗？";
                    }

                    // Arrival is confirmed without a photo; the camera is used only once the order
                    // already has a to-store time or the switch is off.
                    if (switchToStore == 1 && TextUtils.isEmpty(takeGoodsBean.getTostore_time())) {
                        DialogUtils.getCustomDialog(requireContext(), "", dialogContentString, "",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        takeGoodsViewModel.orderId = takeGoodsBean.getOrder_id();
                                        takeGoodsViewModel.uid = takeGoodsBean.getUser_id();
                                        takeGoodsViewModel.arriveStore();
                                    }
                                }).show();
                    } else {
                        // Marks the next camera result as this pickup's photo so onActivityResult
                        // uploads it.
                        is_check = true;
                        //验收完成后图片上传
                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // Launched from the hosting activity, while the dialog paths below
                            // launch from this fragment; all of them use REQUEST_CODE_HEAD.
                            MatisseCamera.from(getActivity()).forResult(
                                    PermissionViewModel.REQUEST_CODE_HEAD,
                                    "com.ixsalia.fap.fileprovider");
                        } else {


                            // Explains the camera and storage permissions before requesting them;
                            // cancel dismisses without any request.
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
                                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                MatisseCamera.from(TakeGoodsFragment.this).forResult(
                                                        PermissionViewModel.REQUEST_CODE_HEAD,
                                                        "com.ixsalia.fap.fileprovider");
                                            } else {
                                                PermissionUtils.permissionGroup(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
                                                        .callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                MatisseCamera.from(TakeGoodsFragment.this).forResult(
                                                                        PermissionViewModel.REQUEST_CODE_HEAD,
                                                                        "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                // A camera denial shows a toast only when it is
                                                                // permanent; storage denials show one toast per
                                                                // denied storage permission.
                                                                ListIterator<String> iterator = permissionsDeniedForever.listIterator();
                                                                while (iterator.hasNext()) {
                                                                    String permission = iterator.next();
                                                                    if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }

                                                                iterator = permissionsDenied.listIterator();
                                                                while (iterator.hasNext()) {
                                                                    String permission = iterator.next();
                                                                    if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到存储的权限");
                                                                    }
                                                                }

                                                                iterator = permissionsDenied.listIterator();
                                                                while (iterator.hasNext()) {
                                                                    String permission = iterator.next();
                                                                    if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到存储的权限");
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

                                            tv_title.setText("温馨提示");
                                            tv_message.setText("上传图片需要获取您手机拍照和存储权限！");
                                        }
                                    }).show();

                        }
                    }
                } else {
                    //判断切换到店还是取货的文案
                    if (switchToStore == 1) {
                        dialogContentString = TextUtils.isEmpty(takeGoodsBean.getTostore_time()) ? "确认已到店了吗？" : "请确认您已经取货了吗？";
                    } else {
                        dialogContentString = "请确认您已经取货了吗？";
                    }


                    // Non-photo mode confirms in one dialog and chooses the request on confirm.
                    DialogUtils.getCustomDialog(requireContext(), "", dialogContentString, "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    takeGoodsViewModel.orderId = takeGoodsBean.getOrder_id();
                                    takeGoodsViewModel.uid = takeGoodsBean.getUser_id();
                                    // Arrival when the switch is 1 and there is no to-store time;
                                    // otherwise photo orders call takePicGoods and others call
                                    // takeGoods with no receive code.
                                    if (switchToStore == 1 && TextUtils.isEmpty(takeGoodsBean.getTostore_time())) {
                                        takeGoodsViewModel.arriveStore();
                                    } else {
                                        if (takeGoodsBean.getIs_photo_order() == 1) {
                                            takeGoodsViewModel.takePicGoods();
                                        } else {
                                            takeGoodsViewModel.takeGoods(null);
                                        }
                                    }

                                }
                            }).show();
                }
                break;
            // Other view ids are ignored.
            default:

                break;
        }

    }


    /**
     * Handles only the camera result launched with REQUEST_CODE_HEAD: with RESULT_OK, a non-empty
     * path and is_check set, it uploads the photo with type 2 and clears the flag. Any other
     * request code or a cancelled capture clears the flag, so a later unrelated result cannot
     * start an upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            // The path comes from a static accessor on MatisseCamera rather than from the intent;
            // a null or empty path skips the upload and, unlike the else branch, leaves is_check
            // as it was.
            if (MatisseCamera.obtainPathResult() != null && !"".equals(MatisseCamera.obtainPathResult())) {
                //上传图片
                if (is_check) {
                    // The upload response is handled in initPhoto, which opens the confirmation
                    // dialog using the fields stored on the click.
                    uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
                    is_check = false;
                }
            }
        } else {
            is_check = false;
        }
    }

    /**
     * 弹出popWindow
     */
    private void showPop(Bitmap bitmap) {
        // Builds a full-screen, focusable popup showing the bitmap in iv_img of layout_text,
        // centred over the list; touches outside do not close it.
        View view = View.inflate(mContext, R.layout.layout_text, null);
        ImageView img = view.findViewById(R.id.iv_img);
        img.setImageBitmap(bitmap);
        customPop = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        customPop.showAtLocation(rv, Gravity.CENTER, 0, 0);
    }

    /**
     * Chooses a storage path by API level. On Android Q and later the image is written through a
     * new MediaStore row under Pictures and then copied from its content URI and uploaded by
     * uploadImage. Below Q it is written directly to the public Pictures directory as
     * displayName.jpg, uploaded by path, and registered with the media store and the scanner. An
     * IOException in either branch is printed and skips the upload.
     */
    public void saveBitmapToGallery(Context context, Bitmap bitmap, String displayName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert returns null when the row cannot be created, and in that case nothing is
            // written or uploaded.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // The stream is closed before uploadImage reads the row back, so the copied
                    // bytes are complete.
                    if (outputStream != null) {
                        outputStream.close();
                    }
// 上传选中的图片URI
                    uploadImage(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
// Below Android Q, save image to external storage
            storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File directory = new File(storePath);
            // mkdirs also creates any missing parent directories on first use.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates it.
            File file = new File(directory, displayName + ".jpg");
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
// 上传拍摄的图片文件
                uploadPhotoViewModel.upload(file.getAbsolutePath(), 2);
                // After the upload request starts, the file is also inserted into the gallery by
                // path, and a scanner broadcast is sent so gallery apps index it.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), displayName, null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to filePath, replacing any existing file; an
     * IOException is only printed.
     */
    private void saveBitmap(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees for rotateBitmap: ROTATE_90 gives 90, ROTATE_180
     * gives 180 and ROTATE_270 gives 270. A missing tag falls back to ORIENTATION_NORMAL and, like
     * flipped or unknown orientations or an unreadable file, yields 0.
     */
    private int getRotateDegree(String filePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a new filtered bitmap rotated by the given degrees and leaves the source as it is.
     * For a right-angle turn width and height swap, so a 400x300 bitmap rotated by 90 becomes
     * 300x400.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Copies the content behind uri into a new temp file in the default temp directory, with a
     * fixed prefix and a .jpg suffix, and uploads that file with type 2 through upload2. The input
     * stream is closed after the upload call; an IOException while reading skips both the copy and
     * the close.
     */
    private void uploadImage(Uri uri) {
        try {
            InputStream photo = mContext.getContentResolver().openInputStream(uri);
            byte[] photoBytes = convertInputStreamToByteArray(photo);
// 使用photoBytes上传图片
            try {
// 创建临时文件
                File tempFile = File.createTempFile("ccsqs", ".jpg");
                // Writing the whole byte array in one call reproduces the source content exactly
                // in the temp file.
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                outputStream.write(photoBytes);
                outputStream.close();
// 上传临时文件
                uploadPhotoViewModel.upload2(tempFile.getAbsoluteFile(), 2);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photo != null) {
                photo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads chunks of up to 1024 bytes until read returns -1; for example a 2500-byte stream read
     * in full chunks takes 1024, 1024 and 452 bytes and returns a 2500-byte array. The whole
     * content is held in memory, and the stream is left open for the caller to close.
     */
    private byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        return byteArrayOutputStream.toByteArray();
    }

    //上传图片
    private UploadPhotoViewModel uploadPhotoViewModel;
    /**
     * Thumbnail URL from the latest successful upload; takeGoodsOrFinish sends it along with the
     * pickup confirmation.
     */
    private String photo_url;

    /**
     * 获取当前位置
     */
    private void initLocation() {
        try {
            // getValue() is null until a location has been posted; the resulting exception is
            // caught and address stays null until the observer below delivers a fix.
            address = MyApplication.appViewModel.locationLiveData.getValue().getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.appViewModel.locationLiveData.observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(AMapLocation aMapLocation) {
                // Updates address only for fixes whose latitude is neither 0 nor Double.MIN_VALUE,
                // the smallest positive double; any other fix keeps the previous address.
                if (aMapLocation.getLatitude() != 0 && aMapLocation.getLatitude() != Double.MIN_VALUE) {
                    //纬度
                    address = aMapLocation.getAddress();
                }
            }
        });
    }

    private void initPhoto() {
        // Creates the fragment-scoped upload view model that onActivityResult and the save helpers
        // use, so this must run before any photo can be uploaded.
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        // A successful upload stores the thumbnail URL and opens the pickup confirmation; a
        // failure only shows the message, and the user has to press the pickup button again to
        // retry.
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> beanBaseResponse) {
                if (beanBaseResponse.getCode() == 200) {
                    ToastUtils.showShort(beanBaseResponse.getMessage());
                    photo_url = beanBaseResponse.getData().getThumb_url();
                    // Uses the fields set when the pickup button was pressed, not anything from
                    // the upload response, so a click on another row before the upload finishes
                    // changes which order is confirmed.
                    takeGoodsOrFinish(orderId, uid, time, is_photo);
                } else {
                    ToastUtils.showShort(beanBaseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Final step of the photo flow. With switch_to_store 1 and an empty time the prompt asks about
     * arrival and confirm calls arriveStore. Otherwise it asks about pickup, records photo_url
     * through uploadSuccessOrderPhoto2, then calls takePicGoods when is_photo is 1 or takeGoods
     * with no code otherwise; the take result reaches the takeLiveData observer.
     */
    public void takeGoodsOrFinish(String orderId, String uid, String time, int is_photo) {
        // Read when this method is called, so if the setting changed since the click, the branch
        // follows the new value.
        int switchToStore = SPUtils.getInstance().getInt("switch_to_store");
        String dialogContentString = switchToStore == 1
                ? TextUtils.isEmpty(time) ? "确认已到店了吗？" : "请确认您已经取货了吗？"
                : "请确认您已经取货了吗？";
        DialogUtils.getCustomDialog(requireContext(), "", dialogContentString, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied into the shared view model only on confirm, so dismissing the dialog
                // leaves the view model's earlier order id and uid untouched.
                takeGoodsViewModel.orderId = orderId;
                takeGoodsViewModel.uid = uid;
                if (switchToStore == 1 && TextUtils.isEmpty(time)) {
                    takeGoodsViewModel.arriveStore();
                } else {
                    if (is_photo == 1) {
                        // Both branches record the photo URL first; the photoLive observer shows a
                        // toast on its success, while the take result is handled separately.
                        orderDetailViewModel.uploadSuccessOrderPhoto2(photo_url);
                        takeGoodsViewModel.takePicGoods();
                    } else {
                        orderDetailViewModel.uploadSuccessOrderPhoto2(photo_url);
                        takeGoodsViewModel.takeGoods(null);
                    }
                }
            }
        }).show();
    }


}
