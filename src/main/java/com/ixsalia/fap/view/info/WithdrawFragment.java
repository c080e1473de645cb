/*
 * Lists withdrawals with pull-to-refresh and paging, keeping the page counter in
 * AccountDetailViewModel.pageWithdraw rather than in the fragment. initDataAndEvent builds the
 * list, the observer and the refresh listener. initDataFromService starts the first load with
 * getWithdraw, and load-more calls getMoreWithdraw. The observer handles every reply: code 200
 * replaces or appends rows, code 400 counts as a page with no rows, and any other code shows the
 * message and lowers the page. setNoMore then picks the refresh-layout call that ends the gesture.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.WithdrawAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.WithdrawListBean;
import com.ixsalia.fap.viewmodel.AccountDetailViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;

public class WithdrawFragment extends BaseFragment {

    /**
     * Filled by WithdrawFragment_ViewBinding from the view ids, so these fields stay non-private.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private AccountDetailViewModel accountDetailViewModel;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static WithdrawFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        // The fragment_income layout is reused and must hold views with ids rv and refresh.
        return R.layout.fragment_income;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_16));

        WithdrawAdapter withdrawAdapter = new WithdrawAdapter(R.layout.item_withdraw, null);
        // The loading view acts as the empty view until the first reply; the observer then swaps
        // in the empty layout.
        withdrawAdapter.setEmptyView(setLoading());

        rv.setAdapter(withdrawAdapter);

        // initDataFromService dereferences this field, so it must be assigned before that method
        // runs.
        accountDetailViewModel = ViewModelProviders.of(this).get(AccountDetailViewModel.class);
        accountDetailViewModel.withdrawLiveData.observe(this, new Observer<BaseResponse<WithdrawListBean>>() {
            @Override
            public void onChanged(BaseResponse<WithdrawListBean> response) {
                // From the first reply on, an empty list shows the empty layout instead of the
                // loading one.
                withdrawAdapter.setEmptyView(setEmpty());
                if (response.getCode() == 200) {
                    WithdrawListBean data = response.getData();
                    if (accountDetailViewModel.pageWithdraw == 1) {
                        withdrawAdapter.setNewData(data != null ? data.getOrderDetail() : null);
                    } else if (data != null) {
                        withdrawAdapter.addData(data.getOrderDetail());
                    }

                    // Passes the page, the number of rows received and the server's count, which
                    // is 10 when data is null. Example: page 1 with count 10 and 4 rows gives 10 >
                    // 4, so paging is marked as finished.
                    setNoMore(accountDetailViewModel.pageWithdraw, data != null && data.getOrderDetail() != null ? data.getOrderDetail().size() : 0,
                            response.getData() != null ? response.getData().getCount() : 10);
                } else if (response.getCode() == 400) {
                    if (accountDetailViewModel.pageWithdraw == 1) {
                        withdrawAdapter.setNewData(null);
                    }
                    setNoMore(accountDetailViewModel.pageWithdraw, 0, response.getData() != null ? response.getData().getCount() : 10);
                } else {
                    ToastUtils.showShort(response.getMessage());
                    refresh.finishRefresh(false);
                    refresh.finishLoadMore(false);
                    // Only a failed later page lowers pageWithdraw by one; page 1 is never
                    // lowered.
                    if (accountDetailViewModel.pageWithdraw > 1) accountDetailViewModel.pageWithdraw--;
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                accountDetailViewModel.getMoreWithdraw();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                accountDetailViewModel.getWithdraw();
            }
        });
    }


    @Override
    protected void initDataFromService() {
        accountDetailViewModel.getWithdraw();
    }

    private View setLoading() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
    }

    private View setEmpty() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
    }

    /**
     * Treats a page as the last when fewer rows arrived than initDataSize. On page 1, state None
     * means no refresh gesture is running (for example the first load), so only the no-more-data
     * flag is set; otherwise the refresh ends with that flag. Example: page 2 with count 10 and 10
     * rows gives 10 > 10 false, so finishLoadMore runs and loading can go on.
     */
    private void setNoMore(int page, int moreDataSize, int initDataSize) {
        if (page == 1) {
            if (initDataSize > moreDataSize) {
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (initDataSize > moreDataSize) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }
}
