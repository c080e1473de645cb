/*
 * Collects stateless formatting helpers and a click debounce. The debounce's last-click id and
 * time are static, so every caller in the process shares them.
 */
package com.ixsalia.fap.utils;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    /**
     * A second click on the same view within this many milliseconds is a repeat.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Read and written without synchronisation, so isFastClick should run on the main thread only,
     * as click listeners do.
     */
    private static long lastClickTime;
    private static int lastClickId;

    /**
     * True when the view with this id was clicked less than a second ago; a click on another view
     * is never a repeat. Only clicks that pass start a new second.
     */
    public static boolean isFastClick(int id) {
        long time = System.currentTimeMillis();
        // For example, view 5 clicked at 0 ms passes, at 600 ms is dropped and at 1100 ms passes.
        // A click on view 7 at 600 ms would have passed and reset the pair. Views without an id
        // all share View.NO_ID and so debounce one another.
        if (id == lastClickId && time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickId = id;
        lastClickTime = time;
        return false;
    }

    /**
     * Binds a click listener that drops repeated clicks (see isFastClick).
     */
    public static void setSingleClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick(v.getId())) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Formats a distance the server gives in kilometres: under 1 km in metres ("850m"), else in
     * kilometres with one decimal ("2.4km"). An empty value gives "", a non-number is shown as it
     * came.
     */
    public static String getDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        double km;
        try {
            km = Double.parseDouble(distance);
        } catch (NumberFormatException e) {
            return distance;
        }
        // 0.85 becomes "850m"; 0.9996 rounds to "1000m" rather than switching unit.
        if (km < 1) {
            return Math.round(km * 1000) + "m";
        }
        // Locale.CHINA keeps the point as the decimal separator; 2.36 becomes "2.4km".
        return String.format(Locale.CHINA, "%.1fkm", km);
    }

    /**
     * Blends startColor into endColor channel by channel; percent runs 0 (start) to 100 (end).
     */
    public static int getColorChanges(int startColor, int endColor, float percent) {
        float fraction = Math.max(0f, Math.min(1f, percent / 100f));
        // >>> keeps alpha unsigned: 0xFF000000 >> 24 would give -1, while >>> gives 255.
        int a = blend(startColor >>> 24, endColor >>> 24, fraction);
        int r = blend((startColor >> 16) & 0xff, (endColor >> 16) & 0xff, fraction);
        int g = blend((startColor >> 8) & 0xff, (endColor >> 8) & 0xff, fraction);
        int b = blend(startColor & 0xff, endColor & 0xff, fraction);
        // For example, black 0xFF000000 to white 0xFFFFFFFF at 50: each colour channel is
        // round(127.5) = 128, giving 0xFF808080.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(int start, int end, float fraction) {
        return Math.round(start + (end - start) * fraction);
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
