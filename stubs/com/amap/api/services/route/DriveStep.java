// Stand-in for the AMap search SDK's DriveStep: one leg of a drive route and the points it runs through.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep extends Step {

    DriveStep(List<LatLonPoint> polyline, float distance, float duration) {
        super(polyline, distance, duration);
    }
}
