/*
 * Carries one String value through a getter and setter; it stays null until set.
 */
package com.ixsalia.fap.model.bean;

public class ShareBean {


    private String share_thumb;

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }
}
