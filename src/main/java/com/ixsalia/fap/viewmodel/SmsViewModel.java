/*
 * Forwards SMS requests to new LoginRepository instances. Sending and checking report to separate
 * result LiveData and share pageStateLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.repository.LoginRepository;

/**
 * SMS codes: sending one (login, register, forgetpw) and checking one that was typed in.
 */
public class SmsViewModel extends ViewModel {

    public MutableLiveData<String> pageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> smsLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> verifyLiveData = new MutableLiveData<>();

    /**
     * The type string (login, register, forgetpw) is passed through unchanged; nothing here limits
     * it to those values.
     */
    public void getSmsCode(String mobile, String type) {
        new LoginRepository().getSmsCode(smsLiveData, pageStateLiveData, mobile, type);
    }

    /**
     * Result goes to verifyLiveData, which is separate from smsLiveData, so a send result and a
     * check result never arrive on the same stream.
     */
    public void getVerifyCode(String mobile, String code) {
        new LoginRepository().getVerifyCode(verifyLiveData, pageStateLiveData, mobile, code);
    }
}
