/*
 * Checks the AMap location and distance classes the order screens use. AMapLocationClient reports
 * the position Android's LocationManager holds, once at start and then at each interval set, and
 * stops reporting after stopLocation. calculateLineDistance returns great-circle distances in
 * metres. Robolectric's shadow LocationManager supplies the fix, and idleMainLooper advances the
 * clock instead of waiting in real time.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The location stand-in reports the position set on Android's LocationManager, and the distance
 * checks of the order screens get real distances.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AMapStandInTest {

    @Test
    public void locationClientReportsTheDevicePositionAtTheIntervalAsked() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted so the client can read LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<AMapLocation> reports = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(app);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(10000);
        client.setLocationOption(option);
        client.setLocationListener(reports::add);

        client.startLocation();
        // Starting reports once right away; there is no known position yet, so that report carries
        // a non-zero error code.
        idleMainLooper();
        assertEquals(1, reports.size());
        assertNotEquals(0, reports.get(0).getErrorCode());

        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS fix is set, then the clock is advanced one 10000 ms interval, which brings a
        // second report with error 0 and the fix's coordinates.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(36.67, 116.91));
        idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, reports.size());
        assertEquals(0, reports.get(1).getErrorCode());
        assertEquals(36.67, reports.get(1).getLatitude(), 1e-9);
        assertEquals(116.91, reports.get(1).getLongitude(), 1e-9);

        client.stopLocation();
        // After stopping, 30 s covers three intervals, and still no further report arrives.
        idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(2, reports.size());
    }

    @Test
    public void lineDistanceIsTheGreatCircleDistanceInMetres() {
        // One degree of longitude on the equator: 2 * PI * 6371008.8 m / 360.
        assertEquals(111195.08, AMapUtils.calculateLineDistance(new LatLng(0, 0), new LatLng(0, 1)), 0.5);
        // 0.001 degrees of latitude near Jinan: about 111 m, the scale of an arrival check.
        assertEquals(111.2, AMapUtils.calculateLineDistance(new LatLng(36.670, 116.91), new LatLng(36.671, 116.91)), 0.1);
    }

    /**
     * A GPS-provider fix stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
