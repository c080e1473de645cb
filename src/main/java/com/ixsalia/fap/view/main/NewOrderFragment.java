/*
 * Runs a rider's new-order screen with three lists: grabbable orders, orders that match the active
 * filter, and orders that can only be viewed. A refresh asks the activity-scoped NewOrderViewModel
 * for orders, passing the static filter fields. The newOrderLiveData observer then drops dismissed
 * or self-dispatched transfer orders, fills the three adapters, picks the empty-state panels and
 * publishes the order count. Row buttons open details, call the dispatcher, show a route map popup
 * or grab the order, and grab and transfer replies return through their own observers. The user
 * info decides whether order taking is limited, and String EventBus events toggle the filter hint
 * and isSearch.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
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
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.DeliveryAdapter;
import com.ixsalia.fap.adapter.NewOrderAdapter;
import com.ixsalia.fap.adapter.NewOrderAdapter2;
import com.ixsalia.fap.adapter.NewOrderAdapter3;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.GrabSuccessBean;
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.model.bean.OrderNumBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.map.DrivingRouteOverlay;
import com.ixsalia.fap.utils.map.RideRouteOverlay;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.ixsalia.fap.weight.DiyRecyclerView;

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
 * Title: 新订单
 */
public class NewOrderFragment extends BaseFragment implements DeliveryAdapter.RealseListener {
    /**
     * Main list of grabbable orders, backed by newOrderAdapter; its rows also report slide-to-grab
     * through the realse callback this fragment implements.
     */
    @BindView(R.id.rv_new_order)
    RecyclerView rvNewOrder;
    /**
     * List of orders that match the current filter, backed by adapter3; when a filter is active
     * and the server returns none here, the rl_no_data2 hint panel is shown instead.
     */
    @BindView(R.id.rv_filt_order)
    RecyclerView rv_filt_order;

