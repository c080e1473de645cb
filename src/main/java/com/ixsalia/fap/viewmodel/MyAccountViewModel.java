/*
 * Each getAccountData call asks a new LoginRepository for the summary, which arrives in
 * accountLiveData while load state goes to pageStateLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.AccountDataBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.repository.LoginRepository;

/**
 * The rider's account summary.
 */
public class MyAccountViewModel extends ViewModel {

    public MutableLiveData<String> pageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<AccountDataBean>> accountLiveData = new MutableLiveData<>();

    public void getAccountData() {
        new LoginRepository().getAccountData(accountLiveData, pageStateLiveData);
    }
}
