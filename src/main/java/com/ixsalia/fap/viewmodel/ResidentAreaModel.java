/*
 * Forwards resident-area, dispatch-list and order-setting requests to new ResidentAreaRepository
 * instances. Each request is given the caller's id plus its own inputs. Every method has its own
 * result LiveData but shares pageStatusLiveData, and no method reads or changes the paging fields,
 * which are kept here for the screens.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.AreaDetailBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.DispatchListBean;
import com.ixsalia.fap.model.repository.ResidentAreaRepository;

/**
 * The rider's resident area (set, clear, show), the auto-dispatched orders (list, refuse) and the
 * order settings switches (auto-dispatch, info.slide). The screens pass the rider's user_id as
 * the id.
 */
public class ResidentAreaModel extends ViewModel {

    public int pageAll = 1;
    public int dispatchPageAll = 1;
    public boolean allInit;
    public boolean allDispatchInit;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> setCheckLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> cleanLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<AreaDetailBean>> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<DispatchListBean>> dispatchLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> refuseLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> setDispatchLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> slideLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> slide2LiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> slide3LiveData = new MutableLiveData<>();

    /**
     * Coordinates and address are passed through unchanged and are not checked here.
     */
    public void setResidentArea(int id, double latitude, double longitude, String address) {
        new ResidentAreaRepository().setArea(setCheckLiveData, pageStatusLiveData, id, latitude, longitude, address);
    }

    public void cleanResidentArea(int id) {
        new ResidentAreaRepository().cleanArea(cleanLiveData, pageStatusLiveData, id);
    }

    public void detailResidentArea(int id) {
        new ResidentAreaRepository().detailArea(detailLiveData, pageStatusLiveData, id);
    }

    public void dispatchList(int id) {
        new ResidentAreaRepository().dispatchList(dispatchLiveData, pageStatusLiveData, id);
    }

    /**
     * Needs both the order id and the rider id, unlike setDispatch, which takes no rider id.
     */
    public void refuseDispatch(String orderId, int id) {
        new ResidentAreaRepository().refuseDispatch(refuseLiveData, pageStatusLiveData, orderId, id);
    }

    /**
     * Takes isDepute, orderId and teamId, and passes them in that order; the rider id is not sent.
     */
    public void setDispatch(int isDepute, String orderId, String teamId) {
        new ResidentAreaRepository().setDispatch(setDispatchLiveData, pageStatusLiveData, isDepute, orderId, teamId);
    }

    /**
     * slideSet, slideSet2 and slideSet3 each call a different repository method and report to
     * their own LiveData (slideLiveData, slide2LiveData, slide3LiveData), so each switch can be
     * observed apart.
     */
    public void slideSet(int id) {
        new ResidentAreaRepository().slideSet(slideLiveData, pageStatusLiveData, id);
    }

    public void slideSet2(int id) {
        new ResidentAreaRepository().slideSet2(slide2LiveData, pageStatusLiveData, id);
    }

    public void slideSet3(int id) {
        new ResidentAreaRepository().slideSet3(slide3LiveData, pageStatusLiveData, id);
    }
}
