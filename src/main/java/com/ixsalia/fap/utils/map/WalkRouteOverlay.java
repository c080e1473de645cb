/*
 * Feeds every step's polyline of a walking path into RouteOverlay in the path's order; drawing and
 * zooming are inherited.
 */
package com.ixsalia.fap.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * Draws a walking route on the map (see RouteOverlay).
 */
public class WalkRouteOverlay extends RouteOverlay {

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end,
                            int routeStatus) {
        super(amap, start, end, routeStatus);
        // Step order is line order, so the points join start to end without any sorting.
        for (WalkStep step : path.getSteps()) {
            addStep(step.getPolyline());
        }
    }
}
