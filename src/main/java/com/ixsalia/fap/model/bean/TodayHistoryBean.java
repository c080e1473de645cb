/*
 * Holds one day's order figures as six Strings, each set and read through its own accessor pair,
 * with no checks or conversion.
 */
package com.ixsalia.fap.model.bean;

/**
 * 订单完成情况实体类
 */
public class TodayHistoryBean {

    /**
     * Nothing ties comp_order_num to success_count, overtime_order or cancel_order. Each is stored
     * as given, so any total has to be parsed and checked by the caller.
     */
    private String comp_order_num;  //当日总完成订单量
    private String success_count;  //当日成功订单量
    private String delivery_mileage;  //当日配送里程量
    private String overtime_order;  //当日超时订单量
    private String cancel_order;  //当日取消订单量
    private String transfer_order;  //当日转单量

    public String getComp_order_num() {
        return comp_order_num;
    }

    public void setComp_order_num(String comp_order_num) {
        this.comp_order_num = comp_order_num;
    }

    public String getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(String success_count) {
        this.success_count = success_count;
    }

    public String getDelivery_mileage() {
        return delivery_mileage;
    }

    public void setDelivery_mileage(String delivery_mileage) {
        this.delivery_mileage = delivery_mileage;
    }

    public String getOvertime_order() {
        return overtime_order;
    }

    public void setOvertime_order(String overtime_order) {
        this.overtime_order = overtime_order;
    }

    public String getCancel_order() {
        return cancel_order;
    }

    public void setCancel_order(String cancel_order) {
        this.cancel_order = cancel_order;
    }

    public String getTransfer_order() {
        return transfer_order;
    }

    public void setTransfer_order(String transfer_order) {
        this.transfer_order = transfer_order;
    }
}
