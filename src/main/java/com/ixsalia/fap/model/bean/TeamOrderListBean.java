/*
 * Holds the data of one order as a flat record: fifty-nine public fields, almost all Strings, with
 * an accessor pair for every field. Because the fields are public, code may read or write them
 * directly or through the getters and setters, and both paths reach the same storage. No method
 * checks, converts or derives anything, so any parsing of numbers, times or flags is left to the
 * caller. The two int fields, is_timeout and order_type, read 0 until set, and every String field
 * reads null until set.
 */
package com.ixsalia.fap.model.bean;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and a new instance
 * starts with every field at its default.
 */
public class TeamOrderListBean {

    /**
     * order_id is kept as text, so ids must be compared with equals, not ==. The class defines no
     * equals or hashCode, so two instances holding the same order_id are still distinct objects
     * and distinct map keys.
     */
    public String order_id;
    /**
     * distance and total_mileage are independent Strings, and nothing here keeps them consistent
     * with each other. A caller that turns either into a number must handle null and non-numeric
     * text.
     */
    public String distance;
    public String total_mileage;
    public String payment_time;
    public String status;
    public String dispatch_income;
    public String send_mobile;
    public String send_address;
    public String send_address_floor;
    public String send_details_address;
    public String reci_address;
    public String reci_address_floor;
    public String reci_details_address;
    public String reci_mobile;
    public String delivery_time;
    public String res_type;
    /**
     * is_zhuan and every other is_ field except is_timeout is a String. An unset flag therefore
     * reads null rather than false, and testing it means comparing text.
     */
    public String is_zhuan;
    /**
     * dispatch_income_rate is stored beside dispatch_income, but neither is derived from the
     * other; each has to be set on its own.
     */
    public String dispatch_income_rate;
    public String rider_income_type;
    public String is_incubator;
    public String is_invoice;
    public String give_price;
    public String fee;
    public String source;
    /**
     * reservation_time and reservation_time_new, like reservation_date and reservation_date_new,
     * are four separate fields. Setting one leaves the other three unchanged.
     */
    public String reservation_time;
    public String vehicle;
    public String send_name;
    public String collect_name;
    /**
     * to_store_time and tostore_time further down are distinct fields with their own accessors,
     * getTo_store_time and getTostore_time. A value written through one pair is not seen through
     * the other.
     */
    public String to_store_time;
    /**
     * is_timeout is an int, so it reads 0 both when it was never set and when it was set to 0;
     * those two cases cannot be told apart.
     */
    public int is_timeout;
    public String dispatch_start_time;
    public String reservation_time_new;
    public String reservation_date_new;
    public String reservation_date;
    public String source_icon;
    public String source_name;
    public String third_order_sn;
    public String transfer_order;
    /**
     * transfer_reward is stored apart from transfer_order, and nothing here checks that a reward
     * accompanies a transfer.
     */
    public String transfer_reward;
    public String insured_price;
    public String tostore_time;
    /**
     * tostore_lat and tostore_lon are held as text. Turning them into numbers is left to the
     * caller, which must cope with null or unparsable values.
     */
    public String tostore_lat;
    public String tostore_lon;
    /**
     * photo_order_url and is_photo_order are set separately, so a URL may be present whatever the
     * flag reads.
     */
    public String photo_order_url;
    public String is_photo_order;
    public String order_tostore_confirm;
    public String diningout_time;
    public String delivery_confirm;
    public String take_confirm;
    public String is_appoint;
    public String is_good_reputation;
    public String is_freight_collect;
    public String remark;
    public String order_number;
    public String reward_balance;
    public String last_number;
    public String dispatch_name;
    public String user_id;

