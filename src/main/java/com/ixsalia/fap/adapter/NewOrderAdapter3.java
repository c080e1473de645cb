/*
 * Binds delivery-order rows for a RecyclerView. Each order gets one of six layouts and is filled
 * with addresses, distances, income and tip text, tag chips, timing text or countdowns, and a grab
 * control. The constructor's type delegate classifies each bean, and convert runs the matching
 * branch; branches clear tag rows and switch views both on and off because row views are recycled.
 * getTimeStore and getTimeDelivery pick a Normal or Business variant from is_timeout and return
 * milliseconds left, negative minutes late, or 0 for nothing to count. When GlobalModel.slide is
 * "1", a slide bar replaces the grab button, and a finished slide reaches the listener as a
 * btn_grab event.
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
 * Rows are NewOrderBean2.OrderListBean items. Package rows also read the NewOrderBean entries held
 * in each item's on-the-way list.
 */
public class NewOrderAdapter3 extends BaseQuickAdapter<NewOrderBean2.OrderListBean, BaseViewHolder> {

    /**
     * Receives each completed slide as (R.id.btn_grab, absolute adapter position), the same id a
     * grab tap carries. It is null until setListener is called, and the release callbacks call it
     * directly, so it must be set before any row in slide mode can be slid to the end.
     */
    private DeliveryAdapter.RealseListener listener;

    /**
     * The release callbacks read this field when a slide ends, not at bind time, so a listener set
     * later still receives slides from rows that are already bound.
     */
    public void setListener(DeliveryAdapter.RealseListener listener) {
        this.listener = listener;
    }

