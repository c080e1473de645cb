/*
 * Both loads go through a new UserRepository and share pageStatusLiveData for load state. The
 * deposit status arrives as one object in marginReviewStatusLiveData, and the history as a list in
 * marginDetailLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MarginDetailBean;
import com.ixsalia.fap.model.bean.MarginReviewStatusBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * The deposit (保证金) state and its history.
 */
public class MarginViewModel extends ViewModel {

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<MarginReviewStatusBean>> marginReviewStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<MarginDetailBean>> marginDetailLiveData = new MutableLiveData<>();

    public void getMarginReviewStatus() {
        new UserRepository().marginReviewStatus(marginReviewStatusLiveData, pageStatusLiveData);
    }

    /**
     * Sends no page number.
     */
    public void getMarginDetail() {
        new UserRepository().getMarginDetail(marginDetailLiveData, pageStatusLiveData);
    }
}
