/*
 * Holds an int count and a list of DataBean entries. Each entry pairs balance amount and time text
 * with int type codes, an int order id and free-text memo and remark strings. Every value is read
 * and written through a plain getter and setter, with no checks.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

public class IncomeListBean {

    /**
     * Nothing ties count to the size of data; each is set separately and can disagree.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, or null if setData was never called, so callers must
     * null-check before looping.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String balance_amount;
        private String time;
        /**
         * balance_type, order_id and dispatch_income_type are ints that default to 0. The money
         * values balance_amount and beyond_order_money are strings that callers must parse
         * themselves.
         */
        private int balance_type;
        /**
         * Declared int here, while OrderBean stores order_id as a String, so matching entries
         * across the two classes needs a conversion.
         */
        private int order_id;
        private int dispatch_income_type;
        private String beyond_order_money;
        private String change_memo;
        private String remark;

        public String getChange_memo() {
            return change_memo;
        }

        public void setChange_memo(String change_memo) {
            this.change_memo = change_memo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBalance_amount() {
            return balance_amount;
        }

        public void setBalance_amount(String balance_amount) {
            this.balance_amount = balance_amount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getBalance_type() {
            return balance_type;
        }

        public void setBalance_type(int balance_type) {
            this.balance_type = balance_type;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getDispatch_income_type() {
            return dispatch_income_type;
        }

        public void setDispatch_income_type(int dispatch_income_type) {
            this.dispatch_income_type = dispatch_income_type;
        }

        public String getBeyond_order_money() {
            return beyond_order_money;
        }

        public void setBeyond_order_money(String beyond_order_money) {
            this.beyond_order_money = beyond_order_money;
        }
    }
}
