/*
 * Shows a paged list of income records in a RecyclerView wrapped in a SmartRefreshLayout, with
 * data supplied by AccountDetailViewModel. The first load and pull-to-refresh call getIncome, and
 * load-more calls getMoreIncome. Every response comes back through incomeLiveData, where the view
 * model's pageIncome counter decides whether the list is replaced or appended to, and setNoMore
 * then ends the pending refresh or load-more. The view model field is assigned in
 * initDataAndEvent, so initDataFromService depends on that method having run first.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ixsalia.fap.adapter.IncomeAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.IncomeListBean;
import com.ixsalia.fap.viewmodel.AccountDetailViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;

/**
 * 收益明细
 */
public class IncomeFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Shared with the observer and listeners: its pageIncome counter picks between replacing and
     * appending, and picks which finish call ends the request.
     */
    private AccountDetailViewModel accountDetailViewModel;

    @Override
    protected int initLayout() {
        return R.layout.fragment_income;
    }

    /**
     * The argument Bundle is empty, and this class reads no arguments.
     */
    public static IncomeFragment newInstance() {
        Bundle args = new Bundle();
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_16));
        final IncomeAdapter incomeAdapter = new IncomeAdapter(R.layout.item_income, null);
        // The loading layout stands as the empty view until the first response replaces it.
        incomeAdapter.setEmptyView(setLoading());
        rv.setAdapter(incomeAdapter);
        // Scoped to this fragment, so the instance and its page counter outlive a configuration
        // change of the fragment.
        accountDetailViewModel = ViewModelProviders.of(IncomeFragment.this).get(AccountDetailViewModel.class);
        accountDetailViewModel.incomeLiveData.observe(IncomeFragment.this, new Observer<BaseResponse<IncomeListBean>>() {
            @Override
            public void onChanged(BaseResponse<IncomeListBean> response) {
                // Swapped on every response, whatever its code, so an empty list afterwards shows
                // the empty layout instead of the loading one.
                incomeAdapter.setEmptyView(setEmpty());
                if (response.getCode() == 200) {
                    IncomeListBean incomeListBean = response.getData();
                    // Page 1 is a first load or a refresh, so the list is replaced and a null bean
                    // clears it. On later pages a null bean adds nothing.
                    if (accountDetailViewModel.pageIncome == 1) {
                        incomeAdapter.setNewData(incomeListBean != null ? incomeListBean.getData() : null);
                    } else if (incomeListBean != null) {
                        incomeAdapter.addData(incomeListBean.getData());
                    }

                    // Example: page 1 with count 3 keeps load-more open, while page 3 with count 3
                    // ends paging.
                    setNoMore(accountDetailViewModel.pageIncome,
                            incomeListBean != null && incomeListBean.getData() !=null ? incomeListBean.getData().size() : 0,
                            response.getData() !=null ? response.getData().getCount() : 0);
                } else if (response.getCode() == 400) {
                    // Code 400 is handled as no records. Page 1 is cleared, rows from earlier
                    // pages stay, and paging is still closed through setNoMore.
                    if (accountDetailViewModel.pageIncome == 1) {
                        incomeAdapter.setNewData(null);
                    }

                    setNoMore(accountDetailViewModel.pageIncome,
                            0,
                            response.getData() !=null ? response.getData().getCount() : 0);
                } else {
                    // Other codes show a toast and end the pending refresh or load-more as
                    // failed.
                    ToastUtils.showShort(response.getMessage());
                    if (accountDetailViewModel.pageIncome == 1) {
                        refresh.finishRefresh(false);
                    } else {
                        refresh.finishLoadMore(false);
                        // After a failed load-more the counter steps back one page number, so the
                        // next attempt uses the value it had before.
                        accountDetailViewModel.pageIncome--;
                    }
                }
            }
        });
        // Both gestures only start a request, and their results arrive through the observer above.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                accountDetailViewModel.getMoreIncome();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                accountDetailViewModel.getIncome();
            }
        });
    }

    @Override
    protected void initDataFromService() {
        // The initial load uses the same call as pull-to-refresh, so it runs with pageIncome
        // treated as page 1 by the observer.
        accountDetailViewModel.getIncome();
    }

    private View setLoading() {
        // A fresh view is inflated on each call and is not attached to any parent here.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
    }

    private View setEmpty() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
    }

    /**
     *设定无更多数据
     * @param page 页码
     * @param data 本页返回的条数
     * @param count 接口返回的count
     */
    private void setNoMore(int page, int data, int count) {
        // Page 1 finishes a refresh and later pages finish a load-more. Once page is at least
        // count, no more data is flagged. Example: page 2 with count 5 calls finishLoadMore, and
        // page 5 with count 5 calls finishLoadMoreWithNoMoreData.
        if (page == 1) {
            if (page >= count) {
                // When no refresh is running there is nothing to finish, so only the no-more flag
                // is set.
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (page >= count) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }

}
