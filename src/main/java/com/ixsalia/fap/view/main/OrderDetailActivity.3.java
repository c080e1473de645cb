package com.ixsalia.fap.view.main;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.ReceiveCodeDialog;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.event.FeedbackSuccessEvent;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.model.event.OrderDelEvent;
import com.ixsalia.fap.view.history.HistoryOrderActivity;
import com.ixsalia.fap.view.info.RechargeActivity;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {

    private OrderDetailViewModel orderDetailViewModel;

    private ActivityOrderDetailBinding binding;

    /**
     * 配送订单按钮设置
     */
    private void setDeliveryOrderOperate(OrderDetailBean bean) {
        // Order types 5 and 6 use only the photo-arrival flow. Transfer buttons are never touched
        // for them, and the label depends only on whether a delivered time exists.
        if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
            // An empty or null delivered time means the order has not been delivered yet.
            if (TextUtils.isEmpty(bean.getDelivered_time())) {  //未送达
                //显示滑动按钮
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("拍照到达");
                } else {
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setText("拍照到达");
                    binding.tvOrderAmount.setText("拍照到达");
                }
            } else { //已送达
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("已完成");
                } else {
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setText("已完成");
                    binding.tvOrderAmount.setText("已完成");
                }
            }
        } else {
            // transfer_order 1 means a transfer is pending. The user who dispatched it gets cancel
            // and add-fee buttons. Any other user gets a receive button. Grab, slide and photo are
            // hidden in both cases.
            if (bean.getTransfer_order() == 1) {
                // getInt returns -1 when user_id was never stored. In that case the user never
                // matches dispatch_id and is treated as the receiver.
                int userID = SPUtils.getInstance().getInt("user_id");
                binding.vBg.setVisibility(View.VISIBLE);
                if (userID == bean.getDispatch_id()) {
                    //取消转单订单
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                    binding.btnTransfer.setText("取消转单");
                    binding.btnAddFee.setVisibility(View.VISIBLE);
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                    //拍照按钮
                    binding.btnPhoto.setVisibility(View.GONE);
                } else {
                    //接收转单订单
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                    binding.btnTransfer.setText("接收转单");
                    binding.btnAddFee.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                    //拍照按钮
                    binding.btnPhoto.setVisibility(View.GONE);
                }
            } else if (bean.getTransfer_order() == 2) { //已接单转单订单
                int userID = SPUtils.getInstance().getInt("user_id");
                if (userID != bean.getDispatch_id()) {
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.btnTransfer.setVisibility(View.GONE);
                    binding.btnAddFee.setVisibility(View.GONE);
                    setTransDelivery(bean);
                }
            } else {
                // Orders marked is_zhuan or freight-collect cannot be transferred again, so both
                // transfer buttons stay hidden.
                if (bean.getIs_zhuan() == 1 || bean.getIs_freight_collect() == 1) { //收运费或者转单
                    //订单转单
                    binding.btnTransfer.setVisibility(View.GONE);
                    binding.btnAddFee.setVisibility(View.GONE);
                } else {
                    // The transfer button is offered only when the app-wide transfer switch is 1.
                    // Photo orders and insured orders (a non-empty insured price that is not "0"
                    // or "0.00") are excluded.
                    if (MyApplication.appViewModel.isTransferOrder == 1) {
                        // && binds tighter than ||. This reads as "photo order, OR (non-empty and
                        // not zero price)".
                        if (bean.getIs_photo_order() == 1 || !TextUtils.isEmpty(bean.getInsured_price()) && !TextUtils.equals(bean.getInsured_price(), "0") && !TextUtils.equals(bean.getInsured_price(), "0.00")) {    //拍照订单、保价订单
                            //订单转单
                            binding.btnTransfer.setVisibility(View.GONE);
                            binding.btnAddFee.setVisibility(View.GONE);
                        } else {
                            //订单转单
                            binding.btnTransfer.setVisibility(View.VISIBLE);
                            binding.btnTransfer.setText("转单");
                            binding.btnAddFee.setVisibility(View.GONE);
                            // is_transfer_time 0 means the order is outside the transfer window,
                            // so the button just made visible is hidden again.
                            if (bean.getIs_transfer_time() == 0) {  //转单时间内才显示转单按钮
                                binding.btnTransfer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //订单转单
                        binding.btnTransfer.setVisibility(View.GONE);
                        binding.btnAddFee.setVisibility(View.GONE);
                    }
                }

                // Runs for every order in this branch, whatever the transfer buttons show, so the
                // delivery controls are always set after the transfer buttons.
                setTransDelivery(bean);
            }
        }
    }

    /**
     * Shows the delivery controls for an accepted order: the background container, the photo
     * button, and either the slide bar or the grab button. It runs for ordinary orders and for
     * accepted transfers dispatched to the current user.
     */
    private void setTransDelivery(OrderDetailBean bean) {
        binding.vBg.setVisibility(View.VISIBLE);
        // With switch_delivered at 1, an order goes through two steps. When status is "6" and a
        // delivered time is set, the order has arrived and the button offers completion. Otherwise
        // the button offers arrival.
        if (SPUtils.getInstance().getInt("switch_delivered") == 1) {
            if (TextUtils.equals(bean.getStatus(), "6") && !TextUtils.isEmpty(bean.getDelivered_time())) {
                // An insured price that is empty, "0" or "0.00" means the order is not insured.
                // Other zero spellings such as "0.0" count as insured and take the photo-only
                // branch.
                if (TextUtils.isEmpty(bean.getInsured_price()) || TextUtils.equals(bean.getInsured_price(), "0") || TextUtils.equals(bean.getInsured_price(), "0.00")) {
                    //显示拍照按钮
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照");
                    // GlobalModel.slide set to "1" picks the slide control over the plain button.
                    // Each branch hides the other control so that only one is ever visible.
                    if (TextUtils.equals("1", GlobalModel.slide)) {
                        binding.btnGrab.setVisibility(View.GONE);
                        binding.seekBar.setVisibility(View.VISIBLE);
                        binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_green));
                        binding.rlSlideBackground.setBackgroundResource(R.drawable.selector_btn_green);
                        binding.tvOrderAmount.setText(getString(R.string.order_done));
                    } else {
                        binding.seekBar.setVisibility(View.GONE);
                        binding.btnGrab.setVisibility(View.VISIBLE);
                        binding.btnGrab.setText(getString(R.string.order_done));
                        binding.btnGrab.setBackgroundResource(R.drawable.selector_btn_green);
                    }
                } else {
                    //显示拍照按钮
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    // Insured orders get no slide bar or grab button here. The photo button is the
                    // only action.
                    binding.btnPhoto.setText("拍照完成");
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                }
            } else {
                binding.btnPhoto.setVisibility(View.GONE);

                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.drawable.selector_btn);
                    binding.tvOrderAmount.setText(getString(R.string.arrived));
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText(getString(R.string.arrived));
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                }
            }
        } else {
            // Without switch_delivered, insured orders can only be finished by photo. Uninsured
            // orders get both the photo button and the arrival action.
            if (!TextUtils.isEmpty(bean.getInsured_price()) && !TextUtils.equals(bean.getInsured_price(), "0") && !TextUtils.equals(bean.getInsured_price(), "0.00")) {
                //显示拍照按钮
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照送达");
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
            } else {
                //显示拍照按钮
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照");
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.drawable.selector_btn);
                    binding.tvOrderAmount.setText(getString(R.string.arrived));
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText(getString(R.string.arrived));
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                }
            }
        }
    }

    /**
     * 取消订单按钮显隐
     */
    private void setCancelBtn(OrderDetailBean bean) {
        // Cancel is offered for status "2" only when can_order is 1 and no transfer is pending.
        // For status "6" it is offered only for type 5 or 6 orders that have no delivered time
        // yet.
        if (TextUtils.equals(bean.getStatus(), "2") && bean.getCan_order() == 1 && bean.getTransfer_order() != 1) {
            binding.btnCancelOrder.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.getStatus(), "6")) {
            if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                if (TextUtils.isEmpty(bean.getDelivered_time())) {
                    binding.btnCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }
            } else {
                binding.btnCancelOrder.setVisibility(View.GONE);
            }
        } else {
            binding.btnCancelOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 订单操作结果返回
     */
    private void operateResult() {
        //接单
        orderDetailViewModel.grabLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                BaseDialog.SingleCallBack singleCallBack = new BaseDialog.SingleCallBack() {
                    @Override
                    public void click(String content, int type) {
                        ActivityUtils.startActivity(RechargeActivity.class);
                    }
                };

                // 406, 407 and 411 open the deposit dialog. 406 and 407 use fixed text with mode
                // 2, while 411 shows the server message with mode 1. The same mapping is repeated
                // in the pickup and delivery observers. The singleCallBack built above is never
                // passed to a dialog.
                switch (baseResponse.getCode()) {
                    case 200:
                        // The screen closes on success only if detail data was loaded. Without it
                        // the screen stays open and nothing is shown.
                        BaseResponse<OrderDetailBean> response = orderDetailViewModel.detailLiveData.getValue();
                        if (response != null && response.getData() != null) {
                            finish();
                        }
                        break;
                    case 406:   //去缴纳
                        DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                        break;
                    case 407:   //去充值
                        DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                        break;
                    case 411:   //去充值

                        DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
                        break;
                    default:
                        ToastUtils.showShort(baseResponse.getMessage());
                        break;
                }
            }
        });

        //取货
        orderDetailViewModel.takeGoodsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    BaseResponse<OrderDetailBean> response = orderDetailViewModel.detailLiveData.getValue();
                    if (response != null && response.getData() != null) {
                        // Posts MainTabSelectEvent with 2, 2 and the order id to the main screen
                        // before closing. Delivery posts 3, 3 in the same way.
                        EventBus.getDefault().post(new MainTabSelectEvent(2, 2, orderDetailViewModel.orderId));
                        finish();
                    }
                } else if (baseResponse.getCode() == 406) { //去缴纳
                    DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                } else if (baseResponse.getCode() == 407) { //去充值
                    DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                } else if (baseResponse.getCode() == 411) { //去充值
                    DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
                } else if (baseResponse.getCode() == 413 || baseResponse.getCode() == 414) {  //验证取货码
                    if (baseResponse.getCode() == 414)
                        ToastUtils.showShort(baseResponse.getMessage());
                    new ReceiveCodeDialog(OrderDetailActivity.this, 2).setSingleCallBack(new BaseDialog.SingleCallBack() {
                        @Override
                        public void click(String content, int type) {
                            orderDetailViewModel.takeGoods(content);
                        }
                    }).showDialog();
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        });

        //送达
        orderDetailViewModel.deliveryLiveData.observe(this, baseResponse -> {
            if (baseResponse.getCode() == 200) {
                BaseResponse<OrderDetailBean> response = orderDetailViewModel.detailLiveData.getValue();
                if (response != null && response.getData() != null) {
                    EventBus.getDefault().post(new MainTabSelectEvent(3, 3, orderDetailViewModel.orderId));
                    // When isHighOpinion is 1, the history screen is opened before this one
                    // finishes.
                    if (orderDetailViewModel.isHighOpinion == 1) {
                        ActivityUtils.startActivity(HistoryOrderActivity.class);
                    }
                    finish();
                }
            } else if (baseResponse.getCode() == 406) { //去缴纳
                DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
            } else if (baseResponse.getCode() == 407) { //去充值
                DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
            } else if (baseResponse.getCode() == 411) { //去充值
                DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
            } else if (baseResponse.getCode() == 412 || baseResponse.getCode() == 413) {  //验证送达码
                if (baseResponse.getCode() == 413) {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
                new ReceiveCodeDialog(OrderDetailActivity.this, 1).setSingleCallBack(new BaseDialog.SingleCallBack() {
                    @Override
                    public void click(String content, int type) {
                        orderDetailViewModel.delivery(content);
                    }
                }).showDialog();
            } else {
                ToastUtils.showShort(baseResponse.getMessage());
            }
        });

        //到店
        orderDetailViewModel.arriveStoreLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                // A successful arrival refreshes the main list and reloads the detail, so the
                // buttons are rebuilt from the new state.
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new MainTabSelectEvent(2, 2, orderDetailViewModel.orderId));
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        //禁止到店
        orderDetailViewModel.banArriveLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });
    }

    /**
     * 转单
     */
    private void initTransfer() {
        // 转单提交返回
        orderDetailViewModel.transferLiveData.observe(this, new Observer<BaseResponse>() {
            // Every transfer action (submit, cancel, add fee, receive) shows the server message.
            // On 200 it reloads the detail, and the reload redraws the buttons through
            // setDeliveryOrderOperate.
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        // 取消转单返回
        orderDetailViewModel.transferCancelLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        // 加价返回
        orderDetailViewModel.transferAddFeeLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        // 接收转单返回
        orderDetailViewModel.transferReceiveLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Privacy consent is reported to the map SDK before location starts. The map SDK requires
        // this before its services run. If no location helper exists yet, a PermissionObserver is
        // attached instead.
        if (AppConfig.locationHelper != null) {
            //地图隐私合规
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            AppConfig.locationHelper.start();
        } else {
            getLifecycle().addObserver(new PermissionObserver(this));
        }
    }

    /**
     * 订单被抢
     */
    @Subscribe
    public void orderDelEvent(OrderDelEvent event) {
        // Only reacts to the order shown on this screen. The screen stays open after the toast.
        if (TextUtils.equals(event.getOrderId(), orderDetailViewModel.orderId)) {
            ToastUtils.showShort("订单已被其他骑手接单");
        }
    }

    /**
     * 反馈成功隐藏反馈按钮
     */
    @Subscribe
    public void feedbackSuccess(FeedbackSuccessEvent event) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        binding.ivFeedback.setVisibility(View.INVISIBLE);
    }
}
