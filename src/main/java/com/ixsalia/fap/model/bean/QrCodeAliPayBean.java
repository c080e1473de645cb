/*
 * Holds just the qr_code string; it is null when the reply lacks it.
 */
package com.ixsalia.fap.model.bean;

/**
 * Alipay QR content for a freight-collect payment.
 */
public class QrCodeAliPayBean {

    private String qr_code;

    public String getQr_code() {
        return qr_code;
    }
}
