// Part of the stand-in backend (see BackendServer): the order pool and the rider's order lists.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.OFF_DUTY;
import static backend.BackendServer.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OrderMethods {

    static void install(BackendServer s) {
        s.on("gateway.orderlist", "method", OrderMethods::pool);
        s.on("gateway.takegoodslist", "method", c -> held(c, Order.TAKEN, "暂无待取货订单"));
        s.on("gateway.havetakenlist", "method", c -> held(c, Order.DELIVERING, "暂无待送达订单"));
    }

    /** The lists are only for a rider on duty. */
    private static Rider onDuty(Call c) {
        Rider rider = c.rider();
        if (rider.workStatus != 1) throw new BackendServer.Fail(OFF_DUTY, "当前处于休息状态，开工后才能接单");
        return rider;
    }

    /**
     * The orders waiting in the pool. With is_order_filter=1 and a shop_id or order_type, those
     * that match come in filter_order_list and the rest in order_list. 400 when the pool is empty.
     */
    static Object pool(Call c) {
        Rider rider = onDuty(c);
        String shop = c.str("shop_id"), type = c.str("order_type");
        boolean filtering = "1".equals(c.str("is_order_filter")) && !(shop.isEmpty() && type.isEmpty());
        List<Order> waiting = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.status == Order.WAITING && order.riderId == 0) waiting.add(order);
        }
        if (waiting.isEmpty()) throw new BackendServer.Fail(NO_DATA, "当前位置暂无订单");
        List<Map<String, Object>> plain = new ArrayList<>(), matching = new ArrayList<>();
        for (Order order : waiting) {
            boolean match = filtering && (shop.isEmpty() || shop.equals(order.shopId))
                    && (type.isEmpty() || type.equals(String.valueOf(order.type)));
            (match ? matching : plain).add(order.json(rider));
        }
        return map("order_list", plain, "filter_order_list", matching, "look_order_list", new ArrayList<>());
    }

    /** The rider's orders in this status, nearest store first when is_order_distance=1; 400 when none. */
    static Object held(Call c, int status, String none) {
        Rider rider = onDuty(c);
        List<Order> list = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.status == status) list.add(order);
        }
        if (list.isEmpty()) throw new BackendServer.Fail(NO_DATA, none);
        if (c.num("is_order_distance", 0) == 1) list.sort(Comparator.comparingDouble(o -> o.distanceFrom(rider)));
        List<Map<String, Object>> json = new ArrayList<>();
        for (Order order : list) json.add(order.json(rider));
        return json;
    }
}