    //看单订单
    @BindView(R.id.rv_look_order)
    DiyRecyclerView rvLookOrder;
    /**
     * Pull-to-refresh container; every autoRefresh call in this class runs the same onRefresh
     * listener that requests the order list, and each newOrderLiveData reply or non-loading
     * refreshStatusLiveData value stops its spinner.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Panel shown in place of the lists when the user info reports spot-check status 4; tv_time,
     * tv_2 and tv_3 inside it carry the limit date, the refusal text and the number of limited
     * days.
     */
    @BindView(R.id.rl_limited)
    RelativeLayout rl_limited;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    /**
     * Taken from the host activity's store, so its LiveData and its uid, orderId and
     * transferOrderStatus fields are shared with anything else that fetches it from the same
     * activity.
     */
    private NewOrderViewModel newOrderViewModel;
    private NewOrderAdapter newOrderAdapter;
    private NewOrderAdapter2 newOrderAdapter2;
    /**
     * Taken from this fragment's own store; it supplies page-state strings and the user info that
     * decides whether the limit panel is shown.
     */
    private HomeViewModel homeViewModel;
    /**
     * Written by the user-info observer from the spot-check status: "1" for status 4, "2" for any
     * other status.
     */
    private String system_status;
    private String check_limit_days;
    private String check_refuse_info;
    private int  limit_days;
    /**
     * Map of the popup opened by showMap; null until initMap fetches it, and set back to null when
     * the popup is closed so the next popup looks the map up again.
     */
    private AMap mMap;
    /**
     * Start and end markers of the open map popup; addStartMarker and addEndMarker add a marker
     * only while the matching field is null, and closing the popup nulls both.
     */
    private Marker startMarker;
    private Marker endMarker;
    private NewOrderAdapter3 adapter3;
    @BindView(R.id.rl_look)
    RelativeLayout rl_look;
    //筛选条件
    private Boolean isSearch = false;
    /**
     * Filter arguments sent with every getNewOrderList call in this class; being static, their
     * values are shared by all instances of the fragment and persist when a new instance is
     * created.
     */
    public static  int  is_look_order = 1;
    public static  String shop_id = "";
    public static  String order_type = "";
    public static  String is_total_mileage = "";
    public static  String is_order_filter = "1";
    /**
     * Popup holding the route map, created anew by each showMap call and dismissed by its close
     * icon.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Red-packet popup shown after a successful grab; its close icon dismisses it and clears this
     * field.
     */
    private CustomPopWindow customPop;
    /**
     * Hint panel for a filter that matches nothing; its visibility follows isSearch in the 400/402
     * and 200 branches of the order observer.
     */
    @BindView(R.id.rl_no_data2)
    RelativeLayout rl_no_data2;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvPuTong)
    TextView tvPuTong;
    /**
     * General empty panel; the 401 branch also writes the resting-state text into tv_empty.
     */
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Last position reported by the map's location listener set up in initMap.
     */
    private LatLng currentLatLng;
    /**
     * Container of the filter hint; showTips makes it visible, while hideTips and the non-search
     * 400/402 branch hide it.
     */
    @BindView(R.id.llData)
    LinearLayout llData;

    /**
     * Packs the four values into the fragment's arguments Bundle under keys spelled like the
     * matching fields; the Bundle is attached before the fragment is returned, so the framework
     * keeps it when it re-creates the fragment.
     */
    public static NewOrderFragment newInstance(String system_status, String check_limit_days, String check_refuse_info, int limit_days) {
        Bundle args = new Bundle();
        args.putString("system_status",system_status);
        args.putString("check_limit_days",check_limit_days);
        args.putString("check_refuse_info",check_refuse_info);
        args.putInt("limit_days",limit_days);
        NewOrderFragment fragment = new NewOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_order;
    }
    /**
     * Opts in to EventBus use; onEvent below relies on it to receive the filter String events.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // newOrderViewModel comes from the activity's store and homeViewModel from this
        // fragment's, so order state outlives this fragment's view while the user-info state does
        // not.
        newOrderViewModel = ViewModelProviders.of(mActivity).get(NewOrderViewModel.class);
        homeViewModel = ViewModelProviders.of(NewOrderFragment.this).get(HomeViewModel.class);
        // Order matters: setRvRefresh creates the adapters and listeners before showNewOrderData
        // and the timer observer start observing, because their callbacks use newOrderAdapter and
        // adapter3, and LiveData can deliver a stored value as soon as the lifecycle is active.
        changeWorkStatus();
        setRvRefresh();
        showNewOrderData();
        //监听工作状态的变化
        MyApplication.appViewModel.workingStatusLiveData.observe(NewOrderFragment.this, new Observer<WorkStatusBean>() {
            @Override
            public void onChanged(WorkStatusBean workStatusBean) {
                // Both branches start the same refresh, so any change of work status reloads the
                // list; the reply code, 401 for not working, then decides what is shown.
                if (workStatusBean.getWorkStatus() == 1) {//开工了
                    refresh.autoRefresh();
                } else {//其他状态都刷新
                    refresh.autoRefresh();
                }
            }
        });

        //定时器通知
        MyApplication.appViewModel.timeLiveData.observe(NewOrderFragment.this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Each tick of the shared timer rebinds every row of the main and filtered lists;
                // the look-order list is not rebound here.
                newOrderAdapter.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
            }
        });
        // The lists start visible with the limit panel hidden; the user-info observer below may
        // reverse this once the server answers.
        rl_limited.setVisibility(View.GONE);
        rvNewOrder.setVisibility(View.VISIBLE);

        // The request is sent before the observer is registered; the reply still arrives, because
        // LiveData hands its latest value to a new observer once the lifecycle is active.
        homeViewModel.getUserInfoData();
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                // Replies other than 200, and user info without a spot-check, leave the panels as
                // they are.
                if (response.getCode() == 200){
                    UserInfoBean mine = response.getData();
                    if(mine.getSpotcheck() != null){
                        // Statuses 1, 2, 3 and any unknown status all show the main list and set
                        // system_status to "2"; only status 4 switches to the limit panel.
                        if(mine.getSpotcheck().getStatus() == 1){
                            rl_limited.setVisibility(View.GONE);
                            rvNewOrder.setVisibility(View.VISIBLE);
                            system_status = "2";
                        }else  if(mine.getSpotcheck().getStatus() == 2){
                            rl_limited.setVisibility(View.GONE);
                            rvNewOrder.setVisibility(View.VISIBLE);
                            system_status = "2";
                        }else  if(mine.getSpotcheck().getStatus() == 3){
                            rl_limited.setVisibility(View.GONE);
                            rvNewOrder.setVisibility(View.VISIBLE);
                            system_status = "2";
                        }else if(mine.getSpotcheck().getStatus() == 4){
                            //限制接单
                            system_status = "1";
                            // The look-order list and its header are hidden as well, so no list
                            // stays visible while limited; tv_3 builds a sentence around
                            // limit_days, so 3 gives a text ending in 3 and 天.
                            rl_limited.setVisibility(View.VISIBLE);
                            rvNewOrder.setVisibility(View.GONE);
                            rvLookOrder.setVisibility(View.GONE);
                            rl_look.setVisibility(View.GONE);

                            // The limit details are kept in fields and are also written into the
                            // panel's text views just below.
                            check_limit_days = mine.getSpotcheck().getCheck_limit_days();
                            check_refuse_info = mine.getSpotcheck().getCheck_refuse_info();
                            limit_days = mine.getSpotcheck().getLimit_days();
                            tv_time.setText(mine.getSpotcheck().getCheck_limit_days());
                            tv_2.setText(mine.getSpotcheck().getCheck_refuse_info());
                            tv_3.setText("将被限制接单"+mine.getSpotcheck().getLimit_days()+"天");
                        }else {
                            rl_limited.setVisibility(View.GONE);
                            rvNewOrder.setVisibility(View.VISIBLE);
                            system_status = "2";
                        }

                        // The remaining time is the gap between check_remaining_time and now, both
                        // read as yyyy-MM-dd HH:mm:ss; now is formatted and parsed back, which
                        // drops its milliseconds.
                        long timeNow = System.currentTimeMillis();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String endTime = mine.getSpotcheck().getCheck_limit_days();
                        String check_remaining_time = mine.getSpotcheck().getCheck_remaining_time();
                        String startTime = formatter.format(timeNow);
                        //传入字符串转为date类型
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date lastDate = sdf.parse(check_remaining_time); //String转Date
                            Date nowDate = sdf.parse(startTime);
                            // endTime is parsed as well, so a malformed check_limit_days string
                            // also ends in the ParseException branch.
                            Date limitDate = sdf.parse(endTime);
                            //Date格式相减获取差值
                            long diff = lastDate.getTime() - nowDate.getTime();
                            long day = diff / (1000 * 60 * 60 * 24);
                            long hour = diff / (1000 * 60 * 60) - day * 24;
                            long min = diff / (1000 * 60) - day * 24 * 60 - hour * 60;
                            long second = diff / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

                            Log.e("tag", "day =" + day);
                            Log.e("tag", "hour =" + hour);
                            Log.e("tag", "min =" + min);
                            Log.e("tag", "second =" + second);

                            // allTime counts hours, minutes and seconds only; for the example
                            // above it is (3600 + 60 + 1) * 1000 = 3661000 ms.
                            Long allTime = (hour*60*60+min*60+second)*1000;
                            int intValue = new Long(allTime).intValue();
                            // Counts down intValue milliseconds in one-second steps, starting at
                            // once through start().
                            CountDownTimer countDownTimer = new CountDownTimer(intValue, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    // 每次间隔回调一次，比如每次间隔为1s，当计时剩余时间距离为1s时会回调该方法，如果刚赋值3s，一次间隔为1s，则当还剩3s时也会回调一次
                                    LogUtils.e((millisUntilFinished));

                                    int data = Math.round(millisUntilFinished / 1000);
                                    //剩余秒数

                                }

                                public void onFinish() {

                                }
                            }.start();
                        } catch (ParseException e) {
                            // A date string that cannot be parsed skips the countdown; the panels
                            // chosen above stay as they are.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void initDataFromService() {
        // Both branches do the same thing whatever is_working holds: autoRefresh runs the
        // onRefresh listener, which requests the order list, and the user info is requested too.
        if (SPUtils.getInstance().getInt("is_working") == 1) {
            refresh.autoRefresh();
            homeViewModel.getUserInfoData();//获取详情数据
        } else {
            refresh.autoRefresh();
            homeViewModel.getUserInfoData();
        }
    }

    /**
     * Sends the home view model's page-state strings to showPageState from the base class.
     */
    private void changeWorkStatus() {
        homeViewModel.pageStatusLiveData.observe(NewOrderFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                showPageState(status);
            }
        });
    }

    /**
     * Turns each order-list reply into adapter contents and empty-state panels, then publishes the
     * combined count through setOrderNum.
     */
    private void showNewOrderData() {
        newOrderViewModel.newOrderLiveData.observe(NewOrderFragment.this, new Observer<BaseResponse<NewOrderBean2>>() {
            @Override
            public void onChanged(BaseResponse<NewOrderBean2> response) {
                // The spinner is stopped before branching, so every reply code ends the refresh
                // animation.
                refresh.finishRefresh();
                switch (response.getCode()) {
                    // Not working: toasts the server message, shows the resting text, installs
                    // empty views, clears all three lists and hides the look-order section.
                    case 401://未开工
                        ToastUtils.showShort(response.getMessage());
                        rl_no_data.setVisibility(View.VISIBLE);
                        tv_empty.setText("当前处于休息状态\n开工后正常接单");
                        newOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyViewNew(requireContext()));
                        newOrderAdapter.setNewData(null);
                        adapter3.setEmptyView(RecyclerViewUtils.getEmptyViewNew(requireContext()));
                        adapter3.setNewData(null);
                        rl_look.setVisibility(View.GONE);
                        rvLookOrder.setVisibility(View.GONE);
                        newOrderAdapter2.setNewData(null);
                        // The count is published here because the return below skips the shared
                        // setOrderNum call at the end.
                        setOrderNum(newOrderAdapter.getData(), adapter3.getData());
                        return;
                    // 402 falls through to 400. With a filter active, the filter hint panel and
                    // buttons are shown; otherwise the general empty panel is shown and the hint
                    // hidden. Either way all three lists are emptied.
                    case 402:
                    case 400://当前位置没有数据
                        if(isSearch){
                            rl_no_data.setVisibility(View.GONE);
                            rl_no_data2.setVisibility(View.VISIBLE);
                            tvFilter.setVisibility(View.VISIBLE);
                            tvPuTong.setVisibility(View.VISIBLE);
                        }else {
                            rl_no_data.setVisibility(View.VISIBLE);
                            llData.setVisibility(View.GONE);
                            rl_no_data2.setVisibility(View.GONE);
                            tvFilter.setVisibility(View.GONE);
                            tvPuTong.setVisibility(View.GONE);
                        }
                        newOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyViewNew(requireContext()));
                        newOrderAdapter.setNewData(null);
                        adapter3.setEmptyView(RecyclerViewUtils.getEmptyViewNew(requireContext()));
                        adapter3.setNewData(null);
                        rl_look.setVisibility(View.GONE);
                        rvLookOrder.setVisibility(View.GONE);
                        newOrderAdapter2.setNewData(null);
                        break;
                    case 200:

                        // A transfer order (transfer_order 1) is dropped when the disk cache holds
                        // a non-empty reward for its transfer_id equal to its current reward, or
                        // when its dispatch_id equals the stored user_id. Example: closing it at
                        // "5.00" caches "5.00", so a reply still at "5.00" hides it for the
                        // cache's hour, while a raised "6.00" shows it again.
                        List<NewOrderBean2.OrderListBean> list2 = response.getData().getOrder_list();
                        List transferOrder2 = new ArrayList<>();
                        for (NewOrderBean2.OrderListBean bean : list2) {
                            if (bean.getTransfer_order() == 1) {//1是转单订单
                                //缓存期内再次刷新 判断转单价格
                                String transerPrice = CacheDiskUtils.getInstance().getString(bean.getTransfer_id());
                                int user_id = SPUtils.getInstance().getInt("user_id");
                                if (!TextUtils.isEmpty(transerPrice) && TextUtils.equals(bean.getTransfer_reward(),transerPrice)) {
                                    transferOrder2.add(bean);
                                } else {
                                    if(bean.getDispatch_id() == user_id){
                                        transferOrder2.add(bean);
                                    }
                                }
                            }
                        }
                        // Matches are collected first and removed afterwards, since removing
                        // inside the for-each would throw ConcurrentModificationException.
                        list2.removeAll(transferOrder2);
                        newOrderAdapter.setNewData(list2);

                        //筛选的数据

                        List<NewOrderBean2.OrderListBean> list3 = response.getData().getFilter_order_list();
                        List transferOrder3 = new ArrayList<>();
                        if (list3 != null) {
                            for (NewOrderBean2.OrderListBean bean : list3) {
                                if (bean.getTransfer_order() == 1) {//1是转单订单
                                    //缓存期内再次刷新 判断转单价格
                                    String transerPrice = CacheDiskUtils.getInstance().getString(bean.getTransfer_id());
                                    int user_id = SPUtils.getInstance().getInt("user_id");
                                    if (!TextUtils.isEmpty(transerPrice) && TextUtils.equals(bean.getTransfer_reward(),transerPrice)) {
                                        transferOrder3.add(bean);
                                    } else {
                                        if(bean.getDispatch_id() == user_id){
                                            transferOrder3.add(bean);
                                        }
                                    }
                                }
                            }
                        }
                        if(list3 != null ){
                            list3.removeAll(transferOrder3);
                        }
                        // An empty or missing filtered list clears adapter3, and the hint panel
                        // then appears only while a filter is active.
                        if (list3 != null && list3.size() > 0) {
                            adapter3.setNewData(list3);
                            rl_no_data2.setVisibility(View.GONE);
                        } else {
                            adapter3.setNewData(null);
                            //如果进行的命中筛选却没有数据 显示下面的提示
                            if(isSearch){
                                rl_no_data2.setVisibility(View.VISIBLE);
                            }else {
                                rl_no_data2.setVisibility(View.GONE);
                            }
                        }
                        adapter3.notifyDataSetChanged();
                        // Runs after each successful load; initGuideViewNewOrder decides whether
                        // it stops early.
                        initGuideViewNewOrder();
                        // Look-order rows are shown only when the server sends at least one; the
                        // same transfer rule first removes dismissed or self-dispatched entries.
                        if (response.getData().getLook_order_list() != null && response.getData().getLook_order_list().size() > 0) {
                            rl_look.setVisibility(View.VISIBLE);
                            rvLookOrder.setVisibility(View.VISIBLE);
                            List<NewOrderBean2.LookOrderListBean> list = response.getData().getLook_order_list();
                            List transferOrder = new ArrayList<>();
                            for (NewOrderBean2.LookOrderListBean bean : list) {
                                if (bean.getTransfer_order() == 1) {//1是转单订单
                                    //缓存期内再次刷新 判断转单价格
                                    String transerPrice = CacheDiskUtils.getInstance().getString(bean.getTransfer_id());
                                    int user_id = SPUtils.getInstance().getInt("user_id");
                                    if (!TextUtils.isEmpty(transerPrice) && TextUtils.equals(bean.getTransfer_reward(), transerPrice)) {
                                        transferOrder.add(bean);
                                    } else {
                                        if (bean.getDispatch_id() == user_id) {
                                            transferOrder.add(bean);
                                        }
                                    }
                                }
                            }
                            list.removeAll(transferOrder);
                            newOrderAdapter2.setNewData(list);
                        } else {
                            rl_look.setVisibility(View.GONE);
                            rvLookOrder.setVisibility(View.GONE);
                        }
                        // Panel choice, made only when both lists are present: no main orders but
                        // some look orders shows the no_order empty row and hides the general
                        // panel; both empty shows the general panel; anything else hides it.
                        if (response.getData().getOrder_list() != null && response.getData().getLook_order_list() != null ) {
                            if (response.getData().getOrder_list().size() == 0 && response.getData().getLook_order_list().size() > 0) {
                                newOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(requireContext(), getString(R.string.no_order)));
                                rl_no_data.setVisibility(View.GONE);
                            } else if (response.getData().getOrder_list().size() == 0 && response.getData().getLook_order_list().size() == 0) {
                                rl_no_data.setVisibility(View.VISIBLE);
                                newOrderAdapter.setEmptyView((RecyclerViewUtils.getEmptyViewNew(requireContext())));
                            } else {
                                rl_no_data.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // Any other code toasts the server message and empties all three lists, hiding
                    // the look-order section but leaving rl_no_data and rl_no_data2 as they were.
                    default:
                        ToastUtils.showShort(response.getMessage());
                        newOrderAdapter.setNewData(null);
                        rl_look.setVisibility(View.GONE);
                        rvLookOrder.setVisibility(View.GONE);
                        newOrderAdapter2.setNewData(null);
                        adapter3.setNewData(null);
                        break;
                }
                // Publishes the sum of main and filtered rows for every branch that reaches the
                // end of the switch.
                setOrderNum(newOrderAdapter.getData(), adapter3.getData());
            }
        });
    }

    /**
     * Creates the three adapters and wires every click, slide, refresh and result observer; it has
     * to run before any list reply is handled, because those observers use the adapters.
     */
    private void setRvRefresh() {
        rvNewOrder.setLayoutManager(new LinearLayoutManager(mContext));
        newOrderAdapter = new NewOrderAdapter();
        rvNewOrder.setAdapter(newOrderAdapter);
        // Slides on main-list rows come back through realse(int, int), which looks the row up in
        // newOrderAdapter.
        newOrderAdapter.setListener(this);

        rv_filt_order.setLayoutManager(new LinearLayoutManager(mContext));
        adapter3 = new NewOrderAdapter3();
        rv_filt_order.setAdapter(adapter3);
        // The filtered list hands its own row to the private realse, because realse(int, int)
        // reads newOrderAdapter.
        adapter3.setListener((type, position) -> realse(adapter3.getData().get(position)));
        //单看订单
        rvLookOrder.setLayoutManager(new LinearLayoutManager(requireContext()));
        newOrderAdapter2 = new NewOrderAdapter2();
        rvLookOrder.setAdapter(newOrderAdapter2);
        //设置子列表的点击事件
        newOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick, keyed by the view id, drops repeated taps; rows that carry
                // on-the-way orders do not open the detail screen, and others open
                // OrderDetailActivity with their order_id.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                NewOrderBean2.OrderListBean listBean = (NewOrderBean2.OrderListBean) newOrderAdapter.getData().get(position);
                if (listBean.getOntheway_order_list() != null && listBean.getOntheway_order_list().size() > 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_id", listBean.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);//订单详情
            }
        });
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rule as the main list: fast repeat taps and rows with on-the-way orders are
                // ignored.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                NewOrderBean2.OrderListBean listBean = (NewOrderBean2.OrderListBean) adapter3.getData().get(position);
                if (listBean.getOntheway_order_list() != null && listBean.getOntheway_order_list().size() > 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_id", listBean.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);//订单详情
            }
        });
        newOrderAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of the look-order list cannot be opened or grabbed; a tap only toasts that
                // the order lies outside the taking range.
                ToastUtils.showShort("订单超出接单范围，请前往该区域接单");
            }
        });
        newOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter3, View view, int position) {
                // The row is read by position from newOrderAdapter, not from the adapter
                // parameter, whose name hides the adapter3 field inside this listener.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                NewOrderBean2.OrderListBean newOrderBean = (NewOrderBean2.OrderListBean) newOrderAdapter.getData().get(position);
                switch (view.getId()) {
                    // With CALL_PHONE already granted, a dialog shows the dispatcher's number and
                    // dials on confirm. Otherwise an explanation dialog comes first, and its
                    // confirm button requests CALL_PHONE.
                    case R.id.tv_dispatcher_name:
                        if(PermissionUtils.isGranted("android.permission.CALL_PHONE")){
                            DialogUtils.getCustomDialog(requireContext(), "", newOrderBean.getDispatch_mobile(), "呼叫", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dialing needs the PHONE group: if it is missing it is
                                    // requested, dialing happens only in onGranted, and a denial
                                    // does nothing.
                                    if(PermissionUtils.isGranted("PHONE")){
                                        PhoneUtils.dial(newOrderBean.getDispatch_mobile());
                                    }else {
                                        PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                PhoneUtils.dial(newOrderBean.getDispatch_mobile());
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                            }
                                        }).request();
                                    }
                                }
                            }).show();
                        }else {
                            // Explanation dialog built with AnyLayer: dimmed, centred and
                            // zoom-alpha animated; tv_cancel only dismisses, while tv_confirm
                            // dismisses and then runs the permission logic.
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
                                        public void onClick(Layer layer, View v) {
                                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                DialogUtils.getCustomDialog(requireContext(), "", newOrderBean.getDispatch_mobile(), "呼叫", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (PermissionUtils.isGranted("PHONE")) {
                                                            PhoneUtils.dial(newOrderBean.getDispatch_mobile());
                                                        } else {
                                                            PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    PhoneUtils.dial(newOrderBean.getDispatch_mobile());
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                        }
                                                    }
                                                }).show();
                                            }else {
                                                // Requested from the explanation dialog: on grant
                                                // the usual dial dialog opens, and on denial a toast
                                                // points to the system settings.
                                                PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        DialogUtils.getCustomDialog(requireContext(), "", newOrderBean.getDispatch_mobile(), "呼叫", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (PermissionUtils.isGranted("PHONE")) {
                                                                    PhoneUtils.dial(newOrderBean.getDispatch_mobile());
                                                                } else {
                                                                    PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(List<String> permissionsGranted) {
                                                                            PhoneUtils.dial(newOrderBean.getDispatch_mobile());
                                                                        }

                                                                        @Override
                                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                        }
                                                                    }).request();
                                                                }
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
                                        public void bindData(Layer layer) {
                                            // Fills the explanation dialog's title and message
                                            // when the layer binds its views.
                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                            tv_title.setText("温馨提示");
                                            tv_message.setText("需要获取您手机拨打电话权限！");
                                        }
                                    })
                                    .show();
                        }
                        break;
                    // Opens the order photo full screen through BigImageActivity under the "photo"
                    // key.
                    case R.id.iv_pic:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("photo", newOrderBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle2, BigImageActivity.class);
                        break;
                    // Caches transfer_id to the current reward for 60*60 seconds, so the transfer
                    // rule in showNewOrderData hides this order on later refreshes while its
                    // reward is unchanged; the row is also removed locally and the count
                    // republished.
                    case R.id.iv_close:
                        //存入本地 60分钟失效
                        CacheDiskUtils.getInstance().put(newOrderBean.getTransfer_id(), newOrderBean.getTransfer_reward(), 60 * 60);
                        newOrderAdapter.getData().remove(position);
                        newOrderAdapter.notifyDataSetChanged();
                        setOrderNum(newOrderAdapter.getData(), NewOrderFragment.this.adapter3.getData());
                        break;
                    // Grab flow, checked in order: is_can_roborder other than 1 only shows a
                    // notice; transfer orders ask for agreement and go through transferReceive;
                    // rows with on-the-way orders grab as a package; the rest grab singly, as a
                    // photo order when is_photo_order is 1.
                    case R.id.btn_grab:
                        if (newOrderBean.getIs_can_roborder() != 1) {
                            DialogUtils.getCustomDialog(requireContext(), "抢单提醒", "您手中有配送中的订单，配送完成之前无法抢专人直送订单", "我知道了", null).show();
                            return;
                        }
                        if (newOrderBean.getTransfer_order() == 1) {//接受转单
                            DialogUtils.getCustomDialog(requireContext(), "", "同意接收转单？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // orderId and transferOrderStatus are stored before the
                                    // request, because the transferReceiveLiveData observer reads
                                    // them back to choose between reloading and switching tab.
                                    newOrderViewModel.orderId = newOrderBean.getOrder_id();
                                    newOrderViewModel.transferOrderStatus = newOrderBean.getStatus();
                                    newOrderViewModel.transferReceive();
                                }
                            }).show();
                            return;
                        }

                        if (newOrderBean.getOntheway_order_list() != null && newOrderBean.getOntheway_order_list().size() > 0) {
                            // With isShowGrabNewOrder 1 a confirm dialog wraps the package grab;
                            // the return keeps the direct grab below from also running.
                            if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                                AnyLayer.dialog(requireContext())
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
                                                newOrderViewModel.uid = newOrderBean.getUser_id();
                                                List<NewOrderBean> listBeans = newOrderBean.getOntheway_order_list();
                                                // The package id string puts this order first, then
                                                // each on-the-way order, joined by commas; order A
                                                // with on-the-way B and C sends "A,B,C".
                                                StringBuilder orderIds = new StringBuilder();
                                                orderIds.append(newOrderBean.getOrder_id());
                                                for (int i = 0; i < listBeans.size(); i++) {
                                                    orderIds.append(",");
                                                    orderIds.append(listBeans.get(i).getOrder_id());
                                                }
                                                newOrderViewModel.grabPackageNewOrder(orderIds.toString());
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView msg = layer.requireViewById(R.id.tv_message);
                                                msg.setText("确认配送该订单吗？");
                                            }
                                        })
                                        .show();
                                return;
                            }
                            // Without the confirmation setting the package is grabbed at once,
                            // with the same id string as in the dialog path.
                            newOrderViewModel.uid = newOrderBean.getUser_id();
                            List<NewOrderBean> listBeans = newOrderBean.getOntheway_order_list();
                            StringBuilder orderIds = new StringBuilder();
                            orderIds.append(newOrderBean.getOrder_id());
                            for (int i = 0; i < listBeans.size(); i++) {
                                orderIds.append(",");
                                orderIds.append(listBeans.get(i).getOrder_id());
                            }
                            newOrderViewModel.grabPackageNewOrder(orderIds.toString());
                            return;
                        }

                        // A single grab sets uid and orderId on the view model before the call,
                        // then chooses grabPicNewOrder or grabNewOrder("") by is_photo_order.
                        if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                            DialogUtils.getCustomDialog(requireContext(), "", "确认配送该订单吗？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newOrderViewModel.uid = newOrderBean.getUser_id();
                                    newOrderViewModel.orderId = newOrderBean.getOrder_id();
                                    if (newOrderBean.getIs_photo_order() == 1) {
                                        newOrderViewModel.grabPicNewOrder();
                                    } else {
                                        newOrderViewModel.grabNewOrder("");
                                    }
                                }
                            }).show();
                            // The return keeps the unconfirmed grab below from running right after
                            // the dialog opens.
                            return;
                        }

                        newOrderViewModel.uid = newOrderBean.getUser_id();
                        newOrderViewModel.orderId = newOrderBean.getOrder_id();
                        if (newOrderBean.getIs_photo_order() == 1) {
                            newOrderViewModel.grabPicNewOrder();
                        } else {
                            newOrderViewModel.grabNewOrder("");
                        }
                        break;
                    // A checked AMapException from building the map is rethrown unchecked, so it
                    // ends the click instead of being ignored.
                    case R.id.ivMap:
                        try {
                            showMap(newOrderBean);
                        } catch (AMapException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                }
            }


        });
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter3, View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Child buttons of the filtered list follow the main list's cases, reading the row
                // from adapter3.
                NewOrderBean2.OrderListBean newOrderBean2 = (NewOrderBean2.OrderListBean) adapter3.getData().get(position);

                switch (view.getId()) {
                    case R.id.tv_dispatcher_name:
                        // Unlike the main list, no CALL_PHONE check comes before this dialog;
                        // dialing still waits for the PHONE group.
                        DialogUtils.getCustomDialog(requireContext(), "", newOrderBean2.getDispatch_mobile(), "呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (PermissionUtils.isGranted("PHONE")) {
                                    PhoneUtils.dial(newOrderBean2.getDispatch_mobile());
                                } else {
                                    PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted) {
                                            PhoneUtils.dial(newOrderBean2.getDispatch_mobile());
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                        }
                                    }).request();
                                }
                            }
                        }).show();
                        break;
                    case R.id.iv_pic:
                        Bundle bundle = new Bundle();
                        bundle.putString("photo", newOrderBean2.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                        break;
                    // Same hour-long cache entry as on the main list, so the transfer rule later
                    // hides this order from either list while its reward is unchanged.
                    case R.id.iv_close:
                        //存入本地 60分钟失效
                        CacheDiskUtils.getInstance().put(newOrderBean2.getTransfer_id(), newOrderBean2.getTransfer_reward(), 60 * 60);
                        adapter3.getData().remove(position);
                        adapter3.notifyDataSetChanged();
                        setOrderNum(newOrderAdapter.getData(), adapter3.getData());
                        break;
                    case R.id.btn_grab:
                        // From here the grab flow matches the main list's btn_grab case step by
                        // step.
                        if (newOrderBean2.getIs_can_roborder() != 1) {
                            DialogUtils.getCustomDialog(requireContext(), "抢单提醒", "您手中有配送中的订单，配送完成之前无法抢专人直送订单", "我知道了", null).show();
                            return;
                        }
                        if (newOrderBean2.getTransfer_order() == 1) {//接受转单
                            DialogUtils.getCustomDialog(requireContext(), "", "同意接收转单？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newOrderViewModel.orderId = newOrderBean2.getOrder_id();
                                    newOrderViewModel.transferOrderStatus = newOrderBean2.getStatus();
                                    newOrderViewModel.transferReceive();
                                }
                            }).show();
                            return;
                        }

                        if (newOrderBean2.getOntheway_order_list() != null && newOrderBean2.getOntheway_order_list().size() > 0) {
                            if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                                //包含多个订单
                                AnyLayer.dialog(requireContext())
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
                                                newOrderViewModel.uid = newOrderBean2.getUser_id();
                                                List<NewOrderBean> listBeans = newOrderBean2.getOntheway_order_list();
                                                StringBuilder orderIds = new StringBuilder();
                                                orderIds.append(newOrderBean2.getOrder_id());
                                                for (int i = 0; i < listBeans.size(); i++) {
                                                    orderIds.append(",");
                                                    orderIds.append(listBeans.get(i).getOrder_id());
                                                }
                                                //调用抢单
                                                newOrderViewModel.grabPackageNewOrder(orderIds.toString());
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView msg = layer.requireViewById(R.id.tv_message);
                                                msg.setText("确认配送该订单吗？");
                                            }
                                        })
                                        .show();
                                return;
                            }

                            // Same id string rule as the main list: this order's id first, then
                            // the on-the-way ids, comma separated.
                            newOrderViewModel.uid = newOrderBean2.getUser_id();
                            List<NewOrderBean> listBeans = newOrderBean2.getOntheway_order_list();
                            StringBuilder orderIds = new StringBuilder();
                            //包含多个订单
                            orderIds.append(newOrderBean2.getOrder_id());
                            for (int i = 0; i < listBeans.size(); i++) {
                                orderIds.append(",");
                                orderIds.append(listBeans.get(i).getOrder_id());
                            }
                            //调用抢单
                            newOrderViewModel.grabPackageNewOrder(orderIds.toString());
                            return;

                        }
                        if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                            DialogUtils.getCustomDialog(requireContext(), "", "确认配送该订单吗？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newOrderViewModel.uid = newOrderBean2.getUser_id();
                                    newOrderViewModel.orderId = newOrderBean2.getOrder_id();
                                    if (newOrderBean2.getIs_photo_order() == 1) {
                                        newOrderViewModel.grabPicNewOrder();
                                    } else {
                                        newOrderViewModel.grabNewOrder("");
                                    }
                                }
                            }).show();
                            return;
                        }
                        newOrderViewModel.uid = newOrderBean2.getUser_id();
                        newOrderViewModel.orderId = newOrderBean2.getOrder_id();
                        if (newOrderBean2.getIs_photo_order() == 1) {
                            newOrderViewModel.grabPicNewOrder();
                        } else {
                            newOrderViewModel.grabNewOrder("");
                        }
                        break;
                    case R.id.ivMap:
                        try {
                            showMap(newOrderBean2);
                        } catch (AMapException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                }
            }
        });

        newOrderAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child button of a look-order row only repeats the out-of-range toast;
                // nothing is grabbed or closed.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_close:
                    case R.id.btn_grab:
                    case R.id.iv_pic:
                    case R.id.tv_dispatcher_name:
                        ToastUtils.showShort("订单超出接单范围，请前往该区域接单");
                        break;
                }
            }
        });


        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both branches send the same request, an empty first argument plus the static
                // filter fields, followed by a user-info request; the replies land in the
                // observers set up in this class.
                if (SPUtils.getInstance().getInt("is_working") == 1) {
                    newOrderViewModel.getNewOrderList("",is_look_order,shop_id,order_type,is_total_mileage,is_order_filter);
                    homeViewModel.getUserInfoData();//获取详情数据
                } else {
                    newOrderViewModel.getNewOrderList("",is_look_order,shop_id,order_type,is_total_mileage,is_order_filter);
                    homeViewModel.getUserInfoData();//获取详情数据
                }
            }
        });

        //页面状态切换
        newOrderViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                showPageState(status);
            }
        });
        //列表状态
        newOrderViewModel.refreshStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // While the value is PAGE_LOADING the spinner keeps running; any other status ends
                // it.
                if (TextUtils.equals(status, "PAGE_LOADING")) {
                    return;
                }
                refresh.finishRefresh();
            }
        });
        //抢单状态
        newOrderViewModel.grabLiveData.observe(this, new Observer<BaseResponse<GrabSuccessBean>>() {
            @Override
            public void onChanged(BaseResponse<GrabSuccessBean> listBaseResponse) {
                // 200 reloads the list and may show two notices: the red-packet popup when the
                // amount is present and not "0.00", and a first-order reward dialog under the same
                // rule for new_shop_reward. 406 and 407 open the deposit dialog with type 2, and
                // 411 the recharge dialog with type 1; other codes are toasted.
                switch (listBaseResponse.getCode()) {
                    case 200:
                        //重新刷新列表数据
                        newOrderViewModel.getNewOrderList("", is_look_order,shop_id,order_type,is_total_mileage,is_order_filter);
                        if (listBaseResponse.getData().getAmount() != null && !"0.00".equals(listBaseResponse.getData().getAmount())) {
                            showPop(listBaseResponse.getData().getAmount(), listBaseResponse.getData().getShop_name(), listBaseResponse.getData().getRed_reward_name());
                        }
                        if (listBaseResponse.getData ().getNew_shop_reward () != null && !"0.00".equals(listBaseResponse.getData().getNew_shop_reward())) {
                            DialogUtils.getCustomDialog(requireContext(), "温馨提示",  "商户首单奖励"+listBaseResponse.getData().getNew_shop_reward()+"元" , "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        }
                        break;
                    case 406:
                        DialogUtils.showMarginDialog(requireContext(), "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                        break;
                    case 411:
                        DialogUtils.showMarginDialog(requireContext(), "去充值", listBaseResponse.getMessage(), 1);
                        break;
                    case 407:
                        DialogUtils.showMarginDialog(requireContext(), "", "您的保证金已低于限额，请前去充值！", 2);
                        break;
                    default:
                        ToastUtils.showShort(listBaseResponse.getMessage());
                        break;
                }
            }
        });
        //抢转单
        newOrderViewModel.transferReceiveLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse back) {
                // On success, transferOrderStatus "2" reloads the list and "6" posts a
                // MainTabSelectEvent carrying 2, 6 and the order id on the EventBus; any other
                // status does nothing. Failures use the same deposit and recharge dialogs as a
                // normal grab.
                if (back.getCode() == 200) {
                    if (TextUtils.equals(newOrderViewModel.transferOrderStatus, "2")) {
                        //接单成功
                        newOrderViewModel.getNewOrderList("", is_look_order,shop_id,order_type,is_total_mileage,is_order_filter);
                    } else if (TextUtils.equals(newOrderViewModel.transferOrderStatus, "6")) {
                        EventBus.getDefault().post(new MainTabSelectEvent(2, 6,newOrderViewModel.orderId));
                    }
                } else {
                    switch (back.getCode()) {
                        case 406:
                            DialogUtils.showMarginDialog(requireContext(), "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                            break;
                        case 407:
                            DialogUtils.showMarginDialog(requireContext(), "", "您的保证金已低于限额，请前去充值！", 2);
                            break;
                        case 411:
                            DialogUtils.showMarginDialog(requireContext(), "去充值", back.getMessage(), 1);
                            break;
                        default:
                            ToastUtils.showShort(back.getMessage());
                            break;
                    }
                }
            }

        });
    }

    /**
     * 初始化新订单引导
     */
    private void initGuideViewNewOrder() {
        //判断是否打开了侧边栏
        if (((MainActivity) mActivity).getIsOpenDrawer()) {
            return;
        }
        //如果已展示，返回
        int guideNewOrder = SPUtils.getInstance().getInt("guide_new_order");
        // The host must be MainActivity or the cast above throws ClassCastException. The flag is
        // stored the first time both checks pass, so later calls return here; an unset key does
        // not read as 1, which lets the first call through.
        if (guideNewOrder == 1) {
            return;
        }
        SPUtils.getInstance().put("guide_new_order", 1);
    }

    //设置订单数量，为两个列表数量之和
    private void setOrderNum(List<NewOrderBean2.OrderListBean> newOrderAdapter, List<NewOrderBean2.OrderListBean> newOrderAdapter2) {
        // The parameters hold lists, not adapters. The method posts their size sum from any thread
        // through postValue; for example, 3 main rows and 2 filtered rows publish 5. A null first
        // list publishes 0, and then the second list is not read.
        MyApplication.appViewModel.orderNumNewLiveData.postValue(new OrderNumBean(newOrderAdapter == null ? 0 : newOrderAdapter.size()+newOrderAdapter2.size()));
    }

    //抢单成功后的红包弹窗
    private void showPop(String amount, String shopName, String nextSizeString) {
        // Fills the red-packet layout with the amount, shop name and reward name, then shows it
        // full screen (size -1, -1) centred on rl_bg. Outside touches do not dismiss it, and the
        // close icon dismisses it and clears customPop.
        View inflate = View.inflate(getContext(), R.layout.dialog_hongbao, null);
        TextView tvAmount = inflate.findViewById(R.id.tv_money);
        TextView tvToast = inflate.findViewById(R.id.tv_title);
        TextView tvTitle = inflate.findViewById(R.id.tv_money_title);
        ImageView closeView = inflate.findViewById(R.id.iv_close);

        tvAmount.setText(amount);
        tvToast.setText(shopName);
        tvTitle.setText(nextSizeString);
        customPop = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(inflate)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(-1, -1)
                .create();
        // 显示PopupWindow
        customPop.showAtLocation(rl_bg, Gravity.CENTER, 0, 0);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPop != null) {
                    customPop.dissmiss();
                    customPop = null;
                }
            }
        });
    }


    @Override
    public void realse(int type,int position) {
        // Slide callback for the main list: position indexes newOrderAdapter's data, and type
        // plays no part in the lookup.
        realse(newOrderAdapter.getData().get(position));
    }

    /** A slide on a row of the main list or of the filtered list: grabs that row's order. */
    private void realse(NewOrderBean2.OrderListBean newOrderBean2) {
        // Follows the same steps as the btn_grab buttons: a notice when is_can_roborder is not 1,
        // an agreement dialog for transfer orders, a package grab with comma-joined ids, otherwise
        // a single or photo grab, each confirmed first when isShowGrabNewOrder is 1.
        if (newOrderBean2.getIs_can_roborder() != 1) {
            DialogUtils.getCustomDialog(requireContext(), "抢单提醒", "您手中有配送中的订单，配送完成之前无法抢专人直送订单", "我知道了", null).show();
            return;
        }
        if (newOrderBean2.getTransfer_order() == 1) {//接受转单
            DialogUtils.getCustomDialog(requireContext(), "", "同意接收转单？", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newOrderViewModel.orderId = newOrderBean2.getOrder_id();
                    newOrderViewModel.transferOrderStatus = newOrderBean2.getStatus();
                    newOrderViewModel.transferReceive();
                }
            }).show();
            return;
        }

        if (newOrderBean2.getOntheway_order_list() != null && newOrderBean2.getOntheway_order_list().size() > 0) {
            if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                //包含多个订单
                AnyLayer.dialog(requireContext())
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
                                newOrderViewModel.uid = newOrderBean2.getUser_id();
                                List<NewOrderBean> listBeans = newOrderBean2.getOntheway_order_list();
                                StringBuilder orderIds = new StringBuilder();
                                orderIds.append(newOrderBean2.getOrder_id());
                                for (int i = 0; i < listBeans.size(); i++) {
                                    orderIds.append(",");
                                    orderIds.append(listBeans.get(i).getOrder_id());
                                }
                                newOrderViewModel.grabPackageNewOrder(orderIds.toString());
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView msg = layer.requireViewById(R.id.tv_message);
                                msg.setText("确认配送该订单吗？");
                            }
                        })
                        .show();
                return;
            }
            // Example: order 10 with on-the-way orders 11 and 12 sends "10,11,12".
            newOrderViewModel.uid = newOrderBean2.getUser_id();
            List<NewOrderBean> listBeans = newOrderBean2.getOntheway_order_list();
            StringBuilder orderIds = new StringBuilder();
            //包含多个订单
            orderIds.append(newOrderBean2.getOrder_id());
            for (int i = 0; i < listBeans.size(); i++) {
                int temp = i;
                orderIds.append(",");
                orderIds.append(listBeans.get(temp).getOrder_id());
            }
            newOrderViewModel.grabPackageNewOrder(orderIds.toString());
            return;
        }

        // The view-model fields are written inside the dialog's click, so cancelling leaves them
        // unchanged.
        if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
            DialogUtils.getCustomDialog(requireContext(), "", "确认配送该订单吗？", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newOrderViewModel.uid = newOrderBean2.getUser_id();
                    newOrderViewModel.orderId = newOrderBean2.getOrder_id();
                    if (newOrderBean2.getIs_photo_order() == 1) {
                        newOrderViewModel.grabPicNewOrder();
                    } else {
                        newOrderViewModel.grabNewOrder("");
                    }
                }
            }).show();
            return;
        }

        newOrderViewModel.uid = newOrderBean2.getUser_id();
        newOrderViewModel.orderId = newOrderBean2.getOrder_id();
        if (newOrderBean2.getIs_photo_order() == 1) {
            newOrderViewModel.grabPicNewOrder();
        } else {
            newOrderViewModel.grabNewOrder("");
        }
    }

    /**
     * Opens the route popup at full width and wrap-content height (size -1, -2), centred over the
     * refresh layout. initMap then draws on the map fragment found by R.id.fragmentmap, using the
     * order's send and reci coordinates.
     */
    private void showMap(NewOrderBean2.OrderListBean data) throws AMapException {
        View inflate = View.inflate(mContext, R.layout.dialog_map, null);
        ImageView closeView = inflate.findViewById(R.id.iv_close);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(inflate)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(-1, -2)
                .create();
        customPopWindow.showAtLocation(refresh, Gravity.CENTER, 0, 0);
        //地图
        initMap(R.id.fragmentmap,new LatLng(data.getSend_latit(),data.getSend_longit()),new LatLng(data.getReci_latit(),data.getReci_longit()));
         closeView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Closing resets mMap and both markers, so the next showMap fetches the map and
                 // places fresh markers. It also removes the map fragment with
                 // commitAllowingStateLoss, which does not throw after state has been saved, and
                 // dismisses the popup.
                 if (mMap != null) {
                     mMap = null;
                 }
                 startMarker = null;
                 endMarker = null;
                 SupportMapFragment supportMapFragment = (SupportMapFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentmap);
                 if (supportMapFragment!=null){
                     getFragmentManager().beginTransaction().remove(((SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentmap))).commitAllowingStateLoss();
                 }
                 if (customPopWindow != null) {
                     customPopWindow.dissmiss();
                 }
             }
         });
    }

    private void initMap(int id, LatLng latLng, LatLng latLng2) throws AMapException {

        //初始化地图
        if (mMap == null) {
            // mMap is reused while set; otherwise it comes from the SupportMapFragment registered
            // under the given id in the activity's fragment manager.
            mMap = ((SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(id)).getMap();
        }
        //添加打点
        addStartMarker(latLng);
        addEndMarker(latLng2);

        //路径规划
     routeSet(latLng.latitude+"",latLng.longitude+"",latLng2.latitude+"",latLng2.longitude+"",R.drawable.line_red, 2);
        // getValue() is read once when the popup opens, so the green route starts from the last
        // stored location.
        routeSet(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()+"",MyApplication.appViewModel.locationLiveData.getValue().getLongitude()+"",latLng.latitude+"",latLng.longitude+"",R.drawable.line_green, 2);

        // Scale and zoom controls and rotate and tilt gestures are turned off for the popup map.
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        //设置地图缩放等级
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        //显示实时位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        myLocationStyle.strokeColor(mContext.getResources().getColor(android.R.color.transparent));
        myLocationStyle.strokeWidth(0f);
        myLocationStyle.radiusFillColor(mContext.getResources().getColor(android.R.color.transparent));
        mMap.setMyLocationStyle(myLocationStyle);
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MyLocationStyle myLocationStyle = mMap.getMyLocationStyle();
                //首次定位后不再移动视角到定位点
                if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                    mMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER));
                }
            }
        });

        //显示位置
        mMap.setMyLocationEnabled(true);
    }
    /**
     * Adds take and send markers for the two points without keeping references, so this class
     * cannot remove them later.
     */
    private void addMarker(LatLng startPoint, LatLng endPoint) {
        MarkerOptions makePointStartOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_take))
                      .position(startPoint);
        mMap.addMarker(makePointStartOptions);

        MarkerOptions makePointEndOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_send))
                .position(endPoint);
        mMap.addMarker(makePointEndOptions);
    }
    private void addStartMarker(LatLng position) {
        // A null position or an existing startMarker adds nothing, so repeated initMap calls in
        // one popup do not stack markers.
        if (position != null && startMarker==null) {
            startMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start))
                    .position(position));
        }
    }
    private void addEndMarker(LatLng position) {
        if (position != null && endMarker==null) {
            endMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
                    .position(position));
        }
    }

    /**
     * Starts one asynchronous route search from start to end and draws the first path found in the
     * lineRes line style; tag 1 asks for a driving route and any other tag for a riding route.
     * Coordinates arrive as strings and are parsed with Double.parseDouble, so each must be plain
     * decimal text.
     */
    private void routeSet(final String startLatitude, final String startLongitude, final String endLatitude, final String endLongitude, final int lineRes, final int tag) throws AMapException {
        RouteSearch mRouteSearch = null;
        // If the RouteSearch cannot be created, the error is printed and nothing is drawn; the
        // method returns without rethrowing.
        try {
            //构造 RouteSearch 类对象
            mRouteSearch = new RouteSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        //设置数据回调监听器
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // Driving results are drawn only for tag 1; a failed search, an empty path list or
                // a null first path draws nothing.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (tag == 1) {
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                DrivePath drivePath = result.getPaths().get(0);
                                if (drivePath == null) {
                                    return;
                                }

                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        mContext, mMap, drivePath,
                                        result.getStartPos(),
                                        result.getTargetPos(), null,0);
                                // removeFromMap runs before addToMap; zoomToSpan then fits the
                                // camera to this route, so whichever search returns last decides
                                // the final view.
                                drivingRouteOverlay.removeFromMap();
                                if (lineRes != 0) {
                                    drivingRouteOverlay.setLineDefault(lineRes);
                                }
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                            }
                        }
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Riding results are drawn only when tag is not 1, mirroring the driving
                    // check.
                    if (tag != 1) {
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                RidePath ridePath = result.getPaths().get(0);
                                if (ridePath == null) {
                                    return;
                                }
                                RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                        mContext, mMap, ridePath,
                                        result.getStartPos(),
                                        result.getTargetPos(),0);
                                rideRouteOverlay.removeFromMap();
                                if (lineRes != 0) {
                                    rideRouteOverlay.setLineDefault(lineRes);
                                }
                                rideRouteOverlay.addToMap();
                                rideRouteOverlay.zoomToSpan();
                            }
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

            }
        });

        //设置查询参数
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude)),
                new LatLonPoint(Double.parseDouble(endLatitude), Double.parseDouble(endLongitude)));

        // DRIVING_SINGLE_DEFAULT asks for the default driving route, with no waypoints, avoided
        // areas or avoided road.
        if (tag == 1) {
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
            mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } else {
            RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(rideRouteQuery);
        }
    }

    public void showTips() {
        // Shows the filter hint row and hides the general empty panel; onEvent calls this for any
        // value other than "clear".
        tvFilter.setVisibility(View.VISIBLE);
        llData.setVisibility(View.VISIBLE);
        tvPuTong.setVisibility(View.VISIBLE);
        rl_no_data.setVisibility(View.GONE);
    }

    public void hideTips() {
        // Hides the filter hint row and leaves the general empty panel as it was.
        tvFilter.setVisibility(View.GONE);
        llData.setVisibility(View.GONE);
        tvPuTong.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(String key) {
        // Any String posted on the EventBus lands here: "clear" hides the hint and turns isSearch
        // off, and every other value shows it and turns isSearch on, which changes how the order
        // observer shows empty results.
        Log.e("清空",key);
        if (TextUtils.equals("clear",key)){
            hideTips();
            isSearch = false;
        }else {
            showTips();
            isSearch = true;
        }
    }
}
