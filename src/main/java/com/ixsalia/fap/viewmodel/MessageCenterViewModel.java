/*
 * List and detail requests go through a new UserRepository and share pageStatusLiveData. getData
 * restarts the list at page 1 and getMoreData steps the page up first, so the screen tells a
 * reload from an append by page.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MessageCenterBean;
import com.ixsalia.fap.model.bean.MessageCenterDetailBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * System messages: the paged list and one message (msgId).
 */
public class MessageCenterViewModel extends ViewModel {

    public int page = 1;
    /**
     * Set by the screen before getDetail, which sends it as it stands.
     */
    public String msgId;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<MessageCenterBean>> msgListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<MessageCenterDetailBean>> detailLiveData = new MutableLiveData<>();

    public void getData() {
        page = 1;
        new UserRepository().getMessageList(msgListLiveData, pageStatusLiveData, page);
    }

    public void getMoreData() {
        page++;
        new UserRepository().getMessageList(msgListLiveData, pageStatusLiveData, page);
    }

    public void getDetail() {
        new UserRepository().getMessageDetail(detailLiveData, pageStatusLiveData, msgId);
    }
}
