/*
 * Exposes today's temperature record and the upload result as LiveData for a screen to observe;
 * each call hands the matching LiveData to a new HomeRepository, which fills it when the request
 * answers.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.TimeUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TempBean;
import com.ixsalia.fap.model.repository.HomeRepository;

/**
 * Today's body temperature record and its upload.
 */
public class TempViewModel extends ViewModel {

    public MutableLiveData<BaseResponse<TempBean>> tempLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> uploadLiveData = new MutableLiveData<>();

    /**
     * Asks for the record of today ("yyyy-MM-dd").
     */
    public void getTemp() {
        // The date is formatted at call time, so a screen left open past midnight asks for the new
        // day on its next call.
        new HomeRepository().getTemp(tempLiveData, TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    public void uploadTemp(String temperature) {
        new HomeRepository().uploadTemp(uploadLiveData, temperature);
    }
}
