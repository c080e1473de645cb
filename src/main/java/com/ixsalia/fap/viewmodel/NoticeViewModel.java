/*
 * Both list calls ask a new UserRepository for PAGE_SIZE notices per page and post to
 * noticeLiveData, so the observer replaces or appends by page. The detail call takes its id as an
 * argument and posts to noticeDetailLiveData. All three share pageStatusLiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.NoticeBean;
import com.ixsalia.fap.model.bean.NoticeDetailBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * The paged notice list and one notice. The list screen keeps page at the server's current_page.
 */
public class NoticeViewModel extends ViewModel {

    private static final int PAGE_SIZE = 10;

    public int page = 1;
    /**
     * Kind of list the screen shows (2: ads).
     */
    public int type;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<NoticeBean>> noticeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<NoticeDetailBean>> noticeDetailLiveData = new MutableLiveData<>();

    public void getNoticeList() {
        page = 1;
        new UserRepository().getNoticeList(noticeLiveData, pageStatusLiveData, page, PAGE_SIZE);
    }

    public void getMoreNoticeList() {
        // From page 3 this asks for page 4, with ten notices per page.
        page++;
        new UserRepository().getNoticeList(noticeLiveData, pageStatusLiveData, page, PAGE_SIZE);
    }

    public void getNoticeDetail(String noticeId) {
        // Leaves page untouched, so the list can go on paging after a detail was opened.
        new UserRepository().getNoticeDetail(noticeDetailLiveData, pageStatusLiveData, noticeId);
    }
}
