/*
 * Shows a paged list of appeals for one of two type filters, backed by AppealViewModel.
 * Pull-to-refresh calls getAppealList(true) and load-more calls getAppealList(false). The
 * listLiveData observer then replaces the adapter data when getPage() is 1, appends otherwise, and
 * closes the matching indicator. The two tabs switch appealViewModel.type and call autoRefresh to
 * reload. Tapping a row opens the order detail; a child click copies the order number.
 */
package com.ixsalia.fap.view.history;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AppealListAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityAppealListBinding;
import com.ixsalia.fap.model.bean.AppealListBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.AppealViewModel;

public class AppealListActivity extends BaseActivity {
    private ActivityAppealListBinding binding;

    @Override
    protected int initLayoutRes() {
        // The content view is set here directly, so 0 is returned rather than a layout id.
        binding = ActivityAppealListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppealListActivity.this.finish();
            }
        });
        AppealViewModel appealViewModel = ViewModelProviders.of(AppealListActivity.this).get(AppealViewModel.class);
        AppealListAdapter appealListAdapter = new AppealListAdapter();
        // The empty view's background is cleared so the page background shows behind the "no data"
        // text.
        View view = RecyclerViewUtils.getEmptyView(AppealListActivity.this, "没有数据");
        view.setBackground(null);
        appealListAdapter.setEmptyView(view);
        binding.rv.setAdapter(appealListAdapter);
        // 订单详情
        appealListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the merged result of all
                // loaded pages.
                AppealListBean.DataBean dataBean = appealListAdapter.getData().get(position);
                Bundle data = new Bundle();
                data.putString("order_id", dataBean.getOrder_id());
                ActivityUtils.startActivity(data, HistoryOrderDetailActivity.class);
            }
        });
        // 复制单号
        appealListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click the adapter reports copies that row's order number to the
                // clipboard.
                AppealListBean.DataBean dataBean = appealListAdapter.getData().get(position);
                ClipboardUtils.copyText(dataBean.getOrder_number());
                ToastUtils.showShort("已复制");
            }
        });
        appealViewModel.listLiveData.observe(AppealListActivity.this, new Observer<BaseResponse<AppealListBean>>() {
            @Override
            public void onChanged(BaseResponse<AppealListBean> appealListBeanBaseResponse) {
                if (appealListBeanBaseResponse.getCode() == 200) {
                    // Page 1 means a refresh, so the data is replaced; any later page is a
                    // load-more, so the data is appended.
                    if (appealViewModel.getPage() == 1) {
                        appealListAdapter.setNewData(appealListBeanBaseResponse.getData().getData());
                        // The current page is compared with the response count to decide whether
                        // more can load. Example: page 1 with count 3 ends the refresh normally;
                        // page 3 with count 3 ends with no more data.
                        if (appealViewModel.getPage() < appealListBeanBaseResponse.getData().getCount()) {
                            binding.refresh.finishRefresh();
                        } else {
                            binding.refresh.finishRefreshWithNoMoreData();
                        }
                    } else {
                        appealListAdapter.addData(appealListBeanBaseResponse.getData().getData());
                        if (appealViewModel.getPage() < appealListBeanBaseResponse.getData().getCount()) {
                            binding.refresh.finishLoadMore();
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // On a non-200 response, the refresh indicator is stopped and load-more is
                    // finished as having no more data, whichever of the two was running.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // Refresh passes true and load-more passes false; the observer above tells the two apart
        // by getPage().
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                appealViewModel.getAppealList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                appealViewModel.getAppealList(true);
            }
        });

        // The refresh listener is set before this call, so the first automatic refresh reaches
        // getAppealList.
        binding.refresh.autoRefresh();

        binding.tvOrderZl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab reacts only when leaving type 1, so tapping the already selected tab
                // does not refetch. type is set before autoRefresh so the reload runs under the
                // new filter.
                if (appealViewModel.type != 0) {
                    binding.tvOrderZl.setTextColor(AppealListActivity.this.getResources().getColor(R.color.color_tv));
                    binding.tvOrderZl.setBackgroundResource(R.drawable.stroke_orange_1);
                    binding.tvOrderError.setTextColor(AppealListActivity.this.getResources().getColor(R.color.color_666));
                    binding.tvOrderError.setBackgroundResource(R.drawable.stroke_db_1);
                    appealViewModel.type = 0;
                    binding.refresh.autoRefresh();
                }
            }
        });
        // 订单异常
        binding.tvOrderError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the other tab: it acts only while type is 0, swaps the two tab styles,
                // sets type to 1 and reloads from a refresh.
                if (appealViewModel.type == 0) {
                    binding.tvOrderError.setTextColor(AppealListActivity.this.getResources().getColor(R.color.color_tv));
                    binding.tvOrderError.setBackgroundResource(R.drawable.stroke_orange_1);
                    binding.tvOrderZl.setTextColor(AppealListActivity.this.getResources().getColor(R.color.color_666));
                    binding.tvOrderZl.setBackgroundResource(R.drawable.stroke_db_1);
                    appealViewModel.type = 1;
                    binding.refresh.autoRefresh();
                }
            }
        });
    }
}
