/*
 * Shows the user's earlier appeals in a pull-to-refresh, load-more list backed by AppealViewModel.
 * A refresh asks the view model for a fresh first page, and load-more asks for the next one. Each
 * response on listLiveData2 either replaces the adapter's rows when the page is 1 or appends them
 * otherwise. Comparing the view model's current page with the response's count decides whether
 * more can still be loaded. The autoRefresh call at the end starts the first load.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MemberListAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MemberListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.AppealViewModel;
import com.ixsalia.fap.weight.TitleBar;

/**
 * 会员申诉列表
 */
public class MembersComplaintListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_member_complant_list;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppealViewModel appealViewModel = ViewModelProviders.of(this).get(AppealViewModel.class);
        MemberListAdapter memberListAdapter = new MemberListAdapter();
        // Shown by the adapter while it has no rows; its background is removed.
        View view = RecyclerViewUtils.getEmptyView(MembersComplaintListActivity.this, "没有数据");
        view.setBackground(null);
        memberListAdapter.setEmptyView(view);
        rv.setAdapter(memberListAdapter);
        appealViewModel.listLiveData2.observe(this, new Observer<BaseResponse<MemberListBean>>() {
            @Override
            public void onChanged(BaseResponse<MemberListBean> memberListBaseResponse) {
                if (memberListBaseResponse.getCode() == 200) {
                    // getPage() is read when the response arrives, so it must already reflect the
                    // page this response belongs to.
                    if (appealViewModel.getPage() == 1) {
                        memberListAdapter.setNewData(memberListBaseResponse.getData().getData());
                        // Example: page 1 with count 3 ends the refresh normally and leaves
                        // load-more available; page 1 with count 1 marks no more data.
                        if (appealViewModel.getPage() < memberListBaseResponse.getData().getCount()) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshWithNoMoreData();
                        }
                    } else {
                        memberListAdapter.addData(memberListBaseResponse.getData().getData());
                        // Same test for appended pages: page 3 with count 3 ends loading with no
                        // more data.
                        if (appealViewModel.getPage() < memberListBaseResponse.getData().getCount()) {
                            refresh.finishLoadMore();
                        } else {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // On any non-200 code both the refresh and the load-more indicators stop, and
                    // load-more is marked as having no more data.
                    refresh.finishRefresh();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                appealViewModel.getAppealXinXinList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                appealViewModel.getAppealXinXinList(true);
            }
        });
        // Triggers onRefresh, and so the first-page request, without a pull gesture.
        refresh.autoRefresh();
    }
}
