// Part of the backend's stand-in (see BackendServer): the history methods the app calls. History is
// read from the orders' state: the rider's orders in progress, delivered (DONE) and cancelled, their
// times and income, the high-opinion photo and the appeal on a retention deduction.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.time;
import static backend.BackendServer.money;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class HistoryMethods {

    static final int PAGE_SIZE = 10;
    /** Income paid for a high-opinion photo once the review passes. */
    static final String GOOD_MONEY = "2.00";
    /** Status text of an order in the app's history (in progress: taken / on its way; done; cancelled). */
    static final String TAKEN = "2", DELIVERING = "6", DONE = "7", CANCELLED = "9";

    private HistoryMethods() {
    }

    static void install(BackendServer s) {
        s.on("order.historyorderalllistv2", c -> list(c, o -> true));
        s.on("order.historyorderthelistv2", c -> list(c, o -> o.status != Order.DONE && o.status != Order.CANCELLED));
        s.on("order.historyorderalreadylistv2", c -> list(c, o -> o.status == Order.DONE));
        s.on("order.historyordercancellistv2", c -> list(c, o -> o.status == Order.CANCELLED));
        s.on("order.historyorderdetails", HistoryMethods::detail);
        s.on("order.dispatchplan", HistoryMethods::plan);
        s.on("order.goodorderphoto", HistoryMethods::goodPhoto);
        s.on("info.daystatistics", HistoryMethods::today);
        s.on("info.monthlystatistics", HistoryMethods::months);
        s.on("order.abnormalorder", HistoryMethods::appeal);
        s.on("order.appeallist", HistoryMethods::appeals);
    }

    /** The rider's orders that have left the pool (held, delivered or cancelled), newest placed first. */
    private static List<Order> mine(Call c, Rider rider) {
        List<Order> list = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.status != Order.WAITING) list.add(order);
        }
        list.sort((a, b) -> Long.compare(b.paidAt, a.paidAt));
        return list;
    }

    /** The rider's order with order_id; others' orders and unknown ids are refused. */
    private static Order own(Call c, Rider rider) {
        Order order = c.server.orders.get(c.str("order_id"));
        if (order == null || order.riderId != rider.id || order.status == Order.WAITING) {
            throw new BackendServer.Fail(NO_DATA, "订单不存在");
        }
        return order;
    }

    private static String status(Order order) {
        if (order.status == Order.DONE) return DONE;
        if (order.status == Order.CANCELLED) return CANCELLED;
        return order.status == Order.DELIVERING ? DELIVERING : TAKEN;
    }

    /** When it ended: delivered or cancelled; 0 while in progress. */
    private static long finished(Order order) {
        return order.status == Order.DONE ? order.doneAt : order.status == Order.CANCELLED ? order.cancelledAt : 0;
    }

    /** Income is paid out the day after delivery (T+1): "1" paid, "0" still to come. */
    private static String incomeType(Order order) {
        return order.status == Order.DONE && order.doneAt < startOfDay(0) ? "1" : "0";
    }

    /** What the order earned: the income once delivered, nothing when cancelled. */
    private static double earned(Order order) {
        return order.status == Order.CANCELLED ? 0 : Double.parseDouble(order.income);
    }

    private static boolean late(Order order) {
        return order.status == Order.DONE && order.doneAt > order.paidAt + order.deliveryMinutes * 60L;
    }

    /** The list fields of HistoryOrderBean.OrderBean; the order's own extra fields win. */
    private static Map<String, Object> row(Order order) {
        Map<String, Object> json = order.json(null);
        json.putAll(map("status", status(order), "order_time", time(order.paidAt),
                "finish_time", finished(order) == 0 ? "" : time(finished(order)),
                "dispatch_income_type", incomeType(order),
                "is_good_reputation", order.goodReputation, "good_reputation_photo", order.goodPhoto,
                "retention_dec_money", order.deduction, "retention_type", order.deduction > 0 ? "1" : "0",
                "reason_status", order.appealStatus, "is_reservation", "0", "reservation_time", "0"));
        json.putAll(order.extra);
        return json;
    }

    /**
     * One page (page_size 10) of the rider's orders that match and were placed between start_date
     * and end_date (either may be empty). count is the number of pages, count_money what the listed
     * orders earn, soon_order how many delivered orders still wait for their income.
     */
    static Object list(Call c, Predicate<Order> match) {
        Rider rider = c.rider();
        long from = c.str("start_date").isEmpty() ? Long.MIN_VALUE : date(c, "start_date");
        long to = c.str("end_date").isEmpty() ? Long.MAX_VALUE : date(c, "end_date") + 86400;
        if (from >= to) throw new BackendServer.Fail(NO_DATA, "开始日期不能大于结束日期");
        List<Order> found = new ArrayList<>();
        double money = 0;
        int soon = 0;
        for (Order order : mine(c, rider)) {
            if ("0".equals(incomeType(order)) && order.status == Order.DONE) soon++;
            if (!match.test(order) || order.paidAt < from || order.paidAt >= to) continue;
            found.add(order);
            money += earned(order);
        }
        int page = Math.max(1, c.num("page", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) rows.add(row(found.get(i)));
        return map("count", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE, "count_money", money,
                "count_order", String.valueOf(found.size()), "soon_order", String.valueOf(soon), "order", rows);
    }

    static Object detail(Call c) {
        Order order = own(c, c.rider());
        boolean refunded = order.appealStatus == 2;
        Map<String, Object> json = row(order);
        json.putAll(map("vehicle", "2", "res_type", "", "source_name", "", "source_icon", "", "is_photo_order", 0,
                "photo_order_url", "", "is_incubator", "0", "is_save_addr", "0", "give_price", "0.00",
                "admin_phone", c.server.servicePhone, "extension_number", "0", "balance_type", "0",
                "remark_img", "", "pickup_photo_url", order.pickupPhoto, "success_photo_url", order.successPhoto,
                "is_issue_good_money", order.goodReview, "transfer_reward", order.transferReward,
                "dispatch_order_money", order.income, "dispatch_income", money(earned(order)),
                "dec_money", money(refunded ? 0 : order.deduction),
                "dispatch_good_reputation_money", order.goodReview == 1 ? GOOD_MONEY : "0.00"));
        for (String key : new String[]{"holiday_money_income", "appointment_money_income",
                "night_money_income", "weather_money", "reward_one", "kilometre_money", "fastigium_money",
                "zhuan_money_income", "total_money", "insurance_money", "total_insure_money", "penalty_money",
                "to_store_abnormal", "repack_amount", "new_shop_reward"}) {
            json.put(key, "0.00");
        }
        json.putAll(order.extra);
        return json;
    }

    /** The order's progress steps (the app sends the order id as date), each with its time. */
    static Object plan(Call c) {
        Rider rider = c.rider();
        Order order = c.server.orders.get(c.str("date"));
        if (order == null || order.riderId != rider.id) throw new BackendServer.Fail(NO_DATA, "订单不存在");
        List<Map<String, Object>> steps = new ArrayList<>();
        long[] times = {order.paidAt, order.grabbedAt, order.toStoreAt, order.takenAt, order.deliveredAt};
        String[] texts = {"用户下单", "骑手接单", "到达商家", "骑手取货", "到达收货地址"};
        for (int i = 0; i < times.length; i++) {
            if (times[i] > 0) steps.add(map("time", time(times[i]), "text", texts[i], "status", "已完成"));
        }
        if (order.status == Order.DONE) {
            steps.add(map("time", time(order.doneAt), "text", "订单送达", "status", late(order) ? "超时送达" : "准时送达"));
        } else if (order.status == Order.CANCELLED) {
            steps.add(map("time", time(order.cancelledAt), "text", "订单取消", "status", "已取消"));
        }
        return steps;
    }

    /** The photo of a well-rated delivered order; sent once, then reviewed. */
    static Object goodPhoto(Call c) {
        Order order = own(c, c.rider());
        String photo = c.str("good_reputation_photo");
        if (order.status != Order.DONE || order.goodReputation != 1) throw new BackendServer.Fail(NO_DATA, "该订单不是好评订单");
        if (!order.goodPhoto.isEmpty()) throw new BackendServer.Fail(NO_DATA, "好评图片已上传");
        if (photo.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请上传好评图片");
        order.goodPhoto = photo;
        order.goodReview = 0;
        c.message = "上传成功";
        return null;
    }

    /** Today's figures: orders ended today (delivered or cancelled), delivered, km, late, cancelled. */
    static Object today(Call c) {
        Rider rider = c.rider();
        int[] n = new int[4];
        double km = count(c, rider, startOfDay(0), startOfDay(1), n);
        return map("comp_order_num", String.valueOf(n[0] + n[3]), "success_count", String.valueOf(n[0]),
                "delivery_mileage", money(km), "overtime_order", String.valueOf(n[1]),
                "cancel_order", String.valueOf(n[3]), "transfer_order", String.valueOf(n[2]));
    }

    /** One row per month in which the rider ended an order, newest first. */
    static Object months(Call c) {
        Rider rider = c.rider();
        Map<String, long[]> months = new LinkedHashMap<>();
        for (Order order : mine(c, rider)) {
            if (finished(order) == 0) continue;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(finished(order) * 1000);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
            long start = calendar.getTimeInMillis() / 1000;
            calendar.add(Calendar.MONTH, 1);
            months.put(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(start * 1000)),
                    new long[]{start, calendar.getTimeInMillis() / 1000});
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, long[]> month : months.entrySet()) {
            int[] n = new int[4];
            double km = count(c, rider, month.getValue()[0], month.getValue()[1], n);
            list.add(map("date_title", month.getKey(), "success_count", String.valueOf(n[0]),
                    "delivery_mileage", money(km), "overtime_order", String.valueOf(n[1]),
                    "cancel_order", String.valueOf(n[3]), "transfer_order", String.valueOf(n[2])));
        }
        list.sort((a, b) -> ((String) b.get("date_title")).compareTo((String) a.get("date_title")));
        return list;
    }

    /**
     * Counts the orders that ended in [from, to): n = {delivered, late, handed on by transfer,
     * cancelled}; returns the km delivered (store to receiver).
     */
    private static double count(Call c, Rider rider, long from, long to, int[] n) {
        double km = 0;
        for (Order order : c.server.orders.values()) {
            if (order.handedOnBy == rider.id && order.handedOnAt >= from && order.handedOnAt < to) n[2]++;
        }
        for (Order order : mine(c, rider)) {
            long end = finished(order);
            if (end < from || end >= to || end == 0) continue;
            if (order.status == Order.DONE) {
                n[0]++;
                if (late(order)) n[1]++;
                km += Order.km(order.sendLat, order.sendLon, order.reciLat, order.reciLon);
            } else {
                n[3]++;
            }
        }
        return km;
    }

    /** An appeal on the deduction of the rider's order: the text, the amount as reason, photos (csv). */
    static Object appeal(Call c) {
        Order order = own(c, c.rider());
        if (order.deduction <= 0) throw new BackendServer.Fail(NO_DATA, "该订单没有扣款，无需申诉");
        if (order.appealStatus != 0) throw new BackendServer.Fail(NO_DATA, "该订单已申诉，请勿重复提交");
        if (c.str("content").trim().isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入申诉说明");
        order.appealStatus = 1;
        order.appealContent = c.str("content");
        order.appealImg = c.str("img");
        order.appealAt = BackendServer.now();
        c.message = "申诉已提交";
        return null;
    }

    /** The rider's appeals, newest first, page_size a page; count is the number of pages. */
    static Object appeals(Call c) {
        Rider rider = c.rider();
        List<Order> appealed = new ArrayList<>();
        for (Order order : mine(c, rider)) {
            if (order.appealStatus != 0) appealed.add(order);
        }
        appealed.sort((a, b) -> Long.compare(b.appealAt, a.appealAt));
        int size = Math.max(1, c.num("page_size", PAGE_SIZE)), page = Math.max(1, c.num("page", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(appealed.size(), page * size); i++) {
            Order order = appealed.get(i);
            rows.add(map("order_id", order.id, "order_number", order.number, "reason", order.appealContent,
                    "reason_img", order.appealImg, "reason_time", time(order.appealAt),
                    "send_address", order.sendAddress, "reci_address", order.reciAddress,
                    "reason_status", order.appealStatus));
        }
        return map("count", (appealed.size() + size - 1) / size, "data", rows);
    }

    // ---- helpers ----

    /** Seconds at the start of today plus days. */
    private static long startOfDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis() / 1000;
    }

    /** A "yyyy-M-d" param (zero padded or not) as the seconds its day starts at. */
    private static long date(Call c, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        format.setLenient(false);
        try {
            return format.parse(c.str(key).trim()).getTime() / 1000;
        } catch (ParseException e) {
            throw new BackendServer.Fail(NO_DATA, "日期格式错误");
        }
    }
}
