/*
 * Issues history-order, calendar, schedule, photo and statistics requests by passing a fixed
 * method-name string to the inherited apiService and sending the result through
 * request(...).send(). Callers supply MutableLiveData targets: the data one goes to setData, and a
 * state one, where taken, goes to setPageState. No state is kept between calls, so each call is
 * independent.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HistoryOrderBean;
import com.ixsalia.fap.model.bean.HistoryOrderDetailBean;
import com.ixsalia.fap.model.bean.MonthHistoryBean;
import com.ixsalia.fap.model.bean.ScheduleBean;
import com.ixsalia.fap.model.bean.TodayHistoryBean;

import java.util.List;

public class HistoryOrderRepository extends BaseRepository {

    /**
     * The four paged list methods differ only in the method string; note that getHistoryOrder
     * takes page before the two dates, the reverse of this method's own parameter order.
     */
    public void getAllHistoryOrder(MutableLiveData<BaseResponse<HistoryOrderBean>> data, MutableLiveData<String> state, String startDate, String endDate, int page) {
        request(apiService.getHistoryOrder("ccs.dispatch.order.historyorderalllistv2", page, startDate, endDate))
                .setData(data).setPageState(state).send();
    }

    public void getDoingHistoryOrder(MutableLiveData<BaseResponse<HistoryOrderBean>> data, MutableLiveData<String> state, String startDate, String endDate, int page) {
        request(apiService.getHistoryOrder("ccs.dispatch.order.historyorderthelistv2", page, startDate, endDate))
                .setData(data).setPageState(state).send();
    }

    public void getDoneHistoryOrder(MutableLiveData<BaseResponse<HistoryOrderBean>> data, MutableLiveData<String> state, String startDate, String endDate, int page) {
        request(apiService.getHistoryOrder("ccs.dispatch.order.historyorderalreadylistv2", page, startDate, endDate))
                .setData(data).setPageState(state).send();
    }

    public void getCancelHistoryOrder(MutableLiveData<BaseResponse<HistoryOrderBean>> data, MutableLiveData<String> state, String startDate, String endDate, int page) {
        request(apiService.getHistoryOrder("ccs.dispatch.order.historyordercancellistv2", page, startDate, endDate))
                .setData(data).setPageState(state).send();
    }

    public void getHistoryOrderDetail(MutableLiveData<BaseResponse<HistoryOrderDetailBean>> data, MutableLiveData<String> state, String orderId) {
        request(apiService.getHistoryOrderDetail("ccs.dispatch.order.historyorderdetails", orderId))
                .setData(data).setPageState(state).send();
    }

    /**
     * Takes no page-state LiveData, so only data is wired; shopsIds travels as one string, so the
     * caller decides how several ids are joined.
     */
    public void getHistoryOrderNum(MutableLiveData<BaseListResponse<String>> data, String year, String month,String shopsIds) {
        request(apiService.getHistoryOrderNum("ccs.dispatch.order.getcalendarorder", year, month, shopsIds))
                .setData(data).send();
    }

    public void historyOrderSchedule(MutableLiveData<BaseListResponse<ScheduleBean>> data, MutableLiveData<String> state, String date) {
        request(apiService.historyOrderSchedule("ccs.dispatch.order.dispatchplan", date))
                .setPageState(state).setData(data).send();
    }

    /**
     * Only the url string is sent with orderId; no file is uploaded here.
     */
    public void highOpinion(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId, String url) {
        request(apiService.highOpinion("ccs.dispatch.order.goodorderphoto", orderId, url))
                .setPageState(state).setData(data).send();
    }

    /**
     * Like getHistoryOrderNum, no page state is wired for this call.
     */
    public void getTodayHistory(MutableLiveData<BaseResponse<TodayHistoryBean>> data){
        request(apiService.getTodayHistory("ccs.dispatch.info.daystatistics"))
                .setData(data).send();
    }

    /**
     * The payload is a List of MonthHistoryBean inside BaseResponse, not a BaseListResponse as in
     * historyOrderSchedule.
     */
    public void getMonthHistory(MutableLiveData<BaseResponse<List<MonthHistoryBean>>> data,MutableLiveData<String> state){
        request(apiService.getMonthHistory("ccs.dispatch.info.monthlystatistics"))
                .setPageState(state).setData(data).send();
    }
}
