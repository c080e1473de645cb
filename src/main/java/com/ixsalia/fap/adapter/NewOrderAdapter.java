/*
 * Binds delivery-order rows for a RecyclerView, picking one of six row layouts per order and
 * filling addresses, distances, income, fee text, tag chips, timers and grab controls. The
 * constructor's delegate sets each row's view type from the order's flags, and convert runs one
 * branch per type. Each branch reads only the order bean, the shared GlobalModel.slide flag and
 * the private helpers below. The timer helpers turn second, minute and date-string fields into a
 * signed value: a positive millisecond countdown or a negative whole-minute lateness. convert
 * chooses which widgets to show from that sign. A grab is reported through the library's child
 * click on btn_grab or, in slide mode, through the listener given to setListener.
 */
package com.ixsalia.fap.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ixsalia.fap.R;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.main.OrderDetailActivity;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * Adapter over NewOrderBean2.OrderListBean rows. BaseQuickAdapter supplies mContext, holder
 * creation and child-click routing, and this class only decides the layout type and the binding.
 * Holders are reused across orders, so toggled widgets are set to both their shown and their
 * hidden state, and tag containers are emptied before they are refilled.
 */
public class NewOrderAdapter extends BaseQuickAdapter<NewOrderBean2.OrderListBean, BaseViewHolder> {

    /**
     * Receives slide-to-grab releases as (R.id.btn_grab, adapter position). The release callbacks
     * call it without a null check, so setListener must run before a user can release a slider
     * while GlobalModel.slide is "1".
     */
    private DeliveryAdapter.RealseListener listener;

    /**
     * Replaces any earlier callback. Rows that are already bound pick up the new one, because
     * their release handlers read this field at release time, not at bind time.
     */
    public void setListener(DeliveryAdapter.RealseListener listener) {
        this.listener = listener;
    }

    /**
     * Starts with a null list, so rows arrive later through the base adapter. The type delegate
     * and its layout table are installed here, before any holder is created, because the base
     * adapter needs them to inflate rows.
     */
    public NewOrderAdapter() {
        super(null);

        //  多类型设置
        setMultiTypeDelegate(new MultiTypeDelegate<NewOrderBean2.OrderListBean>() {
            // Chooses the row type with a fixed priority. A transfer flag of 1 comes first, then a
            // non-null and non-empty on-the-way list, then the photo flag, then order_type 5 or 6,
            // then order_type 2. For example, a transfer order that is also a photo order gets
            // type 1, and convert's type-1 branch draws the photo look itself. Reordering these
            // tests changes which layout such overlapping orders get.
            @Override
            protected int getItemType(NewOrderBean2.OrderListBean entity) {
                if (entity.getTransfer_order() == 1) {
                    return 1;
                } else if (entity.getOntheway_order_list() != null && entity.getOntheway_order_list().size() > 0) {
                    return 2;
                } else if (entity.getIs_photo_order() == 1) {
                    //   图片订单
                    return 3;
                } else if (entity.getOrder_type() == 5 || entity.getOrder_type() == 6) {
                    return 4;
                } else if (entity.getOrder_type() == 2) {
                    //   帮买订单
                    return 5;
                } else {
                    // Fallback for an order that matches none of the tests above. It uses
                    // item_new_order and convert's final else branch.
                    return 0;
                }
            }
        });

        //  多类型布局绑定
        getMultiTypeDelegate().registerItemType(0, R.layout.item_new_order)
                .registerItemType(1, R.layout.item_new_transfer)
                .registerItemType(2, R.layout.item_new_package)
                .registerItemType(3, R.layout.item_pic_order)
                .registerItemType(4, R.layout.item_ban_order)
                .registerItemType(5, R.layout.item_ban_order_new_help_buy);
    }

