/*
 * Lists policies fetched through TeamModel with a fixed bill type. The list loads once on creation
 * and again on each pull-down. Page-state updates stop the refresh spinner when not loading. A
 * list response also stops it. With code 200 and data present, the response replaces the adapter
 * rows with the inner list; otherwise the server message is shown as a toast.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.BanDanAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityBaodanBinding;
import com.ixsalia.fap.model.api.PageState;
import com.ixsalia.fap.model.bean.BaoDanBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;

/**
 * 平安保险: the rider's insurance policies (insurancebill.insurelist), code and time per row,
 * refreshed by pulling down.
 */
public class BaoDanActivity extends BaseActivity {

    /**
     * The bill type sent with the list request: the 平安 policies this screen is named for.
     */
    private static final int BILL_TYPE = 1;

    private ActivityBaodanBinding binding;

    @Override
    protected int initLayoutRes() {
        // DataBindingUtil sets the content view and returns the binding. setView makes this
        // activity available to the layout's expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baodan);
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
        BanDanAdapter adapter = new BanDanAdapter();
        // Shown instead of rows whenever the adapter list is empty.
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无保单"));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        TeamModel teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        teamModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                if (!PageState.PAGE_LOADING.equals(pageState)) {
                    // refresh1 is the layout's refresh view. Finishing it on any state but loading
                    // also covers requests that fail before a response.
                    binding.refresh1.finishRefresh();
                }
            }
        });
        teamModel.baoDanList.observe(this, new Observer<BaseResponse<BaoDanBean>>() {
            @Override
            public void onChanged(BaseResponse<BaoDanBean> response) {
                binding.refresh1.finishRefresh();
                // Data is checked for null because the rows come from its getList. A 200 without
                // data goes to the toast branch.
                if (response.getCode() == 200 && response.getData() != null) {
                    adapter.setNewData(response.getData().getList());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        binding.refresh1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Uses the same bill type as the first load, so a refresh reloads the same list.
                teamModel.getBaoDanList(BILL_TYPE);
            }
        });
        teamModel.getBaoDanList(BILL_TYPE);
    }
}
