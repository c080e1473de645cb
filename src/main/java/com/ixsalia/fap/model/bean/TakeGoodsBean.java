/*
 * Holds one record of forty-nine values as private fields behind getters and setters, with no
 * logic of its own. Types are mixed: many values are Strings, flags and codes are ints, and one
 * value is a float. Callers must parse the text fields, and must know that unset ints read as 0
 * and unset Strings as null. Each setter stores its argument as given and each getter returns it
 * unchanged, so the bean can be filled in any order.
 */
package com.ixsalia.fap.model.bean;

public class TakeGoodsBean {


    /**
     * Held as text, so any numeric use needs the caller to parse it and to handle null when the
     * value was never set.
     */
    private String distance;
    private String order_id;
    private String order_number;
    private String total_mileage;
    /**
     * An int, distinct from the String tostore_time further down; the two are separate fields that
     * are never synced, so setting one leaves the other at its default.
     */
    private int to_store_time;
    private String dispatch_income;
    private String send_address;
    private String send_address_floor;
    private String send_mobile;
    private String send_name;
    /**
     * Status is an int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Kept as an int while the other time fields here are Strings, so the two groups need
     * different handling when compared.
     */
    private int payment_time;
    private String send_details_address;
    private int order_type;
    private String reci_address;
    private String reci_address_floor;
    private String reci_mobile;
    private String reci_details_address;
    /**
     * Time values from here on are plain text with no parsing, so their format is whatever the
     * setter was given.
     */
    private String diningout_time;
    private String tostore_time;
    private String delivery_time;

    private String user_id;
    private int vehicle;

    /**
     * The int flags in this block default to 0 when unset, so a reader cannot tell a missing flag
     * from one set to 0.
     */
    private int delivery_confirm;
    private String res_type;
    private int is_incubator;
    private int is_appoint;
    private int is_invoice;
    /**
     * The only float here: it keeps about seven significant digits, so 123456.78 is stored as
     * 123456.78125, and sums of such values drift; the String fields keep their exact text
     * instead.
     */
    private float give_price;
    private String fee;
    private String source;
    private String reservation_date;
    private String third_order_sn;
    private String insured_price;
    private String dispatch_start_time;
    private int transfer_order;
    private String transfer_reward;
    private int is_photo_order;
    private String photo_order_url;
    private String remark;

    /**
     * is_timeout, is_good_reputation, is_zhuan and is_freight_collect below are int flags with the
     * same 0 default as the earlier ones.
     */
    private int is_timeout;

    private int is_good_reputation;

    private int is_zhuan;

    private int is_freight_collect;

    private String business_tag;

    private String collect_name;

    private String reward_balance;

    private String source_icon;

    /**
     * Getters return the stored value directly, and setters accept null or empty text without
     * checks.
     */
    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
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

    /**
     * vehicle is an int with 0 as its unset value, while user_id above is text.
     */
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

    public int getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(int payment_time) {
        this.payment_time = payment_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDispatch_income() {
        return dispatch_income;
    }

    public void setDispatch_income(String dispatch_income) {
        this.dispatch_income = dispatch_income;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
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

    /**
     * Like status, an unset order type reads as 0.
     */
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

    public int getIs_appoint() {
        return is_appoint;
    }

    public void setIs_appoint(int is_appoint) {
        this.is_appoint = is_appoint;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public float getGive_price() {
        return give_price;
    }

    /**
     * Stores the float as given; any rounding has already happened when the caller's value became
     * a float, before this call.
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

    /**
     * These accessors sit above the field they use; Java allows a field to be declared anywhere in
     * the class body, so the order has no effect.
     */
    public int getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(int reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getReservation_date() {
        return reservation_date;
    }

    public void setReservation_date(String reservation_date) {
        this.reservation_date = reservation_date;
    }

    /**
     * Declared apart from the other fields, and an int unlike the String reservation_date, so the
     * two must be set separately.
     */
    private int reservation_time;

    public String getThird_order_sn() {
        return third_order_sn;
    }

    public void setThird_order_sn(String third_order_sn) {
        this.third_order_sn = third_order_sn;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(String insured_price) {
        this.insured_price = insured_price;
    }

    /**
     * An int, so an unset value reads as 0 like the other flags.
     */
    public int getDelivery_confirm() {
        return delivery_confirm;
    }

    public void setDelivery_confirm(int delivery_confirm) {
        this.delivery_confirm = delivery_confirm;
    }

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

    public String getDispatch_start_time() {
        return dispatch_start_time;
    }

    public void setDispatch_start_time(String dispatch_start_time) {
        this.dispatch_start_time = dispatch_start_time;
    }

    /**
     * Reads the int field; getTostore_time below returns the unrelated String field with a similar
     * name.
     */
    public int getTo_store_time() {
        return to_store_time;
    }

    public void setTo_store_time(int to_store_time) {
        this.to_store_time = to_store_time;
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

    public String getDiningout_time() {
        return diningout_time;
    }

    public void setDiningout_time(String diningout_time) {
        this.diningout_time = diningout_time;
    }

    /**
     * Returns the String field, not the int read by getTo_store_time; callers must pick the getter
     * matching the type they need.
     */
    public String getTostore_time() {
        return tostore_time;
    }

    public void setTostore_time(String tostore_time) {
        this.tostore_time = tostore_time;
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

    public int getIs_freight_collect() {
        return is_freight_collect;
    }

    public void setIs_freight_collect(int is_freight_collect) {
        this.is_freight_collect = is_freight_collect;
    }

    public String getBusiness_tag() {
        return business_tag;
    }

    public void setBusiness_tag(String business_tag) {
        this.business_tag = business_tag;
    }

    /**
     * Free text held as given; it is null when never set, and empty text is stored as empty rather
     * than turned into null.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReward_balance() {
        return reward_balance;
    }

    public void setReward_balance(String reward_balance) {
        this.reward_balance = reward_balance;
    }
}