    /**
     * Reads the view type that the delegate set and runs the matching branch. Each branch looks up
     * ids from its own layout, so a row must be bound by the branch for its own type. The margin
     * step before the branches applies to every type.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewOrderBean2.OrderListBean item) {
        View cl = helper.getView(R.id.cl_item);
        // The cast works only if cl_item is the row's root view, because only the root carries
        // RecyclerView.LayoutParams. A non-root id would throw ClassCastException. The same params
        // object is then set back on itemView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cl.getLayoutParams();
        // Only the first row gets a 5 dp top gap. The else branch must reset it to 0, or a reused
        // holder that once sat at position 0 would keep the gap.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.topMargin = ConvertUtils.dp2px(5);
        } else {
            layoutParams.topMargin = 0;
        }
        helper.itemView.setLayoutParams(layoutParams);

        item.getVehicle();
        // Type 1 (transfer) rows. Because the type test checks the transfer flag first, this
        // branch also handles transfer orders that are photo orders.
        if (helper.getItemViewType() == 1) {
            //  转单 和 图片单 展示
            TextView tvRMB = helper.getView(R.id.tv_rmb);
            TextView tvIncome = helper.getView(R.id.tv_income);
            // Photo transfer orders hide the income, show fixed text in place of the destination,
            // show the picture icon and register iv_pic as a child-click target.
            if (item.getIs_photo_order() == 1) {
                tvRMB.setVisibility(View.GONE);
                tvIncome.setVisibility(View.GONE);
                //  图片单信息
                helper.setText(R.id.tv_end, "根据图片信息配送")
                        .setGone(R.id.iv_pic, true)
                        .setGone(R.id.tv_end_detail, false)
                        .addOnClickListener(R.id.iv_pic);
            } else {
                // Both views are made visible again, because a reused holder may have hidden them
                // while it showed a photo order.
                tvRMB.setVisibility(View.VISIBLE);
                tvIncome.setVisibility(View.VISIBLE);
                // The destination detail reads "floor(details)" when the details text is present,
                // and the floor alone otherwise. For example, floor "3F" with details "Rm 2" gives
                // "3F(Rm 2)".
                helper.setText(R.id.tv_end, item.getReci_address())
                        .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                        .setGone(R.id.iv_pic, false)
                        .setGone(R.id.tv_end_detail, true);
            }
            //  奖励金额、小费、转单奖励说明
            String fee = getFeeString(item);
            // A null or empty dispatch income counts as 0. Any other string is parsed with parseFloat.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), (!TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0)))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setBackgroundRes(R.id.btn_grab, (item.getIs_can_roborder() == 1) ? R.drawable.selector_btn_green : R.drawable.shape_btn_unable)
                    .setText(R.id.tv_fee, fee)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(fee))
                    .addOnClickListener(R.id.tv_dispatcher_name)
                    .addOnClickListener(R.id.iv_close)
                    .addOnClickListener(R.id.ivMap);


            //   地图跳转
            if ((TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "")) || (TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + ""))) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }

            // Status "2" sets the picking-up label and "6" sets the delivering label. Any other
            // status leaves the label with the text it already holds.
            if (TextUtils.equals("2", item.getStatus())) {
                helper.setText(R.id.tv_transfer_status, "取货中");
            } else if (TextUtils.equals("6", item.getStatus())) {
                helper.setText(R.id.tv_transfer_status, "配送中");
            }

            //   转单滑动抢单
            if (TextUtils.equals("1", GlobalModel.slide)) {
                // Slide mode (GlobalModel.slide equals "1") hides the grab button and shows the
                // slider with a green background and green icon. The flag is read on every bind,
                // so a change shows up as rows are rebound.
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_09B110))
                        .setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.icon_green));
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);
                slideView.setClickable(false);
                // A new release listener is attached on every bind, so a reused slider reports the
                // holder's current position. It passes R.id.btn_grab as the view id, the same id
                // that a tap registers in the else branch.
                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        //  位置无效时不处理
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        //  抢单事件
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });

            } else {
                // Tap mode hides the slider, shows the button and registers it as a child click.
                // The base adapter routes that click to its item-child-click listener.
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true) .addOnClickListener(R.id.btn_grab);
            }

            // The remark is written through SpanUtils with a bold "备注: " prefix. When the remark
            // is empty, the text is cleared as well as hidden.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            //  商品标签
            LinearLayout container = helper.getView(R.id.ll_goods_type);
            // Tag chips are made fresh on every bind. Clearing first stops chips from an earlier
            // order piling up in a reused row.
            container.removeAllViews();
            // Chips appear in the order of these checks. A non-empty dining-out time adds the
            // orange ready chip first.
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                container.addView(getChuCan());
            }
            // The source-type chip appears only for that one source value, and only when res_type
            // has text. It uses the blue color resource.
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                container.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                container.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            // A non-empty reservation date adds the green reservation chip. The remaining chips
            // use the orange resource.
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                container.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                container.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                container.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                // The estimate chip shows the format_price_estimate string filled with the
                // give_price value.
                container.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                container.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            // insured_price must be empty or numeric, because Double.parseDouble throws
            // NumberFormatException on other text and that would abort the bind. A chip appears
            // only for a value above 0, so "0" and "0.00" add none.
            if (!TextUtils.isEmpty(item.getInsured_price()) && (Double.parseDouble(item.getInsured_price()) > 0)) {
                container.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                container.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                container.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                container.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if(item.getIs_freight_collect() == 1){
                container.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            // The container becomes GONE when no chip was added, so an empty tag row takes no
            // space.
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // getTimeStore mixes units. A negative value is whole minutes late, 0 means nothing is
            // shown, and a positive value is milliseconds left for the countdown. For example, -7
            // fills format_timeout_2 with 7, while 90000 starts a 90-second countdown.
            long timeStore = getTimeStore(item);
            if (timeStore < 0) {
                helper.setGone(R.id.tv_time_store_out, true)
                        .setText(R.id.tv_time_store_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeStore))
                        .setGone(R.id.tv_time_store, false)
                        .setGone(R.id.tv_time_store_tip, true);
            } else if (timeStore == 0) {
                helper.setGone(R.id.tv_time_store_out, false)
                        .setGone(R.id.tv_time_store, false)
                        .setGone(R.id.tv_time_store_tip, false);
            } else {
                helper.setGone(R.id.tv_time_store_out, false)
                        .setGone(R.id.tv_time_store, true)
                        .setGone(R.id.tv_time_store_tip, true);
                // CountdownView.start takes milliseconds, which matches the positive value
                // returned by getTimeStore.
                CountdownView countdownView = helper.getView(R.id.tv_time_store);
                countdownView.start(timeStore);
            }

            // Uses the same sign rule as the store timer. A 0 from the reservation branch of the
            // delivery helpers means the order is outside its delivery window, so the row shows
            // the reservation date text instead of hiding the timer.
            long timeDelivery = getTimeDelivery(item);
            if (timeDelivery < 0) {
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeDelivery));
            } else if (timeDelivery == 0) {
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format("预约%s送达", item.getReservation_date()));
            } else {
                // Covers the case where the order has a store deadline and the rider has an
                // arrival time but no pickup time. The delivery helpers then measure from
                // tostore_time, not from now, so the value is fixed. It is printed once as
                // hh:mm:ss instead of run as a countdown. For example, 3725000 ms prints 01:02:05.
                if (item.getTo_store_time() > 0 && !TextUtils.isEmpty(item.getTostore_time())
                        && TextUtils.isEmpty(item.getGet_goods_time())) {
                    helper.setGone(R.id.tv_time_delivery_out, true)
                            .setGone(R.id.tv_time_delivery, false)
                            .setGone(R.id.tv_time_delivery_tip, true)
                            .setText(R.id.tv_time_delivery_out, String.format("%02d:%02d:%02d", timeDelivery / 3600000, timeDelivery / 60000 % 60, timeDelivery / 1000 % 60));
                } else {
                    // In every other positive case the value is measured from now, so it runs as a
                    // live countdown.
                    helper.setGone(R.id.tv_time_delivery_out, false)
                            .setGone(R.id.tv_time_delivery, true)
                            .setGone(R.id.tv_time_delivery_tip, true);
                    CountdownView countdownView = helper.getView(R.id.tv_time_delivery);
                    countdownView.start(timeDelivery);
                }
            }

            // The vehicle label shows vehicle_name for every vehicle code except 2, which hides
            // it.
            TextView tvBiaoqian = helper.getView(R.id.tv_biaoqian);
            if (item.getVehicle() != 2) {
                tvBiaoqian.setVisibility(View.VISIBLE);
                tvBiaoqian.setText(item.getVehicle_name());
            } else {
                tvBiaoqian.setVisibility(View.GONE);
            }

            ImageView ivNewSHop = helper.getView(R.id.iv_new_shop);
            // new_shop_order is compared with the string "1". A null or any other text hides the
            // badge.
            if ("1".equals(item.getNew_shop_order())){
                ivNewSHop.setVisibility(View.VISIBLE);
            }else {
                ivNewSHop.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 2) {
            //  多单信息
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_package_number, String.format("#%s", item.getOntheway_count()));


            if ((TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "")) || (TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + ""))) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }

            //  商品标签
            LinearLayout tag = helper.getView(R.id.ll_goods_type);
            // Package rows show a shorter chip set: ready, source type, business tag and
            // on-the-way only.
            tag.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                tag.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                tag.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                tag.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                tag.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            tag.setVisibility(tag.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // Income and fee are summed over the main order and each on-the-way order. Empty
            // strings count as 0, and any other text must parse as a float. For example, main
            // "5.5" plus extras "3" and "" gives 8.5.
            float income = 0;
            if (!TextUtils.isEmpty(item.getDispatch_income())) {
                income += Float.parseFloat(item.getDispatch_income());
            }
            float fee = 0;
            if (!TextUtils.isEmpty(item.getFee())) {
                fee += Float.parseFloat(item.getFee());
            }
            //  多单
            LinearLayout llReceive = helper.getView(R.id.ll_receive);
            // Destination rows are rebuilt on each bind. The first row is the main order's
            // destination, then one row follows for each on-the-way order, in list order.
            llReceive.removeAllViews();
            // Inflating with a null parent means the row gets its layout params from the
            // LinearLayout when it is added, not from the root attributes in its XML.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_end_address, null);
            TextView tvEnd = view.findViewById(R.id.tv_end);
            TextView tvEndDetail = view.findViewById(R.id.tv_end_detail);
            TextView tvEndDistance = view.findViewById(R.id.tv_end_distance);
            tvEnd.setText(item.getReci_address());
            tvEndDetail.setText(!TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor());
            tvEndDistance.setText(Utils.getDistance(item.getTotal_mileage()));
            // Tapping a destination opens OrderDetailActivity directly, with that order's id and
            // package_order 1. This does not go through the adapter's child-click routing.
            view.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", item.getOrder_id());
                bundle.putInt("package_order", 1);
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            });
            llReceive.addView(view);
            // The list here is never null or empty, because the delegate gives type 2 only when
            // the list has at least one entry.
            for (int i = 0; i < item.getOntheway_order_list().size(); i++) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_end_address, null);
                tvEnd = view.findViewById(R.id.tv_end);
                tvEndDetail = view.findViewById(R.id.tv_end_detail);
                tvEndDistance = view.findViewById(R.id.tv_end_distance);
                NewOrderBean bean = item.getOntheway_order_list().get(i);
                tvEnd.setText(bean.getReci_address());
                tvEndDetail.setText(!TextUtils.isEmpty(bean.getReci_details_address()) ? String.format("%1$s(%2$s)", bean.getReci_address_floor(), bean.getReci_details_address()) : bean.getReci_address_floor());
                tvEndDistance.setText(Utils.getDistance(bean.getTotal_mileage()));
                // Each lambda captures the bean of its own loop pass, so every destination row
                // opens its own order.
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", bean.getOrder_id());
                    bundle.putInt("package_order", 1);
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                });
                llReceive.addView(view);
                if (!TextUtils.isEmpty(bean.getDispatch_income())) {
                    income += Float.parseFloat(bean.getDispatch_income());
                }
                if (!TextUtils.isEmpty(bean.getFee())) {
                    fee += Float.parseFloat(bean.getFee());
                }
            }
            // The summed income and tip are written with their format strings. tv_fee is hidden
            // only when the summed fee is exactly 0.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), (income)))
                    .setText(R.id.tv_fee, String.format(mContext.getString(R.string.format_tip), (fee)))
                    .setGone(R.id.tv_fee, fee != 0);

            //   多单滑动抢单
            if (TextUtils.equals("1", GlobalModel.slide)) {
                // Slide wiring is the same as for type 1, but this layout uses the accent
                // background and the yellow icon.
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.colorAccent))
                        .setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.icon_yellow));
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);
                slideView.setClickable(false);
                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        //  位置无效时不处理
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        //  抢单事件
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }

            // The badge shows only when new_shop_order is the string "1".
            ImageView ivNewSHop = helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())){
                ivNewSHop.setVisibility(View.VISIBLE);
            }else {
                ivNewSHop.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 3) {
            //  图片单
            int drawable = (item.getIs_can_roborder() == 1) ? R.drawable.selector_btn_primary : R.drawable.shape_btn_unable;
            // Photo rows use the primary selector as the grab background when is_can_roborder is
            // 1, and the disabled shape otherwise. The picture icon is registered as a child-click
            // target.
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setBackgroundRes(R.id.btn_grab, drawable)
                    .addOnClickListener(R.id.iv_pic);


            if ((TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "")) || (TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + ""))) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }

            //   图片单滑动抢单
            if (TextUtils.equals("1", GlobalModel.slide)) {
                // Slide wiring is the same as in the other branches, with the accent background
                // and yellow icon. The release is reported with btn_grab's id and the current
                // position.
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.colorAccent))
                        .setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.icon_yellow));
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);
                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        //  位置无效时不处理
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        //  抢单事件
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }

            // Same remark handling as type 1: bold prefix when present, cleared and hidden when
            // empty.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            //  商品标签
            LinearLayout container = helper.getView(R.id.ll_goods_type);
            // Photo rows rebuild the full chip set, in the same order as type 1, and parse
            // insured_price the same way.
            container.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                container.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                container.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                container.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                container.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                container.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                container.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                container.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                container.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getInsured_price()) && (Double.parseDouble(item.getInsured_price()) > 0)) {
                container.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                container.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                container.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                container.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if(item.getIs_freight_collect() == 1){
                container.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // The badge shows only when new_shop_order is the string "1".
            ImageView ivNewSHop = helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())){
                ivNewSHop.setVisibility(View.VISIBLE);
            }else {
                ivNewSHop.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 4) {
            // Type 4 rows (order_type 5 or 6). btn_grab is registered as a child click inside the
            // bind chain, whether or not slide mode later hides the button.
            int drawable = (item.getIs_can_roborder() == 1) ? R.drawable.selector_btn : R.drawable.shape_btn_unable;

            //  奖励金额、小费、转单奖励说明
            String fee = getFeeString(item);
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), (!TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0)))
                    .setText(R.id.tv_fee, fee)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(fee))
                    .setBackgroundRes(R.id.btn_grab, drawable)
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor()).addOnClickListener(R.id.btn_grab);

            if ((TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "")) || (TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + ""))) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }

            // Here the remark is written as plain text, with no bold prefix and no hiding when it
            // is empty. tv_order_type gets source_name, and the time text comes from getTimeText's
            // order_type 5/6 branch.
            helper.setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_remark, item.getRemark())
                    .setText(R.id.tv_order_type, item.getSource_name());

            //  商品标签
            LinearLayout tag = helper.getView(R.id.ll_goods_type);
            // Type 4 chips: ready, source type, business tag and reservation only.
            tag.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                tag.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                tag.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                tag.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                tag.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            tag.setVisibility(tag.getChildCount() > 0 ? View.VISIBLE : View.GONE);


            //   滑动抢单
            if (TextUtils.equals("1", GlobalModel.slide)) {
                // Slide mode for this layout uses a gray background and the gray icon. The release
                // is reported the same way as in the other branches.
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_454F63))
                        .setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.icon_gray));
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);
                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        //  位置无效时不处理
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        //  抢单事件
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }

            // The badge shows only when new_shop_order is the string "1".
            ImageView ivNewSHop = helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())){
                ivNewSHop.setVisibility(View.VISIBLE);
            }else {
                ivNewSHop.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 5) {
            //  帮买单
            RelativeLayout rl = helper.getView(R.id.rl_bg);
            // Tapping the rl_bg area shows a fixed explanation dialog about help-buy payment. The
            // click listener is set again on every bind.
            rl.setOnClickListener(view -> {
                DialogUtils.getCustomDialog2(mContext, "帮买订单说明", "若用户未支付帮买物品费用，骑手可在订单完成前联系当地代理商获得部分金额补偿，请确认收到帮买物品费用后再点击完成订单。", "我知道了", null).show();
            });
            int drawable = (item.getIs_can_roborder() == 1) ? R.drawable.selector_btn : R.drawable.shape_btn_unable;

            //  奖励金额、小费、转单奖励说明
            String fee = getFeeString(item);
            // tv_income is hidden for photo-flagged orders. tv_start_detail is hidden when the
            // send address is exactly "附近购买". equals is called on send_address, so that field must
            // not be null. Both address details use the "floor(details)" rule.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), (!TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0)))
                    .setGone(R.id.tv_income, item.getIs_photo_order() != 1)
                    .setText(R.id.tv_fee, fee)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(fee))
                    .setBackgroundRes(R.id.btn_grab, drawable)
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor());

            //   显示订单来源平台
            if (TextUtils.equals(item.getSource(), "caocaosong")) {
                // For the one named source, the time goes in tv_time and the third-party group is
                // hidden. For any other source, the time goes in tv_time_third, res_type fills
                // tv_order_type and the source icon is loaded.
                helper.setText(R.id.tv_time, getTimeText(item))
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.iv_time, true)
                        .setVisible(R.id.group_third, false);
            } else {
                helper.setText(R.id.tv_time_third, getTimeText(item))
                        .setText(R.id.tv_order_type, item.getRes_type())
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.iv_time, false)
                        .setVisible(R.id.group_third, true);
                ImageView imageView = helper.getView(R.id.iv_source);
                // The icon URL comes from source_icon and is handed to the project's ImageLoader
                // together with the target view.
                ImageConfig config = new ImageConfig.Builder()
                        .url(item.getSource_icon())
                        .imageView(imageView)
                        .build();
                ImageLoader.load(mContext, config);
            }


            if ((TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "")) || (TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + ""))) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            //  商品标签
            LinearLayout container = helper.getView(R.id.ll_goods_type);
            container.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                container.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                container.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                container.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                container.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                container.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                container.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                container.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                container.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getInsured_price()) && (Double.parseDouble(item.getInsured_price()) > 0)) {
                container.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                container.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                container.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                container.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if(item.getIs_freight_collect() == 1){
                container.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            //   滑动抢单
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_454F63))
                        .setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.icon_gray));
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);
                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        //  位置无效时不处理
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        //  抢单事件
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }

            ImageView ivNewShop = helper.getView(R.id.iv_new_shop);
            ImageView ivNewShop2 = helper.getView(R.id.iv_new_shop2);
            // There are two badges. iv_new_shop2 is for the named source and iv_new_shop is for
            // any other source. Both are hidden when new_shop_order is not "1", so at most one is
            // visible.
            if ("1".equals(item.getNew_shop_order()) && "caocaosong".equals(item.getSource())){
                ivNewShop2.setVisibility(View.VISIBLE);
                ivNewShop.setVisibility(View.GONE);
            }else if ("1".equals(item.getNew_shop_order()) && !"caocaosong".equals(item.getSource())){
                ivNewShop.setVisibility(View.VISIBLE);
                ivNewShop2.setVisibility(View.GONE);
            }else {
                ivNewShop.setVisibility(View.GONE);
                ivNewShop2.setVisibility(View.GONE);
            }
        } else {
            // Type 0 rows. They bind the same fields as help-buy rows, without the explanation
            // dialog but with the vehicle label. The grab background follows is_can_roborder.
            int drawable = (item.getIs_can_roborder() == 1) ? R.drawable.selector_btn : R.drawable.shape_btn_unable;
            ImageView ivNewShop = helper.getView(R.id.iv_new_shop);
            ImageView ivNewShop2 = helper.getView(R.id.iv_new_shop2);
            if ("1".equals(item.getNew_shop_order()) && "caocaosong".equals(item.getSource())){
                ivNewShop2.setVisibility(View.VISIBLE);
                ivNewShop.setVisibility(View.GONE);
            }else if ("1".equals(item.getNew_shop_order()) && !"caocaosong".equals(item.getSource())){
                ivNewShop.setVisibility(View.VISIBLE);
                ivNewShop2.setVisibility(View.GONE);
            }else {
                ivNewShop.setVisibility(View.GONE);
                ivNewShop2.setVisibility(View.GONE);
            }

            //  奖励金额、小费、转单奖励说明
            String fee = getFeeString(item);
            // tv_income is hidden for photo-flagged orders. The start detail is hidden for the
            // "附近购买" send address, and equals needs a non-null send_address.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), (!TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0)))
                    .setGone(R.id.tv_income, item.getIs_photo_order() != 1)
                    .setText(R.id.tv_fee, fee)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(fee))
                    .setBackgroundRes(R.id.btn_grab, drawable)
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number());

            //   显示订单来源平台
            if (TextUtils.equals(item.getSource(), "caocaosong")) {
                helper.setText(R.id.tv_time, getTimeText(item))
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.iv_time, true)
                        .setVisible(R.id.group_third, false);
            } else {
                helper.setText(R.id.tv_time_third, getTimeText(item))
                        .setText(R.id.tv_order_type, item.getRes_type())
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.iv_time, false)
                        .setVisible(R.id.group_third, true);
                ImageView imageView = helper.getView(R.id.iv_source);
                ImageConfig config = new ImageConfig.Builder()
                        .url(item.getSource_icon())
                        .imageView(imageView)
                        .build();
                ImageLoader.load(mContext, config);
            }

            if ((TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "")) || (TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + ""))) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }

            // Same remark handling as the other full rows: bold prefix when present, cleared and
            // hidden when empty.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            //  商品标签
            LinearLayout container = helper.getView(R.id.ll_goods_type);
            // Type 0 rows rebuild the full chip set, in the same order and with the same
            // insured_price parsing as types 1, 3 and 5.
            container.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                container.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                container.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                container.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                container.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                container.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                container.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                container.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                container.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getInsured_price()) && (Double.parseDouble(item.getInsured_price()) > 0)) {
                container.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                container.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                container.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                container.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if(item.getIs_freight_collect() == 1){
                container.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            //   滑动抢单
            if (TextUtils.equals("1", GlobalModel.slide)) {
                // Slide mode uses a gray background and the gray icon, and reports btn_grab's id
                // with the current position.
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_454F63))
                        .setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.icon_gray));
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);
                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        //  位置无效时不处理
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        //  抢单事件
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }

            // The vehicle label is hidden only for vehicle code 2.
            TextView tvBiaoqian = helper.getView(R.id.tv_biaoqian);
            if (item.getVehicle() != 2) {
                tvBiaoqian.setVisibility(View.VISIBLE);
                tvBiaoqian.setText(item.getVehicle_name());
            } else {
                tvBiaoqian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new wrap-content chip for each call, because a view can have only one parent. It
     * has 4/2/4/2.5 dp padding, orange text on a fixed light background and 11 sp text.
     */
    private TextView getChuCan() {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        textView.setTextColor(mContext.getResources().getColor(R.color.color_orange));
        textView.setBackgroundColor(Color.parseColor("#FCEEE4"));
        textView.setTextSize(11);
        textView.setText("商家已出餐");
        return textView;
    }

