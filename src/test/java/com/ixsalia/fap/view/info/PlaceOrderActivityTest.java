/*
 * Decodes the order QR code the screen renders and checks its JSON: a fixed type, the rider name
 * read from SPUtils, the logged-in mobile, and a timestamp in seconds.
 */
package com.ixsalia.fap.view.info;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.json.JSONObject;
import org.junit.Test;

import static com.ixsalia.fap.view.info.ExtraScreens.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 下单码: a code a shop scans to place an order with this rider. */
public class PlaceOrderActivityTest extends JobTest {

    @Test
    public void codeNamesTheRiderAndTheMoment() throws Exception {
        loggedIn("13100000040");
        // What the drawer stored from the rider's details.
        SPUtils.getInstance().put("name", "王骑手");
        // Seconds, to match the code's time field. The value is taken before open, so the stamp
        // must fall between this and the moment of the check.
        long before = System.currentTimeMillis() / 1000;
        PlaceOrderActivity activity = open(PlaceOrderActivity.class, null);
        ImageView code = activity.findViewById(R.id.iv_order);
        // scan decodes the QR bitmap drawn in the ImageView back to the JSON text it encodes.
        JSONObject scanned = new JSONObject(scan(((BitmapDrawable) code.getDrawable()).getBitmap()));
        assertEquals("caocaosong", scanned.getString("type"));
        assertEquals("王骑手", scanned.getString("name"));
        assertEquals("13100000040", scanned.getString("mobile"));
        long time = scanned.getLong("time");
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
    }
}
