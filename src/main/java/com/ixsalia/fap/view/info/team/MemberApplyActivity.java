/*
 * Shows a paged list of member applications for the team whose id arrives in the "tid" extra, and
 * lets the user approve, reject or phone each applicant. Pull-to-refresh and load-more both call
 * TeamModel.getTeamApplyList with the shared page counter. The single teamApplyList observer reads
 * that counter to decide whether to replace or append rows. Approve and reject call
 * getTeamApplyAudit, and the teamApplyAudit observer toasts the reply and, on code 200, reloads
 * page 1 and closes the screen. The call button makes sure CALL_PHONE is granted before it opens a
 * dial confirmation dialog, explaining and requesting the permission first when it is missing.
 */
package com.ixsalia.fap.view.info.team;

import android.Manifest;
import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MemberApplyAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityMemeberApplyBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TeamApplyListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class MemberApplyActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ActivityMemeberApplyBinding binding;
    private TeamModel teamModel;
    private MemberApplyAdapter adapter;
    /**
     * The 1-based number of the last page requested. onLoadMore raises it before the reply
     * arrives, so the observer must lower it again when that page fails.
     */
    int page = 1;
    /**
     * Read from the intent once in initDataAndEvent and reused by every list reload and by both
     * pull gestures.
     */
    String tid = "";

    @Override
    protected int initLayoutRes() {
        // The content view is set through data binding here, so 0 is returned instead of a layout
        // id, and binding is ready before initDataAndEvent uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memeber_apply);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {
        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MemberApplyAdapter();
        // The empty view is attached before any data arrives, so its text shows whenever the
        // adapter holds no rows, including after a first page that comes back empty.
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView3(MemberApplyActivity.this, "暂无数据"));
        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);
        tid = getIntent().getStringExtra("tid");
        binding.refresh.setOnRefreshLoadMoreListener(this);
        showLoading();
        // The first page is requested before the observer below is attached. A LiveData observer
        // still receives the latest value once it starts observing, so the reply is handled either
        // way. The "2" argument is the same on every list request in this screen.
        teamModel.getTeamApplyList(tid, "2", page);
        teamModel.teamApplyList.observe(this, new Observer<BaseListResponse<TeamApplyListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamApplyListBean> teamApplyListBeanBaseListResponse) {
                // Both indicators are stopped on every reply, success or failure, because this one
                // observer serves both refresh and load-more and cannot tell which one triggered
                // it.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                hideLoading();
                // Example: while on page 3, a load-more sets page to 4; if that reply is not 200,
                // page drops back to 3, so the next load-more asks for page 4 again. A failed page
                // 1 keeps page at 1 and leaves the current rows untouched.
                if (teamApplyListBeanBaseListResponse.getCode() != 200 && page > 1) {
                    page--;
                }
                if (teamApplyListBeanBaseListResponse.getCode() == 200) {
                    List<TeamApplyListBean> list = teamApplyListBeanBaseListResponse.getData();
                    if (page == 1) {
                        // An empty first page clears the old rows, so a refresh that returns
                        // nothing shows the empty state.
                        adapter.setNewData(list);
                    } else {
                        // An empty later page appends nothing, but page keeps its raised value.
                        if (!list.isEmpty()) adapter.addData(list);
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter hides the field, so the field is reached
                // through MemberApplyActivity.this. The bean fetched here is captured by every
                // nested dialog and permission callback below.
                TeamApplyListBean bean = (TeamApplyListBean) MemberApplyActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    // Approve and reject differ only in the status string, "2" for tvAgree and "3"
                    // for tvClose. The loading indicator shown here stays up until the
                    // teamApplyAudit observer hides it.
                    case R.id.tvAgree:
                        showLoading();
                        teamModel.getTeamApplyAudit(bean.getApply_id(), bean.getDispatch_id(), "2");
                        break;
                    case R.id.tvClose:
                        showLoading();
                        teamModel.getTeamApplyAudit(bean.getApply_id(), bean.getDispatch_id(), "3");
                        break;
                    case R.id.tvTel:
                        // With CALL_PHONE already granted, the dial confirmation opens at once.
                        // Otherwise an explanatory dialog is shown first, and the permission is
                        // requested only after the user presses confirm there.
                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                            DialogUtils.getCustomDialog(MemberApplyActivity.this, "", bean.getMobile(), "呼叫", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dialing has its own check on "PHONE" as passed to
                                    // PermissionUtils. If that check fails, it is requested, and
                                    // the number is dialed only when granted; a denial leaves the
                                    // dialog without doing anything.
                                    if (PermissionUtils.isGranted("PHONE")) {
                                        PhoneUtils.dial(bean.getMobile());
                                    } else {
                                        PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                PhoneUtils.dial(bean.getMobile());
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                            }
                                        }).request();
                                    }
                                }
                            }).show();

                        } else {
                            // Explanatory dialog built on dialog_custom_new, centered over a
                            // dimmed background, with a zoom-and-fade animation in both
                            // directions.
                            AnyLayer.dialog(MemberApplyActivity.this).setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)//设置弹窗内容
                                    .setGravity(Gravity.CENTER)
                                    //设置动画
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }

                                    })
                                    //点击界面效果
                                    .addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View v) {
                                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                DialogUtils.getCustomDialog(MemberApplyActivity.this, "", bean.getMobile(), "呼叫", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (PermissionUtils.isGranted("PHONE")) {
                                                            PhoneUtils.dial(bean.getMobile());
                                                        } else {
                                                            PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    PhoneUtils.dial(bean.getMobile());
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                        }
                                                    }
                                                }).show();
                                            } else {
                                                // Only a grant leads to the same dial confirmation
                                                // dialog as in the other branches; a denial shows a
                                                // toast pointing the user to system settings.
                                                PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        DialogUtils.getCustomDialog(MemberApplyActivity.this, "", bean.getMobile(), "呼叫", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (PermissionUtils.isGranted("PHONE")) {
                                                                    PhoneUtils.dial(bean.getMobile());
                                                                } else {
                                                                    PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(List<String> permissionsGranted) {
                                                                            PhoneUtils.dial(bean.getMobile());
                                                                        }

                                                                        @Override
                                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                        }
                                                                    }).request();
                                                                }
                                                            }
                                                        }).show();
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                                    }
                                                }).request();
                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {//设置弹窗数据
                                        @Override
                                        public void bindData(Layer layer) {
                                            // The title and message views are looked up by id in
                                            // dialog_custom_new, so tv_title and tv_message must
                                            // stay in that layout.
                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                            TextView tvMessage = layer.requireViewById(R.id.tv_message);

                                            tvTitle.setText("温馨提示");
                                            tvMessage.setText("需要获取您手机拨打电话权限！");

                                        }
                                    }).show();
                        }
                        break;
                }
            }
        });

        teamModel.teamApplyAudit.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // The server message is toasted for success and failure alike, and the loading
                // indicator from the approve or reject tap is cleared either way.
                ToastUtils.showShort(baseResponse.getMessage());
                hideLoading();
                if (baseResponse.getCode() == 200) {
                    // On success the list is reset to page 1 and requested again, and then the
                    // activity finishes straight away.
                    page = 1;
                    teamModel.getTeamApplyList(tid, "2", page);
                    adapter.notifyDataSetChanged();
                    finish();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request so the observer appends the reply; if the request
        // fails, the observer lowers it again.
        showLoading();
        page = page + 1;
        teamModel.getTeamApplyList(tid, "2", page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        showLoading();
        // Resetting page to 1 makes the observer replace the whole list instead of appending to
        // it.
        page = 1;
        teamModel.getTeamApplyList(tid, "2", page);
    }
}
