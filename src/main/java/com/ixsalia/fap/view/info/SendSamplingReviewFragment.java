/*
 * Lists sampling records fetched through the activity-scoped SystemSamplingViewModel with the
 * request value "2", using pull-to-refresh and load-more on a SmartRefreshLayout and a
 * review-specific row layout. Results arrive on systemReviewLiveData, where a non-empty success
 * replaces or appends adapter data according to pageReview and sets reviewInit. onResume
 * auto-refreshes while reviewInit is still false, so an empty or failed response leads to another
 * load on the next resume. Tapping a row opens SendSamplingStatusActivity with that record's
 * fields.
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
import com.ixsalia.fap.adapter.SamplingReviewAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SystemSamplingBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.SystemSamplingViewModel;

import java.util.List;

public class SendSamplingReviewFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Shared through the host activity, so pageReview and reviewInit persist across this
     * fragment's view. It is assigned in initDataAndEvent, which onResume relies on.
     */
    private SystemSamplingViewModel systemSamplingViewModel;


    public static SendSamplingReviewFragment newInstance() {
        Bundle bundle = new Bundle();
        SendSamplingReviewFragment fragment = new SendSamplingReviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_sampling_review;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data, so the empty view below is shown until a non-empty response
        // arrives.
        SamplingReviewAdapter samplingReviewAdapter = new SamplingReviewAdapter(R.layout.item_sampling_review, null);
        samplingReviewAdapter.setEmptyView(RecyclerViewUtils.getEmptyView2(requireContext(), "暂无抽检信息", R.mipmap.sampling_empty_new));

        rv.setAdapter(samplingReviewAdapter);

        samplingReviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle=new Bundle();
                // Each value is read from the adapter's list at the tapped position.
                bundle.putString("status",samplingReviewAdapter.getData().get(position).getStatus());//抽检状态
                bundle.putString("start_time",samplingReviewAdapter.getData().get(position).getStart_time());//开始时间
                bundle.putString("complete_time",samplingReviewAdapter.getData().get(position).getComplete_time());//完成时间
                bundle.putString("examine_time",samplingReviewAdapter.getData().get(position).getExamine_time());//审核时间
                bundle.putString("check_img",samplingReviewAdapter.getData().get(position).getCheck_img());//审核后图片
                bundle.putString("check_remaining_time",samplingReviewAdapter.getData().get(position).getCheck_remaining_time());//剩余时间
                bundle.putString("check_refuse_info",samplingReviewAdapter.getData().get(position).getCheck_refuse_info());//拒绝信息
                bundle.putString("check_limit_days",samplingReviewAdapter.getData().get(position).getCheck_limit_days());//提交后多少天审核
                ActivityUtils.startActivity(bundle, SendSamplingStatusActivity.class);
            }
        });

        // 监听系统列表获取接口
        systemSamplingViewModel = ViewModelProviders.of(mActivity).get(SystemSamplingViewModel.class);

        systemSamplingViewModel.systemReviewLiveData.observe(this, new Observer<BaseResponse<List<SystemSamplingBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<SystemSamplingBean>> listBaseResponse) {

                // Any code other than 200 shows the server message and ends only the refresh
                // animation.
                if (listBaseResponse.getCode() == 200) {

                    // A success with an empty list is handled like a failure: the message is
                    // toasted and the list is left as it was. reviewInit stays false, so the next
                    // resume refreshes again.
                    if (listBaseResponse.getData().size() != 0) {

                        systemSamplingViewModel.reviewInit=true;

                        // Page 1 replaces the list; any other pageReview value appends to it.
                        if (systemSamplingViewModel.pageReview == 1) {
                            samplingReviewAdapter.setNewData(listBaseResponse.getData());
                        } else {
                            samplingReviewAdapter.addData(listBaseResponse.getData());
                        }
                        // With lastPage fixed at 1, page 1 sets the no-more-data state and any
                        // later page ends load-more with no more data, so the footer reports no
                        // more data after each success.
                        setNoMore(systemSamplingViewModel.pageReview, 1);
                        samplingReviewAdapter.setNewData(listBaseResponse.getData());

                    } else {
                        ToastUtils.showShort(listBaseResponse.getMessage());
                        refresh.finishRefresh();

                    }


                } else {
                    ToastUtils.showShort(listBaseResponse.getMessage());
                    refresh.finishRefresh();
                }
            }
        });

        // Both gestures send the same "2" request and end their own indicator at once, before the
        // response is observed.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                systemSamplingViewModel.getSamplingReview("2");
                refresh.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                systemSamplingViewModel.getSamplingReview("2");
                refresh.finishRefresh();
            }
        });


    }

    /**
     * Chooses how to end the indicator. Example with lastPage 1: page 1 passes page >= lastPage
     * and takes the no-more-data branch. Page 3 passes page > lastPage and finishes load-more with
     * no more data.
     */
    private void setNoMore(int page, int lastPage) {
        //首页
        if (page == 1) {
            //如果本身只有一页数据
            if (page >= lastPage) {
                // If the refresh has already ended, as onRefresh ends it right after sending, only
                // the no-more-data flag is set. Otherwise the running refresh is finished together
                // with the flag.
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
    public void onResume() {
        super.onResume();
        // Auto-refresh repeats on each resume until a non-empty success has set reviewInit.
        if (!systemSamplingViewModel.reviewInit) {
            refresh.autoRefresh();
        }
    }


    /**
     * Empty; loading starts from the refresh gestures and onResume.
     */
    @Override
    protected void initDataFromService() {

    }





}
