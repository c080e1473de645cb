// Part of the stand-in for the AMap search SDK: one leg of a route and the points it runs through (DriveStep, RideStep and WalkStep).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

class Step {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final float duration;

    Step(List<LatLonPoint> polyline, float distance, float duration) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
