// Stand-in for the AMap map SDK's MapView: an empty view holding an AMap that draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(context);
        map.view = this;
    }

    /** The view of a SupportMapFragment, showing that fragment's map. */
    MapView(Context context, AMap map) {
        super(context);
        this.map = map;
        map.view = this;
    }

    public AMap getMap() {
        return map;
    }
}
