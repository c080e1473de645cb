// Stand-in for the AMap search SDK's RouteSearch. There is no route server: the answer, on the
// main thread, is a straight path from start to end, its length the great-circle distance and its
// time that length at a plain speed for the way of travel; a query missing a point gets an error.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    /** Plain speeds in metres per second: 30 km/h driving, 15 km/h riding, 5 km/h walking. */
    private static final double DRIVE_SPEED = 30 / 3.6, RIDE_SPEED = 15 / 3.6, WALK_SPEED = 5 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        /** The callers pass no waypoints, avoided areas or avoided road. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            // mode, passedByPoints, avoidPolygons and avoidRoad are dropped, so every drive mode
            // gives the same straight line, where the SDK plans its route with them.
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * Empty body: the context is ignored and the declared AMapException is never thrown, though
     * the SDK's constructor can throw it.
     */
    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
            if (!complete(fromAndTo)) {
                listener.onDriveRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            float distance = distance(fromAndTo);
            long duration = duration(distance, DRIVE_SPEED);
            DriveStep step = new DriveStep(line(fromAndTo), distance, duration);
            DrivePath path = new DrivePath(distance, duration, Collections.singletonList(step));
            listener.onDriveRouteSearched(new DriveRouteResult(fromAndTo, Collections.singletonList(path)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
            if (!complete(fromAndTo)) {
                listener.onRideRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            float distance = distance(fromAndTo);
            long duration = duration(distance, RIDE_SPEED);
            RideStep step = new RideStep(line(fromAndTo), distance, duration);
            RidePath path = new RidePath(distance, duration, Collections.singletonList(step));
            listener.onRideRouteSearched(new RideRouteResult(fromAndTo, Collections.singletonList(path)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
            if (!complete(fromAndTo)) {
                listener.onWalkRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            float distance = distance(fromAndTo);
            long duration = duration(distance, WALK_SPEED);
            WalkStep step = new WalkStep(line(fromAndTo), distance, duration);
            WalkPath path = new WalkPath(distance, duration, Collections.singletonList(step));
            listener.onWalkRouteSearched(new WalkRouteResult(fromAndTo, Collections.singletonList(path)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean complete(FromAndTo fromAndTo) {
        return fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null;
    }

    private static List<LatLonPoint> line(FromAndTo fromAndTo) {
        return Arrays.asList(fromAndTo.getFrom(), fromAndTo.getTo());
    }

    private static float distance(FromAndTo fromAndTo) {
        return AMapUtils.calculateLineDistance(
                new LatLng(fromAndTo.getFrom().getLatitude(), fromAndTo.getFrom().getLongitude()),
                new LatLng(fromAndTo.getTo().getLatitude(), fromAndTo.getTo().getLongitude()));
    }

    private static long duration(float distance, double speed) {
        // Seconds rounded at the fixed speed, e.g. 1000 m driving: 1000 / 8.33 = 120 s; riding
        // gives 240 s and walking 720 s, where the SDK reports the time its server planned.
        return Math.round(distance / speed);
    }
}
