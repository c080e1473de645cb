/*
 * Each call builds a new HomeRepository or UserRepository and hands it the LiveData that receives
 * its answer. Rider details report load state through pageStatusUserInfoLiveData. Work status,
 * shops, getSeek and the notices use pageStatusLiveData instead. Income, assignment confirmation
 * and ads post no load state at all.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.AdvertisingShowBean;
import com.ixsalia.fap.model.bean.AllShopBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.NoticeHomeBean;
import com.ixsalia.fap.model.bean.SeekBean;
import com.ixsalia.fap.model.bean.UpdateWorkStatusBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.model.repository.UserRepository;

import java.util.List;

/**
 * Home and "my" data: rider details, start/stop work, shops for the filter, popup ads and the
 * latest notice.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Whether each of the seven profile rows may be opened (PersonalActivity).
     */
    public boolean[] clickable = new boolean[7];

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    /**
     * Only getUserInfoData reports here, so its loading view can differ from the one used by the
     * other calls.
     */
    public MutableLiveData<String> pageStatusUserInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UpdateWorkStatusBean>> workStatusBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<AllShopBean>> allShopLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<SeekBean>> seekLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<List<AdvertisingShowBean>>> advertisingLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<NoticeHomeBean>> noticeHomeLiveData = new MutableLiveData<>();
    /**
     * Separate from noticeHomeLiveData, so the two notice calls never overwrite each other's
     * result.
     */
    public MutableLiveData<BaseResponse<NoticeHomeBean>> noticeHomeLiveData2 = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> incomeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> zhiPaiLiveData = new MutableLiveData<>();

    public void getUserInfoData() {
        new HomeRepository().getUserInfo(userInfoLiveData, pageStatusUserInfoLiveData);
    }

    /**
     * 1 starts work, -1 stops it.
     */
    public void updateWorkingStatus(int type) {
        // type goes to the repository unchanged; no check here limits it to 1 or -1.
        new HomeRepository().updateWorkStatus(workStatusBeanLiveData, pageStatusLiveData, type);
    }

    public void getAllShop() {
        new HomeRepository().getAllShop(allShopLiveData, pageStatusLiveData);
    }

    public void getSeek() {
        new HomeRepository().getSeek(seekLiveData, pageStatusLiveData);
    }

    public void incomeDetail() {
        // The result is an untyped BaseResponse, and no load state is posted.
        new HomeRepository().incomeDetail(incomeLiveData);
    }

    /**
     * Confirms an order the platform assigned to the rider.
     */
    public void zhiPaiConfirm(String orderId) {
        // Only zhiPaiLiveData receives the outcome; no load state is posted.
        new HomeRepository().zhiPaiConfirm(zhiPaiLiveData, orderId);
    }

    public void checkAdvertising() {
        // Popup ads come as a list and post no load state.
        new HomeRepository().checkAdvertising(advertisingLiveData);
    }

    public void getNoticeHome() {
        new UserRepository().getNoticeHome(noticeHomeLiveData, pageStatusLiveData);
    }

    public void getNoticeHome2() {
        new UserRepository().getNoticeHome2(noticeHomeLiveData2, pageStatusLiveData);
    }
}
