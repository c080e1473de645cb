// Part of the stand-in backend (see BackendServer): the order pool and the rider's order lists.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.OFF_DUTY;
import static backend.BackendServer.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderMethods {

    /** The list filter's is_total_mileage 1, 2, 3: total mileage up to 3 km, 3 to 5 km, over 5 km. */
    private static final double[] MILEAGE_BANDS = {0, 3, 5, Double.MAX_VALUE};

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

    /** The order as the list beans read it: the fields they parse as numbers always present. */
    static Map<String, Object> listJson(Order order, Rider viewer) {
        Map<String, Object> json = order.json(viewer);
        json.putIfAbsent("reservation_time", "0");
        json.putIfAbsent("reservation_date", "");
        return json;
    }

    /**
     * What the rider may grab: the pool orders within reach (settings "grab_distance" km from the
     * rider's last position; none set = any distance) and the transfer offers open to them. Orders
     * beyond reach come in look_order_list when is_look_order=1. With is_order_filter=1 and a
     * shop_id, order_type or is_total_mileage, those that match come in filter_order_list and the
     * rest in order_list. Orders of one shop come as one package. 400 when there is nothing.
     */
    static Object pool(Call c) {
        Rider rider = onDuty(c);
        BackendServer s = c.server;
        GrabMethods.expireDispatches(s);
        String shop = c.str("shop_id"), type = c.str("order_type"), mileage = c.str("is_total_mileage");
        boolean filtering = "1".equals(c.str("is_order_filter"))
                && !(shop.isEmpty() && type.isEmpty() && mileage.isEmpty());
        List<Order> open = new ArrayList<>(), look = new ArrayList<>();
        for (Order order : s.orders.values()) {
            if (GrabMethods.inPool(order)) {
                (GrabMethods.inReach(s, order, rider) ? open : look).add(order);
            } else if (GrabMethods.transferOpenTo(order, rider)) {
                open.add(order);
            }
        }
        if (c.num("is_look_order", 0) != 1) look.clear();
        if (open.isEmpty() && look.isEmpty()) throw new BackendServer.Fail(NO_DATA, "当前位置暂无订单");
        List<Order> plain = new ArrayList<>(), matching = new ArrayList<>();
        for (Order order : open) {
            boolean match = filtering && (shop.isEmpty() || shop.equals(order.shopId))
                    && (type.isEmpty() || type.equals(String.valueOf(order.type)))
                    && (mileage.isEmpty() || inBand(totalMileage(order, rider), mileage));
            (match ? matching : plain).add(order);
        }
        return map("order_list", packages(s, plain, rider), "filter_order_list", packages(s, matching, rider),
                "look_order_list", packages(s, look, rider));
    }

    private static double totalMileage(Order order, Rider rider) {
        double trip = Order.km(order.sendLat, order.sendLon, order.reciLat, order.reciLon);
        return rider.hasPosition() ? trip + Order.km(rider.lat, rider.lon, order.sendLat, order.sendLon) : trip;
    }

    private static boolean inBand(double km, String band) {
        int i;
        try {
            i = Integer.parseInt(band);
        } catch (NumberFormatException e) {
            return false;
        }
        return i >= 1 && i < MILEAGE_BANDS.length && km > MILEAGE_BANDS[i - 1] && km <= MILEAGE_BANDS[i];
    }

    /**
     * The orders as the rider sees them: a transfer offer alone; pool orders of the same shop as one
     * package, the first carrying the others in ontheway_order_list.
     */
    private static List<Map<String, Object>> packages(BackendServer s, List<Order> orders, Rider rider) {
        Map<String, List<Order>> groups = new LinkedHashMap<>();
        for (Order order : orders) {
            String key = order.transferFrom != 0 || order.shopId.isEmpty() ? "#" + order.id : order.shopId;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(order);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (List<Order> group : groups.values()) {
            Map<String, Object> head = GrabMethods.offerJson(s, group.get(0), rider);
            if (group.size() > 1) {
                List<Map<String, Object>> others = new ArrayList<>();
                boolean canGrab = true;
                for (Order order : group) {
                    canGrab &= GrabMethods.exclusiveAllowed(s, order, rider);
                    if (order != group.get(0)) others.add(listJson(order, rider));
                }
                head.put("ontheway_order_list", others);
                head.put("on_the_way", 1);
                head.put("ontheway_count", String.valueOf(group.size()));
                head.put("is_can_roborder", canGrab ? 1 : 2);
            }
            list.add(head);
        }
        return list;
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
        for (Order order : list) json.add(listJson(order, rider));
        return json;
    }
}
