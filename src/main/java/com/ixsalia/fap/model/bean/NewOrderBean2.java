/*
 * Groups three order lists, each made of nested order beans, and adds a Parcelable type that
 * carries one on-the-way order's id and coordinates. The outer class stores list references
 * through its setters and hands the same references back through its getters, so the code that
 * fills it and the code that reads it share those lists. LookOrderListBean and OrderListBean are
 * unrelated classes: neither extends nor converts to the other, so moving an order between them
 * means copying it field by field. Nothing here validates, converts or links values. Each field
 * keeps the value last set, or the Java default if it was never set.
 */
package com.ixsalia.fap.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//新版本订单数据
public class NewOrderBean2 {

    /**
     * Null until setFilter_order_list runs. The getter returns this exact list, not a copy, so
     * adding or removing items through it changes what every other holder of this bean sees.
     */
    private List<OrderListBean> filter_order_list;//历史订单
    /**
     * Its element type is LookOrderListBean, not OrderListBean, so code that walks all three lists
     * needs a separate branch for this one.
     */
    private List<LookOrderListBean> look_order_list;//只看到自己队列数据
    /**
     * Uses the same OrderListBean type as filter_order_list, so one handler typed on OrderListBean
     * can take either list. They are separate fields and are never merged or deduplicated here.
     */
    private List<OrderListBean> order_list;//已接待配送和接待送达

    /**
     * May return null when no list was set. Guard before iterating: a missing list and an empty
     * list are different states here.
     */
    public List<OrderListBean> getFilter_order_list() {
        return filter_order_list;
    }

