/*
 * Sends one feedback through a new UserRepository and posts the outcome to feedbackLiveData. The
 * repository takes content and contact before type, the reverse of this method's order.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * App feedback.
 */
public class FeedBackViewModel extends ViewModel {

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> feedbackLiveData = new MutableLiveData<>();

    public void feedback(String type, String content, String contact) {
        new UserRepository().feedback(feedbackLiveData, pageStatusLiveData, content, contact, type);
    }
}
