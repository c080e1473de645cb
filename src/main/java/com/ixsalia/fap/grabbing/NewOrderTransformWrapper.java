/*
 * Turns one order bean into display values for an order-grabbing list: a countdown or overdue
 * label, pickup and drop-off distances, address lines, income and a fee breakdown. The order is
 * held in a final field set once by the constructor, and every public method except getFeeString
 * reads from it. Time results are computed against TimeUtils.getNowMills() on each call, so they
 * must be recomputed to refresh. Order timestamps are parsed as seconds and multiplied by 1000,
 * and delivery durations as minutes multiplied by 60,000, so all comparisons run in milliseconds.
 * Format strings come from app resources through MyApplication.getInstance().
 */
package com.ixsalia.fap.grabbing;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.utils.Utils;

public class NewOrderTransformWrapper {


    /**
     * Not null-checked; every method dereferences it, so a null given to the constructor fails at
     * the first call.
     */
    private final NewOrderBean2.OrderListBean mNewOrder;

    public NewOrderTransformWrapper(NewOrderBean2.OrderListBean newOrder) {
        mNewOrder = newOrder;
    }


    /**
     * Chooses one of three label paths. Order types 5 and 6 get only a reservation label or an
     * empty string. Orders with is_timeout == 1 go to the business variant, and all others go to
     * the normal variant. reservation_time must be a numeric string here, because Long.parseLong
     * throws NumberFormatException on empty or null input.
     */
    public String getTimeText() {
        if (mNewOrder.getOrder_type() == 5 || mNewOrder.getOrder_type() == 6) {
            // Multiplying by 1000 keeps the sign, so this only tests for a positive reservation;
            // "0" yields the empty string.
            if (Long.parseLong(mNewOrder.getReservation_time())*1000 > 0) {
                return "预约" + mNewOrder.getReservation_date() + "办理";
            }
            return "";
        }

        if (mNewOrder.getIs_timeout()==1){
            return getTimeTextBusiness(mNewOrder);
        }else {
            return getTimeTextNormal(mNewOrder);
        }
    }

    private String getTimeTextNormal(NewOrderBean2.OrderListBean newOrder) {
        // Empty strings count as 0 here, while the business variant parses its fields directly.
        long reservation = TextUtils.isEmpty(newOrder.getReservation_time()) ? 0 : Long.parseLong(newOrder.getReservation_time()) * 1000;
        long paymentTime = TextUtils.isEmpty(newOrder.getPayment_time()) ? 0 : Long.parseLong(newOrder.getPayment_time()) * 1000;
        // Delivery time is in minutes; "30" becomes 1,800,000 ms.
        long distributionTime = TextUtils.isEmpty(newOrder.getPayment_time()) ? 0 : Long.parseLong(newOrder.getDelivery_time()) * 60 * 1000;
        long now = TimeUtils.getNowMills();
        // Reservation orders show overdue minutes after the reservation, a countdown within the
        // delivery window before it, and otherwise the reserved date.
        if (reservation > 0) {
            if (now > reservation) {
                // Integer division runs before 0.5f is added, so the minutes come out whole:
                // 150,000 ms late gives 2.
                int timeOut = (int) ((now - reservation) / 60 / 1000 + 0.5f);
                return String.format(MyApplication.getInstance().getString(R.string.format_timeout), timeOut);
            }
            // With a reservation at 12:00 and 30 minutes of delivery time, the countdown shows
            // from 11:30 on. Before 11:30 the date label is used.
            if (now >= reservation - distributionTime) {
                // The +1 makes a remainder under a minute show as 1: 30 seconds left gives 0 + 1.
                int arrive = (int) ((reservation - now) / 60 / 1000 + 0.5f) + 1;
                return String.format(MyApplication.getInstance().getString(R.string.format_arrive), arrive);
            }
            return String.format("预约%s送达", newOrder.getReservation_date());
        }

        // For orders without a reservation, a positive to-store time is shown directly and takes
        // precedence over the payment-based countdown.
        if (newOrder.getTo_store_time() > 0) {
            return String.format(MyApplication.getInstance().getString(R.string.format_arrive_store), newOrder.getTo_store_time());
        }


        // The deadline is payment time plus delivery time. If paid at T with 30 minutes allowed,
        // T+40 min shows 10 minutes overdue and T+10 min shows 20 + 1 = 21 minutes to arrive.
        if ((now - paymentTime) > distributionTime) {
            int wait = (int) ((now - paymentTime - distributionTime) / 60 / 1000 + 0.5f);
            return String.format(MyApplication.getInstance().getString(R.string.format_timeout), wait);
        } else {
            int arrive = (int) ((distributionTime + paymentTime - now) / 60 / 1000 + 0.5f) + 1;
            return String.format(MyApplication.getInstance().getString(R.string.format_arrive), arrive);
        }
    }

