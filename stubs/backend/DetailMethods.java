// Part of the backend's stand-in (see BackendServer): one order as its detail screen shows it, the
// rider's orders on the map, cancelling, offering an order for transfer (and withdrawing it or
// raising its reward) and the rider's feedback on orders.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.money;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DetailMethods {

    /** Feedback entries per page of order.feedbacklists. */
    private static final int PAGE_SIZE = 10;

    private DetailMethods() {
    }

    static void install(BackendServer s) {
        s.on("order.orderdetail", DetailMethods::detail);
        s.on("order.orderlabels", DetailMethods::labels);
        s.on("order.cancelorder", "method,order_id", DetailMethods::cancel);
        s.on("order.transferorder", DetailMethods::offerTransfer);
        s.on("order.transferordercancel", DetailMethods::withdrawTransfer);
        s.on("order.transferorderreward", DetailMethods::raiseReward);
        s.on("order.feedback", DetailMethods::feedback);
        s.on("order.feedbacklists", DetailMethods::feedbackList);
    }

    // ---- Rules ----

    /** The order the rider holds, or 400. */
    private static Order held(Call c, Rider rider) {
        Order order = c.server.orders.get(c.str("order_id"));
        if (order == null || order.riderId != rider.id) throw new BackendServer.Fail(NO_DATA, "订单不存在");
        return order;
    }

    /** Taken and not yet picked up, with no transfer offer open: the rider may give it up. */
    private static boolean cancellable(Order order) {
        if (order.transferFrom != 0) return false;
        if (order.status == Order.TAKEN) return true;
        // Help-shift orders (types 5, 6) may be given up until the rider reports arrival.
        return (order.type == 5 || order.type == 6) && order.status == Order.DELIVERING && order.deliveredAt == 0;
    }

    /** Yes when the extra field is "1" (or 1). */
    private static boolean flag(Order order, String field) {
        return "1".equals(String.valueOf(order.extra.get(field)));
    }

    /** An insured price other than none or zero. */
    private static boolean insured(Order order) {
        return GrabMethods.number(order.extra.get("insured_price")) > 0;
    }

    private static String time(long seconds) {
        return seconds <= 0 ? null : BackendServer.time(seconds);
    }

    /** Tells the riders who may take the offer (and its maker) to reload their lists. */
    private static void tellOffer(BackendServer s, Order order, Rider maker, boolean offered) {
        Map<String, Object> data = map("order_id", order.id, "dispatch_id", maker.id);
        s.push(maker.id, offered ? "transferOrder" : "cancelTransferOrder", data);
        for (Rider other : s.riders.values()) {
            if (other.id == maker.id || other.workStatus != 1) continue;
            if (order.transferTo == 0 || order.transferTo == other.id) s.push(other.id, "transferOrder", data);
        }
    }

    // ---- Methods ----

    /**
     * The order as the detail screen reads it, for the rider who holds it, may grab it from the pool
     * (or answer its dispatch) or may take it over as a transfer offer; its status is the step the
     * screen acts on: 1 to grab, 2 to pick up, 6 to deliver. Distances are from lat/lon when sent.
     */
    static Object detail(Call c) {
        BackendServer s = c.server;
        Rider rider = c.rider();
        GrabMethods.expireDispatches(s);
        Order order = s.orders.get(c.str("order_id"));
        boolean pool = order != null && order.status == Order.WAITING && order.riderId == 0
                && (order.dispatchTo == 0 || order.dispatchTo == rider.id);
        boolean offer = order != null && order.riderId != rider.id && GrabMethods.transferOpenTo(order, rider);
        if (order == null || !(pool || offer || order.riderId == rider.id)) {
            throw new BackendServer.Fail(NO_DATA, "订单不存在或已被其他骑手接单");
        }
        Rider viewer = rider;
        double lat = GrabMethods.number(c.str("lat")), lon = GrabMethods.number(c.str("lon"));
        if (lat != 0 || lon != 0) {
            viewer = new Rider(rider.id, rider.mobile, rider.password);
            viewer.setPosition(lat, lon);
        }
        Map<String, Object> json = OrderMethods.listJson(order, viewer);
        String status;
        if (pool) {
            status = "1";
        } else if (order.status == Order.TAKEN) {
            status = "2";
        } else if (order.status == Order.DELIVERING) {
            status = "6";
        } else {
            status = String.valueOf(order.status);
        }
        json.put("status", status);
        json.put("transfer_order", order.transferFrom != 0 ? 1 : 0);
        json.put("transfer_reward", order.transferReward);
        json.put("is_can_roborder", pool ? (GrabMethods.exclusiveAllowed(s, order, rider) ? 1 : 2) : offer ? 1 : 0);
        boolean mine = order.riderId == rider.id;
        json.put("can_order", mine && cancellable(order) ? 1 : 0);
        json.put("cancel_order_distance", "确认取消该订单吗？");
        json.put("is_feedback", mine && order.feedbackBy == 0 ? 1 : 0);
        json.put("is_transfer_time", mine && (order.status == Order.TAKEN || order.status == Order.DELIVERING) ? 1 : 0);
        json.put("order_time", time(order.paidAt));
        json.put("dispatch_start_time", time(order.grabbedAt));
        json.put("tostore_time", time(order.toStoreAt));
        json.put("get_goods_time", time(order.takenAt));
        json.put("delivered_time", time(order.deliveredAt));
        json.put("dispatch_end_time", time(order.doneAt));
        json.put("pickup_photo_url", order.pickupPhoto.isEmpty() ? null : order.pickupPhoto);
        json.put("success_photo_url", order.successPhoto.isEmpty() ? null : order.successPhoto);
        Object[] defaults = {"give_price", "0.00", "dispatch_order_money", order.income, "goods_kg", "1",
                "res_type", "", "source_name", "", "collect_name", "", "vehicle", "2", "is_incubator", "0",
                "is_invoice", "0", "is_save_addr", "0", "extension_number", "0", "reservation_date_new", "",
                "retention_type", "1", "dispatch_income_type", "0", "to_store_time", 0, "new_user", 0};
        for (int i = 0; i < defaults.length; i += 2) json.putIfAbsent((String) defaults[i], defaults[i + 1]);
        return json;
    }

    /** The rider's orders on the map: to pick up (2, at the store) and on their way (6, at the receiver). */
    static Object labels(Call c) {
        Rider rider = c.rider();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId != rider.id || (order.status != Order.TAKEN && order.status != Order.DELIVERING)) continue;
            list.add(map("order_id", Integer.parseInt(order.id), "status", order.status == Order.TAKEN ? "2" : "6",
                    "send_latit", order.sendLat, "send_longit", order.sendLon,
                    "reci_latit", String.valueOf(order.reciLat), "reci_longit", String.valueOf(order.reciLon)));
        }
        return list;
    }

    /** Gives up an order not yet picked up (a help-shift one until arrival): it ends as cancelled. */
    static Object cancel(Call c) {
        Order order = held(c, c.rider());
        if (!cancellable(order)) throw new BackendServer.Fail(NO_DATA, "该订单当前不能取消");
        order.status = Order.CANCELLED;
        order.cancelledAt = BackendServer.now();
        c.message = "订单已取消";
        return null;
    }

    /**
     * Offers an order in hand (to pick up or on its way) to another rider: receiver_id names one,
     * empty offers it to all. Only while the platform allows transfers (transfer_switch 1), for an
     * order that is not dedicated, freight-collect, photo or insured, and not already offered. The
     * named rider's app opens the offer (oneTransferOrder); the others' lists reload.
     */
    static Object offerTransfer(Call c) {
        BackendServer s = c.server;
        Rider rider = c.rider();
        Order order = held(c, rider);
        if (order.status != Order.TAKEN && order.status != Order.DELIVERING) {
            throw new BackendServer.Fail(NO_DATA, "该订单当前不能转单");
        }
        if (order.transferFrom != 0) throw new BackendServer.Fail(NO_DATA, "该订单已在转单中");
        if (GrabMethods.number(s.settings.get("transfer_switch")) != 1) throw new BackendServer.Fail(NO_DATA, "平台暂未开放转单");
        if (flag(order, "is_zhuan") || flag(order, "is_freight_collect") || flag(order, "is_photo_order") || insured(order)) {
            throw new BackendServer.Fail(NO_DATA, "该订单不支持转单");
        }
        int to = 0;
        String receiver = c.str("receiver_id").trim();
        if (!receiver.isEmpty()) {
            Rider target = null;
            try {
                target = s.riders.get(Integer.parseInt(receiver));
            } catch (NumberFormatException ignored) {
                // an id that is no number names no rider
            }
            if (target == null || target.id == rider.id) throw new BackendServer.Fail(NO_DATA, "接收骑手不存在");
            to = target.id;
        }
        order.transferFrom = rider.id;
        order.transferTo = to;
        order.transferReward = "0";
        tellOffer(s, order, rider, true);
        if (to != 0) {
            s.push(to, "oneTransferOrder", map("order_id", order.id,
                    "order_array", GrabMethods.offerJson(s, order, s.riders.get(to))));
        }
        c.message = "转单已发起，等待骑手接单";
        return null;
    }

    /** Withdraws the rider's open offer; the order stays theirs. */
    static Object withdrawTransfer(Call c) {
        Rider rider = c.rider();
        Order order = held(c, rider);
        if (order.transferFrom != rider.id) throw new BackendServer.Fail(NO_DATA, "转单已失效");
        tellOffer(c.server, order, rider, false);
        order.transferFrom = 0;
        order.transferTo = 0;
        order.transferReward = "0";
        c.message = "已取消转单";
        return null;
    }

    /** Adds reward_fee yuan to the reward of the rider's open offer. */
    static Object raiseReward(Call c) {
        Rider rider = c.rider();
        Order order = held(c, rider);
        if (order.transferFrom != rider.id) throw new BackendServer.Fail(NO_DATA, "转单已失效");
        double fee = GrabMethods.number(c.str("reward_fee"));
        if (fee <= 0) throw new BackendServer.Fail(NO_DATA, "请输入正确的加价金额");
        order.transferReward = money(GrabMethods.number(order.transferReward) + fee);
        tellOffer(c.server, order, rider, true);
        c.message = "加价成功";
        return null;
    }

    /** The rider's feedback on an order in hand, once per order; img lists image urls by commas. */
    static Object feedback(Call c) {
        Rider rider = c.rider();
        Order order = held(c, rider);
        if (order.feedbackBy != 0) throw new BackendServer.Fail(NO_DATA, "该订单已反馈过");
        String content = c.str("content").trim();
        if (content.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入反馈内容");
        order.feedbackBy = rider.id;
        order.feedbackAt = BackendServer.now();
        order.feedback = content;
        order.feedbackImgs = String.join(";", c.str("img").isEmpty() ? new String[0] : c.str("img").split(","));
        c.message = "反馈成功";
        return null;
    }

    /** The rider's feedback, newest first, PAGE_SIZE a page; 400 when there is none. */
    static Object feedbackList(Call c) {
        Rider rider = c.rider();
        List<Order> sent = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.feedbackBy == rider.id) sent.add(order);
        }
        // Within the same second, the later order first.
        sent.sort((a, b) -> a.feedbackAt != b.feedbackAt ? Long.compare(b.feedbackAt, a.feedbackAt)
                : Integer.compare(Integer.parseInt(b.id), Integer.parseInt(a.id)));
        if (sent.isEmpty()) throw new BackendServer.Fail(NO_DATA, "暂无数据");
        int page = Math.max(1, c.num("page", 1));
        int maxPage = (sent.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(sent.size(), page * PAGE_SIZE); i++) {
            Order order = sent.get(i);
            list.add(map("order_number", order.number, "create_time", time(order.feedbackAt),
                    "feedback", order.feedback, "reply_content", order.feedbackReply,
                    "read_time", time(order.feedbackReadAt), "feedback_imgs", order.feedbackImgs));
        }
        return map("page", page, "max_page", maxPage, "list", list);
    }
}
