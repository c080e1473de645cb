/*
 * Holds the details of one order as flat fields, plus small nested holder types for list entries:
 * shop guide entries, extra fees, custom money lines and goods lines. Nothing is computed or
 * validated here. Each accessor reads or writes exactly one field, and list accessors return and
 * store the caller's own list reference, so a change made through either side is seen by both.
 * Money, coordinate, distance and most time values are strings that callers must parse themselves.
 * Of all these types, only DaoDianBean can be written to and rebuilt from an Android Parcel.
 */
package com.ixsalia.fap.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every field starts at its
 * Java default: 0 for the int fields and null for the strings, lists and the Object field. A value
 * that was never set therefore reads as 0 or null, and callers must handle that before parsing or
 * using it.
 */
public class OrderDetailBean {

    /**
     * Kept as a string, so leading zeros and non-digit characters in the number survive unchanged.
     */
    private String order_number;

    /**
     * This class attaches no meaning to the int value and never checks it; any int is accepted and
     * stored as given.
     */
    private int order_type;

    /**
     * Defaults to 0 when never set, and a reader cannot tell that apart from a real value of 0.
     */
    private int dispatch_id;

    /**
     * 订单状态
     */
    private String status;

    /**
     * Like the other amount fields in this class, this is text. A value such as "12.50" must be
     * parsed, after a null and empty check, before it can be added to another amount.
     */
    private String insured_price;
    /**
     * The reci_ fields and the send_ fields form two parallel groups with the same parts: mobile,
     * address, floor, detailed address, latit and longit. Setting one group never touches the
     * other.
     */
    private String reci_mobile;
    private String reci_address_floor;
    private String reci_address;
    private String reci_details_address;

    /**
     * reci_latit and reci_longit are strings. Used as numbers they must be parsed, and
     * Double.parseDouble throws NullPointerException if the field was never set and
     * NumberFormatException on text that is not a number.
     */
    private String reci_latit;
    private String reci_longit;
    private String send_mobile;

    private String send_address;
    private String send_address_floor;
    private String send_details_address;
    /**
     * Parsed the same way as the reci_ pair, with the same null and format cases.
     */
    private String send_latit;
    private String send_longit;
    /**
     * order_time, reservation_time and the other time strings have no format enforced here.
     * Comparing them as strings gives the right order only if every value uses one fixed-width
     * layout.
     */
    private String order_time;
    private String reservation_time;
    /**
     * Unlike most is_ flags in this class, this one is a String. Compare it with String.equals,
     * not with == and not against an int.
     */
    private String is_incubator;
    /**
     * Separate from AddFeeBean.fee and from every other amount field; this class does not relate
     * them to each other.
     */
    private String fee;
    private String remark;
    private int transfer_order;
    private String dispatch_start_time;
    /**
     * Declared as Object while dispatch_start_time is a String. Callers must check the runtime
     * type with instanceof before casting, because a plain cast to String throws
     * ClassCastException when some other type was stored.
     */
    private Object dispatch_end_time;
    private String diningout_time;
    /**
     * Not the same field as the int to_store_time declared further down. The two differ in name
     * and type and are set independently.
     */
    private String tostore_time;
    /**
     * The int is_ flags have no named constants here. Unset, they read 0.
     */
    private int is_timeout;
    private int is_photo_order;
    private String photo_order_url;
    private int optimal_route;
    private int is_can_roborder;

    /**
     * is_zhuan is a plain int flag; nothing in this class links it to zhuan_money_income.
     */
    private int is_zhuan;
    private int is_feedback;

    private String send_name;

    private String collect_name;

    /**
     * Weight kept as text. Parse it before comparing, since as strings "10" sorts before "9".
     */
    private String goods_kg;

    /**
     * total_mileage and distance are separate strings. This class neither sums nor converts them,
     * and states no unit for either.
     */
    private String total_mileage;

    private String distance;

    private int is_transfer_time;

    private int is_freight_collect;

    /**
     * 专送骑手收入
     */
    private String zhuan_money_income;

    /**
     * 骑手是否可取消单的状态
     */
    private String res_type;

    /**
     * 取货时间
     */
    private String get_goods_time;

    /**
     * 是否有发票
     */
    private String is_invoice;

    /**
     * 上门费
     */
    private String give_price;

    /**
     * source, source_name and source_icon are independent strings; setting one does not update the
     * others.
     */
    private String source;

    private String source_name;

    private String retention_type;

    /**
     * 费用
     */
    private String dispatch_income;

    /**
     * 夜间收益
     */
    private String night_money_income;

    /**
     * 配送工具
     */
    private String vehicle;

    /**
     * 类型
     */
    private String dispatch_income_type;

    /**
     * 支付时间
     */
    private String payment_time;

