/*
 * On the first ON_START of the activity it is attached to, this observer asks for the home-screen
 * advertisements and the home notice, and it shows a dialog for each successful, non-empty reply.
 * checkAdvertising puts an observer on each of two LiveData fields. The activity owns both
 * observers, so they stop with it. The same LiveData are then handed to HomeRepository and
 * UserRepository to be filled. The show counter makes every later start return at once, so the
 * observers and requests are set up only once per instance.
 */
package com.ixsalia.fap.view.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.dialog.AdvertisingDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.AdvertisingShowBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.NoticeHomeBean;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.model.repository.UserRepository;
import com.ixsalia.fap.view.info.NoticeDetailActivity;

import java.util.List;

public class AdvertisingObserver implements LifecycleObserver {
    /**
     * Stays 0 until the first ON_START has run, then becomes 1 and is never reset. Coming back to
     * the activity therefore neither fetches nor shows the dialogs again.
     */
    private int show = 0;
    /**
     * Acts as the lifecycle owner for both observers and as the context for every dialog.
     */
    private AppCompatActivity appCompatActivity;
    private MutableLiveData<BaseResponse<List<AdvertisingShowBean>>> advertisingLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResponse<NoticeHomeBean>> noticeHomeLiveData = new MutableLiveData<>();
    public AdvertisingObserver(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void checkAdvertising() {
        if(show!=0){
            return;
        }
        show = 1;
        advertisingLiveData.observe(appCompatActivity, new Observer<BaseResponse<List<AdvertisingShowBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<AdvertisingShowBean>> listBaseResponse) {
                // Only a 200 code leads to a dialog; replies with any other code are dropped
                // without notice.
                if(listBaseResponse.getCode()==200){
                    // An empty or null list from a 200 response shows no dialog.
                    if(listBaseResponse.getData()!=null&&listBaseResponse.getData().size()>0){
                        AdvertisingDialog builder = new AdvertisingDialog(appCompatActivity);
                        builder.setList(listBaseResponse.getData())
                                .showDialog();

                    }
                }
            }
        });
        new HomeRepository()
                .checkAdvertising(advertisingLiveData);
        noticeHomeLiveData.observe(appCompatActivity, new Observer<BaseResponse<NoticeHomeBean>>() {
            @Override
            public void onChanged(BaseResponse<NoticeHomeBean> baseResponse) {
                if(baseResponse.getCode()==200){
                    if(baseResponse.getData()!=null){
                        NoticeHomeBean data = baseResponse.getData();
                        // The notice dialog shows the notice title. Its button opens
                        // NoticeDetailActivity with the notice id, turned into a string, under the
                        // key notice_id.
                        DialogUtils.getCustomDialog(appCompatActivity, "公告", data.getTitle()
                                , "查看"
                                , new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("notice_id", String.valueOf(data.getId()));
                                ActivityUtils.startActivity(bundle, NoticeDetailActivity.class);
                            }
                        }).show();
                    }
                }
            }
        });
        new UserRepository().getNoticeHome(noticeHomeLiveData,null);
    }
}
