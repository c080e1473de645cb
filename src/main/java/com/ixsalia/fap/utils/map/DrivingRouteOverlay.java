/*
 * Feeds every step's polyline of a driving path into RouteOverlay in order, then records the
 * through points for the camera bounds only.
 */
package com.ixsalia.fap.utils.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * Draws a driving route on the map (see RouteOverlay); zoomToSpan keeps its through points in view
 * too.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList, int routeStatus) {
        super(amap, start, end, routeStatus);
        for (DriveStep step : path.getSteps()) {
            addStep(step.getPolyline());
        }
        // Through points widen zoomToSpan's view but are not drawn in the line; a null list adds
        // nothing.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                boundsPoints.add(AMapUtil.convertToLatLng(point));
            }
        }
    }
}
