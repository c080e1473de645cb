package com.ixsalia.fap.model.bean;

/**
 * Holds an int log id and a float amount, both with plain accessors; an unset instance reports 0
 * and 0.0.
 */
public class InsuranceBean {

    private int insurance_log_id;
    private float money;

    public int getInsurance_log_id() {
        return insurance_log_id;
    }

    public void setInsurance_log_id(int insurance_log_id) {
        this.insurance_log_id = insurance_log_id;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
