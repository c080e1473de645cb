package com.ixsalia.fap.model.bean;

/**
 * Deposit to pay and its voucher (bond order) number.
 */
public class MarginInfoBean {

    /**
     * money is a primitive float, so a missing value reads as 0.
     */
    private float money;
    private String voucher_no;

    public float getMoney() {
        return money;
    }

    public String getVoucher_no() {
        return voucher_no;
    }
}
