// Stand-in for the AMap search SDK's GeocodeAddress.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The area code comes from a search server's map data; there is none here. */
    public String getAdcode() {
        return "";
    }
}
