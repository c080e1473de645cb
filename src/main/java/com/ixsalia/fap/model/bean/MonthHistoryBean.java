/*
 * Row of monthly delivery statistics: a date title plus five counts or totals, all held as strings
 * exactly as set. No field is parsed, so a caller that needs arithmetic must convert the text
 * itself and cope with null or non-numeric values.
 */
package com.ixsalia.fap.model.bean;

public class MonthHistoryBean {

    private String date_title;
    /**
     * Kept as a String like the other counters, so an unset value reads back as null rather than
     * 0.
     */
    private String success_count;
    private String delivery_mileage;
    private String overtime_order;
    private String cancel_order;
    private String transfer_order;

    public String getDate_title() {
        return date_title;
    }

    public void setDate_title(String date_title) {
        this.date_title = date_title;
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
