/*
 * Mutable holder pairing a cash account and a dispatch name with one bond record: its quota text,
 * float price and balance, a refund date kept both as text and as an int, and an int paid marker.
 * Every accessor reads or writes one private field as given, with no checks, conversions or
 * cross-field rules. Unset fields stay at Java defaults: null for strings, 0 for ints and 0.0f for
 * floats.
 */
package com.ixsalia.fap.model.bean;

public class MarginReviewStatusBean {

    private String cash_account;
    private String cash_account_name;
    private String dispatch_name;
    private int current_time;
    private String bond;
    private String bond_quota;
    private float bond_price;
    private float bond_balance;
    /**
     * Text form of the refund date; refund_date_time beside it is set separately, and nothing here
     * keeps the two in agreement.
     */
    private String refund_date;
    private int refund_date_time;
    /**
     * Plain int marker with no enforced range; any int passed to setHas_paid is kept, and an unset
     * value reads 0.
     */
    private int has_paid;

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public float getBond_balance() {
        return bond_balance;
    }

    public void setBond_balance(float bond_balance) {
        this.bond_balance = bond_balance;
    }

    public String getBond_quota() {
        return bond_quota;
    }

    public float getBond_price() {
        return bond_price;
    }

    public void setBond_price(float bond_price) {
        this.bond_price = bond_price;
    }

    public void setBond_quota(String bond_quota) {
        this.bond_quota = bond_quota;
    }

    public String getCash_account() {
        return cash_account;
    }

    public void setCash_account(String cash_account) {
        this.cash_account = cash_account;
    }

    public String getCash_account_name() {
        return cash_account_name;
    }

    public void setCash_account_name(String cash_account_name) {
        this.cash_account_name = cash_account_name;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(int current_time) {
        this.current_time = current_time;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }

    public int getHas_paid() {
        return has_paid;
    }

    public void setHas_paid(int has_paid) {
        this.has_paid = has_paid;
    }

    public String getRefund_date() {
        return refund_date;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public int getRefund_date_time() {
        return refund_date_time;
    }

    public void setRefund_date_time(int refund_date_time) {
        this.refund_date_time = refund_date_time;
    }
}
