/*
 * Reports request progress to a page: after the JsonCallback signing in onStart it posts
 * PAGE_LOADING, and in onFinish it posts PAGE_LOAD_SUCCESS without checking the outcome. A null
 * LiveData just skips both posts.
 */
package com.ixsalia.fap.model.api;

import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.request.base.Request;

public abstract class DialogCallback <T> extends JsonCallback<T> {
    MutableLiveData<String> pageStateLiveData;

    public DialogCallback(MutableLiveData<String> pageStateLiveData) {
        this.pageStateLiveData = pageStateLiveData;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (pageStateLiveData != null)
            pageStateLiveData.postValue(PageState.PAGE_LOADING);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (pageStateLiveData != null)
            this.pageStateLiveData.postValue(PageState.PAGE_LOAD_SUCCESS);
    }
}
