/*
 * Wraps every server step on one order for the detail screen, keyed by the public orderId field
 * that the screen sets before any action is called. Each method builds a new OrderRepository and
 * hands it that id, any extra input, a LiveData for that step's result and the shared
 * pageStatusLiveData. The only logic of its own is in getOrderDetail, which adds the last known
 * location, and in uploadSuccessOrderPhoto, which reads the last loaded detail to pick the photo
 * type. Some steps share a result LiveData, so observers of those streams must not expect to tell
 * which call produced a value.
 */
package com.ixsalia.fap.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.GrabSuccessBean;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.repository.OrderRepository;

/**
 * One order: its detail and every step on it (grab, arrival, pickup, delivery, help shift,
 * transfer, cancel, photos). The screens set orderId first; all actions use it.
 */
public class OrderDetailViewModel extends ViewModel {

    /**
     * photo_type of a pickup photo and of a delivery photo.
     */
    private static final int PHOTO_TAKE = 1;
    private static final int PHOTO_SUCCESS = 2;

    public String orderId;
    public int isHighOpinion;
    public String mobileSender;
    public String mobileReceiver;
    /**
     * Number to dial once the phone permission is granted.
     */
    public String currentMobile;
    public LatLng naviLatLng;
    public String naviAddress;

    /**
     * Every request in this class is given this same status LiveData, while each result has its
     * own LiveData (or one shared with a sibling step).
     */
    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<OrderDetailBean>> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<AllLaLoBean>> allLaLoLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<GrabSuccessBean>> grabLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> arriveStoreLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> takeGoodsLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> deliveryOrderLiveData = new MutableLiveData<>();
    /**
     * Result of delivery, deliveryPic and finishBan.
     */
    public MutableLiveData<BaseResponse> deliveryLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> banArriveLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> cancelOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferCancelLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferAddFeeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferReceiveLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> photoLive = new MutableLiveData<>();

    /**
     * Sends the last known location with the request (0, 0 while there is none).
     */
    public void getOrderDetail() {
        // The location comes from the application-wide view model, so this class holds no location
        // state of its own; a missing fix gives (0, 0) instead of blocking the request.
        AMapLocation location = MyApplication.appViewModel.locationLiveData.getValue();
        double lat = location != null ? location.getLatitude() : 0;
        double lon = location != null ? location.getLongitude() : 0;
        new OrderRepository().getOrderDetail(detailLiveData, pageStatusLiveData, orderId, lat, lon);
    }

    public void getAllLaLo() {
        new OrderRepository().getAllLaLo(allLaLoLiveData, pageStatusLiveData);
    }

    public void grabNewOrder(String autoDispatch) {
        new OrderRepository().grabNewOrder(grabLiveData, pageStatusLiveData, orderId, autoDispatch);
    }

    /**
     * Gives its result to grabLiveData, the same LiveData as grabNewOrder, so one observer handles
     * both kinds of grab.
     */
    public void grabPicNewOrder() {
        new OrderRepository().grabPicNewOrder(grabLiveData, pageStatusLiveData, orderId);
    }

    public void arriveStore() {
        new OrderRepository().arriveStore(arriveStoreLiveData, pageStatusLiveData, orderId);
    }

    public void takeGoods(String takeCode) {
        new OrderRepository().takeGoods(takeGoodsLiveData, pageStatusLiveData, orderId, takeCode);
    }

    /**
     * Gives its result to takeGoodsLiveData, the same LiveData as takeGoods, so coded and photo
     * pickups reach one observer.
     */
    public void takePicGoods() {
        new OrderRepository().takePicGoods(takeGoodsLiveData, pageStatusLiveData, orderId);
    }

    public void deliveryOrder() {
        new OrderRepository().deliveryOrder(deliveryOrderLiveData, pageStatusLiveData, orderId);
    }

    public void delivery(String deliveryCode) {
        // A fixed 0 is sent between orderId and the code; callers of this method cannot set it.
        new OrderRepository().delivery(deliveryLiveData, pageStatusLiveData, orderId, 0, deliveryCode);
    }

    public void deliveryPic() {
        new OrderRepository().deliveryPic(deliveryLiveData, pageStatusLiveData, orderId);
    }

    /**
     * Gives its result to banArriveLiveData, while finishBan gives its result to deliveryLiveData,
     * like the other delivery steps.
     */
    public void arriveBan(String pickupPhotoUrl) {
        new OrderRepository().arriveBan(banArriveLiveData, pageStatusLiveData, orderId, pickupPhotoUrl);
    }

    public void finishBan() {
        new OrderRepository().finishBan(deliveryLiveData, pageStatusLiveData, orderId);
    }

    public void cancelOrder() {
        new OrderRepository().cancelOrder(cancelOrderLiveData, pageStatusLiveData, orderId);
    }

    public void transferOrder(String receiverId) {
        new OrderRepository().transferOrder(transferLiveData, pageStatusLiveData, orderId, receiverId);
    }

    public void transferCancel() {
        new OrderRepository().transferCancel(transferCancelLiveData, pageStatusLiveData, orderId);
    }

    public void transferAddFee(String rewardFee) {
        new OrderRepository().transferAddFee(transferAddFeeLiveData, pageStatusLiveData, orderId, rewardFee);
    }

    public void transferReceive() {
        new OrderRepository().transferReceive(transferReceiveLiveData, pageStatusLiveData, orderId);
    }

    /**
     * Photo taken on the detail screen: a pickup photo while the order waits for pickup (status
     * "2"), otherwise a delivery photo.
     */
    public void uploadSuccessOrderPhoto(String photoUrl) {
        BaseResponse<OrderDetailBean> detail = detailLiveData.getValue();
        // The type is read from the last detail in detailLiveData, so getOrderDetail should have
        // completed first. For example, status "2" gives PHOTO_TAKE (1), while status "3", a
        // missing detail or detail without data all give PHOTO_SUCCESS (2).
        boolean pickup = detail != null && detail.getData() != null && TextUtils.equals("2", detail.getData().getStatus());
        new OrderRepository().uploadSuccessOrderPhoto(photoLive, pageStatusLiveData, orderId, photoUrl, pickup ? PHOTO_TAKE : PHOTO_SUCCESS);
    }

    /**
     * Pickup photo from the pickup list.
     */
    public void uploadSuccessOrderPhoto2(String photoUrl) {
        // The type is fixed at PHOTO_TAKE and detailLiveData is never read, so this works even
        // when no detail has been loaded.
        new OrderRepository().uploadSuccessOrderPhoto(photoLive, pageStatusLiveData, orderId, photoUrl, PHOTO_TAKE);
    }

    /**
     * Delivery photo from the delivery list.
     */
    public void uploadSuccessOrderPhoto3(String photoUrl) {
        // The type is fixed at PHOTO_SUCCESS, whatever status the order has.
        new OrderRepository().uploadSuccessOrderPhoto(photoLive, pageStatusLiveData, orderId, photoUrl, PHOTO_SUCCESS);
    }
}
