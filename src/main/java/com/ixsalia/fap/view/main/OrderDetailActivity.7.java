package com.ixsalia.fap.view.main;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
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
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.utils.map.DrivingRouteOverlay;
import com.ixsalia.fap.utils.map.RideRouteOverlay;
import com.ixsalia.fap.utils.map.WalkRouteOverlay;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener{

    private OrderDetailViewModel orderDetailViewModel;
    private UploadPhotoViewModel uploadPhotoViewModel;

    String address;

    private CountDownTimer mCountDownTimer = null;

    private boolean is_check = false;

    private void initPhoto() {
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                // Only code 200 counts as success; any other code just shows the server message,
                // and no follow-up order call is made.
                if (response.getCode() == 200) {
                    if (orderDetailViewModel.detailLiveData.getValue() != null) {
                        OrderDetailBean orderDetailBean = orderDetailViewModel.detailLiveData.getValue().getData();
                        // Order types 5 and 6 send the uploaded thumbnail URL to arriveBan; every
                        // other type, and the case where no order detail has loaded yet, goes to
                        // uploadSuccessOrderPhoto.
                        if (orderDetailBean != null && (orderDetailBean.getOrder_type() == 5 || orderDetailBean.getOrder_type() == 6)) {
                            orderDetailViewModel.arriveBan(response.getData().getThumb_url());
                        } else {
                            orderDetailViewModel.uploadSuccessOrderPhoto(response.getData().getThumb_url());
                        }
                    } else {
                        orderDetailViewModel.uploadSuccessOrderPhoto(response.getData().getThumb_url());
                    }
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_HEAD uploads a photo, using upload type 2. Any
        // other request or a cancelled result clears is_check.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            if(is_check){
                uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
            }else{
                uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
            }
        }else{
            is_check=false;
        }
    }

    //获取照片信息，判断方向
    private int getRotateDegree(String path) {
        int rotateDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotateDegree;
    }

    // 将照片旋转指定角度
    private Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Passing true as the filter argument smooths the pixels when rotating by angles that are
        // not multiples of 90.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    public void saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        // 检查是否是 Android 10 或更高版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 使用 MediaStore API 将图片存储到公共目录
            ContentValues values = new ContentValues();
            // DISPLAY_NAME gets fileName with no extension; the MIME type tells MediaStore it is a
            // JPEG.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // If the insert returns null, nothing is written and nothing is uploaded.
            if (imageUri != null) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri);
                    // Quality 100 keeps the JPEG at its largest size, and this is the file that
                    // gets uploaded.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    uploadImage(imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 对于低于 Android 10 的版本，继续使用旧的方法
            String galleryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File directory = new File(galleryPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // Before Android 10 the ".jpg" extension is added here by hand.
            File imageFile = new File(directory, fileName + ".jpg");
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // This makes a second gallery entry as well as the file written above. The scan
                // broadcast that follows asks the media scanner to index the file itself.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);

                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);

                // Before Android 10 the photo is uploaded straight from its public path, with no
                // temporary copy.
                uploadPhotoViewModel.upload(imageFile.getAbsolutePath(), 2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadImage(Uri imageUri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(imageUri);
            byte[] imageBytes = convertInputStreamToByteArray(inputStream);

            // 将图片字节写入临时文件后上传
            try {
                // 创建临时文件
                File tempFile = File.createTempFile("ccs", ".jpg");
                FileOutputStream fos = new FileOutputStream(tempFile);
                fos.write(imageBytes); // 写入字节数据
                fos.close();

                // upload2 takes a File, while the pre-Android 10 branch passes a path string to
                // upload.
                uploadPhotoViewModel.upload2(tempFile.getAbsoluteFile(), 2);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (inputStream != null) {
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks until read returns -1. Memory use
     * grows with the image size, so a full-quality JPEG is held in memory in full.
     */
    private byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;

        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }

        return byteArrayOutputStream.toByteArray();
    }

    private void initLocation() {
        try {
            // The location LiveData may have no value yet. The exception is caught so that address
            // simply stays null until the observer below fills it.
            address = MyApplication.appViewModel.locationLiveData.getValue().getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.appViewModel.locationLiveData.observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(AMapLocation location) {
                // A latitude of 0 or Double.MIN_VALUE (the smallest positive double) counts as no
                // fix, and the last good address is kept.
                if (location.getLatitude() != 0 && location.getLatitude() != Double.MIN_VALUE) {
                    address = location.getAddress();
                }
            }
        });
    }


    /**
     * Scans every installed package by name, so the cost grows with the number of apps.
     */
    private boolean isInstalled(String packName) {
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packName)) {
                return true;
            }
        }
        return false;
    }

    private AMap mMap;
    private LatLng currentLatLng;
    private Marker endMarker;
    private Marker startMarker;

    private void initMap() {
        // The map is fetched only once. When initMap runs again, clear() removes every marker and
        // overlay already drawn.
        if (null == mMap) {
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMap();
        } else {
            mMap.clear();
        }
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // Zoom is limited to levels 10 through 20. The camera starts at 17, which lies inside that
        // range.
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        MyLocationStyle locationStyle = new MyLocationStyle();
        //初始化定位蓝点样式类myLocationType
        locationStyle.myLocationType(4);
        //连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。（1秒1次定位）
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        locationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
        locationStyle.strokeWidth(0);
        locationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));// 设置图标,设置圆形的填充颜色 // 设置圆形的边框颜色 // 设置圆形的边框粗细
        mMap.setMyLocationStyle(locationStyle);
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        // 定位监听
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MyLocationStyle myLocationStyle = mMap.getMyLocationStyle();
                // 首次定位后不再将视角移动到中心点
                if (myLocationStyle.getMyLocationType() == 4) {
                    myLocationStyle.myLocationType(5);
                    mMap.setMyLocationStyle(myLocationStyle);
                }
            }
        });
        mMap.setMyLocationEnabled(true);
        orderDetailViewModel.allLaLoLiveData.observe(this, new Observer<BaseListResponse<AllLaLoBean>>() {
            @Override
            public void onChanged(BaseListResponse<AllLaLoBean> response) {
                addMarker(response.getData());
            }
        });
        // The LiveData observer is registered before the request is made, so the response will not
        // be missed.
        orderDetailViewModel.getAllLaLo();
    }


    private void addMarker(List<AllLaLoBean> list) {
        if (null != list) {
            for (AllLaLoBean allLaLoBean : list) {
                // The order shown on this screen is skipped. orderId must parse as an integer, or
                // valueOf throws.
                if (allLaLoBean.getOrder_id() != Integer.valueOf(orderDetailViewModel.orderId)) {
                    LatLng point = null;
                    int markerRes = 0;
                    // Status "2" marks the pickup point, using numeric send coordinates. Status
                    // "6" marks the delivery point, parsed from the receiver strings, and only
                    // when the receiver latitude is not empty.
                    if (TextUtils.equals(allLaLoBean.getStatus(), "2")) {
                        point = new LatLng(allLaLoBean.getSend_latit(), allLaLoBean.getSend_longit());
                        markerRes = R.drawable.marker_take;
                    } else if (TextUtils.equals(allLaLoBean.getStatus(), "6")) {
                        if (!TextUtils.isEmpty(allLaLoBean.getReci_latit())) {
                            point = new LatLng(Double.parseDouble(allLaLoBean.getReci_latit()), Double.parseDouble(allLaLoBean.getReci_longit()));
                            markerRes = R.drawable.marker_send;
                        }
                    }
                    // markerRes stays 0 for any other status, or for status 6 with no receiver
                    // latitude, and no marker is added then.
                    if (0 != markerRes) {
                        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory
                                .fromResource(markerRes)).position(point);
                        mMap.addMarker(markerOptions);
                    }
                }
            }
        }
    }


    // 地图添加路线的marker 起点
    private void addStartMarker(LatLng point) {
        // Only the first call adds a start marker. Later calls are ignored while startMarker is
        // set.
        if (null != point && null == startMarker) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start))
                    .position(point);
            startMarker = mMap.addMarker(markerOptions);
        }
    }

    // 地图添加路线的marker 终点
    private void addEndMarker(LatLng point) {
        // Only the first call adds an end marker. Later calls are ignored while endMarker is set.
        if (null != point && null == endMarker) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
                    .position(point);
            endMarker = mMap.addMarker(markerOptions);
        }
    }

    /**
     * 计算路线
     */
    private void routeSet(String startLa, String startLo, String endLa, String endLo, int walkLineRes, int type, int routeStatus) throws AMapException {
        RouteSearch mRouteSearch = null;
        try {
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
                    // Each callback draws only when type matches its mode, and then only the first
                    // path returned.
                    if (type == 1 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        DrivePath drivePath = result.getPaths().get(0);
                        if (drivePath == null) {
                            return;
                        }
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                OrderDetailActivity.this, mMap, drivePath,
                                result.getStartPos(),
                                result.getTargetPos(), null, routeStatus);
                        // Removing before adding clears any lines this overlay object may already
                        // hold before it draws.
                        drivingRouteOverlay.removeFromMap();
                        if (0 != walkLineRes) {
                            drivingRouteOverlay.setLineDefault(walkLineRes);
                        }
                        drivingRouteOverlay.addToMap();
                        // zoomToSpan moves the camera to fit the route. This overrides the zoom
                        // level of 17 set in initMap.
                        drivingRouteOverlay.zoomToSpan();
                    }
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
                    if (type == 2 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        WalkPath walkPath = result.getPaths().get(0);
                        if (walkPath == null) {
                            return;
                        }
                        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                OrderDetailActivity.this, mMap, walkPath,
                                result.getStartPos(),
                                result.getTargetPos(), routeStatus);
                        walkRouteOverlay.removeFromMap();
                        if (0 != walkLineRes) {
                            walkRouteOverlay.setLineDefault(walkLineRes);
                        }
                        walkRouteOverlay.addToMap();
                        walkRouteOverlay.zoomToSpan();
                    }
                }


            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
                    // A cycling route is drawn only when type is 0, even though every type other
                    // than 1 and 2 sends a cycling query.
                    if (type == 0 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        RidePath ridePath = result.getPaths().get(0);
                        if (ridePath == null) {
                            return;
                        }
                        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                OrderDetailActivity.this, mMap, ridePath,
                                result.getStartPos(),
                                result.getTargetPos(), routeStatus);
                        rideRouteOverlay.removeFromMap();
                        if (0 != walkLineRes) {
                            rideRouteOverlay.setLineDefault(walkLineRes);
                        }

                        rideRouteOverlay.addToMap();
                        rideRouteOverlay.zoomToSpan();
                    }
                }
            }
        });
        // All four coordinates are parsed here, before the empty checks below, so an empty or
        // malformed string throws NumberFormatException from this point.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Double.parseDouble(startLa), Double.parseDouble(startLo)), new LatLonPoint(Double.parseDouble(endLa), Double.parseDouble(endLo)));
        if (!TextUtils.isEmpty(startLa) && !TextUtils.isEmpty(startLo)) {
            addStartMarker(new LatLng(Double.parseDouble(startLa), Double.parseDouble(startLo)));
        }
        if (!TextUtils.isEmpty(endLa) && !TextUtils.isEmpty(endLo)) {
            addEndMarker(new LatLng(Double.parseDouble(endLa), Double.parseDouble(endLo)));
        }
        if (type == 1) {
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (type == 2) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        } else {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the reference is dropped. Any timer that is already running is not cancelled here.
        if (mCountDownTimer != null) {
            mCountDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // is_check goes back to false on every resume, so it lasts only between leaving for the
        // picker and coming back.
        is_check=false;
    }
}
