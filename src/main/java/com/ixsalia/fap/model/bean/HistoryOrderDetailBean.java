/*
 * Holds the full detail of one order as the server sends it. It covers the order's identity and
 * status, both ends with addresses, floors and phones, photos and remarks, and a long breakdown of
 * income, fees, rewards and deductions, plus two lists for custom income lines and extra charges.
 * Fields are private with getters only, so values come from whatever fills them directly. Types
 * are mixed: order_type, is_photo_order, is_good_reputation and is_issue_good_money are ints, and
 * everything else is a string, so money is text that must be parsed before arithmetic.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * Detail of a finished, running or cancelled order. Money values are numeric strings.
 */
public class HistoryOrderDetailBean {

    private String order_number;
    private String order_time;
    /**
     * An int, while status below is a string, so each needs its own kind of comparison.
     */
    private int order_type;
    private String status;
    private String vehicle;
    private String res_type;
    private String source_name;
    private String source_icon;
    /**
     * An int flag, while is_incubator and is_save_addr are strings. A missing int reads as 0 but a
     * missing string reads as null, so guard each differently.
     */
    private int is_photo_order;
    private String photo_order_url;
    private String is_incubator;
    private String is_save_addr;
    private String give_price;
    /**
     * The sending side keeps address, floor, details and phone as separate strings, mirrored by
     * the reci_ fields for the receiving side; join them only where they are shown.
     */
    private String send_address;
    private String send_address_floor;
    private String send_details_address;
    private String send_mobile;
    private String reci_address;
    private String reci_address_floor;
    private String reci_details_address;
    private String reci_mobile;
    private String admin_phone;
    private String extension_number;
    private String reservation_time;
    private String retention_type;
    private String balance_type;
    private String remark;
    /**
     * Image fields hold url text as received; nothing here splits or checks them.
     */
    private String remark_img;
    private String pickup_photo_url;
    private String success_photo_url;
    /**
     * is_good_reputation and is_issue_good_money are ints that default to 0 when absent, so a 0
     * cannot be told apart from a missing value.
     */
    private int is_good_reputation;
    private String good_reputation_photo;
    private int is_issue_good_money;
    /**
     * From here on the money fields are strings. Parse them with BigDecimal to keep cents exact:
     * new BigDecimal("0.10").add(new BigDecimal("0.20")) gives 0.30, where double addition gives
     * 0.30000000000000004.
     */
    private String dispatch_income;
    private String dispatch_income_type;
    private String dispatch_order_money;
    private String fee;
    private String transfer_reward;
    private String holiday_money_income;
    private String appointment_money_income;
    private String night_money_income;
    /**
     * Null until filled; each entry pairs a display name with its money string.
     */
    private List<CustomMoneyIncomeBean> custom_money_data;
    private String weather_money;
    private String reward_one;
    private String kilometre_money;
    private String fastigium_money;
    private String zhuan_money_income;
    private String insured_price;
    /**
     * Stored as received. Nothing here sums the parts, so total_money is never checked against the
     * other amounts.
     */
    private String total_money;
    private String dec_money;
    private String insurance_money;
    private String total_insure_money;
    private String penalty_money;
    private String to_store_abnormal;
    private String dispatch_good_reputation_money;
    private String repack_amount;
    private String new_shop_reward;
    /**
     * Null until filled; each entry is one extra fee with its reason.
     */
    private List<AddFeeBean> add_cost;

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_time() {
        return order_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getRes_type() {
        return res_type;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public int getIs_photo_order() {
        return is_photo_order;
    }

    public String getPhoto_order_url() {
        return photo_order_url;
    }

    public String getIs_incubator() {
        return is_incubator;
    }

    public String getIs_save_addr() {
        return is_save_addr;
    }

    public String getGive_price() {
        return give_price;
    }

    public String getSend_address() {
        return send_address;
    }

    public String getSend_address_floor() {
        return send_address_floor;
    }

    public String getSend_details_address() {
        return send_details_address;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public String getReci_address() {
        return reci_address;
    }

    public String getReci_address_floor() {
        return reci_address_floor;
    }

    public String getReci_details_address() {
        return reci_details_address;
    }

    public String getReci_mobile() {
        return reci_mobile;
    }

    public String getAdmin_phone() {
        return admin_phone;
    }

    public String getExtension_number() {
        return extension_number;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getRetention_type() {
        return retention_type;
    }

    public String getBalance_type() {
        return balance_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemark_img() {
        return remark_img;
    }

    public String getPickup_photo_url() {
        return pickup_photo_url;
    }

    public String getSuccess_photo_url() {
        return success_photo_url;
    }

    public int getIs_good_reputation() {
        return is_good_reputation;
    }

    public String getGood_reputation_photo() {
        return good_reputation_photo;
    }

    public int getIs_issue_good_money() {
        return is_issue_good_money;
    }

    public String getDispatch_income() {
        return dispatch_income;
    }

    public String getDispatch_income_type() {
        return dispatch_income_type;
    }

    public String getDispatch_order_money() {
        return dispatch_order_money;
    }

    public String getFee() {
        return fee;
    }

    public String getTransfer_reward() {
        return transfer_reward;
    }

    public String getHoliday_money_income() {
        return holiday_money_income;
    }

    public String getAppointment_money_income() {
        return appointment_money_income;
    }

    public String getNight_money_income() {
        return night_money_income;
    }

    public List<CustomMoneyIncomeBean> getCustom_money_data() {
        return custom_money_data;
    }

    public String getWeather_money() {
        return weather_money;
    }

    public String getReward_one() {
        return reward_one;
    }

    public String getKilometre_money() {
        return kilometre_money;
    }

    public String getFastigium_money() {
        return fastigium_money;
    }

    public String getZhuan_money_income() {
        return zhuan_money_income;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getDec_money() {
        return dec_money;
    }

    public String getInsurance_money() {
        return insurance_money;
    }

    public String getTotal_insure_money() {
        return total_insure_money;
    }

    public String getPenalty_money() {
        return penalty_money;
    }

    public String getTo_store_abnormal() {
        return to_store_abnormal;
    }

    public String getDispatch_good_reputation_money() {
        return dispatch_good_reputation_money;
    }

    public String getRepack_amount() {
        return repack_amount;
    }

    public String getNew_shop_reward() {
        return new_shop_reward;
    }

    public List<AddFeeBean> getAdd_cost() {
        return add_cost;
    }

    /**
     * One extra charge and its reason.
     */
    public static class AddFeeBean {

        /**
         * A money string like the parent's amounts, so it needs parsing before it can be added up.
         */
        private String fee;
        private String reason;

        public String getFee() {
            return fee;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * One named extra income line.
     */
    public static class CustomMoneyIncomeBean {

        private String name;
        /**
         * Money text such as "5.00", parsed the same way as the parent's amounts.
         */
        private String money;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
