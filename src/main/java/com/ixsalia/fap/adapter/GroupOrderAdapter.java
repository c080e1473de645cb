/*
 * Binds team order rows into item_group_order, filling order, address, fee, distance, dispatcher
 * and vehicle fields plus a timing line. getTimeText builds the timing line. For order types 5 and
 * 6 it gives a reservation message; for other orders it hands off to one of two countdown or
 * overdue calculators, which differ only in the start time used for an unreserved order: payment
 * time or dispatch start time. Each row also has a checkbox that shows or hides its operations
 * panel, and the reject, confirm and copy controls are reported as child clicks.
 */
package com.ixsalia.fap.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamOrderListBean;

public class GroupOrderAdapter extends BaseQuickAdapter<TeamOrderListBean, BaseViewHolder> {
    public GroupOrderAdapter() {
        super(R.layout.item_group_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamOrderListBean item) {
        ((CheckBox)helper.getView(R.id.cb)).setOnCheckedChangeListener(null);
        ((CheckBox)helper.getView(R.id.cb)).setChecked(false);
        helper.getView(R.id.llopera).setVisibility(View.GONE);
        ((CheckBox)helper.getView(R.id.cb))
                .setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b)
                                    helper.getView(R.id.llopera).setVisibility(View.VISIBLE);
                                else
                                    helper.getView(R.id.llopera).setVisibility(View.GONE);
                            }
                        }
                );

        helper.setText(R.id.tvType, item.getRes_type())
                .setText(R.id.tvOrderNum, item.getOrder_number())
                .setText(R.id.tvOrderTime, item.getDispatch_start_time())
                .setText(R.id.tvGetGoods, item.getSend_address())
                .setText(R.id.tvGoods, item.getReci_address())
                .setText(R.id.tvBaofee, item.getInsured_price())
                .setText(R.id.tvMel, item.getDistance() + "km")
                .setText(R.id.tvDisPeople, item.getDispatch_name())
                .setText(R.id.tvErrTime, getTimeText(item))
                .addOnClickListener(R.id.tvNo)
                .addOnClickListener(R.id.tvOK)
                .addOnClickListener(R.id.tvCopy)
               ;
        // Only vehicle codes "2" to "5" set tvDisCar; any other value, including null, leaves
        // whatever text the layout or the previously bound item put there.
        if ("2".equals(item.getVehicle())) {
            helper.setText(R.id.tvDisCar, "电动车");
        } else if ("3".equals(item.getVehicle())) {
            helper.setText(R.id.tvDisCar, "小型平板车");
        } else if ("4".equals(item.getVehicle())) {
            helper.setText(R.id.tvDisCar, "小面包车");
        } else if ("5".equals(item.getVehicle())) {
            helper.setText(R.id.tvDisCar, "小型厢货");
        }
    }



    /**
     * Order types 5 and 6 never reach the calculators: a positive reservation_time gives a
     * handling message with reservation_date, and zero gives empty text. Other orders go to the
     * business calculator when is_timeout is 1 and to the normal one otherwise. Every timestamp
     * field must be a decimal integer string, since Long.parseLong throws NumberFormatException on
     * anything else, including null or empty.
     */
    private String getTimeText(TeamOrderListBean bean){
        if (bean.getOrder_type() == 5 || bean.getOrder_type() ==6) {
            if (Long.parseLong(bean.getReservation_time())*1000 > 0) {
                return "预约" + bean.getReservation_date() + "办理";
            }
            return "";
        }
        if (bean.getIs_timeout() == 1){
            return getTimeTextBusiness(bean);
        }else
        return getTimeTextNormal(bean);
    }

    /**
     * reservation_time and payment_time are seconds and delivery_time is minutes, and all are
     * scaled to milliseconds. With a reservation, the row is overdue once now passes it, counts
     * down inside the delivery_time window before it, and shows the reservation date earlier than
     * that. Without a reservation, the deadline is payment time plus delivery_time. Paid 40
     * minutes ago with delivery_time "30": temp is 2,400,000 ms, above 1,800,000 ms, so timeout is
     * 10 minutes. Paid 10 minutes ago: 20 minutes remain, shown as 21 because of the +1.
     */
    private String getTimeTextNormal(TeamOrderListBean bean) {
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long paymentTime = Long.parseLong(bean.getPayment_time()) * 1000;
        long deliveryTime = Long.parseLong(bean.getDelivery_time()) * 60 * 1000;
        long nowMills = TimeUtils.getNowMills(); //当前时间戳
        if (reservationTime > 0) {
            if (nowMills > reservationTime) {
                long timeout = (nowMills - reservationTime) / 60 / 1000;
                time = returnTime(String.valueOf(timeout));
                if (time.equals("0")) {
                    time = "-1"; //不显示分钟
                } else {
                    time = returnTime(String.valueOf((nowMills - paymentTime - deliveryTime) / 60 / 1000));
                }
                // timeout is already whole minutes after integer division, so adding 0.5f and
                // casting back to int gives the same number.
                return String.format(mContext.getString(R.string.format_timeout), (int) (timeout + 0.5f));
            } else if (nowMills >= reservationTime - deliveryTime) {
                long temp = reservationTime - nowMills;
                int countDown = (int) (temp / 60 / 1000 + 0.5f);
                time = "-1"; //不显示分钟
                // A reservation less than 60,000 ms away gets a fixed within-one-minute message
                // instead of the formatted countdown.
                if ( temp < 60000) {
                    return "1分钟内送达";
                }
                return String.format(mContext.getString(R.string.format_arrive), countDown + 1);
            }else {
                return String.format("预约%s送达", bean.getReservation_date());
            }

        } else {
            long temp = nowMills - paymentTime;
            if (temp> deliveryTime) {
                long timeout = (temp - deliveryTime) / 60 / 1000; //超时time单位：分钟
                time = returnTime(String.valueOf(timeout));
                if (time.equals("0")) {
                    time = "-1"; //不显示分钟
                } else {
                    time = returnTime(String.valueOf(timeout));
                }
                return String.format(mContext.getString(R.string.format_timeout), (int) (timeout + 0.5f));
            } else {
                int countDown = (int) (((paymentTime + deliveryTime) - nowMills) / 60 / 1000 + 0.5f);
                time = "-1"; //不显示分钟
                return String.format(mContext.getString(R.string.format_arrive), countDown + 1);
            }
        }
    }

    /**
     * Uses the same branches as getTimeTextNormal; only the unreserved path differs, timing from
     * dispatch_start_time instead of payment time.
     */
    private String getTimeTextBusiness(TeamOrderListBean bean){
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long paymentTime = Long.parseLong(bean.getPayment_time()) * 1000;
        long deliveryTime = Long.parseLong(bean.getDelivery_time()) * 60 * 1000;
        long nowMills = TimeUtils.getNowMills(); //当前时间戳
        if (reservationTime > 0) {
            if (nowMills > reservationTime) {
                long timeout = (nowMills - reservationTime) / 60 / 1000;
                time = returnTime(String.valueOf(timeout));
                if (time.equals("0")) {
                    time = "-1"; //不显示分钟
                } else {
                    time = returnTime(String.valueOf((nowMills - paymentTime - deliveryTime) / 60 / 1000));
                }
                return String.format(mContext.getString(R.string.format_timeout), (int) (timeout + 0.5f));
            } else if (nowMills >= reservationTime - deliveryTime) {
                long temp = reservationTime - nowMills;
                int countDown = (int) (temp / 60 / 1000 + 0.5f);
                time = "-1"; //不显示分钟
                if ( temp < 60000) {
                    return "1分钟内送达";
                }
                return String.format(mContext.getString(R.string.format_arrive), countDown + 1);
            }else {
                return String.format("预约%s送达", bean.getReservation_date());
            }

        } else {
            // dispatch_start_time is a date-time string parsed with TimeUtils' default pattern;
            // the deadline is that instant plus delivery_time.
            long dispatchStartTime = TimeUtils.string2Millis(bean.getDispatch_start_time());
            long temp = nowMills - dispatchStartTime;
            if (temp> deliveryTime) {
                long timeout = (temp - deliveryTime) / 60 / 1000; //超时time单位：分钟
                time = returnTime(String.valueOf(timeout));
                if (time.equals("0")) {
                    time = "-1"; //不显示分钟
                } else {
                    time = returnTime(String.valueOf(timeout));
                }
                return String.format(mContext.getString(R.string.format_timeout), (int) (timeout + 0.5f));
            } else {
                int countDown = (int)  ((dispatchStartTime + deliveryTime - nowMills ) / 60 / 1000 + 0.5f);
                time = "-1"; //不显示分钟
                return String.format(mContext.getString(R.string.format_arrive), countDown + 1);
            }
        }
    }

    /**
     * This is an adapter-wide field, so it holds whatever minute text the most recent row's
     * calculation left in it.
     */
    private String time;
    /**
     * Drops one leading zero when the string has more than one character, e.g. "07" becomes "7";
     * "0" and "12" come back unchanged.
     */
    private String returnTime(String str) {
        if (str.length() > 1 && str.startsWith("0")) {
            return str.substring(1);
        }
        return str;
    }
}
