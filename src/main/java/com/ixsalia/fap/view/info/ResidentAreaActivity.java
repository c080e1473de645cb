/*
 * Shows a map screen where the user picks a resident area, and lists saved areas in a two-column
 * grid loaded through ResidentAreaModel. Each time the camera stops, the map centre is
 * reverse-geocoded, which fills the address and distance text, redraws the pin and circle, and
 * stores the formatted address. The set button forward-geocodes that stored address and sends the
 * coordinates to the model. The model's LiveData observers reload the list after a set or clear,
 * and tapping a saved area moves the map there. Location permission is checked before GPS on API
 * 29 and above.
 */
package com.ixsalia.fap.view.info;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.ResidentAreaListAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityResidentAreaBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.AreaDetailBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.utils.map.AMapUtil;
import com.ixsalia.fap.view.main.PermissionObserver;
import com.ixsalia.fap.viewmodel.ResidentAreaModel;
import com.ixsalia.fap.weight.DividerGridItemDecoration;

public class ResidentAreaActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Scale pulse for the locate button, built on the first click and reused on later clicks.
     */
    private AnimatorSet locationAnim;
    private ObjectAnimator orderAnim;
    private ActivityResidentAreaBinding binding;
    private AMap mMap;
    /**
     * Set to true by the map-loaded listener registered in initMap.
     */
    private boolean mapLoaded = false;
    /**
     * Guards the camera move and centre-point setup so they run only on the first location fix.
     */
    private boolean isFirst = true;
    float zoomLevel = 12;
    /**
     * Latest location fix. It stays null until the first fix, and until then animCurrentLocation
     * does nothing.
     */
    private LatLng currentLatLng;
    /**
     * Pin drawn at a fixed screen pixel. addMarkerInScreenCenter creates it only while this is
     * null, while markerSet and list taps overwrite the reference with a new marker.
     */
    private Marker screenMarker;
    private LatLng arriveLatLng;
    private ResidentAreaModel residentAreaModel;
    /**
     * Formatted address from the last successful reverse geocode. It is null until one succeeds,
     * so the set button does nothing before that.
     */
    private String address;
    private Double lat;
    private Double lon;
    private ResidentAreaListAdapter residentAreaListAdapter;
    /**
     * Most recently chosen point, overwritten by the first fix, every camera stop, list taps and
     * reverse-geocode results.
     */
    private LatLonPoint latLonPoint2;

    @Override
    protected int initLayoutRes() {
        // Inflates the view binding and sets the content view here, then returns 0 instead of a
        // layout id.
        binding = ActivityResidentAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        residentAreaListAdapter = new ResidentAreaListAdapter();
        // Two-column grid with 5dp spacing between cells.
        binding.ryHistoryList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.ryHistoryList.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(5), false));
        binding.ryHistoryList.setAdapter(residentAreaListAdapter);
        residentAreaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item's lat/lon from the adapter data at that position and keeps
                // it as the current point.
                latLonPoint2 = new LatLonPoint(((AreaDetailBean.AreaListBean) residentAreaListAdapter.getData().get(position)).getLat(), ((AreaDetailBean.AreaListBean) residentAreaListAdapter.getData().get(position)).getLon());
                // CameraPosition arguments are target, zoom 17, tilt 0 and bearing 17.
                CameraUpdate update =
                        CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(new LatLng(((AreaDetailBean.AreaListBean) residentAreaListAdapter.getData().get(position)).getLat(), ((AreaDetailBean.AreaListBean) residentAreaListAdapter.getData().get(position)).getLon()),
                                        17, 0, 17));

                // Moves the camera instantly, not animated, so the projection below already
                // reflects the new target.
                mMap.moveCamera(update);
                LatLng mLatLng = AMapUtil.convertToLatLng(latLonPoint2);
                // Projects the area to screen pixels after the move, so the pin is fixed at that
                // pixel rather than following the map.
                Point mPointScreenStart = mMap.getProjection().toScreenLocation(mLatLng);
                screenMarker = mMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 1)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.location_area)));
                screenMarker.setPositionByPixels(mPointScreenStart.x, mPointScreenStart.y);

                drawCircle(latLonPoint2);

            }
        });
        // ViewModel scoped to this activity. The first list request uses the user_id saved in
        // SharedPreferences.
        residentAreaModel = ViewModelProviders.of(this).get(ResidentAreaModel.class);
        residentAreaModel.detailResidentArea(SPUtils.getInstance().getInt("user_id"));

        binding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens WebActivity with the help page URL and title passed in a bundle.
        binding.titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "http://app.example/html/changzhuquyu.html");
                bundle.putString("web_title", "常驻区域说明");
                ActivityUtils.startActivity(bundle, WebActivity.class);

            }
        });
        binding.rlLocationLocation.setOnClickListener(this);
        binding.tvSetResidentArea.setOnClickListener(this);
        binding.tvEmpty.setOnClickListener(this);

        initMap();



        // On code 200, autoRefresh fires onRefresh below, which reloads the list. Any other code
        // only shows the server message.
        residentAreaModel.setCheckLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseBean) {
                if (baseBean.getCode() == 200) {
                    binding.refresh.autoRefresh();
                    ToastUtils.showShort("设置成功");
                } else {
                    ToastUtils.showShort(baseBean.getMessage());
                }
            }
        });

        // Handles the clear response the same way: success triggers a reload, and both outcomes
        // show the server message.
        residentAreaModel.cleanLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseBean) {
                if (baseBean.getCode() == 200) {
                    binding.refresh.autoRefresh();
                    ToastUtils.showShort(baseBean.getMessage());
                } else {
                    ToastUtils.showShort(baseBean.getMessage());
                }
            }
        });

        residentAreaModel.detailLiveData.observe(this, new Observer<BaseResponse<AreaDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<AreaDetailBean> areaDetailBeanBaseResponse) {

                // On success, pageAll == 1 replaces the list and a later page appends. After
                // either branch, setNewData runs again with this page's items.
                if (areaDetailBeanBaseResponse.getCode() == 200) {
                    residentAreaModel.allInit = true;
                    if (residentAreaModel.pageAll == 1) {
                        residentAreaListAdapter.setNewData(areaDetailBeanBaseResponse.getData().getArea_list());
                    } else {
                        residentAreaListAdapter.addData(areaDetailBeanBaseResponse.getData().getArea_list());
                    }
                    setNoMore(residentAreaModel.pageAll,1);
                    residentAreaListAdapter.setNewData(areaDetailBeanBaseResponse.getData().getArea_list());
                } else {
                    ToastUtils.showShort(areaDetailBeanBaseResponse.getMessage());
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                }
            }
        });
        // Pull-down and load-more send the same request. Which page comes back depends only on the
        // model's pageAll.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                residentAreaModel.detailResidentArea(SPUtils.getInstance().getInt("user_id"));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                residentAreaModel.detailResidentArea(SPUtils.getInstance().getInt("user_id"));
            }
        });


        // On API 29 and above, background location must be granted as well. If any of the three is
        // missing, a dialog asks first and its button starts the request. The grant callback then
        // runs checkGPS.
        if (Build.VERSION.SDK_INT >= 29) {
            if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                DialogUtils.getCustomDialog(this, "温馨提示", "使用此功能需要获取您手机当前的定位信息！", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissonUtils2.requestMultiPermissions(ResidentAreaActivity.this, permissionGrant);
                    }
                }).show();
            } else {
                // 验证是否开启GPS模块
                checkGPS();
            }
        } else {
            // Below API 29, permission handling is left to PermissionObserver attached to this
            // lifecycle.
            getLifecycle().addObserver(new PermissionObserver(this));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the three clickable views registered above by their id.
        switch (view.getId()) {
            case R.id.tv_empty://清空
                residentAreaModel.cleanResidentArea(SPUtils.getInstance().getInt("user_id"));
                break;

            case R.id.tv_set_resident_area://设置常驻区域
                // Sends the reverse-geocoded address through getLatlon, which resolves coordinates
                // before the model call.
                if (address != null) {
                    getLatlon(address);
                    Log.e("LLL", address);
                }

                break;
            case R.id.rl_location_location:
                // Cancels a running pulse so a repeated tap restarts it from scale 1.0.
                if (locationAnim != null && locationAnim.isRunning()) {
                    locationAnim.cancel();
                }
                if (locationAnim == null) {
                    locationAnim = new AnimatorSet();
                    // Scales X and Y together from 1.0 to 0.8 and back, linearly over 500 ms.
                    locationAnim.playTogether(
                            ObjectAnimator.ofFloat(binding.rlLocationLocation, "scaleX", 1.0f, 0.8f, 1.0f),
                            ObjectAnimator.ofFloat(binding.rlLocationLocation, "scaleY", 1.0f, 0.8f, 1.0f)
                    );
                    locationAnim.setInterpolator(new LinearInterpolator());
                    locationAnim.setDuration(500);
                }
                locationAnim.start();
                // Camera animation runs independently of the button pulse and is skipped if there
                // is no fix yet.
                animCurrentLocation();
                break;
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // Fetches the map from the SupportMapFragment with id map, only if not already set.
        if (mMap == null) {
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        mMap.addOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mapLoaded = true;
            }
        });
        // Zoom buttons stay on, while the scale bar, rotation and tilt gestures are turned off.
        final UiSettings mapSettings = mMap.getUiSettings();
        mapSettings.setScaleControlsEnabled(false);
        mapSettings.setZoomControlsEnabled(true);
        mapSettings.setRotateGesturesEnabled(false);
        mapSettings.setTiltGesturesEnabled(false);

        // Zoom is clamped to 10–20, and the zoom 17 used elsewhere falls inside that range.
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        // Custom location icon with a transparent, zero-width accuracy circle, so only the icon is
        // visible.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_vehicle));
        myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
        myLocationStyle.strokeWidth(0.0f);
        myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));
        mMap.setMyLocationStyle(myLocationStyle);
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Each fix updates currentLatLng, which is used for distance text and the locate
                // button.
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // On the first fix only: animate to it, then move the map's centre point to one
                // third down the screen. For a 1080×1920 screen this is pixel (540, 640). The fix
                // also becomes the chosen point.
                if (isFirst) {
                    animCurrentLocation();
                    isFirst = false;
                    mMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 3);
                    latLonPoint2 = AMapUtil.convertToLatLonPoint(currentLatLng);
                }
            }
        });

        mMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // When the camera stops, ensures a pin exists, records the target and reverse-geocodes
            // it.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                addMarkerInScreenCenter();
                arriveLatLng = cameraPosition.target;
                latLonPoint2 = AMapUtil.convertToLatLonPoint(cameraPosition.target);
                geoSearch(AMapUtil.convertToLatLonPoint(cameraPosition.target));
            }
        });
        // Turned on only after the location-change listener is registered.
        mMap.setMyLocationEnabled(true);
    }

    private void animCurrentLocation() {
        // Animates to the last fix at zoom 17. Before any fix this does nothing.
        if (currentLatLng != null) {
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().zoom(17).target(currentLatLng).build()));
        }
    }

    private void geoSearch(final LatLonPoint latLonPoint) {
        // Removes all overlays before each search so pins and circles from earlier stops don't
        // pile up. screenMarker still holds its old reference, so the new pin comes from markerSet
        // in the result callback.
        mMap.clear();
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 with a non-null result is handled. Anything else leaves
                // the text, address and overlays as they were.
                if (i != 1000 || regeocodeResult == null) {
                    return;
                }
                // Straight-line distance between the searched point and the current fix, truncated
                // to whole units and formatted by getFriendlyLength.
                String distance = AMapUtil.getFriendlyLength((int) AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(latLonPoint), currentLatLng));
                binding.tvLocationText.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                binding.tvDistance.setText(String.format("距你当前位置 %1$s", distance));
                latLonPoint2 = latLonPoint;
                // Stored for the set button, which geocodes this text back into coordinates.
                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                markerSet(latLonPoint);
                drawCircle(latLonPoint);
                // Re-applies the location style after the overlays are redrawn.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(5);
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_vehicle));
                myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
                myLocationStyle.strokeWidth(0.0f);
                myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));
                mMap.setMyLocationStyle(myLocationStyle);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // Reverse-geocode query with a 200 search radius and the "autonavi" coordinate type. The
        // answer arrives asynchronously in the listener above.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    private void addMarkerInScreenCenter() {
        // Creates the pin only once, at the screen pixel of the camera target. Because it is
        // positioned by pixels, it stays put while the map pans.
        if (screenMarker == null) {
            LatLng latLng = mMap.getCameraPosition().target;
            Point screenPosition = mMap.getProjection().toScreenLocation(latLng);
            screenMarker = mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.location_area)));
            //设置Marker在屏幕上,不跟随地图移动
            screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }
    }

    // 画圆
    private void drawCircle(LatLonPoint latLonPoint) {
        // Circle radius is in metres, so this marks a 5000 m area around the point, filled and
        // outlined in the given colours.
        Circle circle = mMap.addCircle(new CircleOptions()
                .center(AMapUtil.convertToLatLng(latLonPoint))
                .radius(5000)
                .fillColor(Color.parseColor("#E5DAD6"))
                .strokeColor(Color.parseColor("#FFFFFF"))
                .strokeWidth(10));
        circle.setStrokeDottedLineType(0);
    }

    private void markerSet(LatLonPoint latLonPoint) {
        // Adds a new pin at the projected pixel of the point and replaces screenMarker's
        // reference. Earlier pins are removed only by geoSearch's clear.
        LatLng mLatLng = AMapUtil.convertToLatLng(latLonPoint);
        Point mPointScreenStart = mMap.getProjection().toScreenLocation(mLatLng);
        screenMarker = mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.location_area)));
        screenMarker.setPositionByPixels(mPointScreenStart.x, mPointScreenStart.y);
    }

    private void setNoMore(int page, int pageSize) {
        // Page 1 with pageSize 1 hits page >= pageSize. If the layout is idle, it is flagged with
        // no more data; otherwise the refresh finishes with no more data. Page 2 gives 2 > 1, so
        // load-more finishes with no more data. Later pages are handled the same way.
        if (page == 1) {
            if (page >= pageSize) {
                if (binding.refresh.getState() == RefreshState.None) {
                    binding.refresh.setNoMoreData(true);
                } else {
                    binding.refresh.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
                }
            } else {
                binding.refresh.finishRefresh();
            }
        } else {
            if (page > pageSize) {
                binding.refresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                binding.refresh.finishLoadMore();
            }
        }
    }

    /**
     * 响应地理编码
     */
    private void getLatlon(final String name) {
        // Forward-geocodes the trimmed name with city argument "29". The result comes back
        // asynchronously in onGeocodeSearched.
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only code 1000 with a non-empty list is used, and only its first match.
                // Otherwise nothing is sent to the model.
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        lat = address.getLatLonPoint().getLatitude();
                        lon = address.getLatLonPoint().getLongitude();
                        // Sends the first match's coordinates together with the stored field
                        // address. The local variable named address shadows that field, so it is
                        // qualified with ResidentAreaActivity.this.
                        residentAreaModel.setResidentArea(SPUtils.getInstance().getInt("user_id"), lat, lon, ResidentAreaActivity.this.address);
                        String adCode = address.getAdcode();//区域编码
                    }
                }
            }

        });
        GeocodeQuery query = new GeocodeQuery(name.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    private void checkGPS() {
        // If GPS is off, hands over to GpsUtils.openGPS. If it is on, nothing happens.
        boolean open = GpsUtils.isOPen(this);
        if (!open) {//GPS没有打开
            GpsUtils.openGPS(this);
        }
    }

    /**
     * Called by PermissonUtils2 once permissions are granted, and then checks GPS.
     */
    PermissonUtils2.PermissionGrant permissionGrant = new PermissonUtils2.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // 验证是否开启GPS模块
            checkGPS();
        }
    };

    /**
     * 权限回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissonUtils2, which calls permissionGrant on success.
        PermissonUtils2.requestPermissionsResult(this, requestCode, permissions, grantResults, permissionGrant);
    }
}
