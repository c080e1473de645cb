// Stand-in for the AMap map SDK's Projection: screen pixels of a point under the current camera
// (Web Mercator, 256-pixel tiles), the camera target sitting at the map's centre point.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        Point center = map.centerPoint();
        // Tilt and bearing are ignored in this stub, unlike the AMap SDK, whose projection follows
        // the camera's rotation and tilt.
        double x = (mercatorX(point.longitude) - mercatorX(camera.target.longitude)) * scale;
        double y = (mercatorY(point.latitude) - mercatorY(camera.target.latitude)) * scale;
        return new Point((int) Math.round(center.x + x), (int) Math.round(center.y + y));
    }

    /** Longitude as a fraction of the world's width, 0 at 180°W. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top (about 85°N). */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
