/*
 * Shows the history of cancelled orders, with an order-count and income header, and pages through
 * it using pull-to-refresh and load-more. The refresh layout's listeners ask the activity-scoped
 * HistoryOrderViewModel for data. Each cancelLiveData response fills the header, then either
 * replaces or appends the adapter rows depending on pageCancel. setNoMore then closes the refresh
 * or load-more state. onResume starts the first refresh only while the view model's cancelInit
 * flag is still false.
 */
package com.ixsalia.fap.view.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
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
import com.ixsalia.fap.adapter.HistoryOrderAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HistoryOrderBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.HistoryOrderViewModel;

/**
 * 撤销订单
 */

public class HistoryCancelFragment extends BaseFragment {

    /**
     * Obtained with the host activity as scope, so its cancelInit flag and pageCancel counter
     * outlive this fragment's view and are shared with anything else using the same activity's
     * view model.
     */
    private HistoryOrderViewModel historyOrderViewModel;
    @BindView(R.id.tv_income_amount)
    TextView tvIncomeAmount;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.group_income)
    Group groupIncome;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    @Override
    protected int initLayout() {
        return R.layout.fragment_history_order;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; data arrives only through the cancelLiveData observer
        // below, and until then the empty view is shown.
        final HistoryOrderAdapter historyOrderAdapter = new HistoryOrderAdapter(R.layout.item_history_order, null);
        historyOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(),"没有数据"));
        rv.setAdapter(historyOrderAdapter);

        historyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The detail screen receives only the order id, under the key "order_id", read
                // from the adapter's current data at the clicked position.
                bundle.putString("order_id",historyOrderAdapter.getData().get(position).getOrder_id());
                ActivityUtils.startActivity(bundle,HistoryOrderDetailActivity.class);
            }
        });

        historyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryOrderBean.OrderBean orderBean = historyOrderAdapter.getData().get(position);
                // Only the picture child view is handled; any other child id the adapter registers
                // falls through with no action.
                switch (view.getId()) {
                    case R.id.iv_pic:
                        Bundle bundle = new Bundle();
                        bundle.putString("photo", orderBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                        break;
                }
            }
        });

        historyOrderViewModel = ViewModelProviders.of(mActivity).get(HistoryOrderViewModel.class);
        // The fragment is the lifecycle owner, so LiveData stops delivering to this observer once
        // the fragment is destroyed.
        historyOrderViewModel.cancelLiveData.observe(this, new Observer<BaseResponse<HistoryOrderBean>>() {
            @Override
            public void onChanged(BaseResponse<HistoryOrderBean> historyOrderBeanBaseResponse) {
                if (historyOrderBeanBaseResponse.getCode()==200){
                    // Marking the first successful load stops onResume from auto-refreshing again
                    // when the fragment resumes.
                    historyOrderViewModel.cancelInit=true;
                    HistoryOrderBean historyOrderBean = historyOrderBeanBaseResponse.getData();
                    tvOrderNum.setText(historyOrderBean.getCount_order() + "单");
                    tvIncomeAmount.setText(String.format(getString(R.string.format_income), historyOrderBean.getCount_money()));
                    // Page 1 means a fresh refresh, so the rows are replaced; any later page is
                    // appended to the rows already shown.
                    if (historyOrderViewModel.pageCancel == 1) {
                        historyOrderAdapter.setNewData(historyOrderBean.getOrder());
                    } else {
                        historyOrderAdapter.addData(historyOrderBean.getOrder());
                    }
                    // On a failed response the refresh or load-more is finished as unsuccessful
                    // in the branch below.
                    setNoMore(historyOrderViewModel.pageCancel, historyOrderBean.getCount());
                }else {
                    ToastUtils.showShort(historyOrderBeanBaseResponse.getMessage());
                    refresh.finishRefresh(false);
                    refresh.finishLoadMore(false);
                }
            }
        });

        // Both gestures go through the view model, and their results come back only via
        // cancelLiveData, whose observer ends the layout's refresh or load-more animation.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                historyOrderViewModel.getMoreCancelHistory();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                historyOrderViewModel.getCancelHistory();
            }
        });

    }

    /**
     * The arguments bundle is empty; nothing in this fragment reads arguments.
     */
    public static HistoryCancelFragment newInstance() {
        Bundle args = new Bundle();
        HistoryCancelFragment fragment = new HistoryCancelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing; loading here goes through autoRefresh in onResume and the refresh listeners
     * instead.
     */
    @Override
    protected void initDataFromService() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on historyOrderViewModel having been assigned in initDataAndEvent; autoRefresh
        // then triggers onRefresh, which requests the first page.
        if (!historyOrderViewModel.cancelInit) {
            refresh.autoRefresh();
        }
    }

    /**
     * Decides from the page just loaded and the response's count whether more pages remain. On
     * page 1, a count of 1 or less means there is no more data: if the layout is idle, only the
     * no-more flag is set, otherwise the refresh ends with no more data; with a count of 3, the
     * refresh just finishes. On later pages, page 3 with count 3 ends load-more normally, while
     * page 4 with count 3 ends it with no more data.
     */
    private void setNoMore(int page, int count) {
        if (page == 1) {
            if (page >= count) {
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (page > count) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }

}
