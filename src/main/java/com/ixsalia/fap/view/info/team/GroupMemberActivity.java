/*
 * Lists the members of team tid page by page, with pull-to-refresh and load-more, and lets each
 * row open that member's orders or remove the member. Requests go through TeamModel, and the
 * replies come back through two LiveData observers. teamTeamMember fills the adapter according to
 * the shared page counter, and teamTeamMemberDel reloads from page 1 after a successful delete.
 * page is the one piece of state that refresh, load-more, delete and the list observer all read or
 * write.
 */
package com.ixsalia.fap.view.info.team;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.GroupMemberAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityGroupMemberBinding;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TeamTeamMemberBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

public class GroupMemberActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityGroupMemberBinding binding;
    private GroupMemberAdapter adapter;
    private TeamModel teamModel;
    /**
     * Page of the latest request. onLoadMore increments it before requesting, and the list
     * observer reads it to choose between replacing and appending rows.
     */
    int page = 1;
    String tid = "";

    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_member);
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
        tid = getIntent().getStringExtra("tid");
        adapter = new GroupMemberAdapter();
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无数据"));
        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);

        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        binding.refresh.setOnRefreshLoadMoreListener(this);

        showLoading();
        // The request goes out before the observer is attached; LiveData still delivers its latest
        // value once the observer is active.
        teamModel.getTeamTeamMember(tid, page);
        teamModel.teamTeamMember.observe(this, new Observer<BaseListResponse<TeamTeamMemberBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamTeamMemberBean> orderListBeanBaseListResponse) {
                hideLoading();
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // A failed load-more rolls page back, so the next load-more asks for the same page
                // again. For example, page 3 fails, page drops to 2, and the next onLoadMore
                // requests 3 again. A failed first page leaves page at 1.
                if (orderListBeanBaseListResponse.getCode() != 200 && page > 1) {
                    page--;
                }
                if (orderListBeanBaseListResponse.getCode() == 200) {
                    List<TeamTeamMemberBean> list = orderListBeanBaseListResponse.getData();
                    if (page == 1) {
                        // An empty first page clears the previous rows, so after deleting the last
                        // member the deleted row is gone.
                        adapter.setNewData(list);
                    } else {
                        // Empty later pages are skipped, so the rows already shown stay as they
                        // are.
                        if (!list.isEmpty()) {
                            adapter.addData(list);
                        }
                    }

                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named in full because the listener parameter shadows
                // it.
                TeamTeamMemberBean bean = (TeamTeamMemberBean) GroupMemberActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("tid", tid);
                bundle.putString("mid", bean.getTeam_member_id());
                switch (view.getId()) {
                    // Both buttons open GroupOrderActivity for this member. They differ only in
                    // the status extra, which that screen passes to its order request and uses to
                    // pick its title.
                    case R.id.tvGet:
                        bundle.putString("status", "2");
                        ActivityUtils.startActivity(bundle, GroupOrderActivity.class);
                        break;
                    case R.id.tvSend:
                        bundle.putString("status", "6");
                        ActivityUtils.startActivity(bundle, GroupOrderActivity.class);
                        break;
                    case R.id.btnDelete:
                        showLoading();
                        // The row stays on screen until the delete observer below reloads the
                        // list.
                        teamModel.getTeamTeamMemberDel(tid, bean.getTeam_member_id());
                        break;
                }

            }
        });
        teamModel.teamTeamMemberDel.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                hideLoading();
                if (baseResponse.getCode() == 200) {
                    // After a successful delete the list restarts from page 1, so the first page
                    // replaces every row, including those loaded from later pages.
                    page = 1;
                    teamModel.getTeamTeamMember(tid, page);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        showLoading();
        // Pre-increment: with page at 1, this requests page 2 and leaves page at 2 for the
        // observer to read.
        teamModel.getTeamTeamMember(tid, ++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        showLoading();
        // Resetting page before the request makes the observer replace the rows instead of
        // appending to them.
        page =1;
        teamModel.getTeamTeamMember(tid, 1);
    }
}
