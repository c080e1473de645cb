/*
 * Runs the main order screen: three order-list fragments in a ViewPager under tabs, a side drawer
 * holding MyFragment, and around them the start-work button, the audit prompt and three filter
 * popups. initDataAndEvent wires it all in order: it starts KeepService, registers the socket
 * broadcast receiver, starts location, checks login and review status through view models, builds
 * the pager and drawer, starts the socket service when the rider is working, and checks for an
 * update. Server answers arrive through LiveData observers. These switch the UI between audit
 * prompt and normal mode, and they keep the working status in MyApplication.appViewModel and
 * SPUtils. Socket events arrive as ORDER_SOCKET_ACTION broadcasts and mostly reload lists with the
 * shared filter fields, which the popups also copy into the fragments' static fields. The receiver
 * registered at startup is unregistered in onDestroy.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MainPagerAdapter;
import com.ixsalia.fap.adapter.ShopAdaptrer;
import com.ixsalia.fap.adapter.ShopTypeAdaptrer;
import com.ixsalia.fap.app.CustomConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.AdvertisingDialog;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.BodyTempUploadDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.grabbing.GrabbingOrdersActivity;
import com.ixsalia.fap.grabbing.OneTransferOrderActivity;
import com.ixsalia.fap.model.bean.AdvertisingShowBean;
import com.ixsalia.fap.model.bean.AllShopBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.IsLoginBean;
import com.ixsalia.fap.model.bean.NoticeHomeBean;
import com.ixsalia.fap.model.bean.OrderNumBean;
import com.ixsalia.fap.model.bean.ReviewStatusBean;
import com.ixsalia.fap.model.bean.SeekBean;
import com.ixsalia.fap.model.bean.SocketResultBean;
import com.ixsalia.fap.model.bean.TempBean;
import com.ixsalia.fap.model.bean.UpdateWorkStatusBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.bean.VersionBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.model.event.AccountFreezeEvent;
import com.ixsalia.fap.model.event.CloseDrawerEvent;
import com.ixsalia.fap.model.event.ConfirmReviewEvent;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.model.event.OrderDelEvent;
import com.ixsalia.fap.model.event.PayFaceSuccessEvent;
import com.ixsalia.fap.model.event.RefreshUserInfoEvent;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.service.KeepService;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.utils.FloatButtonLayout;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.MusicUtils;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.WxShareUtils;
import com.ixsalia.fap.view.info.MyFragment;
import com.ixsalia.fap.view.info.NoticeActivity;
import com.ixsalia.fap.view.info.NoticeDetailActivity;
import com.ixsalia.fap.view.info.OrderSettingActivity;
import com.ixsalia.fap.view.info.ReviewInfoActivity;
import com.ixsalia.fap.view.info.SystemDispatchActivity;
import com.ixsalia.fap.view.info.SystemSamplingActivity;
import com.ixsalia.fap.view.login.LoginCodeActivity;
import com.ixsalia.fap.viewmodel.DeliveryViewModel;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.ReviewStatusViewModel;
import com.ixsalia.fap.viewmodel.TakeGoodsViewModel;
import com.ixsalia.fap.viewmodel.TempViewModel;
import com.ixsalia.fap.viewmodel.VersionViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.ixsalia.fap.weight.DividerGridItemDecoration;
import com.ixsalia.fap.weight.TitleBar;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Activity whose ButterKnife-bound views and LiveData observers are all set up from
 * initDataAndEvent; most behaviour after that is driven by observer callbacks, EventBus
 * subscribers and the socket broadcast receiver.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.navigation_start)
    NavigationView navigationStart;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Page fragments in tab order, so index 0, 1 and 2 match the tab positions used by the
     * search-icon switch and switchTab; onClick also walks this array to trigger each page's
     * refresh.
     */
    private Fragment[] fragments;
    /**
     * tvSocketStatus is the connection banner; the receiver shows it only when a socket broadcast
     * carries status 1, and audit or freeze states hide it.
     */
    @BindView(R.id.tv_socket_status)
    TextView tvSocketStatus;
    @BindView(R.id.tv_new_order_num)
    TextView tvNewOrderNum;
    @BindView(R.id.tv_receive_order_num)
    TextView tvReceiveOrderNum;
    @BindView(R.id.tv_delivery_order_num)
    TextView tvDeliveryOrderNum;
    @BindView(R.id.ll_start_work)
    LinearLayout llStartWork;
    @BindView(R.id.iv_start_work)
    ImageView ivStartWork;
    @BindView(R.id.tv_start_work)
    TextView tvStartWork;
    @BindView(R.id.tv_suspend)
    TextView tvSuspend;

    @BindView(R.id.cl_prompt)
    ConstraintLayout clPrompt;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_prompt)
    ImageView ivPrompt;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.btn_prompt)
    Button btnPrompt;
    @BindView(R.id.iv_xinxin)
    ImageView iv_xinxin;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.fb_button)
    FloatButtonLayout fb_button;
    @BindView(R.id.rl_huawei_tips)
    RelativeLayout rl_huawei_tips;
    @BindView(R.id.iv_close_huawei)
    ImageView iv_close_huawei;
    @BindView(R.id.bt_huawei)
    Button bt_huawei;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Each popup field is overwritten with a new window every time its filter popup is built, so
     * the selection handlers always dismiss the most recently shown one.
     */
    private CustomPopWindow customPopSerch;
    private CustomPopWindow customPopSerch2;
    private CustomPopWindow customPopSerch3;
    @BindView(R.id.rl_limited)
    RelativeLayout rl_limited;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivSearch2)
    ImageView ivSearch2;
    @BindView(R.id.ivSearch3)
    ImageView ivSearch3;
    /**
     * These view models stay null until initDataAndEvent fetches them, which is why several
     * receiver branches check them for null before reloading a list.
     */
    private RegisterViewModel registerViewModel;
    private ReviewStatusViewModel reviewStatusViewModel;
    private TakeGoodsViewModel takeGoodsViewModel;
    private DeliveryViewModel deliveryViewModel;

    private MainPagerAdapter pagerAdapter;
    private NewOrderViewModel newOrderViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Spot-check values handed to NewOrderFragment.newInstance; when the fragments are built they
     * still hold their defaults, because only later callbacks (the countdown's onFinish and the
     * dispatchcheck broadcast) assign them.
     */
    private String system_status;
    private String check_limit_days;
    private String check_refuse_info;
    private int limit_days;
    private int time_now;
    private AMapLocationClient mLocationClient = null;
    /**
     * Id of the last notice shown by the notice dialog in getNotice.
     */
    private String notice_id;
    /**
     * Public static so other classes can reach the current helper and pager; every creation of
     * this activity replaces them with new instances.
     */
    public static LocationHelper locationHelper;
    public static ViewPager viewPager;
    /**
     * Callback handed to PermissonUtils2.requestMultiPermissions from the location tips banner;
     * once the requested permissions are granted it goes on to the GPS check.
     */
    PermissonUtils2.PermissionGrant permissionGrant = new PermissonUtils2.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            checkGPS();
        }
    };
    /**
     * Shop and order-type lists shown in the first filter popup; the allShop observer replaces
     * them only with non-null server lists, so a null list from the server keeps the previous one.
     */
    private ArrayList<AllShopBean.DataBean> shopList = new ArrayList<>();
    private ArrayList<AllShopBean.DataBean2> typeList = new ArrayList<>();
    /**
     * Popup state kept across re-inflation. topSelect is the chosen section ("1", "2" or "3" for
     * rb4, rb5, rb6), topSelect1 the chosen shop id, topSelect2 the mileage option and topSelect3
     * the chosen type id; null or empty means nothing is chosen.
     */
    private String topSelect;
    private String topSelect1;
    private String topSelect2;
    private String topSelect3;
    /**
     * Filter values sent with every new-order, pick-up and delivery list request made from this
     * activity; the distance fields are 0 or 1, as chosen in the second and third popups.
     */
    private String shop_id = "";
    private String order_type = "";
    private String is_order_filter = "1";
    private String is_total_mileage = "";
    private int is_look_order = 1;
    private int is_order_distance = 0;
    private int is_order_distance2 = 0;

    /**
     * Opens the GPS settings through GpsUtils only when GpsUtils reports the GPS as off, so
     * calling it repeatedly is harmless when GPS is already on.
     */
    private void checkGPS() {
        if (!GpsUtils.isOPen(this)) {
            GpsUtils.openGPS(this);
        }
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_main;
    }

    /**
     * Setup order matters here. The receiver is registered before the view models are fetched, so
     * its branches guard against null; observers are attached before or right after the requests,
     * and LiveData hands the latest value to an observer once it becomes active.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // When the foreground-service permission is already held, KeepService starts directly;
        // otherwise, on Android O and later, a dialog explains the need first.
        if (PermissionUtils.isGranted(Manifest.permission.FOREGROUND_SERVICE)) {
            Intent intent1 = new Intent(this, KeepService.class);
            startService(intent1);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
                            // The confirm button checks the permission again, because it may have
                            // been granted while the dialog was open, and only requests it when it
                            // is still missing.
                            @Override
                            public void onClick(Layer layer, View v) {
                                if (PermissionUtils.isGranted(Manifest.permission.FOREGROUND_SERVICE)) {
                                    Intent intent1 = new Intent(MainActivity.this, KeepService.class);
                                    startService(intent1);
                                } else {
                                    PermissionUtils.permission(Manifest.permission.FOREGROUND_SERVICE)
                                            .callback(new PermissionUtils.SimpleCallback() {
                                                @Override
                                                public void onGranted() {
                                                    Intent intent1 = new Intent(MainActivity.this, KeepService.class);
                                                    startService(intent1);
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtils.showShort("请同意打开前台服务权限！");
                                                }
                                            })
                                            .request();
                                }
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                TextView tv_message = layer.requireViewById(R.id.tv_message);
                                tvTitle.setText("温馨提示");
                                tv_message.setText("为了您正常接单听单，需要您同意启动手机前台服务权限！");
                            }
                        }).show();
                Intent intent1 = new Intent(this, KeepService.class);
                startService(intent1);
            } else {
                Intent intent1 = new Intent(this, KeepService.class);
                startService(intent1);
            }

        }

        // Looked up by id instead of bound, because viewPager is a static field and ButterKnife
        // only binds instance fields.
        viewPager = findViewById(R.id.viewPager);
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawer only when it isn't already open, so repeated taps on the left
                // toolbar button do nothing extra.
                if (!getIsOpenDrawer())
                    drawerLayout.openDrawer(navigationStart);
            }
        });
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(NoticeActivity.class);
            }
        });
        // The receiver listens only for ORDER_SOCKET_ACTION and is not exported, so only
        // broadcasts from this app reach it; onDestroy unregisters it, and the two calls must stay
        // paired.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("ORDER_SOCKET_ACTION");
        registerReceiver(mBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);

        observerNetwork();
        // The map SDK's privacy-shown and privacy-agreed flags are set before LocationHelper is
        // created and started.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        locationHelper = new LocationHelper();
        locationHelper.start();

        // refuse_dialog is true until the user confirms the tips dialog, or until the pre-Q branch
        // below runs, so the tips banner flow is offered in full only once.
        boolean refuseDialog = SPUtils.getInstance().getBoolean("refuse_dialog", true);

        iv_close_huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_huawei_tips.setVisibility(View.GONE);
            }
        });
        bt_huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming requests the location permissions through PermissonUtils2, clears
                // refuse_dialog so the banner is not offered again, and hides the banner.
                DialogUtils.getCustomDialog(MainActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissonUtils2.requestMultiPermissions(MainActivity.this, permissionGrant);
                        SPUtils.getInstance().put("refuse_dialog", false);
                        rl_huawei_tips.setVisibility(View.GONE);
                    }
                }).show();
            }
        });
        // On Android Q and later the banner shows when any of the fine, coarse or background
        // location permissions is missing; with all three granted, the GPS check runs instead.
        // Before Q, a PermissionObserver is attached to the lifecycle and the flag is cleared at
        // once.
        if (refuseDialog) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    rl_huawei_tips.setVisibility(View.VISIBLE);
                } else {
                    rl_huawei_tips.setVisibility(View.GONE);
                    checkGPS();
                }
            } else {
                getLifecycle().addObserver(new PermissionObserver(this));
                SPUtils.getInstance().put("refuse_dialog", false);
            }
        } else {
            // After the flag has been cleared, a missing location permission on Q or later only
            // produces a toast; the banner is not shown again from here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    ToastUtils.showShort("为了您可以正常接单，请您允许保持手机定位权限始终允许！");
                }
            }
        }
        // Registers the login observer and sends the login check; a non-200 answer sends the user
        // to LoginCodeActivity and finishes this activity.
        isLogin();
        //侧边栏阴影效果
        drawerLayout.setScrimColor(getResources().getColor(R.color.color_50353A50));

        // All view models come from this activity's provider, so the RegisterViewModel fetched
        // again inside isLogin and isSetArea is the same instance as registerViewModel.
        reviewStatusViewModel = ViewModelProviders.of(this).get(ReviewStatusViewModel.class);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        newOrderViewModel = ViewModelProviders.of(this).get(NewOrderViewModel.class);
        takeGoodsViewModel = ViewModelProviders.of(this).get(TakeGoodsViewModel.class);
        deliveryViewModel = ViewModelProviders.of(this).get(DeliveryViewModel.class);
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);

        // Badge observers are attached before any request so that the zero counts posted by
        // setOrderNum during audit states reach them.
        switchOrderNum();

        registerViewModel.register();

        // Answer to a vehicle switch made in switchVehicle. On code 200 the toolbar title becomes
        // currentVehicle, which the review-status observer filled in, and all three lists reload
        // with the current filters.
        reviewStatusViewModel.updateDeliveryTypeLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort("切换成功");
                    toolbar.setTitle(reviewStatusViewModel.currentVehicle);
                    newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    deliveryViewModel.getDeliveryList(is_order_distance2);
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        });

        // Answer to a start-work request. The new online flag goes to SPUtils and to appViewModel;
        // a bean is created if none exists yet. Setting appViewModel's working status also fires
        // the observer in initSocket, which starts or stops SocketService.
        homeViewModel.workStatusBeanLiveData.observe(this, new Observer<BaseResponse<UpdateWorkStatusBean>>() {
            @Override
            public void onChanged(BaseResponse<UpdateWorkStatusBean> updateWorkStatusBeanBaseResponse) {
                if (updateWorkStatusBeanBaseResponse.getCode() == 200) {
                    SPUtils.getInstance().put("is_working", updateWorkStatusBeanBaseResponse.getData().getIsOnline());
                    WorkStatusBean statusBean = MyApplication.appViewModel.workingStatusLiveData.getValue();
                    if (statusBean == null) {
                        statusBean = new WorkStatusBean();
                    }
                    statusBean.setWorkStatus(updateWorkStatusBeanBaseResponse.getData().getIsOnline());
                    MyApplication.appViewModel.setWorkingStatusLiveData(statusBean);
                    // An online value of 1 turns the button into a refresh button with the
                    // outlined style and plays one sound; any other value restores the orange
                    // start-work style and plays the other sound.
                    if (updateWorkStatusBeanBaseResponse.getData().getIsOnline() == 1) {
                        //开工
                        tvStartWork.setText("刷新列表");
                        tvStartWork.setTextColor(getResources().getColor(R.color.color_tv));
                        llStartWork.setBackgroundResource(R.drawable.stroke_222_5);
                        ivStartWork.setVisibility(View.VISIBLE);
                        MusicUtils.startVoice(MainActivity.this, R.raw.jiedan);
                    } else {
                        //停工
                        ivStartWork.setVisibility(View.GONE);
                        tvStartWork.setText("开工");
                        tvStartWork.setTextColor(getResources().getColor(R.color.color_fff));
                        llStartWork.setBackgroundResource(R.drawable.shape_orange_5);
                        MusicUtils.startVoice(MainActivity.this, R.raw.jieshu);
                    }
                } else {
                    ToastUtils.showShort(updateWorkStatusBeanBaseResponse.getMessage());
                }
            }
        });
        reviewStatus();

        // The titles come from R.array.main_tab, and they must stay in the same order as these
        // three fragments.
        fragments = new Fragment[]{
                NewOrderFragment.newInstance(system_status, check_limit_days, check_refuse_info, limit_days),
                TakeGoodsFragment.newInstance(),
                DeliveryFragment.newInstance()};

        // The adapter is built only once per activity instance, and it keeps the fragment array
        // passed on that first build.
        if (pagerAdapter == null)
            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),
                    fragments,
                    getResources().getStringArray(R.array.main_tab));
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive when it is off screen, so the
        // refresh calls in onClick and the list reloads find the other pages still created.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        initDrawerLayout();
        initSocket();
        setCheckVersion();

        // Tapping ivSearch only sends the shop request; the first popup opens here, and only after
        // a 200 answer, so a failed request shows no popup.
        homeViewModel.allShopLiveData.observe(this, new Observer<BaseResponse<AllShopBean>>() {
            @Override
            public void onChanged(BaseResponse<AllShopBean> allShopBeanBaseResponse) {
                if (allShopBeanBaseResponse.getCode() == 200) {
                    AllShopBean data = allShopBeanBaseResponse.getData();
                    ArrayList<AllShopBean.DataBean> user_shop = data.getUser_shop();
                    ArrayList<AllShopBean.DataBean2> order_type = data.getOrder_type();
                    if (user_shop != null) {
                        shopList = user_shop;
                    }
                    if (order_type != null) {
                        typeList = order_type;
                    }
                    showSearchPop();
                }
            }
        });
        // Each tab shows only its own search icon (0 → ivSearch, 1 → ivSearch2, 2 → ivSearch3) and
        // resets all three icons to the unselected image; any other position hides all three.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabSelectedIndex = tabLayout.getSelectedTabPosition();
                if (tabSelectedIndex == 0) {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearch.setImageResource(R.mipmap.icon_noselected);
                    ivSearch2.setImageResource(R.mipmap.icon_noselected);
                    ivSearch3.setImageResource(R.mipmap.icon_noselected);
                    ivSearch2.setVisibility(View.GONE);
                    ivSearch3.setVisibility(View.GONE);
                } else if (tabSelectedIndex == 1) {
                    ivSearch.setImageResource(R.mipmap.icon_noselected);
                    ivSearch2.setImageResource(R.mipmap.icon_noselected);
                    ivSearch3.setImageResource(R.mipmap.icon_noselected);
                    ivSearch.setVisibility(View.GONE);
                    ivSearch2.setVisibility(View.VISIBLE);
                    ivSearch3.setVisibility(View.GONE);
                } else if (tabSelectedIndex == 2) {
                    ivSearch.setImageResource(R.mipmap.icon_noselected);
                    ivSearch2.setImageResource(R.mipmap.icon_noselected);
                    ivSearch3.setImageResource(R.mipmap.icon_noselected);
                    ivSearch.setVisibility(View.GONE);
                    ivSearch2.setVisibility(View.GONE);
                    ivSearch3.setVisibility(View.VISIBLE);
                } else {
                    ivSearch.setImageResource(R.mipmap.icon_noselected);
                    ivSearch2.setImageResource(R.mipmap.icon_noselected);
                    ivSearch3.setImageResource(R.mipmap.icon_noselected);
                    ivSearch.setVisibility(View.GONE);
                    ivSearch2.setVisibility(View.GONE);
                    ivSearch3.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Unlike the other two icons, this one fetches shops first; the observer above then opens
        // showSearchPop with the fresh lists.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSearch.setImageResource(R.mipmap.icon_selected);
                ivSearch2.setImageResource(R.mipmap.icon_noselected);
                ivSearch3.setImageResource(R.mipmap.icon_noselected);
                homeViewModel.getAllShop();
            }
        });
        ivSearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop2();
                ivSearch.setImageResource(R.mipmap.icon_noselected);
                ivSearch2.setImageResource(R.mipmap.icon_selected);
                ivSearch3.setImageResource(R.mipmap.icon_noselected);
            }
        });
        ivSearch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop3();
                ivSearch.setImageResource(R.mipmap.icon_noselected);
                ivSearch2.setImageResource(R.mipmap.icon_noselected);
                ivSearch3.setImageResource(R.mipmap.icon_selected);
            }
        });
        iv_xinxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.xinxin(MainActivity.this, SPUtils.getInstance().getString("party_member_appid"));
            }
        });
        // Today's date string, e.g. 2024年03月05日 style. Closing the iv_xinxin banner stores it
        // under "time", and the banner stays hidden only while the stored string equals today's,
        // so it comes back on the next day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String str = sdf.format(new Date(System.currentTimeMillis()));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_xinxin.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                SPUtils.getInstance().put("time", str);
            }
        });
        // The banner shows only when a party_member_appid is stored (isLogin's basic observer
        // writes it) and it was not closed today.
        if (SPUtils.getInstance().getString("party_member_appid") != null && !"".equals(SPUtils.getInstance().getString("party_member_appid"))) {
            if (!SPUtils.getInstance().getString("time").equals(str)) {
                iv_xinxin.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.VISIBLE);
            } else {
                iv_xinxin.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
            }
        } else {
            iv_xinxin.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);
        }
        // The request goes out before the observer is attached; LiveData still delivers the stored
        // answer once the activity becomes active.
        homeViewModel.getUserInfoData();
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                if (userInfoBeanBaseResponse.getCode() == 200) {
                    UserInfoBean data = userInfoBeanBaseResponse.getData();
                    // A spot-check status of 1 shows the floating countdown button. The countdown
                    // length is check_remaining_time minus the current time, both parsed with
                    // yyyy-MM-dd HH:mm:ss.
                    if (data.getSpotcheck() != null) {

                        if (data.getSpotcheck().getStatus() == 1) {
                            fb_button.setVisibility(View.VISIBLE);
                        } else {
                            fb_button.setVisibility(View.GONE);
                        }
                        long time = System.currentTimeMillis();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String check_limit_days = data.getSpotcheck().getCheck_limit_days();
                        String check_remaining_time = data.getSpotcheck().getCheck_remaining_time();

                        String strDate = format.format(time);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1;
                        Date date;
                        try {
                            date = simpleDateFormat.parse(check_remaining_time);
                            date1 = simpleDateFormat.parse(strDate);
                            // The parsed result is not used, but if check_limit_days doesn't match
                            // the pattern, the ParseException skips the countdown below.
                            simpleDateFormat.parse(check_limit_days);

                            // Example: a diff of 93,784,000 ms splits into day 1, hour 2, min 3
                            // and second 4. Each unit is the total in that unit minus the larger
                            // units already taken.
                            long diff = date.getTime() - date1.getTime();
                            //用相差的毫秒数算时间差
                            long day = diff / (24 * 60 * 60 * 1000);
                            long hour = (diff / (60 * 60 * 1000) - day * 24);
                            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                            Long second = diff / 1000 - day * 24 * 60 * 60 - (hour * 60 * 60) - (min * 60);
                            Log.e("tag", "day =" + day);
                            Log.e("tag", "hour =" + hour);
                            Log.e("tag", "min =" + min);
                            Log.e("tag", "second =" + second);
                            // Only hours, minutes and seconds go into the timer length, so the
                            // example gives (2·3600 + 3·60 + 4)·1000 = 7,384,000 ms and the day is
                            // dropped. A negative diff gives a negative length, and CountDownTimer
                            // then calls onFinish at once.
                            Long milli_long = (long) ((hour * 60 * 60 + min * 60 + second) * 1000);
                            int milli = milli_long.intValue();
                            // The same length is also published in CustomConfig.SYSTEM_TIME for
                            // other code to read.
                            CustomConfig.SYSTEM_TIME = milli;
                            CountDownTimer countDown = new CountDownTimer(milli, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    LogUtils.e(millisUntilFinished);
                                    // Integer division truncates first, so the round has nothing
                                    // left to do: 4,300 ms left becomes 4, then 5, and the button
                                    // shows "5S".
                                    int restMillis = Math.round(millisUntilFinished / 1000);
                                    restMillis = restMillis + 1;
                                    fb_button.setText(restMillis + "S");
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown ends, system_status becomes "1", the
                                    // limit fields are copied from this response and the button
                                    // hides.
                                    system_status = "1";
                                    MainActivity.this.check_limit_days = userInfoBeanBaseResponse.getData().getSpotcheck().getCheck_limit_days();
                                    check_refuse_info = userInfoBeanBaseResponse.getData().getSpotcheck().getCheck_refuse_info();
                                    limit_days = userInfoBeanBaseResponse.getData().getSpotcheck().getLimit_days();
                                    fb_button.setVisibility(View.GONE);
                                }
                            };
                            countDown.start();

                        } catch (
                                ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        });
        // The seek switches land in GlobalModel; GlobalModel.dialog decides in the receiver
        // whether a new-order push may open the grabbing screen.
        homeViewModel.getSeek();
        homeViewModel.seekLiveData.observe(this, new Observer<BaseResponse<SeekBean>>() {
            @Override
            public void onChanged(BaseResponse<SeekBean> seekBeanBaseResponse) {
                if (seekBeanBaseResponse.getCode() == 200) {
                    GlobalModel.slide = seekBeanBaseResponse.getData().getSlide_switch();
                    GlobalModel.dialog = seekBeanBaseResponse.getData().getOrder_up_switch();
                }
            }
        });
        // Adds a second observer to the same login and basic LiveData that isLogin feeds; it sends
        // no request of its own.
        isSetArea();
    }


    /**
     * Builds a fresh first-filter popup on each call and restores its look from the topSelect
     * fields. The shop and type lists are set up from shopList and typeList. Start copies the
     * pending picks into NewOrderFragment's statics and reloads; Clear resets everything and
     * reloads.
     */
    private void showSearchPop() {
        View viewSerch = View.inflate(this, R.layout.dialog_select_qiangdan, null);
        TextView tvClear = viewSerch.findViewById(R.id.tvClear);
        TextView tvStart = viewSerch.findViewById(R.id.tvStart);
        TextView rb4 = viewSerch.findViewById(R.id.rb4);
        TextView rb5 = viewSerch.findViewById(R.id.rb5);
        TextView rb6 = viewSerch.findViewById(R.id.rb6);
        RecyclerView recycler1 = viewSerch.findViewById(R.id.recycler1);
        RecyclerView recycler3 = viewSerch.findViewById(R.id.recycler3);
        LinearLayout ll1 = viewSerch.findViewById(R.id.ll1);
        LinearLayout llNodata = viewSerch.findViewById(R.id.llNodata);


        LinearLayout ll2 = viewSerch.findViewById(R.id.ll2);
        LinearLayout ll3 = viewSerch.findViewById(R.id.ll3);

        ConstraintLayout cl1 = viewSerch.findViewById(R.id.cl1);
        ImageView cbCheck = viewSerch.findViewById(R.id.cbCheck);

        ConstraintLayout cl2 = viewSerch.findViewById(R.id.cl2);
        ImageView cbCheck2 = viewSerch.findViewById(R.id.cbCheck2);

        ConstraintLayout cl3 = viewSerch.findViewById(R.id.cl3);
        ImageView cbCheck3 = viewSerch.findViewById(R.id.cbCheck3);
        // Restores which section was last chosen; with no section chosen, the first section shows
        // and all mileage checks are cleared.
        if ("1".equals(topSelect)) {
            rb4.setBackground(getResources().getDrawable(R.drawable.shape_ff7000));
            rb5.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
            rb6.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else if ("2".equals(topSelect)) {
            rb5.setBackground(getResources().getDrawable(R.drawable.shape_ff7000));
            rb4.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
            rb6.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
            ll2.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else if ("3".equals(topSelect)) {
            rb6.setBackground(getResources().getDrawable(R.drawable.shape_ff7000));
            rb5.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
            rb4.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
            ll3.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            cbCheck.setImageResource(R.mipmap.icon_rb_nochecked);
            cbCheck2.setImageResource(R.mipmap.icon_rb_nochecked);
            cbCheck3.setImageResource(R.mipmap.icon_rb_nochecked);
        }
        // Restoring the mileage check also writes is_total_mileage, so reopening the popup puts
        // the last chosen value back into the pending filter.
        if ("1".equals(topSelect2)) {
            cbCheck.setImageResource(R.mipmap.icon_rb_checked);
            cbCheck2.setImageResource(R.mipmap.icon_rb_nochecked);
            cbCheck3.setImageResource(R.mipmap.icon_rb_nochecked);
            is_total_mileage = "1";
        }
        if ("2".equals(topSelect2)) {
            cbCheck.setImageResource(R.mipmap.icon_rb_nochecked);
            cbCheck2.setImageResource(R.mipmap.icon_rb_checked);
            cbCheck3.setImageResource(R.mipmap.icon_rb_nochecked);
            is_total_mileage = "2";
        }
        if ("3".equals(topSelect2)) {
            cbCheck.setImageResource(R.mipmap.icon_rb_nochecked);
            cbCheck2.setImageResource(R.mipmap.icon_rb_nochecked);
            cbCheck3.setImageResource(R.mipmap.icon_rb_checked);
            is_total_mileage = "3";
        }
        // Order types are laid out four per row, with 8.5dp spacing from
        // DividerGridItemDecoration.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recycler3.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(8.5f), false));
        recycler3.setLayoutManager(manager);

        // An empty or null shop list shows the no-data layout instead of the list.
        if (shopList != null && shopList.size() >= 1) {
            recycler1.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.VISIBLE);
            recycler1.setVisibility(View.GONE);
        }
        recycler1.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        ShopAdaptrer adaptrer1 = new ShopAdaptrer(shopList);
        recycler1.setAdapter(adaptrer1);
        // A tap stores the shop id both as the pending filter and as the remembered pick, then
        // redraws the old and new rows so the highlight moves.
        adaptrer1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllShopBean.DataBean item = adaptrer1.getData().get(position);
                shop_id = item.getShop_id();
                topSelect1 = item.getShop_id();


                int oldpos = adaptrer1.getPos();
                adaptrer1.setPos(position);
                adaptrer1.notifyItemChanged(oldpos);
                adaptrer1.notifyItemChanged(position);
            }
        });
        // Re-highlights the shop whose id matches the remembered pick from an earlier opening of
        // the popup.
        if (shopList != null) {
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).getShop_id().equals(topSelect1)) {
                    adaptrer1.setPos(i);
                    adaptrer1.notifyItemChanged(i);
                    adaptrer1.notifyItemChanged(i);
                }
            }
        }

        ShopTypeAdaptrer adaptrer3 = new ShopTypeAdaptrer(typeList);
        recycler3.setAdapter(adaptrer3);
        adaptrer3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                AllShopBean.DataBean2 item = adaptrer3.getData().get(position);
                order_type = item.getType_id();
                topSelect3 = item.getType_id();


                int oldpos = adaptrer3.getPos();
                adaptrer3.setPos(position);
                adaptrer3.notifyItemChanged(oldpos);
                adaptrer3.notifyItemChanged(position);
            }
        });
        // Re-highlights the remembered order type the same way, by comparing each type id with
        // topSelect3.
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getType_id().equals(topSelect3)) {
                    adaptrer3.setPos(i);
                    adaptrer3.notifyItemChanged(i);
                    adaptrer3.notifyItemChanged(i);
                }
            }
        }
        // Focusable and not outside-touchable, and shown right under the tab bar at full width.
        customPopSerch = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(viewSerch)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                .create();
        customPopSerch.showAsDropDown(tabLayout, 0, 0);
        //处理popWindow 显示内容
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbCheck.setImageResource(R.mipmap.icon_rb_checked);
                cbCheck2.setImageResource(R.mipmap.icon_rb_nochecked);
                cbCheck3.setImageResource(R.mipmap.icon_rb_nochecked);
                is_total_mileage = "1";
                topSelect2 = "1";
            }
        });
        cl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbCheck.setImageResource(R.mipmap.icon_rb_nochecked);
                cbCheck2.setImageResource(R.mipmap.icon_rb_checked);
                cbCheck3.setImageResource(R.mipmap.icon_rb_nochecked);
                is_total_mileage = "2";
                topSelect2 = "2";
            }
        });
        cl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbCheck.setImageResource(R.mipmap.icon_rb_nochecked);
                cbCheck2.setImageResource(R.mipmap.icon_rb_nochecked);
                cbCheck3.setImageResource(R.mipmap.icon_rb_checked);
                is_total_mileage = "3";
                topSelect2 = "3";
            }
        });
        // Switching sections wipes every pending and remembered pick, so only one filter category
        // is ever pending at a time.
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topSelect = "1";
                shop_id = "";
                order_type = "";
                is_total_mileage = "";
                topSelect1 = "";
                topSelect2 = "";
                topSelect3 = "";
                rb4.setBackground(getResources().getDrawable(R.drawable.shape_ff7000));
                rb5.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
                rb6.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            }
        });
        rb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topSelect = "2";
                shop_id = "";
                order_type = "";
                is_total_mileage = "";
                topSelect1 = "";
                topSelect2 = "";
                topSelect3 = "";
                rb5.setBackground(getResources().getDrawable(R.drawable.shape_ff7000));
                rb4.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
                rb6.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
                ll2.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            }
        });
        rb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topSelect = "3";
                shop_id = "";
                order_type = "";
                is_total_mileage = "";
                topSelect1 = "";
                topSelect2 = "";
                topSelect3 = "";
                rb6.setBackground(getResources().getDrawable(R.drawable.shape_ff7000));
                rb5.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
                rb4.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5));
                ll3.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.GONE);
            }
        });
        // Clear empties is_order_filter (instead of the default "1") and resets is_look_order to
        // 1, both locally and in NewOrderFragment's statics. It reloads the list, dismisses the
        // popup and posts the plain string "clear" on EventBus.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivSearch.setImageResource(R.mipmap.icon_noselected);
                topSelect = "";
                topSelect1 = "";
                topSelect2 = "";
                topSelect3 = "";

                NewOrderFragment.is_order_filter = "";
                NewOrderFragment.is_look_order = 1;
                NewOrderFragment.shop_id = "";
                NewOrderFragment.order_type = "";
                NewOrderFragment.is_total_mileage = "";

                adaptrer3.setPos(-1);
                adaptrer1.setPos(-1);
                cbCheck.setImageResource(R.mipmap.icon_rb_nochecked);
                cbCheck2.setImageResource(R.mipmap.icon_rb_nochecked);
                cbCheck3.setImageResource(R.mipmap.icon_rb_nochecked);
                shop_id = "";
                order_type = "";
                is_total_mileage = "";
                is_order_filter = "";
                is_look_order = 1;
                newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                if (customPopSerch != null) {
                    customPopSerch.dissmiss();
                }
                EventBus.getDefault().post("clear");
            }
        });
        // Start sets is_order_filter back to "1" and copies every pending value into
        // NewOrderFragment's statics before reloading, so the fragment's own reloads use the same
        // filter; it then posts "start".
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_order_filter = "1";
                NewOrderFragment.is_order_filter = is_order_filter;
                NewOrderFragment.is_look_order = is_look_order;
                NewOrderFragment.shop_id = shop_id;
                NewOrderFragment.order_type = order_type;
                NewOrderFragment.is_total_mileage = is_total_mileage;
                newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                if (customPopSerch != null) {
                    customPopSerch.dissmiss();
                }
                EventBus.getDefault().post("start");
            }
        });


    }

    /**
     * Second popup: a choice between two modes for the pick-up list, stored as is_order_distance 0
     * or 1.
     */
    private void showSearchPop2() {
        View viewSerch = View.inflate(this, R.layout.dialog_select_quhuo, null);
        RadioGroup radioGroup = viewSerch.findViewById(R.id.rg);
        RadioButton rbmo = viewSerch.findViewById(R.id.rbmo);
        RadioButton rbsort = viewSerch.findViewById(R.id.rbsort);

        // The radio state is set before the listener is attached, so restoring it doesn't fire a
        // reload.
        if (is_order_distance == 0) {
            rbmo.setChecked(true);
            rbsort.setChecked(false);

        } else {
            rbmo.setChecked(false);
            rbsort.setChecked(true);

        }

        customPopSerch2 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(viewSerch)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        customPopSerch2.showAsDropDown(tabLayout, 0, 0);
        //处理popWindow 显示内容
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rbmo:
                        if (customPopSerch2 != null) {
                            customPopSerch2.dissmiss();
                        }
                        is_order_distance = 0;
                        TakeGoodsFragment.is_order_distance = is_order_distance;
                        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                        break;
                    case R.id.rbsort:
                        if (customPopSerch2 != null) {
                            customPopSerch2.dissmiss();
                        }
                        is_order_distance = 1;
                        TakeGoodsFragment.is_order_distance = is_order_distance;
                        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                        break;
                }
            }
        });
    }

    /**
     * Third popup, the same as the second but for the delivery list: it stores is_order_distance2
     * and mirrors it into DeliveryFragment.is_order_distance.
     */
    private void showSearchPop3() {
        View viewSerch = View.inflate(this, R.layout.dialog_select_songda, null);
        RadioGroup radioGroup = viewSerch.findViewById(R.id.rg3);
        RadioButton rb8 = viewSerch.findViewById(R.id.rb8);
        RadioButton rb9 = viewSerch.findViewById(R.id.rb9);

        if (is_order_distance2 == 0) {
            rb8.setChecked(true);
            rb9.setChecked(false);

        } else {
            rb8.setChecked(false);
            rb9.setChecked(true);

        }

        customPopSerch3 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(viewSerch)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        customPopSerch3.showAsDropDown(tabLayout, 0, 0);
        //处理popWindow 显示内容
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb8:
                        if (customPopSerch3 != null) {
                            customPopSerch3.dissmiss();
                        }
                        is_order_distance2 = 0;
                        DeliveryFragment.is_order_distance = is_order_distance2;
                        deliveryViewModel.getDeliveryList(is_order_distance2);
                        break;
                    case R.id.rb9:
                        if (customPopSerch3 != null) {
                            customPopSerch3.dissmiss();
                        }
                        is_order_distance2 = 1;
                        DeliveryFragment.is_order_distance = is_order_distance2;
                        deliveryViewModel.getDeliveryList(is_order_distance2);
                        break;
                }
            }
        });
    }

    /**
     * On a 200 login answer, the dispatcher id is stored as user_id, the basic-settings observer
     * is attached and getBasic is requested. Any other code shows the message, opens
     * LoginCodeActivity and finishes this activity.
     */
    private void isLogin() {
        RegisterViewModel registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        registerViewModel.isLoginLiveData.observe(this, new Observer<BaseResponse<IsLoginBean>>() {
            @Override
            public void onChanged(BaseResponse<IsLoginBean> isLoginBeanBaseResponse) {
                if (isLoginBeanBaseResponse.getCode() == 200) {
                    IsLoginBean data = isLoginBeanBaseResponse.getData();
                    SPUtils.getInstance().put("user_id", data.getDispatch_id());
                    registerViewModel.basicLiveData.observe(MainActivity.this, new Observer<BaseResponse<BasicBean>>() {
                        @Override
                        public void onChanged(BaseResponse<BasicBean> baseResponse) {
                            // Basic settings fill appViewModel (working status, grab confirm,
                            // temperature and transfer switches) and SPUtils keys that other code
                            // reads, e.g. switch_upload_log for onStart and party_member_appid for
                            // the banner. An is_auto_order of 1 opens SystemDispatchActivity.
                            if (baseResponse.getCode() == 200) {
                                WorkStatusBean statusBean = new WorkStatusBean();
                                statusBean.setWorkStatus(baseResponse.getData().getWork_status());
                                MyApplication.appViewModel.setWorkingStatusLiveData(statusBean);
                                SPUtils.getInstance().put("is_working", baseResponse.getData().getWork_status());
                                MyApplication.appViewModel.isShowGrabNewOrder = baseResponse.getData().getOrder_taking_confirm();
                                MyApplication.appViewModel.isShowTemp = baseResponse.getData().getDispatch_temperature();
                                MyApplication.appViewModel.isTransferOrder = baseResponse.getData().getTransfer_switch();
                                SPUtils.getInstance().put("switch_upload_log", baseResponse.getData().getDispatch_log_back());
                                SPUtils.getInstance().put("switch_to_store", baseResponse.getData().getOrder_tostore_confirm());
                                SPUtils.getInstance().put("switch_delivered", baseResponse.getData().getDispatch_delivered());
                                SPUtils.getInstance().put("delivery_distance", baseResponse.getData().getDelivered_distance());
                                SPUtils.getInstance().put("is_party_member", baseResponse.getData().getIs_party_member());
                                SPUtils.getInstance().put("party_member_appid", baseResponse.getData().getParty_member_appid());
                                SPUtils.getInstance().put("is_ping_an", baseResponse.getData().getPingan_insure_switch());
                                if (baseResponse.getData().getIs_auto_order() == 1) {
                                    ActivityUtils.startActivity(SystemDispatchActivity.class);
                                }
                            } else {
                                ToastUtils.showShort(baseResponse.getMessage());
                            }
                        }
                    });
                    registerViewModel.getBasic();

                } else {
                    ToastUtils.showShort(isLoginBeanBaseResponse.getMessage());
                    ActivityUtils.startActivity(LoginCodeActivity.class);
                    MainActivity.this.finish();
                }
            }
        });
        registerViewModel.isLogin();

    }

    /**
     * Records guide_review as 1 the first time it runs; every later call returns early and does
     * nothing.
     */
    private void initGuideViewReview() {
        int isGuide = SPUtils.getInstance().getInt("guide_review");
        if (isGuide == 1) return;
        SPUtils.getInstance().put("guide_review", 1);
    }

    /**
     * Each tab badge shows the count only when it is above zero and otherwise turns INVISIBLE,
     * keeping its space; null beans are ignored.
     */
    private void switchOrderNum() {
        MyApplication.appViewModel.orderNumNewLiveData.observe(this, new Observer<OrderNumBean>() {
            @Override
            public void onChanged(OrderNumBean bean) {
                if (bean != null) {
                    tvNewOrderNum.setVisibility(bean.getOrderNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                    tvNewOrderNum.setText(String.valueOf(bean.getOrderNum()));
                }
            }
        });
        MyApplication.appViewModel.orderNumReceiveLiveData.observe(this, new Observer<OrderNumBean>() {
            @Override
            public void onChanged(OrderNumBean bean) {
                if (bean != null) {
                    tvReceiveOrderNum.setVisibility(bean.getOrderNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                    tvReceiveOrderNum.setText(String.valueOf(bean.getOrderNum()));
                }
            }
        });
        MyApplication.appViewModel.orderNumDeliveryLiveData.observe(this, new Observer<OrderNumBean>() {
            @Override
            public void onChanged(OrderNumBean bean) {
                if (bean != null) {
                    tvDeliveryOrderNum.setVisibility(bean.getOrderNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                    tvDeliveryOrderNum.setText(String.valueOf(bean.getOrderNum()));
                }
            }
        });
    }

    /**
     * Starts SocketService when appViewModel says the rider is working, falling back to the stored
     * is_working flag when the LiveData has no bean or a non-working one.
     */
    private void initSocket() {
        if (MyApplication.appViewModel.workingStatusLiveData.getValue() != null && MyApplication.appViewModel.workingStatusLiveData.getValue().getWorkStatus() == 1) {
            bindSocket();
        } else {
            if (SPUtils.getInstance().getInt("is_working") == 1) {
                bindSocket();
            }
        }
        // Every later status change starts the service (status 1) or stops it and restores the
        // start-work button; a repeated status 1 only sends another start to the running service.
        MyApplication.appViewModel.workingStatusLiveData.observe(this, new Observer<WorkStatusBean>() {
            @Override
            public void onChanged(WorkStatusBean workStatusBean) {
                if (workStatusBean.getWorkStatus() == 1) {
                    bindSocket();
                    ivStartWork.setVisibility(View.VISIBLE);
                    tvStartWork.setText("刷新列表");
                    tvStartWork.setTextColor(getResources().getColor(R.color.color_tv));
                    llStartWork.setBackgroundResource(R.drawable.stroke_222_5);
                } else {
                    stopService(new Intent(MainActivity.this, SocketService.class));
                    ivStartWork.setVisibility(View.GONE);
                    tvStartWork.setText("开工");
                    tvStartWork.setTextColor(getResources().getColor(R.color.color_fff));
                    llStartWork.setBackgroundResource(R.drawable.shape_orange_5);
                }
            }
        });
    }

    /**
     * MyFragment is held at STARTED while the drawer is closed. Opening the drawer posts
     * RefreshUserInfoEvent and raises it to RESUMED; commitAllowingStateLoss keeps this from
     * throwing after the state has been saved, and any exception is caught.
     */
    private void initDrawerLayout() {
        //初始化侧边栏布局
        final MyFragment myFragment = MyFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_slide, myFragment)
                .commit();
        transaction.setMaxLifecycle(myFragment, Lifecycle.State.STARTED);

        //监听DrawerOpened打开事件转变生命周期状态值
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                try {
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                    getSupportFragmentManager().beginTransaction()
                            .setMaxLifecycle(myFragment, Lifecycle.State.RESUMED)
                            .commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One-shot guard: the temperature check and the notices load on the first audit-pass answer
     * only, not on every later review-status answer.
     */
    private int isShowTemp = 1;
    /**
     * Held so that a successful temperature upload can hide the dialog and drop the reference.
     */
    BaseDialog tempDialog;

    /**
     * Runs only when the basic settings set isShowTemp to 1. Observers for the upload and for the
     * current temperature are attached before getTemp is requested.
     */
    private void initTemp() {
        if (MyApplication.appViewModel.isShowTemp == 1) {
            TempViewModel viewModel = ViewModelProviders.of(this).get(TempViewModel.class);
            viewModel.uploadLiveData.observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse baseResponse) {
                    if (baseResponse.getCode() == 200) {
                        if (tempDialog != null) {
                            tempDialog.hideDialog();
                            tempDialog = null;
                        }
                    } else {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }
                }
            });
            viewModel.tempLiveData.observe(this, new Observer<BaseResponse<TempBean>>() {
                @Override
                public void onChanged(BaseResponse<TempBean> tempBeanBaseResponse) {
                    // The upload dialog opens only when the answer code is not 200 and the
                    // returned temperature is 0; the chosen id is then uploaded.
                    if (tempBeanBaseResponse.getCode() != 200) {
                        if (tempBeanBaseResponse.getData().getTemperature() == 0) {
                            tempDialog = new BodyTempUploadDialog(MainActivity.this)
                                    .setSingleCallBack(new BaseDialog.SingleCallBack() {
                                        @Override
                                        public void click(String id, int position) {
                                            viewModel.uploadTemp(id);
                                        }
                                    }).showDialog();
                        }
                    }
                }
            });
            viewModel.getTemp();
        }
    }

    /**
     * Shows the advertising dialog when the list is non-empty, then asks for the home notice.
     * noticeHomeLiveData2, which onResume refreshes, only updates the toolbar's read or unread
     * icon.
     */
    private void getNotice() {
        homeViewModel.advertisingLiveData.observe(this, new Observer<BaseResponse<List<AdvertisingShowBean>>>() {
            @Override
            public void onChanged(final BaseResponse<List<AdvertisingShowBean>> advertisingShowBeanBaseResponse) {
                if (advertisingShowBeanBaseResponse.getCode() == 200) {
                    if (advertisingShowBeanBaseResponse.getData() != null && advertisingShowBeanBaseResponse.getData().size() > 0) {
                        new AdvertisingDialog(MainActivity.this).setList(advertisingShowBeanBaseResponse.getData()).showDialog();
                    }
                }
            }
        });
        homeViewModel.checkAdvertising();
        homeViewModel.noticeHomeLiveData.observe(this, new Observer<BaseResponse<NoticeHomeBean>>() {
            @Override
            public void onChanged(BaseResponse<NoticeHomeBean> noticeHomeBeanBaseResponse) {
                // The notice dialog needs a 200 code, data, and a non-zero id. The unread icon
                // below reads getData whenever data is present, regardless of the code.
                if (noticeHomeBeanBaseResponse.getCode() == 200 && noticeHomeBeanBaseResponse.getData() != null && noticeHomeBeanBaseResponse.getData().getId() != 0) {
                    final NoticeHomeBean bean = noticeHomeBeanBaseResponse.getData();
                    notice_id = String.valueOf(bean.getId());
                    // Tapping the action opens NoticeDetailActivity with the notice id as a
                    // string.
                    DialogUtils.getCustomDialog(MainActivity.this, "公告", bean.getTitle(), "查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("notice_id", String.valueOf(bean.getId()));
                            ActivityUtils.startActivity(bundle, NoticeDetailActivity.class);
                        }
                    }).show();
                }
                if (noticeHomeBeanBaseResponse.getData() == null) return;
                if (noticeHomeBeanBaseResponse.getData().getUnread() > 0) {
                    toolbar.setRightImage(R.mipmap.bg_un_read_message);
                } else {
                    toolbar.setRightImage(R.mipmap.bg_read_message);
                }
            }
        });
        homeViewModel.noticeHomeLiveData2.observe(this, new Observer<BaseResponse<NoticeHomeBean>>() {
            @Override
            public void onChanged(BaseResponse<NoticeHomeBean> noticeHomeBeanBaseResponse) {
                if (noticeHomeBeanBaseResponse.getData() == null) return;
                if (noticeHomeBeanBaseResponse.getData().getUnread() > 0) {
                    toolbar.setRightImage(R.mipmap.bg_un_read_message);
                } else {
                    toolbar.setRightImage(R.mipmap.bg_read_message);
                }
            }
        });
        homeViewModel.getNoticeHome();
    }


    @OnClick({R.id.view_setting, R.id.ll_start_work, R.id.ll_home, R.id.cl_prompt, R.id.btn_prompt})
    void onClick(View view) {
        // Utils.isFastClick is keyed by view id, so a fast second tap on the same view is ignored.
        if (Utils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.view_setting:
                //跳转订单设置
                ActivityUtils.startActivity(OrderSettingActivity.class);
                break;
            case R.id.cl_prompt:
                break;
            case R.id.btn_prompt:
                // Uses the last review-status answer held in the LiveData. Audit 0 or 3 opens the
                // review form editable, 1 asks for the status again without the vehicle dialog,
                // and other values do nothing.
                BaseResponse<ReviewStatusBean> reviewStatusBeanBaseResponse = reviewStatusViewModel.reviewStatusLiveData.getValue();
                if (reviewStatusBeanBaseResponse != null) {
                    switch (reviewStatusBeanBaseResponse.getData().getIs_audit()) {
                        case 0:
                        case 3:
                            Bundle bundle = new Bundle();
                            bundle.putInt("canEdit", 1);
                            ActivityUtils.startActivity(bundle, ReviewInfoActivity.class);
                            break;
                        case 1:
                            reviewStatusViewModel.reviewStatus(false);
                            break;
                    }
                }
                break;
            case R.id.ll_start_work:
                // While working, the button refreshes every page; each call is wrapped because a
                // page's refresh view may not exist yet. When not working, it asks the server to
                // set the status to 1, and the answer arrives in workStatusBeanLiveData.
                if (SPUtils.getInstance().getInt("is_working") == 1) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof NewOrderFragment) {
                            try {
                                ((NewOrderFragment) fragment).refresh.autoRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (fragment instanceof TakeGoodsFragment) {
                            try {
                                ((TakeGoodsFragment) fragment).refresh.autoRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (fragment instanceof DeliveryFragment) {
                            try {
                                ((DeliveryFragment) fragment).refresh.autoRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    homeViewModel.updateWorkingStatus(1);
                }
                break;
            case R.id.ll_home:
                break;
        }
    }

    public boolean getIsOpenDrawer() {
        return drawerLayout.isDrawerOpen(navigationStart);
    }

    /**
     * An update is offered only when the server's version code is above the installed one and
     * android_is_show is 1.
     */
    private void setCheckVersion() {
        VersionViewModel versionViewModel = ViewModelProviders.of(this).get(VersionViewModel.class);
        versionViewModel.versionLiveData.observe(this, new Observer<BaseResponse<VersionBean>>() {
            @Override
            public void onChanged(BaseResponse<VersionBean> versionBeanBaseResponse) {
                if (versionBeanBaseResponse.getCode() == 200) {
                    VersionBean data = versionBeanBaseResponse.getData();
                    int androidVersionCode = data.getAndroid_version_code();
                    //当前App版本号
                    int appVersionCode = AppUtils.getAppVersionCode();
                    int androidIsShow = data.getAndroid_is_show();
                    if (androidVersionCode > appVersionCode && androidIsShow == 1) {
                        // Update lines are joined with newlines, e.g. ["a", "b"] becomes "a\nb";
                        // an empty list gives empty content.
                        StringBuilder updateInfo = new StringBuilder();
                        for (int i = 0; i < data.getAndroid_update_info().size(); i++) {
                            if (i == 0) {
                                updateInfo.append(data.getAndroid_update_info().get(i));
                            } else {
                                updateInfo.append("\n").append(data.getAndroid_update_info().get(i));
                            }
                        }
                        DownloadBuilder downloadBuilder = AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        UIData.create()
                                                .setTitle("发现新版本")
                                                .setContent(updateInfo.toString())
                                                .setDownloadUrl(data.getAndroid_update_url())
                                );
                        // A must-update value of 1 attaches a force-update listener, which only
                        // logs here.
                        int updateVersion = data.getAndroid_must_update();
                        if (updateVersion == 1) {
                            //强制更新
                            downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                                @Override
                                public void onShouldForceUpdate() {
                                    LogUtils.i("强制更新");
                                }
                            });
                        }
                        downloadBuilder
                                .setNewestVersionCode(androidVersionCode)//新的版本号，用以对比是否有版本更新
                                .setForceRedownload(false)//不强制重新下载
                                .executeMission(MainActivity.this);
                    }
                } else {
                    ToastUtils.showShort(versionBeanBaseResponse.getMessage());
                }
            }
        });
        versionViewModel.checkVersion();
    }

    /**
     * Review-status handling. Code 200 drives the location prompt, the vehicle title and the audit
     * UI; code 400 fills only the vehicle and the unverified prompt; any other code shows the
     * message.
     */
    private void reviewStatus() {
        reviewStatusViewModel.reviewStatusLiveData.observe(this, new Observer<BaseResponse<ReviewStatusBean>>() {
            @Override
            public void onChanged(BaseResponse<ReviewStatusBean> reviewStatusBeanBaseResponse) {
                if (reviewStatusBeanBaseResponse.getCode() == 200) {
                    ReviewStatusBean data = reviewStatusBeanBaseResponse.getData();
                    if (data != null) {
                        String s = SPUtils.getInstance().getString("mobile");
                        int auditStatus = data.getIs_audit();
                        // The location prompt runs for audit status 2, except when the stored
                        // mobile equals the fixed string compared here; on Q and later it uses the
                        // banner or the GPS check, before Q the PermissionObserver.
                        if (!"10000000000".equals(s)) {
                            if (auditStatus == 2) {
                                //请求获取定位权限
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                        rl_huawei_tips.setVisibility(View.VISIBLE);
                                    } else {
                                        checkGPS();
                                    }
                                } else {
                                    getLifecycle().addObserver(new PermissionObserver(MainActivity.this));
                                }
                            }
                        }
                        // Vehicle numbers start at 2, so 2 maps to index 0 of R.array.vehicles and
                        // 3 to index 1; anything below 2 gets the choose-a-vehicle placeholder.
                        if (data.getCurrent_vehicle() >= 2) {
                            reviewStatusViewModel.currentVehicle = getResources().getStringArray(R.array.vehicles)[data.getCurrent_vehicle() - 2];
                        } else {
                            reviewStatusViewModel.currentVehicle = "点击选择车型";
                        }
                        //审核状态 0：未认证 1：审核中 2：审核通过 3：未通过
                        switch (auditStatus) {
                            case 0:
                                //未认证
                                tvSocketStatus.setVisibility(View.GONE);
                                // The unverified, under-review and refused states all hide the
                                // socket banner, show the prompt with their own texts and zero the
                                // badges through setOrderNum; the unverified state also marks the
                                // guide as seen.
                                setAuditUI("身份认证后即可接单，快去认证吧", "身份认证");
                                initGuideViewReview();
                                setOrderNum();
                                break;
                            case 1:
                                //审核中
                                tvSocketStatus.setVisibility(View.GONE);
                                setAuditUI("资料正在审核中，请耐心等待", "刷新审核");
                                setOrderNum();
                                break;
                            case 2:
                                //审核通过
                                setNormalUI();
                                //工具栏根据当前配送方式改变
                                if (data.getCurrent_vehicle() >= 2) {
                                    toolbar.setTitle(data.getVehicle_name());
                                }

                                //仅首次审核通过时加载体温上传和公告
                                if (isShowTemp == 1) {
                                    isShowTemp = 0;
                                    initTemp();
                                    getNotice();
                                }
                                break;
                            case 3:
                                //审核被拒
                                tvSocketStatus.setVisibility(View.GONE);
                                setAuditUI("审核未通过", "资料修改");
                                setOrderNum();
                                break;
                            case 4:
                                break;
                        }
                        // The vehicle dialog opens only when the view model's showSwitchDialog is
                        // set; the toolbar title click asks with true, while the other callers
                        // here pass false.
                        if (reviewStatusViewModel.showSwitchDialog) {
                            switchVehicle(data);
                        }
                    }
                } else if (reviewStatusBeanBaseResponse.getCode() == 400) {
                    ReviewStatusBean data = reviewStatusBeanBaseResponse.getData();
                    if (data != null) {
                        if (data.getCurrent_vehicle() >= 2) {
                            reviewStatusViewModel.currentVehicle = getResources().getStringArray(R.array.vehicles)[data.getCurrent_vehicle() - 2];
                        } else {
                            reviewStatusViewModel.currentVehicle = "点击选择车型";
                        }
                        int auditStatus = data.getIs_audit();
                        if (auditStatus == 0) {
                            //未认证
                            tvSocketStatus.setVisibility(View.GONE);
                            setAuditUI("身份认证后即可接单，快去认证吧", "身份认证");
                        }
                    }
                } else {
                    ToastUtils.showShort(reviewStatusBeanBaseResponse.getMessage());
                }
            }
        });

        // Page states from the review view model are forwarded to showPageState.
        reviewStatusViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        reviewStatusViewModel.reviewStatus(false);
        //点击标题切换车型
        toolbar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewStatusViewModel.reviewStatus(true);
            }
        });
    }

    /**
     * Normal mode: dark toolbar with white title and dropdown arrow, status-bar light mode off,
     * prompt hidden and the order content shown.
     */
    private void setNormalUI() {
        BarUtils.setStatusBarLightMode(this, false);
        toolbar.setBackgroundColor(Color.parseColor("#222222"));
        toolbar.setCenterTextColor(getResources().getColor(R.color.color_fff));
        toolbar.getCenterText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_bottom, 0);
        toolbar.getCenterText().setCompoundDrawablePadding(ConvertUtils.dp2px(5f));
        toolbar.setLeftImage(R.mipmap.main_logo);
        clPrompt.setVisibility(View.GONE);
        llHome.setVisibility(View.VISIBLE);
    }

    /**
     * Audit mode, the opposite of setNormalUI: white toolbar, dark title without the arrow, order
     * content hidden, and the prompt shown with the given text and button label.
     */
    private void setAuditUI(String promptTxt, String btnTxt) {
        BarUtils.setStatusBarLightMode(this, true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_fff));
        toolbar.setCenterTextColor(getResources().getColor(R.color.color_tv));
        toolbar.setLeftImage(R.mipmap.main_logo_black);
        toolbar.getCenterText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        llHome.setVisibility(View.GONE);
        clPrompt.setVisibility(View.VISIBLE);
        tvPrompt.setText(promptTxt);
        ivPrompt.setImageResource(R.mipmap.icon_audit);
        btnPrompt.setText(btnTxt);
    }

    /**
     * postValue can run from any thread; the zero counts make the badge observers hide all three
     * badges.
     */
    private void setOrderNum() {
        MyApplication.appViewModel.orderNumNewLiveData.postValue(new OrderNumBean(0));
        MyApplication.appViewModel.orderNumReceiveLiveData.postValue(new OrderNumBean(0));
        MyApplication.appViewModel.orderNumDeliveryLiveData.postValue(new OrderNumBean(0));
    }

    //切换配送方式
    private void switchVehicle(ReviewStatusBean data) {
        // The bottom dialog is offered only when more than one vehicle is listed; with zero or one
        // nothing is shown.
        final List<ReviewStatusBean.VehicleStatusBean> vehicleStatusBeans = data.getVehicle_status();
        if (vehicleStatusBeans != null && vehicleStatusBeans.size() > 1) {
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_delivery_type)
                    .setGravity(Gravity.BOTTOM)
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
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(final Layer layer) {
                            LinearLayout layoutVehicle = layer.requireViewById(R.id.ll_vehicle);
                            for (int i = 0; i < vehicleStatusBeans.size(); i++) {
                                final ReviewStatusBean.VehicleStatusBean vehicleStatusBean = vehicleStatusBeans.get(i);
                                TextView textView = new TextView(MainActivity.this);
                                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50)));
                                textView.setGravity(Gravity.CENTER);
                                textView.setTextSize(14);
                                final int finalI = i;
                                // Vehicles with audit status 2 get the primary colour; a tap sends
                                // the list index to changeDeliveryType, whose answer comes back in
                                // updateDeliveryTypeLiveData.
                                textView.setTextColor(getResources().getColor(vehicleStatusBean.getIs_auditX() == 2 ? R.color.colorPrimary : R.color.color_tv));
                                textView.setText(vehicleStatusBean.getVehicle_nameX());
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        reviewStatusViewModel.changeDeliveryType(finalI);
                                        layer.dismiss();
                                    }
                                });
                                layoutVehicle.addView(textView);
                            }
                        }
                    }).show();
        }
    }

    private void observerNetwork() {
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                ToastUtils.showShort("网络链接断开");
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                // Network types not listed leave the tip empty, so no toast appears for them.
                String tip = "";
                switch (networkType) {
                    case NETWORK_WIFI:
                        tip = "切换至WIFI";
                        break;
                    case NETWORK_2G:
                    case NETWORK_3G:
                    case NETWORK_4G:
                    case NETWORK_5G:
                        tip = "切换至移动网络";
                        break;
                    case NETWORK_NO:
                        tip = "无可用网络";
                        break;
                }
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtils.showShort(tip);
                }
            }
        });
    }

    /**
     * startService on a service that is already running delivers a new start request instead of
     * creating a second instance, so repeated calls from initSocket are allowed.
     */
    private void bindSocket() {
        startService(new Intent(this, SocketService.class));
    }


    @Override
    protected void onDestroy() {
        LogUtils.e("destroy");
        // Pairs with the registerReceiver call in initDataAndEvent.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void switchTab(MainTabSelectEvent event) {
        Log.e("除了结果", "switchTab: " + event.getPosition());
        // Positions 1 and 2 move the pager with smooth scrolling and reload lists (1 reloads all
        // three, 2 the last two). Position 3 only reloads the delivery list without moving, and
        // any other position does nothing.
        switch (event.getPosition()) {
            case 2:
                viewPager.setCurrentItem(event.getPosition(), true);
                takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                deliveryViewModel.getDeliveryList(is_order_distance2);
                break;
            case 3:
                deliveryViewModel.getDeliveryList(is_order_distance2);
                break;
            case 1:
                viewPager.setCurrentItem(event.getPosition(), true);
                newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                deliveryViewModel.getDeliveryList(is_order_distance2);
                break;
        }
    }

    public void showTimeOut() {
        DialogUtils.getCustomDialog(this, "订单提醒", "您有笔订单即将超时，请抓紧配送！", "", null).show();
    }

    /**
     * Confirming the dialog tells the server the assigned order was received, through
     * zhiPaiConfirm with its id.
     */
    public void showZhiPai(final String order_id) {
        DialogUtils.getCustomDialog(this, "订单提醒", "您有一笔指派订单，请注意查收！", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeViewModel.zhiPaiConfirm(order_id);
            }
        }).show();
    }

    private void showCancelOrderDialog() {
        DialogUtils.getCustomDialog(this, "订单提醒", "您有一笔配送中的订单被取消！", "", null).show();
    }

    @Subscribe
    public void accountFreeze(AccountFreezeEvent event) {

        // A freeze value of 1 hides the socket banner and switches to the audit UI; other values
        // are ignored.
        if (event.getFreeze() == 1) {
            tvSocketStatus.setVisibility(View.GONE);
            setAuditUI("身份认证后即可接单，快去认证吧", "身份验证");
        }
    }

    @Subscribe
    public void confirmReview(ConfirmReviewEvent event) {
        // Any review-confirmation event asks for the review status again, without the vehicle
        // dialog.
        reviewStatusViewModel.reviewStatus(false);
    }

    @Subscribe
    public void closeDrawer(CloseDrawerEvent event) {
        if (getIsOpenDrawer())
            drawerLayout.closeDrawer(navigationStart);
    }

    // 两秒内连按两次返回键退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不执行父类点击事件
            if (mIsExit) {
                // A second back press within two seconds finishes every activity; the back key is
                // always consumed, so super never sees it.
                ActivityUtils.finishAllActivities();
            } else {
                ToastUtils.showShort("再按一次退出");
                mIsExit = true;
                // The first press arms mIsExit and posts a reset after 2000 ms. A press at 1.5 s
                // exits; a press at 2.5 s finds the flag reset and shows the toast again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            return true;
        } else {
            // 继续执行父类其他点击事件
            return super.onKeyDown(keyCode, event);
        }
    }

    // 退出标志，判断退出时是否已点击一次
    private boolean mIsExit = false;

    /**
     * Handles the socket broadcasts. The type extra picks the case, and the optional data extra
     * carries order details; a null or empty type is ignored.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 解析服务传给的值
            String type = intent.getStringExtra("type");
            SocketResultBean.DataBean dataBean = intent.getParcelableExtra("data");
            if (type == null || TextUtils.isEmpty(type)) return;
            switch (type) {
                // The three connection cases fall through to one block: status extra 1 shows the
                // banner with the text extra, anything else hides it.
                case "onOpen":

                case "onReconnect":

                case "onClose": {
                    if (tvSocketStatus != null) {
                        tvSocketStatus.setVisibility(intent.getIntExtra("status", 0) == 1 ? View.VISIBLE : View.GONE);
                        tvSocketStatus.setText(intent.getStringExtra("text"));
                    }
                }
                break;
                case "newOrder":
                    if (newOrderViewModel != null) {
                        // This reload passes "socket" as the first argument, unlike the other
                        // reloads here, which pass an empty string.
                        newOrderViewModel.getNewOrderList("socket", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                    }
                    // With GlobalModel.dialog "1" and a first push of "1": nothing extra on this
                    // screen, a refresh notification on the grabbing screen, and otherwise the
                    // grabbing screen opens and is then notified.
                    if ("1".equals(GlobalModel.dialog)) {
                        if (dataBean.getFirst_push() != null) {
                            if ("1".equals(dataBean.getFirst_push())) {
                                //在首页不处理，在抢单页则刷新新单提醒
                                Activity topActivity = ActivityUtils.getTopActivity();
                                if (topActivity instanceof MainActivity) {

                                } else if (topActivity instanceof GrabbingOrdersActivity) {
                                    MyApplication.getInstance().getNewOrderRefreshEngine().notifyCallback();
                                    //否则跳转抢单页
                                } else {
                                    GrabbingOrdersActivity.show(MainActivity.this);
                                    MyApplication.getInstance().getNewOrderRefreshEngine().notifyCallback();
                                }
                            }
                        }
                    }
                    break;
                case "delNewOrder":
                    if (newOrderViewModel != null) {
                        newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                    }
                    if (takeGoodsViewModel != null) {
                        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    }
                    if (deliveryViewModel != null) {
                        deliveryViewModel.getDeliveryList(is_order_distance2);
                    }
                    // Every list reloads; an OrderDelEvent is posted only when the removed order
                    // belongs to a dispatcher other than the stored user_id.
                    int user_id = SPUtils.getInstance().getInt("user_id");
                    if (dataBean != null && dataBean.getDispatch_id() != user_id) {
                        EventBus.getDefault().post(new OrderDelEvent(dataBean.getOrder_id()));
                    }
                    break;
                case "statusOrder":
                    if (takeGoodsViewModel != null) {
                        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    }
                    if (deliveryViewModel != null) {
                        deliveryViewModel.getDeliveryList(is_order_distance2);
                    }
                    if (dataBean != null) {
                        // Status 1, 2 or 6 opens the assignment dialog and 0 the cancellation
                        // dialog; other statuses only reload the pick-up and delivery lists.
                        if (dataBean.getStatus() == 1 || dataBean.getStatus() == 2 || dataBean.getStatus() == 6) {
                            showZhiPai(dataBean.getOrder_id());
                        } else if (dataBean.getStatus() == 0) {
                            showCancelOrderDialog();
                        }
                    }
                    break;
                case "feeOrder":
                    if (newOrderViewModel != null) {
                        newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                    }
                    break;
                case "DispatchOrder":
                    if (takeGoodsViewModel != null) {
                        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    }
                    if (deliveryViewModel != null) {
                        deliveryViewModel.getDeliveryList(is_order_distance2);
                    }
                    break;
                case "transferOrder":
                    if (newOrderViewModel != null) {
                        newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                    }
                    if (takeGoodsViewModel != null) {
                        takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    }
                    if (deliveryViewModel != null) {
                        deliveryViewModel.getDeliveryList(is_order_distance2);
                    }
                    break;

                case "soon_notice":
                    showTimeOut();
                    break;
                case "baodan": {
                    if (dataBean != null) {
                        DialogUtils.getCustomDialog(MainActivity.this, dataBean.getTitle(), dataBean.getContent(), "", null).show();
                    }
                }
                break;
                case "freight_collect_pay_success": {
                    if (dataBean != null) {
                        ToastUtils.showShort("付款成功");
                        EventBus.getDefault().post(new PayFaceSuccessEvent(dataBean.getOrder_id()));
                    }
                }
                break;

                case "dispatchcheck": {
                    if (dataBean != null) {
                        Log.e("sss", dataBean.getStatus() + "");
                        // Status 1 opens the sampling screen and shows the countdown button; 2 and
                        // 3 hide it; all three set system_status "2". Status 4 hides it, sets "1"
                        // and copies the limit values from the message.
                        switch (dataBean.getStatus()) {
                            case 1:
                                ActivityUtils.startActivity(SystemSamplingActivity.class);
                                fb_button.setVisibility(View.VISIBLE);
                                system_status = "2";
                                break;
                            case 2:
                                fb_button.setVisibility(View.GONE);
                                system_status = "2";
                                break;
                            case 3:
                                fb_button.setVisibility(View.GONE);
                                system_status = "2";
                                break;
                            case 4:
                                fb_button.setVisibility(View.GONE);
                                system_status = "1";
                                check_limit_days = dataBean.getCheck_limit_days();
                                check_refuse_info = dataBean.getCheck_refuse_info();
                                limit_days = dataBean.getLimit_days();
                                break;


                        }

                        // Same split as in the user-info observer: a diff of 1 day 0 h 0 min 30 s
                        // gives a 30,000 ms timer, and the day is dropped. This timer's onFinish
                        // does nothing.
                        long time = System.currentTimeMillis();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String check_remaining_time = dataBean.getCheck_remaining_time();

                        String strDate = format.format(time);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1;
                        Date date;

                        try {
                            date = simpleDateFormat.parse(check_remaining_time);
                            date1 = simpleDateFormat.parse(strDate);

                            long diff = date.getTime() - date1.getTime();
                            //用相差的毫秒数算时间差
                            long day = diff / (24 * 60 * 60 * 1000);
                            long hour = (diff / (60 * 60 * 1000) - day * 24);
                            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                            Long second = diff / 1000 - day * 24 * 60 * 60 - (hour * 60 * 60) - (min * 60);
                            Log.e("tag", "day =" + day);
                            Log.e("tag", "hour =" + hour);
                            Log.e("tag", "min =" + min);
                            Log.e("tag", "second =" + second);
                            Long milli_long = (long) ((hour * 60 * 60 + min * 60 + second) * 1000);
                            int milli = milli_long.intValue();
                            CustomConfig.SYSTEM_TIME = milli;
                            CountDownTimer countDown = new CountDownTimer(milli, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    LogUtils.e(millisUntilFinished);
                                    int restMillis = Math.round(millisUntilFinished / 1000);
                                    restMillis = restMillis + 1;
                                    fb_button.setText(restMillis + "S");
                                }

                                @Override
                                public void onFinish() {

                                }
                            };
                            countDown.start();


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // After the countdown is set up, the new-order list reloads with the
                        // current filters.
                        if (newOrderViewModel != null) {
                            newOrderViewModel.getNewOrderList("", is_look_order, shop_id, order_type, is_total_mileage, is_order_filter);
                        }

                    }

                }


                break;
                case "forceorder": {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    deliveryViewModel.getDeliveryList(is_order_distance2);
                }
                break;
                case "autoDispatch":
                    ActivityUtils.startActivity(SystemDispatchActivity.class);
                    break;

                case "autoRobOrder":
                    ToastUtils.showShort("你有一笔新的指派单，请注意查收！");
                    break;
                case "successTransferOrder": {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    deliveryViewModel.getDeliveryList(is_order_distance2);
                    break;
                }
                case "cancelTransferOrder": {
                    takeGoodsViewModel.getTakeGoodsList(is_order_distance);
                    deliveryViewModel.getDeliveryList(is_order_distance2);
                    break;
                }
                // The dialog's button opens the login screen; this activity stays open.
                case "updatalogin": {
                    DialogUtils.getCustomDialog(MainActivity.this, "登录失效", "未登录或登录信息已失效， 请重新登录。?", "好的", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.startActivity(LoginCodeActivity.class);
                        }
                    }).show();
                    break;
                }
                case "oneTransferOrder":
                    Bundle bundle = new Bundle();
                    // Forwards the message's order array to OneTransferOrderActivity under the key
                    // "data".
                    bundle.putParcelable("data", dataBean.getOrder_array());
                    ActivityUtils.startActivity(bundle, OneTransferOrderActivity.class);
                    break;
            }
        }

    };

    /**
     * Prompts the user to set a home area when the basic settings report is_area 0, leading to
     * order settings. It relies on the requests sent from isLogin.
     */
    public void isSetArea() {
        RegisterViewModel registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        registerViewModel.isLoginLiveData.observe(this, new Observer<BaseResponse<IsLoginBean>>() {
            @Override
            public void onChanged(BaseResponse<IsLoginBean> isLoginBeanBaseResponse) {
                if (isLoginBeanBaseResponse.getCode() == 200) {
                    IsLoginBean data = isLoginBeanBaseResponse.getData();
                    SPUtils.getInstance().put("user_id", data.getDispatch_id());
                    registerViewModel.basicLiveData.observe(MainActivity.this, new Observer<BaseResponse<BasicBean>>() {
                        @Override
                        public void onChanged(BaseResponse<BasicBean> baseResponse) {
                            if (baseResponse.getCode() == 200) {
                                if (baseResponse.getData().getIs_area() == 0) {
                                    DialogUtils.getCustomDialog(MainActivity.this, "常驻区域提醒", "设置常驻区域可接收到系统派单", "确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ActivityUtils.startActivity(OrderSettingActivity.class);
                                        }
                                    }).show();
                                }
                            } else {
                                ToastUtils.showShort(baseResponse.getMessage());
                            }
                        }
                    });
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen asks again for user info, which restarts a spot-check
        // countdown through its observer, and for the unread-notice state.
        homeViewModel.getUserInfoData();
        homeViewModel.getNoticeHome2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment attached to the support manager: the three pages
        // and the drawer's MyFragment.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Log upload runs only when the basic settings stored switch_upload_log as 1.
        if (SPUtils.getInstance().getInt("switch_upload_log", 0) == 1) {
            uploadLog();
        }
    }

    private void uploadLog() {
        // The first run only stores the current time. Later runs go on only once at least a whole
        // hour has passed: stored 10:00, now 10:59 gives 0 and returns, 11:00 gives 1 and uploads.
        long timeLast = SPUtils.getInstance().getLong("time_upload_log", 0);
        if (timeLast == 0) {
            SPUtils.getInstance().put("time_upload_log", TimeUtils.getNowMills());
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String timeNow = TimeUtils.getNowString(format);
        long hourSpan = Math.abs(TimeUtils.getTimeSpanByNow(timeLast, TimeConstants.HOUR));
        // The minute span is only logged; the hour span alone decides.
        long minuteSpan = Math.abs(TimeUtils.getTimeSpanByNow(timeLast, TimeConstants.MIN));
        LogUtils.e(hourSpan, minuteSpan);
        if (hourSpan < 1) return;
        // The timestamp is updated before the upload, so a failed upload waits another hour before
        // the next try.
        SPUtils.getInstance().put("time_upload_log", TimeUtils.getNowMills());
        String dirPath = Environment.getExternalStorageDirectory().getPath();
        String logPath = dirPath + "/ccs_qs/log/";
        String logPathCopy = dirPath + "/ccs_qs/log_copy/";
        File fileDir = FileUtils.getFileByPath(logPath);
        File tempFile = new File(logPathCopy);
        // The first target file is named by the current time in HH:mm, for example
        // time_14:05.txt, inside the log_copy folder. Later files get an index suffix.
        File zipFile = new File(logPathCopy + ("time_" + timeNow + ".txt"));
        List<File> files = FileUtils.listFilesInDir(fileDir);
        boolean result = false;
        // mkdir creates only the last folder, so log_copy is created only when its parent folder
        // already exists.
        if (!tempFile.exists()) result = tempFile.mkdir();
        if (!zipFile.exists()) {
            try {
                zipFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogUtils.e(tempFile.exists(), result, zipFile.exists());
        // Nothing moves unless the log folder could be listed and the first target file exists.
        if (files != null && zipFile.exists()) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                if (FileUtils.isFileExists(file)) {
                    //先移动，上传后删除
                    File target = i == 0 ? zipFile : new File(logPathCopy + "time_" + timeNow + "_" + i + ".txt");
                    file.renameTo(target);
                    // Each file gets its own LiveData, observed forever because no lifecycle is
                    // tied to it. The first answer of any kind deletes the moved file, and the
                    // observer then removes itself so it runs once.
                    MutableLiveData<BaseResponse> liveData = new MutableLiveData();
                    liveData.observeForever(new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(BaseResponse baseResponse) {
                            FileUtils.delete(target);
                            liveData.removeObserver(this);
                        }
                    });
                    new HomeRepository().uploadLog(liveData, target);
                }
            }
        }
    }


}
