// Part of the backend's stand-in (see BackendServer): the rider's pickup and delivery lists and
// the steps on an order in hand: at the store, picked up (with the customer's pickup code), at the
// receiver, delivered (with the delivery code), the help-shift start and finish, the pickup and
// delivery photos, and the QR code through which the receiver pays a freight-collect order.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DeliveryMethods {

    /** Pickup code needed / wrong (order.takeorder); delivery code needed / wrong (order.successorder). */
    static final int TAKE_CODE_NEEDED = 413, TAKE_CODE_WRONG = 414, DELIVERY_CODE_NEEDED = 412,
            DELIVERY_CODE_WRONG = 413;

    private DeliveryMethods() {
    }

    static void install(BackendServer s) {
        s.on("gateway.takegoodslist", "method", c -> list(c, Order.TAKEN, "暂无待取货订单"));
        s.on("gateway.havetakenlist", "method", c -> list(c, Order.DELIVERING, "暂无待送达订单"));
        s.on("order.tostoreorder", DeliveryMethods::toStore);
        s.on("order.takeorder", "method,order_id", c -> take(c, false));
        s.on("photoorder.takeorder", "method,order_id", c -> take(c, true));
        s.on("order.successorderphoto", DeliveryMethods::photo);
        s.on("order.deliveredorder", DeliveryMethods::atReceiver);
        s.on("order.successorder", "method,order_id,lat,lon,timeout_time", c -> deliver(c, false));
        s.on("photoorder.successorder", "method,order_id,lat,lon", c -> deliver(c, true));
        s.on("helpwork.startwork", "method,order_id,lat,lon,pickup_photo_url", DeliveryMethods::startShift);
        s.on("helpwork.successorder", "method,order_id,lat,lon", DeliveryMethods::finishShift);
        s.on("freightcollect.alipayscan", c -> freightCode(c, "qr_code", "alipay"));
        s.on("freightcollect.wxpayscan", c -> freightCode(c, "code_url", "wxpay"));
    }

    // ---- Rules ----

    /** The order of this id that the rider holds in this status, or 400. */
    private static Order held(Call c, Rider rider, String id, int status) {
        Order order = c.server.orders.get(id);
        if (order == null || order.riderId != rider.id) throw new BackendServer.Fail(NO_DATA, "订单不存在");
        if (order.status != status) throw new BackendServer.Fail(NO_DATA, "订单状态已变更，请刷新列表");
        return order;
    }

    /** Yes when the extra field is "1" (or 1). */
    private static boolean flag(Order order, String field) {
        return "1".equals(String.valueOf(order.extra.get(field)));
    }

    private static boolean helpShift(Order order) {
        return order.type == 5 || order.type == 6;
    }

    private static String time(long seconds) {
        return seconds <= 0 ? "" : BackendServer.time(seconds);
    }

    private static void done(Order order) {
        order.status = Order.DONE;
        order.doneAt = BackendServer.now();
    }

    // ---- Methods ----

    /**
     * The rider's orders in this status (only on duty), nearest store first when
     * is_order_distance=1, with the times of their steps and whether a transfer offer is open; 400
     * when none.
     */
    static Object list(Call c, int status, String none) {
        Rider rider = c.rider();
        if (rider.workStatus != 1) {
            throw new BackendServer.Fail(BackendServer.OFF_DUTY, "当前处于休息状态，开工后才能接单");
        }
        List<Order> held = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.status == status) held.add(order);
        }
        if (held.isEmpty()) throw new BackendServer.Fail(NO_DATA, none);
        if (c.num("is_order_distance", 0) == 1) held.sort(Comparator.comparingDouble(o -> o.distanceFrom(rider)));
        List<Map<String, Object>> json = new ArrayList<>();
        for (Order order : held) {
            Map<String, Object> item = OrderMethods.listJson(order, rider);
            item.put("tostore_time", time(order.toStoreAt));
            item.put("get_goods_time", time(order.takenAt));
            item.put("delivered_time", time(order.deliveredAt));
            item.put("transfer_order", order.transferFrom != 0 ? 1 : 2);
            json.add(item);
        }
        return json;
    }

    /** The rider is at the store of an order to pick up (once). */
    static Object toStore(Call c) {
        Order order = held(c, c.rider(), c.str("order_id"), Order.TAKEN);
        if (order.toStoreAt != 0) throw new BackendServer.Fail(NO_DATA, "已确认到店");
        order.toStoreAt = BackendServer.now();
        c.message = "已到店";
        return null;
    }

    /**
     * Picks up an order (a photo order through photoorder.takeorder): the rider may take orders,
     * has reported arrival at the store when settings "order_tostore_confirm" is 1, and gives the
     * customer's pickup code when it has one (413 none given, 414 wrong). It joins the delivery list.
     */
    static Object take(Call c, boolean photo) {
        Rider rider = c.rider();
        GrabMethods.mayTakeOrders(c.server, rider);
        Order order = held(c, rider, c.str("order_id"), Order.TAKEN);
        if (photo != flag(order, "is_photo_order")) throw new BackendServer.Fail(NO_DATA, "订单类型不符");
        if (GrabMethods.number(c.server.settings.get("order_tostore_confirm")) == 1 && order.toStoreAt == 0) {
            throw new BackendServer.Fail(NO_DATA, "请先确认到店");
        }
        if (!photo && !order.takeCode.isEmpty()) {
            String code = c.str("take_code").trim();
            if (code.isEmpty()) throw new BackendServer.Fail(TAKE_CODE_NEEDED, "请输入取货码");
            if (!code.equals(order.takeCode)) throw new BackendServer.Fail(TAKE_CODE_WRONG, "取货码错误，请重新输入");
        }
        order.status = Order.DELIVERING;
        order.takenAt = BackendServer.now();
        c.message = "取货成功";
        return null;
    }

    /** Keeps the photo (photo_list, an image address) of an order in hand: photo_type 1 pickup, 2 delivery. */
    static Object photo(Call c) {
        Rider rider = c.rider();
        Order order = c.server.orders.get(c.str("order_id"));
        if (order == null || order.riderId != rider.id) throw new BackendServer.Fail(NO_DATA, "订单不存在");
        String url = c.str("photo_list").trim();
        if (url.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请上传图片");
        int type = c.num("photo_type", 0);
        if (type == 1) {
            order.pickupPhoto = url;
        } else if (type == 2) {
            order.successPhoto = url;
        } else {
            throw new BackendServer.Fail(NO_DATA, "图片类型错误");
        }
        c.message = "上传成功";
        return null;
    }

    /** The rider is at the receiver of an order on its way (once). */
    static Object atReceiver(Call c) {
        Order order = held(c, c.rider(), c.str("order_id"), Order.DELIVERING);
        if (order.deliveredAt != 0) throw new BackendServer.Fail(NO_DATA, "已确认送达");
        order.deliveredAt = BackendServer.now();
        c.message = "已送达";
        return null;
    }

    /**
     * Delivers an order on its way (a photo order through photoorder.successorder): the rider may
     * take orders, a freight-collect order's freight is paid, and the customer's delivery code is
     * given when it has one (412 none given, 413 wrong).
     */
    static Object deliver(Call c, boolean photo) {
        Rider rider = c.rider();
        GrabMethods.mayTakeOrders(c.server, rider);
        Order order = held(c, rider, c.str("order_id"), Order.DELIVERING);
        if (photo != flag(order, "is_photo_order")) throw new BackendServer.Fail(NO_DATA, "订单类型不符");
        if (flag(order, "is_freight_collect") && !order.freightPaid) {
            throw new BackendServer.Fail(NO_DATA, "收货人尚未支付到付运费");
        }
        if (!photo && !order.deliveryCode.isEmpty()) {
            String code = c.str("delivery_code").trim();
            if (code.isEmpty()) throw new BackendServer.Fail(DELIVERY_CODE_NEEDED, "请输入送达码");
            if (!code.equals(order.deliveryCode)) throw new BackendServer.Fail(DELIVERY_CODE_WRONG, "送达码错误，请重新输入");
        }
        if (order.deliveredAt == 0) order.deliveredAt = BackendServer.now();
        done(order);
        c.message = "订单已完成";
        return null;
    }

    /** A help-shift order (types 5, 6): the rider arrives and shows it with a photo (pickup_photo_url). */
    static Object startShift(Call c) {
        Order order = held(c, c.rider(), c.str("order_id"), Order.DELIVERING);
        if (!helpShift(order)) throw new BackendServer.Fail(NO_DATA, "订单类型不符");
        if (order.deliveredAt != 0) throw new BackendServer.Fail(NO_DATA, "已拍照到达");
        String url = c.str("pickup_photo_url").trim();
        if (url.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请拍照上传");
        order.pickupPhoto = url;
        order.deliveredAt = BackendServer.now();
        c.message = "已到达";
        return null;
    }

    /** A help-shift order is finished once the rider has arrived with a photo. */
    static Object finishShift(Call c) {
        Order order = held(c, c.rider(), c.str("order_id"), Order.DELIVERING);
        if (!helpShift(order)) throw new BackendServer.Fail(NO_DATA, "订单类型不符");
        if (order.deliveredAt == 0) throw new BackendServer.Fail(NO_DATA, "请先拍照到达");
        done(order);
        c.message = "订单已完成";
        return null;
    }

    /**
     * The payment code the receiver scans to pay the freight of a freight-collect order on its way
     * (freight_collect_id is its order id): an address of this server naming the order and channel.
     */
    static Object freightCode(Call c, String field, String channel) {
        Order order = held(c, c.rider(), c.str("freight_collect_id"), Order.DELIVERING);
        if (!flag(order, "is_freight_collect")) throw new BackendServer.Fail(NO_DATA, "该订单不是运费到付订单");
        if (order.freightPaid) throw new BackendServer.Fail(NO_DATA, "运费已支付");
        return map(field, c.server.url() + "freightcollect/pay?order_id=" + order.id + "&channel=" + channel);
    }

    /** The receiver paid: the holder's app is told with freight_collect_pay_success. */
    static boolean freightPaid(BackendServer s, Order order) {
        if (order == null || !flag(order, "is_freight_collect") || order.freightPaid) return false;
        order.freightPaid = true;
        s.push(order.riderId, "freight_collect_pay_success", map("order_id", order.id));
        return true;
    }
}
