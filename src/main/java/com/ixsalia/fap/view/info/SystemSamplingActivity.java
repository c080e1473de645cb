/*
 * Runs a spot check in which the rider's camera photo is uploaded and its address submitted.
 * Tapping start calls takePhoto, which asks for the camera permission if needed. The camera result
 * arrives in onActivityResult and is uploaded. The upload observer shows the photo and calls
 * uploadCheck, and the check's answer closes the screen on success. User info is fetched only to
 * show the check's deadline.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivitySystemSamplingBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.SystemSamplingViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;


/**
 * 系统抽检: opened when the server starts a spot check. "开始抽检" takes a photo with the camera,
 * uploads it and submits its address as the check (check.check); "稍后" closes the screen, and the
 * floating button on the home screen brings it back.
 */
public class SystemSamplingActivity extends BaseActivity {

    private ActivitySystemSamplingBinding binding;
    private UploadPhotoViewModel uploadPhotoViewModel;
    private SystemSamplingViewModel systemSamplingViewModel;

    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_sampling);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLaterOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvStartOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which Utils.isFastClick returns true are dropped before the camera
                // opens.
                if (Utils.isFastClick(v.getId())) return;
                takePhoto();
            }
        });

        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                // The deadline of the running check, when there is one.
                if (response.getCode() == 200 && response.getData().getSpotcheck() != null
                        && !TextUtils.isEmpty(response.getData().getSpotcheck().getCheck_remaining_time())) {
                    // Without a spot check or a remaining time, tvHint2 keeps the text it already
                    // has.
                    binding.tvHint2.setText(String.format("请在%s前完成抽检", response.getData().getSpotcheck().getCheck_remaining_time()));
                }
            }
        });

        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                // The check is submitted only after the photo upload succeeds, with the same
                // thumbnail address shown here.
                if (response.getCode() == 200) {
                    ImageLoader.load(SystemSamplingActivity.this, new ImageConfig.Builder()
                            .url(response.getData().getThumb_url())
                            .imageView(binding.ivSampling)
                            .build());
                    // systemSamplingViewModel is assigned only below, but it is set before any
                    // upload can answer, because uploads start only from onActivityResult.
                    systemSamplingViewModel.uploadCheck(response.getData().getThumb_url());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        systemSamplingViewModel = ViewModelProviders.of(this).get(SystemSamplingViewModel.class);
        systemSamplingViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        systemSamplingViewModel.uploadCheckLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // On failure the message is shown and the screen stays open for another photo.
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    finish();
                }
            }
        });
        homeViewModel.getUserInfoData();
    }

    private void takePhoto() {
        // With the permission already held, the camera opens at once; otherwise it opens from the
        // grant callback, and a refusal only shows a toast.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            // This request code must match the one onActivityResult checks.
            MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
        } else {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    MatisseCamera.from(SystemSamplingActivity.this)
                            .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("没有获取到拍照的权限");
                }
            }).request();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is written to the path given when the camera was opened.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            // A cancelled capture returns a result other than RESULT_OK, so nothing is uploaded.
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
        }
    }
}
