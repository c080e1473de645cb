/*
 * Lists the user's invites from ShareViewModel.getShareList. The "type" extra from the launching
 * intent is passed as the argument, and 0 is used when the extra is absent. Both observers are
 * attached before the request is made. Page-status changes are forwarded to showPageState. A
 * code-200 reply replaces the invite list, and any other code shows the server message as a toast.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.adapter.InviteAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityMineInvateBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ShareListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.ShareViewModel;

public class MineInviteActivity extends BaseActivity {

    /**
     * The binding is assigned in initLayoutRes, which runs before initDataAndEvent uses it.
     */
    private ActivityMineInvateBinding binding;
    private ShareViewModel shareViewModel;

    private InviteAdapter mInviteAdapter;

    @Override
    protected int initLayoutRes() {
        // Inflates through view binding and sets the content view directly, then returns 0 instead
        // of a layout id.
        binding = ActivityMineInvateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setTitle("我的邀请");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mInviteAdapter = new InviteAdapter();
        // The empty view is shown whenever the adapter has no rows, including before the first
        // reply.
        View emptyView =  RecyclerViewUtils.getEmptyView(this, "暂无数据");
        mInviteAdapter.setEmptyView(emptyView);

        binding.rvInvite.setAdapter(mInviteAdapter);

        shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        shareViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageStatus) {
                showPageState(pageStatus);
            }
        });
        shareViewModel.shareListLiveData.observe(this, new Observer<BaseResponse<ShareListBean>>() {
            @Override
            public void onChanged(BaseResponse<ShareListBean> listBeanBaseResponse) {
                if (listBeanBaseResponse.getCode() == 200) {
                    // Each successful reply replaces the list as a whole. There is no paging.
                    mInviteAdapter.setNewData(listBeanBaseResponse.getData().getData());
                } else {
                    ToastUtils.showShort(listBeanBaseResponse.getMessage());
                }
            }
        });
        shareViewModel.getShareList(getIntent().getIntExtra("type", 0));

    }
}
