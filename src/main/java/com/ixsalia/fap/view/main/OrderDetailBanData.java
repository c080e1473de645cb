/*
 * Fills the order-detail screen for this order type and handles its call and copy actions. setData
 * must run first. It inflates or reuses the stub's layout, stores the context, view model and
 * bean, and writes addresses, times, status icons, income and two price lists; then it calls
 * setTime. clickCallReceiver and clickCopy read what setData left, chiefly
 * orderDetailViewModel.mobileReceiver, data and the displayed order number. setQRData only stores
 * a context and a share view model.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AddPriceAdapter;
import com.ixsalia.fap.adapter.OrderDetailPriceAdapter;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.databinding.LayoutDetailBanBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.OrderDetailPriceBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

//搬点数据
public class OrderDetailBanData implements OrderDetailData {

    /**
     * Null until setData runs; setTime and clickCopy dereference it.
     */
    LayoutDetailBanBinding binding;
    private Context context;
    OrderDetailViewModel orderDetailViewModel;
    /**
     * Bean from the last setData call; clickCallReceiver reads the collector name from it.
     */
    OrderDetailBean data;
    ShareViewModel shareViewModel;

    @Override
    public void setData(Context context, OrderDetailBean bean, OrderDetailViewModel orderDetailViewModel, ActivityOrderDetailBinding orderDetailBinding) {
        this.context = context;
        this.orderDetailViewModel = orderDetailViewModel;
        shareViewModel = shareViewModel;
        data = bean;
        // A view stub can be inflated only once. The first call inflates it and attaches this
        // object to the layout, and later calls fetch the binding already made from the stub.
        if (!orderDetailBinding.vsBan.isInflated()) {
            binding = DataBindingUtil.getBinding(orderDetailBinding.vsBan.getViewStub().inflate());
            binding.setView(this);
        } else {
            binding = (LayoutDetailBanBinding) orderDetailBinding.vsBan.getBinding();
        }
        // Null becomes an empty string, so clickCallReceiver's isEmpty check returns early instead
        // of offering to call a missing number.
        orderDetailViewModel.mobileReceiver = bean.getReci_mobile() == null ? "" : bean.getReci_mobile();

        binding.tvGoodsType.setText(bean.getRes_type());
        binding.tvOrderNo.setText(bean.getOrder_number());
        if (!TextUtils.isEmpty(bean.getReci_address())) {
            binding.tvStart.setText(bean.getReci_address());
            // With a detail address, the line is the floor followed by the detail in parentheses:
            // floor "3F" and detail "Room 5" give "3F(Room 5)"; without one, only the floor is
            // shown. Neither text is set when the main address is empty.
            binding.tvStartDetail.setText(!TextUtils.isEmpty(bean.getReci_details_address()) ? String.format("%1$s(%2$s)", bean.getReci_address_floor(), bean.getReci_details_address()) : bean.getReci_address_floor());
        }
        if(TextUtils.isEmpty(bean.getTotal_mileage())){
            binding.tvStartDistance.setVisibility(View.GONE);
        }else {
            binding.tvStartDistance.setText(Utils.getDistance(bean.getTotal_mileage()));
        }
        binding.tvOrderTime.setText(bean.getOrder_time());
        if(!TextUtils.isEmpty(bean.getDelivery_time())){
            // Delivery time is read as whole minutes, and a non-numeric value throws
            // NumberFormatException. Example: 135 gives mi 15 and floor 2, shown as 2小时15分钟; 45
            // gives 45分钟; 120 gives 2小时; 0 gives 0小时.
            int position = Integer.parseInt(bean.getDelivery_time());
            int mi = position%60;
            int floor = (int) Math.floor(position / 60);
            if (mi>0){
                if (floor > 0){
                    binding.tvTimeBan.setText(floor+"小时" + mi +"分钟");
                }else {
                    binding.tvTimeBan.setText(mi +"分钟");
                }
            }else {
                binding.tvTimeBan.setText(floor + "小时");
            }
        }
        if(!TextUtils.isEmpty(bean.getRemark())){
            binding.tvRemarkBan.setText(bean.getRemark());
        }else {
            // An empty remark shows a prompt saying the user left no note and should be contacted,
            // rather than a blank field.
            binding.tvRemarkBan.setText("用户没有备注信息,请注意联系用户");
        }

        // A switch on a null String throws NullPointerException. Statuses other than 1, 2 and 6
        // leave these three views as they were, including on a reused binding.
        switch (bean.getStatus()) {
            // Status 1 hides the schedule line and icon but keeps their space, and removes the
            // sender call icon.
            case "1":
                binding.viewSchedule.setVisibility(View.INVISIBLE);
                binding.ivSchedule.setVisibility(View.INVISIBLE);
                binding.ivMobileSender.setVisibility(View.GONE);
                break;
            // Statuses 2 and 6 are handled the same: the schedule is shown, and the call icon
            // appears only when a receiver mobile exists.
            case "2":
                binding.viewSchedule.setVisibility(View.VISIBLE);
                binding.ivSchedule.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getReci_mobile())) {
                    binding.ivMobileSender.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMobileSender.setVisibility(View.GONE);
                }
                break;
            case "6":
                binding.viewSchedule.setVisibility(View.VISIBLE);
                binding.ivSchedule.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getReci_mobile())) {
                    binding.ivMobileSender.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMobileSender.setVisibility(View.GONE);
                }
                break;
        }
        // Runs after the layout is bound, since setTime writes to binding.
        setTime(bean, context);
        // Both price views show dispatch income. The span version draws the currency sign at 12dp
        // and the amount at 18dp, each converted to pixels.
        binding.tvPriceTotal.setText(String.format("¥%s", bean.getDispatch_income()));
        SpanUtils.with(binding.tvPrice).append("¥").setFontSize(ConvertUtils.dp2px(12)).append(bean.getDispatch_income()).setFontSize(ConvertUtils.dp2px(18)).create();

        // Base income is listed whenever it is non-null, even at zero. Tip, appointment surcharge
        // and store-arrival deduction appear only above zero, and each is parsed with
        // Double.parseDouble, so a non-numeric value throws. The deduction row passes an extra
        // argument, 2, to the row constructor.
        List<OrderDetailPriceBean> priceBean = new ArrayList<>();
        if (bean.getDispatch_order_money() != null)
            priceBean.add(new OrderDetailPriceBean("基础收入", bean.getDispatch_order_money()));

        if (bean.getFee() != null && Double.parseDouble(bean.getFee()) > 0)
            priceBean.add(new OrderDetailPriceBean("小费", bean.getFee()));

        if (bean.getAppointment_money_income() != null && Double.parseDouble(bean.getAppointment_money_income()) > 0) {
            priceBean.add(new OrderDetailPriceBean("预约单加价", bean.getAppointment_money_income()));
        }
        if (bean.getTo_store_position_price() != null && Double.parseDouble(bean.getTo_store_position_price()) > 0) {
            priceBean.add(new OrderDetailPriceBean("到店异常扣款", bean.getTo_store_position_price(), 2));
        }
        // A new layout manager and adapter are set on each call, replacing any list from an
        // earlier call.
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(context));
        OrderDetailPriceAdapter priceAdapter = new OrderDetailPriceAdapter(priceBean);
        binding.rvPrice.setAdapter(priceAdapter);

        // The extra-cost list is shown whenever the bean carries one, and a non-null but empty
        // list still makes it visible.
        if (bean.getAdd_cost() != null) {
            binding.ryList.setVisibility(View.VISIBLE);
            AddPriceAdapter addPriceAdapter = new AddPriceAdapter(bean.getAdd_cost());
            binding.ryList.setAdapter(addPriceAdapter);
        } else {
            binding.ryList.setVisibility(View.GONE);
        }
    }

    /**
     * Only order types 5 and 6 write tvTime: a reservation time of "0" shows 尽快办理 (as soon as
     * possible), and any other value shows the new-format reservation date. Other types leave the
     * text unchanged. binding must already be set by setData.
     */
    @Override
    public void setTime(OrderDetailBean bean,Context context) {
        switch (bean.getOrder_type()) {
            case 5:
            case 6:
                if (TextUtils.equals("0", bean.getReservation_time())) {
                    binding.tvTime.setText("尽快办理");
                } else {
                    binding.tvTime.setText(bean.getReservation_date_new());
                }
                break;
        }
    }

    /**
     * Also replaces the context, so dialogs that clickCallReceiver opens later use the context
     * given here.
     */
    @Override
    public void setQRData(Context context,ShareViewModel shareViewModel) {
        this.context = context;
        this.shareViewModel = shareViewModel;
    }

    /**
     * Does nothing without a receiver number. With call permission granted, it shows a confirm
     * dialog carrying the collector name and number, and confirming dials. Otherwise an
     * explanation dialog comes first. Its confirm shows the same dialog if permission is now
     * granted; if not, it requests permission and shows the dialog on grant or a settings toast on
     * denial.
     */
    public void clickCallReceiver() {
        if (TextUtils.isEmpty(orderDetailViewModel.mobileReceiver)) return;
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            DialogUtils.getCustomDialog(context, "", data.getCollect_name() + " " + orderDetailViewModel.mobileReceiver, "呼叫", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is copied into currentMobile before dialing, so the asynchronous
                    // permission callback below dials the number that was confirmed.
                    orderDetailViewModel.currentMobile = orderDetailViewModel.mobileReceiver;
                    // Checked again at confirm time; if permission is missing here, it is
                    // requested and dialing happens in onGranted.
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        PhoneUtils.dial(orderDetailViewModel.currentMobile);
                    } else {
                        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                PhoneUtils.dial(orderDetailViewModel.currentMobile);
                            }

                            // A denial at this point does nothing visible; only the request
                            // started from the explanation dialog shows a toast.
                            @Override
                            public void onDenied() {

                            }
                        }).request();
                    }
                }
            }).show();
        } else {
            // Explanation dialog shown before any permission request; its title and message are
            // filled in bindData below.
            AnyLayer.dialog(context)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        // Zoom-and-fade animations used when the dialog appears and is dismissed.
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        // Confirm dismisses the explanation dialog and then acts on the permission
                        // state at that moment.
                        @Override
                        public void onClick(Layer layer, View v) {
                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                DialogUtils.getCustomDialog(context, "", data.getCollect_name() + " " + orderDetailViewModel.mobileReceiver, "呼叫", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderDetailViewModel.currentMobile = orderDetailViewModel.mobileReceiver;
                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                        } else {
                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                                @Override
                                                public void onGranted() {
                                                    PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                }

                                                @Override
                                                public void onDenied() {

                                                }
                                            }).request();
                                        }
                                    }
                                }).show();
                            } else {
                                // Permission is still missing, so it is requested, and the call
                                // confirm dialog opens only after a grant.
                                PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        DialogUtils.getCustomDialog(context, "", data.getCollect_name() + " " + orderDetailViewModel.mobileReceiver, "呼叫", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                orderDetailViewModel.currentMobile = orderDetailViewModel.mobileReceiver;
                                                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                    PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                } else {
                                                    PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                        }

                                                        @Override
                                                        public void onDenied() {

                                                        }
                                                    }).request();
                                                }
                                            }
                                        }).show();
                                    }

                                    @Override
                                    public void onDenied() {
                                        // Tells the user to turn on the call permission in system
                                        // settings.
                                        ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                    }
                                }).request();
                            }
                        }
                    }).addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            // requireViewById throws when an id is missing, so dialog_custom_new
                            // must contain tv_title and tv_message.
                            TextView tvTitle = (layer.requireViewById(R.id.tv_title));
                            TextView tvMessage = (layer.requireViewById(R.id.tv_message));
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("需要获取您手机拨打电话权限！");
                        }
                    }).show();
        }
    }

    /**
     * Copies the order number as displayed, so it reflects the last setData call, then confirms
     * with a toast.
     */
    public void clickCopy() {
        ClipboardUtils.copyText(binding.tvOrderNo.getText().toString());
        ToastUtils.showShort("已复制");
    }
}