    /**
     * Handles reservations and to-store time the same way as the normal variant, but parses
     * reservation_time and delivery_time without empty checks. With neither a reservation nor a
     * to-store time, it shows a fixed "within N minutes" label instead of counting down from
     * payment.
     */
    private String getTimeTextBusiness(NewOrderBean2.OrderListBean newOrder) {
        long reservation = Long.parseLong(newOrder.getReservation_time()) * 1000;
        long distributionTime =  Long.parseLong(newOrder.getDelivery_time()) * 60 * 1000;
        long now = TimeUtils.getNowMills();
        if (reservation > 0) {
            if (now > reservation) {
                int timeOut = (int) ((now - reservation) / 60 / 1000 + 0.5f);
                return String.format(MyApplication.getInstance().getString(R.string.format_timeout), timeOut);
            }
            if (now >= reservation - distributionTime) {
                int arrive = (int) ((reservation - now) / 60 / 1000 + 0.5f) + 1;
                return String.format(MyApplication.getInstance().getString(R.string.format_arrive), arrive);
            }
            return String.format("预约%s送达", newOrder.getReservation_date());
        }

        if (newOrder.getTo_store_time() > 0) {
            return String.format(MyApplication.getInstance().getString(R.string.format_arrive_store), newOrder.getTo_store_time());
        }
        // The delivery_time string is inserted as-is, without parsing.
        return String.format("%s分钟内送达", newOrder.getDelivery_time());
    }

    /**
     * Branches on is_timeout the same way getTimeText does.
     */
    private long getTimeStore(NewOrderBean2.OrderListBean newOrder) {
        if (newOrder.getIs_timeout()==1){
            return getTimeStoreBusiness(newOrder);
        }else {
            return getTimeStoreNormal(newOrder);
        }
    }

    /**
     * A nonzero value needs three things: no reservation, a positive to-store time and a dispatch
     * start time. Every other case returns 0.
     */
    private long getTimeStoreNormal(NewOrderBean2.OrderListBean newOrder) {
        long reservation = Long.parseLong(newOrder.getReservation_time()) * 1000;
        long to_store_time = newOrder.getTo_store_time() * 60 * 1000L;
        long now = TimeUtils.getNowMills();
        if (reservation == 0 && newOrder.getTo_store_time() > 0) {
            if (TextUtils.isEmpty(newOrder.getDispatch_start_time())) return 0;
            if (TextUtils.isEmpty(newOrder.getTostore_time())) { // 没到店
                // Expected store arrival is dispatch start plus the to-store allowance; before
                // that moment, the remaining milliseconds are returned.
                long start = TimeUtils.string2Millis(newOrder.getDispatch_start_time()) + to_store_time;
                if (now < start) return start - now;
                return (int) ((start - now) / 60 / 1000 + 0.5f);
            } else {
                long start = TimeUtils.string2Millis(newOrder.getDispatch_start_time()) + to_store_time;
                long store = TimeUtils.string2Millis(newOrder.getTostore_time());
                // Reaching the store before the expected time yields 0.
                if (store < start) return 0;
                return (int) ((store - start) / 60 / 1000 + 0.5f);
            }
        }
        return 0;
    }

    /**
     * Mirrors getTimeStoreNormal, with the same conditions gating a nonzero result.
     */
    private long getTimeStoreBusiness(NewOrderBean2.OrderListBean newOrder) {
        long reservation = Long.parseLong(newOrder.getReservation_time()) * 1000;
        long to_store_time = newOrder.getTo_store_time() * 60L * 1000L;
        long now = TimeUtils.getNowMills();
        if (reservation == 0 && newOrder.getTo_store_time() > 0) {
            if (TextUtils.isEmpty(newOrder.getDispatch_start_time())) return 0;
            if (TextUtils.isEmpty(newOrder.getTostore_time())) { // 没到店
                long start = TimeUtils.string2Millis(newOrder.getDispatch_start_time()) + to_store_time;
                if (now < start) return start - now;
                return (int) ((start - now) / 60 / 1000 + 0.5f);
            } else {
                long store = TimeUtils.string2Millis(newOrder.getTostore_time());
                long start = TimeUtils.string2Millis(newOrder.getDispatch_start_time()) + to_store_time;
                if (store < start) return 0;
                return (int) ((start - store) / 60 / 1000 + 0.5f);
            }
        }
        return 0;
    }

