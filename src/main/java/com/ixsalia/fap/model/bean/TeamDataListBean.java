/*
 * Groups a list of records with three summary Strings, where each list item is a static nested
 * DataBean holding seven String values. The setter keeps the exact list passed in and the getter
 * hands back that same list, so adding or removing items through either side changes what the bean
 * holds. The list is null until set, so callers must check before iterating.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

public class TeamDataListBean {


    /**
     * Null when never set; an empty list and a missing list are different states a reader must
     * handle.
     */
    private List<DataBean> dispatch;
    private String success_order_count;
    private String success_order_income;
    /**
     * Separate from the month field in each DataBean; nothing keeps the summary month and the item
     * months in step.
     */
    private String month;

    public List<DataBean> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DataBean> dispatch) {
        this.dispatch = dispatch;
    }

    public String getSuccess_order_count() {
        return success_order_count;
    }

    public void setSuccess_order_count(String success_order_count) {
        this.success_order_count = success_order_count;
    }

    public String getSuccess_order_income() {
        return success_order_income;
    }

    public void setSuccess_order_income(String success_order_income) {
        this.success_order_income = success_order_income;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Static, so an item can be built on its own with new TeamDataListBean.DataBean() and carries
     * no link to an enclosing instance.
     */
    public static class DataBean {

        private String success_order_count;
        private String day_income;
        private String order_god;
        private String dispatch_name;
        private String create_time;
        private String year;
        private String month;

        public String getSuccess_order_count() {
            return success_order_count;
        }

        public void setSuccess_order_count(String success_order_count) {
            this.success_order_count = success_order_count;
        }

        public String getDay_income() {
            return day_income;
        }

        public void setDay_income(String day_income) {
            this.day_income = day_income;
        }

        public String getOrder_god() {
            return order_god;
        }

        public void setOrder_god(String order_god) {
            this.order_god = order_god;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDispatch_name() {
            return dispatch_name;
        }

        public void setDispatch_name(String dispatch_name) {
            this.dispatch_name = dispatch_name;
        }
    }
}
