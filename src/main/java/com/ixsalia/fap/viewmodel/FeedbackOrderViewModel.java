/*
 * photoList gathers the uploaded urls until feedback joins them with commas and sends them with
 * the order id through a new UserRepository. The list loader reads the public page field as it
 * stands and never changes it, so the screen sets page before each getFeedbackList call.
 */
package com.ixsalia.fap.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.FeedbackOrderBean;
import com.ixsalia.fap.model.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback on one order (text and uploaded photos) and the paged list of sent feedback.
 */
public class FeedbackOrderViewModel extends ViewModel {

    public int page = 1;
    /**
     * Urls of the uploaded photos, in the order shown.
     */
    public List<String> photoList = new ArrayList<>();

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> feedbackLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<FeedbackOrderBean>> listLiveData = new MutableLiveData<>();

    public void addPhoto(String url) {
        photoList.add(url);
    }

    public void removePhoto(int index) {
        // index must lie in 0..size-1.
        photoList.remove(index);
    }

    /**
     * The photos go as one comma-separated string.
     */
    public void feedback(String orderId, String content) {
        new UserRepository().orderFeedback(feedbackLiveData, pageStatusLiveData, orderId, content, TextUtils.join(",", photoList));
    }

    public void getFeedbackList() {
        // No load state is posted for the list; only listLiveData receives the result.
        new UserRepository().orderFeedbackList(listLiveData, page);
    }
}
