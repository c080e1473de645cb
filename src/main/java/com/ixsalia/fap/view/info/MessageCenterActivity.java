/*
 * Shows a pull-to-refresh, load-more list of messages and opens a message's detail screen when a
 * row is tapped. Pages come from MessageCenterViewModel: refresh calls getData, load-more calls
 * getMoreData, and one observer on msgListLiveData handles every reply. That observer reads the
 * view model's page counter to choose between replacing and appending rows, and then passes it to
 * setNoMore. setNoMore ends the refresh or load-more animation and sets the no-more-data flag. The
 * first load is started by hand at the end of setup, after the observer and listeners are
 * attached, so its reply is not missed.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MessageCenterAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MessageCenterBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.MessageCenterViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;
import com.ixsalia.fap.weight.TitleBar;

public class MessageCenterActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.toolbar)
    TitleBar toolbar;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider drawn from the shape_divider drawable between rows.
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_divider, 15, 15));
        // The adapter starts with no data. The empty view set next is what shows until a page
        // arrives, and also whenever a page holds no messages.
        MessageCenterAdapter messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center, null);
        messageCenterAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无消息", R.mipmap.empty_msg));
        rv.setAdapter(messageCenterAdapter);
        messageCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list, which holds page 1 plus every
                // appended page. The row's dispatch message id travels as the "msg_id" extra,
                // which MessageDetailActivity reads to load the detail.
                MessageCenterBean.DismsgsBean bean = messageCenterAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("msg_id", bean.getDispatch_msg_id());
                ActivityUtils.startActivity(bundle, MessageDetailActivity.class);
            }
        });

        MessageCenterViewModel messageCenterViewModel = ViewModelProviders.of(this).get(MessageCenterViewModel.class);
        messageCenterViewModel.msgListLiveData.observe(this, new Observer<BaseResponse<MessageCenterBean>>() {
            @Override
            public void onChanged(BaseResponse<MessageCenterBean> messageCenterBean) {
                if (messageCenterBean.getCode() == 200) {
                    MessageCenterBean data = messageCenterBean.getData();
                    // Page 1 comes from a refresh or the first load, so it replaces the list. Any
                    // higher page was a load-more, so it is appended to the rows already shown.
                    if (messageCenterViewModel.page == 1) {
                        messageCenterAdapter.setNewData(data.getDismsgs());
                    } else {
                        messageCenterAdapter.addData(data.getDismsgs());

                    }
                    // pNum from the reply is compared with the current page to decide whether
                    // load-more stays enabled.
                    setNoMore(messageCenterViewModel.page, data.getPnum());
                } else if (messageCenterBean.getCode() == 400){
                    setNoMore(messageCenterViewModel.page,  messageCenterViewModel.page);
                }else {
                    // For any other code, both animations are ended as failed, because the caller
                    // can't tell which one started the request.
                    refresh.finishRefresh(false);
                    refresh.finishLoadMore(false);
                    // Steps the page counter back by one after a failed load, never below 1, so
                    // the counter is not left on a page that failed.
                    if (messageCenterViewModel.page > 1) messageCenterViewModel.page--;
                    ToastUtils.showShort(messageCenterBean.getMessage());
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                messageCenterViewModel.getMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                messageCenterViewModel.getData();
            }
        });
        // Issues the initial page request. Its reply arrives while no refresh animation is
        // running, which setNoMore detects through RefreshState.None.
        messageCenterViewModel.getData();

    }

    /**
     * Ends the refresh or load-more animation and decides whether more pages remain. Page 1 has no
     * more data when page >= pNum; later pages likewise, so with pNum 3, page 3 ends load-more.
     */
    private void setNoMore(int page, int pNum) {
        if (page == 1) {
            if (page >= pNum) {
                // None means the reply came from the initial load rather than a pull-to-refresh.
                // With no animation to finish, only the no-more-data flag is set.
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (page >= pNum) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }
}
