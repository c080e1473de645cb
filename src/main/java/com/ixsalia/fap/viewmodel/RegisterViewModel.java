/*
 * Forwards three independent startup requests to new LoginRepository instances. Each result has
 * its own LiveData, and one status LiveData is shared by all three.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.IsLoginBean;
import com.ixsalia.fap.model.bean.RegisterBean;
import com.ixsalia.fap.model.repository.LoginRepository;

/**
 * Device registration (token and cert), the login check and the basic settings.
 */
public class RegisterViewModel extends ViewModel {

    /**
     * Shared by register, isLogin and getBasic, so a status value does not by itself say which of
     * the three requests it belongs to.
     */
    public MutableLiveData<String> pageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<RegisterBean>> registerLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<IsLoginBean>> isLoginLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BasicBean>> basicLiveData = new MutableLiveData<>();

    public void register() {
        new LoginRepository().register(registerLiveData, pageStateLiveData);
    }

    public void isLogin() {
        new LoginRepository().isLogin(isLoginLiveData, pageStateLiveData);
    }

    public void getBasic() {
        new LoginRepository().getBase(basicLiveData, pageStateLiveData);
    }
}
