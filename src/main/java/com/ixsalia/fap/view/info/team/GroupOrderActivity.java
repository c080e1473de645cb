/*
 * Shows one team member's orders in team tid for a single status. From each row the user can copy
 * the order number, open the order in TeamMapActivity, or assign it to a dispatcher chosen in a
 * popup. The order list and the assignment result arrive through TeamModel LiveData observers
 * registered in initDataAndEvent, and a successful assignment reloads the order list. showPop
 * builds a fresh picker each time and pages through dispatchers with its own counter, page1. It
 * shares oid and pid with the click handlers: a row's tvOK sets oid, a picker row sets pid, and
 * the picker's confirm sends both.
 */
package com.ixsalia.fap.view.info.team;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.GroupOrderAdapter;
import com.ixsalia.fap.adapter.OrderPeopleAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityGroupOrderBinding;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TeamOrderListBean;
import com.ixsalia.fap.model.bean.TeamWorkDispatchBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.TeamModel;
import com.ixsalia.fap.weight.CustomPopWindow;

import java.util.List;

public class GroupOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityGroupOrderBinding binding;
    private GroupOrderAdapter adapter;
    private OrderPeopleAdapter adapter1;
    /**
     * Read by the order list observer to choose between replacing and appending rows.
     */
    int page = 1;
    String status = "";
    String mid = "";
    String tid = "";
    /**
     * Holds the order being assigned. It is set when a row's tvOK is tapped and cleared when the
     * picker is cancelled or gets an error reply.
     */
    String oid = "";
    int page1 = 1;
    /**
     * The dispatcher chosen in the open picker, or empty while none is chosen.
     */
    String pid = "";
    private TeamModel teamModel;

    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_order);
        binding.setView(this);

        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        teamModel =
                ViewModelProviders.of(this).get(TeamModel.class);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tid = getIntent().getStringExtra("tid");
        mid = getIntent().getStringExtra("mid");
        status = getIntent().getStringExtra("status");
        // Status "2" gets the 取货中 (picking up) title; any other value, including a missing extra,
        // gets 送达中 (delivering).
        if (TextUtils.equals("2", status)) {
            binding.toolbar.setTitle("取货中");
        } else {
            binding.toolbar.setTitle("送达中");
        }
        adapter = new GroupOrderAdapter();
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无数据"));
        binding.recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerApply.setAdapter(adapter);
        binding.refresh1.setOnRefreshLoadMoreListener(this);

        // The request goes out before the observer is attached; LiveData hands over the latest
        // response once the observer is active.
        teamModel.getTeamOrderList(tid, mid, status);
        teamModel.teamOrderList.observe(this, new Observer<BaseListResponse<TeamOrderListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamOrderListBean> orderListBeanBaseListResponse) {
                binding.refresh1.finishRefresh();
                binding.refresh1.finishLoadMore();
                if (orderListBeanBaseListResponse.getCode() == 200) {
                    List<TeamOrderListBean> list = orderListBeanBaseListResponse.getData();
                    // When page is 1 the rows are replaced; otherwise only a non-empty result is
                    // appended.
                    if (page == 1) {
                        adapter.setNewData(list);
                    } else {
                        if (!list.isEmpty()) {
                            adapter.addData(list);
                        }
                    }

                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named in full because the listener parameter shadows
                // it.
                TeamOrderListBean bean = (TeamOrderListBean) GroupOrderActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvOK:
                        // The order id is stored before the popup opens, because showPop and its
                        // confirm button read oid instead of taking a parameter.
                        oid = bean.getOrder_id();
                        showPop();
                        break;
                    case R.id.tvNo:
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", bean.getOrder_id());
                        ActivityUtils.startActivity(bundle, TeamMapActivity.class);
                        break;
                    case R.id.tvCopy:
                        // When the reported version is 11 or above,
                        // android.text.ClipboardManager.setText is used. Below that, including the
                        // 0 returned for an unparsable version, the content ClipboardManager
                        // receives a plain-text ClipData.
                        if (getSDKVersionNumber() >= 11) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(bean.getOrder_number());
                        } else {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(null, bean.getOrder_number());
                            clipboard.setPrimaryClip(clip);
                        }
                        ToastUtils.showShort("复制成功");

                        break;
                }
            }
        });

        // Receives the result of the assignment sent by the picker's confirm button, which has
        // already closed the popup. Both branches hide the loading shown there, and only success
        // reloads the order list so the assigned order's new state appears.
        teamModel.teamTeamAppointOrder.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort("指派成功");
                    hideLoading();
                    teamModel.getTeamOrderList(tid, mid, status);

                } else {
                    hideLoading();
                    ToastUtils.showShort(baseResponse.getMessage());

                }

            }
        });
    }

    /**
     * Parses Build.VERSION.SDK, which is a string, into an int; for example, "29" gives 29. A
     * value that does not parse as a number yields 0.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more and refresh both re-request the list for the same tid, mid and status, and the
        // replies go through the same observer.
        teamModel.getTeamOrderList(tid, mid, status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        teamModel.getTeamOrderList(tid, mid, status);
    }


    /**
     * The open picker popup, or null. Every path that dismisses it also sets it to null, and each
     * checks for null first, so a second close does nothing.
     */
    private CustomPopWindow customPop;

    /**
     * Builds and shows the dispatcher picker for the order in oid. Each call replaces the observer
     * on teamWorkDispatch with one that points at this popup's views.
     */
    private void showPop() {

        // A new view, popup and OrderPeopleAdapter are built on every call, so nothing from an
        // earlier picker carries over.
        View view = View.inflate(this, R.layout.dialog_people_list, null);
        RecyclerView recyclerPeople = view.findViewById(R.id.recyclerPeople);
        SmartRefreshLayout refresh = view.findViewById(R.id.refresh);
        TextView tvNo = view.findViewById(R.id.tvNo);
        TextView tvOK = view.findViewById(R.id.tvOK);
        // Full-screen and set not to close on outside touches.
        customPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        customPop.showAtLocation(binding.llView, Gravity.CENTER, 0, 0);
        adapter1 = new OrderPeopleAdapter();
        recyclerPeople.setLayoutManager(new LinearLayoutManager(this));
        recyclerPeople.setAdapter(adapter1);
        // page1 and pid are reset here, so each popup starts from the first page with no pick.
        page1 = 1;
        pid = "";
        // The first dispatcher page is requested for the stored order and team before the observer
        // below is attached.
        teamModel.getTeamWorkDispatch(oid, tid, page1);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Dispatcher paging uses its own counter, separate from the order list's page.
                page1++;
                teamModel.getTeamWorkDispatch(oid, tid, page1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page1 = 1;
                teamModel.getTeamWorkDispatch(oid, tid, page1);
            }
        });
        // removeObservers drops every observer this activity had on teamWorkDispatch, including
        // those tied to views of earlier popups, so only the one attached below stays.
        teamModel.teamWorkDispatch.removeObservers(this);
        // LiveData replays its current value to a newly attached observer. Capturing that value
        // here and comparing by identity keeps a reply meant for an earlier popup out of this one.
        final Object staleDispatch = teamModel.teamWorkDispatch.getValue();
        teamModel.teamWorkDispatch.observe(this, new Observer<BaseListResponse<TeamWorkDispatchBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamWorkDispatchBean> orderListBeanBaseListResponse) {
                if (orderListBeanBaseListResponse == staleDispatch) {
                    return;
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
                if (orderListBeanBaseListResponse.getCode() == 200) {
                    List<TeamWorkDispatchBean> list = orderListBeanBaseListResponse.getData();
                    // An empty first page leaves the new adapter empty instead of calling
                    // setNewData.
                    if (page1 == 1) {
                        if (!list.isEmpty()) {
                            adapter1.setNewData(list);
                        }
                    } else {
                        if (!list.isEmpty()) {
                            adapter1.addData(list);
                        }
                    }

                } else {
                    // Any non-200 reply shows the server message, closes the popup and forgets the
                    // order, so the user has to start again from the order row.
                    ToastUtils.showShort(orderListBeanBaseListResponse.getMessage());
                    if (GroupOrderActivity.this.customPop != null) {
                        GroupOrderActivity.this.customPop.dissmiss();
                        GroupOrderActivity.this.customPop = null;
                    }
                    oid = "";

                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GroupOrderActivity.this.customPop != null) {
                    GroupOrderActivity.this.customPop.dissmiss();
                    GroupOrderActivity.this.customPop = null;
                }
                oid = "";
            }
        });
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // notifyDataSetChanged rebinds every row, so the whole list can reflect the new
                // selected position.
                adapter1.setSelectPos(position);
                adapter1.notifyDataSetChanged();
                TeamWorkDispatchBean bean = (TeamWorkDispatchBean) adapter1.getData().get(position);
                // pid is cleared when a popup opens, so each popup needs its own pick.
                pid = bean.getDispatch_id();

            }
        });
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends nothing until a dispatcher is picked, and the popup stays open.
                if (TextUtils.isEmpty(pid)) {
                    ToastUtils.showShort("请选择人员");
                    return;
                }
                showLoading();
                // The popup closes right after the request goes out. The outcome is reported by
                // the teamTeamAppointOrder observer, which also hides the loading shown here.
                teamModel.getTeamTeamAppointOrder(tid, oid, pid);
                if (GroupOrderActivity.this.customPop != null) {
                    GroupOrderActivity.this.customPop.dissmiss();
                    GroupOrderActivity.this.customPop = null;
                }
            }
        });
    }
}
