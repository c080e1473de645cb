// Stand-in for the AMap search SDK's AMapException and its result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The query lacks a point it needs. */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    /** The answer needs a search server, and there is none. */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    public AMapException(String message) {
        super(message);
    }
}
