/*
 * Checks and requests the battery-optimisation exemption for the running app, both through the
 * application context that Utils.getApp returns.
 */
package com.ixsalia.fap.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.Utils;

/**
 * Battery-optimisation checks, so the system keeps the app running in the background.
 */
public class SystemUtils {

    /**
     * Callers must check that SDK_INT is at least 23 first, because the PowerManager call exists
     * only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations() {
        // Utils here is the imported blankj class, which shadows this package's own Utils in this
        // file.
        Context context = Utils.getApp();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service reads as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Opens the system prompt that lets the user exempt this app from battery optimisation.
     */
    @SuppressLint("BatteryLife")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestIgnoreBatteryOptimizations() {
        Context context = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Needed because an application context, not an activity, starts the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
