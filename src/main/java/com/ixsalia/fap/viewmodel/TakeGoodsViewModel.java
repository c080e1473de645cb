/*
 * Backs the pickup list screen. List loads report to refreshStatusLiveData, while per-order
 * actions report to pageStatusLiveData, so a list refresh and an action status can be observed
 * separately. Each action reads the public orderId field, so the screen must set it for the chosen
 * row first. takeGoods and takePicGoods share takeLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TakeGoodsBean;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.model.repository.OrderRepository;

/**
 * The pickup list and its actions: arrival at the store, pickup (with or without a code, photo
 * orders) and cancelling a transfer. The screen sets orderId (and uid) before an action.
 */
public class TakeGoodsViewModel extends ViewModel {

    public String orderId;
    public String uid;
    /**
     * Number to dial once the phone permission is granted.
     */
    public String currentMobile;
    public boolean isResume;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> refreshStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TakeGoodsBean>> takeGoodsLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> takeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> arriveStoreLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> transferCancelLiveData = new MutableLiveData<>();

    public void getTakeGoodsList(int orderDistance) {
        // Uses HomeRepository and refreshStatusLiveData; orderDistance is passed through
        // unchanged.
        new HomeRepository().getTakeGoodsList(takeGoodsLiveData, refreshStatusLiveData, orderDistance);
    }

    public void arriveStore() {
        new OrderRepository().arriveStore(arriveStoreLiveData, pageStatusLiveData, orderId);
    }

    /**
     * @param takeCode pickup code, null until the server asks for one
     */
    public void takeGoods(String takeCode) {
        // The result goes to takeLiveData, the same stream as takePicGoods, so one observer
        // handles both kinds of pickup.
        new OrderRepository().takeGoods(takeLiveData, pageStatusLiveData, orderId, takeCode);
    }

    public void takePicGoods() {
        new OrderRepository().takePicGoods(takeLiveData, pageStatusLiveData, orderId);
    }

    public void transferCancel() {
        // Uses orderId alone; uid is not sent.
        new OrderRepository().transferCancel(transferCancelLiveData, pageStatusLiveData, orderId);
    }
}
