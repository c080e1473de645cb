/*
 * Robolectric tests of two screens: the timed device check (PermissionCheckActivity) and the
 * background-running settings (PermissionActivity). Each test logs a rider in through the JobTest
 * harness and sets device state with Robolectric shadows. The shadows supply the granted
 * permissions, the GPS provider and the battery-optimisation exemption. The test then opens the
 * screen with open, moves the main looper forward and reads row texts by view id. Rows fixed by
 * that setup are asserted exactly. Rows that depend on the host, such as network and
 * notifications, are counted rather than asserted.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The permission check (a timed run of device checks) and the background-running settings. */
public class PermissionCheckActivityTest extends JobTest {

    @Test
    public void theCheckRunsEveryRowAndCountsTheFailures() {
        loggedIn("13200000801");
        Context app = RuntimeEnvironment.getApplication();
        // Location (including background) and camera are granted, but no storage permission is.
        // This is why the storage row is expected to read 异常 further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CAMERA);
        // Turning on the GPS provider through the LocationManager shadow is what makes tv_GPS read
        // 已开启.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PermissionCheckActivity activity = open(PermissionCheckActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // This is read straight after open, before the looper has run any of the timed steps.
        assertEquals("正在检测中…", text(root, R.id.tv_scanner_status));

        // Each timed step takes two seconds; the last ones run on their own threads.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // idleFor only drives the main looper, so the threaded final steps are polled with waitFor
        // until the status flips.
        waitFor("the check done", () -> text(root, R.id.tv_scanner_status).equals("检测完成"));
        assertEquals("已开启", text(root, R.id.tv_GPS));
        assertEquals("已开启", text(root, R.id.tv_location_permission));
        assertEquals("正常", text(root, R.id.tv_photo));
        assertEquals("异常", text(root, R.id.tv_battery));
        assertEquals("异常", text(root, R.id.tv_storage));
        // Battery and storage always fail here, which gives the base of 2. Network, connection and
        // notice depend on the host, so each adds 1 only if it shows 异常. For example, with only
        // notice failing the total is 2+0+0+1 = 3, and tv_scanner_warning must read "3".
        int failed = 2 + ("异常".equals(text(root, R.id.tv_net)) ? 1 : 0) + ("异常".equals(text(root, R.id.tv_net_connect)) ? 1 : 0)
                + ("异常".equals(text(root, R.id.tv_notice)) ? 1 : 0);
        assertEquals(String.valueOf(failed), text(root, R.id.tv_scanner_warning));
        // Once the run ends, the cancel button is relabelled so a second tap starts a new run.
        assertEquals("重新检测", text(root, R.id.tv_scanner_cancel));

        // Only a failed row leads to its fix: the battery one asks to stop optimising the app.
        assertFalse(activity.findViewById(R.id.tv_GPS).isClickable());
        click(activity.findViewById(R.id.tv_battery));
        // getNextStartedActivity takes the intent the click tried to start, since Robolectric does
        // not actually launch it.
        Intent ask = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        // The request names this app by a package: URI.
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
    }

    @Test
    public void backgroundRunningSettingsShowTheBatteryState() {
        loggedIn("13200000802");
        Context app = RuntimeEnvironment.getApplication();
        // Nothing has exempted the app from battery optimisation yet, so the tip shows the
        // not-whitelisted text.
        PermissionActivity activity = open(PermissionActivity.class, null);
        assertEquals("未加入电池优化白名单，后台可能被系统关闭", text(activity.getWindow().getDecorView(), R.id.tv_white_tip));
        // In this Robolectric environment the cl_vivo panel is expected to stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_vivo).getVisibility());
        click(activity.findViewById(R.id.btn_white_set));
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        // Back from the system page with the app let off.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // A fresh instance is opened so the screen reads the changed PowerManager state when it is
        // created.
        PermissionActivity back = open(PermissionActivity.class, null);
        assertEquals("已加入电池优化白名单", text(back.getWindow().getDecorView(), R.id.tv_white_tip));
        // Once the app is exempt, the whitelist button is disabled while the power settings button
        // stays usable.
        assertFalse(back.findViewById(R.id.btn_white_set).isEnabled());
        assertTrue(back.findViewById(R.id.btn_power_set).isEnabled());
    }
}
