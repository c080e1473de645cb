/*
 * Carries the reply to an insurance payment request: the voucher number plus a nested str.data
 * block with the pay fields. Callers reach those fields through getStr().getData(), and either
 * level is null when it was never filled, so check both before chaining.
 */
package com.ixsalia.fap.model.bean;

/**
 * Insurance payment sign: the voucher number and the pay data; data.sign is also the Alipay
 * order string.
 */
public class InsurancePayBean {

    private String voucher_no;
    private StrBean str;

    public String getVoucher_no() {
        return voucher_no;
    }

    public StrBean getStr() {
        return str;
    }

    public static class StrBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String sign;
            private String prepayId;
            private String nonceStr;
            /**
             * timeStamp is a primitive long, so a value that never arrives reads as 0 rather than
             * null.
             */
            private long timeStamp;

            public String getSign() {
                return sign;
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
        }
    }
}
