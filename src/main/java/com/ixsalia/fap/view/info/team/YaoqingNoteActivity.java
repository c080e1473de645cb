/*
 * Shows a paged list of team apply records for the team id passed in the "tid" extra, loaded
 * through teamModel.getTeamApplyList with a fixed "1" argument. The shared page field links the
 * requests and the teamApplyList observer: refresh resets it to 1, load-more raises it, and a
 * failed later page rolls it back. The observer replaces the rows for page 1 and appends them for
 * later pages.
 */
package com.ixsalia.fap.view.info.team;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.YaoqingNoteAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityYaoqingNoteBinding;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.TeamApplyListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

public class YaoqingNoteActivity extends BaseActivity  implements OnRefreshLoadMoreListener {
    private ActivityYaoqingNoteBinding binding;
    private YaoqingNoteAdapter adapter;
    private TeamModel teamModel;

    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yaoqing_note);
        binding.setView(this);
        return 0;
    }

    /**
     * 1-based page last requested; the observer reads it to choose between replacing and appending
     * rows.
     */
    int page = 1;
    String tid = "";

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new YaoqingNoteAdapter();
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView3(YaoqingNoteActivity.this, "暂无数据"));
        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);
        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);
        // getStringExtra gives null if the extra is absent; YaoqingActivity puts its own team id
        // under this key.
        tid = getIntent().getStringExtra("tid");
        // No loading indicator is shown for any request on this screen; the observer only ends the
        // refresh layout's refresh and load-more states.
        teamModel.getTeamApplyList(tid,"1",page);
        teamModel.teamApplyList.observe(this, new Observer<BaseListResponse<TeamApplyListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamApplyListBean> baseListResponse) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                if (baseListResponse.getCode() != 200 && page > 1) {
                    page--;
                }
                if (baseListResponse.getCode() == 200) {
                    List<TeamApplyListBean> bannerBeans = baseListResponse.getData();
                    // Page 1 replaces the rows; a non-empty later page is appended, so page 2's
                    // rows follow page 1's.
                    if (page == 1) {
                        adapter.setNewData(bannerBeans);
                    } else {
                        if (!bannerBeans.isEmpty()) {
                            adapter.addData(bannerBeans);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments page before requesting, e.g. from 1 to 2, so the observer sees page 2 and
        // appends the result.
        teamModel.getTeamApplyList(tid,"1",++page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        teamModel.getTeamApplyList(tid,"1",page);
    }
}
