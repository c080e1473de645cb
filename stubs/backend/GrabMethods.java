// Part of the backend's stand-in (see BackendServer): grabbing pool orders (single, photo,
// package), taking over a transfer offer, and the platform's auto-dispatch offers.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.OFF_DUTY;
import static backend.BackendServer.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class GrabMethods {

    /** Deposit unpaid, deposit below the quota, insurance not bought: the app sends the rider to pay. */
    static final int NO_BOND = 406, LOW_BOND = 407, NO_INSURANCE = 411;
    /** Seconds a rider has to answer an auto-dispatch when settings "change_dispatch_time" is unset. */
    private static final int DISPATCH_SECONDS = 60;

    private GrabMethods() {
    }

    static void install(BackendServer s) {
        s.on("order.roborder", "method,order_id",
                c -> grab(c, Arrays.asList(c.str("order_id")), "1".equals(c.str("auto_dispatch")), false));
        s.on("photoorder.roborder", "method,order_id", c -> grab(c, Arrays.asList(c.str("order_id")), false, true));
        s.on("order.roborderontheway", "method,order_ids",
                c -> grab(c, Arrays.asList(c.str("order_ids").split(",")), false, false));
        s.on("order.transferorderreceive", GrabMethods::receiveTransfer);
        s.on("autodispatch.autodispatchlist", GrabMethods::dispatchList);
        s.on("autodispatch.dispatchrefuse", GrabMethods::refuseDispatch);
    }

    // ---- Rules ----

    /** Waiting for a rider and not held for an auto-dispatch answer. */
    static boolean inPool(Order order) {
        return order.status == Order.WAITING && order.riderId == 0 && order.dispatchTo == 0;
    }

    /** A transfer offer the rider may see: open to any rider or made to this one. */
    static boolean transferOpenTo(Order order, Rider rider) {
        return order.transferFrom != 0 && order.riderId == order.transferFrom
                && (order.transferTo == 0 || order.transferTo == rider.id);
    }

    /** Within settings "grab_distance" km of the rider's last position (any distance when unset or 0). */
    static boolean inReach(BackendServer s, Order order, Rider rider) {
        double range = number(s.settings.get("grab_distance"));
        return range <= 0 || !rider.hasPosition() || order.distanceFrom(rider) <= range;
    }

    /** A dedicated (专送, is_zhuan=1) order only for a rider with no order in hand. */
    static boolean exclusiveAllowed(BackendServer s, Order order, Rider rider) {
        if (!"1".equals(String.valueOf(order.extra.get("is_zhuan")))) return true;
        for (Order held : s.orders.values()) {
            if (held.riderId == rider.id && (held.status == Order.TAKEN || held.status == Order.DELIVERING)) return false;
        }
        return true;
    }

    /**
     * Takes orders only on duty, not while a failed spot check limits the rider, with the deposit
     * quota paid and, when the platform asks, the insurance bought.
     */
    static void mayTakeOrders(BackendServer s, Rider rider) {
        if (rider.workStatus != 1) throw new BackendServer.Fail(OFF_DUTY, "当前处于休息状态，开工后才能接单");
        if (!rider.spotChecks.isEmpty()) {
            ExtraMethods.SpotCheck check = rider.spotChecks.get(rider.spotChecks.size() - 1);
            long now = BackendServer.now();
            // A check whose photo is overdue counts as failed.
            if ((check.status == 4 || check.status == 1 && now > check.deadline) && now < check.limitUntil) {
                throw new BackendServer.Fail(NO_DATA, "抽检未通过，限制接单中");
            }
        }
        double quota = number(s.settings.get("bond_quota"));
        if (quota > 0 && rider.bondBalance <= 0) throw new BackendServer.Fail(NO_BOND, "您未缴纳保证金，请前去缴纳");
        if (quota > 0 && rider.bondBalance < quota) {
            throw new BackendServer.Fail(LOW_BOND, "您的保证金已低于限额，请前去充值！");
        }
        if ("1".equals(String.valueOf(s.settings.get("pingan_insure_switch"))) && !rider.insured) {
            throw new BackendServer.Fail(NO_INSURANCE, "您还未开通平台保险，请先开通后再接单");
        }
    }

    /** Auto-dispatch offers not answered in time go back to the pool. */
    static void expireDispatches(BackendServer s) {
        long limit = dispatchSeconds(s);
        for (Order order : s.orders.values()) {
            if (order.dispatchTo != 0 && BackendServer.now() - order.dispatchedAt > limit) order.dispatchTo = 0;
        }
    }

    private static long dispatchSeconds(BackendServer s) {
        double seconds = number(s.settings.get("change_dispatch_time"));
        return seconds > 0 ? (long) seconds : DISPATCH_SECONDS;
    }

    static double number(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An order as offered to the rider in a list: is_can_roborder (1 may grab, 2 not while holding
     * orders) and, for a transfer offer, who offers it, the reward and the status the app reads
     * (2 to be picked up, 6 on its way).
     */
    static Map<String, Object> offerJson(BackendServer s, Order order, Rider viewer) {
        Map<String, Object> json = OrderMethods.listJson(order, viewer);
        json.put("is_can_roborder", exclusiveAllowed(s, order, viewer) ? 1 : 2);
        if (order.transferFrom != 0) {
            Rider from = s.riders.get(order.transferFrom);
            json.put("transfer_order", 1);
            json.put("transfer_id", String.valueOf(order.transferFrom));
            json.put("transfer_reward", order.transferReward);
            json.put("status", order.status == Order.DELIVERING ? 6 : 2);
            json.put("dispatch_id", order.transferFrom);
            json.put("dispatch_name", from == null ? "" : from.name);
            json.put("dispatch_mobile", from == null ? "" : from.mobile);
        }
        return json;
    }

    // ---- Methods ----

    /**
     * Grabs the orders, all or none: each must still wait in the pool (or be dispatched to this
     * rider), be within reach, and a dedicated one needs empty hands; auto_dispatch=1 accepts a
     * dispatch, which must still be this rider's. They go to the rider's pickup list; the other
     * riders are told with delNewOrder. The reply names the shop's first-order reward (settings
     * "new_shop_reward") when the rider takes a new shop's (new_shop_order=1) first order.
     */
    static Object grab(Call c, List<String> ids, boolean autoDispatch, boolean photo) {
        BackendServer s = c.server;
        Rider rider = c.rider();
        expireDispatches(s);
        mayTakeOrders(s, rider);
        List<Order> grabbed = new ArrayList<>();
        for (String id : ids) {
            Order order = s.orders.get(id.trim());
            boolean mine = order != null && order.dispatchTo == rider.id;
            if (order == null || order.status != Order.WAITING || order.riderId != 0 || (order.dispatchTo != 0 && !mine)) {
                throw new BackendServer.Fail(NO_DATA, "手慢了，订单已被抢走");
            }
            if (autoDispatch && !mine) throw new BackendServer.Fail(NO_DATA, "派单已超时，订单已重新派发");
            if (photo && !"1".equals(String.valueOf(order.extra.get("is_photo_order")))) {
                throw new BackendServer.Fail(NO_DATA, "该订单不是图文订单");
            }
            if (!mine && !inReach(s, order, rider)) throw new BackendServer.Fail(NO_DATA, "订单超出接单范围，请前往该区域接单");
            if (!exclusiveAllowed(s, order, rider)) {
                throw new BackendServer.Fail(NO_DATA, "您手中有配送中的订单，配送完成之前无法抢专人直送订单");
            }
            grabbed.add(order);
        }
        double shopReward = 0;
        for (Order order : grabbed) {
            if ("1".equals(String.valueOf(order.extra.get("new_shop_order"))) && !shopServed(s, order.shopId)) {
                shopReward += number(s.settings.get("new_shop_reward"));
            }
            order.riderId = rider.id;
            order.status = Order.TAKEN;
            order.grabbedAt = BackendServer.now();
            order.dispatchTo = 0;
            tellOthers(s, order, rider.id);
        }
        c.message = "抢单成功";
        return map("amount", "0.00", "shop_name", grabbed.get(0).shopName, "red_reward_name", "",
                "new_shop_reward", String.format(java.util.Locale.US, "%.2f", shopReward));
    }

    private static boolean shopServed(BackendServer s, String shopId) {
        for (Order order : s.orders.values()) {
            if (order.riderId != 0 && order.shopId.equals(shopId)) return true;
        }
        return false;
    }

    /** The order left the pool: every other rider's app reloads its lists. */
    private static void tellOthers(BackendServer s, Order order, int riderId) {
        for (Rider other : s.riders.values()) {
            if (other.id != riderId) s.push(other.id, "delNewOrder", map("order_id", order.id, "dispatch_id", riderId));
        }
    }

    /**
     * Takes over a transfer offer open to this rider: the order (still to be picked up or already
     * on its way) becomes theirs; both riders are told with successTransferOrder, the others with
     * delNewOrder.
     */
    static Object receiveTransfer(Call c) {
        BackendServer s = c.server;
        Rider rider = c.rider();
        Order order = s.orders.get(c.str("order_id"));
        if (order == null || !transferOpenTo(order, rider)) throw new BackendServer.Fail(NO_DATA, "该转单已失效");
        if (order.transferFrom == rider.id) throw new BackendServer.Fail(NO_DATA, "不能接收自己发起的转单");
        mayTakeOrders(s, rider);
        int from = order.transferFrom;
        order.riderId = rider.id;
        order.transferFrom = 0;
        order.transferTo = 0;
        order.handedOnBy = from;
        order.handedOnAt = BackendServer.now();
        Map<String, Object> data = map("order_id", order.id, "dispatch_id", rider.id);
        s.push(from, "successTransferOrder", data);
        s.push(rider.id, "successTransferOrder", data);
        for (Rider other : s.riders.values()) {
            if (other.id != rider.id && other.id != from) s.push(other.id, "delNewOrder", data);
        }
        c.message = "接单成功";
        return null;
    }

    /** Offers the order to the rider for an answer (test input, see BackendServer.dispatchOrder). */
    static void dispatch(BackendServer s, Order order, int riderId) {
        order.dispatchTo = riderId;
        order.dispatchedAt = BackendServer.now();
        s.push(riderId, "autoDispatch", map("order_id", order.id));
        tellOthers(s, order, riderId);
    }

    /** The orders dispatched to the rider and not yet answered, with the seconds allowed to answer. */
    static Object dispatchList(Call c) {
        BackendServer s = c.server;
        Rider rider = c.rider();
        expireDispatches(s);
        long seconds = dispatchSeconds(s);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : s.orders.values()) {
            if (order.dispatchTo == rider.id && order.status == Order.WAITING && order.riderId == 0) {
                Map<String, Object> json = offerJson(s, order, rider);
                json.put("push_order_time", order.dispatchedAt);
                json.put("change_dispatch_time", seconds);
                list.add(json);
            }
        }
        return map("auto_dispatch_set", map("change_dispatch_time", String.valueOf(seconds)), "list", list);
    }

    /** Refuses a dispatch: the order goes back to the pool and the riders on duty are told (newOrder). */
    static Object refuseDispatch(Call c) {
        BackendServer s = c.server;
        Rider rider = c.rider();
        expireDispatches(s);
        Order order = s.orders.get(c.str("order_id"));
        if (order == null || order.dispatchTo != rider.id) throw new BackendServer.Fail(NO_DATA, "派单已失效");
        order.dispatchTo = 0;
        Map<String, Object> data = map("order_id", order.id, "first_push", "0", "order_array", order.json(null));
        for (Rider other : s.riders.values()) {
            if (other.id != rider.id && other.workStatus == 1) s.push(other.id, "newOrder", data, true);
        }
        c.message = "已拒绝";
        return null;
    }
}
