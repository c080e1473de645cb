/*
 * Read-only holder for the deposit payment data the server signs, with getters only and no logic.
 */
package com.ixsalia.fap.model.bean;

/**
 * Deposit payment sign: str is the Alipay order string, the other fields make the WeChat
 * pay request.
 */
public class BondSignBean {

    private String str;
    private String prepayId;
    private String nonceStr;
    /**
     * Held as a long, unlike the string fields, so a missing value reads as 0.
     */
    private long timeStamp;
    private String sign;

    public String getStr() {
        return str;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
