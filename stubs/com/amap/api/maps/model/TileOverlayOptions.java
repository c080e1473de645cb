// Stand-in for the AMap map SDK's TileOverlayOptions.
package com.amap.api.maps.model;

public class TileOverlayOptions {
    private HeatmapTileProvider tileProvider;

    public TileOverlayOptions tileProvider(HeatmapTileProvider provider) {
        tileProvider = provider;
        return this;
    }
}
