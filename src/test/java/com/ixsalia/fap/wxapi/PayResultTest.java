/*
 * Checks that PayResult returns the resultStatus and result values of the map it is given
 * unchanged, and that a map without resultStatus gives a null status.
 */
package com.ixsalia.fap.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Test
    public void readsStatusAndResultOfAlipayMap() {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", "9000");
        // The result is a JSON text and is expected back as the same string, not parsed.
        map.put("result", "{\"sign\":\"x\"}");
        map.put("memo", "");
        PayResult payResult = new PayResult(map);
        assertEquals("9000", payResult.getResultStatus());
        assertEquals("{\"sign\":\"x\"}", payResult.getResult());
        // A map without a status (e.g. the SDK gave up) leaves the payment unconfirmed.
        assertNull(new PayResult(new HashMap<>()).getResultStatus());
    }
}
