/*
 * Fluent wrapper that runs one Retrofit Flowable and feeds its results to LiveData through a
 * BaseSubscriber. Typical order: request(flowable), then setPageState, setData or setDataList,
 * then send(). apiService comes from RetrofitHelper, so callers can build the Flowable from it.
 */
package com.ixsalia.fap.model.api.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixsalia.fap.model.api.ApiService;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.api.rxjava.BaseSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BaseRepository<T> {
    private BaseSubscriber<T> baseObservable;

    public ApiService apiService;
    private Flowable<T> flowable;

    public BaseRepository() {
        if (baseObservable == null) {
            baseObservable = new BaseSubscriber<>();
        }

        if(apiService == null) {
            apiService = RetrofitHelper.getApiService();
        }
    }

    /**
     * Needs request() first, since flowable starts null. Work runs on the io scheduler, and
     * results reach the one subscriber on the Android main thread. That subscriber is also
     * returned.
     */
    public BaseSubscriber<T> send() {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObservable);

        return baseObservable;
    }

    public BaseRepository<T> request(Flowable<T> apiCode) {
        this.flowable = apiCode;
        return this;
    }

    /***
     * 加载状态
     */
    public BaseRepository<T> setPageState(MutableLiveData<String> pageState){
        baseObservable.setPageState(pageState);
        return this;
    }

    /***
     * 加载数据
     */
    public BaseRepository<T> setData(MutableLiveData<T> data){
        baseObservable.setData(data);
        return this;
    }

    /***
     * 加载数据
     */
    public BaseRepository<T> setDataList(MutableLiveData<List<T>> dataList){
        baseObservable.setDataList(dataList);
        return this;
    }
}
