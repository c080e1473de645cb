/*
 * Holds a page of balance records: a count, the current balance with its increase and decrease
 * totals, and a list of entries. count is a separate int and is not taken from the list, so it can
 * differ from data.size(). The amounts are Strings, so any totals a caller works out need parsing
 * first. An unset list is null, not empty.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

public class BillingBean {

    /**
     * Set independently of data, so callers cannot use it as the list length.
     */
    private int count;
    /**
     * The balance and both change totals are Strings, so a check such as inc minus dec against the
     * balance needs parsing first.
     */
    private String balance_amount;
    private String balance_amount_inc;
    private String balance_amount_dec;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public String getBalance_amount_inc() {
        return balance_amount_inc;
    }

    public void setBalance_amount_inc(String balance_amount_inc) {
        this.balance_amount_inc = balance_amount_inc;
    }

    public String getBalance_amount_dec() {
        return balance_amount_dec;
    }

    public void setBalance_amount_dec(String balance_amount_dec) {
        this.balance_amount_dec = balance_amount_dec;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One balance change. Its kind is carried by three int codes whose values are not defined
     * here, and its amount and time are Strings.
     */
    public static class DataBean {

        /**
         * balance_type, dispatch_income_type and grant_type are all 0 when unset, so 0 cannot be
         * told apart from a missing code.
         */
        private int balance_type;
        /**
         * The order id is a String here but an int in AllLaLoBean, so matching the two needs a
         * conversion.
         */
        private String order_id;
        private String balance_amount;
        /**
         * Kept as text; any date handling happens in the caller.
         */
        private String time;
        private String change_memo;
        private String remark;
        private int dispatch_income_type;
        /**
         * A String amount, read as null when unset, unlike the int codes beside it.
         */
        private String beyond_order_money;
        private int grant_type;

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

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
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

        public int getGrant_type() {
            return grant_type;
        }

        public void setGrant_type(int grant_type) {
            this.grant_type = grant_type;
        }
    }
}
