/*
 * Keeps one page counter per list and hands each request to a new LoginRepository, together with
 * the LiveData that receives that list's answer. All three lists share pageStatusLiveData for load
 * state. A first-page call resets its counter to 1, and a load-more call increments it before the
 * request. Observers get every page through the same LiveData, so they tell a reload from an
 * append by the page field.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BillingBean;
import com.ixsalia.fap.model.bean.IncomeListBean;
import com.ixsalia.fap.model.bean.WithdrawListBean;
import com.ixsalia.fap.model.repository.LoginRepository;

/**
 * Paged account lists: the billing flow, income and withdrawals. Each getX loads page 1 and each
 * getMoreX the next page; the screens read the page fields to replace or append.
 */
public class AccountDetailViewModel extends ViewModel {

    /**
     * Page last requested per list. Each counter moves on its own, so paging billing leaves income
     * and withdrawal where they were.
     */
    public int pageBilling = 1;
    public int pageIncome = 1;
    public int pageWithdraw = 1;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BillingBean>> billingLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<IncomeListBean>> incomeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<WithdrawListBean>> withdrawLiveData = new MutableLiveData<>();

    public void getBilling(int type, int datetime, String keyword, int size) {
        pageBilling = 1;
        new LoginRepository().getBilling(billingLiveData, pageStatusLiveData, pageBilling, type, keyword, datetime, size);
    }

    public void getMoreBilling(int type, int datetime, String keyword, int size) {
        // Incremented before the call, so the request carries the new value: from 1, the first
        // load-more asks for page 2.
        pageBilling++;
        new LoginRepository().getBilling(billingLiveData, pageStatusLiveData, pageBilling, type, keyword, datetime, size);
    }

    public void getIncome() {
        pageIncome = 1;
        new LoginRepository().getIncomeList(incomeLiveData, pageStatusLiveData, pageIncome);
    }

    public void getMoreIncome() {
        pageIncome++;
        new LoginRepository().getIncomeList(incomeLiveData, pageStatusLiveData, pageIncome);
    }

    public void getWithdraw() {
        pageWithdraw = 1;
        new LoginRepository().getWithDrawList(withdrawLiveData, pageStatusLiveData, pageWithdraw);
    }

    public void getMoreWithdraw() {
        pageWithdraw++;
        new LoginRepository().getWithDrawList(withdrawLiveData, pageStatusLiveData, pageWithdraw);
    }
}
