/*
 * Collects points from subclasses, then draws them as a single polyline and frames them with the
 * camera. Subclass constructors call addStep for each step after super. addToMap, zoomToSpan and
 * removeFromMap then work on those points. Only the most recently drawn polyline is tracked.
 */
package com.ixsalia.fap.utils.map;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route on the map as one line from the start through every step of the path to the end.
 * The screens add their own start and end markers. routeStatus 0 is a leg from the rider's
 * position (green line), 1 the order's leg from sender to receiver (red line), unless
 * setLineDefault gives the line a texture.
 */
class RouteOverlay {

    private final AMap mAMap;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final int routeStatus;
    /**
     * Filled only by addStep, in call order; getPoints wraps it with start and end, so an empty
     * path still draws a straight line from start to end.
     */
    private final List<LatLng> stepPoints = new ArrayList<>();
    /**
     * Points that zoomToSpan keeps in view besides the route.
     */
    final List<LatLng> boundsPoints = new ArrayList<>();
    /**
     * 0 means no texture; it must be set before addToMap to take effect.
     */
    private int lineRes;
    /**
     * Only the latest line is kept, so calling addToMap twice leaves the first line on the map
     * where removeFromMap cannot reach it; remove before adding again.
     */
    private Polyline polyline;

    RouteOverlay(AMap amap, LatLonPoint start, LatLonPoint end, int routeStatus) {
        this.mAMap = amap;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        this.routeStatus = routeStatus;
    }

    /**
     * Adds one step's line of the path, in order.
     */
    void addStep(List<LatLonPoint> polyline) {
        for (LatLonPoint point : polyline) {
            stepPoints.add(AMapUtil.convertToLatLng(point));
        }
    }

    /**
     * Draws the line with this drawable as its texture instead of the plain colour.
     */
    public void setLineDefault(int lineRes) {
        this.lineRes = lineRes;
    }

    public void addToMap() {
        // 6 dp is converted to pixels for the current screen.
        PolylineOptions options = new PolylineOptions().addAll(getPoints()).width(ConvertUtils.dp2px(6));
        if (lineRes != 0) {
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(lineRes));
        } else {
            // Any routeStatus other than 1 takes the green colour.
            options.color(routeStatus == 1 ? Color.parseColor("#F04B4B") : Color.parseColor("#2DB86D"));
        }
        polyline = mAMap.addPolyline(options);
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            // Cleared so that a second call does nothing.
            polyline = null;
        }
    }

    /**
     * Moves the camera so the whole route is in view.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : getPoints()) {
            builder.include(point);
        }
        // Extra points only widen the bounds; they never join the line.
        for (LatLng point : boundsPoints) {
            builder.include(point);
        }
        // 50 dp of padding keeps the route's ends off the map edges.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ConvertUtils.dp2px(50)));
    }

    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        points.addAll(stepPoints);
        points.add(endPoint);
        return points;
    }
}
