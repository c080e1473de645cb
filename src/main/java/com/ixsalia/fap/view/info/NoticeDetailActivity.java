/*
 * Loads one notice by the id passed in the notice_id extra, then fills its title, time and
 * HTML-rendered content. The view model's page-state stream drives the base class's loading
 * display. The detail stream either fills the views and posts a NoticeReadEvent on the default
 * EventBus, or toasts the server's message. Both observers are registered before getNoticeDetail
 * is called, so the answer has somewhere to go.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityNoticeDetailBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.NoticeDetailBean;
import com.ixsalia.fap.model.event.NoticeReadEvent;
import com.ixsalia.fap.viewmodel.NoticeViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 公告详情: title, time and content of the notice named by the "notice_id" extra. Opening it marks
 * the notice read on the server, so the lists are told to reload.
 */
public class NoticeDetailActivity extends BaseActivity {

    private ActivityNoticeDetailBinding binding;

    @Override
    protected int initLayoutRes() {
        binding = ActivityNoticeDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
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

        // ViewModelProviders keeps one view model per activity across configuration changes, so a
        // rotation reuses it instead of creating a new one.
        NoticeViewModel noticeViewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        noticeViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        noticeViewModel.noticeDetailLiveData.observe(this, new Observer<BaseResponse<NoticeDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<NoticeDetailBean> response) {
                // Only code 200 counts as success. Any other code leaves the views empty and shows
                // the server's message instead.
                if (response.getCode() == 200) {
                    NoticeDetailBean data = response.getData();
                    // A success without data neither fills the views nor posts the read event.
                    if (data == null) return;
                    binding.tvTitle.setText(data.getTitle());
                    binding.tvTime.setText(data.getCreate_time());
                    // The content is the notice's HTML body.
                    binding.tvContent.setText(data.getContent() != null ? Html.fromHtml(data.getContent()) : "");
                    // Posted only after a successful load with data, so listeners reload only when
                    // the server actually returned the notice.
                    EventBus.getDefault().post(new NoticeReadEvent());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        // A missing extra passes null as the id. What happens then is decided by NoticeViewModel.
        noticeViewModel.getNoticeDetail(getIntent().getStringExtra("notice_id"));
    }
}
