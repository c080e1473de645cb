// Stand-in for the AMap map SDK's UiSettings: the map's controls and gestures, kept as set.
package com.amap.api.maps;

public class UiSettings {
    private boolean scaleControls = true, zoomControls = true, rotateGestures = true, tiltGestures = true;

    UiSettings() {
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
