/*
 * Loads promotion data through new UserRepository instances: the QR code, the invited list and the
 * reward list, each into its own LiveData. The type argument selects the audience and is passed
 * through untouched. shareBitmap is plain public state that the screen fills in and reads.
 */
package com.ixsalia.fap.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.bean.ShareListBean;
import com.ixsalia.fap.model.bean.ShareReadListBean;
import com.ixsalia.fap.model.repository.UserRepository;

/**
 * Promotion: the share QR code, invited users and rewards.
 */
public class ShareViewModel extends ViewModel {

    /**
     * Thumbnail for WeChat sharing, once loaded.
     */
    public Bitmap shareBitmap;

    /**
     * Shared by all three loads, so a status value does not by itself say which list it belongs
     * to.
     */
    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<QRBean>> shareLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<ShareListBean>> shareListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<ShareReadListBean>> shareReadListLiveData = new MutableLiveData<>();

    /**
     * @param type 1 rider, 2 merchant
     */
    public void getQRData(int type) {
        // The type is not checked here; values other than 1 and 2 still reach the repository.
        new UserRepository().QRData(shareLiveData, pageStatusLiveData, type);
    }

    /**
     * @param type 0 all, 1 customers, 2 riders signed up through the rider's share
     */
    public void getShareList(int type) {
        new UserRepository().shareList(shareListLiveData, pageStatusLiveData, type);
    }

    /**
     * @param type as in getShareList: whose rewards and totals
     */
    public void getReadShareList(int type) {
        new UserRepository().shareReadList(shareReadListLiveData, pageStatusLiveData, type);
    }
}
