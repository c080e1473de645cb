/*
 * Checks two Utils helpers: isFastClick, which drops a repeat click on the same view id, and
 * getDistance, which formats a kilometre string.
 */
package com.ixsalia.fap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void repeatClickOnSameViewWithinASecondIsDropped() {
        // The first click on id 11 passes and an immediate second one is dropped.
        assertFalse(Utils.isFastClick(11));
        assertTrue(Utils.isFastClick(11));
        // Another view is never a repeat, and after it the first view counts afresh.
        assertFalse(Utils.isFastClick(12));
        assertFalse(Utils.isFastClick(11));
    }

    @Test
    public void distanceInKilometresIsShownInMetresBelowOneKm() {
        // 0.85 km is shown as 850m, 2.44 km is cut to one decimal as 2.4km, and an empty input
        // gives an empty string.
        assertEquals("850m", Utils.getDistance("0.85"));
        assertEquals("2.4km", Utils.getDistance("2.44"));
        assertEquals("", Utils.getDistance(""));
    }
}