    /**
     * 任务时间
     */
    private String delivery_time;

    /**
     * 配送费
     */
    private String dispatch_order_money;

    /**
     *
     * 完成时间
     */
    private String delivered_time;

    /**
     * 接单收入
     */
    private String reward_one;

    /**
     * 加急费用
     */
    private String fastigium_money;

    /**
     * 距离费用
     */
    private String kilometre_money;

    /**
     * 合计
     */
    private String total_money;

    /**
     * 天气金额
     */
    private String weather_money;

    /**
     * 天气奖励
     */
    private String weather_money_reward;

    /**
     * 天气收益
     */
    private String weather_money_income;

    /**
     * 节假日收益
     */
    private String holiday_money_income;

    /**
     * 预约收入
     */
    private String appointment_money_income;

    /**
     * An amount stored as text, like the other price fields, with no link to fee or total_money.
     */
    private String to_store_position_price;

    /**
     * Held alongside reservation_time; this class does not keep the two in sync.
     */
    private String reservation_date_new;

    /**
     * An int, distinct from the String tostore_time; unset, it reads 0.
     */
    private int to_store_time;

    /**
     * Kept as a string so leading zeros are preserved.
     */
    private String extension_number;

    /**
     * 中转任务收益
     */
    private String transfer_reward;

    /**
     * 取单下单图片
     */
    private String pickup_photo_url;

    /**
     * 送单成功图片
     */
    private String success_photo_url;

    /**
     * 用户付的金额
     */
    private String real_money;

    /**
     * 增加其他费用
     */
    private List<CustomMoneyIncomeBean> custom_money_income;

    /**
     * 拆包费
     */
    private String repack_amount;

    /**
     * 增加商品详情
     */
    private List<GoodsInfoBean> goods_info;

    /**
     * 商品费
     */
    private String product_amount;

    private String cancel_order_distance;

    /**
     * Returns the stored list itself, typed as the concrete ArrayList. The backing field is
     * declared further down, which Java allows, and it stays null until set.
     */
    public ArrayList<DaoDianBean> getShop_guide_info() {
        return shop_guide_info;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setShop_guide_info(ArrayList<DaoDianBean> shop_guide_info) {
        this.shop_guide_info = shop_guide_info;
    }

    /**
     * A shop guide entry with one text and a list of image strings that can travel in an Android
     * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order,
     * or reading back mixes them up.
     */
    public static class DaoDianBean implements Parcelable {
        /**
         * text : 测试
         */

        private String text;
        private List<String> image;

        /**
         * Reads image first and text second, mirroring writeToParcel. It is the only declared
         * constructor, so Java provides no implicit no-argument one, and plain code cannot create
         * an entry without a Parcel.
         */
        protected DaoDianBean(Parcel in) {
            // A null list written by writeStringList comes back as null here, not as an empty
            // list.
            image = in.createStringArrayList();
            text = in.readString();
        }

        /**
         * Returns the same list instance that was stored or read, not a copy.
         */
        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Returning 0 marks the written form as holding no file descriptors, which matches the two
         * strings-only writes below.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags are ignored because only strings are written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list goes first and the text second; the constructor depends on this exact
            // order.
            dest.writeStringList(this.image);
            dest.writeString(this.text);
        }

        /**
         * The Android Parcelable mechanism looks up a public static field by this exact name to
         * rebuild entries, so it must keep its name and modifiers.
         */
        public static final Creator<DaoDianBean> CREATOR = new Creator<DaoDianBean>() {
            @Override
            public DaoDianBean createFromParcel(Parcel in) {
                return new DaoDianBean(in);
            }

            @Override
            public DaoDianBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return new DaoDianBean[size];
            }
        };

    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect on how it
     * behaves.
     */
    private ArrayList<DaoDianBean> shop_guide_info;

    public String getCancel_order_distance() {
        return cancel_order_distance;
    }

    public void setCancel_order_distance(String cancel_order_distance) {
        this.cancel_order_distance = cancel_order_distance;
    }

    private String new_shop_reward;

    public String getNew_shop_reward() {
        return new_shop_reward;
    }

    public void setNew_shop_reward(String new_shop_reward) {
        this.new_shop_reward = new_shop_reward;
    }

    /**
     * A string flag, so test it with String.equals rather than ==.
     */
    private String is_save_addr;

    public String getIs_save_addr() {
        return is_save_addr;
    }

    public void setIs_save_addr(String is_save_addr) {
        this.is_save_addr = is_save_addr;
    }

    private String remark_img;

    public String getRemark_img() {
        return remark_img;
    }

    public void setRemark_img(String remark_img) {
        this.remark_img = remark_img;
    }

    /**
     * 特殊加费.
     */
    private ArrayList<AddFeeBean> add_cost;

