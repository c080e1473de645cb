/*
 * Shows the orders dispatched to the current user and lets them accept or refuse each one.
 * ResidentAreaModel loads and refuses the list for the user_id stored in SPUtils, and its observer
 * refills the adapter. NewOrderViewModel carries out accepts, and their results come back through
 * grabLiveData. A successful accept or refuse, pull-to-refresh, load-more, the adapter's refresh
 * callback and every onResume all request the same list again, and an empty list closes the
 * activity. The field time keeps the change-dispatch time from the last successful response and is
 * forwarded to OrderDetailActivity.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.SystemDispatchListAdapter;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivitySystemDispatchBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.DispatchListBean;
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.main.OrderDetailActivity;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.viewmodel.ResidentAreaModel;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Implements the adapter's OnrefrshListener so that the adapter can ask for a reload through
 * refreshByAdapter.
 */
public class SystemDispatchActivity extends BaseActivity implements SystemDispatchListAdapter.OnrefrshListener {
    private ActivitySystemDispatchBinding binding;
    private SystemDispatchListAdapter systemDispatchListAdapter;
    /**
     * Assigned only further down in initDataAndEvent, after the click listeners that use it. This
     * works because those listeners only run on later taps.
     */
    private ResidentAreaModel residentAreaModel;
    private NewOrderViewModel newOrderViewModel;

