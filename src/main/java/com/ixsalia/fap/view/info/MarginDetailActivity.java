/*
 * Lists margin transaction records from MarginViewModel in a RecyclerView, fetched once when the
 * screen is set up. Every response replaces the adapter's data: the returned list on code 200, and
 * nothing otherwise. Any failure therefore shows the empty view with the text "没有数据".
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MarginDetailAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.MarginDetailBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.MarginViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;
import com.ixsalia.fap.weight.TitleBar;

/**
 * 保证金明细
 */
public class MarginDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1, R.drawable.shape_divider, 20, 20);
        itemDecoration.setLastLine(true);
        rv.addItemDecoration(itemDecoration);
        final MarginDetailAdapter marginDetailAdapter = new MarginDetailAdapter(R.layout.item_margin_detail, null);
        // The empty view appears whenever the adapter has no data, including before the response
        // arrives.
        marginDetailAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "没有数据"));
        rv.setAdapter(marginDetailAdapter);

        // This instance belongs to this activity and is separate from the one MarginActivity
        // holds, because each activity has its own ViewModel store.
        MarginViewModel marginViewModel = ViewModelProviders.of(MarginDetailActivity.this).get(MarginViewModel.class);
        marginViewModel.marginDetailLiveData.observe(this, new Observer<BaseListResponse<MarginDetailBean>>() {
            @Override
            public void onChanged(BaseListResponse<MarginDetailBean> response) {
                // Code 400 and every other non-200 code are handled the same way, by clearing the
                // list.
                if (response.getCode() == 200) {
                    marginDetailAdapter.setNewData(response.getData());
                } else if (response.getCode() == 400) {
                    marginDetailAdapter.setNewData(null);
                } else {
                    marginDetailAdapter.setNewData(null);
                }

            }
        });
        // This is the only request, so the list is loaded once and only reloads when the activity
        // is set up again.
        marginViewModel.getMarginDetail();
    }


    @Override
    protected int initLayoutRes() {
        return R.layout.activity_margin_detail;
    }
}
