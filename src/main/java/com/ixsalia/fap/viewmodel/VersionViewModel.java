/*
 * Starts a version check through a new HomeRepository, which posts the answer into versionLiveData
 * for the observing screen.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.VersionBean;
import com.ixsalia.fap.model.repository.HomeRepository;

/**
 * The app version check.
 */
public class VersionViewModel extends ViewModel {

    public MutableLiveData<BaseResponse<VersionBean>> versionLiveData = new MutableLiveData<>();

    public void checkVersion() {
        new HomeRepository().checkVersion(versionLiveData);
    }
}