    /**
     * The start distance formats the order's distance field, and the end distance formats
     * total_mileage, both through Utils.getDistance.
     */
    public String formatStartDistance() {
        return Utils.getDistance(mNewOrder.getDistance());
    }

    public String formatEndDistance() {
        return Utils.getDistance(mNewOrder.getTotal_mileage());
    }

    /**
     * With a nonempty detail address, the floor text is followed by the detail in parentheses, as
     * in "3F(Room 301)". Otherwise the floor text is returned as is.
     */
    public String formatStartAddressDetail() {
        return !TextUtils.isEmpty(mNewOrder.getSend_details_address()) ? String.format("%1$s(%2$s)", mNewOrder.getSend_address_floor(), mNewOrder.getSend_details_address()) : mNewOrder.getSend_address_floor();
    }

    public String formatEndAddressDetail() {
        return !TextUtils.isEmpty(mNewOrder.getReci_details_address()) ? String.format("%1$s(%2$s)", mNewOrder.getReci_address_floor(), mNewOrder.getReci_details_address()) : mNewOrder.getReci_address_floor();
    }

    public String formatIncome() {
        // An empty income string becomes 0, but a non-numeric one still throws
        // NumberFormatException.
        float income = !TextUtils.isEmpty(mNewOrder.getDispatch_income()) ? Float.parseFloat(mNewOrder.getDispatch_income()) : 0;
        return String.format(MyApplication.getInstance().getString(R.string.format_price), income);
    }

    /**
     * Returns a signed long: milliseconds remaining while on time, a value at or below zero once
     * overdue, 0 for a reservation not yet inside its window, or the full delivery allowance when
     * no dispatch is in progress.
     */
    public long formatTimeDeliveryBusiness() {
        long reservation = Long.parseLong(mNewOrder.getReservation_time()) * 1000;
        long deliveryTime = Long.parseLong(mNewOrder.getDelivery_time()) * 60 * 1000; // 时间毫秒
        long now = TimeUtils.getNowMills();
        if (reservation > 0) {// 预约单
            if (now > reservation) {
                long timeOut = (int) ((reservation - now) / 60 / 1000 + 0.5f); // +0.5四舍五入
                return timeOut;
            }

            //当前时间 >= 预约送达时间 - 送达时长    表示该去送达了
            if (now >= reservation - deliveryTime) {
                return reservation - now;
            }
            return 0;
        } else {
            // An order counts as in progress only with a positive dispatch_id and a dispatch start
            // time; otherwise the full allowance is returned at the end.
            if (mNewOrder.getDispatch_id() > 0) {
                if (mNewOrder.getDispatch_start_time() != null && !TextUtils.isEmpty(mNewOrder.getDispatch_start_time())) {
                    if (!TextUtils.isEmpty(mNewOrder.getTostore_time())) { // 已到店
                        long start_time = TimeUtils.string2Millis(mNewOrder.getDispatch_start_time()); // 出发时间
                        long tostore_time = TimeUtils.string2Millis(mNewOrder.getTostore_time()); // 到店时间
                        if (TextUtils.isEmpty(mNewOrder.getGet_goods_time())) { // 未取货
                            // Before pickup, the result is fixed at the moment of store arrival.
                            // With a start at 10:00, store arrival at 10:12 and 30 minutes
                            // allowed, the result is 18 minutes in ms, whatever the current time.
                            long to_store = tostore_time - start_time;
                            if (to_store <= deliveryTime) { // 送达 = 出发时间 + 预计送达时长 - 到店实际时间
                                return start_time + deliveryTime - tostore_time;
                            } else {
                                return (int) ((deliveryTime - (to_store)) / 60 / 1000 + 0.5f);
                            }
                        } else {
                            // After pickup, the wait at the store is subtracted from elapsed time,
                            // so the clock pauses between arrival and pickup. Start 10:00, store
                            // 10:12, pickup 10:20, now 10:25, with 30 minutes allowed: to_store is
                            // 25 - 8 = 17 minutes and the result is 30 + 8 - 25 = 13 minutes.
                            long get_store = TimeUtils.string2Millis(mNewOrder.getGet_goods_time()) - tostore_time; // 取货时长
                            long to_store = now - start_time - get_store;
                            if (to_store <= deliveryTime) {
                                return start_time + deliveryTime + get_store - now;
                            } else {
                                return (int) ((deliveryTime - to_store) / 60 / 1000 + 0.5f);
                            }
                        }

                    }
                    // 未到店
                    long start_time = TimeUtils.string2Millis(mNewOrder.getDispatch_start_time()); // 出发时间
                    // Not yet at the store, so all time since dispatch start counts, and the
                    // remainder is start plus allowance minus now.
                    long to_store = now - start_time;
                    if (to_store <= deliveryTime) {
                        return start_time + deliveryTime - now;
                    } else {
                        return (int) ((deliveryTime - to_store) / 60 / 1000 + 0.5f);
                    }
                }
            }
            return deliveryTime;
        }


    }

