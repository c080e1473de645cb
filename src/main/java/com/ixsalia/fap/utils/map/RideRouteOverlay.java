/*
 * Feeds every step's polyline of a cycling path into RouteOverlay in the path's order, so the line
 * runs step by step.
 */
package com.ixsalia.fap.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * Draws a cycling route on the map (see RouteOverlay).
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end,
                            int routeStatus) {
        super(amap, start, end, routeStatus);
        // Runs after super, which has already stored the start and end.
        for (RideStep step : path.getSteps()) {
            addStep(step.getPolyline());
        }
    }
}
