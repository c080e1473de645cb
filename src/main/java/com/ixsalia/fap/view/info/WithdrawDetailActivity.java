/*
 * Shows a paged list of withdrawal records for the id passed in the "tid" intent extra, with
 * pull-to-refresh and load-more. The current page lives in a field here. Each request goes to
 * TeamModel.getTeamWithdrawList, and one LiveData observer handles every response. It ends both
 * refresh indicators, rolls the page back after a failed later page, and either replaces the
 * adapter's rows (page 1) or appends them. onRefresh resets the page to 1 and onLoadMore advances
 * it, and both reuse the same request call.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.WithdrawDetailAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityWithdrawDetailBinding;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.WithdrawDetailBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

/**
 * 功能：查看提现记录
 */
public class WithdrawDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ActivityWithdrawDetailBinding binding;

    private TeamModel teamModel;
    private WithdrawDetailAdapter adapter;

    /**
     * 1-based index of the last page requested, read and changed by the observer and both refresh
     * callbacks.
     */
    int page = 1;
    /**
     * Replaced by the "tid" extra in initDataAndEvent; getStringExtra gives null when that extra
     * is absent.
     */
    String tid = "";

    @Override
    protected int initLayoutRes() {
        // The layout is set through data binding here, so binding exists before initDataAndEvent
        // reads it; the method returns 0 instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_detail);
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

        adapter = new WithdrawDetailAdapter();
        // Shown by the adapter whenever it holds no rows, including after an empty page 1.
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无数据"));

        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);

        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        binding.refresh.setOnRefreshLoadMoreListener(this);
        tid = getIntent().getStringExtra("tid");
        // The first request goes out before the observer is registered; LiveData hands its latest
        // value to an observer once it becomes active, so that response is still handled.
        teamModel.getTeamWithdrawList(tid, page);
        teamModel.teamWithdrawList.observe(this, new Observer<BaseListResponse<WithdrawDetailBean>>() {
            @Override
            public void onChanged(BaseListResponse<WithdrawDetailBean> response) {
                // Both indicators are ended on every response because the observer cannot tell
                // whether a refresh or a load-more sent the request.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // Example: load-more moves page from 2 to 3; if page 3 fails, page drops back to
                // 2, so the next load-more asks for 3 again. Page 1 is never lowered, so page
                // stays at least 1.
                if (response.getCode() != 200 && page > 1) {
                    page--;
                }

                if (response.getCode() == 200) {
                    List<WithdrawDetailBean> data = response.getData();

                    // An empty first page clears the old rows, so a refresh that returns nothing
                    // leaves no stale data showing.
                    if (page == 1) {
                        adapter.setNewData(data);
                    } else {
                        // An empty later page leaves the list as it is and sets no no-more-data
                        // state, so load-more stays available.
                        if (!data.isEmpty()) {
                            adapter.addData(data);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the response arrives and is rolled back when the
        // request fails.
        ++page;
        teamModel.getTeamWithdrawList(tid, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Resetting to 1 before the request makes the observer take the replace branch for the
        // reply.
        teamModel.getTeamWithdrawList(tid, page);
    }
}
