/*
 * Holds a flat set of rider home page settings: many int flags and thresholds for order
 * confirmation, photos, timeouts, countdowns and work status, plus a few String fields. There is
 * no logic; each getter returns its field unchanged. Primitive ints read as 0 when unset, so a
 * disabled or zero value cannot be told apart from a missing one. The String fields read as null
 * when unset. The accessors are arranged in a different order from the fields, so match them by
 * name.
 */
package com.ixsalia.fap.model.bean;

/**
 * 骑士主页详情
 */
public class BasicBean {

    /**
     * The switch fields are ints and are read by comparing numbers. What each value means is not
     * defined here.
     */
    private int transfer_switch;
    private int dispatch_log_back;
    private int dispatch_delivered;
    private int order_taking_confirm;
    private int order_tostore_confirm;
    private int delivered_distance;
    private int dispatch_temperature;
    /**
     * The two timeout values are separate ints, and no relation between them is enforced here.
     */
    private int order_timeout_soon;
    private int order_timeout_late;
    private int work_status;
    /**
     * The countdown length and its switch are stored apart. Whether the seconds apply when the
     * switch is off is left to the caller.
     */
    private int count_down_seconds;
    private int count_down_switch;
    /**
     * Held as a String, unlike the int flags around it, so compare it as text.
     */
    private String is_party_member;
    private String party_member_appid;
    private int is_auto_order;
    private int is_area;
    private int success_order_photo_switch;
    private int take_order_photo_switch;
    /**
     * The one switch held as a String, so it is compared as text rather than as a number like the
     * other switches.
     */
    private String pingan_insure_switch;

    public String getPingan_insure_switch() {
        return pingan_insure_switch;
    }

    public void setPingan_insure_switch(String pingan_insure_switch) {
        this.pingan_insure_switch = pingan_insure_switch;
    }

    public int getTake_order_photo_switch() {
        return take_order_photo_switch;
    }

    public void setTake_order_photo_switch(int take_order_photo_switch) {
        this.take_order_photo_switch = take_order_photo_switch;
    }

    public int getSuccess_order_photo_switch() {
        return success_order_photo_switch;
    }

    public void setSuccess_order_photo_switch(int success_order_photo_switch) {
        this.success_order_photo_switch = success_order_photo_switch;
    }

    public int getIs_area() {
        return is_area;
    }

    public void setIs_area(int is_area) {
        this.is_area = is_area;
    }

    public int getIs_auto_order() {
        return is_auto_order;
    }

    public void setIs_auto_order(int is_auto_order) {
        this.is_auto_order = is_auto_order;
    }

    public String getIs_party_member() {
        return is_party_member;
    }

    public void setIs_party_member(String is_party_member) {
        this.is_party_member = is_party_member;
    }

    public String getParty_member_appid() {
        return party_member_appid;
    }

    public void setParty_member_appid(String party_member_appid) {
        this.party_member_appid = party_member_appid;
    }

    public int getWork_status() {
        return work_status;
    }

    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }

    public int getCount_down_switch() {
        return count_down_switch;
    }

    public void setCount_down_switch(int count_down_switch) {
        this.count_down_switch = count_down_switch;
    }

    public int getCount_down_seconds() {
        return count_down_seconds;
    }

    public void setCount_down_seconds(int count_down_seconds) {
        this.count_down_seconds = count_down_seconds;
    }

    public int getOrder_timeout_soon() {
        return order_timeout_soon;
    }

    public void setOrder_timeout_soon(int order_timeout_soon) {
        this.order_timeout_soon = order_timeout_soon;
    }

    public int getOrder_timeout_late() {
        return order_timeout_late;
    }

    public void setOrder_timeout_late(int order_timeout_late) {
        this.order_timeout_late = order_timeout_late;
    }

    public int getOrder_taking_confirm() {
        return order_taking_confirm;
    }

    public void setOrder_taking_confirm(int order_taking_confirm) {
        this.order_taking_confirm = order_taking_confirm;
    }

    public int getDispatch_temperature() {
        return dispatch_temperature;
    }

    public void setDispatch_temperature(int dispatch_temperature) {
        this.dispatch_temperature = dispatch_temperature;
    }

    public int getTransfer_switch() {
        return transfer_switch;
    }

    public void setTransfer_switch(int transfer_switch) {
        this.transfer_switch = transfer_switch;
    }

    public int getDispatch_log_back() {
        return dispatch_log_back;
    }

    public void setDispatch_log_back(int dispatch_log_back) {
        this.dispatch_log_back = dispatch_log_back;
    }

    public int getDispatch_delivered() {
        return dispatch_delivered;
    }

    public void setDispatch_delivered(int dispatch_delivered) {
        this.dispatch_delivered = dispatch_delivered;
    }

    public int getOrder_tostore_confirm() {
        return order_tostore_confirm;
    }

    public void setOrder_tostore_confirm(int order_tostore_confirm) {
        this.order_tostore_confirm = order_tostore_confirm;
    }

    public int getDelivered_distance() {
        return delivered_distance;
    }

    public void setDelivered_distance(int delivered_distance) {
        this.delivered_distance = delivered_distance;
    }
}
