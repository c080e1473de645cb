// Stand-in for the AMap search SDK's GeocodeQuery: which address to find.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    /** city only narrows a real search server's look-up. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
