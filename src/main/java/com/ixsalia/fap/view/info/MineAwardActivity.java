/*
 * Lists reward entries with a success count and a total amount. Data comes from ShareViewModel:
 * getReadShareList(0) is called once at the end of setup, after both observers are attached.
 * Page-status updates go to showPageState. A code-200 reply replaces the adapter's list and fills
 * both summary fields. Any other code shows the server message as a toast.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.adapter.AwardAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityMineAwardBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ShareReadListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.ShareViewModel;

public class MineAwardActivity extends BaseActivity {

    /**
     * The view binding is assigned in initLayoutRes, and initDataAndEvent reads it afterwards.
     */
    private ActivityMineAwardBinding binding;
    private ShareViewModel shareViewModel;

    private AwardAdapter mAwardAdapter;

    @Override
    protected int initLayoutRes() {
        // The layout is inflated through view binding and set as the content view here, and 0 is
        // returned instead of a layout id.
        binding = ActivityMineAwardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        mAwardAdapter = new AwardAdapter();
        // This view is shown while the list is empty, both before the reply arrives and when the
        // reply has no entries.
        View emptyView =  RecyclerViewUtils.getEmptyView(this, "暂无数据");
        mAwardAdapter.setEmptyView(emptyView);

        binding.rvInvite.setAdapter(mAwardAdapter);

        shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        shareViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageStatus) {
                showPageState(pageStatus);
            }
        });
        shareViewModel.shareReadListLiveData.observe(this, new Observer<BaseResponse<ShareReadListBean>>() {
            @Override
            public void onChanged(BaseResponse<ShareReadListBean> listBeanBaseResponse) {
                if (listBeanBaseResponse.getCode() == 200) {
                    // setNewData replaces the whole list. Nothing here loads further pages.
                    mAwardAdapter.setNewData(listBeanBaseResponse.getData().getData());
                    // share_total goes through String.valueOf before display. total_amount on the
                    // next line is passed to setText as returned.
                    binding.tvSuccess.setText(String.valueOf(listBeanBaseResponse.getData().getShare_total()));
                    binding.tvInvite.setText(listBeanBaseResponse.getData().getTotal_amount());
                } else {
                    ToastUtils.showShort(listBeanBaseResponse.getMessage());
                }
            }
        });
        shareViewModel.getReadShareList(0);
    }
}
