/*
 * Shows an order heat map on an AMap map, together with the user's location and the address under
 * a pin fixed at the screen center. initDataAndEvent wires the clicks, sets up the map through
 * initMap, then asks HotMapViewModel for points. The hotMapLiveData observer turns each bean's
 * send coordinates into a LatLng and hands the list to setHotMap, while loadLiveData toggles the
 * loading view and stops the refresh spin. Each time the camera stops, its target becomes
 * arriveLatLng and is reverse-geocoded into tvAddress, and the navigation dialog later reads both.
 * Location permission and GPS checks run last and are split by Android version.
 */
package com.ixsalia.fap.view.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityHotMapBinding;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.PhotoDialog2;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.HotMapBean;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.utils.map.AMapUtil;
import com.ixsalia.fap.viewmodel.HotMapViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 热力图
 */
public class HotMapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initLayoutRes; every view access in this class goes through it.
     */
    private ActivityHotMapBinding binding;
    private AMap mMap;
    /**
     * Set true by the map-loaded callback; until then the observer does not call setHotMap.
     */
    private boolean mapLoaded = false;
    /**
     * Cleared after the first location fix, so the camera jumps to the user only once.
     */
    private boolean isFirst = true;
    /**
     * Latest location fix; null until the first one arrives, and animCurrentLocation does nothing
     * while it is null.
     */
    private LatLng currentLatLng;
    private Marker screenMarker;
    private AnimatorSet locationAnim;
    private ObjectAnimator orderAnim;
    private HotMapViewModel hotMapViewModel;
    /**
     * Camera target from the last time the camera stopped; null until then, and navigation is
     * skipped while it is null.
     */
    private LatLng arriveLatLng;
    /**
     * Current heat-map layer, removed before a new one is added.
     */
    private TileOverlay hotMapOverlay;

    /**
     * Five colors paired by index with the five start points below; the ramp runs from transparent
     * cyan at 0.0 through green to red at 1.0.
     */
    private static final int[] ALT_HEATMAP_GRADIENT_COLORS = {
            Color.argb(0, 0, 255, 255),
            Color.argb(170, 0, 255, 0),
            Color.rgb(125, 191, 0),
            Color.rgb(185, 71, 0), Color.rgb(255, 0, 0)
    };

    /**
     * Ascending fractions of heat intensity at which each matching color begins.
     */
    public static final float[] ALT_HEATMAP_GRADIENT_START_POINTS = {
            0.0f, 0.10f, 0.20f, 0.60f, 1.0f
    };

    public static final Gradient ALT_HEATMAP_GRADIENT = new Gradient(
            ALT_HEATMAP_GRADIENT_COLORS, ALT_HEATMAP_GRADIENT_START_POINTS);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Left button of the title bar, whose listener is this activity.
            case R.id.iv_left_image:
                finish();
                break;
            case R.id.tv_navigation:
                // Each option's callback checks that its navigation app is installed before
                // passing on arriveLatLng and the address text shown on screen.
                new PhotoDialog2(HotMapActivity.this)
                        .setTitle("请选择导航软件")
                        .setFirst("百度地图")
                        .setSecond("高德地图")
                        .setPhotoCallBack(new BaseDialog.PhotoCallBack() {
                            @Override
                            public void camera() {
                                // isInstalled scans the installed packages, so a missing app only
                                // produces a toast.
                                if (!isInstalled("com.baidu.BaiduMap")) {
                                    ToastUtils.showShort("你尚未安装百度地图");
                                } else {
                                    if (arriveLatLng != null) {
                                        // Passes the "riding" mode string together with the pin
                                        // position and the shown address.
                                        LocationHelper.invokeBaiDuMap("riding", HotMapActivity.this, arriveLatLng, binding.tvAddress.getText().toString());
                                    }
                                }
                            }

                            @Override
                            public void album() {
                                if (!isInstalled("com.autonavi.minimap")) {
                                    ToastUtils.showShort("你尚未安装高德地图");
                                } else {
                                    // As in the camera() branch, navigation is skipped while
                                    // arriveLatLng is not set yet.
                                    if (arriveLatLng != null) {
                                        LocationHelper.invokeAuToNaveMap("3", HotMapActivity.this, arriveLatLng, binding.tvAddress.getText().toString());
                                    }
                                }
                            }
                        }).showDialog();
                break;
            case R.id.fl_location_current:
                // A running pulse is cancelled so that a quick second tap restarts it from scale
                // 1.
                if (locationAnim != null && locationAnim.isRunning()) {
                    locationAnim.cancel();
                }
                // Built once and reused: both axes scale 1 → 0.8 → 1 together over 500 ms.
                if (locationAnim == null) {
                    locationAnim = new AnimatorSet();
                    locationAnim.playTogether(
                            ObjectAnimator.ofFloat(binding.ivLocationCurrent, "scaleX", 1, 0.8f, 1),
                            ObjectAnimator.ofFloat(binding.ivLocationCurrent, "scaleY", 1, 0.8f, 1));
                    locationAnim.setInterpolator(new LinearInterpolator());
                    locationAnim.setDuration(500);
                }
                locationAnim.start();
                // Recenters on the last fix at zoom 17; does nothing before the first fix.
                animCurrentLocation();
                break;
            case R.id.iv_order_refresh:
                if (orderAnim != null && orderAnim.isRunning()) {
                    orderAnim.cancel();
                }
                if (orderAnim == null) {
                    // 36000 degrees over 80000 ms is 100 turns, or 1.25 turns per second, repeated
                    // without end until the loadLiveData observer cancels it.
                    orderAnim = ObjectAnimator.ofFloat(binding.ivOrderRefresh, "rotation", 0, 36000f);
                    orderAnim.setRepeatCount(ObjectAnimator.INFINITE);
                    orderAnim.setInterpolator(new LinearInterpolator());
                    orderAnim.setDuration(80000);
                }
                orderAnim.start();
                // Requests fresh points; the result reaches the hotMapLiveData observer, which
                // replaces the overlay.
                hotMapViewModel.hotMap();
                break;
        }
    }

    @Override
    protected int initLayoutRes() {
        // Sets the content view directly from the view binding, so the returned layout id is 0.
        binding = ActivityHotMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.titleBar.setLeftClickListener(this);
        binding.tvNavigation.setOnClickListener(this);
        binding.flLocationCurrent.setOnClickListener(this);
        binding.ivOrderRefresh.setOnClickListener(this);
        // The title shows the current date in yyyy-MM-dd form followed by the heat-map label.
        binding.tvTime.setText(String.format("%s订单热力分布图", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"))));
        // initMap runs before the observers are registered, so mMap is already set by the time
        // setHotMap can be called.
        initMap();

        hotMapViewModel = ViewModelProviders.of(this).get(HotMapViewModel.class);
        hotMapViewModel.hotMapLiveData.observe(this, new Observer<BaseListResponse<HotMapBean>>() {
            @Override
            public void onChanged(BaseListResponse<HotMapBean> hotMapResponse) {
                // Null or empty data leaves the existing overlay in place.
                if (hotMapResponse.getData() != null && hotMapResponse.getData().size() != 0) {
                    List<LatLng> latLngs = new ArrayList<>();
                    for (HotMapBean bean : hotMapResponse.getData()) {
                        latLngs.add(new LatLng(bean.getSend_latit(), bean.getSend_longit()));
                    }
                    // A response that arrives before the map has loaded is not drawn and is not
                    // kept for later.
                    if (mapLoaded) {
                        setHotMap(latLngs);
                    }
                }
            }
        });
        hotMapViewModel.loadLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any state other than PAGE_LOADING, null included, hides the loader, stops the
                // refresh spin and resets the icon angle to 0.
                if (TextUtils.equals(s, "PAGE_LOADING")) {
                    showLoading();
                } else {
                    hideLoading();
                    if (orderAnim != null && orderAnim.isRunning()) {
                        orderAnim.cancel();
                        binding.ivOrderRefresh.setRotation(0);
                    }
                }
            }
        });
        hotMapViewModel.hotMap();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later, all three location permissions, including background, must
            // be granted to skip the dialog.
            if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                DialogUtils.getCustomDialog(this, "温馨提示", "定位权限选择‘始终允许’，应用才能保持后台定位", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Grant results come back through onRequestPermissionsResult to
                        // permissionGrant, which then checks GPS.
                        PermissonUtils2.requestMultiPermissions(HotMapActivity.this, permissionGrant);
                    }
                }).show();
            } else {
                checkGPS();
            }
        } else {
            // Below Android 10, permission handling is left to PermissionObserver on the activity
            // lifecycle.
            getLifecycle().addObserver(new PermissionObserver(this));
        }
    }

    private void checkGPS() {
        // Asks to turn on GPS only when it is off.
        if (!GpsUtils.isOPen(this)) {
            GpsUtils.openGPS(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards with the same permissionGrant used for the request, so a grant triggers
        // checkGPS.
        PermissonUtils2.requestPermissionsResult(this, requestCode, permissions, grantResults, permissionGrant);
    }

    PermissonUtils2.PermissionGrant permissionGrant = new PermissonUtils2.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            checkGPS();
        }
    };

    private void initMap() {
        if (mMap == null) {
            // The map comes from the fragment with id map in the layout and is fetched only once.
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        mMap.addOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mapLoaded = true;
            }
        });
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Zoom is limited to 10..20; the zoom 17 used for recentering falls inside this range.
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));//设置定位蓝点的图标
        // Transparent stroke and fill hide the accuracy circle, leaving only the icon.
        myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));// 设置圆形的填充颜色
        mMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Updated on every fix, so the distance text and recentering use the newest
                // position.
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (isFirst) {
                    animCurrentLocation();
                    isFirst = false;
                    // Moves the map's center point to one third of the way down the screen, e.g.
                    // (540, 640) on a 1080×1920 screen, so the camera target sits above the
                    // middle.
                    mMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 3);
                }
            }
        });

        mMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The pin is added only once; later calls return at once.
                addMarkerInScreenCenter();
                // The stopped camera target becomes the navigation destination and the point whose
                // address is looked up.
                arriveLatLng = cameraPosition.target;
                geoSearch(AMapUtil.convertToLatLonPoint(cameraPosition.target));
            }
        });
        mMap.setMyLocationEnabled(true);
    }

    private void animCurrentLocation() {
        if (currentLatLng != null) {
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder().zoom(17).target(currentLatLng).build()));
        }
    }

    private void addMarkerInScreenCenter() {
        if (screenMarker == null) {
            LatLng latLng = mMap.getCameraPosition().target;
            Point screenPosition = mMap.getProjection().toScreenLocation(latLng);
            // Anchor (0.5, 1) puts the icon's bottom center on the point, so the pin tip marks the
            // target.
            screenMarker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 1).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_datouzhen)));
            // Fixed to the screen pixel of the camera target, so the pin stays in place while the
            // map pans under it.
            screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }
    }

    //判断是否安装目标应用
    private boolean isInstalled(String packageName) {
        // Linear scan; returns false when the list is null or holds no exact package-name match.
        PackageManager manager = getPackageManager();
        //获取手机里安装的软件信息
        List<PackageInfo> info = manager.getInstalledPackages(0);
        if (info != null) {
            for (int i = 0; i < info.size(); i++) {
                String name = info.get(i).packageName;
                if (name.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void geoSearch(final LatLonPoint latLonPoint) {
        GeocodeSearch geocoderSearch = null;
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // When the search object cannot be created, the lookup is dropped and tvAddress keeps its
        // old text.
        if (geocoderSearch == null) {
            return;
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Failed or empty reverse-geocode results leave the address text unchanged.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                // Straight-line meters from the looked-up point to the latest fix, truncated to an
                // int before formatting.
                String distance = AMapUtil.getFriendlyLength((int) AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(latLonPoint), currentLatLng));
                // Shows the formatted address followed by the distance in brackets.
                binding.tvAddress.setText(String.format("%1$s【距您 %2$s】", regeocodeResult.getRegeocodeAddress().getFormatAddress(), distance));
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
        // Looks up the address within 200 meters of the point; the answer arrives on the listener
        // above.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Each call removes the previous tile overlay before adding a new one, so refreshes replace
     * the heat map.
     */
    private void setHotMap(List<LatLng> latLngs) {
        // Only data is set, so the other heat-map options keep the builder's defaults.
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.data(latLngs);
        HeatmapTileProvider heatmapTileProvider = builder.build();
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(heatmapTileProvider);
        if (hotMapOverlay != null) {
            hotMapOverlay.remove();
        }
        hotMapOverlay = mMap.addTileOverlay(tileOverlayOptions);
    }

    //获取创建示例数据
    private List<LatLng> getDemoData() {
        LatLng[] datas = new LatLng[500];
        for (int i = 0; i < datas.length; i++) {
            // Math.random() is in [0, 1), which gives an offset in [-0.25, 0.25) degrees; 0.8
            // gives 0.15.
            double lat = Math.random() * 0.5 - 0.25;
            double lon = Math.random() * 0.5 - 0.25;
            LatLng data = new LatLng(36.670913 + lat, 116.910115 + lon);
            datas[i] = data;
        }
        // Arrays.asList wraps the array in a fixed-size list.
        return Arrays.asList(datas);
    }

}
