// Stand-in for the AMap map SDK's BitmapDescriptor: names the image an overlay would draw with.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
