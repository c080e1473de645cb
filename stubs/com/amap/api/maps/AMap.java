// Stand-in for the AMap map SDK's AMap (the map a MapView shows). Nothing is drawn: the map keeps
// what is added, moves its camera as asked and tells its listeners on the main thread, and its
// "my location" layer reports the device position through AMapLocationClient.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Markers, circles, polylines and tile overlays on the map. */
    private final List<Object> overlays = new ArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private float minZoom = 3, maxZoom = 20;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private Point pointToCenter;
    /** The MapView showing this map, if any; it gives the screen size. */
    View view;

    AMap(Context context) {
        this.context = context.getApplicationContext();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The map loads at once: the listener hears so on the main thread. */
    public void addOnMapLoadedListener(final OnMapLoadedListener listener) {
        // This stub posts the call at once, while the AMap SDK calls the listener only after the
        // map has loaded.
        handler.post(listener::onMapLoaded);
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /**
     * While enabled, every fix of the device position goes to the my-location listeners; with the
     * style LOCATION_TYPE_LOCATION_ROTATE the camera first moves onto it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
            return;
        }
        if (locationClient != null) {
            return;
        }
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() != 0) {
                    return;
                }
                if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                    moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
                for (OnMyLocationChangeListener listener : new ArrayList<>(myLocationListeners)) {
                    listener.onMyLocationChange(location);
                }
            }
        });
        locationClient.startLocation();
    }

    /** Screen pixel where the camera target shows, instead of the middle of the map view. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    Point centerPoint() {
        if (pointToCenter != null) {
            return pointToCenter;
        }
        return view == null ? new Point() : new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    /** Nothing is animated: the camera is moved at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        float tilt = camera.tilt;
        float bearing = camera.bearing;
        if (update.position != null) {
            if (update.position.target != null) {
                target = update.position.target;
            }
            zoom = update.position.zoom;
            tilt = update.position.tilt;
            bearing = update.position.bearing;
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                    (b.southwest.longitude + b.northeast.longitude) / 2);
            zoom = fitZoom(b, update.padding, zoom);
        }
        final CameraPosition position = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), tilt, bearing);
        camera = position;
        handler.post(() -> {
            // Each move gives each listener one onCameraChange and then onCameraChangeFinish,
            // unlike the AMap SDK, which calls onCameraChange again and again while the camera
            // moves.
            for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            }
        });
    }

    /** The largest zoom that shows the box inside the view less padding; zoom if the view has no size yet. */
    private float fitZoom(LatLngBounds b, int padding, float zoom) {
        int width = view == null ? 0 : view.getWidth() - 2 * padding;
        int height = view == null ? 0 : view.getHeight() - 2 * padding;
        double spanX = Projection.mercatorX(b.northeast.longitude) - Projection.mercatorX(b.southwest.longitude);
        double spanY = Projection.mercatorY(b.southwest.latitude) - Projection.mercatorY(b.northeast.latitude);
        if (width <= 0 || height <= 0 || (spanX <= 0 && spanY <= 0)) {
            return zoom;
        }
        double scale = Math.min(spanX > 0 ? width / spanX : Double.MAX_VALUE, spanY > 0 ? height / spanY : Double.MAX_VALUE);
        return (float) (Math.log(scale / 256) / Math.log(2));
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(overlays, options);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(overlays, options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(overlays, options);
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return new TileOverlay(overlays, options);
    }

    /** Removes every marker, circle, polyline and tile overlay. */
    public void clear() {
        overlays.clear();
    }
}
