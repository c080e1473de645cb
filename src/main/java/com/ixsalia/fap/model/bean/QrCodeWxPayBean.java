/*
 * Holds just the code_url string; it is null when the reply lacks it.
 */
package com.ixsalia.fap.model.bean;

/**
 * WeChat QR content for a freight-collect payment.
 */
public class QrCodeWxPayBean {

    private String code_url;

    public String getCode_url() {
        return code_url;
    }
}
