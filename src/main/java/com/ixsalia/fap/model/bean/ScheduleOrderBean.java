/*
 * Unlike the reply beans, every field has a setter, so client code builds each step by hand. No
 * field has a default beyond Java's own, so time, status and result start as null and icon and
 * resultColor start as 0.
 */
package com.ixsalia.fap.model.bean;

/**
 * One step of an order's progress, built on the client: icon is a drawable res and
 * resultColor a color res (0 keeps the default colour).
 */
public class ScheduleOrderBean {

    private String time;
    private String status;
    private String result;
    /**
     * icon starts at 0, so a step built without calling setIcon carries no valid drawable id.
     */
    private int icon;
    private int resultColor;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getResultColor() {
        return resultColor;
    }

    public void setResultColor(int resultColor) {
        this.resultColor = resultColor;
    }
}
