/*
 * Holds an account summary: avatar, balances, dispatch earnings, order counts for today, this week
 * and this month, and three lists of per-platform totals for the same kinds of periods. It is a
 * plain mutable holder with no logic; each getter returns its field unchanged, so unset objects
 * read as null and unset numbers read as zero. Amounts and some counts are kept as Strings, while
 * other counts are numeric, so callers must parse before doing arithmetic across them.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

public class AccountDataBean {

    private String avatar;
    /**
     * Monetary balances are Strings, so formatting is kept as given, and they need parsing before
     * any sum or comparison.
     */
    private String bond_balance;
    private String cash_balance;
    private String dispatch_money;
    private String dispatch_name;
    /**
     * The only amount held as a double, so it can be used in arithmetic directly, unlike the
     * String balances above.
     */
    private double dispatch_today_money;
    /**
     * The overall order count is a String, while the today, week and month counts below are ints,
     * so comparing them needs a parse first.
     */
    private String order_count;
    /**
     * Primitive counts default to 0, so a missing value cannot be told apart from a real zero.
     */
    private int order_today_count;
    private int order_this_week_count;
    private int order_this_month_count;
    private String retention_count;
    private String withdrawCash;
    /**
     * The three platform lists share one element type and differ only by period. Each stays null
     * until set, so callers must null-check before iterating.
     */
    private List<PlatformDataBean> platform_data;
    private List<PlatformDataBean> platform_week_data;
    private List<PlatformDataBean> platform_month_data;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBond_balance() {
        return bond_balance;
    }

    public void setBond_balance(String bond_balance) {
        this.bond_balance = bond_balance;
    }

    public String getCash_balance() {
        return cash_balance;
    }

    public void setCash_balance(String cash_balance) {
        this.cash_balance = cash_balance;
    }

    public String getDispatch_money() {
        return dispatch_money;
    }

    public void setDispatch_money(String dispatch_money) {
        this.dispatch_money = dispatch_money;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }

    public double getDispatch_today_money() {
        return dispatch_today_money;
    }

    public void setDispatch_today_money(double dispatch_today_money) {
        this.dispatch_today_money = dispatch_today_money;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public int getOrder_today_count() {
        return order_today_count;
    }

    public void setOrder_today_count(int order_today_count) {
        this.order_today_count = order_today_count;
    }

    public int getOrder_this_week_count() {
        return order_this_week_count;
    }

    public void setOrder_this_week_count(int order_this_week_count) {
        this.order_this_week_count = order_this_week_count;
    }

    public int getOrder_this_month_count() {
        return order_this_month_count;
    }

    public void setOrder_this_month_count(int order_this_month_count) {
        this.order_this_month_count = order_this_month_count;
    }

    public String getRetention_count() {
        return retention_count;
    }

    public void setRetention_count(String retention_count) {
        this.retention_count = retention_count;
    }

    public String getWithdrawCash() {
        return withdrawCash;
    }

    public void setWithdrawCash(String withdrawCash) {
        this.withdrawCash = withdrawCash;
    }

    public List<PlatformDataBean> getPlatform_data() {
        return platform_data;
    }

    public void setPlatform_data(List<PlatformDataBean> platform_data) {
        this.platform_data = platform_data;
    }

    public List<PlatformDataBean> getPlatform_week_data() {
        return platform_week_data;
    }

    public void setPlatform_week_data(List<PlatformDataBean> platform_week_data) {
        this.platform_week_data = platform_week_data;
    }

    public List<PlatformDataBean> getPlatform_month_data() {
        return platform_month_data;
    }

    public void setPlatform_month_data(List<PlatformDataBean> platform_month_data) {
        this.platform_month_data = platform_month_data;
    }

    /**
     * One per-platform total. Both the order count and the money sum are Strings, so callers parse
     * them before adding across platforms.
     */
    public static class PlatformDataBean {

        private String total_order;
        private String total_order_money;

        public String getTotal_order() {
            return total_order;
        }

        public void setTotal_order(String total_order) {
            this.total_order = total_order;
        }

        public String getTotal_order_money() {
            return total_order_money;
        }

        public void setTotal_order_money(String total_order_money) {
            this.total_order_money = total_order_money;
        }
    }
}
