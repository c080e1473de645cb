/*
 * Tests the order settings. The sliding grab and order popup switches are sent to the backend and
 * mirrored in GlobalModel. System dispatch is refused and unchecked until a resident area exists.
 * The area is set from a simulated GPS fix in ResidentAreaActivity, and clearing the areas turns
 * dispatch off. Voice prompts are kept only in SPUtils on the device.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.GlobalModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order settings: the rider's switches, the resident area and the voice prompts. */
public class OrderSettingActivityTest extends JobTest {

    private static CheckBox box(OrderSettingActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void switchesAreTheRidersOwnAndDispatchNeedsAResidentArea() throws InterruptedException {
        Rider rider = loggedIn("13200000701");
        // GlobalModel.slide is static and can hold a value from before. Clearing it lets the wait
        // below see this screen's own load.
        GlobalModel.slide = null;
        OrderSettingActivity activity = open(OrderSettingActivity.class, null);
        View root = activity.getWindow().getDecorView();
        waitFor("the area", () -> text(root, R.id.tv_adress).equals("未设置"));
        waitFor("the switches", () -> GlobalModel.slide != null);
        // The fresh rider's sliding grab switch loads checked.
        assertTrue(box(activity, R.id.cb_sliding_order_grabbing).isChecked());

        click(box(activity, R.id.cb_sliding_order_grabbing));
        // Each tap sends the new value, after which both GlobalModel and the backend rider hold
        // "0".
        waitFor("slide off", () -> "0".equals(GlobalModel.slide));
        assertEquals("0", rider.slideSwitch);
        click(box(activity, R.id.cb_dialog_order));
        waitFor("popup off", () -> "0".equals(GlobalModel.dialog));
        assertEquals("0", rider.orderUpSwitch);

        // System dispatch is refused without a resident area, and the box goes back.
        click(box(activity, R.id.cb_order_setting));
        waitFor("the refusal", () -> "请先设置常驻区域".equals(toastText()));
        assertFalse(box(activity, R.id.cb_order_setting).isChecked());
        // autoOrder stays null because the refused request changed nothing on the backend.
        assertNull(rider.autoOrder);

        // That row has no id: a tap within a second of another such tap would count as a repeat.
        Thread.sleep(1100);
        // Rows are found by their label text and tapped through the label's parent, the row
        // itself.
        click((View) withText(root, "常驻区域").getParent());
        assertEquals(ResidentAreaActivity.class.getName(), startedScreen(activity));
        click((View) withText(root, "语音设置").getParent());
        assertEquals(VoiceSetActivity.class.getName(), startedScreen(activity));
    }

    @Test
    public void aResidentAreaIsSetFromTheMapAndAllowsDispatch() {
        Rider rider = loggedIn("13200000702");
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions, an enabled GPS provider and a fix at 30.25, 120.15 let the map
        // screen read a place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        ResidentAreaActivity map = open(ResidentAreaActivity.class, null);
        View root = map.getWindow().getDecorView();
        // The place shows as latitude and longitude with six decimals, so 30.25 becomes 30.250000.
        waitFor("the place under the map", () -> text(root, R.id.tv_location_text).equals("30.250000,120.150000"));
        click(map.findViewById(R.id.tv_set_resident_area));
        // Setting the area stores one entry on the rider and sets isArea to 1; its lat reads back
        // as a Double.
        waitFor("the area set", () -> rider.areas.size() == 1);
        assertEquals(1, rider.isArea);
        assertEquals(30.25, (Double) rider.areas.get(0).get("lat"), 1e-6);
        RecyclerView history = map.findViewById(R.id.ry_history_list);
        waitFor("the area listed", () -> ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().size() == 1);
        assertEquals("30.250000,120.150000", text(laidOutRow(history, 0), R.id.tv_area_text));

        // A new settings screen is opened so it reads the area now stored.
        OrderSettingActivity settings = open(OrderSettingActivity.class, null);
        waitFor("the area shown", () -> text(settings.getWindow().getDecorView(), R.id.tv_adress).equals("30.250000,120.150000"));
        click(box(settings, R.id.cb_order_setting));
        // With an area set, the dispatch box is accepted and autoOrder becomes 1.
        waitFor("dispatch on", () -> Integer.valueOf(1).equals(rider.autoOrder));
        assertTrue(box(settings, R.id.cb_order_setting).isChecked());

        // Clearing the areas takes system dispatch off with them.
        click(map.findViewById(R.id.tv_empty));
        waitFor("the areas cleared", () -> rider.areas.isEmpty());
        assertEquals(0, rider.isArea);
        // autoOrder is now 0 rather than null, because it was switched off explicitly.
        assertEquals(Integer.valueOf(0), rider.autoOrder);
    }

    @Test
    public void voicePromptsAreKeptOnTheDevice() {
        loggedIn("13200000703");
        VoiceSetActivity activity = open(VoiceSetActivity.class, null);
        click(activity.findViewById(R.id.iv_voice));
        // Off is stored as 0; the getInt defaults, 1 and 3, are returned only when nothing is
        // stored.
        assertEquals(0, SPUtils.getInstance().getInt("switch_voice", 1));
        // While voice is off the count cannot change.
        click(activity.findViewById(R.id.iv_voice1));
        // The count still reads 3, whether nothing was stored or 3 was.
        assertEquals(3, SPUtils.getInstance().getInt("switch_voice_count", 3));
        click(activity.findViewById(R.id.iv_voice));
        click(activity.findViewById(R.id.iv_voice1));
        assertEquals(1, SPUtils.getInstance().getInt("switch_voice", 1));
        // With voice back on, the first count button stores 1 and the third stores 3.
        assertEquals(1, SPUtils.getInstance().getInt("switch_voice_count", 3));
        click(activity.findViewById(R.id.iv_voice3));
        assertEquals(3, SPUtils.getInstance().getInt("switch_voice_count", 3));
    }
}
