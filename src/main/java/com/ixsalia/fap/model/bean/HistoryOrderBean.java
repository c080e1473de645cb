/*
 * Holds a few top-level totals together with a list of OrderBean entries, each a flat record of
 * one order's addresses, times, payment, photo and deduction values. Every member is a private
 * field behind a plain getter and setter, with no checks, conversions or copies. Nothing links the
 * totals to the list, so count, count_money and count_order agree with order only as far as the
 * code that sets them makes them agree.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so each total and the list must be set separately
 * before a reader sees anything other than 0, 0.0 or null.
 */
public class HistoryOrderBean {
    /**
     * count is an int and count_money a float, but count_order and soon_order are strings. A
     * caller that does arithmetic on those two order figures has to parse them first.
     */
    private int count;
    /**
     * Kept as a float, so amounts carry float precision, and the class does no rounding of its
     * own.
     */
    private float count_money;
    private String count_order;
    private String soon_order;
    /**
     * Stays null until setOrder is called; there is no empty-list default, so callers must check
     * for null before iterating.
     */
    private List<OrderBean> order;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getCount_money() {
        return count_money;
    }

    public void setCount_money(float count_money) {
        this.count_money = count_money;
    }

    public String getCount_order() {
        return count_order;
    }

    public void setCount_order(String count_order) {
        this.count_order = count_order;
    }

    public String getSoon_order() {
        return soon_order;
    }

    public void setSoon_order(String soon_order) {
        this.soon_order = soon_order;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this bean's
     * contents.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * Keeps the caller's list reference; passing null returns the field to its unset state.
     */
    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Holds one order entry of the outer list. Because it is static, it carries no reference to a
     * HistoryOrderBean and can be built on its own.
     */
    public static class OrderBean {
        /**
         * Nearly every value here is a string, including amounts such as dispatch_income and
         * real_amount and coordinates such as send_latit and send_longit. Callers must parse them
         * before comparing or computing, and a null or non-numeric value passes through untouched.
         */
        private String source_icon;
        private String delivery_time;
        private String dispatch_id;
        private String dispatch_income;
        private String dispatch_income_type;
        private String finish_time;
        private String is_reservation;
        private String order_id;
        private String order_number;
        private String order_time;
        /**
         * order_type is one of the few int fields and defaults to 0 when never set. The class
         * gives no meaning to particular values.
         */
        private int order_type;
        private String pay_method;
        private String pay_status;
        private String payment_time;
        private String real_amount;
        private String reci_address;
        private String reci_address_floor;
        private String reci_details_address;
        private String reci_longit;
        private String reci_mobile;
        private String reservation_time;
        private String retention_type;
        private String send_address;
        private String send_address_floor;
        private String send_details_address;
        private String send_latit;
        private String send_longit;
        private String send_mobile;
        private String source;
        private String status;
        private String success_photo_url;
        /**
         * is_photo_order is an int flag kept apart from photo_order_url, and is_good_reputation is
         * likewise apart from good_reputation_photo. Setting a flag does not fill or clear its
         * photo string, so the two must be kept in step by the caller.
         */
        private int is_photo_order;
        private String photo_order_url;
        private int is_good_reputation;
        private String good_reputation_photo;
        /**
         * A float that defaults to 0.0 when never set. retention_type is a separate string the
         * class does not relate to this amount.
         */
        private float retention_dec_money;//扣除额度
        /**
         * An int that defaults to 0 when unset, so a caller cannot tell "never set" from an
         * explicit 0. detention_note is stored independently and may be null even when this is
         * non-zero.
         */
        private int reason_status;//扣款原因
        private String detention_note;//扣款原因描述
        /**
         * Declared last among the fields, but its getter and setter come right after those of
         * source_icon. Like order_type, it is an int, unlike the Object vehicle in
         * HistoryDataBean.
         */
        private int vehicle;

        /**
         * The getters and setters below each read or write one field with no logic. Their order
         * differs from the field order, for example getReci_details_address sits after the
         * send_address_floor pair.
         */
        public String getSource_icon() {
            return source_icon;
        }

        public void setSource_icon(String source_icon) {
            this.source_icon = source_icon;
        }

        public int getVehicle() {
            return vehicle;
        }

        public void setVehicle(int vehicle) {
            this.vehicle = vehicle;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(String dispatch_id) {
            this.dispatch_id = dispatch_id;
        }

        public String getDispatch_income() {
            return dispatch_income;
        }

        public void setDispatch_income(String dispatch_income) {
            this.dispatch_income = dispatch_income;
        }

        public String getDispatch_income_type() {
            return dispatch_income_type;
        }

        public void setDispatch_income_type(String dispatch_income_type) {
            this.dispatch_income_type = dispatch_income_type;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getIs_reservation() {
            return is_reservation;
        }

        public void setIs_reservation(String is_reservation) {
            this.is_reservation = is_reservation;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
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

        public String getReci_longit() {
            return reci_longit;
        }

        public void setReci_longit(String reci_longit) {
            this.reci_longit = reci_longit;
        }

        public String getReci_mobile() {
            return reci_mobile;
        }

        public void setReci_mobile(String reci_mobile) {
            this.reci_mobile = reci_mobile;
        }

        public String getReservation_time() {
            return reservation_time;
        }

        public void setReservation_time(String reservation_time) {
            this.reservation_time = reservation_time;
        }

        public String getRetention_type() {
            return retention_type;
        }

        public void setRetention_type(String retention_type) {
            this.retention_type = retention_type;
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

        public String getReci_details_address() {
            return reci_details_address;
        }

        public void setReci_details_address(String reci_details_address) {
            this.reci_details_address = reci_details_address;
        }

        public String getSend_details_address() {
            return send_details_address;
        }

        public void setSend_details_address(String send_details_address) {
            this.send_details_address = send_details_address;
        }

        public String getSend_latit() {
            return send_latit;
        }

        public void setSend_latit(String send_latit) {
            this.send_latit = send_latit;
        }

        public String getSend_longit() {
            return send_longit;
        }

        public void setSend_longit(String send_longit) {
            this.send_longit = send_longit;
        }

        public String getSend_mobile() {
            return send_mobile;
        }

        public void setSend_mobile(String send_mobile) {
            this.send_mobile = send_mobile;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSuccess_photo_url() {
            return success_photo_url;
        }

        public void setSuccess_photo_url(String success_photo_url) {
            this.success_photo_url = success_photo_url;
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

        public int getIs_good_reputation() {
            return is_good_reputation;
        }

        public void setIs_good_reputation(int is_good_reputation) {
            this.is_good_reputation = is_good_reputation;
        }

        public String getGood_reputation_photo() {
            return good_reputation_photo;
        }

        public void setGood_reputation_photo(String good_reputation_photo) {
            this.good_reputation_photo = good_reputation_photo;
        }

        /**
         * Returns the raw float, 0.0 for an instance never given a deduction.
         */
        public float getRetention_dec_money() {
            return retention_dec_money;
        }

        public void setRetention_dec_money(float retention_dec_money) {
            this.retention_dec_money = retention_dec_money;
        }

        public int getReason_status() {
            return reason_status;
        }

        public void setReason_status(int reason_status) {
            this.reason_status = reason_status;
        }

        public String getDetention_note() {
            return detention_note;
        }

        public void setDetention_note(String detention_note) {
            this.detention_note = detention_note;
        }
    }
}
