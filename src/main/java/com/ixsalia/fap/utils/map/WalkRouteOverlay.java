package com.ixsalia.fap.utils.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walking route on the map as one line from the start through every step of the path to
 * the end. The screens add their own start and end markers. routeStatus 0 is a leg from the
 * rider's position (green line), 1 the order's leg from sender to receiver (red line), unless
 * setLineDefault gives the line a texture.
 */
public class WalkRouteOverlay {

    private final AMap mAMap;
    private final WalkPath routePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final int routeStatus;
    private int lineRes;
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end,
                            int routeStatus) {
        this.mAMap = amap;
        this.routePath = path;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        this.routeStatus = routeStatus;
    }

    /**
     * Draws the line with this drawable as its texture instead of the plain colour.
     */
    public void setLineDefault(int lineRes) {
        this.lineRes = lineRes;
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions().addAll(getPoints()).width(ConvertUtils.dp2px(6));
        if (lineRes != 0) {
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(lineRes));
        } else {
            options.color(routeStatus == 1 ? Color.parseColor("#F04B4B") : Color.parseColor("#2DB86D"));
        }
        polyline = mAMap.addPolyline(options);
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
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
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ConvertUtils.dp2px(50)));
    }

    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        for (WalkStep step : routePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(AMapUtil.convertToLatLng(point));
            }
        }
        points.add(endPoint);
        return points;
    }
}
