/*
 * Forwards the settings requests to new UserRepository instances. Each request has its own result
 * LiveData and shares one status LiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.CustomerServiceBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * Settings: customer service contact, sign-out, password change and changing the mobile number.
 */
public class SettingViewModel extends ViewModel {

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<CustomerServiceBean>> serviceLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> loginOutLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> updatePwdLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> changePhoneLiveData = new MutableLiveData<>();

    /**
     * Takes no input; the result arrives only through serviceLiveData.
     */
    public void getCustomerService() {
        new UserRepository().getCustomerServiceData(serviceLiveData, pageStatusLiveData);
    }

    public void loginOut() {
        new UserRepository().loginOut(loginOutLiveData, pageStatusLiveData);
    }

    /**
     * All three passwords and the code are passed through unchecked, so any match between newPwd
     * and repeatPwd is not tested here.
     */
    public void updatePwd(String oldPwd, String newPwd, String repeatPwd, String verifyCode) {
        new UserRepository().updatePwd(updatePwdLiveData, pageStatusLiveData, oldPwd, newPwd, repeatPwd, verifyCode);
    }

    /**
     * The new number and code go through unchanged; nothing here updates any stored mobile number.
     */
    public void changePhoneNumber(String newPhone, String verifyCode) {
        new UserRepository().changePhoneNumber(changePhoneLiveData, pageStatusLiveData, newPhone, verifyCode);
    }
}
