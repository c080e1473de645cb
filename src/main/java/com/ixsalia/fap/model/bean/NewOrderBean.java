/*
 * Carries one delivery order: sender and receiver addresses, fees, distances and times mostly as
 * strings, many int flags, and optional in-transit data. The outer class is a mutable holder whose
 * accessors each read or write one field, with no parsing or validation, so unset fields stay
 * null, 0 or 0.0f. Two fields nest other data: on_the_way_data holds an OnTheWayBean, which writes
 * and reads its five fields through an Android Parcel in a fixed order, and ontheway_order_list
 * holds further NewOrderBean instances, so an order can contain other orders.
 */
package com.ixsalia.fap.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer class does not implement Parcelable; only the nested OnTheWayBean does, which is where
 * the Parcel imports are used.
 */
public class NewOrderBean {

    private String user_id;
    private String order_id;
    private String dispatch_name;
    /**
     * Distance and fee are text; any numeric use must parse them and handle null or malformed
     * values.
     */
    private String distance;
    private String fee;
    private String send_address;
    private String send_address_floor;
    private String send_details_address;
    private String reci_address;
    private String reci_address_floor;
    private String reci_details_address;
    private String source;
    /**
     * Reservation time and reservation date are separate strings, and no code here keeps them
     * consistent with each other.
     */
    private String reservation_time;
    private String diningout_time;
    private String reservation_date;
    private String dispatch_income;
    private String status;
    private String payment_time;
    /**
     * dispatch_id is an int while user_id and order_id are strings, so ids of these kinds cannot
     * be compared without conversion.
     */
    private int dispatch_id;
    private String dispatch_mobile;
    private String dispatch_start_time;
    private String delivery_time; //起送时间
    /**
     * Held as an int code; no setter restricts its range.
     */
    private int order_type; //订单类型
    private String transfer_reward;
    private String transfer_id;
    private int transfer_order;
    private int is_incubator;
    private int vehicle;
    private int is_invoice;
    private String res_type; //商家类型
    /**
     * The only float field; when unset it reads 0.0f, which cannot be told apart from an explicit
     * zero.
     */
    private float give_price; //起送额
    private String total_mileage; //预计行驶
    private String third_order_sn; //第三方订单号
    /**
     * to_store_time is an int, while tostore_time below is a separate String; setting one leaves
     * the other unchanged.
     */
    private int to_store_time; //预计到店时间
    private String get_goods_time; //app取货时间
    private String tostore_time; //到店时间
    /**
     * Money-like values such as this one are strings, unlike give_price, so comparing them
     * requires parsing first.
     */
    private String insured_price; //保价额度；
    private String reward_balance; //糖果剩余
    private String source_name; //平台名字
    private String source_icon; //平台标识图片
    /**
     * Flags like this one are plain ints; no setter limits them to 0 and 1, and an unset flag
     * reads 0.
     */
    private int is_can_roborder; //抢单开启
    private int on_the_way; //有无在途单
    /**
     * Set independently of on_the_way; nothing here clears this data when the flag changes, so
     * neither value can be used to predict the other.
     */
    private OnTheWayBean on_the_way_data; //在途配送单信息
    private int is_zhuan; //是否转单
    private int is_freight_collect; //运费到付；
    private String business_tag; //商家标识
    private int is_photo_order; //是否拍照订单；
    private String photo_order_url; //拍照订单图片；
    private int is_timeout; //是否超时；
    private int is_good_reputation; //是否好评
    /**
     * A String count that is not tied to ontheway_order_list; this class does not keep the count
     * and the list size in step.
     */
    private String ontheway_count; //同时送中订单个数；
    private int delivery_confirm; //是否需要送达拍照
    /**
     * Each element is a full NewOrderBean that can carry its own list, so walking it recursively
     * has no built-in depth limit.
     */
    private List<NewOrderBean> ontheway_order_list;  //同时送订单集合
    private String remark; //备注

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

    public String getDiningout_time() {
        return diningout_time;
    }

