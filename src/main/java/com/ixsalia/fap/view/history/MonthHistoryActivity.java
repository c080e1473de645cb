/*
 * Shows the monthly history list fetched through HistoryOrderViewModel. The first request runs at
 * the end of setup, and each pull-down repeats it. Two LiveData streams drive the screen. Page
 * state stops the refresh spinner on any state but loading. The list response either replaces
 * every adapter row on code 200 or shows the server message as a toast. Both observers are tied to
 * this activity's lifecycle, so they only receive updates while it is active.
 */
package com.ixsalia.fap.view.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MonthHistoryAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityMonthHistoryBinding;
import com.ixsalia.fap.model.api.PageState;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MonthHistoryBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.HistoryOrderViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;

import java.util.List;

/**
 * 月历史交账单: one row of order counts per month (info.monthlystatistics), refreshed by pulling down.
 */
public class MonthHistoryActivity extends BaseActivity {

    private ActivityMonthHistoryBinding binding;

    @Override
    protected int initLayoutRes() {
        // The layout comes from the generated binding and is set here directly. initDataAndEvent
        // uses binding throughout, so binding must be assigned first.
        binding = ActivityMonthHistoryBinding.inflate(LayoutInflater.from(this));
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
        MonthHistoryAdapter adapter = new MonthHistoryAdapter();
        // The adapter shows this view when it has no rows, including after a 200 with an empty
        // list.
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无数据"));
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrder.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_divider));
        binding.rvOrder.setAdapter(adapter);

        // ViewModelProviders scopes the model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        HistoryOrderViewModel historyOrderViewModel = ViewModelProviders.of(this).get(HistoryOrderViewModel.class);
        historyOrderViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                // Any state other than loading stops the spinner, including errors where no list
                // response ever arrives.
                if (!PageState.PAGE_LOADING.equals(pageState)) {
                    binding.refresh.finishRefresh();
                }
            }
        });
        historyOrderViewModel.monthHistoryLiveData.observe(this, new Observer<BaseResponse<List<MonthHistoryBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<MonthHistoryBean>> response) {
                // Stopped here as well, so a response ends the refresh whichever order the two
                // streams arrive in.
                binding.refresh.finishRefresh();
                if (response.getCode() == 200) {
                    // setNewData replaces the rows instead of appending, so each refresh shows
                    // only the latest months.
                    adapter.setNewData(response.getData());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull-down sends a new request for the whole list; nothing is paged.
                historyOrderViewModel.getMonthHistory();
            }
        });
        // The first load. Later loads come only from pulling down.
        historyOrderViewModel.getMonthHistory();
    }
}
