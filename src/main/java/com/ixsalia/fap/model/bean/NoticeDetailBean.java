/*
 * Holds the title, creation time and body of one notice, all kept as the strings received, with no
 * parsing done here.
 */
package com.ixsalia.fap.model.bean;

/**
 * One notice as the notice detail screen shows it.
 */
public class NoticeDetailBean {

    private String title;
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
