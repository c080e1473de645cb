/*
 * Shows one order on an AMap map. It reads the order id from the launching intent and asks the
 * order-detail view model for that order and for the locations of all orders. When the detail
 * arrives, setData places start and end markers and picks the view model's navigation target from
 * the order status. It also starts route searches, whose callbacks draw driving or riding
 * overlays. Route origins are either the order's own points or the last location held in the
 * app-wide view model, and other orders get pickup or delivery markers.
 */
package com.ixsalia.fap.view.info.team;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityTeamMapBinding;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.utils.map.DrivingRouteOverlay;
import com.ixsalia.fap.utils.map.RideRouteOverlay;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;

import java.util.List;

/**
 * Map, markers and view model live for the screen's lifetime. startMarker and endMarker are
 * created at most once, so repeated detail responses add no duplicate start or end markers.
 */
public class TeamMapActivity extends BaseActivity {

    private ActivityTeamMapBinding binding;

    private AMap mMap;
    private OrderDetailViewModel orderDetailViewModel;
    private Marker startMarker;
    private Marker endMarker;
    /**
     * Refreshed on every location callback from the map's own location layer.
     */
    private LatLng currentLatLng;

    @Override
    protected int initLayoutRes() {
        // The view-binding root is set as content here, and 0 is returned in place of a layout
        // resource id.
        binding = ActivityTeamMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        /**传入的订单id*/
        orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        // addMarker later parses this with Integer.valueOf, so the extra must be a numeric string.
        // It is also set before getOrderDetail runs, so the request can use it.
        orderDetailViewModel.orderId = getIntent().getStringExtra("order_id");
        /**订单详情：页面展示*/
        orderDetailViewModel.detailLiveData.observe(this, new Observer<BaseResponse<OrderDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<OrderDetailBean> detailBeanBaseResponse) {
                // Only code 200 renders data. Any other code shows the server message as a short
                // toast and leaves markers and routes untouched.
                if (detailBeanBaseResponse.getCode() == 200) {
                    setData(detailBeanBaseResponse.getData());
                } else {
                    ToastUtils.showShort(detailBeanBaseResponse.getMessage());
                }
            }
        });
        /**开始请求订单详情*/
        orderDetailViewModel.getOrderDetail();

        //返回按钮点击
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initMap also registers the observer for other orders' locations and starts that request.
        initMap();
    }

    /**
     * Markers go on whichever of the send and receive points has both coordinates present. The
     * status then sets the navigation target and routes. Status 1 with order type 5 or 6, and
     * status 6, target the receive point; other status 1 orders and status 2 target the send
     * point. A status outside 1, 2 and 6 sets no target and draws no route.
     */
    private void setData(OrderDetailBean orderDetailBean) {
        /**标记起点和终点*/
        if (!TextUtils.isEmpty(orderDetailBean.getSend_latit()) && !TextUtils.isEmpty(orderDetailBean.getSend_longit())) {
            // Coordinates arrive as strings. The emptiness check only excludes null or zero-length
            // text, so text that is not a number throws NumberFormatException from parseDouble.
            addStartMarker(new LatLng(Double.parseDouble(orderDetailBean.getSend_latit()), Double.parseDouble(orderDetailBean.getSend_longit())));
        }
        if (!TextUtils.isEmpty(orderDetailBean.getReci_latit()) && !TextUtils.isEmpty(orderDetailBean.getReci_longit())) {
            addEndMarker(new LatLng(Double.parseDouble(orderDetailBean.getReci_latit()), Double.parseDouble(orderDetailBean.getReci_longit())));
        }
        /**画线、确定导航终点*/
        switch (orderDetailBean.getStatus()) {
            case "1":
                // Types 5 and 6 leave the switch at the break below, so they draw only the green
                // leg from the current location to the receive point. The send-to-receive leg is
                // never drawn for them.
                if (orderDetailBean.getOrder_type() == 5 || orderDetailBean.getOrder_type() == 6) {
                    //订单类型5、6：导航终点为送货点
                    if (!TextUtils.isEmpty(orderDetailBean.getReci_latit()) && !TextUtils.isEmpty(orderDetailBean.getReci_longit())) {
                        // When the receive coordinates are empty, naviLatLng and naviAddress keep
                        // whatever values they held before.
                        orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(orderDetailBean.getReci_latit()),
                                Double.parseDouble(orderDetailBean.getReci_longit()));
                        orderDetailViewModel.naviAddress = orderDetailBean.getReci_address();
                    }
                    //当前地点到送货点：判断地址不为空
                    if (MyApplication.appViewModel.locationLiveData != null && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            // The current position is turned back into strings because routeSet
                            // takes string coordinates and parses all four itself.
                            routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()),
                                    String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()),
                                    orderDetailBean.getReci_latit(), orderDetailBean.getReci_longit(), R.drawable.line_green, orderDetailBean.getOptimal_route());
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                // Reached only for status 1 with an order type other than 5 or 6. The navigation
                // target becomes the send point.
                if (!TextUtils.isEmpty(orderDetailBean.getSend_latit()) && !TextUtils.isEmpty(orderDetailBean.getSend_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(orderDetailBean.getSend_latit()),
                            Double.parseDouble(orderDetailBean.getSend_longit()));
                    orderDetailViewModel.naviAddress = orderDetailBean.getSend_address();
                }
                /**绘制路线*/
                //规划线路地址,非拍摄订单
                if (orderDetailBean.getIs_photo_order() != 1) {
                    try {
                        routeSet(orderDetailBean.getSend_latit(), orderDetailBean.getSend_longit(),
                                orderDetailBean.getReci_latit(), orderDetailBean.getReci_longit(), R.drawable.line_red, orderDetailBean.getOptimal_route());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                //当前地点到取货点：判断地址不为空
                if (MyApplication.appViewModel.locationLiveData != null && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                    try {
                        // Each routeSet call starts its own asynchronous search with its own
                        // listener, so both legs can end up on the map. Whichever search finishes
                        // last decides the camera through its zoomToSpan.
                        routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()),
                                String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()),
                                orderDetailBean.getSend_latit(), orderDetailBean.getSend_longit(), R.drawable.line_green, orderDetailBean.getOptimal_route());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // For a non-photo order, status 2 ends up like status 1 with an ordinary order type.
            // The target is the send point, a red send-to-receive leg is drawn, and a green leg
            // runs from the current location to the send point.
            case "2":
                //导航终点为取货点
                if (!TextUtils.isEmpty(orderDetailBean.getSend_latit()) && !TextUtils.isEmpty(orderDetailBean.getSend_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(orderDetailBean.getSend_latit()),
                            Double.parseDouble(orderDetailBean.getSend_longit()));
                    orderDetailViewModel.naviAddress = orderDetailBean.getSend_address();
                }
                /**绘制路线*/
                //规划线路地址,非拍摄订单
                if (orderDetailBean.getIs_photo_order() != 1) {
                    try {
                        routeSet(orderDetailBean.getSend_latit(), orderDetailBean.getSend_longit(),
                                orderDetailBean.getReci_latit(), orderDetailBean.getReci_longit(), R.drawable.line_red, orderDetailBean.getOptimal_route());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                //当前地点到取货点：判断地址不为空
                if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
                    try {
                        routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()),
                                String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()),
                                orderDetailBean.getSend_latit(), orderDetailBean.getSend_longit(), R.drawable.line_green, orderDetailBean.getOptimal_route());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Only one leg is drawn here, in red, from the current location to the receive point.
            // A photo order gets no route at all, only the markers and the navigation target.
            case "6":
                //导航终点为送货点
                if (!TextUtils.isEmpty(orderDetailBean.getReci_latit()) && !TextUtils.isEmpty(orderDetailBean.getReci_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(orderDetailBean.getReci_latit()),
                            Double.parseDouble(orderDetailBean.getReci_longit()));
                    orderDetailViewModel.naviAddress = orderDetailBean.getReci_address();
                }
                /**绘制路线*/
                //非拍摄订单：当前地点到送货点，判断地址不为空
                if (orderDetailBean.getIs_photo_order() != 1 && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                    try {
                        routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()),
                                String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()),
                                orderDetailBean.getReci_latit(), orderDetailBean.getReci_longit(), R.drawable.line_red, orderDetailBean.getOptimal_route());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 标记起点
     */
    private void addStartMarker(LatLng latLng) {
        // The marker is added only on the first call. Later calls with another position leave the
        // existing start marker where it is.
        if (latLng != null && startMarker == null) {
            startMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start))
                    .position(latLng));
        }
    }

    /**
     * 标记终点
     */
    private void addEndMarker(LatLng latLng) {
        // Same once-only rule as the start marker, using the end icon.
        if (latLng != null && endMarker == null) {
            endMarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
                    .position(latLng));
        }
    }

    /**
     * 绘制线路图
     *
     * @param sLat     起点纬度
     * @param sLong    起点经度
     * @param dLat     终点纬度
     * @param dLong    终点经度
     * @param drawable 线条图片资源
     * @param vehicle  1 为驾车路线，其他为骑行路线
     */
    private void routeSet(String sLat, String sLong, String dLat, String dLong, int drawable, int vehicle) throws AMapException {
        // Any empty coordinate ends the call before a search object exists. Nothing is drawn and
        // nothing is thrown to the caller.
        if (TextUtils.isEmpty(sLat) || TextUtils.isEmpty(sLong) || TextUtils.isEmpty(dLat) || TextUtils.isEmpty(dLong)) {
            return;
        }
        RouteSearch routeSearch = null;
        try {
            // A new RouteSearch is built per call. If construction fails, the error is logged and
            // this route is skipped.
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        // The listener reads this copy of the line resource. A value of 0 skips setLineDefault,
        // leaving the overlay's own line style.
        final int finalDrawable = drawable;
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // The vehicle check matches the query sent below, so a drive result is drawn only
                // when vehicle is 1. Failed searches and empty path lists draw nothing.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && vehicle == 1) {
                    if (result != null && result.getPaths() != null
                            && result.getPaths().size() > 0) {
                        // Only the first returned path is drawn; any further paths in the result
                        // are ignored.
                        DrivePath drivePath = result.getPaths().get(0);
                        if (drivePath == null) {
                            return;
                        }
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                TeamMapActivity.this, mMap, drivePath,
                                result.getStartPos(),
                                result.getTargetPos(), null, 0);
                        // On this freshly built overlay the steps run in order: removeFromMap,
                        // then optional styling, then addToMap. zoomToSpan comes last, so the
                        // camera fits the route just drawn.
                        drivingRouteOverlay.removeFromMap();
                        if (finalDrawable != 0)
                            drivingRouteOverlay.setLineDefault(finalDrawable);
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                // Every vehicle value other than 1, including 0, takes this riding branch,
                // matching the ride query sent below.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && vehicle != 1) {
                    if (result != null && result.getPaths() != null
                            && result.getPaths().size() > 0) {
                        RidePath ridePath = result.getPaths().get(0);
                        if (ridePath == null) {
                            return;
                        }
                        RideRouteOverlay drivingRouteOverlay = new RideRouteOverlay(
                                TeamMapActivity.this, mMap, ridePath,
                                result.getStartPos(),
                                result.getTargetPos(), 0);
                        drivingRouteOverlay.removeFromMap();
                        if (finalDrawable != 0) drivingRouteOverlay.setLineDefault(finalDrawable);
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
            }
        });
        // Null or empty coordinates returned above; non-numeric text would still make parseDouble
        // throw.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Double.parseDouble(sLat), Double.parseDouble(sLong)),
                new LatLonPoint(Double.parseDouble(dLat), Double.parseDouble(dLong)));
        // Vehicle 1 sends a drive query with 0 and empty values for the remaining fields; every
        // other value sends a ride query. Either result arrives on the listener set above.
        if (vehicle == 1) {//驾车
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
        } else //骑行
            routeSearch.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(fromAndTo));

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        //初始化地图
        if (mMap == null) {
            // The map is looked up from the layout's map fragment only while mMap is still null,
            // so later calls reuse the same map object.
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map))
                    .getMap();
        }
        // Scale and zoom buttons, rotate gestures and tilt gestures are all turned off. Zoom is
        // then clamped between 10 and 20.
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        mMap.setMinZoomLevel(10.0F);
        mMap.setMaxZoomLevel(20.0F);

        //定位图标样式设置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The style starts at location type 4. The listener below switches it to 5 on the first
        // location update, and later updates find 5 and leave the style alone.
        myLocationStyle.myLocationType(4);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        // A transparent stroke and fill with zero stroke width leave only the location icon
        // visible, with no visible accuracy circle.
        myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));
        mMap.setMyLocationStyle(myLocationStyle);
        // The starting zoom of 17 lies inside the 10 to 20 range set above.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                //实时位置坐标
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                //改变定位样式
                MyLocationStyle myLocationStyle = mMap.getMyLocationStyle();
                if (myLocationStyle.getMyLocationType() == 4) {
                    mMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
                }
            }
        });
        // Location is enabled only after the style and listener are in place, so the first update
        // still sees type 4 and performs the switch.
        mMap.setMyLocationEnabled(true);
        /**其他订单位置*/
        orderDetailViewModel.allLaLoLiveData.observe(this, new Observer<BaseListResponse<AllLaLoBean>>() {
            @Override
            public void onChanged(BaseListResponse<AllLaLoBean> allLaLoBeanBaseListResponse) {
                // getData may be null here; addMarker ignores a null list.
                addMarker(allLaLoBeanBaseListResponse.getData());
            }
        });
        orderDetailViewModel.getAllLaLo();
    }

    /**
     * 标记其他订单的取货点/送货点
     */
    private void addMarker(List<AllLaLoBean> data) {
        if (data != null) {
            for (AllLaLoBean bean : data) {
                // Skips the order this screen already shows with start and end markers, comparing
                // each entry's id with the intent's id parsed as an integer.
                if (bean.getOrder_id() != Integer.valueOf(orderDetailViewModel.orderId)) {
                    LatLng readlLatLng = null;
                    int drawable = 0;
                    // Status 2 entries use their numeric send coordinates directly with the take
                    // icon. Status 6 entries parse their string receive coordinates and use the
                    // send icon, but only when the receive latitude is non-empty.
                    if (TextUtils.equals(bean.getStatus(), "2")) {
                        readlLatLng = new LatLng(bean.getSend_latit(), bean.getSend_longit());
                        drawable = R.drawable.marker_take;
                    } else if (TextUtils.equals(bean.getStatus(), "6") && !TextUtils.isEmpty(bean.getReci_latit())) {
                        readlLatLng = new LatLng(Double.parseDouble(bean.getReci_latit()), Double.parseDouble(bean.getReci_longit()));
                        drawable = R.drawable.marker_send;
                    }
                    // drawable stays 0 for any other status or an empty receive latitude. In those
                    // cases no marker is added and the null readlLatLng is never used.
                    if (drawable != 0) {
                        MarkerOptions markerOption = new MarkerOptions()
                                .icon(BitmapDescriptorFactory
                                        .fromResource(drawable))
                                .position(readlLatLng);
                        // Markers are only ever added, never removed, so each response adds its
                        // markers on top of any placed before.
                        mMap.addMarker(markerOption);
                    }
                }
            }
        }
    }
}
