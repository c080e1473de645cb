/*
 * Plain holder for one ranking entry, with a getter and setter per field and no logic. Ids and the
 * order count are ints, while values such as mileage and income are kept as strings, so any
 * sorting or arithmetic on them needs parsing first.
 */
package com.ixsalia.fap.model.bean;

public class RankListBean {


    /**
     * admin_id : 14934
     * dispatch_id : 2
     * dispatch_avatar :
     * mileage : 161.46
     * order_count : 15
     * income : 134.34
     * update_at : 08-07 01:30
     */

    private int admin_id;
    private int dispatch_id;
    /**
     * Not in the sample above; if never set, it reads null.
     */
    private String dispatch_name;
    private String dispatch_avatar;
    /**
     * A string such as "161.46". Parse it before sorting, because as text "9.5" sorts after
     * "161.46".
     */
    private String mileage;
    /**
     * An int, so unlike mileage and income it sorts numerically without parsing.
     */
    private int order_count;
    private String income;
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String update_at;

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public int getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(int dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }

    public String getDispatch_avatar() {
        return dispatch_avatar;
    }

    public void setDispatch_avatar(String dispatch_avatar) {
        this.dispatch_avatar = dispatch_avatar;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
