/*
 * Binds orders waiting to be grabbed, giving each row its income, an optional fee breakdown,
 * pickup and drop-off addresses, tag chips, a delivery-time text and a countdown on the refuse
 * button. setTotalTime must be called before any row is bound, because convert parses totalTime.
 * Each row's CountDownTimer is kept both in the row view's tag and in countdownmap, so a rebind
 * cancels the previous timer and cancelalltimers can stop them all; an expired timer calls the
 * listener's refreshByAdapter.
 */
package com.ixsalia.fap.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.DispatchListBean;
import com.ixsalia.fap.utils.Utils;

import java.util.Date;

/**
 * 待抢单列表adapter
 */
public class SystemDispatchListAdapter extends BaseQuickAdapter<DispatchListBean.ListBean, BaseViewHolder> {

    /**
     * Grab window length in seconds as a numeric string; it is parsed with Long.parseLong on every
     * bind, so null or non-numeric text throws.
     */
    private String totalTime;
    /**
     * Called from each countdown's onFinish without a null check, so it must be set before any
     * timer can expire.
     */
    private OnrefrshListener onrefrshListener;

    /**
     * Keyed by each timer's hashCode; rebinding a row cancels and removes that row's previous
     * timer, and cancelalltimers stops the rest.
     */
    private SparseArray<CountDownTimer> countdownmap = new SparseArray<>();

    public SystemDispatchListAdapter() {
        super(R.layout.item_dispatch_list);
    }


