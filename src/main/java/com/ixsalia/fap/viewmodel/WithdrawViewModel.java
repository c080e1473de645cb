/*
 * Holds the withdrawal screen's account fields and the LiveData its requests report to; each
 * action builds a new UserRepository and passes the target LiveData plus pageStatusLiveData for
 * loading state. withdraw and withdrawMargin share withdrawOperateLiveData, so an observer cannot
 * tell from that channel alone which call answered.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.WithdrawBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * Withdrawal account data, binding an account (1 Alipay, 2 WeChat, 3 bank), withdrawing the
 * balance and withdrawing the deposit.
 */
public class WithdrawViewModel extends ViewModel {

    /**
     * 1 when an account is bound.
     */
    public int isBind;
    /**
     * Smallest amount allowed per withdrawal.
     */
    public String putForward;
    public String username;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<WithdrawBean>> withdrawLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> bindLiveData = new MutableLiveData<>();
    /**
     * Result of withdraw and withdrawMargin.
     */
    public MutableLiveData<BaseResponse> withdrawOperateLiveData = new MutableLiveData<>();

    public void getWithdrawData() {
        // Nothing in this class writes isBind, putForward or username; they keep whatever a caller
        // stores in them.
        new UserRepository().withdrawData(withdrawLiveData, pageStatusLiveData);
    }

    /**
     * @param bank bank name (开户行), empty for Alipay and WeChat
     */
    public void bind(int type, String account, String name, String bank) {
        // The last three repository arguments are always passed as empty strings here.
        new UserRepository().bind(bindLiveData, pageStatusLiveData, name, type, account, bank, "", "", "");
    }

    /**
     * @param source 1 to withdraw from the deposit, -1 otherwise
     */
    public void withdraw(String price, int source) {
        new UserRepository().withdraw(withdrawOperateLiveData, pageStatusLiveData, price, source);
    }

    public void withdrawMargin(String orderId, String reason) {
        new UserRepository().withdrawMargin(withdrawOperateLiveData, pageStatusLiveData, orderId, reason);
    }
}
