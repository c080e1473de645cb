/*
 * Shows a paged, searchable list of team invite entries and lets the user phone an entry or send
 * it an invite. Every list load goes through teamModel.getTeamInviteList with the shared page and
 * mobile fields. A single observer on teamInviteList uses page to decide whether a response
 * replaces the rows (page 1) or appends them. Search input, pull-to-refresh and a successful
 * invite reset page to 1, load-more raises it, and a failed later-page response rolls it back.
 * Tapping an item's phone view runs a permission flow before dialing, and the toolbar's right
 * button opens YaoqingNoteActivity for the same team id.
 */
package com.ixsalia.fap.view.info.team;

import android.Manifest;
import android.animation.Animator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.YaoqingAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityYaoqingBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TeamInviteListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Implements OnRefreshLoadMoreListener so the refresh layout calls onRefresh and onLoadMore on
 * this activity directly.
 */
public class YaoqingActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityYaoqingBinding binding;
    private YaoqingAdapter adapter;
    private TeamModel teamModel;

    @Override
    protected int initLayoutRes() {
        // Sets the content view through data binding and hands this activity to the layout as its
        // view variable; every later binding access relies on this having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yaoqing);
        binding.setView(this);
        return 0;
    }

    /**
     * Team id read from the launching intent's "tid" extra; getStringExtra gives null if the extra
     * is absent, and here the value is only forwarded to YaoqingNoteActivity.
     */
    private String teamId = "";

    /**
     * 1-based page of the invite list last requested; the list observer reads it to choose between
     * replacing and appending rows.
     */
    int page = 1;
    /**
     * Trimmed search text sent with every list request; it starts empty and is set back to empty
     * after a successful invite.
     */
    String mobile = "";

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ViewModelProviders scopes the model to this activity, so both observers registered below
        // watch the same instance.
        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        adapter = new YaoqingAdapter();
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView3(YaoqingActivity.this, "暂无数据"));
        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);

        teamId = getIntent().getStringExtra("tid");
        // Forwards the team id under the same "tid" key that YaoqingNoteActivity reads.
        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tid", teamId);
                ActivityUtils.startActivity(bundle, YaoqingNoteActivity.class);
            }
        });


        // Pull and load-more gestures on the refresh layout are routed to onRefresh and onLoadMore
        // below.
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload, and returning true consumes
                // it; other actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    mobile = binding.etSearch.getText().toString().trim();
                    teamModel.getTeamInviteList(page, mobile);

                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, so typing "abc" sends three page-1 requests with the
                // filters "a", "ab" and "abc"; each response replaces the rows because page stays
                // 1.
                page = 1;
                mobile = binding.etSearch.getText().toString().trim();
                teamModel.getTeamInviteList(page, mobile);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Initial load of page 1 with an empty filter; the loading indicator shown here is hidden
        // by the list observer.
        showLoading();
        teamModel.getTeamInviteList(page, mobile);
        teamModel.teamInviteList.observe(this, new Observer<BaseListResponse<TeamInviteListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamInviteListBean> baseListResponse) {
                hideLoading();
                // List rows change only on a 200 response. The refresh and load-more indicators
                // are finished for every response.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // A failed request for page 2 or later undoes the ++page from onLoadMore. For
                // example, if page 3 fails, page drops back to 2, so the next load-more asks for 3
                // again.
                if (baseListResponse.getCode() != 200 && page > 1) {
                    page--;
                }
                if (baseListResponse.getCode() == 200) {
                    List<TeamInviteListBean> bannerBeans = baseListResponse.getData();
                    // Page 1 (first load, search, refresh or reload after an invite) replaces all
                    // rows; later pages append, and an empty later page leaves the list unchanged.
                    if (page == 1) {
                        adapter.setNewData(bannerBeans);
                    } else {
                        if (!bannerBeans.isEmpty()) {
                            adapter.addData(bannerBeans);
                        }
                    }
                }
            }
        });
        // The bean is taken from this activity's adapter field by the clicked position, not from
        // the callback parameter of the same name.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TeamInviteListBean teamInviteListBean = (TeamInviteListBean) YaoqingActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvTel:
                        // Path when CALL_PHONE is already granted: a confirm dialog shows the
                        // entry's mobile, and its button dials after checking "PHONE". If "PHONE"
                        // is not granted, it is requested first, and a denial there does nothing.
                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                            DialogUtils.getCustomDialog(YaoqingActivity.this, "", teamInviteListBean.getMobile(), "呼叫", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (PermissionUtils.isGranted("PHONE")) {
                                        PhoneUtils.dial(teamInviteListBean.getMobile());
                                    } else {
                                        PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> granted) {
                                                PhoneUtils.dial(teamInviteListBean.getMobile());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                                            }
                                        }).request();
                                    }
                                }
                            }).show();
                        } else {
                            // Without CALL_PHONE, an explanatory dialog comes first; cancel only
                            // dismisses it, while confirm dismisses it and then checks the
                            // permission again.
                            AnyLayer.dialog(YaoqingActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(@NonNull View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(@NonNull View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }
                                    })
                                    .addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                                            // The granted path repeats the same confirm-and-dial
                                            // flow as the already-granted branch above.
                                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                DialogUtils.getCustomDialog(YaoqingActivity.this, "", teamInviteListBean.getMobile(), "呼叫", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (PermissionUtils.isGranted("PHONE")) {
                                                            PhoneUtils.dial(teamInviteListBean.getMobile());
                                                        } else {
                                                            PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> granted) {
                                                                    PhoneUtils.dial(teamInviteListBean.getMobile());
                                                                }

                                                                @Override
                                                                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                                                                }
                                                            }).request();
                                                        }
                                                    }
                                                }).show();
                                            } else {
                                                // Asks the system for CALL_PHONE; on grant the same
                                                // confirm-and-dial dialog appears, and on denial a
                                                // toast tells the user to enable it in settings.
                                                PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        DialogUtils.getCustomDialog(YaoqingActivity.this, "", teamInviteListBean.getMobile(), "呼叫", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (PermissionUtils.isGranted("PHONE")) {
                                                                    PhoneUtils.dial(teamInviteListBean.getMobile());
                                                                } else {
                                                                    PermissionUtils.permission("PHONE").callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(@NonNull List<String> granted) {
                                                                            PhoneUtils.dial(teamInviteListBean.getMobile());
                                                                        }

                                                                        @Override
                                                                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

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
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            // requireViewById looks these views up in
                                            // dialog_custom_new, so that layout must contain
                                            // tv_title and tv_message as well as the tv_cancel and
                                            // tv_confirm ids used above.
                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                            tvTitle.setText("温馨提示");
                                            tvMessage.setText("需要获取您手机拨打电话权限！");
                                        }
                                    })
                                    .show();
                        }
                        break;
                    case R.id.tvWant:
                        // Sends an invite for the row's dispatch id; the loading indicator is
                        // hidden by the teamInvite observer.
                        showLoading();
                        teamModel.getTeamInvite(teamInviteListBean.getDispatch_id());
                        break;
                }
            }
        });
        // Any response hides the loading indicator and toasts the server message; only a 200 also
        // reloads page 1 with mobile set back to empty.
        teamModel.teamInvite.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseListResponse) {
                hideLoading();
                if (baseListResponse.getCode() == 200) {
                    page = 1;
                    mobile = "";
                    teamModel.getTeamInviteList(page, mobile);
                    ToastUtils.showShort(baseListResponse.getMessage());
                } else {
                    ToastUtils.showShort(baseListResponse.getMessage());
                }
            }
        });
    }


    /**
     * ++page moves to the next page before the request, e.g. from 1 to 2; if that response fails,
     * the list observer steps page back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        showLoading();
        teamModel.getTeamInviteList(++page, mobile);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        showLoading();
        page = 1;
        teamModel.getTeamInviteList(page, mobile);
    }
}