    /**
     * No initial data and no single layout id are given, because the layout for each row comes
     * from the multi-type delegate registered below.
     */
    public NewOrderAdapter3() {
        super(null);
        // The checks run in order and the first match wins. A bean with transfer_order 1 is
        // therefore type 1 even when it is also a photo or package order, and the type-1 branch of
        // convert checks is_photo_order itself. Example: transfer_order 0, an empty on-the-way
        // list, is_photo_order 0 and order_type 2 gives type 5.
        setMultiTypeDelegate(new MultiTypeDelegate<NewOrderBean2.OrderListBean>() {
            @Override
            protected int getItemType(NewOrderBean2.OrderListBean bean) {
                if (bean.getTransfer_order() == 1) {
                    return 1;
                } else if (bean.getOntheway_order_list() != null && bean.getOntheway_order_list().size() > 0) {
                    return 2;
                } else if (bean.getIs_photo_order() == 1) {//图片订单
                    return 3;
                } else if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                    return 4;
                } else if (bean.getOrder_type() == 2) {//互助代购
                    return 5;
                } else {
                    // Every bean that matches none of the checks above gets type 0, which is the
                    // item_new_order layout bound by the final else branch of convert.
                    return 0;
                }
            }
        });
        // Each number getItemType can return must be registered here with a layout. The view ids
        // that convert looks up in each branch must exist in the layout paired with that number,
        // or getView returns nothing to bind.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_new_order)
                .registerItemType(1, R.layout.item_new_transfer)
                .registerItemType(2, R.layout.item_new_package)
                .registerItemType(3, R.layout.item_pic_order)
                .registerItemType(4, R.layout.item_ban_order)
                .registerItemType(5, R.layout.item_ban_order_new_help_buy);

    }

    /**
     * Binds one row. getItemViewType holds the number the delegate returned for this bean, so the
     * numbers tested in the branches must stay in step with the delegate and the registrations
     * above.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewOrderBean2.OrderListBean item) {
        // The cast needs cl_item's layout params to be RecyclerView.LayoutParams, otherwise a
        // ClassCastException is thrown; the same params are then set on itemView. The first row
        // gets a 5 dp top margin and every other row gets 0. The reset to 0 matters because a view
        // that once showed row 0 can be recycled further down the list.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.cl_item).getLayoutParams();
        if (helper.getLayoutPosition() == 0) {
            layoutParams.topMargin = ConvertUtils.dp2px(5);
        } else {
            layoutParams.topMargin = 0;
        }
        helper.itemView.setLayoutParams(layoutParams);
        // Transfer rows. A transfer that is also a photo order hides the income views and shows
        // the fixed delivery hint and a picture icon, whose taps reach the item-child click
        // listener as R.id.iv_pic.
        if (helper.getItemViewType() == 1) {
            TextView tvRmb = helper.getView(R.id.tv_rmb);
            TextView tvIncome = helper.getView(R.id.tv_income);

            if (item.getIs_photo_order() == 1) {
                tvRmb.setVisibility(View.GONE);
                tvIncome.setVisibility(View.GONE);
                helper.setText(R.id.tv_end, "根据图片信息配送")
                        .setGone(R.id.iv_pic, true)
                        .setGone(R.id.tv_end_detail, false)
                        .addOnClickListener(R.id.iv_pic);
            } else {
                // Both income views are made visible again here, because this holder may last have
                // shown a photo order that hid them.
                tvRmb.setVisibility(View.VISIBLE);
                tvIncome.setVisibility(View.VISIBLE);
                // The detail line is the floor followed by the detail address in parentheses. For
                // example, floor "3F" with detail "Room 2" gives "3F(Room 2)"; with no detail
                // address, only the floor is shown.
                helper.setText(R.id.tv_end, item.getReci_address())
                        .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ?
                                String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address())
                                : item.getReci_address_floor())
                        .setGone(R.id.iv_pic, false)
                        .setGone(R.id.tv_end_detail, true);
            }

            // getFeeString returns an empty string when no reward, tip or transfer reward applies,
            // and tv_fee is hidden in that case. In the chain below, tv_start_detail is hidden
            // when the send address equals "附近购买", so getSend_address() must not be null. btn_grab
            // gets the green selector only when is_can_roborder is 1.
            String string = getFeeString(item);

            // Null and empty count as 0. A non-numeric income string reaches Float.parseFloat and
            // throws NumberFormatException.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ?
                            String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address())
                            : item.getSend_address_floor())
                    .setBackgroundRes(R.id.btn_grab, item.getIs_can_roborder() == 1 ? (R.drawable.selector_btn_green) : R.drawable.shape_btn_unable)
                    .setText(R.id.tv_fee, string)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(string))
                    .addOnClickListener(R.id.tv_dispatcher_name)
                    .addOnClickListener(R.id.iv_close);
            // setVisible(false) makes ivMap INVISIBLE, so it keeps its space in the layout. The
            // click on it is registered only when all four coordinate strings pass the check.
            if (!TextUtils.isEmpty("" + item.getSend_latit()) &&
                    !TextUtils.isEmpty("" + item.getSend_longit()) &&
                    !TextUtils.isEmpty("" + item.getReci_latit()) &&
                    !TextUtils.isEmpty("" + item.getReci_longit())) {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            } else {
                helper.setVisible(R.id.ivMap, false);
            }
            // status is compared as text: "2" sets "取货中" and "6" sets "配送中". Any other value
            // leaves tv_transfer_status as it was.
            if (TextUtils.equals("2", item.getStatus())) {
                helper.setText(R.id.tv_transfer_status, "取货中");
            } else if (TextUtils.equals("6", item.getStatus())) {
                helper.setText(R.id.tv_transfer_status, "配送中");
            }

            // In slide mode the grab button is hidden and the slide bar is shown. Its background
            // colour and icon differ by row type: green here, accent or gray in the other
            // branches.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_09B110))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_green));
                // A new release listener is set on each bind and replaces the one from the item
                // this recycled view showed before. The callback reads the holder's position when
                // the slide ends, not a position captured at bind time, so it stays correct after
                // rows are inserted or removed.
                SlideRightViewDragHelper sDH = helper.getView(R.id.sdh_slideview);
                sDH.setClickable(false);
                sDH.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        // getAbsoluteAdapterPosition returns -1 (NO_POSITION) when the holder is
                        // no longer tied to an adapter position, for example while it is being
                        // removed. Such releases are dropped instead of being reported with -1.
                        if (helper.getAbsoluteAdapterPosition()<0)return;
                        listener.realse(R.id.btn_grab,helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                // Without slide mode the grab button is shown, and its taps reach the adapter's
                // item-child click listener with R.id.btn_grab, the same id the slide path
                // reports.
                helper.setGone(R.id.seekBar, false)
                        .setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }
            // SpanUtils builds a bold "备注: " prefix followed by the remark text and sets the
            // result on tv_remark when create is called.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }
            // The chips are rebuilt on each bind. removeAllViews drops the chips left by the
            // previous item shown in this recycled row, and the order of the checks below is the
            // order in which chips appear.
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            // A non-empty diningout_time adds the "商家已出餐" chip built by getChuCan.
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            // res_type becomes a blue chip only for that one source value. For other sources the
            // type-5 and fallback branches put res_type into tv_order_type instead.
            if (TextUtils.equals(item.getSource(),"caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            // Only a give_price of exactly 1.0 adds this chip, and the chip text formats that same
            // value through format_price_estimate.
            if (item.getGive_price() == 1.0f) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            // Double.parseDouble throws NumberFormatException on a non-numeric insured_price. "0"
            // or a negative value adds no chip.
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                llGoodsType.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                llGoodsType.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                llGoodsType.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                llGoodsType.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if (item.getIs_freight_collect() == 1) {
                llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            // With no chips the container is hidden (GONE), so an empty row takes no space.
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // getTimeStore returns milliseconds left when positive, whole minutes late when
            // negative, and 0 when there is no store deadline to show. The three branches below
            // map those cases to the late label, nothing, or a countdown.
            long timeStore = getTimeStore(item);

            // The sign is flipped so format_timeout_2 receives a positive number of minutes; for
            // example, -7 is formatted with 7.
            if (timeStore < 0) {
                helper.setGone(R.id.tv_time_store_out, true)
                        .setText(R.id.tv_time_store_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeStore))
                        .setGone(R.id.tv_time_store, false)
                        .setGone(R.id.tv_time_store_tip, true);
            } else if (timeStore == 0) {
                // 0 hides all three store-time views. This covers reservations, orders without a
                // to-store limit or dispatch start, and arrivals before the deadline.
                helper.setGone(R.id.tv_time_store_out, false)
                        .setGone(R.id.tv_time_store, false)
                        .setGone(R.id.tv_time_store_tip, false);
            } else {
                // Positive values are milliseconds, and CountdownView.start counts them down. For
                // example, 90,000 starts a countdown of 1 minute 30 seconds.
                helper.setGone(R.id.tv_time_store_out, false)
                        .setGone(R.id.tv_time_store, true)
                        .setGone(R.id.tv_time_store_tip, true);
                CountdownView cv = helper.getView(R.id.tv_time_store);
                cv.start(timeStore);
            }

            // getTimeDelivery uses the same scheme: positive milliseconds, negative minutes late,
            // or 0.
            long timeDelivery = getTimeDelivery(item);

            if (timeDelivery < 0) {
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeDelivery));
            } else if (timeDelivery == 0) {
                // The reservation branch of getTimeDelivery returns 0 before the delivery window
                // opens. This shows the reservation date as fixed text instead of a countdown.
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format("预约%s送达", item.getReservation_date()));
            } else if (item.getTo_store_time() > 0 && !TextUtils.isEmpty(item.getTostore_time()) && TextUtils.isEmpty(item.getGet_goods_time())) {
                // At the store but not yet picked up, both getTimeDelivery variants freeze the
                // remaining time at the moment of arrival, so fixed text is shown instead of a
                // running countdown. Example: 1,200,000 ms gives 1200000/3600000 = 0 hours,
                // 1200000/60000 % 60 = 20 minutes and 1200000/1000 % 60 = 0 seconds, shown as
                // "00:20:00".
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format("%02d:%02d:%02d", timeDelivery / 3600000, timeDelivery / 60000 % 60, timeDelivery / 1000 % 60));
            } else {
                // In every other positive case the countdown runs from the returned milliseconds.
                helper.setGone(R.id.tv_time_delivery_out, false)
                        .setGone(R.id.tv_time_delivery, true)
                        .setGone(R.id.tv_time_delivery_tip, true);
                CountdownView cv = helper.getView(R.id.tv_time_delivery);
                cv.start(timeDelivery);
            }
            // tv_biaoqian shows vehicle_name for every vehicle value except 2, which hides it.
            TextView tv = helper.getView(R.id.tv_biaoqian);

            if (item.getVehicle() != 2) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(item.getVehicle_name());
            }else{
                tv.setVisibility(View.GONE);
            }
            ImageView ivNewShop =helper.getView(R.id.iv_new_shop);
            // new_shop_order is a string, and only "1" shows the icon. equals is called on the
            // literal, so a null value simply hides the icon.
            if ("1".equals(item.getNew_shop_order())){
                ivNewShop.setVisibility(View.VISIBLE);
            }else{
                ivNewShop.setVisibility(View.GONE);
            }

        } else if (helper.getItemViewType() == 2) {

            // Package rows show one pickup point and several drop-offs. Only the pickup side is
            // bound here; the drop-offs are built into ll_receive below.
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ?
                            String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address())
                            : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_package_number, String.format("#%s", item.getOntheway_count()));

            if (!TextUtils.isEmpty("" + item.getSend_latit()) &&
                    !TextUtils.isEmpty("" + item.getSend_longit()) &&
                    !TextUtils.isEmpty("" + item.getReci_latit()) &&
                    !TextUtils.isEmpty("" + item.getReci_longit())) {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            } else {
                helper.setVisible(R.id.ivMap, false);
            }

            // Package rows use only four chip kinds: dined-out, source res_type, business tag and
            // "顺路".
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(),"caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // Income and tip are summed over the main order plus every on-the-way order, so the
            // row shows package totals. Example: the main order has income "5.5" and fee "1", and
            // one extra order has income "3" and no fee; the result is income 8.5 and tip 1. A
            // non-numeric value throws NumberFormatException from Float.parseFloat.
            float totalIncome = 0;
            float totalTip = 0;
            if (!TextUtils.isEmpty(item.getDispatch_income())) {
                totalIncome += Float.parseFloat(item.getDispatch_income());
            }
            if (!TextUtils.isEmpty(item.getFee())) {
                totalTip += Float.parseFloat(item.getFee());
            }
            // ll_receive is emptied first; otherwise a recycled row would keep the drop-off views
            // of the package it showed before and add new ones after them.
            LinearLayout llReceive = helper.getView(R.id.ll_receive);
            llReceive.removeAllViews();
            // The view is inflated with no parent, so the root layout_ attributes in the XML are
            // not applied, and addView gives it default LinearLayout params.
            View headView = LayoutInflater.from(mContext).inflate(R.layout.item_end_address, null);
            TextView tvEnd = headView.findViewById(R.id.tv_end);
            TextView tvEndDetail = headView.findViewById(R.id.tv_end_detail);
            TextView tvEndDistance = headView.findViewById(R.id.tv_end_distance);

            tvEnd.setText(item.getReci_address());
            tvEndDetail.setText(!TextUtils.isEmpty(item.getReci_details_address()) ?
                    String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address())
                    : item.getReci_address_floor());
            tvEndDistance.setText(Utils.getDistance(item.getTotal_mileage()));
            // Tapping the main drop-off opens OrderDetailActivity with this order's order_id and
            // package_order set to 1.
            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", item.getOrder_id());
                    bundle.putInt("package_order", 1);
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            });
            llReceive.addView(headView);

            // Each on-the-way order gets its own drop-off view and its own click target. Its
            // income and fee are added into the totals shown after the loop.
            for (int i = 0; i < item.getOntheway_order_list().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_end_address, null);
                TextView tvEnd2 = view.findViewById(R.id.tv_end);
                TextView tvEndDetail2 = view.findViewById(R.id.tv_end_detail);
                TextView tvEndDistance2 = view.findViewById(R.id.tv_end_distance);

                // bean is a new local in each pass, so each click listener opens the detail page
                // of its own sub-order.
                NewOrderBean bean = item.getOntheway_order_list().get(i);

                tvEnd2.setText(bean.getReci_address());
                tvEndDetail2.setText(!TextUtils.isEmpty(bean.getReci_details_address()) ?
                        String.format("%1$s(%2$s)", bean.getReci_address_floor(), bean.getReci_details_address())
                        : bean.getReci_address_floor());
                tvEndDistance2.setText(Utils.getDistance(bean.getTotal_mileage()));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", bean.getOrder_id());
                        bundle.putInt("package_order", 1);
                        ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                    }
                });
                llReceive.addView(view);
                if (!TextUtils.isEmpty(bean.getDispatch_income())) {
                    totalIncome += Float.parseFloat(bean.getDispatch_income());
                }
                if (!TextUtils.isEmpty(bean.getFee())) {
                    totalTip += Float.parseFloat(bean.getFee());
                }
            }
            // format_income receives the summed float, for example 8.5 from the example above.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), totalIncome));
            // The tip line is hidden when the summed tip is exactly 0, which includes a package
            // where no order has a fee.
            helper.setText(R.id.tv_fee, String.format(mContext.getString(R.string.format_tip), totalTip))
                    .setGone(R.id.tv_fee, totalTip != 0);
            // Package rows use the accent colour and yellow icon for the slide bar. The release
            // callback works as in transfer rows.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.colorAccent))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_yellow));
                SlideRightViewDragHelper sDH = helper.getView(R.id.sdh_slideview);
                sDH.setClickable(false);
                sDH.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()<0)return;
                        listener.realse(R.id.btn_grab,helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true)
                        .addOnClickListener(R.id.btn_grab);
            }

            ImageView ivNewShop =helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())){
                ivNewShop.setVisibility(View.VISIBLE);
            }else{
                ivNewShop.setVisibility(View.GONE);
            }

        } else if (helper.getItemViewType() == 3) {
            //图片订单
            int bg = item.getIs_can_roborder() == 1 ? R.drawable.selector_btn_primary : R.drawable.shape_btn_unable;
            // Photo orders bind only the pickup side and the picture icon. Taps on the icon reach
            // the item-child click listener as R.id.iv_pic, and the grab button uses
            // selector_btn_primary only when is_can_roborder is 1.
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ?
                            String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address())
                            : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setBackgroundRes(R.id.btn_grab, bg)
                    .addOnClickListener(R.id.iv_pic);
            if (!TextUtils.isEmpty("" + item.getSend_latit()) &&
                    !TextUtils.isEmpty("" + item.getSend_longit()) &&
                    !TextUtils.isEmpty("" + item.getReci_latit()) &&
                    !TextUtils.isEmpty("" + item.getReci_longit())) {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            } else {
                helper.setVisible(R.id.ivMap, false);
            }
            // Photo rows set the release listener but leave the slide view's clickable state as
            // the layout defines it.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.colorAccent))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_yellow));
                SlideRightViewDragHelper sDH = helper.getView(R.id.sdh_slideview);
                sDH.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()<0)return;
                        listener.realse(R.id.btn_grab,helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true)
                        .addOnClickListener(R.id.btn_grab);
            }
            // The remark view is shown when a remark exists and hidden otherwise, so a recycled
            // row shows no stale remark.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }
            // Photo rows show the same chip list, in the same order, as transfer rows.
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(),"caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }

            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1.0f) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                llGoodsType.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                llGoodsType.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                llGoodsType.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                llGoodsType.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if (item.getIs_freight_collect() == 1) {
                llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            ImageView ivNewShop =helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())){
                ivNewShop.setVisibility(View.VISIBLE);
            }else{
                ivNewShop.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 4) {
            // Rows for order types 5 and 6 use the plain selector when grabbable. They show the
            // remark as plain text and the source name in tv_order_type.
            int bg = item.getIs_can_roborder() == 1 ? R.drawable.selector_btn : R.drawable.shape_btn_unable;

            String string = getFeeString(item);

            // Income is 0 when dispatch_income is null or empty; otherwise it is parsed with
            // Float.parseFloat.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setText(R.id.tv_fee, string)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(string))
                    .setBackgroundRes(R.id.btn_grab, bg)
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ?
                            String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address())
                            : item.getReci_address_floor())
                    .addOnClickListener(R.id.btn_grab);
            if (!TextUtils.isEmpty("" + item.getSend_latit()) &&
                    !TextUtils.isEmpty("" + item.getSend_longit()) &&
                    !TextUtils.isEmpty("" + item.getReci_latit()) &&
                    !TextUtils.isEmpty("" + item.getReci_longit())) {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            } else {
                helper.setVisible(R.id.ivMap, false);
            }
            // For these order types, getTimeText returns "预约…办理" with the reservation date when
            // reservation_time is positive, and an empty string otherwise.
            helper.setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_remark, item.getRemark())
                    .setText(R.id.tv_order_type, item.getSource_name());

            // Only four chip kinds apply to these rows: dined-out, source res_type, business tag
            // and "预约".
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(),"caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            // These rows, like the help-buy and fallback rows, use the gray slide colour and icon.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_454F63))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_gray));
                SlideRightViewDragHelper sDH = helper.getView(R.id.sdh_slideview);
                sDH.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()<0)return;
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true)
                        .addOnClickListener(R.id.btn_grab);
            }

            ImageView ivNewShop =helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())){
                ivNewShop.setVisibility(View.VISIBLE);
            }else{
                ivNewShop.setVisibility(View.GONE);
            }


        }else if(helper.getItemViewType() == 5){
                //互助代购

            RelativeLayout rlBg = helper.getView(R.id.rl_bg);
            // Tapping the row background opens a dialog. It tells the rider to confirm receiving
            // the buyer's payment for the purchased goods before completing the order. Setting it
            // on each bind replaces the listener from the previous item.
            rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getCustomDialog2(
                            mContext,
                            "帮买订单说明",
                            "若用户未支付帮买物品费用，骑手可在订单完成前联系当地代理商获得部分金额补偿，请确认收到帮买物品费用后再点击完成订单。",
                            "我知道了",
                            null

                    ).show();
                }
            });

            // The plain selector is used when is_can_roborder is 1; otherwise the row gets the
            // disabled shape.
            int bg = item.getIs_can_roborder() == 1 ? R.drawable.selector_btn : R.drawable.shape_btn_unable;

            // The fee text is built the same way as in the other rows, and an empty result hides
            // tv_fee.
            String string = getFeeString(item);

            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setGone(R.id.tv_income,item.getIs_photo_order()!=1)
                    .setText(R.id.tv_fee, string)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(string))
                    .setBackgroundRes(R.id.btn_grab, bg)
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ?
                            String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address())
                            : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ?
                            String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address())
                            : item.getReci_address_floor());

            // Rows from that one source show the time next to the clock icon. All other sources
            // hide those views and show the time, res_type and a source icon in the group_third
            // views. setVisible switches between VISIBLE and INVISIBLE, so the hidden set keeps
            // its space.
            if(TextUtils.equals(item.getSource(), "caocaosong")){
                helper.setText(R.id.tv_time, getTimeText(item))
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.iv_time, true)
                        .setVisible(R.id.group_third, false);
            }else{
                helper.setText(R.id.tv_time_third, getTimeText(item))
                        .setText(R.id.tv_order_type, item.getRes_type())
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.iv_time, false)
                        .setVisible(R.id.group_third, true);
                ImageView ivSource = helper.getView(R.id.iv_source);
                // The source_icon URL is loaded into iv_source through the app's ImageLoader on
                // each bind, so a recycled row receives the new source's icon.
                ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getSource_icon()).imageView(ivSource).build());
            }
            if (!TextUtils.isEmpty("" + item.getSend_latit()) &&
                    !TextUtils.isEmpty("" + item.getSend_longit()) &&
                    !TextUtils.isEmpty("" + item.getReci_latit()) &&
                    !TextUtils.isEmpty("" + item.getReci_longit())) {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            } else {
                helper.setVisible(R.id.ivMap, false);
            }

            // The remark is shown or hidden the same way as in photo rows.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            // Help-buy rows use the full chip list, in the same order as transfer rows.
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(),"caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1.0f) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                llGoodsType.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                llGoodsType.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                llGoodsType.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                llGoodsType.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if (item.getIs_freight_collect() == 1) {
                llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            // A completed slide reports R.id.btn_grab and the current position, exactly as a grab
            // tap would.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_454F63))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_gray));
                SlideRightViewDragHelper sDH = helper.getView(R.id.sdh_slideview);
                sDH.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()<0)return;
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true)
                        .addOnClickListener(R.id.btn_grab);
            }

            // Two new-shop icons exist in this layout.
            ImageView ivNewShop =helper.getView(R.id.iv_new_shop);
            ImageView ivNewShop2 =helper.getView(R.id.iv_new_shop2);

            // A new-shop order from that one source shows iv_new_shop2, and a new-shop order from
            // any other source shows iv_new_shop. Every other case hides both, so at most one icon
            // is visible.
            if ("1".equals(item.getNew_shop_order()) && "caocaosong".equals(item.getSource())){
                ivNewShop2.setVisibility(View.VISIBLE);
                ivNewShop.setVisibility(View.GONE);
            }else  if("1".equals(item.getNew_shop_order()) && !"caocaosong".equals(item.getSource())){
                ivNewShop.setVisibility(View.VISIBLE);
                ivNewShop2.setVisibility(View.GONE);
            } else{
                ivNewShop.setVisibility(View.GONE);
                ivNewShop2.setVisibility(View.GONE);
            }

        }
        else {
            // The fallback row for every bean the delegate gave type 0. It binds the same fields
            // as the help-buy row, without the background dialog, and adds the vehicle label at
            // the end.
            int bg = item.getIs_can_roborder() == 1 ? R.drawable.selector_btn : R.drawable.shape_btn_unable;
            ImageView ivNewShop =helper.getView(R.id.iv_new_shop);
            ImageView ivNewShop2 =helper.getView(R.id.iv_new_shop2);

            // Same icon choice as the help-buy row: iv_new_shop2 for that one source, iv_new_shop
            // for other sources, neither when new_shop_order is not "1".
            if ("1".equals(item.getNew_shop_order()) && "caocaosong".equals(item.getSource())){
                ivNewShop2.setVisibility(View.VISIBLE);
                ivNewShop.setVisibility(View.GONE);
            }else  if("1".equals(item.getNew_shop_order()) && !"caocaosong".equals(item.getSource())){
                ivNewShop.setVisibility(View.VISIBLE);
                ivNewShop2.setVisibility(View.GONE);
            } else{
                ivNewShop.setVisibility(View.GONE);
                ivNewShop2.setVisibility(View.GONE);
            }

            String string = getFeeString(item);
            // Every text and visibility in this chain is set on each bind, so a recycled row never
            // shows the previous order's addresses or fee.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setGone(R.id.tv_income,item.getIs_photo_order()!=1)
                    .setText(R.id.tv_fee, string)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(string))
                    .setBackgroundRes(R.id.btn_grab, bg)
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ?
                            String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address())
                            : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ?
                            String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address())
                            : item.getReci_address_floor());

            // Chooses between the clock-icon time display and the group_third display, as in the
            // help-buy row.
            if(TextUtils.equals(item.getSource(), "caocaosong")){
                helper.setText(R.id.tv_time, getTimeText(item))
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.iv_time, true)
                        .setVisible(R.id.group_third, false);
            }else{
                helper.setText(R.id.tv_time_third, getTimeText(item))
                        .setText(R.id.tv_order_type, item.getRes_type())
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.iv_time, false)
                        .setVisible(R.id.group_third, true);
                ImageView ivSource = helper.getView(R.id.iv_source);
                ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getSource_icon()).imageView(ivSource).build());
            }
            if (!TextUtils.isEmpty("" + item.getSend_latit()) &&
                    !TextUtils.isEmpty("" + item.getSend_longit()) &&
                    !TextUtils.isEmpty("" + item.getReci_latit()) &&
                    !TextUtils.isEmpty("" + item.getReci_longit())) {
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            } else {
                helper.setVisible(R.id.ivMap, false);
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            // The chip list and its order match the transfer and help-buy rows.
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(),"caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1.0f) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                llGoodsType.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                llGoodsType.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                llGoodsType.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                llGoodsType.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if (item.getIs_freight_collect() == 1) {
                llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // The slide bar uses the gray colour and icon. The release callback ignores holders
            // that no longer have a position.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground, mContext.getColor(R.color.color_454F63))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_gray));
                SlideRightViewDragHelper sDH = helper.getView(R.id.sdh_slideview);
                sDH.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()<0)return;
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true)
                        .addOnClickListener(R.id.btn_grab);
            }

            // As in transfer rows, vehicle 2 hides the label and every other value shows
            // vehicle_name.
            TextView tv = helper.getView(R.id.tv_biaoqian);

            if (item.getVehicle() != 2) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(item.getVehicle_name());
            }else{
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new chip each time it is called, because convert empties the container before
     * adding chips.
     */
    private TextView getChuCan() {
        TextView textView = new TextView(mContext);
        // -2 is LinearLayout.LayoutParams.WRAP_CONTENT, used for both width and height.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        textView.setTextColor(mContext.getResources().getColor(R.color.color_orange));
        // The background is a fixed colour parsed from a hex string, not a colour resource.
        textView.setBackgroundColor(Color.parseColor("#FCEEE4"));
        textView.setTextSize(11);
        textView.setText("商家已出餐");
        return textView;
    }

    /**
     * color must be a colour resource id, because it is resolved through Resources.getColor; an id
     * that does not exist throws Resources.NotFoundException. The text is always the white colour
     * resource.
     */
    private TextView getTvGoodsType(String message, int color) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        textView.setTextColor(mContext.getResources().getColor(R.color.color_fff));
        textView.setBackgroundColor(mContext.getResources().getColor(color));
        textView.setTextSize(11);
        textView.setText(message);
        return textView;
    }

    /**
     * Order types 5 and 6 get text only when reservation_time is positive. All other orders pick
     * the Normal or Business wording from is_timeout. reservation_time is in seconds, and
     * Long.parseLong throws NumberFormatException on a null, empty or non-numeric value.
     */
    private String getTimeText(NewOrderBean2.OrderListBean bean) {
        if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
            long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000L;
            if (reservationTime > 0) {
                return "预约" + bean.getReservation_date() + "办理";
            } else {
                return "";
            }
        } else {
            if (bean.getIs_timeout() == 1) {
                return getTimeTextBusiness(bean);
            } else {
                return getTimeTextNormal(bean);
            }
        }
    }

    /**
     * reservation_time and payment_time are in seconds and delivery_time is in minutes; all three
     * are converted to milliseconds before being compared with now.
     */
    private String getTimeTextNormal(NewOrderBean2.OrderListBean bean) {
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long payTime = Long.parseLong(bean.getPayment_time()) * 1000;
        long deliveryTime = Long.parseLong(bean.getDelivery_time()) * 60 * 1000;

        long now = TimeUtils.getNowMills();
        if (reservationTime > 0) { // 预约单
            if (now > reservationTime) { //用当前时间跟预约时间比较，大于预约时间代表已经超时，显示超时多少分钟
                // Long division truncates to whole minutes before the 0.5 is added, and the cast
                // truncates again. For example, 125,000 ms late gives 125000/60/1000 = 2, then
                // (int) 2.5 = 2.
                int timeout = (int) ((now - reservationTime) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_timeout), timeout);
            } else if (now >= reservationTime - deliveryTime) {
                // Inside the delivery window before the reservation, the whole minutes left are
                // shown plus 1. For example, 90,000 ms left gives 1, shown as 2.
                int timeout = (int) ((reservationTime - now) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_arrive), timeout + 1);
            } else {
                // Before the delivery window opens, only the reservation date is shown.
                return String.format("预约%s送达", bean.getReservation_date());
            }
        } else if (bean.getTo_store_time() > 0) {
            // A positive to_store_time is shown through format_arrive_store as that many minutes.
            // It is not counted down from payment.
            return String.format(mContext.getString(R.string.format_arrive_store), bean.getTo_store_time());
        } else {
            // Counted from payment. Example: delivery_time "30" and paid 35 minutes ago gives free
            // = 2,100,000, which is more than 1,800,000, so the timeout is (2,100,000 -
            // 1,800,000)/60000 = 5.
            long free = now - payTime;
            if (free > deliveryTime) {
                //超时
                int timeout = (int) ((free - deliveryTime) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_timeout), timeout);
            } else {
                // Not yet late: the minutes until payment time plus delivery_time, plus 1. For
                // example, paid 10 minutes ago with a 30-minute limit gives 20, shown as 21.
                int timeout = (int) ((payTime + deliveryTime - now) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_arrive), timeout + 1);
            }
        }
    }

    /**
     * Handles reservations and to-store limits the same way as getTimeTextNormal. Without either,
     * it shows the raw delivery_time instead of counting from payment, and payment_time is never
     * read.
     */
    private String getTimeTextBusiness(NewOrderBean2.OrderListBean bean) {
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long deliveryTime = Long.parseLong(bean.getDelivery_time()) * 60 * 1000;

        long now = TimeUtils.getNowMills();
        if (reservationTime > 0) { // 预约单
            if (now > reservationTime) { //用当前时间跟预约时间比较，大于预约时间代表已经超时，显示超时多少分钟
                int timeout = (int) ((now - reservationTime) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_timeout), timeout);
            } else if (now >= reservationTime - deliveryTime) {
                int timeout = (int) ((reservationTime - now) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_arrive), timeout + 1);
            } else {
                return String.format("预约%s送达", bean.getReservation_date());
            }
        } else if (bean.getTo_store_time() > 0) {
            return String.format(mContext.getString(R.string.format_arrive_store), bean.getTo_store_time());
        } else {
            // delivery_time is inserted as the raw string; for example, "30" gives "30分钟内送达".
            return String.format("%s分钟内送达", bean.getDelivery_time());
        }
    }

    /**
     * is_timeout 1 selects the Business variant; any other value selects the Normal one.
     */
    private long getTimeStore(NewOrderBean2.OrderListBean bean) {
        if (bean.getIs_timeout() == 1) {
            return getTimeStoreBusiness(bean);
        } else {
            return getTimeStoreNormal(bean);
        }
    }

    /**
     * 配送中才能计算到店倒计时
     * 如果接单时间存在，减去接单时间按未到店时间算，如果到店时间存在，是否超时取决于到店时间是否超过该时间
     */
    private long getTimeStoreNormal(NewOrderBean2.OrderListBean bean) {
        // to_store_time is in minutes and is converted to milliseconds. reservation_time is in
        // seconds and is tested only for being zero.
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long toStoreTime = bean.getTo_store_time() * 60 * 1000;

        long now = TimeUtils.getNowMills();
        // Only non-reservation orders with a positive to-store limit have a store deadline. All
        // others return 0, which convert treats as no store timer.
        if (reservationTime == 0 && bean.getTo_store_time() > 0) {
            // Without a dispatch start time there is no point to count from, so 0 hides the timer.
            if (TextUtils.isEmpty(bean.getDispatch_start_time())) {
                return 0;
            } else {
                if (TextUtils.isEmpty(bean.getTostore_time())) {
                    // The deadline is the parsed dispatch start plus the to-store limit. For
                    // example, a start at 10:00 with a 15-minute limit gives 10:15, and at 10:05
                    // this returns 600,000 ms.
                    long mustStoreTime = TimeUtils.string2Millis(bean.getDispatch_start_time()) + toStoreTime;
                    if (now < mustStoreTime) {
                        return (mustStoreTime - now);
                    } else {
                        // Past the deadline the value is negative whole minutes. For example, 4.5
                        // minutes late gives -4, and under a minute late gives -1.
                        return (int) Math.min((mustStoreTime - now) / 60 / 1000, -1);
                    }
                } else {
                    // Already at the store. Arriving before the deadline returns 0, so no store
                    // timer is shown. Arriving at or after it returns the fixed lateness in
                    // minutes; for example, arriving 6.2 minutes late gives -372000/60000 = -6,
                    // and arriving exactly on the deadline gives -1.
                    long mustStoreTime = TimeUtils.string2Millis(bean.getDispatch_start_time()) + toStoreTime;
                    long toStoreTime2 = TimeUtils.string2Millis(bean.getTostore_time());
                    if (toStoreTime2 < mustStoreTime) {
                        return 0;
                    } else {
                        return (int) Math.min((mustStoreTime - toStoreTime2) / 60 / 1000, -1);
                    }
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Gives the same result as getTimeStoreNormal for the same bean; only the order of the two
     * parse calls differs.
     */
    private long getTimeStoreBusiness(NewOrderBean2.OrderListBean bean) {
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long toStoreTime = bean.getTo_store_time() * 60 * 1000;

        long now = TimeUtils.getNowMills();
        if (reservationTime == 0 && bean.getTo_store_time() > 0) {
            if (TextUtils.isEmpty(bean.getDispatch_start_time())) {
                return 0;
            } else {
                if (TextUtils.isEmpty(bean.getTostore_time())) {
                    long mustStoreTime = TimeUtils.string2Millis(bean.getDispatch_start_time()) + toStoreTime;
                    if (now < mustStoreTime) {
                        return (mustStoreTime - now);
                    } else {
                        return (int) Math.min((mustStoreTime - now) / 60 / 1000, -1);
                    }
                } else {
                    long toStoreTime2 = TimeUtils.string2Millis(bean.getTostore_time());
                    long mustStoreTime = TimeUtils.string2Millis(bean.getDispatch_start_time()) + toStoreTime;
                    if (toStoreTime2 < mustStoreTime) {
                        return 0;
                    } else {
                        return (int) Math.min((mustStoreTime - toStoreTime2) / 60 / 1000, -1);
                    }
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * is_timeout 1 counts delivery from dispatch start; any other value counts from payment time.
     */
    private long getTimeDelivery(NewOrderBean2.OrderListBean bean) {
        if (bean.getIs_timeout() == 1) {
            return getTimeDeliveryBusiness(bean);
        } else {
            return getTimeDeliveryNormal(bean);
        }
    }

    /**
     * Returns positive milliseconds left, negative whole minutes late, or 0 for a reservation
     * whose delivery window has not opened. convert chooses its view from this sign.
     */
    private long getTimeDeliveryNormal(NewOrderBean2.OrderListBean bean) {
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long deliveryTime = Long.parseLong(bean.getDelivery_time()) * 60 * 1000;
        long payTime = Long.parseLong(bean.getPayment_time()) * 1000;

        long now = TimeUtils.getNowMills();

        if (reservationTime > 0) { // 预约单
            if (now > reservationTime) { //用当前时间跟预约时间比较，大于预约时间代表已经超时，显示超时多少分钟
                // An overdue reservation returns negative minutes. For example, 10 minutes past
                // gives -10.
                return (int) Math.min((reservationTime - now) / 60 / 1000, -1);
            } else if (now >= (reservationTime - deliveryTime)) {
                // Inside the window the milliseconds until the reservation time are returned, and
                // convert counts them down.
                return (reservationTime - now);
            } else {
                // 0 makes convert show the reservation date as fixed text.
                return 0;
            }
        } else {
            // Non-reservation orders count delivery_time from payment. Once the rider reaches the
            // store the clock stops until pickup, and after pickup the time spent at the store is
            // left out.
            if (!TextUtils.isEmpty(bean.getTostore_time())) {
                long toStoreTime = TimeUtils.string2Millis(bean.getTostore_time());
                if (TextUtils.isEmpty(bean.getGet_goods_time())) { //未取货
                    // Frozen at arrival. Example: paid at 0 with a 30-minute limit and arriving at
                    // 10 minutes returns 20 minutes in milliseconds, and the value stays the same
                    // while the rider waits.
                    long free = toStoreTime - payTime;
                    if (free <= deliveryTime) {
                        //未超时
                        return payTime + deliveryTime - toStoreTime;
                    } else {
                        // Arriving 35 minutes after payment with a 30-minute limit gives
                        // (1,800,000 - 2,100,000)/60000 = -5.
                        return (int) Math.min((deliveryTime - free) / 60 / 1000, -1);
                    }
                } else { //已经取货 = 上一段（到店到取货不超时） + 取货到现在（在规定时间内）
                    // Example: paid at 0, arrived at 10 minutes, picked up at 15, now at 25, with
                    // a 30-minute limit. onStoreTime is 5 minutes and free is 20 minutes, so 0 +
                    // 30 + 5 - 25 = 10 minutes remain.
                    long getGoodsTime = TimeUtils.string2Millis(bean.getGet_goods_time());
                    long onStoreTime = getGoodsTime - toStoreTime;
                    long free = (now - payTime - onStoreTime);
                    if (free <= deliveryTime) {
                        //未超时
                        return payTime + deliveryTime + onStoreTime - now;
                    } else {
                        return (int) Math.min((deliveryTime - free) / 60 / 1000, -1);
                    }
                }
            } else {
                // No store arrival yet: this is a plain countdown from payment time plus
                // delivery_time.
                long free = now - payTime;
                if (free <= deliveryTime) {
                    //未超时
                    return payTime + deliveryTime - now;
                } else {
                    //超时
                    return (int) Math.min((deliveryTime - free) / 60 / 1000, -1);
                }
            }
        }
    }

    /**
     * Same structure as getTimeDeliveryNormal, but the delivery clock starts at
     * dispatch_start_time instead of payment_time.
     */
    private long getTimeDeliveryBusiness(NewOrderBean2.OrderListBean bean) {
        long reservationTime = Long.parseLong(bean.getReservation_time()) * 1000;
        long deliveryTime = Long.parseLong(bean.getDelivery_time()) * 60 * 1000;

        long now = TimeUtils.getNowMills();

        if (reservationTime > 0) { // 预约单
            if (now > reservationTime) { //用当前时间跟预约时间比较，大于预约时间代表已经超时，显示超时多少分钟
                return (int) Math.min((reservationTime - now) / 60 / 1000, -1);
            } else if (now >= reservationTime - deliveryTime) {
                return reservationTime - now;
            } else {
                return 0;
            }
        } else {
            // Needs a positive dispatch_id and a non-empty dispatch_start_time. Otherwise the full
            // delivery_time in milliseconds is returned; for example, 30 minutes gives 1,800,000,
            // and convert starts a countdown of the full length.
            if (bean.getDispatch_id() > 0 && bean.getDispatch_start_time() != null && !TextUtils.isEmpty(bean.getDispatch_start_time())) {
                if (!TextUtils.isEmpty(bean.getTostore_time())) {
                    long startTime = TimeUtils.string2Millis(bean.getDispatch_start_time());
                    long toStoreTime = TimeUtils.string2Millis(bean.getTostore_time());
                    if (TextUtils.isEmpty(bean.getGet_goods_time())) { //未取货
                        // Frozen at store arrival, measured from dispatch start. Example:
                        // dispatched at 0 with a 30-minute limit and arriving at 12 minutes leaves
                        // 18 minutes.
                        long free = toStoreTime - startTime;
                        if (free <= deliveryTime) {
                            //未超时
                            return startTime + deliveryTime - toStoreTime;
                        } else {
                            return (int) Math.min((deliveryTime - free) / 60 / 1000, -1);
                        }
                    } else { //已经取货 = 上一段（到店到取货不超时） + 取货到现在（在规定时间内）
                        // After pickup, the time spent at the store is added back to the deadline,
                        // just as the Normal variant does from payment time.
                        long getGoodsTime = TimeUtils.string2Millis(bean.getGet_goods_time());
                        long onStoreTime = getGoodsTime - toStoreTime;
                        long free = (now - startTime - onStoreTime);
                        if (free <= deliveryTime) {
                            //未超时
                            return startTime + deliveryTime + onStoreTime - now;
                        } else {
                            return (int) Math.min((deliveryTime - free) / 60 / 1000, -1);
                        }
                    }
                } else {
                    // Dispatched but not at the store yet: a countdown from dispatch start plus
                    // delivery_time, or negative minutes once that has passed.
                    long startTime = TimeUtils.string2Millis(bean.getDispatch_start_time());
                    long free = now - startTime;
                    if (free <= deliveryTime) {
                        //未超时
                        return startTime + deliveryTime - now;
                    } else {
                        //超时
                        return (int) Math.min((deliveryTime - free) / 60 / 1000, -1);
                    }
                }
            } else {
                return deliveryTime;
            }
        }
    }

    /**
     * Joins up to three parts: the first present part is prefixed with "含" and later parts with
     * "+". Example: reward_balance "2", fee "0" and transfer_reward "3" give "含" plus the
     * formatted reward balance, then "+" plus the formatted transfer reward. No qualifying part
     * gives "", which hides tv_fee.
     */
    private String getFeeString(NewOrderBean2.OrderListBean bean) {
        StringBuilder sb = new StringBuilder();
        // The value is checked as a double and formatted as a float. A non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(bean.getReward_balance()) && Double.parseDouble(bean.getReward_balance()) > 0) {
            sb.append("含");
            sb.append(String.format(mContext.getString(R.string.format_reward_balance), Float.parseFloat(bean.getReward_balance())));
        }
        // A tip counts only when it is above 0.
        if (!TextUtils.isEmpty(bean.getFee()) && Double.parseDouble(bean.getFee()) > 0) {
            if (sb.length() == 0) {
                sb.append("含");
                sb.append(String.format(mContext.getString(R.string.format_tip), Float.parseFloat(bean.getFee())));
            } else {
                sb.append("+");
                sb.append(String.format(mContext.getString(R.string.format_tip), Float.parseFloat(bean.getFee())));
            }
        }
        // The transfer reward is included whenever it is non-zero, so a negative value is also
        // shown.
        if (!TextUtils.isEmpty(bean.getTransfer_reward()) && Double.parseDouble(bean.getTransfer_reward()) != 0) {
            if (sb.length() == 0) {
                sb.append("含");
                sb.append(String.format(mContext.getString(R.string.format_reward), Float.parseFloat(bean.getTransfer_reward())));
            } else {
                sb.append("+");
                sb.append(String.format(mContext.getString(R.string.format_reward), Float.parseFloat(bean.getTransfer_reward())));
            }
        }
        return sb.toString();
    }

    public interface RealseListener{
        void realse(int btnId,int pos);
    }
}