    /**
     * Returns the stored list itself; it is null until set.
     */
    public ArrayList<AddFeeBean> getAdd_cost() {
        return add_cost;
    }

    public void setAdd_cost(ArrayList<AddFeeBean> add_cost) {
        this.add_cost = add_cost;
    }

    /**
     * One extra fee entry: an amount and its reason, both strings. The fields are public as well
     * as having accessors, so code can skip the getters and setters, but both paths read and write
     * the same field.
     */
    public static class AddFeeBean {
        /**
         * reason : 路途遥远额外收费
         * fee : 1000
         */
        public String fee;
        public String reason;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * 新用户领红包.
     */
    private int new_user;

    public int getNew_user() {
        return new_user;
    }

    public void setNew_user(int new_user) {
        this.new_user = new_user;
    }

    /**
     * An int flag with no named constants; unset, it reads 0.
     */
    private int can_order;

    public int getCan_order() {
        return can_order;
    }

    public void setCan_order(int can_order) {
        this.can_order = can_order;
    }

    private String source_icon;

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }


    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(int dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(String insured_price) {
        this.insured_price = insured_price;
    }

    public String getReci_mobile() {
        return reci_mobile;
    }

    public void setReci_mobile(String reci_mobile) {
        this.reci_mobile = reci_mobile;
    }

    public String getReci_address_floor() {
        return reci_address_floor;
    }

    public void setReci_address_floor(String reci_address_floor) {
        this.reci_address_floor = reci_address_floor;
    }

    public String getReci_address() {
        return reci_address;
    }

    public void setReci_address(String reci_address) {
        this.reci_address = reci_address;
    }

    public String getReci_details_address() {
        return reci_details_address;
    }

    public void setReci_details_address(String reci_details_address) {
        this.reci_details_address = reci_details_address;
    }

    public String getReci_latit() {
        return reci_latit;
    }

    public void setReci_latit(String reci_latit) {
        this.reci_latit = reci_latit;
    }

    public String getReci_longit() {
        return reci_longit;
    }

    public void setReci_longit(String reci_longit) {
        this.reci_longit = reci_longit;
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

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getIs_incubator() {
        return is_incubator;
    }

    public void setIs_incubator(String is_incubator) {
        this.is_incubator = is_incubator;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTransfer_order() {
        return transfer_order;
    }

    public void setTransfer_order(int transfer_order) {
        this.transfer_order = transfer_order;
    }

    public String getDispatch_start_time() {
        return dispatch_start_time;
    }

    public void setDispatch_start_time(String dispatch_start_time) {
        this.dispatch_start_time = dispatch_start_time;
    }

    /**
     * Returns the raw Object as stored, so the runtime type check described at the field is needed
     * before a cast.
     */
    public Object getDispatch_end_time() {
        return dispatch_end_time;
    }

    public void setDispatch_end_time(Object dispatch_end_time) {
        this.dispatch_end_time = dispatch_end_time;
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

    public int getIs_timeout() {
        return is_timeout;
    }

    public void setIs_timeout(int is_timeout) {
        this.is_timeout = is_timeout;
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

    public int getOptimal_route() {
        return optimal_route;
    }

    public void setOptimal_route(int optimal_route) {
        this.optimal_route = optimal_route;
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

    public int getIs_feedback() {
        return is_feedback;
    }

    public void setIs_feedback(int is_feedback) {
        this.is_feedback = is_feedback;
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

    public String getGoods_kg() {
        return goods_kg;
    }

    public void setGoods_kg(String goods_kg) {
        this.goods_kg = goods_kg;
    }

    public String getTotal_mileage() {
        return total_mileage;
    }

    public void setTotal_mileage(String total_mileage) {
        this.total_mileage = total_mileage;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIs_transfer_time() {
        return is_transfer_time;
    }

    public void setIs_transfer_time(int is_transfer_time) {
        this.is_transfer_time = is_transfer_time;
    }

    public int getIs_freight_collect() {
        return is_freight_collect;
    }

    public void setIs_freight_collect(int is_freight_collect) {
        this.is_freight_collect = is_freight_collect;
    }

    public String getZhuan_money_income() {
        return zhuan_money_income;
    }

    public void setZhuan_money_income(String zhuan_money_income) {
        this.zhuan_money_income = zhuan_money_income;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public String getGet_goods_time() {
        return get_goods_time;
    }

    public void setGet_goods_time(String get_goods_time) {
        this.get_goods_time = get_goods_time;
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

    public String getRetention_type() {
        return retention_type;
    }

    public void setRetention_type(String retention_type) {
        this.retention_type = retention_type;
    }

    public String getDispatch_income() {
        return dispatch_income;
    }

    public void setDispatch_income(String dispatch_income) {
        this.dispatch_income = dispatch_income;
    }

    public String getNight_money_income() {
        return night_money_income;
    }

    public void setNight_money_income(String night_money_income) {
        this.night_money_income = night_money_income;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getDispatch_income_type() {
        return dispatch_income_type;
    }

    public void setDispatch_income_type(String dispatch_income_type) {
        this.dispatch_income_type = dispatch_income_type;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getDispatch_order_money() {
        return dispatch_order_money;
    }

    public void setDispatch_order_money(String dispatch_order_money) {
        this.dispatch_order_money = dispatch_order_money;
    }

    public String getDelivered_time() {
        return delivered_time;
    }

    public void setDelivered_time(String delivered_time) {
        this.delivered_time = delivered_time;
    }

    public String getReward_one() {
        return reward_one;
    }

    public void setReward_one(String reward_one) {
        this.reward_one = reward_one;
    }

    public String getFastigium_money() {
        return fastigium_money;
    }

    public void setFastigium_money(String fastigium_money) {
        this.fastigium_money = fastigium_money;
    }

    public String getKilometre_money() {
        return kilometre_money;
    }

    public void setKilometre_money(String kilometre_money) {
        this.kilometre_money = kilometre_money;
    }

    /**
     * Returned exactly as stored and never recomputed from the fee parts, so it can differ from
     * their sum if the parts are set separately.
     */
    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getWeather_money() {
        return weather_money;
    }

    public void setWeather_money(String weather_money) {
        this.weather_money = weather_money;
    }

    public String getWeather_money_reward() {
        return weather_money_reward;
    }

    public void setWeather_money_reward(String weather_money_reward) {
        this.weather_money_reward = weather_money_reward;
    }

    public String getWeather_money_income() {
        return weather_money_income;
    }

    public void setWeather_money_income(String weather_money_income) {
        this.weather_money_income = weather_money_income;
    }

    public String getHoliday_money_income() {
        return holiday_money_income;
    }

    public void setHoliday_money_income(String holiday_money_income) {
        this.holiday_money_income = holiday_money_income;
    }

    public String getAppointment_money_income() {
        return appointment_money_income;
    }

    public void setAppointment_money_income(String appointment_money_income) {
        this.appointment_money_income = appointment_money_income;
    }

    public String getTo_store_position_price() {
        return to_store_position_price;
    }

    public void setTo_store_position_price(String to_store_position_price) {
        this.to_store_position_price = to_store_position_price;
    }

    public String getReservation_date_new() {
        return reservation_date_new;
    }

    public void setReservation_date_new(String reservation_date_new) {
        this.reservation_date_new = reservation_date_new;
    }

    public int getTo_store_time() {
        return to_store_time;
    }

    public void setTo_store_time(int to_store_time) {
        this.to_store_time = to_store_time;
    }

    public String getExtension_number() {
        return extension_number;
    }

    public void setExtension_number(String extension_number) {
        this.extension_number = extension_number;
    }

    public String getTransfer_reward() {
        return transfer_reward;
    }

    public void setTransfer_reward(String transfer_reward) {
        this.transfer_reward = transfer_reward;
    }

    public String getPickup_photo_url() {
        return pickup_photo_url;
    }

    public void setPickup_photo_url(String pickup_photo_url) {
        this.pickup_photo_url = pickup_photo_url;
    }

    public String getSuccess_photo_url() {
        return success_photo_url;
    }

    public void setSuccess_photo_url(String success_photo_url) {
        this.success_photo_url = success_photo_url;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    /**
     * The accessor name uses custom_money_data while the field is named custom_money_income. A
     * mapper that binds by field binds the name custom_money_income, while one that binds through
     * getter and setter names sees custom_money_data.
     */
    public List<CustomMoneyIncomeBean> getCustom_money_data() {
        return custom_money_income;
    }

    /**
     * Stores the reference as given; passing null clears the list.
     */
    public void setCustom_money_data(List<CustomMoneyIncomeBean> custom_money_income) {
        this.custom_money_income = custom_money_income;
    }

    /**
     * One named money line: a label and an amount, both strings. It is not added into total_money
     * by anything in this class.
     */
    public static class CustomMoneyIncomeBean {
        private String name;
        private String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    public String getRepack_amount() {
        return repack_amount;
    }

    public void setRepack_amount(String repack_amount) {
        this.repack_amount = repack_amount;
    }

    /**
     * Returns the stored list itself; it is null until set.
     */
    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    /**
     * One goods line in which product_name, amount and num are all strings. Integer.parseInt("3")
     * on num gives 3, while a blank or null num makes it throw, so any arithmetic needs guarded
     * parsing; this class does none.
     */
    public static class GoodsInfoBean {
        private String product_name;
        private String amount;
        private String num;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
