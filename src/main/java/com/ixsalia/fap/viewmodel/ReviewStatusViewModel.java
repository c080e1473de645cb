/*
 * Loads the audit state through HomeRepository and lets the rider switch vehicle.
 * changeDeliveryType reads the vehicle list from the last loaded status, so reviewStatus must have
 * completed before it is called. It also sets currentVehicle before the update request is sent.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ReviewStatusBean;
import com.ixsalia.fap.model.repository.HomeRepository;

/**
 * The rider's audit state and current vehicle, and switching the vehicle.
 */
public class ReviewStatusViewModel extends ViewModel {

    /**
     * Title shown in the main toolbar for the current vehicle.
     */
    public String currentVehicle;
    /**
     * Whether the vehicle dialog opens when the status arrives; set by each reviewStatus call.
     */
    public boolean showSwitchDialog;

    public MutableLiveData<String> pageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<ReviewStatusBean>> reviewStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> updateDeliveryTypeLiveData = new MutableLiveData<>();

    public void reviewStatus(boolean showSwitchDialog) {
        // Stored before the request starts, so the status observer reads the flag that belongs to
        // this call; a later call overwrites it.
        this.showSwitchDialog = showSwitchDialog;
        new HomeRepository().reviewStatus(reviewStatusLiveData, pageStateLiveData);
    }

    /**
     * Switches to the vehicle at position in the last status's vehicle_status list, which is the
     * list the dialog shows; its name becomes currentVehicle.
     */
    public void changeDeliveryType(int position) {
        // Needs a loaded status whose data and vehicle_status list are present, and position must
        // index into that list. Position 0 picks the first vehicle shown in the dialog. The title
        // changes before the server answers, so a failed update still leaves the new name in
        // currentVehicle.
        ReviewStatusBean.VehicleStatusBean vehicle = reviewStatusLiveData.getValue().getData().getVehicle_status().get(position);
        currentVehicle = vehicle.getVehicle_nameX();
        new HomeRepository().updateDeliveryType(updateDeliveryTypeLiveData, pageStateLiveData, vehicle.getVehicle());
    }
}
