/*
 * Fetches an order's check list and uploads check results through the inherited apiService. Each
 * method wraps its call in request, attaches the caller's page-state and result LiveData, and
 * calls send last. The class keeps no state between calls.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SystemSamplingBean;

import java.util.List;

@SuppressWarnings("unchecked")
public class SystemSamplingRepository extends BaseRepository {

    public SystemSamplingRepository() {
    }

    /**
     * orderId is forwarded unchanged as the only argument after the method string, and the result
     * is typed as a list of SystemSamplingBean.
     */
    public void system(MutableLiveData<BaseResponse<List<SystemSamplingBean>>> liveData,
                        MutableLiveData<String> stateLiveData,
                        String orderId) {
        request(apiService.getSamplingAllList("ccs.dispatch.check.checklist",
                orderId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * Makes the same getSamplingAllList call, with the same method string, as system and
     * systemFailed. The three differ only in the LiveData the caller hands in.
     */
    public void systemReview(MutableLiveData<BaseResponse<List<SystemSamplingBean>>> liveData,
                                      MutableLiveData<String> stateLiveData,
                                      String orderId) {
        request(apiService.getSamplingAllList("ccs.dispatch.check.checklist",
                orderId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    public void systemFailed(MutableLiveData<BaseResponse<List<SystemSamplingBean>>> liveData,
                                      MutableLiveData<String> stateLiveData,
                                      String orderId) {
        request(apiService.getSamplingAllList("ccs.dispatch.check.checklist",
                orderId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * temp_data is sent as one String with no change here, so the caller must already have put it
     * in the form the API takes.
     */
    public void uploadCheck(MutableLiveData<BaseResponse> liveData,
                                      MutableLiveData<String> stateLiveData,
                                      String temp_data) {
        request(apiService.uploadCheck("ccs.dispatch.check.check",
                temp_data))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }
}