    public void setOnrefrshListener(OnrefrshListener onrefrshListener) {
        this.onrefrshListener = onrefrshListener;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchListBean.ListBean item) {
        // The fee text is built first because tv_fee is shown only when that text is non-empty.
        String fee = getFeeString(item);
        // A null or empty income shows as 0; a non-numeric one throws.
        helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income),
                !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                .setText(R.id.tv_fee, fee)
                .setGone(R.id.tv_fee, !TextUtils.isEmpty(fee))
                .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                .setText(R.id.tv_start, item.getSend_address())
                .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address())
                        ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                .addOnClickListener(R.id.btn_refuse)
                .addOnClickListener(R.id.btn_confirm);

        // Direct view access is needed because photo orders hide several views that normal rows
        // must show again.
        TextView mTvEnd = helper.getView(R.id.tv_end);
        TextView mTvEndDistance = helper.getView(R.id.tv_end_distance);
        TextView mTvEndDetail = helper.getView(R.id.tv_end_detail);
        TextView mTvMoney = helper.getView(R.id.tv_income);
        TextView mTvYuan = helper.getView(R.id.tv_yuan);
        // For a photo order (is_photo_order 1) the drop-off address becomes a fixed label and the
        // drop-off distance, detail, income and currency views are hidden.
        if (item.getIs_photo_order()==1){
            mTvEnd.setText("根据图片信息送达");
            mTvEndDistance.setVisibility(View.GONE);
            mTvEndDetail.setVisibility(View.GONE);
            mTvMoney.setVisibility(View.GONE);
            mTvYuan.setVisibility(View.GONE);
        }else {
            //终点--配送距离
            mTvYuan.setVisibility(View.VISIBLE);
            // Rows are recycled, so a normal order must make visible again the views a previous
            // photo order hid.
            mTvEndDistance.setVisibility(View.VISIBLE);
            mTvEndDetail.setVisibility(View.VISIBLE);
            mTvMoney.setVisibility(View.VISIBLE);
            // The detail line is the floor followed by the detail in parentheses, e.g. floor "3F"
            // and detail "Room 5" give "3F(Room 5)"; with no detail only the floor is shown.
            helper.setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address())
                            ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor());
        }

        //订单信息
        helper.setText(R.id.tv_time, getTimeText(item))//时间信息
                .setText(R.id.tv_order_type, item.getRes_type());//订单类型
        LinearLayout llOrderTypes = helper.getView(R.id.ll_goods_type);
        // Cleared on every bind because a recycled row still holds the previous order's chips.
        llOrderTypes.removeAllViews();

        // Chips are added in this fixed order, each only when its field is non-empty or its flag
        // equals 1.
        if (!TextUtils.isEmpty(item.getDiningout_time())) {
            llOrderTypes.addView(getChuCan());
        }
        // The order type chip appears only for orders whose source equals the literal checked here
        // and that have a type.
        if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
            llOrderTypes.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
        }
        if (!TextUtils.isEmpty(item.getBusiness_tag())) {
            llOrderTypes.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
        }
        if (!TextUtils.isEmpty(item.getReservation_date())) {
            llOrderTypes.addView(getTvGoodsType("预约", R.color.color_4ba663));
        }
        if (item.getIs_incubator() == 1) {
            llOrderTypes.addView(getTvGoodsType("保温", R.color.color_df9042));
        }
        if (item.getIs_invoice() == 1) {
            llOrderTypes.addView(getTvGoodsType("小票", R.color.color_df9042));
        }
        // Added only when give_price is 1, so the value formatted into the chip is always 1.
        if (item.getGive_price() == 1) {
            llOrderTypes.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
        }
        if (item.getOn_the_way() == 1) {
            llOrderTypes.addView(getTvGoodsType("顺路", R.color.color_df9042));
        }
        // A non-numeric insured price throws; zero or a negative value adds no chip.
        if (!TextUtils.isEmpty(item.getInsured_price())
                && Double.parseDouble(item.getInsured_price()) > 0) {
            llOrderTypes.addView(getTvGoodsType("保价", R.color.color_df9042));
        }
        if (item.getIs_zhuan() == 1) {
            llOrderTypes.addView(getTvGoodsType("专送", R.color.color_df9042));
        }
        if (item.getDelivery_confirm() == 1) {
            llOrderTypes.addView(getTvGoodsType("收货码", R.color.color_df9042));
        }
        if (item.getIs_good_reputation() == 1) {
            llOrderTypes.addView(getTvGoodsType("要好评", R.color.color_df9042));
        }
        if (item.getIs_freight_collect() == 1) {
            llOrderTypes.addView(getTvGoodsType("到付", R.color.color_df9042));
        }
        // With no chips the whole strip is removed from the layout.
        llOrderTypes.setVisibility(llOrderTypes.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        //抢单剩余时间 = totalTime - (当前时间 - 推单时间)，以毫秒计算
        long orderPushTime = item.getPush_order_time() * 1000L;
        // push_order_time and totalTime are both in seconds and are scaled to milliseconds to
        // match the clock.
        long refuseTime = Long.parseLong(totalTime) * 1000;
        long curTime = new Date().getTime();
        // For example, a 60-second window and a push 20 seconds ago give 60000 - 20000 = 40000 ms
        // left; a push older than the window gives a negative value.
        long countTime = refuseTime - (curTime - orderPushTime);

        // The row view's tag under the btn_refuse id holds the row's running timer; it is
        // cancelled and dropped from the map first, or a recycled view would have two timers
        // writing to the same button.
        Object oldTimer = helper.itemView.getTag(R.id.btn_refuse);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            countdownmap.remove(oldTimer.hashCode());
        }
        helper.itemView.setTag(R.id.btn_refuse, null);
        // A timer starts only when more than one second remains; otherwise the button shows the
        // plain refuse label with no count.
        if (countTime>1000){
           CountDownTimer countDownTimer = new CountDownTimer(countTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //拒绝XXXs
                    long lastTime = millisUntilFinished/1000;
                    lastTime = Math.round(lastTime);
                    // Seconds come from integer division, so 39,400 ms left shows as 39.
                    helper.setText(R.id.btn_refuse, "拒绝" + lastTime + "S");
                }

                @Override
                public void onFinish() {
                    // Expiry asks the owner to reload the list rather than removing the row here.
                    onrefrshListener.refreshByAdapter();
                }
            }.start();
            countdownmap.put(countDownTimer.hashCode(),countDownTimer);
            helper.itemView.setTag(R.id.btn_refuse, countDownTimer);
        } else {
            helper.setText(R.id.btn_refuse, "拒绝");
        }
    }

    /**
     * 关闭所有计时器
     */
    public void cancelalltimers(){
        // Cancels every registered timer but leaves the entries in the map.
        if (countdownmap==null)return;
        int size = countdownmap.size();
        for(int i=0;i<size;i++){
            //取消倒计时
            CountDownTimer task = countdownmap.get(countdownmap.keyAt(i));
            if (task!=null)task.cancel();
        }
    }

    /**
     * 配送时间/预约配送时间
     */
    private String getTimeText(DispatchListBean.ListBean item) {
        // Order types 5 and 6 show only a reservation text, or empty text when reservation_time is
        // not positive; other types use the business wording when is_timeout is 1 and the normal
        // wording otherwise.
        if (item.getOrder_type() == 5 || item.getOrder_type() == 6) {
            return Long.parseLong(item.getReservation_time()) * 1000L > 0 ? ("预约" + item.getReservation_date() + "办理") : "";
        } else {
            return item.getIs_timeout() == 1 ? getTimeTextBusiness(item) : getTimeTextNormal(item);
        }
    }

    /**
     * Builds the fixed "merchant has served the meal" chip, orange text on a pale background, as a
     * new view for each bind.
     */
    private TextView getChuCan() {
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2)
                , ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        tv.setTextColor(mContext.getResources().getColor(R.color.color_orange));
        tv.setBackgroundColor(Color.parseColor("#FCEEE4"));
        tv.setTextSize(11);
        tv.setText("商家已出餐");
        return tv;
    }

    /**
     * color is a colour resource id that is resolved here, not a colour value; the text is always
     * white on it.
     */
    private TextView getTvGoodsType(String title, int color) {
        TextView tvRes = new TextView(mContext);
        tvRes.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvRes.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2)
                , ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        tvRes.setTextColor(mContext.getResources().getColor(R.color.color_fff));
        tvRes.setBackgroundColor(mContext.getResources().getColor(color));
        tvRes.setTextSize(11);
        tvRes.setText(title);
        return tvRes;
    }

    /**
     * All times are converted to milliseconds: reservation and payment times from seconds,
     * delivery_time from minutes.
     */
    private String getTimeTextNormal(DispatchListBean.ListBean item) {
        long reservationSecond = Long.parseLong(item.getReservation_time()) * 1000;
        long payTime = Long.parseLong(item.getPayment_time()) * 1000;
        long takeOutTime = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long now = TimeUtils.getNowMills();
        // A reserved order shows overdue minutes once its reservation time passes, the reservation
        // date while more than delivery_time remains, and the remaining minutes in between.
        if (reservationSecond > 0) {//预定单
            if (now > reservationSecond) {
                // Integer division happens before 0.5 is added, so the cast keeps whole minutes:
                // 150,000 ms late gives 2, then 2.5, then 2.
                float halfUp = (now - reservationSecond) / 60 / 1000 + 0.5f;
                int minutes = (int) halfUp;
                return String.format(mContext.getString(R.string.format_timeout), minutes);
            } else {
                if (now < reservationSecond - takeOutTime) {
                    return String.format("预约%s送达", item.getReservation_date());
                } else {
                    float halfUp = (reservationSecond - now) / 60 / 1000 + 0.5f;
                    int minutes = (int) halfUp;
                    // One is added to the remaining whole minutes, so 90 seconds left shows as 2
                    // minutes.
                    return String.format(mContext.getString(R.string.format_arrive), minutes + 1);
                }
            }
        } else {
            // Without a reservation, a positive to_store_time takes precedence; otherwise the
            // deadline is payment time plus delivery_time.
            if (item.getTo_store_time() > 0) {
                return String.format(mContext.getString(R.string.format_arrive_store), item.getTo_store_time());
            } else {
                long payInterval = now - payTime;
                // For example, paid 40 minutes ago with a 30-minute delivery_time gives 10 minutes
                // overdue, while paid 10 minutes ago gives 20 + 1 = 21 minutes left.
                if (payInterval > takeOutTime) {
                    float halfUp = (payInterval - takeOutTime) / 60 / 1000 + 0.5f;
                    int minutes = (int) halfUp;
                    return String.format(mContext.getString(R.string.format_timeout), minutes);
                } else {
                    float halfUp = (payTime + takeOutTime - now) / 60 / 1000 + 0.5f;
                    int minutes = (int) halfUp;
                    return String.format(mContext.getString(R.string.format_arrive), minutes + 1);
                }
            }
        }
    }

    /**
     * Handles reservations and to_store_time the same way as getTimeTextNormal, but has no
     * payment-based deadline: the fallback just shows delivery_time as a within-N-minutes promise.
     */
    private String getTimeTextBusiness(DispatchListBean.ListBean item) {
        long reservationSecond = Long.parseLong(item.getReservation_time()) * 1000;
        long takeOutTime = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long now = TimeUtils.getNowMills();
        if (reservationSecond > 0) {//预定单
            if (now > reservationSecond) {
                float halfUp = (now - reservationSecond) / 60 / 1000 + 0.5f;
                int minutes = (int) halfUp;
                return String.format(mContext.getString(R.string.format_timeout), minutes);
            } else {
                if (now < reservationSecond - takeOutTime) {
                    return String.format("预约%s送达", item.getReservation_date());
                } else {
                    float halfUp = (reservationSecond - now) / 60 / 1000 + 0.5f;
                    int minutes = (int) halfUp;
                    return String.format(mContext.getString(R.string.format_arrive), minutes + 1);
                }
            }
        } else {
            if (item.getTo_store_time() > 0) {
                return String.format(mContext.getString(R.string.format_arrive_store), item.getTo_store_time());
            } else {
                return String.format("%s分钟内送达", item.getDelivery_time());
            }
        }
    }

    /**
     * Joins up to three amounts: the first one present is prefixed with 含 and later ones with +,
     * so reward balance 2, no fee and transfer reward 3 give 含, the balance text, + and the reward
     * text. Non-numeric amounts throw.
     */
    private String getFeeString(DispatchListBean.ListBean item) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getReward_balance()) && Double.parseDouble(item.getReward_balance()) > 0) {
            sb.append("含");
            sb.append(String.format(mContext.getString(R.string.format_reward_balance), Float.valueOf(item.getReward_balance())));
        }
        if (!TextUtils.isEmpty(item.getFee()) && Double.parseDouble(item.getFee()) > 0) {
            if (sb.length() == 0) {
                sb.append("含");
                sb.append(String.format(mContext.getString(R.string.format_tip), Float.valueOf(item.getFee())));
            } else {
                sb.append("+");
                sb.append(String.format(mContext.getString(R.string.format_tip), Float.valueOf(item.getFee())));
            }
        }
        // Unlike the two amounts above, a negative transfer reward is included too; only exactly
        // zero is skipped.
        if (!TextUtils.isEmpty(item.getTransfer_reward()) && Double.parseDouble(item.getTransfer_reward()) != 0) {
            if (sb.length() == 0) {
                sb.append("含");
                sb.append(String.format(mContext.getString(R.string.format_reward), Float.valueOf(item.getTransfer_reward())));
            } else {
                sb.append("+");
                sb.append(String.format(mContext.getString(R.string.format_reward), Float.valueOf(item.getTransfer_reward())));
            }
        }
        return sb.toString();
    }

    /**
     * 刷新列表
     */
    public interface OnrefrshListener{
        /**
         * Invoked when a row's grab countdown reaches its end.
         */
        void refreshByAdapter();
    }
}
