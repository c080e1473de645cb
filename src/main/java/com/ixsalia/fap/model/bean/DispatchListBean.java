/*
 * Models a dispatch listing: one DispatchBean of settings plus a list of ListBean entries, each
 * entry optionally carrying an OnTheWayBean and a list of NewOrderBean values. The outer class and
 * DispatchBean only hold values through getters and setters. ListBean and OnTheWayBean also
 * implement Parcelable, so single entries can be passed through an Android Parcel. ListBean writes
 * its 60 fields in one fixed sequence, and its Parcel constructor reads them back in that same
 * sequence. The nested OnTheWayBean is handled by its own write and read pair. Nothing here
 * validates, converts or copies values, and getters hand back the stored references.
 */
package com.ixsalia.fap.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 派单
 */
public class DispatchListBean {

    /**
     * Single settings object that stays null until setAuto_dispatch_set is called.
     * DispatchListBean is not Parcelable, so no parcelling code in this file writes this field.
     */
    private DispatchBean auto_dispatch_set;
    /**
     * Entries are held by reference: setList stores the caller's list and getList returns that
     * same object, so an edit on either side shows on the other. The field is null until set.
     */
    private List<ListBean> list;

    public DispatchBean getAuto_dispatch_set() {
        return auto_dispatch_set;
    }

