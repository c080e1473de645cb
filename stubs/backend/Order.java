// Part of the stand-in backend (see BackendServer): an order and its JSON as the order beans read it.
package backend;

import static backend.BackendServer.money;

import java.util.LinkedHashMap;
import java.util.Map;

public class Order {

    /** Status values as the app names them: waiting in the pool, taken, on its way, done. */
    public static final int WAITING = 8, TAKEN = 10, DELIVERING = 11, DONE = 12;

    public String id, number;
    public int status = WAITING;
    /** The rider holding it; 0 while in the pool. */
    public int riderId;
    /** 1 ordinary, 2 errand, 3 placed by the platform, 4-7 see NewOrderBean2. */
    public int type = 1;
    public String shopId = "", shopName = "";
    public String sendAddress = "", sendDetails = "", sendMobile = "";
    public double sendLat, sendLon;
    public String reciAddress = "", reciDetails = "", reciMobile = "";
    public double reciLat, reciLon;
    public String income = "0.00";
    /** Minutes allowed for delivery after payment. */
    public int deliveryMinutes = 30;
    public long paidAt = BackendServer.now();
    /** When it was delivered (status DONE). */
    public long doneAt;
    /** History: cancelled orders (status CANCELLED) and when. */
    public static final int CANCELLED = 9;
    public long cancelledAt;
    /** History: 1 when the customer rated it well; the rider's photo of it and its review (0 pending, 1 passed, 2 rejected). */
    public int goodReputation, goodReview;
    public String goodPhoto = "";
    /** History: retention deduction (滞留扣款) and the rider's appeal on it (0 none, 1 pending, 2 passed, 3 rejected). */
    public double deduction;
    public int appealStatus;
    public String appealContent = "", appealImg = "";
    public long appealAt;
    /** History: the last rider who handed it on by transfer (0 = none) and when. */
    public int handedOnBy;
    public long handedOnAt;
    public String remark = "";
    /** Assigned by the platform and not yet confirmed by the rider (order.assignconfirm). */
    public boolean assignPending;
    /** A transfer offer: the rider handing it on (0 = none), the rider it is offered to (0 = any), the reward added (yuan). */
    public int transferFrom, transferTo;
    public String transferReward = "0";
    /** Auto-dispatch: the rider the platform offered it to (0 = none) and when (s). */
    public int dispatchTo;
    public long dispatchedAt;
    /** Steps on it (s, 0 = not yet): grabbed, at the store, picked up, at the receiver. */
    public long grabbedAt, toStoreAt, takenAt, deliveredAt;
    /** Photos the rider sent at pickup and at delivery (order.successorderphoto), "" = none. */
    public String pickupPhoto = "", successPhoto = "";
    /** The codes the customer gives the rider at pickup and at delivery ("" = none asked). */
    public String takeCode = "", deliveryCode = "";
    /** The receiver paid the freight of a freight-collect (is_freight_collect=1) order. */
    public boolean freightPaid;
    /** The rider's feedback on it (order.feedback): who (0 = none), when, text, images (;-separated), the platform's reading and reply. */
    public int feedbackBy;
    public long feedbackAt, feedbackReadAt;
    public String feedback = "", feedbackImgs = "", feedbackReply = "";
    /** The customer's rating of the delivered order: stars (0 = not rated), tags (comma-separated), text, when. */
    public int score;
    public String scoreTags = "", scoreText = "";
    public long scoredAt;
    /** Any other bean field, sent as given. */
    public final Map<String, Object> extra = new LinkedHashMap<>();

    public Order shop(String id, String name) {
        shopId = id;
        shopName = name;
        return this;
    }

    public Order from(String address, double lat, double lon) {
        sendAddress = address;
        sendLat = lat;
        sendLon = lon;
        return this;
    }

    public Order to(String address, double lat, double lon) {
        reciAddress = address;
        reciLat = lat;
        reciLon = lon;
        return this;
    }

    public Order income(String income) {
        this.income = income;
        return this;
    }

    public Order type(int type) {
        this.type = type;
        return this;
    }

    public Order set(String field, Object value) {
        extra.put(field, value);
        return this;
    }

    /**
     * The fields the list beans share (no address floors: the rows print them, so they are ""); distance
     * is from the viewer's last position (km).
     */
    Map<String, Object> json(Rider viewer) {
        Map<String, Object> json = BackendServer.map(
                "order_id", id, "order_number", number, "status", status, "order_type", type,
                "dispatch_id", riderId, "shop_id", shopId, "send_name", shopName,
                "send_address", sendAddress, "send_details_address", sendDetails, "send_mobile", sendMobile,
                "send_latit", sendLat, "send_longit", sendLon,
                "reci_address", reciAddress, "reci_details_address", reciDetails, "reci_mobile", reciMobile,
                "reci_latit", reciLat, "reci_longit", reciLon, "send_address_floor", "", "reci_address_floor", "",
                "dispatch_income", income, "delivery_time", String.valueOf(deliveryMinutes),
                "payment_time", paidAt, "remark", remark, "fee", "0", "insured_price", "0",
                "reward_balance", "0", "transfer_reward", "0", "transfer_order", 2);
        double trip = km(sendLat, sendLon, reciLat, reciLon);
        if (viewer != null && viewer.hasPosition()) {
            double toStore = km(viewer.lat, viewer.lon, sendLat, sendLon);
            json.put("distance", money(toStore));
            json.put("total_mileage", money(toStore + trip));
        } else {
            json.put("distance", "");
            json.put("total_mileage", money(trip));
        }
        json.putAll(extra);
        return json;
    }

    double distanceFrom(Rider rider) {
        return rider.hasPosition() ? km(rider.lat, rider.lon, sendLat, sendLon) : Double.MAX_VALUE;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }
}
