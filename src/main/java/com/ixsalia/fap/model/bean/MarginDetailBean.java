/*
 * One row of deposit history; time and amount stay strings, so any formatting or arithmetic is
 * left to the caller.
 */
package com.ixsalia.fap.model.bean;

/**
 * One deposit record.
 */
public class MarginDetailBean {

    private String title;
    private String create_time;
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAmount() {
        return amount;
    }
}