    public void setAuto_dispatch_set(DispatchBean auto_dispatch_set) {
        this.auto_dispatch_set = auto_dispatch_set;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds ten dispatch settings, each as a String kept exactly as set. There is no parsing,
     * range check or default, so callers that need numbers must convert them and handle null
     * themselves. Unlike ListBean and OnTheWayBean, it does not implement Parcelable.
     */
    public static class DispatchBean {

        private String id;
        private String admin_id;
        private String auto_switch;
        private String auto_distance;
        private String order_count_limit;
        private String dispatch_level;
        private String reservation_time;
        /**
         * Stored as a String here, while ListBean keeps a field of the same name as an int, so a
         * value moved between the two needs an explicit conversion.
         */
        private String change_dispatch_time;
        private String refuse_num;
        private String reassign_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getAuto_switch() {
            return auto_switch;
        }

        public void setAuto_switch(String auto_switch) {
            this.auto_switch = auto_switch;
        }

        public String getAuto_distance() {
            return auto_distance;
        }

        public void setAuto_distance(String auto_distance) {
            this.auto_distance = auto_distance;
        }

        public String getOrder_count_limit() {
            return order_count_limit;
        }

        public void setOrder_count_limit(String order_count_limit) {
            this.order_count_limit = order_count_limit;
        }

        public String getDispatch_level() {
            return dispatch_level;
        }

        public void setDispatch_level(String dispatch_level) {
            this.dispatch_level = dispatch_level;
        }

        public String getReservation_time() {
            return reservation_time;
        }

        public void setReservation_time(String reservation_time) {
            this.reservation_time = reservation_time;
        }

        public String getChange_dispatch_time() {
            return change_dispatch_time;
        }

        public void setChange_dispatch_time(String change_dispatch_time) {
            this.change_dispatch_time = change_dispatch_time;
        }

        public String getRefuse_num() {
            return refuse_num;
        }

        public void setRefuse_num(String refuse_num) {
            this.refuse_num = refuse_num;
        }

        public String getReassign_time() {
            return reassign_time;
        }

        public void setReassign_time(String reassign_time) {
            this.reassign_time = reassign_time;
        }
    }

    /**
     * One dispatch entry with hand-written Parcelable support. writeToParcel emits 60 values and
     * the Parcel constructor consumes them one for one. Any field that is added, removed or
     * retyped must therefore change both methods at the same position. The only declared
     * constructor takes a Parcel, so there is no no-argument constructor.
     */
    public static class ListBean implements Parcelable {

        private String order_id;
        private String order_number;
        private int type;
        private String user_id;
        private int dispatch_id;
        private int pay_status;
        private int pay_method;
        private String distance;
        private String total_mileage;
        private String payment_time;
        private String status;
        private String dispatch_income;
        private String send_address;
        private String send_address_floor;
        private String send_details_address;
        private String reci_address;
        private String reci_address_floor;
        private String reci_details_address;
        private String delivery_time;
        private int order_type;
        private String res_type;
        private String diningout_time;
        private int is_incubator;
        private int is_invoice;
        /**
         * The only float field. It travels through writeFloat and readFloat, so it keeps float
         * precision (about seven significant digits) rather than double.
         */
        private float give_price;
        private String fee;
        private String source;
        private int vehicle;
        private String reservation_time;
        /**
         * An int here but a String in DispatchBean. It is parcelled with writeInt and readInt as
         * the 30th value in the sequence.
         */
        private int change_dispatch_time;
        private int push_order_time;
        private String reservation_date;
        private String third_order_sn;
        private String source_icon;
        private String source_name;
        private int on_the_way;
        /**
         * Separate from the String field tostore_time declared further down. Each is parcelled on
         * its own (this one as an int, that one as a string), so changing one leaves the other
         * untouched.
         */
        private int to_store_time;
        private int transfer_order;
        private String transfer_id;
        private String transfer_reward;
        private String dispatch_name;
        private String dispatch_mobile;
        private String dispatch_start_time;
        private String ontheway_count;
        private int is_photo_order;
        private int delivery_confirm;
        private int is_timeout;
        private int is_good_reputation;
        private int is_can_roborder;
        private int is_zhuan;
        private int is_freight_collect;
        private String business_tag;
        private String photo_order_url;
        private String reward_balance;
        private String insured_price;
        private String tostore_time;
        private String get_goods_time;
        private String remark;
        /**
         * Nested Parcelable that may be null. It is written through writeParcelable as the 44th
         * value, between dispatch_start_time and ontheway_count, not at its declaration position.
         */
        private OnTheWayBean on_the_way_data;
        /**
         * Written last through writeList and read back with readArrayList. After a round trip it
         * is therefore an ArrayList whatever List type was set, or null if it was null.
         */
        private List<NewOrderBean> ontheway_order_list;

        /**
         * Returns null when the entry was parcelled without on_the_way_data, because
         * readParcelable turns the null marker back into null.
         */
        public OnTheWayBean getOn_the_way_data() {
            return on_the_way_data;
        }

        public void setOn_the_way_data(OnTheWayBean on_the_way_data) {
            this.on_the_way_data = on_the_way_data;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this entry directly.
         */
        public List<NewOrderBean> getOntheway_order_list() {
            return ontheway_order_list;
        }

        public void setOntheway_order_list(List<NewOrderBean> ontheway_order_list) {
            this.ontheway_order_list = ontheway_order_list;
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

        public int getOn_the_way() {
            return on_the_way;
        }

        public void setOn_the_way(int on_the_way) {
            this.on_the_way = on_the_way;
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

        public String getOntheway_count() {
            return ontheway_count;
        }

        public void setOntheway_count(String ontheway_count) {
            this.ontheway_count = ontheway_count;
        }

        public int getIs_photo_order() {
            return is_photo_order;
        }

        public void setIs_photo_order(int is_photo_order) {
            this.is_photo_order = is_photo_order;
        }

        public int getDelivery_confirm() {
            return delivery_confirm;
        }

        public void setDelivery_confirm(int delivery_confirm) {
            this.delivery_confirm = delivery_confirm;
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

        public String getPhoto_order_url() {
            return photo_order_url;
        }

        public void setPhoto_order_url(String photo_order_url) {
            this.photo_order_url = photo_order_url;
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

        public int getVehicle() {
            return vehicle;
        }

        public void setVehicle(int vehicle) {
            this.vehicle = vehicle;
        }

        public String getReservation_time() {
            return reservation_time;
        }

        public void setReservation_time(String reservation_time) {
            this.reservation_time = reservation_time;
        }

        public int getChange_dispatch_time() {
            return change_dispatch_time;
        }

        public void setChange_dispatch_time(int change_dispatch_time) {
            this.change_dispatch_time = change_dispatch_time;
        }

        public int getPush_order_time() {
            return push_order_time;
        }

        public void setPush_order_time(int push_order_time) {
            this.push_order_time = push_order_time;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(int dispatch_id) {
            this.dispatch_id = dispatch_id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getPay_method() {
            return pay_method;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }

        @Override
        public int describeContents() {
            // Zero tells the Parcel framework that the contents hold no file descriptors. The
            // nested OnTheWayBean also reports zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns null at the same position, so unset
            // string fields survive the round trip as null.
            dest.writeString(this.order_id);
            dest.writeString(this.order_number);
            dest.writeInt(this.type);
            dest.writeString(this.user_id);
            dest.writeInt(this.dispatch_id);
            dest.writeInt(this.pay_status);
            dest.writeInt(this.pay_method);
            dest.writeString(this.distance);
            dest.writeString(this.total_mileage);
            dest.writeString(this.payment_time);
            dest.writeString(this.status);
            dest.writeString(this.dispatch_income);
            dest.writeString(this.send_address);
            dest.writeString(this.send_address_floor);
            dest.writeString(this.send_details_address);
            dest.writeString(this.reci_address);
            dest.writeString(this.reci_address_floor);
            dest.writeString(this.reci_details_address);
            dest.writeString(this.delivery_time);
            dest.writeInt(this.order_type);
            dest.writeString(this.res_type);
            dest.writeString(this.diningout_time);
            dest.writeInt(this.is_incubator);
            dest.writeInt(this.is_invoice);
            dest.writeFloat(this.give_price);
            dest.writeString(this.fee);
            dest.writeString(this.source);
            dest.writeInt(this.vehicle);
            dest.writeString(this.reservation_time);
            dest.writeInt(this.change_dispatch_time);
            dest.writeInt(this.push_order_time);
            dest.writeString(this.reservation_date);
            dest.writeString(this.third_order_sn);
            dest.writeString(this.source_icon);
            dest.writeString(this.source_name);
            dest.writeInt(this.on_the_way);
            dest.writeInt(this.to_store_time);
            dest.writeInt(this.transfer_order);
            dest.writeString(this.transfer_id);
            dest.writeString(this.transfer_reward);
            dest.writeString(this.dispatch_name);
            dest.writeString(this.dispatch_mobile);
            dest.writeString(this.dispatch_start_time);
            // writeParcelable records the class name before calling OnTheWayBean.writeToParcel. A
            // null value writes only a null marker, which readParcelable turns back into null.
            dest.writeParcelable(this.on_the_way_data, flags);
            dest.writeString(this.ontheway_count);
            dest.writeInt(this.is_photo_order);
            dest.writeInt(this.delivery_confirm);
            dest.writeInt(this.is_timeout);
            dest.writeInt(this.is_good_reputation);
            dest.writeInt(this.is_can_roborder);
            dest.writeInt(this.is_zhuan);
            dest.writeInt(this.is_freight_collect);
            dest.writeString(this.business_tag);
            dest.writeString(this.photo_order_url);
            dest.writeString(this.reward_balance);
            dest.writeString(this.insured_price);
            dest.writeString(this.tostore_time);
            dest.writeString(this.get_goods_time);
            dest.writeString(this.remark);
            // writeList writes the size (or -1 for a null list) and then each element through
            // writeValue, which tags each value by its type. An element of a type Parcel cannot
            // write makes this call throw. Two elements, for example, become the count 2 followed
            // by two tagged values.
            dest.writeList(this.ontheway_order_list);
        }

        /**
         * Rebuilds an entry by reading values in the exact order writeToParcel wrote them. A read
         * of the wrong type or at the wrong position shifts every later field. The constructor is
         * protected, so code outside this package and its subclasses reaches it only through
         * CREATOR.
         */
        protected ListBean(Parcel in) {
            this.order_id = in.readString();
            this.order_number = in.readString();
            this.type = in.readInt();
            this.user_id = in.readString();
            this.dispatch_id = in.readInt();
            this.pay_status = in.readInt();
            this.pay_method = in.readInt();
            this.distance = in.readString();
            this.total_mileage = in.readString();
            this.payment_time = in.readString();
            this.status = in.readString();
            this.dispatch_income = in.readString();
            this.send_address = in.readString();
            this.send_address_floor = in.readString();
            this.send_details_address = in.readString();
            this.reci_address = in.readString();
            this.reci_address_floor = in.readString();
            this.reci_details_address = in.readString();
            this.delivery_time = in.readString();
            this.order_type = in.readInt();
            this.res_type = in.readString();
            this.diningout_time = in.readString();
            this.is_incubator = in.readInt();
            this.is_invoice = in.readInt();
            this.give_price = in.readFloat();
            this.fee = in.readString();
            this.source = in.readString();
            this.vehicle = in.readInt();
            this.reservation_time = in.readString();
            this.change_dispatch_time = in.readInt();
            this.push_order_time = in.readInt();
            this.reservation_date = in.readString();
            this.third_order_sn = in.readString();
            this.source_icon = in.readString();
            this.source_name = in.readString();
            this.on_the_way = in.readInt();
            this.to_store_time = in.readInt();
            this.transfer_order = in.readInt();
            this.transfer_id = in.readString();
            this.transfer_reward = in.readString();
            this.dispatch_name = in.readString();
            this.dispatch_mobile = in.readString();
            this.dispatch_start_time = in.readString();
            // OnTheWayBean's class loader lets readParcelable resolve the class name written at
            // this position and find that class's CREATOR.
            this.on_the_way_data = in.readParcelable(OnTheWayBean.class.getClassLoader());
            this.ontheway_count = in.readString();
            this.is_photo_order = in.readInt();
            this.delivery_confirm = in.readInt();
            this.is_timeout = in.readInt();
            this.is_good_reputation = in.readInt();
            this.is_can_roborder = in.readInt();
            this.is_zhuan = in.readInt();
            this.is_freight_collect = in.readInt();
            this.business_tag = in.readString();
            this.photo_order_url = in.readString();
            this.reward_balance = in.readString();
            this.insured_price = in.readString();
            this.tostore_time = in.readString();
            this.get_goods_time = in.readString();
            this.remark = in.readString();
            // readArrayList reads the count written by writeList and returns null for -1.
            // Otherwise it fills a new ArrayList by reading each tagged value, using
            // NewOrderBean's class loader for any class names it meets.
            this.ontheway_order_list = in.readArrayList(NewOrderBean.class.getClassLoader());
        }

        /**
         * Android finds this field by the name CREATOR when it unparcels a ListBean, for example
         * through readParcelable, so it must stay public, static and named exactly so.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads the values in writeToParcel's
                // order.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; it is used when the
                // framework reads arrays of ListBean.
                return new ListBean[size];
            }
        };
    }

    /**
     * Holds an order id and four double coordinates for one entry's on_the_way_data. Its write and
     * read methods handle these five values in the same order: the id as a string, then the four
     * doubles.
     */
    public static class OnTheWayBean implements Parcelable {

        private String already_order_id;
        /**
         * Doubles pass through writeDouble and readDouble unchanged, so they keep full double
         * precision across a parcel.
         */
        private double already_send_longit;
        private double already_send_latit;
        private double already_reci_longit;
        private double already_reci_latit;

        public String getAlready_order_id() {
            return already_order_id;
        }

        public void setAlready_order_id(String already_order_id) {
            this.already_order_id = already_order_id;
        }

        public double getAlready_send_longit() {
            return already_send_longit;
        }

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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.already_order_id);
            dest.writeDouble(this.already_send_longit);
            dest.writeDouble(this.already_send_latit);
            dest.writeDouble(this.already_reci_longit);
            dest.writeDouble(this.already_reci_latit);
        }

        /**
         * Reads back the id and the four doubles in write order. It is reached through CREATOR,
         * which readParcelable in ListBean's constructor looks up.
         */
        protected OnTheWayBean(Parcel in) {
            this.already_order_id = in.readString();
            this.already_send_longit = in.readDouble();
            this.already_send_latit = in.readDouble();
            this.already_reci_longit = in.readDouble();
            this.already_reci_latit = in.readDouble();
        }

        /**
         * readParcelable in ListBean's constructor finds this field by name after resolving the
         * class with OnTheWayBean's class loader.
         */
        public static final Creator<OnTheWayBean> CREATOR = new Creator<OnTheWayBean>() {
            @Override
            public OnTheWayBean createFromParcel(Parcel source) {
                return new OnTheWayBean(source);
            }

            @Override
            public OnTheWayBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new OnTheWayBean[size];
            }
        };
    }
}
