/*
 * Holds the title, time and body of a single system message, all as strings, with no parsing or
 * formatting done here.
 */
package com.ixsalia.fap.model.bean;

/**
 * One system message.
 */
public class MessageCenterDetailBean {

    private String title;
    private String time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