    @Override
    protected int initLayoutRes() {
        // Inflates the binding and sets the content view here, then returns 0 instead of a layout
        // id.
        binding = ActivitySystemDispatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }


    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        newOrderViewModel = ViewModelProviders.of(this).get(NewOrderViewModel.class);
        systemDispatchListAdapter = new SystemDispatchListAdapter();
        systemDispatchListAdapter.setOnrefrshListener(this);
        binding.ryDispatchList.setLayoutManager(new LinearLayoutManager(this));
        binding.ryDispatchList.setAdapter(systemDispatchListAdapter);
        systemDispatchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the dispatch observer replaces
                // that data on every reload.
                DispatchListBean.ListBean listBean = systemDispatchListAdapter.getData().get(position);
                // Only rows with no on-the-way orders open the detail screen. A tap on the body of
                // a row that has packaged orders does nothing.
                if (listBean.getOntheway_order_list() == null || listBean.getOntheway_order_list().size() <= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    // time is 0 until the first successful response and again after onDestroy.
                    bundle.putInt("getChange_dispatch_time", time);
                    bundle.putInt("getPush_order_time", listBean.getPush_order_time());
                    bundle.putString("order_id", listBean.getOrder_id());
                    bundle.putParcelable("bean", listBean);
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            }
        });

        systemDispatchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps on the same view id within the fast-click window are ignored.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                DispatchListBean.ListBean listBean = systemDispatchListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_confirm:
                        // Transfer orders are checked first, so a transfer row takes this path
                        // even when it also has on-the-way orders.
                        if (listBean.getTransfer_order() == 1) {
                            //确认接收转单
                            DialogUtils.getCustomDialog(SystemDispatchActivity.this, "", "同意接收转单？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // transferReceive takes no arguments, so the order id and
                                    // status are handed over through the view model's fields
                                    // before the call.
                                    newOrderViewModel.orderId = listBean.getOrder_id();
                                    newOrderViewModel.transferOrderStatus = listBean.getStatus();
                                    newOrderViewModel.transferReceive();
                                }
                            }).show();
                        } else if (listBean.getOntheway_order_list() != null && listBean.getOntheway_order_list().size() > 0) {
                            //有打包订单
                            if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                                //展示是否接单弹窗
                                AnyLayer.dialog(SystemDispatchActivity.this)
                                        .setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom)
                                        .setGravity(Gravity.CENTER)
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
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer anyLayer) {
                                                TextView tvMessage = anyLayer.requireViewById(R.id.tv_message);
                                                tvMessage.setText("确认配送该订单吗？");
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {

                                            // Confirming in the dialog sets the uid and sends
                                            // every order in the package at once.
                                            @Override
                                            public void onClick(Layer anyLayer, View v) {
                                                newOrderViewModel.uid = listBean.getUser_id();
                                                List<NewOrderBean> ontheway_order_list = listBean.getOntheway_order_list();
                                                // The id string starts with the row's own order id,
                                                // followed by each on-the-way id after a comma. For
                                                // example, order 12 with on-the-way orders 15 and 18
                                                // gives "12,15,18".
                                                StringBuilder sbId = new StringBuilder();
                                                sbId.append(listBean.getOrder_id());
                                                for (int i = 0; i < ontheway_order_list.size(); i++) {
                                                    sbId.append(",").append(ontheway_order_list.get(i).getOrder_id());
                                                }
                                                newOrderViewModel.grabPackageNewOrder(sbId.toString());
                                            }
                                        })
                                        .show();
                            } else {
                                // Same request as the dialog path, sent without asking when
                                // isShowGrabNewOrder is not 1.
                                newOrderViewModel.uid = listBean.getUser_id();
                                List<NewOrderBean> ontheway_order_list = listBean.getOntheway_order_list();
                                StringBuilder sbId = new StringBuilder();
                                sbId.append(listBean.getOrder_id());
                                for (int i = 0; i < ontheway_order_list.size(); i++) {
                                    sbId.append(",").append(ontheway_order_list.get(i).getOrder_id());
                                }
                                newOrderViewModel.grabPackageNewOrder(sbId.toString());
                            }
                        } else {
                            //没有打包订单
                            if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                                //展示是否接单弹窗
                                DialogUtils.getCustomDialog(SystemDispatchActivity.this, "", "确认配送该订单吗？", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        newOrderViewModel.uid = listBean.getUser_id();
                                        newOrderViewModel.orderId = listBean.getOrder_id();
                                        // Photo orders go through grabPicNewOrder and all others
                                        // through grabNewOrder("1"). Both paths rely on the uid
                                        // and orderId set just above.
                                        if (listBean.getIs_photo_order() == 1) {
                                            newOrderViewModel.grabPicNewOrder();
                                        } else {
                                            newOrderViewModel.grabNewOrder("1");
                                        }
                                    }
                                }).show();
                            } else {
                                // Without the confirmation setting, a single order is grabbed
                                // straight away using the same photo-order split.
                                newOrderViewModel.uid = listBean.getUser_id();
                                newOrderViewModel.orderId = listBean.getOrder_id();
                                if (listBean.getIs_photo_order() == 1) {
                                    newOrderViewModel.grabPicNewOrder();
                                } else {
                                    newOrderViewModel.grabNewOrder("1");
                                }
                            }
                        }
                        break;
                    case R.id.btn_refuse:
                        //拒绝此订单
                        DialogUtils.getCustomDialog(SystemDispatchActivity.this, "确认拒绝此订单", "拒绝后派单率降低，再考虑一下?", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result of the refusal arrives in refuseLiveData, which
                                // reloads the list on success.
                                residentAreaModel.refuseDispatch(listBean.getOrder_id(), SPUtils.getInstance().getInt("user_id"));
                            }
                        }).show();
                        break;
                    default:
                        break;
                }
            }
        });


        residentAreaModel = ViewModelProviders.of(this).get(ResidentAreaModel.class);
        // First load. The observer registered on the next line receives the result.
        residentAreaModel.dispatchList(SPUtils.getInstance().getInt("user_id"));
        residentAreaModel.dispatchLiveData.observe(this, new Observer<BaseResponse<DispatchListBean>>() {
            @Override
            public void onChanged(BaseResponse<DispatchListBean> response) {
                if (response.getCode() == 200) {
                    // Every successful response first empties the adapter and calls
                    // cancelalltimers, before the size check decides whether to show or close.
                    systemDispatchListAdapter.getData().clear();
                    systemDispatchListAdapter.cancelalltimers();
                    if (response.getData().getList().size() < 1) {
                        // An empty list closes the screen. Because every successful accept or
                        // refuse reloads the list, handling the last order also ends up here.
                        finish();
                    } else {
                        residentAreaModel.allDispatchInit = true;
                        // When dispatchPageAll is 1, the header shows the count and the data is
                        // replaced. For any other page value the rows are appended.
                        if (residentAreaModel.dispatchPageAll == 1) {
                            binding.tvDispatch.setText("您有" + response.getData().getList().size() + "个派单，请及时处理");
                            systemDispatchListAdapter.setNewData(response.getData().getList());
                        } else {
                            systemDispatchListAdapter.addData(response.getData().getList());
                        }
                        // Integer.parseInt throws NumberFormatException if the change-dispatch
                        // time is null or not numeric. The adapter receives the raw string.
                        time = Integer.parseInt(response.getData().getAuto_dispatch_set().getChange_dispatch_time());
                        systemDispatchListAdapter.setTotalTime(response.getData().getAuto_dispatch_set().getChange_dispatch_time());
                        // The limit is 1. Page 1 ends the refresh with no more data, and any later
                        // page ends load-more with no more data.
                        setNoMore(residentAreaModel.dispatchPageAll, 1);
                        systemDispatchListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure, both the refresh and the load-more indicators are stopped so
                    // neither keeps spinning.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        // Refresh and load-more send the identical request, and this activity changes no page
        // value here.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                residentAreaModel.dispatchList(SPUtils.getInstance().getInt("user_id"));
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                residentAreaModel.dispatchList(SPUtils.getInstance().getInt("user_id"));
            }
        });

        residentAreaModel.refuseLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (response.getCode() == 200) {
                    // A successful refusal reloads the list, which closes the screen once nothing
                    // is left.
                    refreshByAdapter();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        newOrderViewModel.grabLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // The codes 406, 407 and 411 open a margin dialog. Any other non-200 code only
                // shows the server message.
                switch (response.getCode()) {
                    case 200:
                        //成功
                        refreshByAdapter();
                        break;
                    case 406:
                        //未缴纳保证金
                        DialogUtils.showMarginDialog(SystemDispatchActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                        break;
                    case 407:
                        //保证金低于限额
                        DialogUtils.showMarginDialog(SystemDispatchActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                        break;
                    case 411:
                        // Unlike 406 and 407, this case shows the server's own message and passes
                        // type 1 instead of 2.
                        DialogUtils.showMarginDialog(SystemDispatchActivity.this, "去充值", response.getMessage(), 1);
                        break;
                    default:
                        ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * For example, setNoMore(1, 1) takes the first branch. It sets no-more-data directly when the
     * layout is idle, otherwise it finishes the refresh with no more data. setNoMore(2, 1) reaches
     * finishLoadMoreWithNoMoreData.
     */
    private void setNoMore(int page, int limit) {
        if (page == 1) {
            if (page >= limit) {
                if (binding.refresh.getState() == RefreshState.None) {
                    binding.refresh.setNoMoreData(true);
                } else {
                    binding.refresh.finishRefreshWithNoMoreData();

                }
            } else {
                binding.refresh.finishRefresh();
            }
        } else {
            if (page > limit) {
                binding.refresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.refresh.finishLoadMore();
            }

        }
    }


    /**
     * Called by the adapter through OnrefrshListener and by this activity after a successful
     * accept or refuse. It re-requests the whole list.
     */
    @Override
    public void refreshByAdapter() {
        residentAreaModel.dispatchList(SPUtils.getInstance().getInt("user_id"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the value forwarded to the detail screen once this activity is gone.
        time = 0;
    }

    /**
     * Package-private and written only by the dispatch observer and onDestroy.
     */
    int time = 0;

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the onRefresh listener, so the list is reloaded every time the
        // activity resumes, including after returning from OrderDetailActivity.
        binding.refresh.autoRefresh();
    }
}
