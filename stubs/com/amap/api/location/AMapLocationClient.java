// Stand-in for the AMap location SDK's AMapLocationClient. There is no location server: the
// position is the newest last-known fix of Android's LocationManager (GPS or network provider),
// which the host sets (a Robolectric run through its LocationManager shadow). It is reported to
// the listener on the main thread at once on start and then at the interval asked; with no fix
// the listener gets an AMapLocation with a non-zero error code.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            // Only the option's interval is read here, so reports keep repeating until
            // stopLocation even when the option asks for a single location, after which the SDK
            // stops by itself.
            handler.postDelayed(this, option.getInterval());
        }
    };

    /**
     * This stub needs no privacy consent and throws nothing here, while the SDK's constructor
     * declares Exception and fails until updatePrivacyShow and updatePrivacyAgree have been
     * called.
     */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The privacy consent the app reports is only needed by the real SDK's servers. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_NO_FIX, "no location permission");
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_NO_FIX, "the device has no position fix");
        }
        return new AMapLocation(best);
    }
}
