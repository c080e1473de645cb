/*
 * Renders the rider's "mine" page. It loads the user profile through HomeViewModel, copies key
 * fields into SPUtils preferences, and draws the name, avatar, border colour, balance and a
 * four-column menu built from server flags and stored preference strings. Work status runs in a
 * loop: the header toggle opens a dialog that asks the view model for a new status, the reply is
 * published to the application-wide workingStatusLiveData, and that LiveData's observer redraws
 * the status label. The address label follows the shared locationLiveData. The ad strip is filled
 * from a server banner list or from a lazily built UnifiedBannerView, and EventBus events
 * re-request the profile.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AdAdapter;
import com.ixsalia.fap.adapter.SettingAdapter;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.Method;
import com.ixsalia.fap.model.api.JsonCallback;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.AdPlanBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SettingBean;
import com.ixsalia.fap.model.bean.UpdateWorkStatusBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.model.event.AvatarUpdateEvent;
import com.ixsalia.fap.model.event.PaySuccessEvent;
import com.ixsalia.fap.model.event.RefreshUserInfoEvent;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.MusicUtils;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.WxShareUtils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.history.AppealListActivity;
import com.ixsalia.fap.view.history.HistoryOrderActivity;
import com.ixsalia.fap.view.info.team.GroupActivity;
import com.ixsalia.fap.view.main.HotMapActivity;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.weight.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class MyFragment extends BaseFragment {

    /**
     * Views injected by ButterKnife from the ids in fragment_my; every method here assumes they
     * are already bound.
     */
    @BindView(R.id.iv_mine_header)
    CircleImageView ivMineHeader;
    @BindView(R.id.iv_mine_header_tip)
    ImageView ivMineHeaderTip;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_work_status)
    ImageView ivWorkStatus;
    /**
     * Hidden until a profile with is_audit == 2 arrives, so unaudited riders cannot open the
     * status dialog.
     */
    @BindView(R.id.ll_work_status)
    LinearLayout llWorkStatus;
    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    @BindView(R.id.space_slide)
    Space spaceSlide;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Always hidden in initDataAndEvent, although its text is still set.
     */
    @BindView(R.id.tv_debug)
    TextView tvDebug;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_work_status)
    TextView tvWorkStatus;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Holds either the inflated server banner from getShareData or the UnifiedBannerView from
     * getBanner.
     */
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Receives a fresh list from setSetting on every successful profile response.
     */
    private SettingAdapter mSettingAdapter;
    /**
     * Scoped to this fragment and created in initDataAndEvent, so nothing may call into it before
     * that method has run.
     */
    private HomeViewModel homeViewModel;
    /**
     * Static and replaced on each relocate tap in onClick, so all instances share the latest
     * helper.
     */
    public static LocationHelper locationHelper;
    String teamId = "";
    String teamLeader = "";
    /**
     * Attaches an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        // The @BindView and @OnClick ids must exist in this layout.
        return R.layout.fragment_my;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Sets the spacer to the status bar height so the header content starts below the status
        // bar.
        ViewGroup.LayoutParams layoutParams = spaceSlide.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight();
        spaceSlide.setLayoutParams(layoutParams);

        tvDebug.setVisibility(View.GONE);

        tvDebug.setText("(正式版)");

        //设置工作状态UI(默认数据)
        int workStatus = SPUtils.getInstance().getInt("is_working");
        setWorkUI(workStatus);

        // Stays invisible until the profile observer sees is_audit == 2.
        llWorkStatus.setVisibility(View.INVISIBLE);

        // Four columns, so for example 16 menu entries fill four rows.
        rvSetting.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        mSettingAdapter = new SettingAdapter();
        rvSetting.setAdapter(mSettingAdapter);

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Handles profile responses from getUserInfoData, whether called from initDataFromService,
        // the EventBus handlers or updateHeader.
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> result) {
                // Only code 200 is handled; any other code leaves the page unchanged without a
                // message.
                if (result.getCode() == 200) {
                    UserInfoBean userInfo = result.getData();
                    // These preference values outlive the page; mobile is read again by setSetting
                    // and, on the next creation, by the ad check at the end of initDataAndEvent.
                    SPUtils.getInstance().put("mobile", userInfo.getMobile());
                    SPUtils.getInstance().put("name", userInfo.getDispatch_name());
                    SPUtils.getInstance().put("dispatch_id", userInfo.getDispatch_id());
                    // Null or empty names show the "未认证" (not verified) label instead.
                    tvName.setText(userInfo.getDispatch_name() != null && !TextUtils.equals(userInfo.getDispatch_name(), "") ? userInfo.getDispatch_name() : "未认证");
                    //头像
                    Glide.with(mContext)
                            .load(userInfo.getAvatar())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.icon_default_header)
                                    .error(R.mipmap.icon_default_header))
                            .into(ivMineHeader);

                    ImageLoader.load(requireContext(), new ImageConfig.Builder()
                            .url(userInfo.getRider_image_url())
                            .imageView(ivMineHeaderTip).build());
                    // The border is 0.5dp wide; it is red only when company_id equals 1 and blue
                    // for every other id.
                    ivMineHeader.setBorderWidth(ConvertUtils.dp2px(0.5f));
                    if (userInfo.getCompany_id() != 1) {
                        ivMineHeader.setBorderColor(getResources().getColor(R.color.color_blue));
                    } else {
                        ivMineHeader.setBorderColor(getResources().getColor(R.color.color_red));

                    }
                    // Only in the audited state (2) is the status toggle shown and the balance
                    // filled; in that branch the label is redrawn by the workingStatusLiveData
                    // observer, and only when the status changes.
                    if (userInfo.getIs_audit() == 2) {  //是否审核
                        llWorkStatus.setVisibility(View.VISIBLE);
                        SPUtils.getInstance().put("service_area", userInfo.getAdmin_name());
                        Integer.parseInt(userInfo.getMsg_count());
                        tvBalance.setText(userInfo.getCash_balance());
                        tvRebate.setText(userInfo.getTodayMoneyNum());
                    } else {
                        setWorkUI(userInfo.getWork_status());  //工作状态
                    }
                    // Cached so the dialog and the next launch know the current status.
                    SPUtils.getInstance().put("is_working", userInfo.getWork_status());
                    //保存工作状态
                    WorkStatusBean workStatusBean = MyApplication.appViewModel.workingStatusLiveData.getValue();
                    if (workStatusBean == null) {
                        workStatusBean = new WorkStatusBean();
                    }
                    if (workStatusBean.getWorkStatus() != userInfo.getWork_status()) {
                        workStatusBean.setWorkStatus(userInfo.getWork_status());
                        MyApplication.appViewModel.setWorkingStatusLiveData(workStatusBean);
                    }

                    // The menu is rebuilt from each profile so the flag-driven entries stay
                    // current.
                    setSetting(userInfo.getHot_map_switch(), userInfo.getIs_openInsure(), userInfo.getIs_insurance());
                }
            }
        });
        // Receives the reply to updateWorkingStatus sent from the status dialog.
        homeViewModel.workStatusBeanLiveData.observe(this, new Observer<BaseResponse<UpdateWorkStatusBean>>() {
            @Override
            public void onChanged(BaseResponse<UpdateWorkStatusBean> updateWorkStatusBean) {
                if (updateWorkStatusBean.getCode() == 200) {
                    WorkStatusBean workStatusBean = MyApplication.appViewModel.workingStatusLiveData.getValue();
                    if (workStatusBean == null) {
                        workStatusBean = new WorkStatusBean();
                    }
                    // The server's isOnline value, not the requested value, becomes the shared
                    // status. Publishing it triggers the observer that calls setWorkUI.
                    workStatusBean.setWorkStatus(updateWorkStatusBean.getData().getIsOnline());
                    MyApplication.appViewModel.setWorkingStatusLiveData(workStatusBean);
                    SPUtils.getInstance().put("is_working", updateWorkStatusBean.getData().getIsOnline());
                    // The voice prompt plays only while hosted in MainActivity: isOnline 1 plays
                    // jiedan, and any other value plays jieshu.
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        if (updateWorkStatusBean.getData().getIsOnline() == 1) {
                            MusicUtils.startVoice(getContext(), R.raw.jiedan);
                        } else {
                            MusicUtils.startVoice(getContext(), R.raw.jieshu);
                        }
                    }
                } else {
                    // On failure the server message is shown, and the shared status and cache stay
                    // as they were.
                    ToastUtils.showShort(updateWorkStatusBean.getMessage());
                }
            }
        });
        // Page-state strings from the view model are passed straight to showPageState.
        homeViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        // Redraws the label for every published status, whether it comes from this page's replies
        // or from other publishers of the shared LiveData.
        MyApplication.appViewModel.workingStatusLiveData.observe(this, new Observer<WorkStatusBean>() {
            @Override
            public void onChanged(WorkStatusBean workStatusBean) {
                setWorkUI(workStatusBean.getWorkStatus());
            }
        });

        initLocation();

        // The share or ad request is skipped when the stored mobile equals this fixed number. The
        // value comes from earlier storage because the profile has not arrived yet.
        if (!"13000000000".equals(SPUtils.getInstance().getString("mobile"))){
            getShareData();
        }
    }

    @Override
    protected void initDataFromService() {
        // Requests the profile, which the observer registered in initDataAndEvent handles, so it
        // relies on that method having run first.
        homeViewModel.getUserInfoData();
    }

    /**
     * Builds the menu in a fixed order and inserts the optional entries by flag. With isOpenInsure
     * 1 and every other flag off, it yields 15 fixed entries plus "今日保险" = 16, or four grid rows.
     */
    private void setSetting(int isSwitch, int isOpenInsure, int isInsurance) {
        List<SettingBean> mList = new ArrayList<>();
        mList.add(new SettingBean("我的账户", R.mipmap.icon_account));
        mList.add(new SettingBean("订单统计", R.mipmap.icon_order));
        if (isOpenInsure == 1){
            mList.add(new SettingBean("今日保险", R.mipmap.icon_baoxian));
        }
        // is_ping_an and is_party_member are stored as strings by code outside this class and
        // parsed to int here; 1 adds the entry.
        if (Integer.parseInt(SPUtils.getInstance().getString("is_ping_an"))==1){
            mList.add(new SettingBean("平安保险", R.mipmap.bg_baodanhao));
        }
        mList.add(new SettingBean("消息中心", R.mipmap.icon_msg_center));
        mList.add(new SettingBean("排行榜", R.mipmap.icon_ranking));
        if (isSwitch == 1) {
            mList.add(new SettingBean("热力图", R.mipmap.icon_hot_map));
        }
        mList.add(new SettingBean("权限检测", R.mipmap.icon_permission_check));
        mList.add(new SettingBean("申诉记录", R.mipmap.icon_review));
        mList.add(new SettingBean("活动奖励", R.mipmap.icon_activity));
        mList.add(new SettingBean("客服中心", R.mipmap.icon_customer));
        // The brand is lowercased before matching, so any letter case of these six brands adds the
        // permission-settings entry.
        if (Build.BRAND != null) {
            String manufacturing = Build.BRAND.toLowerCase();
            if (TextUtils.equals(manufacturing, "huawei") || TextUtils.equals(manufacturing, "honor")
                    || TextUtils.equals(manufacturing, "redmi") || TextUtils.equals(manufacturing, "xiaomi")
                    || TextUtils.equals(manufacturing, "vivo") || TextUtils.equals(manufacturing, "oppo")) {
                mList.add(new SettingBean("权限设置", R.mipmap.icon_permission_set));
            }
        }
        mList.add(new SettingBean("系统设置", R.mipmap.icon_setting));
        mList.add(new SettingBean("我的评价", R.mipmap.icon_pingjia));
        mList.add(new SettingBean("推广用户", R.mipmap.promote_user_logo));
        mList.add(new SettingBean("推广骑手", R.mipmap.promote_rider_logo));
        mList.add(new SettingBean("系统抽检", R.mipmap.system_sampling_logo));
        Log.e("lsy",SPUtils.getInstance().getString("is_party_member"));
        if (Integer.parseInt(SPUtils.getInstance().getString("is_party_member"))==1){  //是否是党员
            mList.add(new SettingBean("党员申诉", R.mipmap.dy_shensu));
        }
        String mobile = SPUtils.getInstance().getString("mobile");
        // The mini-program entry needs a non-empty stored party_member_appid and a mobile other
        // than the fixed number.
        if (SPUtils.getInstance().getString("party_member_appid")!=null && !"".equals(SPUtils.getInstance().getString("party_member_appid"))&&!"13000000000".equals(mobile)) {  //小程序id是否有
            mList.add(new SettingBean("新新向党", R.mipmap.dy_xinxin));
        }
        mList.add(new SettingBean("下单码", R.mipmap.place_order));
        mList.add(new SettingBean("骑手战队", R.mipmap.icon_group_flag));
        // setNewData replaces the whole list. The listener is re-set each time, so it captures the
        // isInsurance value from the latest profile.
        mSettingAdapter.setNewData(mList);
        mSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the displayed label, so each case string must match its label
                // above exactly; a label without a case does nothing.
                switch (mSettingAdapter.getData().get(position).name) {
                    case "我的账户":
                        // Uses the same audit gate as the header account click; a missing profile
                        // counts as not audited.
                        BaseResponse<UserInfoBean> userInfo = homeViewModel.userInfoLiveData.getValue();
                        if (userInfo == null || userInfo.getData().getIs_audit() != 2) {
                            ToastUtils.showShort("尚未通过骑手审核");
                        } else {
                            ActivityUtils.startActivity(MyAccountActivity.class);
                        }
                        break;
                    case "客服中心":
                        ActivityUtils.startActivity(CustomerServiceActivity.class);
                        break;
                    case "系统设置":
                        ActivityUtils.startActivity(SettingActivity.class);
                        break;
                    case "申诉记录":
                        ActivityUtils.startActivity(AppealListActivity.class);
                        break;
                    case "热力图":
                        ActivityUtils.startActivity(HotMapActivity.class);
                        break;
                    case "排行榜":
                        ActivityUtils.startActivity(RankingActivity.class);
                        break;
                    case "订单统计":
                        ActivityUtils.startActivity(HistoryOrderActivity.class);
                        break;
                    case "消息中心":
                        ActivityUtils.startActivity(MessageCenterActivity.class);
                        break;
                    case "权限检测":
                        ActivityUtils.startActivity(PermissionCheckActivity.class);
                        break;
                    case "权限设置":
                        ActivityUtils.startActivity(PermissionActivity.class);
                        break;
                    case "今日保险":
                        // isInsurance 1 means today's insurance is already paid, so only a toast
                        // is shown; otherwise the recharge screen opens with recharge_type 1.
                        if(isInsurance==1){
                            ToastUtils.showShort("今日保险已缴纳");
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putInt("recharge_type",1);
                            ActivityUtils.startActivity(bundle, RechargeActivity.class);
                        }
                        break;
                    case "活动奖励":
                        // The URL appends the stored user_id as dispatch_id, for example user_id
                        // 42 gives base + "/agentruleshow/index?dispatch_id=42"; a missing key
                        // yields -1.
                        int dispatchId=SPUtils.getInstance().getInt("user_id");
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", RetrofitHelper.getBaseUrl()+"/agentruleshow/index"+"?dispatch_id="+dispatchId );
                        bundle.putString("web_title", "活动奖励");
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;

                    case "我的评价":
                        ActivityUtils.startActivity(PingJiaActivity.class);
                        break;
                    case "推广用户":
                        ActivityUtils.startActivity(PromoteTheUserActivity.class);
                        break;
                    case "推广骑手":
                        ActivityUtils.startActivity(PromoteTheRiderActivity.class);
                        break;
                    case "系统抽检":
                        ActivityUtils.startActivity(SendSamplingActivity.class);
                        break;
                    case "党员申诉":
                        ActivityUtils.startActivity(MembersComplaintActivity.class);
                        break;
                    case "新新向党":
                        Log.e("lsy",SPUtils.getInstance().getString("party_member_appid"));
                        // Passes the stored mini-program appid to WxShareUtils.xinxin.
                        WxShareUtils.xinxin(getContext(),SPUtils.getInstance().getString("party_member_appid"));
                        break;
                    case "下单码":
                        ActivityUtils.startActivity(PlaceOrderActivity.class);
                        break;
                    case "骑手战队":
                        ActivityUtils.startActivity(GroupActivity.class);
                        break;
                    case "平安保险":
                        ActivityUtils.startActivity(BaoDanActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * 初始化工作状态UI
     */
    private void setWorkUI(int status) {
        // Only 1 shows the on state. Every other value, including the -1 sent by the dialog and
        // the SPUtils default, shows off.
        if (status == 1) {
            tvWorkStatus.setText("开工");
            ivWorkStatus.setImageResource(R.mipmap.work_open);
        } else {
            tvWorkStatus.setText("收工");
            ivWorkStatus.setImageResource(R.mipmap.work_close);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the stored flag makes it act only once.
        initGuideViewMyAccount();
    }

    /**
     * 引导：我的界面
     */
    private void initGuideViewMyAccount() {
        // The flag is stored as 1 on the first call, and each later call returns at the check.
        int guideHistoryHint = SPUtils.getInstance().getInt("guide_my_account"); //1已引导过
        if (guideHistoryHint == 1) return;  //判断是否已经引导过

        SPUtils.getInstance().put("guide_my_account", 1);

    }


    /**
     * 引导：历史订单界面
     */
    private void initGuideViewHistoryOrder() {
        // Same one-time flag pattern as initGuideViewMyAccount, under its own preference key.
        int guideHistoryHint = SPUtils.getInstance().getInt("guide_history_order"); //1已引导过
        if (guideHistoryHint == 1) return;  //判断是否已经引导过

        SPUtils.getInstance().put("guide_history_order", 1);
    }

    /**
     * 初始化经纬信息
     */
    private void initLocation() {
        // getValue returns null before the first location is published, so getAddress would throw;
        // the catch keeps the label unchanged in that case.
        try {
            AMapLocation aMapLocation = MyApplication.appViewModel.locationLiveData.getValue();
            tvLocation.setText(aMapLocation.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Skips updates whose latitude is 0 or Double.MIN_VALUE and keeps the previous address for
        // them.
        MyApplication.appViewModel.locationLiveData.observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(AMapLocation aMapLocation) {
                //获取定位成功数据
                if (aMapLocation.getLatitude() != 0 && aMapLocation.getLatitude() != Double.MIN_VALUE) {
                    tvLocation.setText(aMapLocation.getAddress());
                }
            }
        });
    }

    @OnClick({R.id.cl_account, R.id.view_mine, R.id.ll_location, R.id.ll_work_status})
    void onClick(View view) {
        // Repeated taps on the same view id within Utils' interval are dropped.
        if (Utils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.cl_account:
                BaseResponse<UserInfoBean> userInfo = homeViewModel.userInfoLiveData.getValue();
                // A null profile or is_audit other than 2 blocks the account screen.
                if (userInfo == null || userInfo.getData().getIs_audit() != 2) {
                    ToastUtils.showShort("尚未通过骑手审核");
                } else {
                    ActivityUtils.startActivity(MyAccountActivity.class);
                }
                break;
            case R.id.view_mine:
                ActivityUtils.startActivity(PersonalActivity.class);
                break;
            case R.id.ll_location:
                // The label keeps this text until the locationLiveData observer writes an address.
                tvLocation.setText("重新定位..");
                // A new static helper is created and started only when AppConfig.locationHelper is
                // non-null, and the map privacy flags are set before it starts.
                if (AppConfig.locationHelper != null) {
                    MapsInitializer.updatePrivacyShow(getContext(), true, true);
                    MapsInitializer.updatePrivacyAgree(getContext(), true);
                    locationHelper = new LocationHelper();
                    locationHelper.start();
                }
                break;
            case R.id.ll_work_status:
                //更改工作状态
                int isWorking = SPUtils.getInstance().getInt("is_working");

                // The dialog slides in from the end. isWorking is read from the cache once per tap
                // and captured by the callbacks below.
                AnyLayer.dialog(requireContext())
                        .setGravity(Gravity.END)
                        .setContentView(R.layout.dialog_switch_work_status)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                // The arrow turns 180 degrees on both the in and out animations,
                                // so it returns to its original angle after each open-close pair.
                                ivOpen.animate().rotationBy(180).start();
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                ivOpen.animate().rotationBy(180).start();
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismissListener(R.id.ll_work_status, new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                // Requests the opposite of the cached status: -1 when working,
                                // otherwise 1. The result arrives through the
                                // workStatusBeanLiveData observer.
                                if (isWorking == 1) {
                                    //收工
                                    homeViewModel.updateWorkingStatus(-1);
                                } else {
                                    //开工
                                    homeViewModel.updateWorkingStatus(1);
                                }
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                //dialog 顶部贴合工作状态栏下方
                                FrameLayout flContent = layer.requireViewById(R.id.fl_content);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flContent.getLayoutParams();
                                // The top margin is the status row's bottom plus the status bar
                                // height, for example 180px + 72px = 252px, which places the panel
                                // just under the row.
                                layoutParams.topMargin = llWorkStatus.getBottom() + Utils.getStatusBarHeight();
                                flContent.setLayoutParams(layoutParams);

                                TextView tvWorkStatus = layer.requireViewById(R.id.tv_work_status);
                                ImageView ivWorkStatus = layer.requireViewById(R.id.iv_work_status);

                                // The dialog shows the action a tap would perform, the opposite of
                                // the cached status.
                                tvWorkStatus.setText(isWorking == 1 ? "收工" : "开工");
                                ivWorkStatus.setImageResource(isWorking == 1 ? R.mipmap.work_close : R.mipmap.work_open);
                            }
                        })
                        .show();
                break;
        }
    }
    @Override
    public boolean isUseEventBus() {
        // Enables EventBus delivery to the @Subscribe methods below.
        return true;
    }
    @Subscribe
    public void refresh(RefreshUserInfoEvent event) {
        // Re-requests the profile and income detail; no observer in this class handles the income
        // result.
        homeViewModel.getUserInfoData();
        homeViewModel.incomeDetail();
    }

    @Subscribe
    public void updateHeader(AvatarUpdateEvent event) {
        // An empty avatar URL forces a profile reload; otherwise the new image is loaded directly
        // without a server call.
        if (TextUtils.isEmpty(event.getAvatar())) {
            //从服务器重新获取
            homeViewModel.getUserInfoData();
        } else {
            //直接更换即可
            Glide.with(this)
                    .load(event.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_default_header)
                            .error(R.mipmap.icon_default_header))
                    .into(ivMineHeader);
        }
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event){
        // A payment can change balance or insurance flags, so the profile and menu are reloaded.
        homeViewModel.getUserInfoData();
    }

    private void getShareData() {
        // Requests the ad plan for position 8. The tag lets onDestroy cancel the call if it is
        // still pending.
        OkGo.<BaseResponse<AdPlanBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN)
                .params("position_id", 8)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<AdPlanBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdPlanBean>> response) {
                        // Returns early when the fragment is detached, because the code below
                        // needs requireContext and requireActivity.
                        if (!isAdded()){   //页面未附加时不做回调处理
                            return;
                        }
                        // Nothing is shown unless ad_switch is "1". A non-empty server list then
                        // becomes a Banner, and an empty list or a non-200 reply falls back to the
                        // UnifiedBannerView.
                        if (response.body().getData().getAd_switch()!=null && "1".equals(response.body().getData().getAd_switch())) {   //广告开关
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                AdPlanBean adPlanBean = response.body().getData();
                                if (adPlanBean.getList() != null && adPlanBean.getList().size() > 0) {
                                    View bannerView = LayoutInflater.from(requireContext()).inflate(R.layout.item_banner_mine, null);
                                    Banner banner = bannerView.findViewById(R.id.banner);
                                    banner.addBannerLifecycleObserver(requireActivity())
                                            .setAdapter(new AdAdapter(adPlanBean.getList()))
                                            .setIndicator(new CircleIndicator(requireContext()));
                                    // The container is cleared first so it holds only one banner.
                                    flAd.removeAllViews();
                                    flAd.addView(bannerView);
                                } else {
                                    getBanner().loadAD();
                                }
                            } else {
                                getBanner().loadAD();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdPlanBean>> response) {
                        // Errors are left to JsonCallback's default handling, and the ad area
                        // stays empty.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels any request tagged with this fragment so its callback cannot touch destroyed
        // views, and then releases the banner view if one was created.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();

        if (bv != null) {
            bv.destroy();
        }
    }

    private UnifiedBannerView bv;
    /**
     * Memoized: the first call creates the view and adds it to flAd, and later calls return that
     * same instance without adding it again. Its listener callbacks are all empty.
     */
    private UnifiedBannerView getBanner() {
        if (bv != null) {
            return bv;
        }
        bv = new UnifiedBannerView(requireActivity(), "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onNoAD(AdError error) {
            }

            @Override
            public void onADClicked() {
            }
        });

        flAd.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * getSize overwrites the x taken from flAd, so the width is the display width and the height
     * is that width / 6.4, rounded; a 1080px display gives 1080 × 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        screenSize.x = flAd.getWidth();
        requireActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
}
