/*
 * List loads go to a new HomeRepository and report through refreshStatusLiveData. Grabs and
 * transfer acceptance go to a new OrderRepository and report through pageStatusLiveData. Single,
 * photo and package grabs all post to grabLiveData, so the observer handles them as one result
 * type.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.GrabSuccessBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.model.repository.OrderRepository;

/**
 * The new-order list and grabbing: single, photo and package orders, and accepting a transfer.
 * The screens set orderId (and uid, transferOrderStatus) before calling the actions.
 */
public class NewOrderViewModel extends ViewModel {

    public String orderId;
    /**
     * uid and transferOrderStatus are never read by this class's calls; only orderId reaches the
     * repository.
     */
    public String uid;
    public String transferOrderStatus;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> refreshStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<NewOrderBean2>> newOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<GrabSuccessBean>> grabLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferReceiveLiveData = new MutableLiveData<>();

    public void getNewOrderList(String key, int isLookOrder, String shopId, String orderType, String isTotalMileage, String isOrderFilter) {
        // All six filters pass through unchanged, and this class keeps none of them between calls.
        new HomeRepository().getNewOrderList(newOrderLiveData, refreshStatusLiveData, key, isLookOrder, shopId, orderType, isTotalMileage, isOrderFilter);
    }

    /**
     * @param autoDispatch "1" when the order comes from auto-dispatch
     */
    public void grabNewOrder(String autoDispatch) {
        new OrderRepository().grabNewOrder(grabLiveData, pageStatusLiveData, orderId, autoDispatch);
    }

    public void grabPicNewOrder() {
        new OrderRepository().grabPicNewOrder(grabLiveData, pageStatusLiveData, orderId);
    }

    /**
     * @param orderIds comma-separated order ids of the package
     */
    public void grabPackageNewOrder(String orderIds) {
        // Uses the argument, not the orderId field.
        new OrderRepository().grabPackageNewOrder(grabLiveData, pageStatusLiveData, orderIds);
    }

    public void transferReceive() {
        // Reads the orderId field, which must hold the transferred order.
        new OrderRepository().transferReceive(transferReceiveLiveData, pageStatusLiveData, orderId);
    }
}
