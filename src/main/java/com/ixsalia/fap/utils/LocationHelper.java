/*
 * Launches routes in external map apps and runs periodic location updates through the AMap
 * location SDK. The two static methods build an app URI from a destination LatLng, a name and a
 * travel mode, then start it; any failure, such as no app to handle it, is caught and printed. The
 * instance methods run in order: init records privacy consent and builds the client, its listener
 * and its options. start, reStart and stop act only once a client exists. Each successful fix is
 * saved as strings under "lat" and "lng" in SPUtils and posted to the application's view model.
 */
package com.ixsalia.fap.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.app.MyApplication;

public class LocationHelper {

    /**
     * Null until init builds it; start, reStart and stop check for null, so before init they do
     * nothing.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * 使用百度地图导航
     * @param mode 出行方式
     * @param activity 当前activity
     * @param charge_mobile 目的地的经纬度
     * @param charge_name   目的地的名称
     */
    public static void invokeBaiDuMap(String mode, Activity activity, LatLng charge_mobile, String charge_name) {
        try {
            // The destination is written as "lat,lng|name", with the coordinates declared as
            // gcj02.
            Uri mUri = Uri.parse(
                    "baidumap://map/direction?"
                            + "destination="
                            + charge_mobile.latitude
                            + ","
                            + charge_mobile.longitude
                            + "|"
                            + charge_name
                            + "&coord_type=gcj02"
                            + "&mode="
                            + mode
                            + "&src="
                            + "com.ixsalia.fap"
                            + "&rideType="
                            + "elebike"
            );
                    // package is used, so it will be the only intent that can handle it
            Intent mIntent = new Intent();
            // setPackage limits the intent to the Baidu Maps package; if that app is absent,
            // startActivity throws and the catch below only prints the trace.
            mIntent.setPackage(BAIDUMAP_PACKAGENAME);
            mIntent.setData(mUri);
            activity.startActivity(mIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";


    /**
     * 使用高德地图导航
     * @param mode 出行方式
     * @param activity 当前activity
     * @param charge_mobile  目的地经纬度
     * @param charge_name 目的地名称
     */
    public static void invokeAuToNaveMap(String mode, Activity activity, LatLng charge_mobile, String charge_name) {
        try {
            Intent intent = null;
            // Unlike the Baidu call, this intent sets no package, so any app handling the amapuri
            // scheme may open it; if there is none, the exception is caught and printed.
            String url = "amapuri://route/plan/?" +
                    "did=" + "BGVIS2"
                    + "&dlat=" + charge_mobile.latitude
                    + "&dlon=" + charge_mobile.longitude
                    + "&dname=" + charge_name
                    + "&dev=0"
                    + "&t=" + mode
                    + "&rideType=" + "elebike";
            Uri uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        //启动之前，调用此 API 更新定位隐私政策的展示与获取状态，必须调用。
        AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
        //启动之前，调用此 API 更新定位隐私政策的展示与获取状态，必须调用。
        AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);
        //初始化定位
        try {
            mLocationClient = new AMapLocationClient(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 means a usable fix; other codes are only logged, and a null
                // location is ignored.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //解析定位结果
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        // Coordinates are stored as decimal strings, so readers must parse them
                        // back to numbers.
                        SPUtils.getInstance().put("lat",latitude+"");
                        SPUtils.getInstance().put("lng",longitude+"");
                        MyApplication.appViewModel.locationLiveData.postValue(aMapLocation);
                        MyApplication.appViewModel.updateLocation();

                    } else {
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位参数
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //低功耗定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //定位间隔10秒
        mLocationOption.setInterval(10000);
        // Updates are requested every 10000 ms, that is every 10 seconds, in battery-saving mode;
        // nothing runs until start is called.
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void start() {
        // isStarted keeps a running client from being started a second time.
        if (null != mLocationClient && !mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
    }

    public void reStart() {
        if (null != mLocationClient) {
            // Stops and starts unconditionally, so it also starts a client that was stopped, not
            // only one that is running.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    public void stop() {
        //释放资源
        if (null != mLocationClient) {
            // Stops updates before onDestroy releases the SDK client.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
