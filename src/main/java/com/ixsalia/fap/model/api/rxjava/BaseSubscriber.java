/*
 * Carries one response from a Reactive Streams source into Android LiveData for a page.
 * onSubscribe checks connectivity and may move pageState to PAGE_LOADING. onNext goes through
 * onFinish to set, which either sends a code-1021 response to loginOut or publishes the value and
 * marks PAGE_LOAD_SUCCESS. onError marks PAGE_ERROR and passes the throwable to an
 * ErrorHandlerFactory. All three LiveData targets are optional, and they must be attached through
 * the setters before subscribing, or the early states are lost.
 */
package com.ixsalia.fap.model.api.rxjava;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.api.convert.exception.ErrorHandlerFactory;
import com.ixsalia.fap.model.api.convert.exception.ResponseErrorListenerImpl;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.view.info.WebActivity;
import com.ixsalia.fap.view.login.LoginCodeActivity;
import com.ixsalia.fap.view.login.RegisterActivity;
import com.ixsalia.fap.view.main.GuideActivity;

import java.util.Collections;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Reactive Streams subscriber that pushes one response into LiveData and mirrors request progress
 * into a page-state LiveData. The response goes to data, and as a one-item list to dataList, each
 * of them that the caller set.
 */
public class BaseSubscriber<T> implements Subscriber<T> {

    private MutableLiveData<T> data;
    private MutableLiveData<List<T>> dataList;
    /**
     * Built once in the constructor and given every throwable that reaches onError.
     */
    private ErrorHandlerFactory mErrorHandlerFactory;
    /**
     * Gets the states PAGE_NET_ERROR, PAGE_LOADING, PAGE_LOAD_SUCCESS and PAGE_ERROR, each through
     * postValue, so it can be written from any thread.
     */
    private MutableLiveData<String> pageState;

    public BaseSubscriber() {
        mErrorHandlerFactory = new ErrorHandlerFactory(new ResponseErrorListenerImpl());
    }

    public void setPageState(MutableLiveData<String> pageState) {
        this.pageState = pageState;
    }

    public void setData(MutableLiveData<T> data) {
        this.data = data;
    }

    public void setDataList(MutableLiveData<List<T>> dataList) {
        this.dataList = dataList;
    }

    /**
     * data and dataList use setValue, which LiveData allows only on the main thread. On code 1021
     * neither target is written and pageState keeps its current state.
     */
    public void set(T t) {
        // code 1021: the login has expired
        if (t instanceof BaseResponse && ((BaseResponse) t).getCode() == 1021) {
            loginOut();
        } else if (t instanceof BaseListResponse && ((BaseListResponse) t).getCode() == 1021) {
            loginOut();
        } else {
            if (data != null) data.setValue(t);
            if (dataList != null) dataList.setValue(Collections.singletonList(t));
            if (pageState != null) pageState.postValue("PAGE_LOAD_SUCCESS");
        }
    }

    /**
     * Public and non-final, so a subclass can step in between onNext and set.
     */
    public void onFinish(T t) {
        set(t);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Exactly one item is requested and none more later, so at most one response is delivered.
        s.request(1);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查是否联网");
            if (pageState != null) pageState.postValue("PAGE_NET_ERROR");
            s.cancel();
            return;
        }
        // A PAGE_REFRESH or PAGE_LOADING state is left alone, so a refresh indicator is not
        // replaced by the full loading state.
        if (pageState != null
                && !"PAGE_REFRESH".equals(pageState.getValue())
                && !"PAGE_LOADING".equals(pageState.getValue())) {
            pageState.postValue("PAGE_LOADING");
        }
    }

    @Override
    public void onNext(T t) {
        onFinish(t);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        if (pageState != null) pageState.postValue("PAGE_ERROR");
        mErrorHandlerFactory.handleError(t);
    }

    /**
     * Success is marked only when an item arrives, so a stream that completes with no item leaves
     * pageState at PAGE_LOADING.
     */
    @Override
    public void onComplete() {

    }

    /**
     * The dialog shows only when the top activity is a BaseActivity other than LoginCodeActivity,
     * WebActivity or GuideActivity. With no top activity, nothing happens.
     */
    private void loginOut() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && activity instanceof BaseActivity) {
            if (!(ActivityUtils.getTopActivity() instanceof LoginCodeActivity) && !(ActivityUtils.getTopActivity() instanceof WebActivity)
                    && (!(ActivityUtils.getTopActivity() instanceof LoginCodeActivity)
                    || ActivityUtils.getTopActivity() instanceof RegisterActivity)
                    && !(ActivityUtils.getTopActivity() instanceof GuideActivity))
                ((BaseActivity) activity).showLoginOutDialog();
        }

    }

}
