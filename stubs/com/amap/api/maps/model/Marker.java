// Stand-in for the AMap map SDK's Marker: kept in the map's list of overlays, drawn nowhere.
package com.amap.api.maps.model;

import android.graphics.Point;

import java.util.Collection;

public class Marker {
    private final Collection<Object> overlays;
    private LatLng position;
    /** Set when the marker is pinned to screen pixels instead of a map position. */
    private Point pixels;

    /** Made by AMap.addMarker, which passes its list of overlays. */
    public Marker(Collection<Object> overlays, MarkerOptions options) {
        this.overlays = overlays;
        this.position = options.getPosition();
        overlays.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public void remove() {
        overlays.remove(this);
    }
}
