// Stand-in for the AMap map SDK's BitmapDescriptorFactory; the map draws nothing, so an icon is
// kept as its resource id.
package com.amap.api.maps.model;

import android.app.ActivityThread;
import android.content.Context;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    /** The application's context, as the map SDK keeps it. */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
