/*
 * Static GPS helpers. isOPen reports whether the system LocationManager has the GPS provider
 * enabled. openGPS starts the system location settings screen for result from the given activity,
 * with request code 0.
 */
package com.ixsalia.fap.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

public class GpsUtils {
    //判断是否打开GPS
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //通过GPS卫星定位是否开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps ? true : false;
    }

    //打开GPS
    public static void openGPS(final Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ActivityUtils.startActivityForResult(activity,intent,0);
    }

}