    /**
     * Every getter returns the stored reference as it is, or null if the field was never set.
     * Every setter stores its argument without checks, so null or empty text is accepted and kept.
     */
    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }


    /**
     * order_type sits among the accessors, but as an instance field its position has no effect.
     * Like is_timeout, it is an int and reads 0 until set.
     */
    public int order_type;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getReci_mobile() {
        return reci_mobile;
    }

    public void setReci_mobile(String reci_mobile) {
        this.reci_mobile = reci_mobile;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public String getIs_zhuan() {
        return is_zhuan;
    }

    public void setIs_zhuan(String is_zhuan) {
        this.is_zhuan = is_zhuan;
    }

    public String getDispatch_income_rate() {
        return dispatch_income_rate;
    }

    public void setDispatch_income_rate(String dispatch_income_rate) {
        this.dispatch_income_rate = dispatch_income_rate;
    }

    public String getRider_income_type() {
        return rider_income_type;
    }

    public void setRider_income_type(String rider_income_type) {
        this.rider_income_type = rider_income_type;
    }

    public String getIs_incubator() {
        return is_incubator;
    }

    public void setIs_incubator(String is_incubator) {
        this.is_incubator = is_incubator;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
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

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getCollect_name() {
        return collect_name;
    }

    public void setCollect_name(String collect_name) {
        this.collect_name = collect_name;
    }

    public String getTo_store_time() {
        return to_store_time;
    }

    public void setTo_store_time(String to_store_time) {
        this.to_store_time = to_store_time;
    }

    /**
     * Returns 0 for a fresh instance, so a result of 0 does not show whether setIs_timeout was
     * ever called.
     */
    public int getIs_timeout() {
        return is_timeout;
    }

    public void setIs_timeout(int is_timeout) {
        this.is_timeout = is_timeout;
    }

    public String getDispatch_start_time() {
        return dispatch_start_time;
    }

    public void setDispatch_start_time(String dispatch_start_time) {
        this.dispatch_start_time = dispatch_start_time;
    }

    public String getReservation_time_new() {
        return reservation_time_new;
    }

    public void setReservation_time_new(String reservation_time_new) {
        this.reservation_time_new = reservation_time_new;
    }

    public String getReservation_date_new() {
        return reservation_date_new;
    }

    public void setReservation_date_new(String reservation_date_new) {
        this.reservation_date_new = reservation_date_new;
    }

    public String getReservation_date() {
        return reservation_date;
    }

    public void setReservation_date(String reservation_date) {
        this.reservation_date = reservation_date;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getThird_order_sn() {
        return third_order_sn;
    }

    public void setThird_order_sn(String third_order_sn) {
        this.third_order_sn = third_order_sn;
    }

    public String getTransfer_order() {
        return transfer_order;
    }

    public void setTransfer_order(String transfer_order) {
        this.transfer_order = transfer_order;
    }

    public String getTransfer_reward() {
        return transfer_reward;
    }

    public void setTransfer_reward(String transfer_reward) {
        this.transfer_reward = transfer_reward;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(String insured_price) {
        this.insured_price = insured_price;
    }

    /**
     * Reads tostore_time, not to_store_time; the two are separate storage.
     */
    public String getTostore_time() {
        return tostore_time;
    }

    public void setTostore_time(String tostore_time) {
        this.tostore_time = tostore_time;
    }

    public String getTostore_lat() {
        return tostore_lat;
    }

    public void setTostore_lat(String tostore_lat) {
        this.tostore_lat = tostore_lat;
    }

    public String getTostore_lon() {
        return tostore_lon;
    }

    public void setTostore_lon(String tostore_lon) {
        this.tostore_lon = tostore_lon;
    }

    public String getPhoto_order_url() {
        return photo_order_url;
    }

    public void setPhoto_order_url(String photo_order_url) {
        this.photo_order_url = photo_order_url;
    }

    public String getIs_photo_order() {
        return is_photo_order;
    }

    public void setIs_photo_order(String is_photo_order) {
        this.is_photo_order = is_photo_order;
    }

    public String getOrder_tostore_confirm() {
        return order_tostore_confirm;
    }

    public void setOrder_tostore_confirm(String order_tostore_confirm) {
        this.order_tostore_confirm = order_tostore_confirm;
    }

    public String getDiningout_time() {
        return diningout_time;
    }

    public void setDiningout_time(String diningout_time) {
        this.diningout_time = diningout_time;
    }

    public String getDelivery_confirm() {
        return delivery_confirm;
    }

    public void setDelivery_confirm(String delivery_confirm) {
        this.delivery_confirm = delivery_confirm;
    }

    public String getTake_confirm() {
        return take_confirm;
    }

    public void setTake_confirm(String take_confirm) {
        this.take_confirm = take_confirm;
    }

    public String getIs_appoint() {
        return is_appoint;
    }

    public void setIs_appoint(String is_appoint) {
        this.is_appoint = is_appoint;
    }

    public String getIs_good_reputation() {
        return is_good_reputation;
    }

    public void setIs_good_reputation(String is_good_reputation) {
        this.is_good_reputation = is_good_reputation;
    }

    public String getIs_freight_collect() {
        return is_freight_collect;
    }

    public void setIs_freight_collect(String is_freight_collect) {
        this.is_freight_collect = is_freight_collect;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getReward_balance() {
        return reward_balance;
    }

    public void setReward_balance(String reward_balance) {
        this.reward_balance = reward_balance;
    }

    /**
     * last_number and order_number are separate Strings, and no link between them is kept.
     */
    public String getLast_number() {
        return last_number;
    }

    public void setLast_number(String last_number) {
        this.last_number = last_number;
    }

    /**
     * Returns the int order_type, which is 0 on any instance where setOrder_type was never called.
     */
    public int getOrder_type() {
        return order_type;
    }

    /**
     * Any int is accepted; no range of allowed types is checked.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
}
