/*
 * Loads the ranking header and one ranking list through new UserRepository instances. The two
 * requests are independent and may be issued in any order.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.RankHeadDataBean;
import com.ixsalia.fap.model.bean.RankListBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * The ranking header and one ranking list.
 */
public class RankViewModel extends ViewModel {

    /**
     * 1 once the list has loaded.
     */
    public int isLoad;

    public MutableLiveData<String> loadLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<RankHeadDataBean>> headLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<RankListBean>> listLiveData = new MutableLiveData<>();

    /**
     * Only the header request is given loadLiveData, so the screen's load status follows the
     * header alone.
     */
    public void getRankHead() {
        new UserRepository().rankHead(headLiveData, loadLiveData);
    }

    /**
     * The list request gets no status LiveData, so its progress and failure show only through
     * listLiveData. The habit value is passed through unchanged.
     */
    public void getRankList(int habit) {
        new UserRepository().rankList(listLiveData, habit);
    }
}