    /**
     * Builds a breakdown such as "含reward+tip+transfer". The first part added gets the "含" prefix,
     * and later parts are joined with "+". The reward balance and the fee count only when above 0,
     * while the transfer reward counts whenever it is nonzero, so a negative transfer is also
     * shown. When none apply, the result is empty. Each value is parsed as a double for the check
     * and as a float for formatting.
     */
    public String formatFee() {
        StringBuilder rewardText = new StringBuilder();

        if (!TextUtils.isEmpty(mNewOrder.getReward_balance()) && Double.parseDouble(mNewOrder.getReward_balance()) > 0) {
            rewardText.append("含");
            rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_reward_balance), Float.parseFloat(mNewOrder.getReward_balance())));
        }

        if (!TextUtils.isEmpty(mNewOrder.getFee()) && Double.parseDouble(mNewOrder.getFee()) > 0) {
            if (rewardText.length() == 0) {
                rewardText.append("含");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_tip), Float.parseFloat(mNewOrder.getFee())));

            } else {
                rewardText.append("+");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_tip), Float.parseFloat(mNewOrder.getFee())));
            }
        }
        if (!TextUtils.isEmpty(mNewOrder.getTransfer_reward()) && Double.parseDouble(mNewOrder.getTransfer_reward()) != 0) {
            if (rewardText.length() == 0) {
                rewardText.append("含");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_reward), Float.parseFloat(mNewOrder.getTransfer_reward())));
            } else {
                rewardText.append("+");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_reward), Float.parseFloat(mNewOrder.getTransfer_reward())));
            }

        }
        return rewardText.toString();
    }



    /**
     * Produces the same text as formatFee, but reads the order passed in rather than the wrapped
     * one, so it works for any order bean.
     */
    public String getFeeString(NewOrderBean2.OrderListBean newOrder) {

        StringBuilder rewardText = new StringBuilder();

        if (!TextUtils.isEmpty(newOrder.getReward_balance()) && Double.parseDouble(newOrder.getReward_balance()) > 0) {
            rewardText.append("含");
            rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_reward_balance), Float.parseFloat(newOrder.getReward_balance())));
        }

        if (!TextUtils.isEmpty(newOrder.getFee()) && Double.parseDouble(newOrder.getFee()) > 0) {
            if (rewardText.length() == 0) {
                rewardText.append("含");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_tip), Float.parseFloat(newOrder.getFee())));

            } else {
                rewardText.append("+");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_tip), Float.parseFloat(newOrder.getFee())));
            }
        }
        if (!TextUtils.isEmpty(newOrder.getTransfer_reward()) && Double.parseDouble(newOrder.getTransfer_reward()) != 0) {
            if (rewardText.length() == 0) {
                rewardText.append("含");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_reward), Float.parseFloat(newOrder.getTransfer_reward())));
            } else {
                rewardText.append("+");
                rewardText.append(String.format(MyApplication.getInstance().getString(R.string.format_reward), Float.parseFloat(newOrder.getTransfer_reward())));
            }

        }
        return rewardText.toString();
    }


}
