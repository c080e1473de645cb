// Stand-in for the AMap search SDK's GeocodeSearch. There is no geocoding server: a point's
// address is its coordinates written "latitude,longitude", and only such an address is found
// again by name; any other name is answered with an error code. Answers come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.Locale;

public class GeocodeSearch {
    /** Coordinates in the map's own system. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /**
     * Empty body: the context is ignored and the declared AMapException is never thrown, though
     * the SDK's constructor can throw it.
     */
    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            LatLonPoint point = query == null ? null : query.getPoint();
            if (point == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            // For example, latitude 39.9 and longitude 116.4 give "39.900000,116.400000", which
            // getFromLocationNameAsyn parses back to the same point; the SDK instead returns a
            // street address from its server.
            String address = String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
            listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(address)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            LatLonPoint point = query == null ? null : parse(query.getLocationName());
            if (point == null) {
                listener.onGeocodeSearched(new GeocodeResult(Collections.<GeocodeAddress>emptyList()),
                        AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                return;
            }
            listener.onGeocodeSearched(new GeocodeResult(Collections.singletonList(new GeocodeAddress(point))),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /** The point named "latitude,longitude", or null. */
    private static LatLonPoint parse(String name) {
        String[] parts = name == null ? new String[0] : name.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            if (!(Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180)) {
                return null;
            }
            return new LatLonPoint(latitude, longitude);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
