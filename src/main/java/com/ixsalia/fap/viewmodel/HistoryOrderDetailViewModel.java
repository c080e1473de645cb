/*
 * Both loads read orderId from the field and pass it to a new HistoryOrderRepository. The detail
 * and the schedule arrive in separate LiveData but share pageStatusLiveData for load state.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HistoryOrderDetailBean;
import com.ixsalia.fap.model.bean.ScheduleBean;
import com.ixsalia.fap.model.repository.HistoryOrderRepository;

/**
 * One finished order and its progress steps. The screen sets orderId first.
 */
public class HistoryOrderDetailViewModel extends ViewModel {

    /**
     * Must be set before getDetail or getSchedule; each call sends whatever the field holds at
     * that moment.
     */
    public String orderId;
    /**
     * Number to dial once the phone permission is granted.
     */
    public String currentCall;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<HistoryOrderDetailBean>> detailLiveData = new MutableLiveData<>();
    /**
     * A list response, unlike the single-object detail.
     */
    public MutableLiveData<BaseListResponse<ScheduleBean>> scheduleLiveData = new MutableLiveData<>();

    public void getDetail() {
        new HistoryOrderRepository().getHistoryOrderDetail(detailLiveData, pageStatusLiveData, orderId);
    }

    /**
     * Progress (dispatch plan) of this order.
     */
    public void getSchedule() {
        new HistoryOrderRepository().historyOrderSchedule(scheduleLiveData, pageStatusLiveData, orderId);
    }
}
