/*
 * Shows one finished delivery order. It reads an order id from the launching intent, passes it to
 * HistoryOrderDetailViewModel, and fills the screen when detailLiveData delivers a response.
 * Orders of type 5 or 6 go through setBan, which hides the sender, vehicle and estimate parts and
 * builds a short income list. Every other type goes through setNormal, which fills addresses,
 * remark pictures, proof photos and a long itemized income list. onViewClicked reads the same
 * cached response from detailLiveData to open photos, copy the order number and start calls. For
 * calls, a handler stores the number in the view model's currentCall and asks permissionViewModel
 * for the phone permission; the permissionLiveData observer then dials that number when it reports
 * 1.
 */
package com.ixsalia.fap.view.history;

import android.Manifest;
import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AddPriceAdapter2;
import com.ixsalia.fap.adapter.OrderDetailPriceAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HistoryOrderDetailBean;
import com.ixsalia.fap.model.bean.OrderDetailPriceBean;
import com.ixsalia.fap.model.bean.ScheduleBean;
import com.ixsalia.fap.model.event.CloseDrawerEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.viewmodel.HistoryOrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.weight.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 历史订单详情
 */
public class HistoryOrderDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.line10)
    View line10;
    @BindView(R.id.tv_remark_ban_tip)
    TextView tvRemarkBanTip;
    @BindView(R.id.tv_remark_ban)
    TextView tvRemarkBan;
    /**
     * Container for the remark pictures. setNormal inserts one ImageView per URL ahead of its
     * final child, and each one borrows iv_add's layout params.
     */
    @BindView(R.id.ll_pic)
    LinearLayout  ll_pic;
    /**
     * Only this view's layout params are read here, so every inserted remark picture gets the same
     * size as this view.
     */
    @BindView(R.id.iv_add)
    ImageView iv_add;

    /**
     * Shows the income as ¥ followed by dispatch_income, e.g. 12.50 becomes ¥12.50; tvPrice shows
     * the same value without the sign.
     */
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    /**
     * Receives a fresh OrderDetailPriceAdapter each time setNormal or setBan runs.
     */
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    /**
     * Made visible only for photo orders (is_photo_order 1). Tapping it or tv_look_photo opens
     * photo_order_url in BigImageActivity.
     */
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_look_photo)
    TextView tv_look_photo;

    /**
     * Holds orderId, the currentCall number and the detail and schedule live data. It is created
     * in initDataAndEvent and read by every click handler.
     */
    private HistoryOrderDetailViewModel historyOrderDetailViewModel;
    /**
     * Its permissionLiveData drives dialing. Every caller sets currentCall on the detail view
     * model before calling getPermissionPhone, because the observer dials whatever that field
     * holds when the value arrives.
     */
    private PermissionViewModel permissionViewModel;


    @Override
    protected int initLayoutRes() {
        return R.layout.activity_history_order_detail;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {


            // The left toolbar button closes only this screen; HistoryOrderActivity stays open.
            toolbar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        // The observer below reads historyOrderDetailViewModel at delivery time, not when it is
        // registered, so the field assigned further down must be set by the time a permission
        // result comes in.
        permissionViewModel = ViewModelProviders.of(this).get(PermissionViewModel.class);

        permissionViewModel.permissionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 1 dials; any other value is ignored. The number comes from
                // currentCall, which the click handler stored just before requesting the
                // permission.
                if (integer == 1) {
                    PhoneUtils.dial(historyOrderDetailViewModel.currentCall);
                }
            }
        });
        historyOrderDetailViewModel = ViewModelProviders.of(this).get(HistoryOrderDetailViewModel.class);
        // The extra is stored before getDetail is called below. If the intent has no "order_id"
        // extra, the stored value is null.
        historyOrderDetailViewModel.orderId = getIntent().getStringExtra("order_id");

            // Page state strings are passed unchanged to showPageState from BaseActivity.
            historyOrderDetailViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    showPageState(s);
                }
            });

        historyOrderDetailViewModel.detailLiveData.observe(this, new Observer<BaseResponse<HistoryOrderDetailBean>>() {
                @Override
                public void onChanged(BaseResponse<HistoryOrderDetailBean> detailBeanBaseResponse) {
                    // Only code 200 fills the screen. Any other code shows the server message as a
                    // toast and leaves the views as the layout defines them.
                    if (detailBeanBaseResponse.getCode() == 200) {
                        // The response object stays in detailLiveData, and onViewClicked later
                        // reads phone numbers and photo URLs from it.
                        HistoryOrderDetailBean data = detailBeanBaseResponse.getData();
                        // Types 5 and 6 use the reduced setBan layout. Every other value, 0
                        // included, uses setNormal.
                        if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
                            setBan(data);
                        } else {
                            setNormal(data);
                        }

                    } else {
                        ToastUtils.showShort(detailBeanBaseResponse.getMessage());
                    }
                }
            });
        // Called after orderId is stored and after the detail observer is attached.
        historyOrderDetailViewModel.getDetail();
        // The schedule loads only when view_schedule is clicked; this observer turns each result
        // into a dialog.
        historyOrderDetailViewModel.scheduleLiveData.observe(this, new Observer<BaseListResponse<ScheduleBean>>() {
            @Override
            public void onChanged(BaseListResponse<ScheduleBean> scheduleBeanBaseListResponse) {
                if (scheduleBeanBaseListResponse.getCode() == 200) {
                    // A 200 response with a null or empty list shows nothing. A non-200 code
                    // toasts the message instead.
                    if (scheduleBeanBaseListResponse.getData()!=null&& scheduleBeanBaseListResponse.getData().size()>0)
                    {
                        // Builds a dimmed, centered AnyLayer dialog with a zoom-and-fade animation
                        // that iv_close dismisses. Its list is bound through the data-bind
                        // callback when the layer's views exist.
                        AnyLayer.dialog(HistoryOrderDetailActivity.this)
                                .setBackgroundDimDefault()
                                .setContentView(R.layout.dialog_order_progress)
                                .setGravity(Gravity.CENTER)
                                .setContentAnimator(new Layer.AnimatorCreator() {
                                    @Override
                                    public Animator createInAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                    }

                                    @Override
                                    public Animator createOutAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                    }
                                })
                                .addOnClickToDismiss(R.id.iv_close)
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(@NonNull Layer layer) {
                                        RecyclerView recyclerView = layer.requireViewById(R.id.rv_schedule);
                                        recyclerView.setAdapter(new BaseQuickAdapter<ScheduleBean, BaseViewHolder>(R.layout.item_history_order_schedule, scheduleBeanBaseListResponse.getData()) {
                                            @Override
                                            protected void convert(BaseViewHolder helper, ScheduleBean item) {
                                                String time = item.getTime();
                                                // A space in the time text becomes a line break, so
                                                // a date part and a clock part separated by one
                                                // space show on two lines; a null or empty time is
                                                // passed through unchanged. The connector lines hide
                                                // at the ends. With three rows, row 0 hides line1,
                                                // row 2 hides line2 and row 1 shows both; a single
                                                // row hides both lines.
                                                helper.setText(R.id.tv_time, !TextUtils.isEmpty(time) ? time.replace(" ", "\n") : time)
                                                        .setText(R.id.tv_schedule, item.getText())
                                                        .setText(R.id.tv_status, item.getStatus())
                                                        .setVisible(R.id.line1, helper.getLayoutPosition() != 0)
                                                        .setVisible(R.id.line2, helper.getLayoutPosition() != getItemCount() - 1);
                                            }
                                        });
                                    }
                                })
                                .show();
                    }

                } else {
                    ToastUtils.showShort(scheduleBeanBaseListResponse.getMessage());
                }
            }
        });
    }

    /**
     * Shown when reservation_time is anything other than the text "0".
     */
    @BindView(R.id.group_pre)
    Group groupPre;
    @BindView(R.id.tv_order_time_pre)
    TextView tvOrderTimePre;
    /**
     * Its visibility and clickability follow reci_mobile being non-empty. A click dials the
     * receiver number plus any extension.
     */
    @BindView(R.id.iv_mobile_receiver)
    ImageView ivMobileReceiver;
    /**
     * Shown and clickable only when send_mobile is non-empty; setBan hides it unconditionally.
     */
    @BindView(R.id.iv_mobile_sender)
    ImageView ivMobileSender;
    /**
     * Filled with source_name by both fill methods.
     */
    @BindView(R.id.tv_order_source)
    TextView tvOrderSource;
    @BindView(R.id.group_receipt)
    Group groupReceipt;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    /**
     * Made visible by setNormal when either a pickup or an arrival photo URL is present; nothing
     * here hides it again.
     */
    @BindView(R.id.fl_photo)
    LinearLayout flPhoto;
    @BindView(R.id.iv_photo_pick)
    ImageView ivPhotoPick;
    @BindView(R.id.iv_photo_arrive)
    ImageView ivPhotoArrive;
    /**
     * Holds the remark in setNormal; setBan hides it and uses tvRemarkBan instead.
     */
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Fills the full layout for orders that are not type 5 or 6: address badges and lines, the
     * result label, phone icons, the remark and its pictures, proof photos, and an itemized income
     * list for rvPrice. It calls String.equals or Double.parseDouble directly on send_address,
     * reci_address (for non-photo orders), vehicle, give_price, status and fee, so the response is
     * expected to carry those fields non-null, with fee as numeric text.
     */
    private void setNormal(HistoryOrderDetailBean detailBean) {
        // When is_save_addr is "1", the end badge uses shape_modify with "修". Any other value,
        // null included, gives shape_bg_receive with "送".
        if ("1".equals(detailBean.getIs_save_addr()) && detailBean.getIs_save_addr() != null) {
            iv_end.setBackgroundResource(R.drawable.shape_modify);
            iv_end.setText("修");
        } else {
            iv_end.setBackgroundResource(R.drawable.shape_bg_receive);
            iv_end.setText("送");
        }

        tvStart.setText(detailBean.getSend_address());
        // When the send address is exactly "附近购买", the start detail line is hidden. Otherwise it
        // shows the floor, plus the detail address in brackets when that is present; e.g. floor 3F
        // and detail Room 2 give "3F (Room 2)".
        if (detailBean.getSend_address().equals("附近购买")){
            tvStartDetail.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(detailBean.getSend_details_address())) {
            tvStartDetail.setText(detailBean.getSend_address_floor());
        } else {
            tvStartDetail.setText(String.format("%s (%s)", detailBean.getSend_address_floor(), detailBean.getSend_details_address()));
        }
        // For photo orders (is_photo_order 1), the receiver address is replaced by fixed text and
        // the picture at photo_order_url is shown instead.
        if (detailBean.getIs_photo_order() != 1) {
            tvEnd.setText(detailBean.getReci_address());
            // When the receiver address equals the asterisk literal, the end detail line is
            // hidden. Otherwise floor and detail address are combined the same way as on the start
            // side.
            if (detailBean.getReci_address().equals("******")){
                tvEndDetail.setVisibility(View.GONE);
            }else if (TextUtils.isEmpty(detailBean.getReci_details_address())) {
                tvEndDetail.setText(detailBean.getReci_address_floor());
            } else {
                tvEndDetail.setText(String.format("%s (%s)", detailBean.getReci_address_floor(), detailBean.getReci_details_address()));
            }
        } else {
            tvEnd.setText("根据图片信息配送");
            tvEndDetail.setVisibility(View.GONE);
            // This can be undone below: the reci_mobile check runs later and shows the receiver
            // icon again whenever that number is non-empty.
            ivMobileReceiver.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            tv_look_photo.setVisibility(View.VISIBLE);
            ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder()
                    .url(detailBean.getPhoto_order_url()).imageView(ivPic).build());
        }

        // The source icon loads through ImageLoader in both fill methods.
        ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder()
                .url(detailBean.getSource_icon()).imageView(ivSource).build());

        tvGoodsType.setText(detailBean.getRes_type());
        tvOrderNo.setText(detailBean.getOrder_number());
        tvOrderTime.setText(detailBean.getOrder_time());

    // groupBaowen is only ever made visible here, when is_incubator is "1"; otherwise it keeps the
    // state the layout gives it.
    if (detailBean.getIs_incubator() != null && detailBean.getIs_incubator().equals("1")) {
            groupBaowen.setVisibility(View.VISIBLE);
        }
        int order_type = detailBean.getOrder_type();
        // The estimate group needs vehicle "2", order type 2 and a give_price other than the text
        // "0.00". The comparison is on text, so "0" or "0.0" still shows the group.
        if (detailBean.getVehicle().equals("2") && order_type == 2&& !detailBean.getGive_price().equals("0.00")) {
            groupEstimate.setVisibility(View.VISIBLE);
            tvGoodsPricePre.setText(detailBean.getGive_price());
        } else {
            groupEstimate.setVisibility(View.GONE);
        }
        // The exception check wins over status. retention_type 1 or 2, or balance_type 99, gives
        // the red exception label even for a cancelled order. Otherwise status "9" reads as
        // cancelled and anything else as on time, both in color_tv.
        if (TextUtils.equals("1", detailBean.getRetention_type())||TextUtils.equals("2", detailBean.getRetention_type())||TextUtils.equals("99", detailBean.getBalance_type())) {
            tvResult.setText("送达异常");
            tvResult.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            if (detailBean.getStatus().equals("9")){
                tvResult.setText("已取消");
                tvResult.setTextColor(getResources().getColor(R.color.color_tv));
            }else {
                tvResult.setText("准时送达");
                tvResult.setTextColor(getResources().getColor(R.color.color_tv));
            }

        }
        // An empty or null sender mobile hides the icon and makes it unclickable, so its click
        // case cannot be reached.
        if (TextUtils.isEmpty(detailBean.getSend_mobile())) {
            ivMobileSender.setClickable(false);
            ivMobileSender.setVisibility(View.GONE);
        } else {
            ivMobileSender.setClickable(true);
            ivMobileSender.setVisibility(View.VISIBLE);
        }
        // This runs after the photo-order branch, so it has the final say over the receiver icon.
        if (TextUtils.isEmpty(detailBean.getReci_mobile())) {
            ivMobileReceiver.setClickable(false);
            ivMobileReceiver.setVisibility(View.GONE);
        } else {
            ivMobileReceiver.setClickable(true);
            ivMobileReceiver.setVisibility(View.VISIBLE);
        }

        // Any reservation_time other than the text "0", null included, shows groupPre with that
        // text.
        if (!TextUtils.equals("0", detailBean.getReservation_time())) {
            groupPre.setVisibility(View.VISIBLE);
            tvOrderTimePre.setText(detailBean.getReservation_time());
        } else {
            groupPre.setVisibility(View.GONE);
        }

        tvOrderSource.setText(detailBean.getSource_name());
        // The vehicle label is fixed text; the vehicle field is not read here.
        tvVehicle.setText("电动车");


        // An empty or null remark shows a fixed prompt instead.
        if (!TextUtils.isEmpty(detailBean.getRemark())) {
            tvRemark.setText(detailBean.getRemark());
        } else {
            tvRemark.setText("用户没有备注信息,请注意联系用户");
        }
        // remark_img is a comma-separated list of URLs, and each entry becomes one tappable
        // ImageView.
        if (!"".equals(detailBean.getRemark_img()) && detailBean.getRemark_img() != null) {
            ll_pic.setVisibility(View.VISIBLE);

            // split drops trailing empty strings, so "a,b," gives two entries, while "a,,b" gives
            // three, including an empty middle one that still gets a view. Each view is inserted
            // at getChildCount() - 1, so the pictures keep their list order, all ahead of the
            // container's final child.
            List<String> pic_list = Arrays.asList(detailBean.getRemark_img().replace("", "").split(","));
            StringBuilder sb = new StringBuilder (); //定义一个字符串缓存，将字符串存放缓存中

            if (pic_list != null && pic_list.size() > 0) {
                for (final String url : pic_list) {
                    // Both branches insert one view for the URL. The first entry goes into sb
                    // without a leading comma and later ones with it, so sb ends up holding the
                    // entries joined by commas again.
                    if (sb.length() == 0){
                        sb.append(url);
                        ImageView iv = new ImageView(this);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        iv.setLayoutParams(iv_add.getLayoutParams());

                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are debounced by Utils.isFastClick on the view id. After
                                // that, BigImageActivity opens with this URL under the key
                                // "photo".
                                if (!Utils.isFastClick(v.getId())) {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("photo", url);

                                    ActivityUtils.startActivity(bundle, BigImageActivity.class);

                                }

                            }
                        });
                        // Glide is bound to the application context from blankj Utils rather than
                        // to this activity, so the load follows the application's lifecycle.
                        Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(url).into(iv);

                        // 插入到添加按钮之前
                        ll_pic.addView(iv, ll_pic.getChildCount() - 1);
                    }else {
                        //在字符串前面添加，

                        sb.append(",");

                        sb.append(url);
                        ImageView iv = new ImageView(this);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        iv.setLayoutParams(iv_add.getLayoutParams());

                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Utils.isFastClick(v.getId())) {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("photo", url);

                                    ActivityUtils.startActivity(bundle, BigImageActivity.class);

                                }

                            }
                        });
                        Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(url).into(iv);
                        ll_pic.addView(iv, ll_pic.getChildCount() - 1);
                    }

                }
            }
        }


        // tvPrice gets the raw dispatch_income text, and tvPriceTotal prefixes it with ¥.
        tvPrice.setText(detailBean.getDispatch_income());
        tvPriceTotal.setText(String.format("¥%s", detailBean.getDispatch_income()));

        // Rows are added in a fixed display order: base income first, then positive bonuses and
        // custom items, then deductions, then the review rows and income status, and last the grab
        // red packet and the first-shop reward.
        List<OrderDetailPriceBean> list = new ArrayList<>();
        list.add(new OrderDetailPriceBean("基础收入", detailBean.getDispatch_order_money()));
        // fee is parsed without a null or empty check, so it must be numeric text. It is listed
        // only when above zero; e.g. "0.00" is skipped and "2.00" adds a tip row.
        if (Double.parseDouble(detailBean.getFee()) > 0) {
            list.add(new OrderDetailPriceBean("小费", detailBean.getFee()));
        }

        // Each optional amount follows the same rule. It is skipped when null, or empty where
        // TextUtils.isEmpty is used, or when it parses to zero or less. A present value must be
        // numeric text, or parseDouble throws NumberFormatException.
        if (detailBean.getTransfer_reward() != null && Double.parseDouble(detailBean.getTransfer_reward()) > 0) {
            list.add(new OrderDetailPriceBean("转单悬赏金", detailBean.getTransfer_reward()));
        }
        if (detailBean.getHoliday_money_income() != null && Double.parseDouble(detailBean.getHoliday_money_income()) > 0) {
            list.add(new OrderDetailPriceBean("节日加价", detailBean.getHoliday_money_income()));
        }
        if (detailBean.getAppointment_money_income() != null && Double.parseDouble(detailBean.getAppointment_money_income()) > 0) {
            list.add(new OrderDetailPriceBean("预约单加价", detailBean.getAppointment_money_income()));
        }
        if (detailBean.getNight_money_income() != null && Double.parseDouble(detailBean.getNight_money_income()) > 0) {
            list.add(new OrderDetailPriceBean("夜间加价", detailBean.getNight_money_income()));
        }
        // Custom items are added in list order with no amount filter, so an entry with a zero
        // amount still gets a row.
        if (detailBean.getCustom_money_data()!=null&&detailBean.getCustom_money_data().size()>0)
        {
            for(int i=0;i<detailBean.getCustom_money_data().size();i++){
                HistoryOrderDetailBean.CustomMoneyIncomeBean customMoneyIncomeBean = detailBean.getCustom_money_data().get(i);
                list.add(new OrderDetailPriceBean(customMoneyIncomeBean.getName(), customMoneyIncomeBean.getMoney()));
            }

        }

        // From here, presence is tested with TextUtils.isEmpty, so an empty string is skipped
        // before parsing instead of reaching parseDouble.
        if (!TextUtils.isEmpty(detailBean.getWeather_money()) && Double.parseDouble(detailBean.getWeather_money()) > 0) {
            list.add(new OrderDetailPriceBean("恶劣天气加价", detailBean.getWeather_money()));
        }
        if (!TextUtils.isEmpty(detailBean.getReward_one()) && Double.parseDouble(detailBean.getReward_one()) > 0) {
            list.add(new OrderDetailPriceBean("每单补贴", detailBean.getReward_one()));
        }
        if (!TextUtils.isEmpty(detailBean.getKilometre_money()) && Double.parseDouble(detailBean.getKilometre_money()) > 0) {
            list.add(new OrderDetailPriceBean("距离补贴", detailBean.getKilometre_money()));
        }
        if (!TextUtils.isEmpty(detailBean.getFastigium_money()) && Double.parseDouble(detailBean.getFastigium_money()) > 0) {
            list.add(new OrderDetailPriceBean("高峰期奖励", detailBean.getFastigium_money()));
        }
        if (!TextUtils.isEmpty(detailBean.getZhuan_money_income()) && Double.parseDouble(detailBean.getZhuan_money_income()) > 0) {
            list.add(new OrderDetailPriceBean("专送奖励", detailBean.getZhuan_money_income()));
        }
        // 保价

        if (!TextUtils.isEmpty(detailBean.getInsured_price()) && Double.parseDouble(detailBean.getInsured_price()) > 0) {

            list.add(new OrderDetailPriceBean("保价", detailBean.getInsured_price()));
        }
        //阶梯
        if (!TextUtils.isEmpty(detailBean.getTotal_money()) && Double.parseDouble(detailBean.getTotal_money()) > 0) {
            list.add(new OrderDetailPriceBean("阶梯奖励", detailBean.getTotal_money()));
        }

        if (!TextUtils.isEmpty(detailBean.getDec_money()) && Double.parseDouble(detailBean.getDec_money()) > 0) {
            // Deduction rows pass 2 as a third argument, and the two status rows below pass 3,
            // while income rows use the two-argument constructor. OrderDetailPriceAdapter receives
            // that value with each row.
            list.add(new OrderDetailPriceBean("滞留扣款", detailBean.getDec_money(), 2));
        }
        //保险
        if (!TextUtils.isEmpty(detailBean.getInsurance_money()) && Double.parseDouble(detailBean.getInsurance_money()) > 0) {
            // The daily insurance row combines two fields; e.g. 1.00 and 30.00 give
            // "1.00(需缴总额¥30.00)". Only insurance_money is checked, so a null total is formatted as
            // the text "null".
            list.add(new OrderDetailPriceBean("每日保险扣除", String.format("%1$s(需缴总额¥%2$s)",detailBean.getInsurance_money(),detailBean.getTotal_insure_money()), 2));
        }
        if (!TextUtils.isEmpty(detailBean.getPenalty_money()) && Double.parseDouble(detailBean.getPenalty_money()) > 0) {
            list.add(new OrderDetailPriceBean("超时扣款", detailBean.getPenalty_money(), 2));
        }
        // Checked only for null before parsing, so an empty string here would reach parseDouble.
        if (detailBean.getTo_store_abnormal()!=null&&Double.parseDouble(detailBean.getTo_store_abnormal())>0)
        {
            list.add(new OrderDetailPriceBean("到店异常扣款",detailBean.getTo_store_abnormal(),2));
        }

        // The pickup and arrival photos are shown independently, and either one makes flPhoto
        // visible.
        if (!TextUtils.isEmpty(detailBean.getPickup_photo_url())) {
            flPhoto.setVisibility(View.VISIBLE);
            ivPhotoPick.setVisibility(View.VISIBLE);
            ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder()
                    .url(detailBean.getPickup_photo_url()).imageView(ivPhotoPick).build());
        }
        if (!TextUtils.isEmpty(detailBean.getSuccess_photo_url())) {
            flPhoto.setVisibility(View.VISIBLE);
            ivPhotoArrive.setVisibility(View.VISIBLE);
            ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder()
                    .url(detailBean.getSuccess_photo_url()).imageView(ivPhotoArrive).build());
        }
        // The review block needs is_good_reputation 1 and a photo URL. The URL is also kept in
        // good_reputation_photo so that a tap on ivPhotoHighOpinion opens it.
        if (detailBean.getIs_good_reputation() == 1 && !TextUtils.isEmpty(detailBean.getGood_reputation_photo())) {

            good_reputation_photo= detailBean.getGood_reputation_photo();
            llPhotoHighOpinion.setVisibility(View.VISIBLE);

            ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder().url(detailBean.getGood_reputation_photo()).imageView(ivPhotoHighOpinion).build());
            String result = "";
            // is_issue_good_money 1 reads as passed, 2 as rejected, and any other value as
            // pending.
            if (detailBean.getIs_issue_good_money() == 1) {
                result = "已通过";
            } else if (detailBean.getIs_issue_good_money() == 2) {
                result = "已拒绝";
            } else {
                result = "待审核";
            }
            list.add(new OrderDetailPriceBean("好评审核状态", result, 3));
            list.add(new OrderDetailPriceBean("好评收入", detailBean.getDispatch_good_reputation_money()));
        }
        String text = "";
        // Status "9" reads as cancelled whatever the income type. Otherwise dispatch_income_type
        // "0" and "1" pick the two texts, and any other value leaves the row text empty.
        if (detailBean.getStatus().equals("9")){
            text = "已取消";
        }else {
            if (TextUtils.equals("0", detailBean.getDispatch_income_type())) {
                text = "发放中";
            } else if (TextUtils.equals("1", detailBean.getDispatch_income_type())) {
                text = "已发放";
            }
        }

        list.add(new OrderDetailPriceBean("收入状态", text, 3));

        // These two amounts are added after the status row, so they appear below it in the list.
        if (detailBean.getRepack_amount()!=null&&Double.parseDouble(detailBean.getRepack_amount())>0){
            list.add(new OrderDetailPriceBean("抢单红包", detailBean.getRepack_amount()));
        }
        if (detailBean.getNew_shop_reward()!=null&&Double.parseDouble(detailBean.getNew_shop_reward())>0){
            list.add(new OrderDetailPriceBean("商户首单奖励",detailBean.getNew_shop_reward()));

        }
        // A new adapter replaces any previous one on each call.
        OrderDetailPriceAdapter priceAdapter = new OrderDetailPriceAdapter(list);
        rvPrice.setAdapter(priceAdapter);
        // add_cost only needs to be non-null; an empty list still makes ryList visible.
        if(detailBean.getAdd_cost()!=null){
            ryList.setVisibility(View.VISIBLE);
            AddPriceAdapter2 addPriceAdapter = new AddPriceAdapter2(detailBean.getAdd_cost());

            ryList.setAdapter(addPriceAdapter);
        }else{
            ryList.setVisibility(View.GONE);
        }

    }
    /**
     * Lists the add_cost entries through AddPriceAdapter2; setBan never touches it.
     */
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    /**
     * Fills the reduced layout for order types 5 and 6. The start side, sender phone, weight,
     * estimate, vehicle and normal remark are hidden, and the remark moves to tvRemarkBan under
     * line10. The income list keeps only base income, tip, the retention, insurance and timeout
     * deductions, and the income status. The receiver address, result label, receiver phone,
     * reservation and price fields follow the same rules as in setNormal.
     */
    private void setBan(HistoryOrderDetailBean detailBean) {
        ivStart.setVisibility(View.GONE);
        tvStart.setVisibility(View.GONE);
        tvStartDetail.setVisibility(View.GONE);
        ivMobileSender.setVisibility(View.GONE);
        tvWeightPreTip.setVisibility(View.GONE);
        tvWeightPre.setVisibility(View.GONE);
        groupEstimate.setVisibility(View.GONE);
        tvVehicle.setVisibility(View.GONE);
        tvVehicleTip.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
        tvRemarkTip.setVisibility(View.GONE);
        tvRemarkBan.setVisibility(View.VISIBLE);
        tvRemarkBanTip.setVisibility(View.VISIBLE);
        line10.setVisibility(View.VISIBLE);

        // The remark is shown as returned, without the empty-remark prompt that setNormal uses.
        tvRemarkBan.setText(detailBean.getRemark());
        tvEnd.setText(detailBean.getReci_address());
        // reci_address must be non-null here because equals is called on it directly.
        if (detailBean.getReci_address().equals("******")){
            tvEndDetail.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(detailBean.getReci_details_address())) {
            tvEndDetail.setText(detailBean.getReci_address_floor());
        } else {
            tvEndDetail.setText(String.format("%s (%s)", detailBean.getReci_address_floor(), detailBean.getReci_details_address()));
        }

        ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder()
                .url(detailBean.getSource_icon()).imageView(ivSource).build());

        tvGoodsType.setText(detailBean.getRes_type());
        tvOrderNo.setText(detailBean.getOrder_number());
        tvOrderTime.setText(detailBean.getOrder_time());

        // Same result-label rule as setNormal: the exception check comes before the status check.
        if (TextUtils.equals("1", detailBean.getRetention_type())||TextUtils.equals("2", detailBean.getRetention_type())||TextUtils.equals("99", detailBean.getBalance_type())) {
            tvResult.setText("送达异常");
            tvResult.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            if (detailBean.getStatus().equals("9")){
                tvResult.setText("已取消");
                tvResult.setTextColor(getResources().getColor(R.color.color_tv));
            }else {
                tvResult.setText("准时送达");
                tvResult.setTextColor(getResources().getColor(R.color.color_tv));
            }

        }
        if (TextUtils.isEmpty(detailBean.getReci_mobile())) {
            ivMobileReceiver.setClickable(false);
            ivMobileReceiver.setVisibility(View.GONE);
        } else {
            ivMobileReceiver.setClickable(true);
            ivMobileReceiver.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.equals("0", detailBean.getReservation_time())) {
            groupPre.setVisibility(View.VISIBLE);
            tvOrderTimePre.setText(detailBean.getReservation_time());
        } else {
            groupPre.setVisibility(View.GONE);
        }

        tvOrderSource.setText(detailBean.getSource_name());
        // tvVehicle is hidden above but still receives the fixed text.
        tvVehicle.setText("电动车");


        tvPrice.setText(detailBean.getDispatch_income());

        tvPriceTotal.setText(String.format("¥%s", detailBean.getDispatch_income()));

        List<OrderDetailPriceBean> list = new ArrayList<>();
        list.add(new OrderDetailPriceBean("基础收入", detailBean.getDispatch_order_money()));
        // As in setNormal, fee must be numeric text, and only a positive value adds the tip row.
        if (Double.parseDouble(detailBean.getFee()) > 0) {
            list.add(new OrderDetailPriceBean("小费", detailBean.getFee()));
        }
        if (!TextUtils.isEmpty(detailBean.getDec_money()) && Double.parseDouble(detailBean.getDec_money()) > 0) {
            list.add(new OrderDetailPriceBean("滞留扣款", detailBean.getDec_money(), 2));
        }
        //保险
        if (!TextUtils.isEmpty(detailBean.getInsurance_money()) && Double.parseDouble(detailBean.getInsurance_money()) > 0) {
            list.add(new OrderDetailPriceBean("每日保险扣除", String.format("%1$s(需缴总额¥%2$s)",detailBean.getInsurance_money(),detailBean.getTotal_insure_money()), 2));
        }
        if (!TextUtils.isEmpty(detailBean.getPenalty_money()) && Double.parseDouble(detailBean.getPenalty_money()) > 0) {
            list.add(new OrderDetailPriceBean("超时扣款", detailBean.getPenalty_money(), 2));
        }


        // The pickup photo reuses the review-photo container. Type 5 gets one caption and the
        // other type gets the second. good_reputation_photo is not set here, so a tap on
        // ivPhotoHighOpinion falls back to pickup_photo_url.
        if (!TextUtils.isEmpty(detailBean.getPickup_photo_url())) {
            llPhotoHighOpinion.setVisibility(View.VISIBLE);
            tvPhoto.setText(detailBean.getOrder_type()==5?"帮办到达拍照":"帮排队到达拍照");
            ImageLoader.load(HistoryOrderDetailActivity.this, new ImageConfig.Builder()
                    .url(detailBean.getPickup_photo_url()).imageView(ivPhotoHighOpinion).build());
        }


        /*已取消时不管有没有超时直接显示已取消*/
        String text = "";
        // Same status-to-text mapping as setNormal; an income type other than "0" or "1" leaves
        // the text empty.
        if (detailBean.getStatus().equals("9")){
            text = "已取消";
        }else {
            if (TextUtils.equals("0", detailBean.getDispatch_income_type())) {
                text = "发放中";
            } else if (TextUtils.equals("1", detailBean.getDispatch_income_type())) {
                text = "已发放";
            }
        }

        list.add(new OrderDetailPriceBean("收入状态", text, 3));



        // A new adapter replaces any previous one on rvPrice.
        OrderDetailPriceAdapter priceAdapter = new OrderDetailPriceAdapter(list);
        rvPrice.setAdapter(priceAdapter);
    }

    /**
     * Its displayed text is what tv_copy puts on the clipboard.
     */
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_vehicle_tip)
    TextView tvVehicleTip;
    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;
    @BindView(R.id.tv_remark_tip)
    TextView tvRemarkTip;
    @BindView(R.id.tv_weight_pre)
    TextView tvWeightPre;
    @BindView(R.id.tv_weight_pre_tip)
    TextView tvWeightPreTip;
    @BindView(R.id.tv_goods_price_pre)
    TextView tvGoodsPricePre;
    @BindView(R.id.group_estimate)
    Group groupEstimate;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    /**
     * Declared as a TextView; setBan hides it.
     */
    @BindView(R.id.iv_start)
    TextView ivStart;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_start_detail)
    TextView tvStartDetail;
    /**
     * Declared as a TextView. setNormal sets its background and one-character label from
     * is_save_addr.
     */
    @BindView(R.id.iv_end)
    TextView iv_end;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_end_detail)
    TextView tvEndDetail;


    /**
     * One handler serves every clickable view, and a fast repeat click on the same id returns
     * early. Photo cases pass a URL under "photo" to BigImageActivity, read from the last detail
     * response, and start it with an empty bundle if no response has arrived. Call cases set
     * currentCall before calling getPermissionPhone, because the permission observer dials
     * whatever currentCall holds.
     */
    @OnClick({R.id.tv_continue, R.id.tv_customer_service, R.id.iv_mobile_receiver, R.id.iv_mobile_sender, R.id.iv_photo_pick, R.id.iv_photo_arrive, R.id.tv_copy, R.id.view_schedule,R.id.iv_pic,R.id.tv_look_photo,R.id.iv_photo_high_opinion})
    public void onViewClicked(View view) {
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_continue: {
                // Posts CloseDrawerEvent on EventBus and finishes HistoryOrderActivity as well as
                // this screen.
                EventBus.getDefault().post(new CloseDrawerEvent());
                ActivityUtils.finishActivity(HistoryOrderActivity.class);
                finish();
                break;
            }
            case R.id.tv_customer_service: {
                // Nothing happens until a detail response carrying admin_phone has arrived.
                BaseResponse<HistoryOrderDetailBean> value = historyOrderDetailViewModel.detailLiveData.getValue();
                if (value != null && value.getData() != null && value.getData().getAdmin_phone() != null) {
                    // If CALL_PHONE is already granted, a confirm dialog shows the number.
                    // Otherwise an explanation dialog comes first; its confirm button checks the
                    // permission again, requests it through PermissionUtils if needed, and shows
                    // the same confirm dialog only when it is granted. A denial shows a toast
                    // pointing to the settings.
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        DialogUtils.getCustomDialog(this, "", value.getData().getAdmin_phone(), "呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                historyOrderDetailViewModel.currentCall = value.getData().getAdmin_phone();
                                permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                            }
                        }).show();
                    } else {
                        // tv_cancel only dismisses. tv_confirm dismisses and then runs the
                        // listener below.
                        AnyLayer.dialog(this)
                                .setBackgroundDimDefault()
                                .setContentView(R.layout.dialog_custom_new)
                                .setGravity(Gravity.CENTER)
                                .setContentAnimator(new Layer.AnimatorCreator() {
                                    @Override
                                    public Animator createInAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                    }

                                    @Override
                                    public Animator createOutAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                    }
                                })
                                .addOnClickToDismiss(R.id.tv_cancel)
                                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                    @Override
                                    public void onClick(Layer layer, View v) {
                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                            DialogUtils.getCustomDialog(HistoryOrderDetailActivity.this, "", value.getData().getAdmin_phone(), "呼叫", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    historyOrderDetailViewModel.currentCall = value.getData().getAdmin_phone();
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                                }
                                            }).show();
                                        } else {
                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            DialogUtils.getCustomDialog(HistoryOrderDetailActivity.this, "", value.getData().getAdmin_phone(), "呼叫", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    historyOrderDetailViewModel.currentCall = value.getData().getAdmin_phone();
                                                                    permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                                                }
                                                            }).show();
                                                        }

                                                        @Override
                                                        public void onDenied() {
                                                            ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                                        }
                                                    })
                                                    .request();
                                        }
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(@NonNull Layer layer) {
                                        // Title and message are filled in when the layer's views
                                        // exist, because the shared dialog_custom_new layout
                                        // serves all three call paths.
                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                        tvTitle.setText("温馨提示");
                                        tvMessage.setText("需要获取您手机拨打电话权限！");
                                    }
                                })
                                .show();
                    }
                }
                break;
            }
            case R.id.iv_mobile_receiver: {
                BaseResponse<HistoryOrderDetailBean> value = historyOrderDetailViewModel.detailLiveData.getValue();
                // The displayed number gets "转" plus extension_number when that is non-empty and
                // not "0"; e.g. 12345 with extension 67 shows "12345转67". Before dialing, "转" is
                // replaced by a comma, giving "12345,67", which dialers treat as a pause before
                // the extension digits.
                if (value != null && value.getData() != null && value.getData().getReci_mobile() != null) {
                    String phoneNum = value.getData().getReci_mobile();
                    if (!TextUtils.isEmpty(value.getData().getExtension_number()) && !TextUtils.equals(value.getData().getExtension_number(), "0")) {
                        phoneNum += "转" + value.getData().getExtension_number();
                    }
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        // A final copy of the number so the listeners below can capture it.
                        String finalPhoneNum = phoneNum;
                        DialogUtils.getCustomDialog(this, "", phoneNum, "呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                historyOrderDetailViewModel.currentCall = finalPhoneNum.replace("转", ",");
                                permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                            }
                        }).show();
                    } else {
                        String finalPhoneNum = phoneNum;
                        AnyLayer.dialog(this)
                                .setBackgroundDimDefault()
                                .setContentView(R.layout.dialog_custom_new)
                                .setGravity(Gravity.CENTER)
                                .setContentAnimator(new Layer.AnimatorCreator() {
                                    @Override
                                    public Animator createInAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                    }

                                    @Override
                                    public Animator createOutAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                    }
                                })
                                .addOnClickToDismiss(R.id.tv_cancel)
                                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                    @Override
                                    public void onClick(Layer layer, View v) {
                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                            DialogUtils.getCustomDialog(HistoryOrderDetailActivity.this, "", finalPhoneNum, "呼叫", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    historyOrderDetailViewModel.currentCall = finalPhoneNum.replace("转", ",");
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                                }
                                            }).show();
                                        } else {
                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            DialogUtils.getCustomDialog(HistoryOrderDetailActivity.this, "", finalPhoneNum, "呼叫", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    historyOrderDetailViewModel.currentCall = finalPhoneNum.replace("转", ",");
                                                                    permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                                                }
                                                            }).show();
                                                        }

                                                        @Override
                                                        public void onDenied() {
                                                            ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                                        }
                                                    })
                                                    .request();
                                        }
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(@NonNull Layer layer) {
                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                        tvTitle.setText("温馨提示");
                                        tvMessage.setText("需要获取您手机拨打电话权限！");
                                    }
                                })
                                .show();
                    }
                }
                break;
            }
            case R.id.iv_mobile_sender: {
                BaseResponse<HistoryOrderDetailBean> value = historyOrderDetailViewModel.detailLiveData.getValue();
                // In the granted path, the confirm dialog's button checks a permission named
                // "PHONE" through PermissionUtils before storing the number. If it is granted, the
                // flow continues as in the other cases, and if it is denied, nothing happens. In
                // the explanation-dialog path, a granted permission skips the number dialog and
                // goes straight to the permission view model.
                if (value != null && value.getData() != null && value.getData().getSend_mobile() != null) {
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        DialogUtils.getCustomDialog(this, "", value.getData().getSend_mobile(), "呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (PermissionUtils.isGranted("PHONE")) {
                                    historyOrderDetailViewModel.currentCall = value.getData().getSend_mobile();
                                    permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                } else {
                                    PermissionUtils.permission("PHONE")
                                            .callback(new PermissionUtils.FullCallback() {
                                                @Override
                                                public void onGranted(List<String> permissionsGranted) {
                                                    historyOrderDetailViewModel.currentCall = value.getData().getSend_mobile();
                                                    permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                                }

                                                @Override
                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                }
                                            })
                                            .request();
                                }

                            }

                        }).show();
                    } else {
                        AnyLayer.dialog(this)
                                .setBackgroundDimDefault()
                                .setContentView(R.layout.dialog_custom_new)
                                .setGravity(Gravity.CENTER)
                                .setContentAnimator(new Layer.AnimatorCreator() {
                                    @Override
                                    public Animator createInAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                    }

                                    @Override
                                    public Animator createOutAnimator(@NonNull View target) {
                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                    }
                                })
                                .addOnClickToDismiss(R.id.tv_cancel)
                                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                    @Override
                                    public void onClick(Layer layer, View v) {
                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                            historyOrderDetailViewModel.currentCall = value.getData().getSend_mobile();
                                            permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                        } else {
                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            historyOrderDetailViewModel.currentCall = value.getData().getSend_mobile();
                                                            permissionViewModel.getPermissionPhone(new RxPermissions(HistoryOrderDetailActivity.this));
                                                        }

                                                        @Override
                                                        public void onDenied() {
                                                            ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                                        }
                                                    })
                                                    .request();
                                        }
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(@NonNull Layer layer) {
                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                        tvTitle.setText("温馨提示");
                                        tvMessage.setText("需要获取您手机拨打电话权限！");
                                    }
                                })
                                .show();
                    }
                }
                break;
            }
            // Opens the pickup photo. With no response yet, the bundle is sent without a "photo"
            // key.
            case R.id.iv_photo_pick: {
                Bundle bundle = new Bundle();
                if (historyOrderDetailViewModel.detailLiveData.getValue() != null) {
                    bundle.putString("photo", historyOrderDetailViewModel.detailLiveData.getValue().getData().getPickup_photo_url());
                }
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
                break;
            }

            // Both the order picture and its caption link open photo_order_url.
            case R.id.iv_pic:
            case R.id.tv_look_photo:{
                Bundle bundle = new Bundle();
                if (historyOrderDetailViewModel.detailLiveData.getValue() != null) {
                    bundle.putString("photo", historyOrderDetailViewModel.detailLiveData.getValue().getData().getPhoto_order_url());
                }
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
                break;
            }
            // Prefers the review photo stored by setNormal. When that is empty, as after setBan,
            // pickup_photo_url is used, which is the picture setBan put into this view.
            case R.id.iv_photo_high_opinion: {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(good_reputation_photo)) {
                    bundle.putString("photo", good_reputation_photo);
                } else if (historyOrderDetailViewModel.detailLiveData.getValue() != null) {
                    bundle.putString("photo", historyOrderDetailViewModel.detailLiveData.getValue().getData().getPickup_photo_url());
                }
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
                break;
            }
            // Opens the arrival photo, reading success_photo_url from the cached response.
            case R.id.iv_photo_arrive: {
                Bundle bundle = new Bundle();
                if (historyOrderDetailViewModel.detailLiveData.getValue() != null) {
                    bundle.putString("photo", historyOrderDetailViewModel.detailLiveData.getValue().getData().getSuccess_photo_url());
                }
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
                break;
            }
            // Copies the visible order number text rather than reading it again from the response.
            case R.id.tv_copy: {
                ClipboardUtils.copyText(tvOrderNo.getText().toString());
                ToastUtils.showShort("已复制");
                break;
            }
            // Only requests the schedule; the scheduleLiveData observer in initDataAndEvent builds
            // the dialog.
            case R.id.view_schedule: {
                historyOrderDetailViewModel.getSchedule();
                break;
            }

        }
    }


        /**
         * Shows the review photo in setNormal and the pickup photo in setBan.
         */
        @BindView(R.id.iv_photo_high_opinion)
    ImageView ivPhotoHighOpinion;
        /**
         * Set only by setNormal when a review photo exists. When it is null, clicks on
         * iv_photo_high_opinion open the pickup photo.
         */
        private String good_reputation_photo;
    @BindView(R.id.group_baowen)
    Group groupBaowen;
    /**
     * Made visible by either fill method; neither of them hides it.
     */
    @BindView(R.id.ll_photo_high_opinion)
    LinearLayout llPhotoHighOpinion;
    /**
     * The caption is set only by setBan, to one of two texts chosen by order type.
     */
    @BindView(R.id.tv_photo)
    TextView tvPhoto;

}
