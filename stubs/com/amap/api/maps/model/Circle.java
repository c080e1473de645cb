// Stand-in for the AMap map SDK's Circle: kept in the map's list of overlays, drawn nowhere.
package com.amap.api.maps.model;

import java.util.Collection;

public class Circle {
    private final Collection<Object> overlays;
    private final CircleOptions options;
    private int strokeDottedLineType = -1;

    /** Made by AMap.addCircle, which passes its list of overlays. */
    public Circle(Collection<Object> overlays, CircleOptions options) {
        this.overlays = overlays;
        this.options = options;
        overlays.add(this);
    }

    public void setStrokeDottedLineType(int type) {
        strokeDottedLineType = type;
    }

    public void remove() {
        overlays.remove(this);
    }
}
