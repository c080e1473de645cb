// Stand-in for the AMap location SDK's AMapLocation: a position reported by AMapLocationClient,
// or an error code when the device has none.
package com.amap.api.location;

import android.location.Location;

import java.util.Locale;

public class AMapLocation extends Location {
    /** Reported when the device has no position to give. */
    static final int ERROR_NO_FIX = 12;

    private int errorCode;
    private String errorInfo = "success";

    /** A fix; with no geocoding server its address is its coordinates, and its city is unknown. */
    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return errorCode != 0 ? "" : String.format(Locale.US, "%.6f,%.6f", getLatitude(), getLongitude());
    }

    public String getCity() {
        return "";
    }
}
