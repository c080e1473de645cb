/*
 * Holds a payment order's identifiers and a payload string, together with bond, insurance and
 * voucher fields. Only the three insurance and voucher getters turn null into an empty string; the
 * rest return null when unset.
 */
package com.ixsalia.fap.model.bean;

public class AliPayBean {

    private String order_sn;
    private String str;
    private String bond_log_id;
    private String insurance_log_id;
    private String voucher_no;
    private String insurance_money;

    /**
     * An empty string stands in for an unset value here, so callers can skip the null check but
     * cannot tell an unset value from a real empty one.
     */
    public String getInsurance_log_id() {
        return insurance_log_id == null ? "" : insurance_log_id;
    }

    public void setInsurance_log_id(String insurance_log_id) {
        this.insurance_log_id = insurance_log_id;
    }

    public String getVoucher_no() {
        return voucher_no == null ? "" : voucher_no;
    }

    public void setVoucher_no(String voucher_no) {
        this.voucher_no = voucher_no;
    }

    public String getInsurance_money() {
        return insurance_money == null ? "" : insurance_money;
    }

    public void setInsurance_money(String insurance_money) {
        this.insurance_money = insurance_money;
    }

    /**
     * Unlike the insurance and voucher getters, this getter and the ones below pass null through.
     */
    public String getBond_log_id() {
        return bond_log_id;
    }

    public void setBond_log_id(String bond_log_id) {
        this.bond_log_id = bond_log_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
