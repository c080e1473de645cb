/*
 * Drives a two-step payment whose branch is chosen by rechargeType. First getMarginReviewStatus
 * loads the amount and voucher (insurance order or deposit). Then getAliPaySign or
 * getWeChatPaySign fetches the sign for the chosen channel. Insurance results land in
 * insuranceLiveData and insurancePaySignLiveData; deposit results land in marginInfoLiveData and
 * bondSignLiveData. The screen must therefore observe the pair that matches rechargeType.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BondSignBean;
import com.ixsalia.fap.model.bean.InsuranceBean;
import com.ixsalia.fap.model.bean.InsurancePayBean;
import com.ixsalia.fap.model.bean.MarginInfoBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * Paying the deposit (rechargeType 2) or the insurance / service fee (rechargeType 1) by Alipay
 * (defaultCheck 1) or WeChat (defaultCheck 2): the amount and voucher first, then the pay sign.
 */
public class RechargeViewModel extends ViewModel {

    /**
     * Defaults to the deposit branch. Any value other than 1 is treated as the deposit by every
     * method below.
     */
    public int rechargeType = 2;
    public int defaultCheck = 1;
    /**
     * Insurance order the insurance sign is asked for.
     */
    public int insurance_log_id;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<MarginInfoBean>> marginInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<InsuranceBean>> insuranceLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BondSignBean>> bondSignLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<InsurancePayBean>> insurancePaySignLiveData = new MutableLiveData<>();

    /**
     * Amount and voucher of what is to be paid: the insurance order or the deposit.
     */
    public void getMarginReviewStatus() {
        // Only rechargeType 1 takes the insurance path; for example, 2 (or 0) loads the deposit
        // margin info.
        if (rechargeType == 1) {
            new UserRepository().insuranceOrder(insuranceLiveData, pageStatusLiveData);
        } else {
            new UserRepository().marginInfo(marginInfoLiveData, pageStatusLiveData);
        }
    }

    /**
     * The insurance branch ignores voucherNo and sends insurance_log_id instead, so that field
     * must be set before this call. The deposit branch sends the voucher with channel 1.
     */
    public void getAliPaySign(String voucherNo) {
        if (rechargeType == 1) {
            new UserRepository().insuranceAliSign(insurancePaySignLiveData, pageStatusLiveData, insurance_log_id);
        } else {
            new UserRepository().getBondSign(bondSignLiveData, pageStatusLiveData, voucherNo, 1);
        }
    }

    /**
     * Mirrors getAliPaySign, but the deposit branch sends channel 2, matching defaultCheck 2 for
     * WeChat.
     */
    public void getWeChatPaySign(String voucherNo) {
        if (rechargeType == 1) {
            new UserRepository().insuranceWeChatSign(insurancePaySignLiveData, pageStatusLiveData, insurance_log_id);
        } else {
            new UserRepository().getBondSign(bondSignLiveData, pageStatusLiveData, voucherNo, 2);
        }
    }
}
