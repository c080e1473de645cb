/*
 * Displays one message's title, time and content. The message id comes from the "msg_id" extra
 * that MessageCenterActivity puts in the launch bundle. The id is stored on MessageCenterViewModel
 * before getDetail runs, because the request depends on it. Page-status updates are forwarded to
 * showPageState. The detail reply fills the three text views, or shows a toast with the server
 * message when the code is not 200.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MessageCenterDetailBean;
import com.ixsalia.fap.viewmodel.MessageCenterViewModel;

public class MessageDetailActivity extends BaseActivity {


    @BindView(R.id.tv_bar_title)
    AppCompatTextView tvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smdTitle)
    TextView smdTitle;
    @BindView(R.id.smdTime)
    TextView smdTime;
    @BindView(R.id.smdContent)
    TextView smdContent;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Adds top margin equal to the status bar height, so the toolbar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        tvBarTitle.setText("消息中心");

        MessageCenterViewModel model = ViewModelProviders.of(this).get(MessageCenterViewModel.class);
        // getStringExtra returns null when the extra is absent, and that null is what getDetail
        // would then use.
        model.msgId = getIntent().getStringExtra("msg_id");
        model.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageStatus) {
                showPageState(pageStatus);
            }
        });

        model.detailLiveData.observe(this, new Observer<BaseResponse<MessageCenterDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<MessageCenterDetailBean> bean) {
                if (bean.getCode() == 200) {
                    MessageCenterDetailBean data = bean.getData();
                    // A successful reply with no data leaves the screen unchanged.
                    if (data == null) return;
                    // A null field is shown as an empty string, so one missing field does not stop
                    // the others from being shown.
                    smdTitle.setText(data.getTitle() != null ? data.getTitle() : "");
                    smdTime.setText(data.getTime() != null ? data.getTime() : "");
                    smdContent.setText(data.getContent() != null ? data.getContent() : "");
                } else {
                    ToastUtils.showShort(bean.getMessage());
                }
            }
        });
        model.getDetail();

    }

    /**
     * Bound to the back icon, which finishes the activity.
     */
    @OnClick(R.id.iv_bar_back)
    public void onViewClicked() {
        finish();
    }
}
