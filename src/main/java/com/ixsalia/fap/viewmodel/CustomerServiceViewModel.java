/*
 * Asks a new HomeRepository for the review status on each getReviewStatus call. The result lands
 * in reviewLiveData and load state in pageStatusLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ReviewStatusBean;
import com.ixsalia.fap.model.repository.HomeRepository;

/**
 * The audit state as the profile screen reads it.
 */
public class CustomerServiceViewModel extends ViewModel {

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<ReviewStatusBean>> reviewLiveData = new MutableLiveData<>();

    public void getReviewStatus() {
        new HomeRepository().reviewStatus(reviewLiveData, pageStatusLiveData);
    }
}
