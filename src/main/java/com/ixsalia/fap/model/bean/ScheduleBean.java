/*
 * Holds the time, text and status of one plan step; status is a string, so callers compare it as
 * text, not as a number.
 */
package com.ixsalia.fap.model.bean;

/**
 * One step of a day's dispatch plan.
 */
public class ScheduleBean {

    private String time;
    private String text;
    private String status;

    public String getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public String getStatus() {
        return status;
    }
}