    /**
     * Stores the reference as given, including null. Later changes to the caller's list show up in
     * this bean.
     */
    public void setFilter_order_list(List<OrderListBean> filter_order_list) {
        this.filter_order_list = filter_order_list;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    /**
     * Returns the stored reference, or null when setLook_order_list was never called.
     */
    public List<LookOrderListBean> getLook_order_list() {
        return look_order_list;
    }

    /**
     * Replaces the whole list. Items are not merged with an earlier list, and the old list is no
     * longer reachable through this bean.
     */
    public void setLook_order_list(List<LookOrderListBean> look_order_list) {
        this.look_order_list = look_order_list;
    }


    /**
     * Static nested class, so instances hold no reference to an enclosing NewOrderBean2. Its
     * fields mirror OrderListBean one for one, and
     * adding or renaming a field here does not change the other class.
     */
    public static class LookOrderListBean {
        /**
         * Held as a String, so compare ids with equals. Two equal ids read separately can fail an
         * == test.
         */
        private String order_id;
        /**
         * Kept separately from order_id. Neither value is derived from the other, so set both when
         * building a bean by hand.
         */
        private String order_number;
        /**
         * Text, not a number. Sorting or summing distances requires parsing, and parsing a null or
         * non-numeric value throws.
         */
        private String distance; //配送距离
        private String total_mileage; //总里程
        private String payment_time;
        /**
         * The codes are stored as text, so an in-delivery check must be written
         * "11".equals(getStatus()). That form is also null-safe, whereas a switch on a null status
         * throws NullPointerException.
         */
        private String status; //状态 8-待配送、9-待评价、10-已有人接单、11-配送中、12-已完成，18-已取餐/已到店不可取消
        private String dispatch_income;
        private String send_address;
        private String send_address_floor;
        private String send_details_address;
        private String reci_address;
        private String reci_address_floor;
        private String reci_details_address;
        /**
         * Digits stored as a String, so Integer.parseInt is needed before any arithmetic. It
         * throws NumberFormatException on null or empty text.
         */
        private String delivery_time; //数字
        /**
         * As an int it defaults to 0 when never set. Because 0 matches none of the listed types 1
         * to 7, a value of 0 means unset.
         */
        private int order_type;  //订单类型  普通1  跑腿2  平台代下单3  取餐->未取餐4  收货->待送达5  预约订单6 到店自提7
        /**
         * Unlike order_type, this code is a String, so the two type fields need different tests:
         * getOrder_type() == 2 but "2".equals(getRes_type()).
         */
        private String res_type; //跑腿类型  1物品  2证件   3药品   4蛋糕   5文件   6到店自提  8到店自提（单店-送食材）  9到店自提（单店-消耗品）
        private String diningout_time; //取餐时间
        /**
         * An unset bean holds 0, which is neither 1 nor 2. Testing == 1 treats that as no, while
         * testing != 2 would wrongly treat it as yes.
         */
        private int is_incubator; //是否孵化器  1是 2否
        /**
         * Same 0 default as is_incubator. A bean built without this field gives 0, which is
         * neither the wants-invoice code nor the no-invoice code.
         */
        private int is_invoice;  //是否需要发票  1要   2不要
        /**
         * A float keeps about seven significant digits, and 0.1f is stored as the nearest binary
         * value, not exactly 0.1. Money kept here can therefore drift slightly in sums.
         */
        private float give_price; //给商家的小费数量
        private String transfer_id;  // 转单用户ID
        /**
         * Defaults to 0 when unset, outside the documented values 1 and 2.
         */
        private int transfer_order; //是否是转单    1 转单  2不是
        /**
         * This int is separate from the String field tostore_time. Setting one leaves the other
         * unchanged.
         */
        private int to_store_time; //到店时间数字

        /**
         * An int, so a missing dispatcher reads as 0. The dispatch_name and dispatch_mobile
         * strings read as null in the same case.
         */
        private int dispatch_id;
        private String dispatch_name;
        private String dispatch_mobile;
        private String dispatch_start_time;

        private int is_good_reputation; //是否好评过
        /**
         * Defaults to 0 when unset, which matches neither documented value.
         */
        private int delivery_confirm; //是否投递确认 1是  2否

        /**
         * A plain int flag with no values checked here. An unset bean reads 0.
         */
        private int is_can_roborder;//是否能接单
        private int is_photo_order;//是否拍描订单  1是  2否
        private String third_order_sn; // 第三方 订单号

        private String source_icon;
        private String source_name;

        private String vehicle_name;
        /**
         * Set independently of vehicle_name. Nothing keeps the code and the name consistent.
         */
        private int vehicle;

        private int is_zhuan;

        /**
         * Defaults to 0. No values are listed for this class, so test for the specific code
         * expected rather than for nonzero.
         */
        private int is_timeout;
        private String user_id;

        /**
         * Not tied to the String ontheway_count or to the size of ontheway_order_list. For
         * example, setting a three-item list leaves on_the_way at 0 until its own setter runs.
         */
        private int on_the_way; //途中订单个数
        private String ontheway_count;
        /**
         * Elements are NewOrderBean, a type declared elsewhere, not the nested OnTheWayBean2
         * below. The field is null until set.
         */
        private List<NewOrderBean> ontheway_order_list;

        /**
         * Boxed Double, so it can be null. Assigning it to a double unboxes it and throws
         * NullPointerException on null, so check each coordinate before map or distance math.
         */
        private Double reci_longit;
        private Double reci_latit;
        private Double send_longit;
        /**
         * The four coordinates have separate setters. Nothing checks that latitude is within
         * -90..90, that longitude is within -180..180, or that a send or receive pair is complete.
         */
        private Double send_latit;

        private String source;
        /**
         * Kept apart from reservation_date with no combined field. Concatenating them when one is
         * null yields the literal text "null".
         */
        private String reservation_time;
        private String reservation_date;

        /**
         * An int flag that defaults to 0 when unset.
         */
        private int is_freight_collect;

        private String photo_order_url;// 图描订单图片

        private String business_tag; //标签 广州多送

        private String remark;

        /**
         * An amount stored as text. Parsing with new BigDecimal keeps decimal digits exact, which
         * float or double arithmetic does not.
         */
        private String reward_balance; //赏金订单
        private String insured_price; //保价金额
        /**
         * Also text. Add it to other amounts only after parsing, since + on two Strings
         * concatenates: "3" + "2" gives "32".
         */
        private String fee; //附加费 包括异地异城和动态溢价
        /**
         * String companion of the int to_store_time. The two are set independently.
         */
        private String tostore_time;
        private String get_goods_time;
        private String transfer_reward;
        /**
         * An identifier kept beside order_number and third_order_sn. None of the three is computed
         * from another.
         */
        private String new_shop_order;

        /**
         * Each accessor below just reads or writes one field, with no conversion, trimming or null
         * handling.
         */
        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getNew_shop_order() {
            return new_shop_order;
        }

        public void setNew_shop_order(String new_shop_order) {
            this.new_shop_order = new_shop_order;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }


        public Double getReci_latit() {
            return reci_latit;
        }

        public void setReci_latit(Double reci_latit) {
            this.reci_latit = reci_latit;
        }

        public Double getReci_longit() {
            return reci_longit;
        }

        public void setReci_longit(Double reci_longit) {
            this.reci_longit = reci_longit;
        }

        public Double getSend_latit() {
            return send_latit;
        }

        public void setSend_latit(Double send_latit) {
            this.send_latit = send_latit;
        }

        public Double getSend_longit() {
            return send_longit;
        }

        public void setSend_longit(Double send_longit) {
            this.send_longit = send_longit;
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

        /**
         * Returns null on a bean whose id was never set. Using it as a map key then stores a null
         * key.
         */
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

        /**
         * Returns the raw code text. See the field comment for null-safe comparison.
         */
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

        /**
         * Returns 0 for an unset bean, so callers that switch on it need a default branch.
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

        /**
         * Reads only this int. It does not count ontheway_order_list.
         */
        public int getOn_the_way() {
            return on_the_way;
        }

        public void setOn_the_way(int on_the_way) {
            this.on_the_way = on_the_way;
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
         * Returns the stored reference, so changes made through it alter this bean's list.
         */
        public List<NewOrderBean> getOntheway_order_list() {
            return ontheway_order_list;
        }

        public void setOntheway_order_list(List<NewOrderBean> ontheway_order_list) {
            this.ontheway_order_list = ontheway_order_list;
        }

        /**
         * Parcelable form of one on-the-way order: its id plus send and receive coordinates. It is
         * a static nested class, so instances hold no reference to an enclosing
         * LookOrderListBean.
         */
        public static class OnTheWayBean2 implements Parcelable {
            /**
             * Read first from the parcel and written first into it. It may be null, since
             * Parcel.writeString and readString carry null through.
             */
            private String already_order_id;
            /**
             * Primitive doubles, unlike the boxed coordinates of the order beans. An unset value
             * is 0.0 rather than null and cannot be told apart from a real 0.0.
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

            /**
             * Reads in exactly the order writeToParcel writes: one string, then send longitude,
             * send latitude, receive longitude and receive latitude. A parcel has no field names,
             * so swapping two double reads still runs but silently exchanges the values. Because
             * this is the only constructor, instances come from CREATOR or from same-package or
             * subclass code that holds a Parcel.
             */
            protected OnTheWayBean2(Parcel in) {
                already_order_id = in.readString();
                already_send_longit = in.readDouble();
                already_send_latit = in.readDouble();
                already_reci_longit = in.readDouble();
                already_reci_latit = in.readDouble();
            }

            /**
             * The flags argument is ignored, so the same five values are written every time. A new
             * field needs a write here and a read at the same position in the constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(already_order_id);
                dest.writeDouble(already_send_longit);
                dest.writeDouble(already_send_latit);
                dest.writeDouble(already_reci_longit);
                dest.writeDouble(already_reci_latit);
            }

            /**
             * Returning 0 declares that no file descriptors are in the parcel, which matches a
             * payload of one string and four doubles.
             */
            @Override
            public int describeContents() {
                return 0;
            }


            /**
             * Android finds a public static field named exactly CREATOR to rebuild this type from
             * a Parcel, so renaming it or making it non-static breaks unparceling. The unqualified
             * Creator resolves to Parcelable.Creator because the class implements Parcelable.
             */
            public static final Creator<OnTheWayBean2> CREATOR = new Creator<OnTheWayBean2>() {
                @Override
                public OnTheWayBean2 createFromParcel(Parcel in) {
                    return new OnTheWayBean2(in);
                }

                // Returns an array of the requested size filled with nulls. The caller fills the
                // elements.
                @Override
                public OnTheWayBean2[] newArray(int size) {
                    return new OnTheWayBean2[size];
                }
            };
        }
    }


    /**
     * Item type for filter_order_list and order_list. Static nested class, so instances hold no
     * enclosing NewOrderBean2. Its fields mirror LookOrderListBean, and the two
     * must be edited separately.
     */
    public static class OrderListBean {
        /**
         * Nothing enforces uniqueness, so filter_order_list and order_list may each hold an
         * OrderListBean with the same id.
         */
        private String order_id;
        private String order_number;
        /**
         * Declared earlier here than in LookOrderListBean. Field order in the source does not
         * affect these getters and setters.
         */
        private String user_id;
        private String distance; //配送距离
        private String total_mileage; //总里程
        private String payment_time;
        /**
         * Code 18 lies outside the run 8 to 12, so a numeric range test such as 8 <= s && s <= 12
         * misses it. Test each code by exact match instead.
         */
        private String status; //状态 8-待配送、9-待评价、10-已有人接单、11-配送中、12-已完成，18-已取餐/已到店不可取消
        private String dispatch_income;
        private String send_address;
        private String send_address_floor;
        private String send_details_address;
        private String reci_address;
        private String reci_address_floor;
        private String reci_details_address;
        /**
         * Digit text, not an int. Parsing an empty or null value throws NumberFormatException.
         */
        private String delivery_time; //数字
        /**
         * A switch on this value needs a default branch, both for 0 from an unset bean and for any
         * code above 7.
         */
        private int order_type;  //订单类型  普通1  跑腿2  平台代下单3  取餐->未取餐4  收货->待送达5  预约订单6 到店自提7
        private String res_type; //跑腿类型  1物品  2证件   3药品   4蛋糕   5文件   6到店自提  8到店自提（单店-送食材）  9到店自提（单店-消耗品）
        private String diningout_time; //取餐时间
        private int is_incubator; //是否孵化器  1是 2否
        private int is_invoice;  //是否需要发票  1要   2不要
        /**
         * Float precision applies here as well: summing many tips in float can differ in the last
         * cents from exact decimal addition.
         */
        private float give_price; //给商家的小费数量
        private String transfer_id;  // 转单用户ID
        /**
         * Independent of is_zhuan. Nothing here keeps the two transfer indicators in agreement.
         */
        private int transfer_order; //是否是转单    1 转单  2不是
        private int to_store_time; //到店时间数字

        private int dispatch_id;
        private String dispatch_name;
        private String dispatch_mobile;
        private String dispatch_start_time;

        private int is_good_reputation; //是否好评过
        /**
         * Defaults to 0 when unset, which is neither 1 nor 2. Testing == 1 is the unambiguous
         * form.
         */
        private int delivery_confirm; //是否投递确认 1是  2否

        private int is_can_roborder;//是否能接单
        /**
         * Not linked to photo_order_url, so this flag can be 1 while the URL is null. Check the
         * URL itself before loading an image.
         */
        private int is_photo_order;//是否拍描订单  1是  2否

        private String third_order_sn; // 第三方 订单号

        private String source_icon;
        private String source_name;

        private String vehicle_name;
        private int vehicle;

        private int is_zhuan;//是否转单

        /**
         * Only 1 is documented, so test == 1. An unset bean holds 0.
         */
        private int is_timeout; //是否超时  1是

        /**
         * Nothing here syncs this count with ontheway_count or with the list below.
         */
        private int on_the_way; //途中订单个数
        private String ontheway_count;
        /**
         * The element type is NewOrderBean, declared elsewhere, not OrderListBean.OnTheWayBean2.
         */
        private List<NewOrderBean> ontheway_order_list;

        /**
         * The getters return the boxed value itself. An expression such as getReci_latit() + 0
         * throws NullPointerException when the field was never set.
         */
        private Double reci_longit;
        private Double reci_latit;
        private Double send_longit;
        private Double send_latit;


        /**
         * An int flag. Absent data reads as 0.
         */
        private int is_freight_collect;

        private String photo_order_url;// 图描订单图片

        private String business_tag; //标签 广州多送

        private String remark;

        /**
         * Text amount. For example, new BigDecimal("0.10") keeps two decimal places exactly, while
         * parsing to double does not.
         */
        private String reward_balance; //赏金订单
        private String insured_price; //保价金额

        /**
         * Text as well. Parse it before adding it to other charges.
         */
        private String fee; //附加费 包括异地异城和动态溢价
        private String tostore_time;
        private String get_goods_time;
        private String transfer_reward;
        /**
         * One of three separate order identifiers along with order_number and third_order_sn. Code
         * looking an order up must use the same identifier that was stored.
         */
        private String new_shop_order;//新版外卖平台订单号

        /**
         * Compare with a constant on the left, as in "mt".equals(getSource()), so that a null
         * source gives false instead of throwing.
         */
        private String source;//美团来源：mt
        /**
         * Separate from reservation_time. Building a full timestamp needs both to be non-null, or
         * the joined text contains "null".
         */
        private String reservation_date;
        private String reservation_time;

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getNew_shop_order() {
            return new_shop_order;
        }

        public void setNew_shop_order(String new_shop_order) {
            this.new_shop_order = new_shop_order;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }


        public Double getReci_latit() {
            return reci_latit;
        }

        public void setReci_latit(Double reci_latit) {
            this.reci_latit = reci_latit;
        }

        public Double getReci_longit() {
            return reci_longit;
        }

        public void setReci_longit(Double reci_longit) {
            this.reci_longit = reci_longit;
        }

        public Double getSend_latit() {
            return send_latit;
        }

        public void setSend_latit(Double send_latit) {
            this.send_latit = send_latit;
        }

        public Double getSend_longit() {
            return send_longit;
        }

        public void setSend_longit(Double send_longit) {
            this.send_longit = send_longit;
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

        /**
         * Returns null when the id was not set. Comparing with equals on this value throws in that
         * case, so put the known id first.
         */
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

        /**
         * Returns the stored int. A value of 0 means the field was never set.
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



        /**
         * Returns a float, so widening it to double keeps the float's rounding error rather than
         * removing it.
         */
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

        /**
         * Independent of getOntheway_order_list().size(). Read the list when the actual item count
         * matters.
         */
        public int getOn_the_way() {
            return on_the_way;
        }

        public void setOn_the_way(int on_the_way) {
            this.on_the_way = on_the_way;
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
         * Returns the stored reference or null. Callers must guard against null before calling
         * size or iterating.
         */
        public List<NewOrderBean> getOntheway_order_list() {
            return ontheway_order_list;
        }

        public void setOntheway_order_list(List<NewOrderBean> ontheway_order_list) {
            this.ontheway_order_list = ontheway_order_list;
        }

        /**
         * Same name and parcel layout as LookOrderListBean.OnTheWayBean2, but a separate type:
         * neither is assignable to the other, and changing one layout does not change the other.
         */
        public static class OnTheWayBean2 implements Parcelable {
            /**
             * May be null. writeString and readString carry null through the parcel.
             */
            private String already_order_id;
            /**
             * A primitive double, so it defaults to 0.0 rather than null when no value was read.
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

            /**
             * The read order must stay identical to the write order in writeToParcel. Parcels are
             * positional, so a mismatch mixes up values without any error.
             */
            protected OnTheWayBean2(Parcel in) {
                already_order_id = in.readString();
                already_send_longit = in.readDouble();
                already_send_latit = in.readDouble();
                already_reci_longit = in.readDouble();
                already_reci_latit = in.readDouble();
            }

            /**
             * Writes one string, then four doubles, in the order the Parcel constructor reads
             * them. The flags argument does not change the output.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(already_order_id);
                dest.writeDouble(already_send_longit);
                dest.writeDouble(already_send_latit);
                dest.writeDouble(already_reci_longit);
                dest.writeDouble(already_reci_latit);
            }

            /**
             * Returning 0 declares that the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }


            /**
             * The qualified Parcelable.Creator names the same interface as the unqualified Creator
             * in the sibling class. The field must stay public, static and named CREATOR for
             * unparceling to find it.
             */
            public static final Parcelable.Creator<OnTheWayBean2> CREATOR = new Parcelable.Creator<OnTheWayBean2>() {
                @Override
                public OnTheWayBean2 createFromParcel(Parcel in) {
                    return new OnTheWayBean2(in);
                }

                // Returns an array of the given size with all elements null. The caller fills them
                // in.
                @Override
                public OnTheWayBean2[] newArray(int size) {
                    return new OnTheWayBean2[size];
                }
            };
        }
    }

}
