// Stand-in for the AMap search SDK's RideStep: one leg of a ride route and the points it runs through.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep extends Step {

    RideStep(List<LatLonPoint> polyline, float distance, float duration) {
        super(polyline, distance, duration);
    }
}
