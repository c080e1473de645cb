/*
 * Plain holder for one pop-up advert's picture and notice id, both strings, with getters only.
 */
package com.ixsalia.fap.model.bean;

/**
 * One pop-up advert: its picture and the notice it opens.
 */
public class AdvertisingShowBean {

    private String picture;
    private String notice_id;

    public String getPicture() {
        return picture;
    }

    public String getNotice_id() {
        return notice_id;
    }
}
