/*
 * Keeps one page counter and one LiveData per history tab, all filtered by the shared startTime
 * and endTime strings, and sends every request through a new HistoryOrderRepository. A reload
 * resets its tab's page to 1, and load-more increments it first. Changing the range and calling
 * setDay reloads all four tabs at once. The tabs, the statements and the photo share
 * pageStatusLiveData, while today's statistics report only through their own LiveData.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.TimeUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HistoryOrderBean;
import com.ixsalia.fap.model.bean.MonthHistoryBean;
import com.ixsalia.fap.model.bean.TodayHistoryBean;
import com.ixsalia.fap.model.repository.HistoryOrderRepository;

import java.util.List;

/**
 * History tabs (all, in progress, done, cancelled) between startTime and endTime, today's
 * statistics, the monthly statements and the high-opinion photo. Shared by HistoryOrderActivity
 * and its four fragments.
 */
public class HistoryOrderViewModel extends ViewModel {

    /**
     * Date range, "yyyy-MM-dd"; by default the last 30 days up to today.
     */
    public String startTime = TimeUtils.getString(TimeUtils.getNowDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"), -30, 86400000);
    /**
     * Both bounds are computed once, when the ViewModel is made, so a screen kept open past
     * midnight holds the old dates until it sets new ones.
     */
    public String endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));

    /**
     * Page last requested per tab, each moved only by its own reload or load-more.
     */
    public int pageAll = 1;
    public int pageDoing = 1;
    public int pageDone = 1;
    public int pageCancel = 1;
    /**
     * Start false and nothing in this class sets them, so the screens own these flags.
     */
    public boolean allInit;
    public boolean doingInit;
    public boolean doneInit;
    public boolean cancelInit;

    /**
     * Order and image of a high-opinion (好评) photo.
     */
    public String orderId;
    public String img;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<HistoryOrderBean>> allLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<HistoryOrderBean>> doingLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<HistoryOrderBean>> doneLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<HistoryOrderBean>> cancelLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> highOpinionLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<TodayHistoryBean>> todayHistoryLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<List<MonthHistoryBean>>> monthHistoryLiveData = new MutableLiveData<>();
    /**
     * Badge count of orders soon to be settled, posted by the "all" tab.
     */
    public MutableLiveData<Integer> redNumLiveData = new MutableLiveData<>();

    /**
     * The date range changed: every tab reloads from page 1.
     */
    public void setDay() {
        // Each tab's reload resets its own page, so four requests go out with page 1 and the
        // current range.
        getAllHistory();
        getDoingHistory();
        getDoneHistory();
        getCancelHistory();
    }

    public void getAllHistory() {
        pageAll = 1;
        new HistoryOrderRepository().getAllHistoryOrder(allLiveData, pageStatusLiveData, startTime, endTime, pageAll);
    }

    public void getMoreAllHistory() {
        // From page 2 this asks for page 3. If the range changed in between, the new range is sent
        // with the old count.
        pageAll++;
        new HistoryOrderRepository().getAllHistoryOrder(allLiveData, pageStatusLiveData, startTime, endTime, pageAll);
    }

    public void getDoingHistory() {
        pageDoing = 1;
        new HistoryOrderRepository().getDoingHistoryOrder(doingLiveData, pageStatusLiveData, startTime, endTime, pageDoing);
    }

    public void getMoreDoingHistory() {
        pageDoing++;
        new HistoryOrderRepository().getDoingHistoryOrder(doingLiveData, pageStatusLiveData, startTime, endTime, pageDoing);
    }

    public void getDoneHistory() {
        pageDone = 1;
        new HistoryOrderRepository().getDoneHistoryOrder(doneLiveData, pageStatusLiveData, startTime, endTime, pageDone);
    }

    public void getMoreDoneHistory() {
        pageDone++;
        new HistoryOrderRepository().getDoneHistoryOrder(doneLiveData, pageStatusLiveData, startTime, endTime, pageDone);
    }

    public void getCancelHistory() {
        pageCancel = 1;
        new HistoryOrderRepository().getCancelHistoryOrder(cancelLiveData, pageStatusLiveData, startTime, endTime, pageCancel);
    }

    public void getMoreCancelHistory() {
        pageCancel++;
        new HistoryOrderRepository().getCancelHistoryOrder(cancelLiveData, pageStatusLiveData, startTime, endTime, pageCancel);
    }

    public void getTodayHistory() {
        // Takes no range and posts no load state.
        new HistoryOrderRepository().getTodayHistory(todayHistoryLiveData);
    }

    public void getMonthHistory() {
        // The statements arrive as a plain list.
        new HistoryOrderRepository().getMonthHistory(monthHistoryLiveData, pageStatusLiveData);
    }

    /**
     * Sends img as the high-opinion photo of orderId.
     */
    public void highOpinion() {
        // Sends orderId and img as they stand, so both must be set first.
        new HistoryOrderRepository().highOpinion(highOpinionLiveData, pageStatusLiveData, orderId, img);
    }
}
