/*
 * Holds one delivery order record as a mutable set of values, with a public getter and setter for
 * each private field and no other behaviour. Callers create an instance with the implicit
 * no-argument constructor, fill it through the setters in any order, and read it back through the
 * getters. Nothing is computed, validated or cross-checked between fields. Most fields are text
 * and a few are int, float or Double, so any arithmetic or parsing is left to the code that reads
 * them. Unset fields keep the Java defaults: null for String and Double, 0 for int and 0.0 for
 * float.
 */
package com.ixsalia.fap.model.bean;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, which
 * reflection-based mappers need in order to create an instance before calling setters. equals,
 * hashCode and toString are inherited from Object, so two beans with identical field values are
 * still unequal and hash differently. Fields are plain and unsynchronized, so an instance written
 * by one thread and read by another needs outside coordination.
 */
public class DeliveryBean {

    /**
     * Each accessor is get or set plus the snake_case field name with its first letter
     * capitalized. JavaBeans introspection decapitalizes getOrder_number back to the property
     * order_number. Keep that pairing when renaming either side, or introspection-based mapping
     * will see a different key than field-based mapping.
     */
    private String order_number;
    private String order_id;
    private String status;
    private String distance;
    private String dispatch_income;
    private String total_mileage;
    private String source_icon;
    private String send_address;
    private String send_address_floor;
    private String send_details_address;
    private String collect_name;
    private String reci_mobile;
    private String remark;
    private String reci_address;
    private String reci_address_floor;
    private String reci_details_address;
    private String delivery_time;
    private String send_name;
    /**
     * This field and send_longit are boxed Double, so they stay null until set. The reci_latit and
     * reci_longit pair is String, so any calculation that mixes the two pairs needs a parse on one
     * side.
     */
    private Double send_latit;
    private Double send_longit;
    private String send_mobile;
    private String last_number;
    /**
     * This int field and the later int fields default to 0. A bean whose setter was never called
     * cannot be told apart from one explicitly set to 0.
     */
    private int order_type;
    private String res_type;
    private int is_incubator;
    private int is_invoice;
    private int is_appoint;
    /**
     * Held as a binary float, so decimal amounts are stored approximately. For example, 0.1f is
     * really about 0.100000001, and sums of such values can drift in the last digits.
     */
    private float give_price;
    private String fee;
    private String source;
    private String source_name;
    private int delivery_confirm;
    private String reservation_time;
    private String reservation_date;
    private String third_order_sn;
    private String extension_number;
    private int transfer_order;
    private String transfer_reward;
    /**
     * Unlike the sender coordinates, these are text. The bean stores whatever string it is given,
     * so empty or non-numeric values only show up as errors where a caller parses them.
     */
    private String reci_latit;
    private String reci_longit;
    private String dispatch_start_time;
    private int is_timeout;
    private int is_good_reputation;
    private int is_zhuan;
    private String business_tag;
    private int is_freight_collect;
    private String reward_balance;
    private String get_goods_time;
    private String diningout_time;
    /**
     * tostore_time (String) and to_store_time (int) are separate fields with their own accessors.
     * Setting one leaves the other unchanged, so code that writes one and reads the other gets
     * that field's default.
     */
    private String tostore_time;
    private int to_store_time;
    private int is_photo_order;
    private String photo_order_url;
    private String insured_price;
    private String payment_time;
    private String delivered_time;
    private int vehicle;
    private String user_id;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * Returns the stored Double reference, which is null until set. Assigning it to a primitive
     * double unboxes it and throws NullPointerException in that case.
     */
    public Double getSend_latit() {
        return send_latit;
    }

    /**
     * Accepts null, which clears the value. No range or NaN check is made, so any Double,
     * including NaN, is kept as given.
     */
    public void setSend_latit(Double send_latit) {
        this.send_latit = send_latit;
    }

    public Double getSend_longit() {
        return send_longit;
    }

