/*
 * Holds app-wide order, work-status and location state as LiveData shared across screens, and
 * uploads the position to the server while the user is on duty. setWorkingStatusLiveData feeds the
 * status that updateLocation checks before calling the repository, whose result lands in
 * locationResultLiveData.
 */
package com.ixsalia.fap.app;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.DeliveryBean;
import com.ixsalia.fap.model.bean.OrderNumBean;
import com.ixsalia.fap.model.bean.TakeGoodsBean;
import com.ixsalia.fap.model.bean.WorkStatusBean;
import com.ixsalia.fap.model.repository.HomeRepository;

import java.util.List;

public class AppViewModel extends AndroidViewModel {

    public int isShowGrabNewOrder = 0;
    public int isShowTemp = 0;
    public int isTransferOrder = 1; //1.转单  0.不转单
    public List<DeliveryBean> deliveryList;
    public List<TakeGoodsBean> takeGoodsList;
    public MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<WorkStatusBean> workingStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderNumBean> orderNumNewLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderNumBean> orderNumReceiveLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderNumBean> orderNumDeliveryLiveData = new MutableLiveData<>();
    public MutableLiveData<AMapLocation> locationLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> locationResultLiveData = new MutableLiveData<>();

    public AppViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uploads only when a stored user id other than 0 exists and the current work status is 1; if
     * no status has been set yet, nothing is sent.
     */
    public void updateLocation(){
        try {
            if (workingStatusLiveData != null && SPUtils.getInstance().getInt(SPConfigs.USER_ID) != 0) {
                WorkStatusBean bean = workingStatusLiveData.getValue();
                if (bean != null && bean.getWorkStatus() == 1) {
                    new HomeRepository().updateLocation(locationResultLiveData);
                }
            }
        }catch (Exception e){
            // If the id lookup throws and the stored user id reads as an empty string, the key is
            // rewritten as int 0, so later int reads treat the user as logged out.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString(SPConfigs.USER_ID))) {
                SPUtils.getInstance().put(SPConfigs.USER_ID, 0);
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setWorkingStatusLiveData(WorkStatusBean bean) {
        workingStatusLiveData.setValue(bean);
    }

}
