/*
 * Collects the photo urls the screen uploads in photoList, then sends them with an appeal or
 * complaint through a new UserRepository; the results arrive in appealLiveData or appealLiveData2.
 * The two list loaders share one page counter, so paging one list also moves the page the other
 * will use next. The list calls post no load state.
 */
package com.ixsalia.fap.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.AppealListBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MemberListBean;
import com.ixsalia.fap.model.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Appeals on an order and party-member complaints (text and uploaded photos), and the paged lists
 * of both.
 */
public class AppealViewModel extends ViewModel {

    private static final int PAGE_SIZE = 10;

    /**
     * Shared by getAppealList and getAppealXinXinList, and read through getPage.
     */
    private int page = 1;
    /**
     * Tab of the appeal list: 0 滞留, 1 订单异常.
     */
    public int type;
    /**
     * Urls of the uploaded photos, in the order shown.
     */
    public List<String> photoList = new ArrayList<>();

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> appealLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> appealLiveData2 = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<AppealListBean>> listLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<MemberListBean>> listLiveData2 = new MutableLiveData<>();

    public int getPage() {
        return page;
    }

    public void addPhoto(String url) {
        photoList.add(url);
    }

    /**
     * Removes by position, so index must lie in 0..size-1 or ArrayList throws.
     */
    public void removePhoto(int index) {
        photoList.remove(index);
    }

    /**
     * Appeal on an order with the deducted amount as reason and the photos as one comma-separated
     * string.
     */
    public void appeal(String orderId, String content, String money) {
        // The photo list [a, b] is sent as "a,b"; the list itself is not cleared afterwards.
        new UserRepository().appeal(appealLiveData, pageStatusLiveData, orderId, content, money, TextUtils.join(",", photoList));
    }

    /**
     * Party-member complaint; the photos go as one comma-separated string.
     */
    public void appealXinxin(String orderNumber, String content) {
        new UserRepository().appealXinXin(appealLiveData2, pageStatusLiveData, orderNumber, content, TextUtils.join(",", photoList));
    }

    /**
     * @param refresh true for page 1, false for the next page
     */
    public void getAppealList(boolean refresh) {
        // refresh true sets page 1; otherwise page 3 becomes 4 before the request.
        page = refresh ? 1 : page + 1;
        new UserRepository().getAppealList(listLiveData, page, PAGE_SIZE);
    }

    public void getAppealXinXinList(boolean refresh) {
        // Moves the same counter as getAppealList and sends no page size.
        page = refresh ? 1 : page + 1;
        new UserRepository().getAppealXinXinList(listLiveData2, page);
    }
}
