// Stand-in for the AMap map SDK's TileOverlay: kept in the map's list of overlays, drawn nowhere.
package com.amap.api.maps.model;

import java.util.Collection;

public class TileOverlay {
    private final Collection<Object> overlays;
    private final TileOverlayOptions options;

    /** Made by AMap.addTileOverlay, which passes its list of overlays. */
    public TileOverlay(Collection<Object> overlays, TileOverlayOptions options) {
        this.overlays = overlays;
        this.options = options;
        overlays.add(this);
    }

    public void remove() {
        overlays.remove(this);
    }
}
