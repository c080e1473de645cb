/*
 * Checks the heat map screen against the test backend. Orders are added with pickup points: one
 * from today, one moved two days back and one cancelled. The screen's HotMapViewModel is read to
 * see which points it received. The phone's last known GPS fix sets where the map centres, and the
 * address line names it. A refresh must pick up a new order, and navigating is tried with no map
 * app installed.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.HotMapBean;
import com.ixsalia.fap.viewmodel.HotMapViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's heat map: where today's orders come from, and the point under the pin. */
public class HotMapActivityTest extends JobTest {

    private static List<String> points(BaseListResponse<HotMapBean> response) {
        List<String> points = new ArrayList<>();
        // Each point becomes latitude, a comma and longitude, in the text the bean returns, so
        // expected strings must match that text exactly, for example "36.661,117.021".
        for (HotMapBean bean : response.getData()) points.add(bean.getSend_latit() + "," + bean.getSend_longit());
        return points;
    }

    @Test
    public void heatMapShowsTodaysOrdersAndTheAddressUnderThePin() {
        loggedIn("13100000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.65);
        fix.setLongitude(117.0);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The enabled GPS provider's last known fix is where the map centres, at 36.65, 117.0.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Order today = backend.addOrder(new Order().shop("h1", "热店").from("泉城路1号", 36.661, 117.021));
        Order yesterday = backend.addOrder(new Order().shop("h2", "旧店").from("经十路2号", 36.5, 116.9));
        // paidAt moves back 172800 s, two days, so only the limit to today leaves this order out.
        yesterday.paidAt -= 2 * 86400;
        Order cancelled = backend.addOrder(new Order().shop("h3", "退店").from("山大路3号", 36.7, 117.1));
        // Paid today but cancelled, so it must be left out as well.
        cancelled.status = Order.CANCELLED;

        HotMapActivity activity = open(HotMapActivity.class, null);
        HotMapViewModel model = ViewModelProviders.of(activity).get(HotMapViewModel.class);
        // The live data stays null until the first reply arrives.
        waitFor("heat points", () -> model.hotMapLiveData.getValue() != null);
        List<String> shown = points(model.hotMapLiveData.getValue());
        assertTrue(shown.contains("36.661,117.021"));
        assertTrue(!shown.contains("36.5,116.9") && !shown.contains("36.7,117.1"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_time)).getText().toString().endsWith("订单热力分布图"));
        // The map centres on the rider and names the point under its pin, with the distance to it.
        TextView address = activity.findViewById(R.id.tv_address);
        // The pin's point is shown with six decimals, so 36.65 appears as 36.650000, followed by
        // the distance to the rider.
        waitFor("address", () -> address.getText().toString().startsWith("36.650000,117.000000【距您"));

        // A new order today shows after a refresh.
        backend.addOrder(new Order().shop("h4", "新店").from("花园路4号", 36.68, 117.05));
        click(activity.findViewById(R.id.iv_order_refresh));
        waitFor("refreshed", () -> points(model.hotMapLiveData.getValue()).contains("36.68,117.05"));

        // Navigating there needs a map app; none is installed.
        click(activity.findViewById(R.id.tv_navigation));
        Dialog dialog = shownDialog();
        // The chooser's second option needs a map app that is not installed, so the app shows a
        // toast instead of leaving.
        click(dialog.findViewById(R.id.tv_second));
        assertEquals("你尚未安装高德地图", toastText());
    }
}
