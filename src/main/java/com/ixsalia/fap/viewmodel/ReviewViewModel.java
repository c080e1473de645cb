/*
 * Collects the rider's audit papers and ticked vehicle types, and forwards them to UserRepository.
 * The guide fields are public state that the screens set. registerDispatch takes every form value
 * as an argument, so nothing from those fields is sent by this class itself.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ServiceAreaBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * The rider's audit papers (info.papersauditsubmit), and the vehicle types ticked on the review
 * guide, 1 ticked and 0 not: 电动车, 小型平板, 小面包车, 小型厢货, and the three truck types whose
 * names come from the server.
 */
public class ReviewViewModel extends ViewModel {

    /**
     * All guide fields start at 0 (not ticked) until a screen sets them.
     */
    public int guideDdc;
    public int guideSlc;
    public int guideMbc;
    public int guideHc;
    public int guideWh;
    public int guideSmallWh;
    public int guideMidWh;

    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> registerLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<ServiceAreaBean>> serviceAreaLiveData = new MutableLiveData<>();

    /** The service area of the last located position (info.getagent); none is asked before a fix. */
    public void getServiceArea() {
        // Takes no position argument, so the area asked for is chosen entirely inside the
        // repository.
        new UserRepository().getServiceArea(serviceAreaLiveData, pageStatusLiveData);
    }

    public void registerDispatch(String realname, int sex, String identityCard, String mobile, String address,
                                 String contacts, String contactsMobile, String photoCardFront, String photoCardBack,
                                 String drivingLicense, String vehicleCategory, String numberPlate, String vehiclePhoto,
                                 String province, String city, String bondBank, String bondAccount, String bondName,
                                 String invitationCode, String healthCertificate, String orderTxt) {
        // All 21 form values are forwarded in the same order they are received, after the two
        // LiveData; no value is checked or changed here.
        new UserRepository().registerDispatch(registerLiveData, pageStatusLiveData, realname, sex, identityCard, mobile,
                address, contacts, contactsMobile, photoCardFront, photoCardBack, drivingLicense, vehicleCategory,
                numberPlate, vehiclePhoto, province, city, bondBank, bondAccount, bondName, invitationCode,
                healthCertificate, orderTxt);
    }
}
