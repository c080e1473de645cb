/*
 * Lists sampling records from an activity-scoped SystemSamplingViewModel, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. initDataAndEvent builds the adapter, observes systemLiveData
 * and routes both gestures to getSamplingAll. Each observed response replaces or appends adapter
 * data according to the ViewModel's pageAll, and setNoMore then settles the indicator. The
 * ViewModel's allInit flag marks that a success has arrived, and onResume auto-refreshes only
 * while it is false. Tapping a row opens SendSamplingStatusActivity with that record's fields.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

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
import com.ixsalia.fap.adapter.SamplingAllAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SystemSamplingBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.SystemSamplingViewModel;

import java.util.List;

public class SendSamplingAllFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Taken from the host activity's ViewModel store, so its page counter and init flag outlive
     * this fragment's view. onResume dereferences it, so initDataAndEvent must already have run.
     */
    private SystemSamplingViewModel systemSamplingViewModel;


    public static SendSamplingAllFragment newInstance() {
        Bundle bundle = new Bundle();
        SendSamplingAllFragment fragment = new SendSamplingAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_sampling_all;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Null data starts the adapter empty, so the empty view set next shows until a successful
        // response fills it.
        SamplingAllAdapter samplingAllAdapter = new SamplingAllAdapter(R.layout.item_sampling, null);
        samplingAllAdapter.setEmptyView(RecyclerViewUtils.getEmptyView2(requireContext(), "暂无抽检信息", R.mipmap.sampling_empty_new));
        rv.setAdapter(samplingAllAdapter);
        samplingAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                Bundle bundle=new Bundle();
                // Values come from the adapter's current list at the tapped position, so they
                // reflect the last response applied.
                bundle.putString("status",samplingAllAdapter.getData().get(position).getStatus());//抽检状态
                bundle.putString("start_time",samplingAllAdapter.getData().get(position).getStart_time());//开始时间
                bundle.putString("complete_time",samplingAllAdapter.getData().get(position).getComplete_time());//完成时间
                bundle.putString("examine_time",samplingAllAdapter.getData().get(position).getExamine_time());//审核时间
                bundle.putString("check_img",samplingAllAdapter.getData().get(position).getCheck_img());//审核后图片
                bundle.putString("check_remaining_time",samplingAllAdapter.getData().get(position).getCheck_remaining_time());//剩余时间
                bundle.putString("check_refuse_info",samplingAllAdapter.getData().get(position).getCheck_refuse_info());//拒绝信息
                bundle.putString("check_limit_days",samplingAllAdapter.getData().get(position).getCheck_limit_days());//提交后多少天审核
                ActivityUtils.startActivity(bundle, SendSamplingStatusActivity.class);
            }
        });


        // 监听系统列表获取接口
        systemSamplingViewModel = ViewModelProviders.of(mActivity).get(SystemSamplingViewModel.class);

        systemSamplingViewModel.systemLiveData.observe(this, new Observer<BaseResponse<List<SystemSamplingBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<SystemSamplingBean>> listBaseResponse) {

                // Only code 200 counts as success. Otherwise the server message is shown and both
                // refresh and load-more animations are stopped, so neither stays spinning.
                if (listBaseResponse.getCode() == 200) {

                    // Set on any success, even an empty list, so onResume stops auto-refreshing
                    // from then on.
                    systemSamplingViewModel.allInit = true;

                    // Page 1 replaces the list and any other value appends; pageAll is read as it
                    // stands when the response arrives.
                    if (systemSamplingViewModel.pageAll == 1) {
                        samplingAllAdapter.setNewData(listBaseResponse.getData());
                    } else {
                        samplingAllAdapter.addData(listBaseResponse.getData());
                    }
                    setNoMore(systemSamplingViewModel.pageAll, 1);
                    samplingAllAdapter.setNewData(listBaseResponse.getData());


                } else {
                    ToastUtils.showShort(listBaseResponse.getMessage());
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }
        });


        // Both gestures make the same call. Which page is fetched is up to the ViewModel, and the
        // observer ends the indicator afterwards.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                systemSamplingViewModel.getSamplingAll();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                systemSamplingViewModel.getSamplingAll();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!systemSamplingViewModel.allInit) {
            refresh.autoRefresh();
        }
    }

    /**
     * Settles the refresh layout after a success. With lastPage 1, as the observer passes, page 1
     * meets page >= lastPage and marks no more data. Page 2 meets page > lastPage and ends
     * load-more with no more data.
     */
    private void setNoMore(int page, int lastPage) {
        //首页
        if (page == 1) {
            //如果本身只有一页数据
            if (page >= lastPage) {
                // With no refresh animation running there is nothing to finish, so only the
                // no-more-data flag is set.
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (page > lastPage) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }


    @Override
    protected void initDataFromService() {

    }


}
