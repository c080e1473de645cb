/*
 * Loads the rider's sampling checks as three separate lists through new SystemSamplingRepository
 * instances, and sends check photos. Each list has its own LiveData, so the three tabs fill
 * independently. All requests share pageStatusLiveData. The paging fields are public state for the
 * screens and are not read here.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SystemSamplingBean;
import com.ixsalia.fap.model.repository.SystemSamplingRepository;

import java.util.List;

/**
 * The rider's sampling checks: all of them, those in review ("2") and the failed ones ("4"), and
 * sending the photo a check asks for.
 */
public class SystemSamplingViewModel extends ViewModel {

    public int pageAll = 1;
    public int pageReview = 1;
    public int pageFailed = 1;
    public boolean allInit;
    public boolean reviewInit;
    public boolean failedInit;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<List<SystemSamplingBean>>> systemLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<List<SystemSamplingBean>>> systemReviewLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<List<SystemSamplingBean>>> systemFailedLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> uploadCheckLiveData = new MutableLiveData<>();

    public void getSamplingAll() {
        // Unlike the review and failed loads, this one takes no status from the caller; a fixed
        // status string is always sent.
        new SystemSamplingRepository().system(systemLiveData, pageStatusLiveData, "");
    }

    public void getSamplingReview(String status) {
        // The caller supplies the status (for example "2" for the review tab); it is not fixed
        // here.
        new SystemSamplingRepository().systemReview(systemReviewLiveData, pageStatusLiveData, status);
    }

    public void getSamplingFailed(String status) {
        // The caller supplies the status (for example "4" for the failed tab).
        new SystemSamplingRepository().systemFailed(systemFailedLiveData, pageStatusLiveData, status);
    }

    public void uploadCheck(String tempData) {
        // tempData is passed through as is; any packing of the photo and check id is done by the
        // caller.
        new SystemSamplingRepository().uploadCheck(uploadCheckLiveData, pageStatusLiveData, tempData);
    }
}
