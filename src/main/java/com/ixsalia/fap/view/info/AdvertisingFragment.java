/*
 * Lists notices of type 2 from NoticeViewModel in a paged list with pull-to-refresh and load-more.
 * Each successful response replaces the rows on page 1 or appends them, and canLoadMore ends
 * whichever spinner was running, marking no more data on the last page. Tapping a row opens
 * NoticeDetailActivity with that row's notice_id, and a NoticeReadEvent from EventBus reloads the
 * list through getNoticeList.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AdvertisingAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.NoticeBean;
import com.ixsalia.fap.model.event.NoticeReadEvent;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.NoticeViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;

public class AdvertisingFragment extends BaseFragment {

    private NoticeViewModel noticeViewModel;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected void initDataFromService() {

    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(requireContext(), 1, R.drawable.shape_divider,15,15));
        AdvertisingAdapter noticeAdapter=new AdvertisingAdapter();
        noticeAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(),"暂无广告"));
        rv.setAdapter(noticeAdapter);

        noticeViewModel=ViewModelProviders.of(this).get(NoticeViewModel.class);
        // The type is set before any request is made here, so every load from this view model uses
        // it.
        noticeViewModel.type=2;
        noticeViewModel.noticeLiveData.observe(this, new Observer<BaseResponse<NoticeBean>>() {
            @Override
            public void onChanged(BaseResponse<NoticeBean> noticeBeanBaseResponse) {
                NoticeBean data=noticeBeanBaseResponse.getData();
                // The page number is read only after the response code is checked. The view
                // model takes its page position from the server.
                if(noticeBeanBaseResponse.getCode()==200){
                    noticeViewModel.page=data.getCurrent_page();
                    // Page 1 replaces the rows, covering both the first load and a refresh; any
                    // later page is appended.
                    if(data.getCurrent_page()==1){
                        noticeAdapter.setNewData(data.getData());
                    }else {
                        noticeAdapter.addData(data.getData());
                    }
                    canLoadMore(data);
                }else {
                ToastUtils.showShort(noticeBeanBaseResponse.getMessage());
                // The refresh or load-more spinner stops on error too.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // The page is stepped back by one after a failed response, never below 1.
                if (noticeViewModel.page > 1) noticeViewModel.page--;
                }
            }
        });
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Only the notice_id is passed to the detail screen.
                bundle.putString("notice_id",noticeAdapter.getData().get(position).getNotice_id());
                ActivityUtils.startActivity(bundle,NoticeDetailActivity.class);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                noticeViewModel.getMoreNoticeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                noticeViewModel.getNoticeList();
            }
        });
        noticeViewModel.getNoticeList();
    }

    /**
     * Page 1 ends the refresh and later pages end the load-more; when current_page equals
     * last_page the no-more-data variant is used, e.g. page 1 of 1 stops refreshing with no more
     * data, while page 3 of 5 just ends the load-more.
     */
    private void canLoadMore(NoticeBean data){
        if(data.getCurrent_page()==1){
            if(data.getCurrent_page()==data.getLast_page()){
                refresh.finishRefreshWithNoMoreData();
            }else {
                refresh.finishRefresh();
            }
        }else {
            if(data.getCurrent_page()==data.getLast_page()){
                refresh.finishLoadMoreWithNoMoreData();
            }else {
                refresh.finishLoadMore();
            }
        }
    }

    @Subscribe
    public void read(NoticeReadEvent noticeReadEvent){
        noticeViewModel.getNoticeList();
    }

    @Override
    protected int initLayout() {
        // The fragment_notice layout must hold the rv and refresh views that the binding looks up.
        return R.layout.fragment_notice;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
