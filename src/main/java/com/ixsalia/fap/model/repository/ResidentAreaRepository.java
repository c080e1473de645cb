/*
 * Sends the app's automatic-dispatch, area and slide requests to the remote API, with one public
 * method per request. Each method builds a call on the inherited apiService. It passes a fixed
 * method-name string first and its own arguments after it, in the order received. The call is
 * wrapped in the inherited request, the caller's page-state and result LiveData are attached, and
 * send is called last. The class holds no state of its own, so each call stands alone and the
 * caller owns both LiveData objects.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.bean.AreaDetailBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.DispatchListBean;

/**
 * Covers every method below, several of which type their result LiveData with the raw
 * BaseResponse.
 */
@SuppressWarnings("unchecked")
public class ResidentAreaRepository extends BaseRepository {

    /**
     * Nothing to set up; apiService and request are inherited from BaseRepository.
     */
    public ResidentAreaRepository() {
    }

    /**
     * Latitude and longitude go through as doubles and address as given; nothing here checks
     * ranges or nulls.
     */
    public void setArea(MutableLiveData<BaseResponse> liveData,
                        MutableLiveData<String> stateLiveData,
                        int categoryId,
                        double latitude,
                        double longitude,
                        String address) {
        request(apiService.setArea("ccs.dispatch.autodispatch.dispatchareaset",
                categoryId,
                latitude,
                longitude,
                address))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    public void cleanArea(MutableLiveData<BaseResponse> liveData,
                        MutableLiveData<String> stateLiveData,
                          int categoryId) {
        request(apiService.cleanArea("ccs.dispatch.autodispatch.dispatchareaclear",
                categoryId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * The result LiveData is typed BaseResponse<AreaDetailBean>, unlike the raw BaseResponse used
     * by setArea and cleanArea.
     */
    public void detailArea(MutableLiveData<BaseResponse<AreaDetailBean>> liveData,
                          MutableLiveData<String> stateLiveData,
                           int categoryId) {
        request(apiService.detailArea("ccs.dispatch.autodispatch.dispatcharea",
                categoryId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    public void dispatchList(MutableLiveData<BaseResponse<DispatchListBean>> liveData,
                           MutableLiveData<String> stateLiveData,
                           int state) {
        request(apiService.dispatchList("ccs.dispatch.autodispatch.autodispatchlist",
                state))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Takes orderId before is_depute, while setDispatch takes is_depute first.
     */
    public void refuseDispatch(MutableLiveData<BaseResponse> liveData,
                                  MutableLiveData<String> stateLiveData,
                                  String orderId, int is_depute) {
        request(apiService.refuseDispatch("ccs.dispatch.autodispatch.dispatchrefuse",
                orderId, is_depute))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * orderId and teamId are both Strings, so the compiler would not catch them swapped.
     */
    public void setDispatch(MutableLiveData<BaseResponse> liveData,
                            MutableLiveData<String> stateLiveData,
                            int is_depute,
                            String orderId,
                            String teamId) {

        request(apiService.setDispatch("ccs.dispatch.autodispatch.autodispatchorder",
                is_depute,
                orderId,
                teamId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * slideSet, slideSet2 and slideSet3 all pass the same method string and an int id. They differ
     * only in which apiService method they call.
     */
    public void slideSet(MutableLiveData<BaseResponse> liveData,
                            MutableLiveData<String> stateLiveData,
                            int id) {
        request(apiService.slideSet("ccs.dispatch.info.slide",
                id))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    public void slideSet2(MutableLiveData<BaseResponse> liveData,
                         MutableLiveData<String> stateLiveData,
                         int id) {
        request(apiService.slideSet2("ccs.dispatch.info.slide",
                id))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    public void slideSet3(MutableLiveData<BaseResponse> liveData,
                         MutableLiveData<String> stateLiveData,
                         int id) {
        request(apiService.slideSet3("ccs.dispatch.info.slide",
                id))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }
}
