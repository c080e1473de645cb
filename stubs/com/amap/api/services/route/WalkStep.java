// Stand-in for the AMap search SDK's WalkStep: one leg of a walk route and the points it runs through.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep extends Step {

    WalkStep(List<LatLonPoint> polyline, float distance, float duration) {
        super(polyline, distance, duration);
    }
}
