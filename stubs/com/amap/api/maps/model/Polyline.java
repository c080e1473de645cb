// Stand-in for the AMap map SDK's Polyline: kept in the map's list of overlays, drawn nowhere.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Polyline {
    private final Collection<Object> overlays;
    private final List<LatLng> points;

    /** Made by AMap.addPolyline, which passes its list of overlays. */
    public Polyline(Collection<Object> overlays, PolylineOptions options) {
        this.overlays = overlays;
        this.points = new ArrayList<>(options.getPoints());
        overlays.add(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        overlays.remove(this);
    }
}
