/*
 * Carries the thumbnail url returned for one uploaded image.
 */
package com.ixsalia.fap.model.bean;

/**
 * An uploaded image.
 */
public class UploadBean {

    private String thumb_url;

    public String getThumb_url() {
        return thumb_url;
    }
}
