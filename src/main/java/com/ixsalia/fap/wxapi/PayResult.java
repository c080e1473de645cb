/*
 * Copies two entries out of the map it is given; an absent key leaves its field null, and a null
 * map makes the constructor throw NullPointerException.
 */
package com.ixsalia.fap.wxapi;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns: resultStatus holds the status code ("9000"
 * paid, "4000" failed, "6001" cancelled...), result the JSON answer of a payment.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * The JSON of result; RechargeActivity reads nothing from it.
     */
    public static class ResultBean {
    }
}
