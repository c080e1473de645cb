/*
 * Shows the paged list of submitted order feedback inside a pull-to-refresh layout. Refresh and
 * load-more only set FeedbackOrderViewModel.page and request that page. The single listLiveData
 * observer uses the reply's page and max_page to choose between replacing and appending adapter
 * data, and to decide whether more pages remain. autoRefresh at the end starts the first load.
 */
package com.ixsalia.fap.view.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.adapter.FeedbackListAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityFeedbackOrderListBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.FeedbackOrderBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.FeedbackOrderViewModel;

public class FeedbackOrderListActivity extends BaseActivity {
    private ActivityFeedbackOrderListBinding binding;

    @Override
    protected int initLayoutRes() {
        binding = ActivityFeedbackOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        return 0;
    }

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {

        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        FeedbackListAdapter adapter = new FeedbackListAdapter();
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(FeedbackOrderListActivity.this, "没有数据"));
        binding.rv.setAdapter(adapter);



        FeedbackOrderViewModel feedbackOrderViewModel = ViewModelProviders.of(this).get(FeedbackOrderViewModel.class);

        feedbackOrderViewModel.listLiveData.observe(this, new Observer<BaseResponse<FeedbackOrderBean>>() {
            @Override
            public void onChanged(BaseResponse<FeedbackOrderBean> feedbackOrderBeanBaseResponse) {
                if (feedbackOrderBeanBaseResponse.getCode() == 200) {
                    //当前页
                    int page = feedbackOrderBeanBaseResponse.getData().getPage();
                    //最大页
                    int maxPage = feedbackOrderBeanBaseResponse.getData().getMax_page();

                    // Page 1 answers a refresh: data is replaced, and load-more ends at once when
                    // maxPage is 0 or 1.
                    if (page == 1) {
                        if (maxPage <= 1) {
                            binding.refresh.finishRefreshWithNoMoreData();
                        } else {
                            binding.refresh.finishRefresh();
                        }

                        adapter.setNewData(feedbackOrderBeanBaseResponse.getData().getList());
                    } else {

                        // Later pages append. For example, with max_page 3, page 2 leaves
                        // load-more open and page 3 closes it.
                        if (maxPage <= page) {
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refresh.finishLoadMore();
                        }

                        adapter.addData(feedbackOrderBeanBaseResponse.getData().getList());
                    }
                } else {
                    // On any non-200 code both indicators stop and are marked as having no more
                    // data.
                    binding.refresh.finishRefreshWithNoMoreData();
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request, and the reply's own page field, not
                // this counter, picks replace or append above.
                feedbackOrderViewModel.page++;

                feedbackOrderViewModel.getFeedbackList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                feedbackOrderViewModel.page = 1;

                feedbackOrderViewModel.getFeedbackList();
            }
        });

        // Goes through the onRefresh listener set above, which loads page 1.
        binding.refresh.autoRefresh();
    }
}