    /**
     * backGroundColor is a color resource id that is resolved through getColor, not an ARGB value.
     * A raw color int would fail the resource lookup. The text is always white.
     */
    private TextView getTvGoodsType(String str, int backGroundColor) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        textView.setTextColor(mContext.getResources().getColor(R.color.color_fff));
        textView.setBackgroundColor(mContext.getResources().getColor(backGroundColor));
        textView.setTextSize(11);
        textView.setText(str);
        return textView;
    }

    //  普通单时间显示
    private String getTimeText(NewOrderBean2.OrderListBean item) {
        // Returns an empty string when no case sets a time. Orders of type 5 or 6 only show
        // "预约{date}办理", and only when reservation_time is above 0. reservation_time must be
        // numeric text, because Long.parseLong throws on null, empty or other text.
        String time = "";
        if (item.getOrder_type() == 5 || item.getOrder_type() == 6) {
            if ((Long.parseLong(item.getReservation_time()) * 1000) > 0) {
                time = "预约" + item.getReservation_date() + "办理";
            }
        } else if (item.getIs_timeout() == 1) {
            // is_timeout equal to 1 selects the variant that never reads payment_time. Any other
            // value uses the payment-based variant.
            time = getTimeTextBusiness(item);
        } else {
            time = getTimeTextNormal(item);
        }
        return time;
    }

    //  普通单时间处理-非商盟
    private String getTimeTextNormal(NewOrderBean2.OrderListBean item) {
        String time = "";
        // reservation_time and payment_time are in seconds and delivery_time is in minutes. All
        // three are scaled to milliseconds so they can be compared with TimeUtils.getNowMills. All
        // three strings must be numeric.
        long reservation = Long.parseLong(item.getReservation_time()) * 1000;
        long payment = Long.parseLong(item.getPayment_time()) * 1000;
        long delivery = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long current = TimeUtils.getNowMills();
        // A positive reservation time makes this a reservation order. Zero means the order is
        // timed from payment instead.
        if (reservation > 0) {
            //  预约单
            if (current > reservation) {
                //  超时
                long timeout = (current - reservation) / 60 / 1000;
                // The lateness in minutes comes from long division. For example, 7 min 40 s past
                // the reservation shows 7 in format_timeout.
                time = String.format(mContext.getString(R.string.format_timeout), (int) (timeout + 0.5f));
            } else if (current >= reservation - delivery) {
                //  距预约时间不足配送时长
                long residue = (reservation - current) / 60 / 1000;
                // Inside the delivery window the remaining minutes are truncated and then 1 is
                // added. For example, 4 min 30 s left shows 5.
                time = String.format(mContext.getString(R.string.format_arrive), (int) (residue + 1));
            } else {
                // Before the window opens, the text shows the reservation date instead of a count.
                time = String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            // A positive to_store_time, in minutes, takes priority and fills format_arrive_store,
            // whatever the time since payment.
            if (item.getTo_store_time() > 0) {
                time = String.format(mContext.getString(R.string.format_arrive_store), item.getTo_store_time());
            } else {
                // Compares the time since payment with the delivery allowance. With a 30-minute
                // allowance, payment 35 minutes ago shows 5 minutes late. Payment 10 min 20 s ago
                // leaves 19 full minutes, shown as 20.
                long timeout = current - payment;
                if (timeout > delivery) {
                    long reArrive = (timeout - delivery) / 60 / 1000;
                    time = String.format(mContext.getString(R.string.format_timeout), (int) (reArrive + 0.5f));
                } else {
                    //  已用时间未超过配送时长
                    long arriveTime = payment + delivery;//   送达时间（毫秒）
                    long residue = (arriveTime - current) / 60 / 1000;//分钟
                    time = String.format(mContext.getString(R.string.format_arrive), (int) (residue + 1));
                }
            }
        }
        return time;
    }

    //  普通单时间处理-商盟
    private String getTimeTextBusiness(NewOrderBean2.OrderListBean item) {
        // Reservation orders are handled the same way as in getTimeTextNormal. Without a
        // reservation, no clock is used: a positive to_store_time shows format_arrive_store, and
        // otherwise the raw delivery_time string is shown as a minute count.
        String time = "";
        long reservation = Long.parseLong(item.getReservation_time()) * 1000;
        long delivery = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long current = TimeUtils.getNowMills();
        if (reservation > 0) {
            //  预约单
            if (current > reservation) {
                //  超时
                long timeout = (current - reservation) / 60 / 1000;
                time = String.format(mContext.getString(R.string.format_timeout), (int) (timeout + 0.5f));
            } else if (current >= reservation - delivery) {
                //  距预约时间不足配送时长
                long residue = (reservation - current) / 60 / 1000;
                time = String.format(mContext.getString(R.string.format_arrive), (int) (residue + 1));
            } else {
                time = String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            if (item.getTo_store_time() > 0) {
                time = String.format(mContext.getString(R.string.format_arrive_store), item.getTo_store_time());
            } else {
                // delivery_time is inserted as its original string, so whatever text it holds
                // appears before "分钟内送达".
                time = String.format("%s分钟内送达", item.getDelivery_time());
            }
        }
        return time;
    }

    //  普通单 到店时间
    private long getTimeStore(NewOrderBean2.OrderListBean item) {
        // is_timeout equal to 1 selects getTimeStoreBusiness, and any other value selects
        // getTimeStoreNormal. Both helpers run the same steps, so either one gives the same value
        // for the same order.
        long time;
        if (item.getIs_timeout() == 1) {
            time = getTimeStoreBusiness(item);
        } else {
            time = getTimeStoreNormal(item);
        }
        return time;
    }

    private long getTimeStoreNormal(NewOrderBean2.OrderListBean item) {
        // Returns 0 for any reservation order, for an order without a positive to_store_time and
        // for an order without dispatch_start_time. The caller then hides all store-timer views.
        long reservation = Long.parseLong(item.getReservation_time()) * 1000;
        long store = item.getTo_store_time() * 60 * 1000;
        long current = TimeUtils.getNowMills();
        if (reservation != 0) return 0;
        if (item.getTo_store_time() > 0) {
            if (TextUtils.isEmpty(item.getDispatch_start_time())) return 0;
            // An empty tostore_time means the rider has no recorded arrival. The target is the
            // dispatch start, parsed by TimeUtils.string2Millis, plus to_store_time minutes.
            if (TextUtils.isEmpty(item.getTostore_time())) {
                //  骑手未到店
                long target = TimeUtils.string2Millis(item.getDispatch_start_time()) + store;
                //  判断当前时间和目标时间的大小
                if (current < target) {
                    //  尚未到达目标时间
                    return target - current;
                } else {
                    // Target already passed: negative minutes. Example: 7 min late gives -7, and
                    // under a minute late gives -1.
                    long timeout = (target - current) / 60 / 1000;
                    return (int) Math.min(timeout, -1);
                }
            } else {
                //  骑手已到店
                long target = TimeUtils.string2Millis(item.getDispatch_start_time()) + store;
                // After arrival the lateness is fixed at the arrival moment. For example, a target
                // of 10:15 with arrival at 10:22 gives -7, whatever the current time. Arriving
                // exactly at the target gives 0, which Math.min clamps to -1, so it shows as one
                // minute late.
                long arrive = TimeUtils.string2Millis(item.getTostore_time());
                if (arrive < target) {
                    //  按时到店
                    return 0;
                } else {
                    //  超时时间（负值）
                    long timeout = (target - arrive) / 60 / 1000;
                    return (int) Math.min(timeout, -1);
                }
            }
        }
        return 0;
    }

    private long getTimeStoreBusiness(NewOrderBean2.OrderListBean item) {
        // Uses the same steps and gives the same results as getTimeStoreNormal: 0 for reservation
        // orders and for missing inputs, positive milliseconds before the target, and negative
        // minutes after it.
        long reservation = Long.parseLong(item.getReservation_time()) * 1000;
        long store = item.getTo_store_time() * 60 * 1000;
        long current = TimeUtils.getNowMills();
        if (reservation != 0) return 0;
        if (item.getTo_store_time() > 0) {
            if (TextUtils.isEmpty(item.getDispatch_start_time())) return 0;
            if (TextUtils.isEmpty(item.getTostore_time())) {
                //  骑手未到店
                long target = TimeUtils.string2Millis(item.getDispatch_start_time()) + store;
                //  判断当前时间和目标时间的大小
                if (current < target) {
                    //  尚未到达目标时间
                    return target - current;
                } else {
                    // Past the target the value is negative whole minutes, at least -1. For
                    // example, 30 seconds late gives -1.
                    long timeout = (target - current) / 60 / 1000;
                    return (int) Math.min(timeout, -1);
                }
            } else {
                //  骑手已到店
                long target = TimeUtils.string2Millis(item.getDispatch_start_time()) + store;
                long arrive = TimeUtils.string2Millis(item.getTostore_time());
                // An arrival before the target counts as on time and returns 0. A later arrival is
                // measured against the target, not against now.
                if (arrive < target) {
                    //  按时到店
                    return 0;
                } else {
                    //  超时时间（负值）
                    long timeout = (target - arrive) / 60 / 1000;
                    return (int) Math.min(timeout, -1);
                }
            }
        }
        return 0;
    }

    //  普通单 配送时间
    private long getTimeDelivery(NewOrderBean2.OrderListBean item) {
        long time;
        // is_timeout equal to 1 times the delivery from dispatch_start_time, and any other value
        // times it from payment_time.
        if (item.getIs_timeout() == 1) {
            time = getTimeDeliveryBusiness(item);
        } else {
            time = getTimeDeliveryNormal(item);
        }
        return time;
    }

    private long getTimeDeliveryNormal(NewOrderBean2.OrderListBean item) {
        // delivery_time is in minutes and is scaled to milliseconds. reservation_time and
        // payment_time are in seconds and are scaled too. All three must be numeric text or
        // Long.parseLong throws.
        long delivery = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long reservation = Long.parseLong(item.getReservation_time()) * 1000;
        long payment = Long.parseLong(item.getPayment_time()) * 1000;
        // tostore and getGoods stay 0 when their strings are empty. They are only read in branches
        // that have already checked those strings for text.
        long tostore = 0;
        if (!TextUtils.isEmpty(item.getTostore_time())){
            tostore = TimeUtils.string2Millis(item.getTostore_time());
        }
        long getGoods = 0;
        if (!TextUtils.isEmpty(item.getGet_goods_time())){
            getGoods = TimeUtils.string2Millis(item.getGet_goods_time());
        }
        long current = TimeUtils.getNowMills();
        if (reservation > 0) {
            //  预约单
            if (current > reservation) {
                // Past the reservation: (reservation - current) is negative. It becomes negative
                // whole minutes, at least -1. Example: 7.5 minutes past gives -7.
                long timeout = (reservation - current) / 60 / 1000;
                return (int) Math.min(timeout, -1);
            } else {
                // Inside the delivery window before a reservation, the positive milliseconds until
                // the reservation are returned. For example, a reservation 20 minutes away with a
                // 30-minute allowance returns 1200000.
                if (current >= reservation - delivery) {
                    //  预约单关注送达时间
                    return reservation - current;
                } else {
                    // Outside the window, 0 tells convert to show the reservation date text.
                    return 0;
                }
            }
        } else {
            // For orders without a reservation, the clock starts at payment_time.
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                //  骑手已到店
                if (TextUtils.isEmpty(item.getGet_goods_time())) {
                    //  骑手未取货
                    if (tostore - payment <= delivery) {
                        // When the rider arrived but has not picked up, the time left is measured
                        // at the arrival moment, so it stays fixed. For example, with a 30-minute
                        // allowance, payment at 12:00 and arrival at 12:10, it returns 20 minutes
                        // in milliseconds.
                        long arrive = payment + delivery;//   送达时间
                        return arrive - tostore;
                    } else {
                        // An arrival after the deadline returns the lateness at arrival in
                        // negative minutes. For example, arrival at 12:37 on the same allowance
                        // gives -7.
                        long timeout = delivery - (tostore - payment);
                        return (int) Math.min(timeout / 60 / 1000, -1);
                    }
                } else {
                    //  骑手已取货
                    long g = getGoods - tostore;
                    // After pickup, the wait at the store (g = pickup minus arrival) is left out
                    // of the elapsed time, so the deadline moves out by g. For example, payment
                    // 12:00, arrival 12:10 and pickup 12:18 give g = 8 min. At 12:30 the elapsed
                    // time is 22 ≤ 30, and 8 minutes remain until 12:38.
                    if ((current - payment) - g <= delivery) {
                        long arrive = payment + delivery + g;//   送达时间
                        return arrive - current;
                    } else {
                        // Past the extended deadline the value is negative minutes, at least -1.
                        // For example, at 12:45 the elapsed time is 45 - 8 = 37, which gives -7.
                        long timeout = delivery - ((current - payment) - g);
                        return (int) Math.min(timeout / 60 / 1000, -1);
                    }
                }
            } else {
                //  骑手未到店
                long residue = current - payment;
                // Before arrival, the time since payment is compared with the allowance. Within
                // it, the positive milliseconds until payment plus allowance are returned. Beyond
                // it, the value is negative whole minutes, at least -1.
                if (residue <= delivery) {
                    //  已用时间未超过配送时长
                    long arriveTime = payment + delivery;//   送达时间
                    return arriveTime - current;
                } else {
                    long timeout = (delivery - residue) / 60 / 1000;
                    return (int) Math.min(timeout, -1);
                }
            }
        }
    }

    private long getTimeDeliveryBusiness(NewOrderBean2.OrderListBean item) {
        // Reservation orders are handled exactly as in getTimeDeliveryNormal. Without a
        // reservation, the clock starts at dispatch_start_time instead of payment_time.
        long delivery = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long reservation = Long.parseLong(item.getReservation_time()) * 1000;
        long current = TimeUtils.getNowMills();
        if (reservation > 0) {
            //  预约单
            if (current > reservation) {
                long timeout = (reservation - current) / 60 / 1000;
                return (int) Math.min(timeout, -1);
            } else {
                if (current >= reservation - delivery) {
                    //  预约单关注送达时间
                    return reservation - current;
                } else {
                    return 0;
                }
            }
        } else {
            //  未抢单或无开始时间时返回配送时长
            if (item.getDispatch_id() <= 0) return delivery;
            // Without a dispatcher or a start time, the full allowance is returned, so convert
            // counts down the whole delivery time. For example, delivery_time "30" returns
            // 1800000.
            if (item.getDispatch_start_time() == null || TextUtils.isEmpty(item.getDispatch_start_time()))
                return delivery;
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                //  骑手已到店
                long start = TimeUtils.string2Millis(item.getDispatch_start_time());
                // Both times are parsed with TimeUtils.string2Millis. The store wait below is
                // measured from the same parsed arrival.
                long tostore = TimeUtils.string2Millis(item.getTostore_time());
                // Before pickup, the remaining or late time is fixed at arrival, the same as the
                // payment-based variant but measured from the dispatch start.
                if (TextUtils.isEmpty(item.getGet_goods_time())) {
                    //  骑手未取货
                    if (tostore - start <= delivery) {
                        long arrive = start + delivery;//   送达时间
                        return arrive - tostore;
                    } else {
                        long timeout = delivery - (tostore - start);
                        return (int) Math.min(timeout / 60 / 1000, -1);
                    }
                } else {
                    //  骑手已取货
                    long g = TimeUtils.string2Millis(item.getGet_goods_time()) - tostore;
                    // After pickup, the store wait is excluded from the elapsed time, which
                    // extends the deadline by that wait. This matches the payment-based variant.
                    if ((current - start) - g <= delivery) {
                        long arrive = start + delivery + g;//   送达时间
                        return arrive - current;
                    } else {
                        long timeout = delivery - ((current - start) - g);
                        return (int) Math.min(timeout / 60 / 1000, -1);
                    }
                }
            } else {
                //  骑手未到店
                long start = TimeUtils.string2Millis(item.getDispatch_start_time());
                // Before arrival, the elapsed time since the dispatch start decides between a
                // positive countdown and negative minutes of at least -1.
                long residue = current - start;
                if (residue <= delivery) {
                    //  已用时间未超过配送时长
                    long arriveTime = start + delivery;//   送达时间
                    return arriveTime - current;
                } else {
                    long timeout = (delivery - residue) / 60 / 1000;
                    return (int) Math.min(timeout, -1);
                }
            }
        }
    }

    /**
     * Joins up to three parts: the reward balance when above 0, the tip when above 0, and the
     * transfer reward when not 0, so a negative transfer reward is also shown. The first part gets
     * the "含" prefix and later parts are joined with "+". Each value must be empty or numeric,
     * because Double.parseDouble throws on other text.
     */
    private String getFeeString(NewOrderBean2.OrderListBean item) {
        StringBuilder feeString = new StringBuilder();
        //  奖励金额
        if (!TextUtils.isEmpty(item.getReward_balance()) && (Double.parseDouble(item.getReward_balance()) > 0)) {
            feeString.append("含");
            feeString.append(String.format(mContext.getString(R.string.format_reward_balance), Float.valueOf(item.getReward_balance())));
        }
        //  小费
        if (!TextUtils.isEmpty(item.getFee()) && (Double.parseDouble(item.getFee()) > 0)) {
            // The prefix is chosen from the builder length, so the tip gets "含" only when no
            // reward balance came before it. Otherwise it is joined with "+".
            if (feeString.length() == 0) {
                feeString.append("含");
                feeString.append(String.format(mContext.getString(R.string.format_tip), Float.valueOf(item.getFee())));
            } else {
                feeString.append("+");
                feeString.append(String.format(mContext.getString(R.string.format_tip), Float.valueOf(item.getFee())));
            }
        }
        //  转单奖励
        if (!TextUtils.isEmpty(item.getTransfer_reward()) && (Double.parseDouble(item.getTransfer_reward()) != 0)) {
            // For example, reward "2", an empty fee and transfer "1.5" give "含" plus the reward
            // text for 2.0, then "+" plus the transfer text for 1.5.
            if (feeString.length() == 0) {
                feeString.append("含");
                feeString.append(String.format(mContext.getString(R.string.format_reward), Float.valueOf(item.getTransfer_reward())));
            } else {
                feeString.append("+");
                feeString.append(String.format(mContext.getString(R.string.format_reward), Float.valueOf(item.getTransfer_reward())));
            }
        }
        // Returns an empty string when no part applies, and callers use that to hide tv_fee.
        return feeString.toString();
    }

    /**
     * Declares a callback that takes two ints and has the same name as DeliveryAdapter's
     * interface. The listener field and setListener use DeliveryAdapter.RealseListener, not this
     * type.
     */
    public interface RealseListener {
        void realse(int p0, int p1);
    }
}
