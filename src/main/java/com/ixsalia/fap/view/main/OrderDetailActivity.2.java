package com.ixsalia.fap.view.main;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.event.CancelOrderEvent;
import com.ixsalia.fap.view.history.HistoryOrderActivity;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {

    BottomSheetBehavior<NestedScrollView> behavior;

    private int isFeedback = 0;

    private int vehicle = 0;

    private String reci_latit, reci_longit;

    private String send_latit, send_longit, cancelMoney;

    private ActivityOrderDetailBinding binding;

    private ShareViewModel shareViewModel;

    private OrderDetailViewModel orderDetailViewModel;

    private OrderDetailData orderDetailData;

    private void setShowData() {
        orderDetailViewModel.orderId = getIntent().getStringExtra("order_id");
        orderDetailViewModel.detailLiveData.observe(this, new Observer<BaseResponse<OrderDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<OrderDetailBean> orderDetailBeanBaseResponse) {
                if (orderDetailBeanBaseResponse.getCode() == 200) {
                    setData(orderDetailBeanBaseResponse.getData());
                } else {
                    ToastUtils.showShort(orderDetailBeanBaseResponse.getMessage());
                }
            }
        });
        orderDetailViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        orderDetailViewModel.getOrderDetail();
        // The time tick redraws timers only after setData has chosen an orderDetailData and a
        // detail response with data is cached. Ticks that arrive before the first successful
        // response are ignored.
        MyApplication.appViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (orderDetailData != null) {
                    BaseResponse<OrderDetailBean> value = orderDetailViewModel.detailLiveData.getValue();
                    if (value != null) {
                        OrderDetailBean data = value.getData();
                        if (data != null) {
                            orderDetailData.setTime(data, OrderDetailActivity.this);
                        }
                    }
                }
            }
        });
        orderDetailViewModel.photoLive.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort("图片上传成功");
                    orderDetailViewModel.getOrderDetail();
                    // The detail is requested again after a photo upload so the status and buttons
                    // refresh from the server, and then the take-goods or finish step carries on.
                    takeGoodsOrFinish();
                }
            }
        });
        orderDetailViewModel.deliveryOrderLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                    // The history screen opens only when isHighOpinion was set to 1 before the
                    // delivery call. Either way, the detail is reloaded so the page reflects the
                    // delivered state.
                    if (orderDetailViewModel.isHighOpinion == 1) {
                        ActivityUtils.startActivity(HistoryOrderActivity.class);
                    }
                }
            }
        });

        orderDetailViewModel.cancelOrderLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    // Other screens are told through EventBus that an order was cancelled so they
                    // can refresh. The page closes only on success, and the server message is
                    // shown in both cases.
                    EventBus.getDefault().post(new CancelOrderEvent(""));
                    finish();
                }
            }
        });
    }

    /**
     * Server status selects the button set: "1" runs the new-order setup, "2" the take-goods
     * setup, "6" the delivery setup, and any other status leaves the operation buttons as they
     * were. Coordinates arrive as strings and go through Double.parseDouble, so a non-numeric
     * value that is not empty throws NumberFormatException and stops the rest of this method.
     */
    private void setData(OrderDetailBean data) {
        if (!TextUtils.isEmpty(data.getSend_latit()) && !TextUtils.isEmpty(data.getSend_longit())) {
            addStartMarker(new LatLng(Double.parseDouble(data.getSend_latit()), Double.parseDouble(data.getSend_longit())));
        }
        if (!TextUtils.isEmpty(data.getReci_latit()) && !TextUtils.isEmpty(data.getReci_longit())) {
            addEndMarker(new LatLng(Double.parseDouble(data.getReci_latit()), Double.parseDouble(data.getReci_longit())));
        }
        // The cancellation fee text is stored only when cancelling is allowed and the server sends
        // a value. Otherwise cancelMoney keeps whatever it held before, possibly from an earlier
        // response.
        if (data.getCan_order() == 1) {//取消扣的费用
            if (data.getCancel_order_distance() != null) {
                cancelMoney = data.getCancel_order_distance();
            }
        }
        isFeedback = data.getIs_feedback();
        // The feedback icon depends on both the server flag and the current sheet state, so it is
        // re-evaluated here once the flag is known.
        setFeedbackVisible(behavior.getState());
        switch (data.getStatus()) {
            case "1":
                setNewOrderOperate(data);
                // The "type" extra set to "1" shows the dispatch bar in place of the background
                // panel. Statuses "1", "2" and "6" all repeat this same toggle.
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    binding.rlDispatch.setVisibility(View.VISIBLE);
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.rlDispatch.setVisibility(View.GONE);
                    binding.vBg.setVisibility(View.VISIBLE);
                }
                // Grabbing is not disabled; only the look changes, to the unable shape, when the
                // order cannot be robbed.
                if (data.getIs_can_roborder() != 1) {
                    binding.btnGrab.setBackgroundResource(R.drawable.shape_btn_unable);
                }
                // For order types 5 and 6, navigation and the green route go straight to the
                // receiver. Other types first route to the sender.
                if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
                    if (!TextUtils.isEmpty(data.getReci_latit()) && !TextUtils.isEmpty(data.getReci_longit())) {
                        orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getReci_latit()), Double.parseDouble(data.getReci_longit()));
                        orderDetailViewModel.naviAddress = data.getReci_address();
                    }
                    if (MyApplication.appViewModel.locationLiveData != null && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()), String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), data.getReci_latit(), data.getReci_longit(), R.drawable.line_green, vehicle, 0);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getSend_latit()) && !TextUtils.isEmpty(data.getSend_longit())) {
                        orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getSend_latit()), Double.parseDouble(data.getSend_longit()));
                        orderDetailViewModel.naviAddress = data.getSend_address();
                    }
                    // Photo orders skip the red sender-to-receiver route. The stored send/reci
                    // fields are refreshed only when that route is drawn.
                    if (data.getIs_photo_order() != 1) {
                        try {
                            send_latit = data.getSend_latit();
                            send_longit = data.getSend_longit();
                            reci_latit = data.getReci_latit();
                            reci_longit = data.getReci_longit();
                            // The final argument separates the two route kinds: 1 for the
                            // send-to-receive line (red) and 0 for the current-location line
                            // (green).
                            routeSet(data.getSend_latit(), data.getSend_longit(), data.getReci_latit(), data.getReci_longit(), R.drawable.line_red, vehicle, 1);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                    if (MyApplication.appViewModel.locationLiveData != null && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()), String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), data.getSend_latit(), data.getSend_longit(), R.drawable.line_green, vehicle, 0);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case "2":
                setTakeGoodsOrderOperate(data);
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    binding.rlDispatch.setVisibility(View.VISIBLE);
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.rlDispatch.setVisibility(View.GONE);
                    binding.vBg.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getSend_latit()) && !TextUtils.isEmpty(data.getSend_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getSend_latit()), Double.parseDouble(data.getSend_longit()));
                    orderDetailViewModel.naviAddress = data.getSend_address();
                }
                if (data.getIs_photo_order() != 1) {
                    try {
                        send_latit = data.getSend_latit();
                        send_longit = data.getSend_longit();
                        reci_latit = data.getReci_latit();
                        reci_longit = data.getReci_longit();
                        routeSet(data.getSend_latit(), data.getSend_longit(), data.getReci_latit(), data.getReci_longit(), R.drawable.line_red, vehicle, 1);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                // Unlike status "1", this branch reads locationLiveData without checking it for
                // null first, so it depends on the field being set before any order detail
                // arrives.
                if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
                    try {
                        routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()), String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), data.getSend_latit(), data.getSend_longit(), R.drawable.line_green, vehicle, 0);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case "6":
                setDeliveryOrderOperate(data);
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    binding.rlDispatch.setVisibility(View.VISIBLE);
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.rlDispatch.setVisibility(View.GONE);
                    binding.vBg.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getReci_latit()) && !TextUtils.isEmpty(data.getReci_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getReci_latit()), Double.parseDouble(data.getReci_longit()));
                    orderDetailViewModel.naviAddress = data.getReci_address();
                }
                if (data.getIs_photo_order() != 1) {
                    // The red send-to-receive route is drawn only when a current location exists,
                    // even though it does not use that location, and status "6" draws no green
                    // route from the driver's position.
                    if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            send_latit = data.getSend_latit();
                            send_longit = data.getSend_longit();
                            reci_latit = data.getReci_latit();
                            reci_longit = data.getReci_longit();
                            routeSet(data.getSend_latit(), data.getSend_longit(), data.getReci_latit(), data.getReci_longit(), R.drawable.line_red, vehicle, 1);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    binding.ivNavigationList.setVisibility(View.INVISIBLE);
                }

                break;
        }
        setCancelBtn(data);
        // Order types 5 and 6 use OrderDetailBanData and every other type uses
        // OrderDetailNormalData. The holder is rebuilt on each response, after the buttons are
        // set.
        if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
            orderDetailData = new OrderDetailBanData();
        } else {
            orderDetailData = new OrderDetailNormalData();
        }
        orderDetailData.setData(this, data, orderDetailViewModel, binding);
        // A new observer is registered on every detail response, so each refresh (after a photo
        // upload or delivery, for example) adds one more, and a single QR response then calls
        // setQRData once per observer.
        shareViewModel.shareLiveData.observe(this, new Observer<BaseResponse<QRBean>>() {
            @Override
            public void onChanged(BaseResponse<QRBean> qrBeanBaseResponse) {
                if (qrBeanBaseResponse.getCode() == 200) {
                    if (orderDetailData != null) {
                        orderDetailData.setQRData(OrderDetailActivity.this, shareViewModel);
                    }
                } else {
                    ToastUtils.showShort(qrBeanBaseResponse.getMessage());

                }
            }
        });
    }

    private void setFeedbackVisible(int state) {
        // The icon only shows when the sheet is collapsed. INVISIBLE is used instead of GONE so
        // the layout keeps its space.
        if (isFeedback == 1 && state == BottomSheetBehavior.STATE_COLLAPSED) {//只在收起状态显示
            binding.ivFeedback.setVisibility(View.VISIBLE);
        } else {
            binding.ivFeedback.setVisibility(View.INVISIBLE);
        }
    }

    private void setNewOrderOperate(OrderDetailBean orderDetailBean) {
        // transfer_order 1 means a transfer is offered to this driver, so only the accept-transfer
        // button is shown. Values 2 and 3 just hide the background panel.
        if (orderDetailBean.getTransfer_order() == 1) {//转单
            binding.vBg.setVisibility(View.VISIBLE);
            binding.btnTransfer.setVisibility(View.VISIBLE);
            binding.btnTransfer.setText("接收转单");
            binding.btnAddFee.setVisibility(View.GONE);
            binding.btnGrab.setVisibility(View.GONE);
            binding.seekBar.setVisibility(View.GONE);
            binding.btnPhoto.setVisibility(View.GONE);
        } else if (orderDetailBean.getTransfer_order() == 2) {

            binding.vBg.setVisibility(View.GONE);
        } else if (orderDetailBean.getTransfer_order() == 3) {

            binding.vBg.setVisibility(View.GONE);
        } else if (getIntent().getIntExtra("package_order", 0) != 1) {
            binding.vBg.setVisibility(View.VISIBLE);
            // When GlobalModel.slide is "1", a slide-to-confirm bar is used in place of the grab
            // button. The same switch appears in every operation layout.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.VISIBLE);
                binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_yellow));
                binding.rlSlideBackground.setBackgroundResource(R.color.colorAccent);
                binding.tvOrderAmount.setText("抢单");
            } else {
                binding.btnGrab.setVisibility(View.VISIBLE);
                binding.btnGrab.setText(getString(R.string.grab_order));
                binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                binding.seekBar.setVisibility(View.GONE);
            }
            binding.btnTransfer.setVisibility(View.GONE);
            binding.btnAddFee.setVisibility(View.GONE);
            binding.btnPhoto.setVisibility(View.GONE);
        } else {
            binding.vBg.setVisibility(View.GONE);
        }
    }

    private void setTakeGoodsOrderOperate(OrderDetailBean orderDetailBean) {
        if (orderDetailBean.getTransfer_order() == 1) {//转单中
            // Only the user who started the transfer, whose stored user_id matches dispatch_id,
            // can cancel it or add a fee. Any other user may only accept it.
            int userId = SPUtils.getInstance().getInt("user_id");
            binding.vBg.setVisibility(View.VISIBLE);
            if (userId == orderDetailBean.getDispatch_id()) {//为发起者
                binding.btnTransfer.setVisibility(View.VISIBLE);
                binding.btnTransfer.setText("取消转单");
                binding.btnAddFee.setVisibility(View.VISIBLE);
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
                binding.btnPhoto.setVisibility(View.GONE);
            } else {
                binding.btnAddFee.setVisibility(View.GONE);
                binding.btnTransfer.setVisibility(View.VISIBLE);
                binding.btnTransfer.setText("接收转单");
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
                binding.btnPhoto.setVisibility(View.GONE);
            }
        } else if (orderDetailBean.getTransfer_order() == 2) {
            int userId = SPUtils.getInstance().getInt("user_id");
            // If the transfer is finished and this user did not start it, the whole operation
            // panel is hidden. The user who started it falls back to the normal pickup flow.
            if (userId != orderDetailBean.getDispatch_id()) {//不为发起者

                binding.vBg.setVisibility(View.GONE);
            } else {
                binding.btnTransfer.setVisibility(View.GONE);
                binding.btnAddFee.setVisibility(View.GONE);
                setTransToStore(orderDetailBean);
            }
        } else {
            // Orders marked as no-transfer or freight-collect can never be transferred, whatever
            // the global transfer switch says.
            if (orderDetailBean.getIs_zhuan() == 1 || orderDetailBean.getIs_freight_collect() == 1) {//不允许转单
                binding.btnTransfer.setVisibility(View.GONE);
                binding.btnAddFee.setVisibility(View.GONE);
            } else if (MyApplication.appViewModel.isTransferOrder == 1) {
                // An insured price counts as "none" only when it is empty or exactly "0" or
                // "0.00". Any other spelling of zero, such as "0.0", is treated as insured and
                // hides the transfer button.
                if (orderDetailBean.getIs_photo_order() != 1 && (TextUtils.isEmpty(orderDetailBean.getInsured_price()) || TextUtils.equals(orderDetailBean.getInsured_price(), "0") || TextUtils.equals(orderDetailBean.getInsured_price(), "0.00"))) {//非拍照单且没有保价
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                    binding.btnTransfer.setText("转单");
                    binding.btnAddFee.setVisibility(View.GONE);
                    // An is_transfer_time value of 0 hides the transfer button again even when
                    // every other condition allows transferring.
                    if (orderDetailBean.getIs_transfer_time() == 0) {
                        binding.btnTransfer.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnTransfer.setVisibility(View.GONE);
                    binding.btnAddFee.setVisibility(View.GONE);
                }
            } else {
                binding.btnTransfer.setVisibility(View.GONE);
                binding.btnAddFee.setVisibility(View.GONE);
            }
            // The pickup buttons are set after the transfer buttons, and setTransToStore always
            // makes the background panel visible.
            setTransToStore(orderDetailBean);
        }
    }

    /**
     * The pickup step has two stages. When switch_to_store is on, the driver must first report
     * arrival (tostore_time is empty until then) before the pickup actions appear. Insured orders
     * then require "photo pickup" with no grab or slide control, while uninsured ones show a photo
     * button next to the taken control.
     */
    private void setTransToStore(OrderDetailBean orderDetailBean) {
        binding.vBg.setVisibility(View.VISIBLE);
        if (SPUtils.getInstance().getInt("switch_to_store") == 1) {//开启了上报到站时间
            if (TextUtils.isEmpty(orderDetailBean.getTostore_time())) {
                binding.btnPhoto.setVisibility(View.GONE);
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("已到店");
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText("已到店");
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                }
            } else {
                // This branch runs after arrival has been reported, and it uses the same
                // insured-price test as the branch where arrival is not required.
                if (!TextUtils.isEmpty(orderDetailBean.getInsured_price()) && !TextUtils.equals(orderDetailBean.getInsured_price(), "0") && !TextUtils.equals(orderDetailBean.getInsured_price(), "0.00")) {//上报到站后
                    //已到店且有保价
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照取件");
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                } else {
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照");
                    if (TextUtils.equals("1", GlobalModel.slide)) {
                        binding.btnGrab.setVisibility(View.GONE);
                        binding.seekBar.setVisibility(View.VISIBLE);
                        binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                        binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                        binding.tvOrderAmount.setText(getString(R.string.have_taken));
                    } else {
                        binding.seekBar.setVisibility(View.GONE);
                        binding.btnGrab.setVisibility(View.VISIBLE);
                        binding.btnGrab.setText(getString(R.string.have_taken));
                        binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                    }
                }
            }

        } else {
            if (!TextUtils.isEmpty(orderDetailBean.getInsured_price()) && !TextUtils.equals(orderDetailBean.getInsured_price(), "0") && !TextUtils.equals(orderDetailBean.getInsured_price(), "0.00")) {
                //有保价
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照取件");
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
            } else {
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照");
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("已取货");
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText("已取货");
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);

                }
            }
        }
    }

}
