/*
 * Holds the picker request codes as shared constants and turns the RxPermissions result for the
 * phone permission into a LiveData value. The screen passes in its own RxPermissions instance and
 * observes permissionLiveData to decide whether to dial.
 */
package com.ixsalia.fap.viewmodel;

import android.Manifest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Request codes of the camera and album pickers, and the phone permission asked before dialling.
 */
public class PermissionViewModel extends ViewModel {

    /**
     * 拍照
     */
    public static final int REQUEST_CODE_HEAD = 101;
    /**
     * 相册
     */
    public static final int REQUEST_CODE_CHOOSE_HEAD = 102;

    /**
     * 1 when the phone permission was granted, 0 when refused.
     */
    public MutableLiveData<Integer> permissionLiveData = new MutableLiveData<>();

    /**
     * Subscribes to the request and writes 1 or 0 for each result it emits; nothing else is
     * stored, so the number to dial stays with the caller.
     */
    public void getPermissionPhone(RxPermissions rxPermissions) {
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> permissionLiveData.setValue(granted ? 1 : 0));
    }
}