    public void setSend_longit(Double send_longit) {
        this.send_longit = send_longit;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getDelivered_time() {
        return delivered_time;
    }

    public void setDelivered_time(String delivered_time) {
        this.delivered_time = delivered_time;
    }

    /**
     * Returns the raw int. The bean attaches no meaning to its values and does not link it to
     * photo_order_url, which can be set or null independently.
     */
    public int getIs_photo_order() {
        return is_photo_order;
    }

    public void setIs_photo_order(int is_photo_order) {
        this.is_photo_order = is_photo_order;
    }

    public String getPhoto_order_url() {
        return photo_order_url;
    }

    public void setPhoto_order_url(String photo_order_url) {
        this.photo_order_url = photo_order_url;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(String insured_price) {
        this.insured_price = insured_price;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Returns the text exactly as stored. Callers that need a number must parse it and handle null
     * or malformed text themselves.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotal_mileage() {
        return total_mileage;
    }

    public void setTotal_mileage(String total_mileage) {
        this.total_mileage = total_mileage;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDispatch_income() {
        return dispatch_income;
    }

    public void setDispatch_income(String dispatch_income) {
        this.dispatch_income = dispatch_income;
    }

    public String getSend_address() {
        return send_address;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public String getSend_address_floor() {
        return send_address_floor;
    }

    public void setSend_address_floor(String send_address_floor) {
        this.send_address_floor = send_address_floor;
    }

    public String getSend_details_address() {
        return send_details_address;
    }

    public void setSend_details_address(String send_details_address) {
        this.send_details_address = send_details_address;
    }

    public String getCollect_name() {
        return collect_name;
    }

    public void setCollect_name(String collect_name) {
        this.collect_name = collect_name;
    }

    public String getReci_mobile() {
        return reci_mobile;
    }

    public void setReci_mobile(String reci_mobile) {
        this.reci_mobile = reci_mobile;
    }

    public String getReci_address() {
        return reci_address;
    }

    public void setReci_address(String reci_address) {
        this.reci_address = reci_address;
    }

    public String getReci_address_floor() {
        return reci_address_floor;
    }

    public void setReci_address_floor(String reci_address_floor) {
        this.reci_address_floor = reci_address_floor;
    }

    public String getReci_details_address() {
        return reci_details_address;
    }

    public void setReci_details_address(String reci_details_address) {
        this.reci_details_address = reci_details_address;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getLast_number() {
        return last_number;
    }

    public void setLast_number(String last_number) {
        this.last_number = last_number;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public int getIs_incubator() {
        return is_incubator;
    }

    public void setIs_incubator(int is_incubator) {
        this.is_incubator = is_incubator;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getIs_appoint() {
        return is_appoint;
    }

    public void setIs_appoint(int is_appoint) {
        this.is_appoint = is_appoint;
    }

    /**
     * Returns the float as stored. Widening it to double keeps the float rounding, so 0.1f becomes
     * 0.10000000149011612 rather than 0.1.
     */
    public float getGive_price() {
        return give_price;
    }

    /**
     * A double argument needs an explicit cast or an f-suffixed literal, because narrowing from
     * double to float is not applied implicitly in a method call.
     */
    public void setGive_price(float give_price) {
        this.give_price = give_price;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public int getDelivery_confirm() {
        return delivery_confirm;
    }

    public void setDelivery_confirm(int delivery_confirm) {
        this.delivery_confirm = delivery_confirm;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getReservation_date() {
        return reservation_date;
    }

    public void setReservation_date(String reservation_date) {
        this.reservation_date = reservation_date;
    }

    public String getThird_order_sn() {
        return third_order_sn;
    }

    public void setThird_order_sn(String third_order_sn) {
        this.third_order_sn = third_order_sn;
    }

    public String getExtension_number() {
        return extension_number;
    }

    public void setExtension_number(String extension_number) {
        this.extension_number = extension_number;
    }

    public int getTransfer_order() {
        return transfer_order;
    }

    public void setTransfer_order(int transfer_order) {
        this.transfer_order = transfer_order;
    }

    public String getTransfer_reward() {
        return transfer_reward;
    }

    public void setTransfer_reward(String transfer_reward) {
        this.transfer_reward = transfer_reward;
    }

    public String getReci_longit() {
        return reci_longit;
    }

    /**
     * Stores the argument without trimming or checking, so an empty string and null remain two
     * distinct states.
     */
    public void setReci_longit(String reci_longit) {
        this.reci_longit = reci_longit;
    }

    public String getReci_latit() {
        return reci_latit;
    }

    public void setReci_latit(String reci_latit) {
        this.reci_latit = reci_latit;
    }

    public String getDispatch_start_time() {
        return dispatch_start_time;
    }

    public void setDispatch_start_time(String dispatch_start_time) {
        this.dispatch_start_time = dispatch_start_time;
    }

    public int getIs_timeout() {
        return is_timeout;
    }

    public void setIs_timeout(int is_timeout) {
        this.is_timeout = is_timeout;
    }

    public int getIs_good_reputation() {
        return is_good_reputation;
    }

    public void setIs_good_reputation(int is_good_reputation) {
        this.is_good_reputation = is_good_reputation;
    }

    public int getIs_zhuan() {
        return is_zhuan;
    }

    public void setIs_zhuan(int is_zhuan) {
        this.is_zhuan = is_zhuan;
    }

    public String getBusiness_tag() {
        return business_tag;
    }

    public void setBusiness_tag(String business_tag) {
        this.business_tag = business_tag;
    }

    public int getIs_freight_collect() {
        return is_freight_collect;
    }

    public void setIs_freight_collect(int is_freight_collect) {
        this.is_freight_collect = is_freight_collect;
    }

    public String getReward_balance() {
        return reward_balance;
    }

    public void setReward_balance(String reward_balance) {
        this.reward_balance = reward_balance;
    }

    public String getGet_goods_time() {
        return get_goods_time;
    }

    public void setGet_goods_time(String get_goods_time) {
        this.get_goods_time = get_goods_time;
    }

    public String getDiningout_time() {
        return diningout_time;
    }

    public void setDiningout_time(String diningout_time) {
        this.diningout_time = diningout_time;
    }

    public String getTostore_time() {
        return tostore_time;
    }

    public void setTostore_time(String tostore_time) {
        this.tostore_time = tostore_time;
    }

    /**
     * Like every String accessor here, the reference is returned and replaced directly. Because
     * String is immutable, callers cannot change the bean's state through the returned value.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the int field, which is 0 until set and does not depend on the tostore_time text.
     */
    public int getTo_store_time() {
        return to_store_time;
    }

    /**
     * Overwrites only to_store_time. Nothing here keeps tostore_time in step with it.
     */
    public void setTo_store_time(int to_store_time) {
        this.to_store_time = to_store_time;
    }
}
