/*
 * Every action reads orderId from the field rather than taking it as an argument, so the field
 * must hold the right order at call time; the action then forwards to a new OrderRepository.
 * delivery, deliveryPic, arriveBan and finishBan all post to operateLiveData, so an observer
 * cannot tell them apart by channel; the other actions each have their own LiveData. Action
 * progress goes to pageStatusLiveData, while the list load reports through refreshStatusLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.DeliveryBean;
import com.ixsalia.fap.model.bean.QrCodeAliPayBean;
import com.ixsalia.fap.model.bean.QrCodeWxPayBean;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.model.repository.OrderRepository;

/**
 * The delivery list and its actions: arrival at the receiver, delivery (with or without a code,
 * photo orders), the help-shift start/finish, cancelling a transfer and the freight-collect QR
 * codes. The screen sets orderId (and uid) before an action.
 */
public class DeliveryViewModel extends ViewModel {

    public String orderId;
    public String uid;
    /**
     * Number to dial once the phone permission is granted.
     */
    public String currentMobile;
    /**
     * is_good_reputation of the order being finished; 1 opens the history after success.
     */
    public int isHighOpinion;
    public boolean isResume;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    /**
     * Load state of getDeliveryList only; the actions report through pageStatusLiveData.
     */
    public MutableLiveData<String> refreshStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<DeliveryBean>> deliveryLiveData = new MutableLiveData<>();
    /**
     * Result of delivery, deliveryPic, arriveBan and finishBan.
     */
    public MutableLiveData<BaseResponse> operateLiveData = new MutableLiveData<>();
    /**
     * Result of deliveryOrder only, kept apart from operateLiveData.
     */
    public MutableLiveData<BaseResponse> deliveryOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferCancelLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<QrCodeAliPayBean>> qrCodeAliLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<QrCodeWxPayBean>> qrCodeWxLiveData = new MutableLiveData<>();

    public void getDeliveryList(int orderDistance) {
        new HomeRepository().getDeliveryList(deliveryLiveData, refreshStatusLiveData, orderDistance);
    }

    /**
     * @param deliveryCode delivery code, null until the server asks for one
     */
    public void delivery(String deliveryCode) {
        // Passes a fixed 0 along with orderId and the code, which may be null.
        new OrderRepository().delivery(operateLiveData, pageStatusLiveData, orderId, 0, deliveryCode);
    }

    public void deliveryPic() {
        new OrderRepository().deliveryPic(operateLiveData, pageStatusLiveData, orderId);
    }

    /**
     * 到达收货地
     */
    public void deliveryOrder() {
        new OrderRepository().deliveryOrder(deliveryOrderLiveData, pageStatusLiveData, orderId);
    }

    public void arriveBan(String pickupPhotoUrl) {
        // pickupPhotoUrl goes with orderId, and the result shares operateLiveData with finishBan.
        new OrderRepository().arriveBan(operateLiveData, pageStatusLiveData, orderId, pickupPhotoUrl);
    }

    public void finishBan() {
        new OrderRepository().finishBan(operateLiveData, pageStatusLiveData, orderId);
    }

    public void transferCancel() {
        new OrderRepository().transferCancel(transferCancelLiveData, pageStatusLiveData, orderId);
    }

    /**
     * The two QR requests post to separate LiveData, so both codes of one orderId can be shown
     * without one overwriting the other.
     */
    public void getAliCode() {
        new OrderRepository().getAliQrCode(qrCodeAliLiveData, pageStatusLiveData, orderId);
    }

    public void getWxCode() {
        new OrderRepository().getWxQrCode(qrCodeWxLiveData, pageStatusLiveData, orderId);
    }
}
