/*
 * Shows one transfer order passed in the launch intent and lets the courier accept or dismiss it.
 * initDataAndEvent reads the order bean once, fills the address, distance, fee and tag views, and
 * wires the two buttons. Accepting copies the order id and status into NewOrderViewModel and calls
 * transferReceive; the observer on transferReceiveLiveData then decides, from the response code
 * and that stored status, what happens next. The screen is registered as a NewOrderCallback2 with
 * the application's refresh engine from setup until onDestroy. The time-text helpers turn second
 * timestamps and minute durations into milliseconds before comparing them with the current time.
 */
package com.ixsalia.fap.grabbing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOneTransferOrderBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SocketResultBean;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.model.event.OneTheOrderEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OneTransferOrderActivity extends BaseActivity implements NewOrderCallback2 {


    /**
     * 布局的view
     */
    private ActivityOneTransferOrderBinding binding;
    /**
     * Order on display, set once from the "data" intent extra in initDataAndEvent and read later
     * by the click listeners and the time helpers, so the activity must be started with that
     * extra, as show() does.
     */
    SocketResultBean.DataBean.OrderArrayBean data;
    private NewOrderViewModel mNewOrderViewModel;
    private OrderDetailViewModel orderDetailViewModel;

    @Override
    protected int initLayoutRes() {
        // The content view is set here through data binding, which also receives this activity as
        // its view variable, rather than by the returned id, which is 0.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_transfer_order);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // This screen registers itself as a receiver of new-order refresh callbacks until it is
        // destroyed.
        MyApplication.getInstance().getNewOrderRefreshEngine2().addNewOrderCallback2(this);

        orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        mNewOrderViewModel = ViewModelProviders.of(this).get(NewOrderViewModel.class);
        // Every line below dereferences data, so a launch without a parcelable "data" extra fails
        // here.
        data = getIntent().getParcelableExtra("data");

        // "".equals(null) is false, so a null URL passes the first test and is then rejected by
        // the null check; only a non-empty URL switches the screen to the photo layout, hiding
        // income and address details and showing the image.
        if (!"".equals(data.getPhoto_order_url()) && data.getPhoto_order_url() != null) {
            //图片
            binding.tvYuan.setVisibility(View.GONE);
            binding.tvIncome.setVisibility(View.GONE);
            binding.tvEndAddress.setText("根据图片信息配送");
            binding.tvEndAddressDetail.setVisibility(View.GONE);
            binding.ivPic.setVisibility(View.VISIBLE);
        } else {
            // Text branch: an empty dispatch income is formatted as 0f through format_income;
            // otherwise the string is parsed as a float.
            binding.tvYuan.setVisibility(View.VISIBLE);
            binding.tvIncome.setVisibility(View.VISIBLE);
            //大横字金额
            binding.tvIncome.setText(String.format(getApplicationContext().getString(R.string.format_income),
                    !TextUtils.isEmpty(data.getDispatch_income()) ? Float.parseFloat(data.getDispatch_income()) : 0f));
            binding.tvEndAddress.setText(data.getReci_address());
            binding.ivPic.setVisibility(View.GONE);
            binding.tvEndAddressDetail.setVisibility(View.VISIBLE);
            binding.tvEndAddressDetail.setText(formatEndAddressDetail(data));
        }
        //大图片点击
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BigImageActivity receives the photo URL under the "photo" key; the listener is
                // set in both branches, but the image is only visible for photo orders.
                Bundle we = new Bundle();
                we.putString("photo", data.getPhoto_order_url());
                ActivityUtils.startActivity(we, BigImageActivity.class);
            }
        });


        // "含小费"/"含奖励"/"含小费+奖励"


        String feeString = getFeeString(data);


        // The fee line may be an empty string when no reward, tip or transfer reward applies.
        binding.tvOrderTips.setText(feeString);
        binding.tvStartDistance.setText(formatStartDistance(data));
        binding.tvStartAddress.setText(data.getSend_address());
        binding.tvStartAddressDetail.setText(formatStartAddressDetail(data));
        binding.tvEndDistance.setText(formatEndDistance(data));

        // Clearing first keeps tags from piling up if this setup runs again; tags are then
        // appended left to right in the fixed order of the checks below.
        LinearLayout llGoodsType = binding.llGoodsType;
        llGoodsType.removeAllViews();
        if (!TextUtils.isEmpty(data.getDiningout_time())) {
            llGoodsType.addView(getChuCan());
        }

        // The resource-type tag is added only for orders whose source equals this one literal
        // value and that carry a non-empty res_type.
        if (TextUtils.equals(data.getSource(), "caocaosong") && !TextUtils.isEmpty(data.getRes_type())) {
            llGoodsType.addView(getTvGoodsType(data.getRes_type(), R.color.color_429adf));
        }

        if (!TextUtils.isEmpty(data.getBusiness_tag())) {
            llGoodsType.addView(getTvGoodsType(data.getBusiness_tag(), R.color.color_df9042));
        }
        if (!TextUtils.isEmpty(data.getReservation_date())) {
            llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
        }
        if (data.getIs_incubator() == 1) {
            llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));

        }
        if (data.getIs_invoice() == 1) {
            llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
        }
        // This tag appears only when give_price equals exactly 1.0, and that same value is passed
        // into format_price_estimate.
        if (data.getGive_price() == 1.0f) {
            llGoodsType.addView(getTvGoodsType(MyApplication.getInstance().getString(R.string.format_price_estimate, data.getGive_price()), R.color.color_df9042));
        }
        if (data.getOn_the_way() == 1) {
            llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
        }
        // insured_price is parsed as a double, and the tag appears only when it is positive; an
        // empty value skips the parse.
        if (!TextUtils.isEmpty(data.getInsured_price()) && Double.parseDouble(data.getInsured_price()) > 0) {
            llGoodsType.addView(getTvGoodsType("保价", R.color.color_df9042));
        }
        if (data.getIs_zhuan() == 1) {
            llGoodsType.addView(getTvGoodsType("专送", R.color.color_df9042));
        }
        if (data.getDelivery_confirm() == 1) {
            llGoodsType.addView(getTvGoodsType("收货码", R.color.color_df9042));
        }
        if (data.getIs_good_reputation() == 1) {
            llGoodsType.addView(getTvGoodsType("要好评", R.color.color_df9042));
        }
        if (data.getIs_freight_collect() == 1) {
            llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
        }
        // With no tags added, the whole row is hidden instead of leaving an empty strip.
        llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        binding.btnOrderReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting sends no request; it only closes this screen together with its task.
                finishAndRemoveTask();
            }
        });
        binding.btnOrderAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model reads orderId and transferOrderStatus inside transferReceive and
                // again in the observer, so both must be set before the call; the status is kept
                // as a string for the comparisons with "2" and "6".
                mNewOrderViewModel.orderId = data.getOrder_id();
                mNewOrderViewModel.transferOrderStatus = String.valueOf(data.getStatus());
                mNewOrderViewModel.transferReceive();
            }
        });
        // Every branch closes the screen except a 200 response whose stored status is neither "2"
        // nor "6", in which case nothing happens and the screen stays open.
        mNewOrderViewModel.transferReceiveLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                //请求成功
                if (response.getCode() == 200) {
                    if (TextUtils.equals(mNewOrderViewModel.transferOrderStatus, "2")) {
                        // For status "2" the new-order list is requested again with these fixed
                        // arguments before the screen closes.
                        mNewOrderViewModel. getNewOrderList("", 1, "", "", "", "1");
                        finishAndRemoveTask();
                    } else if (TextUtils.equals(mNewOrderViewModel.transferOrderStatus, "6")) {
                        // For status "6" the main screen is told through EventBus to switch tabs
                        // using the values 2 and 6 and the accepted order id.
                        EventBus.getDefault().post(new MainTabSelectEvent(2, 6, mNewOrderViewModel.orderId));
                        finishAndRemoveTask();
                    }
                } else if (response.getCode() == 406) {
                    // Codes 406, 407 and 411 each open a margin dialog before closing; they differ
                    // in button text, message and the last argument (2, 2 and 1), and 411 shows
                    // the server's own message.
                    DialogUtils.showMarginDialog(OneTransferOrderActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                    finishAndRemoveTask();
                } else if (response.getCode() == 407) {//您的保证金已低于限额，请前去充值！
                    DialogUtils.showMarginDialog(OneTransferOrderActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                    finishAndRemoveTask();
                } else if (response.getCode() == 411) {
                    DialogUtils.showMarginDialog(OneTransferOrderActivity.this, "去充值", response.getMessage(), 1);
                    finishAndRemoveTask();
                } else {
                    // Any other code shows the server message as a short toast.
                    ToastUtils.showShort(response.getMessage());
                    finishAndRemoveTask();
                }
            }
        });

    }

    @Subscribe
    public void OneTheOrderEvent(OneTheOrderEvent event) {
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Removing the callback before super.onDestroy pairs with the add in initDataAndEvent, so
        // the refresh engine stops holding this destroyed activity.
        MyApplication.getInstance().getNewOrderRefreshEngine2().removeNewOrderCallback2(this);
        super.onDestroy();
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance of this screen when it is on top
     * instead of stacking a second one.
     */
    public static void show(Context context, SocketResultBean.DataBean.OrderArrayBean data) {
        Intent intent = new Intent(context, OneTransferOrderActivity.class);
        intent.putExtra("data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * Refresh callbacks are accepted but ignored; the screen keeps showing the order it was opened
     * with.
     */
    @Override
    public void onRefreshNewOrder2(SocketResultBean.DataBean dataBean) {

    }

    /**
     * 订单类型5、6显示预约办理时间，超时订单按商家逻辑显示，其余按普通逻辑显示
     */
    public String getTimeText() {

        // Order types 5 and 6 convert reservation_time from seconds to milliseconds; any positive
        // value gives "预约<date>办理" and zero or less gives an empty string. Other orders use the
        // business text when is_timeout is 1, otherwise the normal text.
        if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
            if (Long.parseLong(data.getReservation_time()) * 1000 > 0) {
                return "预约" + data.getReservation_date() + "办理";
            } else {
                return "";
            }
        } else if (data.getIs_timeout() == 1) {
            return getTimeTextBusiness(data);
        }
        return getTimeTextNormal(data);
    }

    /**
     * Floor and detail are joined as floor(detail) when a detail exists, e.g. "3F" and "Room 2"
     * give "3F(Room 2)"; otherwise only the floor is returned.
     */
    public String formatEndAddressDetail(SocketResultBean.DataBean.OrderArrayBean item) {
        return !TextUtils.isEmpty(item.getReci_details_address())
                ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address())
                : item.getReci_address_floor();
    }

    public String formatEndDistance(SocketResultBean.DataBean.OrderArrayBean item) {
        return Utils.getDistance(item.getTotal_mileage());
    }

    public String formatStartAddressDetail(SocketResultBean.DataBean.OrderArrayBean item) {
        return !TextUtils.isEmpty(item.getSend_details_address())
                ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address())
                : item.getSend_address_floor();
    }

    public String formatStartDistance(SocketResultBean.DataBean.OrderArrayBean item) {
        return Utils.getDistance(item.getDistance());
    }


    /**
     * reservation_time is seconds and delivery_time is minutes; both become milliseconds so they
     * compare directly with TimeUtils.getNowMills().
     */
    private String getTimeTextBusiness(SocketResultBean.DataBean.OrderArrayBean data) {
        long reservationTime = Long.parseLong(data.getReservation_time()) * 1000L;
        long deliveryReservationTime = Long.parseLong(data.getDelivery_time()) * 60L * 1000L;

        long nowTime = TimeUtils.getNowMills();
        if (reservationTime > 0) {
            //距离截止时间
            if (nowTime > reservationTime) {
                //超时时间（分钟）
                int timeoutMinutes = (int) ((nowTime - reservationTime) / 60L / 1000L + 0.5f);
                return String.format(MyApplication.getInstance().getString(R.string.format_timeout), timeoutMinutes);
            } else {
                // Inside the delivery window before the deadline the remaining minutes plus one
                // are shown: deadline 12:30, 30-minute delivery, now 12:10 gives 20, shown as 21.
                // Earlier than the window, only the reservation date is shown.
                if (nowTime >= reservationTime - deliveryReservationTime) {
                    //剩余时间（分钟）
                    int remainMinutes = (int) ((reservationTime - nowTime) / 60L / 1000L + 0.5f);
                    return String.format(MyApplication.getInstance().getString(R.string.format_arrive), remainMinutes + 1);
                } else {
                    return String.format("预约%s送达", data.getReservation_date());
                }
            }
        } else {

            // With no reservation, a positive to_store_time takes priority; otherwise the raw
            // delivery_time is shown as a minute count.
            if (data.getTo_store_time() > 0) {
                return String.format(MyApplication.getInstance().getString(R.string.format_arrive_store), data.getTo_store_time());
            } else {
                return String.format("%s分钟内送达", data.getDelivery_time());
            }
        }
    }

    /**
     * Empty fields leave their values at 0; deliveryReservationTime stays 0 unless payment_time is
     * non-empty.
     */
    private String getTimeTextNormal(SocketResultBean.DataBean.OrderArrayBean data) {
        long reservationTime = 0;
        if (!TextUtils.isEmpty(data.getReservation_time())) {
            reservationTime = Long.parseLong(data.getReservation_time()) * 1000L;
        }
        //支付时间（毫秒时间戳）
        long paymentTime = 0;
        if (!TextUtils.isEmpty(data.getPayment_time())) {
            paymentTime = Long.parseLong(data.getPayment_time()) * 1000L;
        }
        long deliveryReservationTime = 0;
        if (!TextUtils.isEmpty(data.getPayment_time())) {
            deliveryReservationTime = Long.parseLong(data.getDelivery_time()) * 60L * 1000L;
        }
        long nowTime = TimeUtils.getNowMills();
        if (reservationTime > 0) {
            //距离截止时间
            if (nowTime > reservationTime) {
                //超时时间（分钟）
                int timeoutMinutes = (int) ((nowTime - reservationTime) / 60L / 1000L + 0.5f);
                return String.format(MyApplication.getInstance().getString(R.string.format_timeout), timeoutMinutes);
            } else {
                if (nowTime >= reservationTime - deliveryReservationTime) {
                    //剩余时间（分钟）
                    int remainMinutes = (int) ((reservationTime - nowTime) / 60L / 1000L + 0.5f);
                    return String.format(MyApplication.getInstance().getString(R.string.format_arrive), remainMinutes + 1);
                } else {
                    return String.format("预约%s送达", data.getReservation_date());
                }
            }
        } else {
            if (data.getTo_store_time() > 0) {
                return String.format(MyApplication.getInstance().getString(R.string.format_arrive_store), data.getTo_store_time());
            } else {
                //支付时间到此刻的时间
                long timeoutMills = nowTime - paymentTime;
                if (timeoutMills > deliveryReservationTime) {
                    //超时时间（分钟）
                    int timeoutMinutes = (int) ((timeoutMills - deliveryReservationTime) / 60L / 1000L + 0.5f);
                    return String.format(MyApplication.getInstance().getString(R.string.format_timeout), timeoutMinutes);
                } else {
                    //剩余时间（分钟）
                    int remainMinutes = (int) ((deliveryReservationTime + paymentTime - nowTime) / 60L / 1000L + 0.5f);
                    return String.format(MyApplication.getInstance().getString(R.string.format_arrive), remainMinutes + 1);
                }
            }
        }
    }

    /**
     * "含小费"/"含奖励"/"含小费+奖励"
     */
    public String getFeeString(SocketResultBean.DataBean.OrderArrayBean data) {
        // Segments are added in the order reward balance, tip, transfer reward; the first present
        // one starts with "含" and later ones with "+", e.g. only tip 2 and transfer reward 3 give
        // 含<tip>+<reward>. The first two need a value above 0, while the transfer reward only
        // needs to be non-zero.
        StringBuilder stringBuilder = new StringBuilder();
        // 1.先判断是否奖励金，有就显示含奖励
        if (!TextUtils.isEmpty(data.getReward_balance()) && Double.parseDouble(data.getReward_balance()) > 0) {
            stringBuilder.append("含" + String.format(MyApplication.getInstance().getString(R.string.format_reward_balance), Float.valueOf(data.getReward_balance())));
        }
        // 2.再判断是否小费，有就显示含小费，有奖励在后面加+
        if (!TextUtils.isEmpty(data.getFee()) && Double.parseDouble(data.getFee()) > 0) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append("含" + String.format(MyApplication.getInstance().getString(R.string.format_tip), Float.valueOf(data.getFee())));
            } else {
                stringBuilder.append("+" + String.format(MyApplication.getInstance().getString(R.string.format_tip), Float.valueOf(data.getFee())));
            }
        }
        // 3.再判断是否奖励，有就显示奖励，有奖励在后面加+
        if (!TextUtils.isEmpty(data.getTransfer_reward()) && Double.parseDouble(data.getTransfer_reward()) != 0) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append("含" + String.format(MyApplication.getInstance().getString(R.string.format_reward), Float.valueOf(data.getTransfer_reward())));
            } else {
                stringBuilder.append("+" + String.format(MyApplication.getInstance().getString(R.string.format_reward), Float.valueOf(data.getTransfer_reward())));
            }
        }
        return stringBuilder.toString();
    }

    private TextView getTvGoodsType(String text, int color) {
        // Each tag is a new TextView on the application context with white 11sp text on the given
        // color resource and a 4/2/4/2.5 dp padding, sized to wrap its content.
        TextView textView = new TextView(MyApplication.getInstance());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4),
                ConvertUtils.dp2px(2.5f));
        textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_fff));
        textView.setBackgroundColor(MyApplication.getInstance().getResources().getColor(color));
        textView.setTextSize(11);
        textView.setText(text);
        return textView;
    }

    /**
     * 商家出餐标签
     */
    private TextView getChuCan() {
        // Same shape as the other tags but with orange text on a fixed light background; it is
        // added first in the row whenever diningout_time is non-empty.
        TextView textView = new TextView(MyApplication.getInstance());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4),
                ConvertUtils.dp2px(2.5f));
        textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_orange));
        textView.setBackgroundColor(Color.parseColor("#FCEEE4"));
        textView.setTextSize(11);
        textView.setText("商家已出餐");
        return textView;
    }

}
