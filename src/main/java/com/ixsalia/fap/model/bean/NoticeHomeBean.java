/*
 * id and unread are primitive ints, so a value the reply omits reads as 0; for id, that is the
 * same as having no notice.
 */
package com.ixsalia.fap.model.bean;

/**
 * The newest notice (id 0 when none) and the number of unread notices.
 */
public class NoticeHomeBean {

    private int id;
    private String title;
    private int unread;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnread() {
        return unread;
    }
}