    public void setDiningout_time(String diningout_time) {
        this.diningout_time = diningout_time;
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

    public float getGive_price() {
        return give_price;
    }

    /**
     * Accepts any float, including negatives or NaN; nothing here checks it.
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

    public String getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(String transfer_id) {
        this.transfer_id = transfer_id;
    }

    public String getTransfer_reward() {
        return transfer_reward;
    }

    public void setTransfer_reward(String transfer_reward) {
        this.transfer_reward = transfer_reward;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }

    public int getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(int dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getDispatch_mobile() {
        return dispatch_mobile;
    }

    public void setDispatch_mobile(String dispatch_mobile) {
        this.dispatch_mobile = dispatch_mobile;
    }

    public String getDispatch_start_time() {
        return dispatch_start_time;
    }

    public void setDispatch_start_time(String dispatch_start_time) {
        this.dispatch_start_time = dispatch_start_time;
    }

    public int getOn_the_way() {
        return on_the_way;
    }

    public void setOn_the_way(int on_the_way) {
        this.on_the_way = on_the_way;
    }

    /**
     * Returns the stored reference, which is null until setOn_the_way_data has been called with a
     * value.
     */
    public OnTheWayBean getOn_the_way_data() {
        return on_the_way_data;
    }

    public void setOn_the_way_data(OnTheWayBean on_the_way_data) {
        this.on_the_way_data = on_the_way_data;
    }

    public String getOntheway_count() {
        return ontheway_count;
    }

    public void setOntheway_count(String ontheway_count) {
        this.ontheway_count = ontheway_count;
    }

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

    public String getPhoto_order_url() {
        return photo_order_url;
    }

    public void setPhoto_order_url(String photo_order_url) {
        this.photo_order_url = photo_order_url;
    }

    public int getIs_can_roborder() {
        return is_can_roborder;
    }

    public void setIs_can_roborder(int is_can_roborder) {
        this.is_can_roborder = is_can_roborder;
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

    public String getReward_balance() {
        return reward_balance;
    }

    public void setReward_balance(String reward_balance) {
        this.reward_balance = reward_balance;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(String insured_price) {
        this.insured_price = insured_price;
    }

    public String getTostore_time() {
        return tostore_time;
    }

    public void setTostore_time(String tostore_time) {
        this.tostore_time = tostore_time;
    }

    public String getGet_goods_time() {
        return get_goods_time;
    }

    public void setGet_goods_time(String get_goods_time) {
        this.get_goods_time = get_goods_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the list reference itself, not a copy, so edits made through it change this order's
     * list.
     */
    public List<NewOrderBean> getOntheway_order_list() {
        return ontheway_order_list;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list are
     * visible here too.
     */
    public void setOntheway_order_list(List<NewOrderBean> ontheway_order_list) {
        this.ontheway_order_list = ontheway_order_list;
    }

    /**
     * Parcelable snapshot of one in-transit order: its id plus longitude and latitude doubles for
     * the send and receive points. writeToParcel and the Parcel constructor must handle the fields
     * in the same order and types, a string and then four doubles. A Parcel is read back strictly
     * in sequence, so swapping two writes would quietly swap the coordinates they carry instead of
     * failing.
     */
    public static class OnTheWayBean implements Parcelable {
        /**
         * Android looks up this static CREATOR to rebuild the type from a Parcel; createFromParcel
         * delegates to the Parcel constructor.
         */
        public static final Creator<OnTheWayBean> CREATOR = new Creator<OnTheWayBean>() {
            @Override
            public OnTheWayBean createFromParcel(Parcel in) {
                return new OnTheWayBean(in);
            }

            @Override
            public OnTheWayBean[] newArray(int size) {
                return new OnTheWayBean[size];
            }
        };

        /**
         * Each point is stored as longitude and then latitude, which is also the order the values
         * take in the Parcel.
         */
        private String already_order_id;
        private double already_send_longit;
        private double already_send_latit;
        private double already_reci_longit;
        private double already_reci_latit;

        /**
         * This is the only constructor, so Java supplies no no-argument one, and instances come
         * from CREATOR or from other code that holds a Parcel. Reads mirror writeToParcel:
         * readString for the id, then readDouble four times for send longitude, send latitude,
         * receive longitude and receive latitude.
         */
        protected OnTheWayBean(Parcel in) {
            already_order_id = in.readString();
            already_send_longit = in.readDouble();
            already_send_latit = in.readDouble();
            already_reci_longit = in.readDouble();
            already_reci_latit = in.readDouble();
        }

        public String getAlready_order_id() {
            return already_order_id;
        }

        public void setAlready_order_id(String already_order_id) {
            this.already_order_id = already_order_id;
        }

        public double getAlready_send_longit() {
            return already_send_longit;
        }

        /**
         * Coordinates can be changed after unparceling; a later writeToParcel sends the updated
         * values.
         */
        public void setAlready_send_longit(double already_send_longit) {
            this.already_send_longit = already_send_longit;
        }

        public double getAlready_send_latit() {
            return already_send_latit;
        }

        public void setAlready_send_latit(double already_send_latit) {
            this.already_send_latit = already_send_latit;
        }

        public double getAlready_reci_longit() {
            return already_reci_longit;
        }

        public void setAlready_reci_longit(double already_reci_longit) {
            this.already_reci_longit = already_reci_longit;
        }

        public double getAlready_reci_latit() {
            return already_reci_latit;
        }

        public void setAlready_reci_latit(double already_reci_latit) {
            this.already_reci_latit = already_reci_latit;
        }

        @Override
        public int describeContents() {
            // Zero signals that the parcelled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(already_order_id);
            dest.writeDouble(already_send_longit);
            dest.writeDouble(already_send_latit);
            dest.writeDouble(already_reci_longit);
            dest.writeDouble(already_reci_latit);
        }
    }
}
