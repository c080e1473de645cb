/*
 * Each hotMap call asks a new HomeRepository for the points, posting the list to hotMapLiveData
 * and load state to loadLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.HotMapBean;
import com.ixsalia.fap.model.repository.HomeRepository;

/**
 * Order hot spots for the heat map.
 */
public class HotMapViewModel extends ViewModel {

    public MutableLiveData<String> loadLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<HotMapBean>> hotMapLiveData = new MutableLiveData<>();

    public void hotMap() {
        new HomeRepository().hotMap(hotMapLiveData, loadLiveData);
    }
}
