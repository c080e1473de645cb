// Stand-in for the Alipay SDK's PayTask. There is no Alipay app or payment server: every payment
// answers "not paid" (resultStatus 6001, cancelled by the user), unless a test has set the next
// answer itself with setNextResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    /**
     * The activity, the order and showPayLoading are ignored: no payment page or loading view
     * appears and the order is never checked, while the SDK opens Alipay or its web page and waits
     * there for the user.
     */
    public PayTask(Activity activity) {
    }

    /** Pays the signed order; the answer holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled: no Alipay here");
        return result;
    }

    /** For tests only: the answer of the next payV2 call. */
    public static void setNextResultForTest(Map<String, String> result) {
        synchronized (PayTask.class) {
            nextResult = result;
        }
    }
}
