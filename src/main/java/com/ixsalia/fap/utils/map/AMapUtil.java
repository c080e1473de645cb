/*
 * Converts between the map's LatLng and the search service's LatLonPoint in both directions, field
 * by field, and formats a length in metres for display.
 */
package com.ixsalia.fap.utils.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Conversions between the map's and the search service's coordinates, and distance text.
 */
public class AMapUtil {

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * A length in metres as text: under 1000 in metres ("350米"), else in kilometres with one
     * decimal ("2.5公里").
     */
    public static String getFriendlyLength(int lenMeter) {
        // 999 gives "999米", 1000 gives "1.0公里" and 1250 gives "1.3公里"; negative values stay in
        // metres.
        if (lenMeter < 1000) {
            return lenMeter + "米";
        }
        // Float division keeps the fraction before the one-decimal rounding.
        return String.format(Locale.CHINA, "%.1f公里", lenMeter / 1000f);
    }
}
