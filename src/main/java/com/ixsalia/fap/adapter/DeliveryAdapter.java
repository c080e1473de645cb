/*
 * Binds delivery orders to list rows, choosing one of five row layouts from the order's transfer
 * flag, photo flag and order type, then filling addresses, distances, tag chips, remark, time text
 * and an action control in convert. Each row's action is either a tappable button, reported
 * through BaseQuickAdapter's item-child click, or, when GlobalModel.slide is "1", a slide bar that
 * reports through RealseListener or RealseListener2. The getTimeText family turns payment,
 * dispatch, store and reservation times into a status string. The getTimeDelivery family gives the
 * countdown value used by transfer rows. switchDelivered is read once from SPUtils, while
 * GlobalModel.slide is read again on every bind.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ixsalia.fap.R;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.DeliveryBean;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * The base class supplies mContext and calls convert once per bind with a possibly recycled
 * holder, so every view that a branch changes must be set again on the next bind of that holder.
 * Throughout, BaseViewHolder.setGone(id, true) makes a view VISIBLE and false makes it GONE.
 * setVisible(id, false) makes it INVISIBLE, so the view keeps its space.
 */
public class DeliveryAdapter extends BaseQuickAdapter<DeliveryBean, BaseViewHolder> {

    /**
     * Read once in the constructor and then only compared with 1. Rows of types 2, 5 and 0 show
     * the green "已完成" state only when this is 1 and the order has a delivered_time; otherwise they
     * show "已送达".
     */
    private int switchDelivered;
    /**
     * Written as a side effect by the time-text methods. It holds "-1" when the order is not
     * overdue, or when it is overdue by less than a minute. Otherwise it holds the overdue minute
     * count as a string. A reservation order that is still before its delivery window leaves it
     * unchanged.
     */
    private String time;


    /**
     * Receives releases of the main slide bar: R.id.btn_grab from transfer rows and
     * R.id.btn_sent_small from the other rows. It is called without a null check, so it must be
     * set before any slide bar is released in slide mode.
     */
    private RealseListener listener;
    /**
     * Receives only releases of seekBar2 on help-buy and default rows, always with the id
     * R.id.btn_code_receive_payment. Like listener, it must be set before such a release.
     */
    private RealseListener2 listener2;
    /**
     * The release callbacks read this field when they fire, not when the row is bound, so a
     * listener set later also reaches rows that are already on screen.
     */
    public void setListener(RealseListener listener) {
        this.listener = listener;
    }
    /**
     * id is the view id of the action the slide stands for, the same id that button mode registers
     * as a click child. position is the holder's absolute adapter position at release time.
     */
    public interface RealseListener {
        void realse(int id, int position);
    }

    /**
     * Read at release time by the seekBar2 callbacks in the same way as setListener's field.
     */
    public void setListener2(RealseListener2 listener2) {
        this.listener2 = listener2;
    }
    /**
     * Same contract as RealseListener, but only the payment-code action reaches it.
     */
    public interface RealseListener2 {
        void realse2(int id, int position);
    }


    /**
     * The adapter is created with no initial list; items reach it through the base class's data
     * methods.
     */
    public DeliveryAdapter() {
        super(null);

        // Read only here, so a later change to the "switch_delivered" preference is seen only by a
        // newly created adapter.
        switchDelivered = SPUtils.getInstance().getInt("switch_delivered");

        // The checks run in order, so transfer_order wins over every other flag. A transfer order
        // that is also a photo order becomes type 1, and that bind handles the photo case itself.
        // order_type 5 or 6 gives 4, order_type 2 gives 5, and everything else gives 0. No order
        // maps to type 3.
        setMultiTypeDelegate(new MultiTypeDelegate<DeliveryBean>() {
            @Override
            protected int getItemType(DeliveryBean deliveryBean) {
                int itemType = 0;
                if (deliveryBean.getTransfer_order() == 1) {
                    itemType = 1;     // 转单
                } else if (deliveryBean.getIs_photo_order() == 1) {
                    itemType = 2;     // 拍照订单
                } else if (deliveryBean.getOrder_type() == 5 || deliveryBean.getOrder_type() == 6) {
                    itemType = 4;
                } else if (deliveryBean.getOrder_type() == 2) {
                    itemType = 5;
                } else {
                    itemType = 0;
                }
                return itemType;
            }
        });

        // Every value the delegate can return (0, 1, 2, 4 and 5) must have a layout registered
        // here, or the base class cannot inflate that row. The view ids used in convert's branches
        // must exist in the matching layout.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_delivery)
                .registerItemType(1, R.layout.item_new_transfer)
                .registerItemType(2, R.layout.item_pic_order_take)
                .registerItemType(4, R.layout.item_ban_order_delivery)
                .registerItemType(5, R.layout.item_delivery_help_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryBean item) {
        // Computed for every row, although only the transfer branch shows it. A non-empty,
        // non-numeric reward, tip or transfer-reward string throws NumberFormatException here,
        // whatever the row type.
        String fee = getFeeString(item);
        if (item.getTransfer_order() == 1) {
            // 转单
            if (item.getIs_photo_order() == 1) {
                // Photo transfer orders have no typed destination. The fixed text replaces it, the
                // picture icon is shown and made a click child, and the detail line is hidden.
                helper.setText(R.id.tv_end, "根据图片信息配送")
                        .setGone(R.id.iv_pic, true)
                        .setGone(R.id.tv_end_detail, false)
                        .addOnClickListener(R.id.iv_pic);
            } else {
                // The detail line is "floor(details)" when details exist, otherwise just the
                // floor. For example, floor "5F" with details "A" gives "5F(A)".
                helper.setText(R.id.tv_end, item.getReci_address())
                        .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                        .setGone(R.id.iv_pic, false)
                        .setGone(R.id.tv_end_detail, true);
            }
            // dispatch_income is parsed as a float, with 0 when empty, and passed to
            // format_income. tv_start_detail is hidden only when the send address is exactly
            // "附近购买", and the three store-time views are hidden for transfer rows.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0f))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_fee, fee)
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.iv_close, false)
                    .setVisible(R.id.tv_dispatcher_name, false)
                    .setText(R.id.tv_transfer_status, "配送中")
                    .setGone(R.id.tv_time_store_out, false)
                    .setGone(R.id.tv_time_store, false)
                    .setGone(R.id.tv_time_store_tip, false);

            // Both branches leave ivMap invisible. Only the first one also registers it as a click
            // child.
            if(!TextUtils.isEmpty(item.getSend_latit()+"")&&!TextUtils.isEmpty(item.getSend_longit()+"")&&!TextUtils.isEmpty(item.getReci_latit()+"")&&!TextUtils.isEmpty(item.getReci_longit()+"")){
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }else{
                helper.setVisible(R.id.ivMap, false);
            }
            // GlobalModel.slide is checked on every bind, so a change to it shows on rows as they
            // are rebound. Slide mode hides the grab button and recolours the slider with the
            // accent background and yellow icon.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false)
                        .setGone(R.id.seekBar, true)
                        .setBackgroundColor(R.id.rl_slideBackground,mContext.getColor(R.color.colorAccent))
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_yellow))
                        .setText(R.id.tv_orderAmount,"取消转单");

                // The release listener is replaced on every bind, so a recycled holder reports for
                // the order it currently shows.
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) once
                        // the holder is no longer bound to an item, so a late release after a
                        // removal is dropped instead of reporting -1.
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        // The position is read at release time rather than captured at bind time,
                        // which keeps it correct after items above this row are inserted or
                        // removed.
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                // Button mode: taps on btn_grab and ivMap go through the base class's item-child
                // click listener, not through RealseListener.
                helper.setGone(R.id.btn_grab, true)
                        .setGone(R.id.seekBar, false)
                        .setText(R.id.btn_grab, "取消转单")
                        .addOnClickListener(R.id.btn_grab)
                        .addOnClickListener(R.id.ivMap);
            }

            // SpanUtils.create() writes the styled text into tv_remark itself, with "备注: " in bold
            // followed by the plain remark.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                // The text is cleared as well as hidden so a recycled row keeps no remark from its
                // previous order.
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            LinearLayout ll_goods_type = ((LinearLayout) helper.getView(R.id.ll_goods_type));
            // Holders are reused, so the chip strip must be emptied first; otherwise addView would
            // pile this order's chips onto the previous order's.
            ll_goods_type.removeAllViews();
            // The order of these checks is the left-to-right order of the chips. Only the res_type
            // chip is blue, and only caocaosong orders get it.
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type()))
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            if (!TextUtils.isEmpty(item.getBusiness_tag()))
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getReservation_date()))
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            if (item.getIs_incubator() == 1)
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            if (item.getIs_invoice() == 1)
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            // give_price must equal exactly 1.0f for its chip to appear, and the chip text is
            // format_price_estimate applied to that value.
            if (item.getGive_price() == 1.0f)
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            // A non-empty insured_price that is not a number throws NumberFormatException. "0" and
            // negative values add no chip.
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0)
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            if (item.getIs_zhuan() == 1)
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            if (item.getDelivery_confirm() == 1)
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            if (item.getIs_good_reputation() == 1)
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            // The strip is GONE when no chip was added, so it takes no space in the row.
            ll_goods_type.setVisibility(ll_goods_type.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // The result mixes units: a positive value is milliseconds left, 0 marks a reservation
            // not yet in its delivery window, and a negative value is whole minutes overdue.
            long timeDelivery = getTimeDelivery(item);
            // Overdue: the minute count is negated for display, so -7 is formatted as 7 minutes
            // over by format_timeout_2.
            if (timeDelivery < 0L) {
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeDelivery));

            } else if (timeDelivery == 0) {
                // Zero: the countdown is hidden and the reservation date is shown. An instant
                // order read exactly at its deadline also yields 0 and lands here.
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out,String.format("预约%s送达", item.getReservation_date()));

            } else {
                // Positive: CountdownView.start counts down from that many milliseconds. For
                // example, 754,000 ms starts at 12 min 34 s.
                helper.setGone(R.id.tv_time_delivery_out, false)
                        .setGone(R.id.tv_time_delivery, true)
                        .setGone(R.id.tv_time_delivery_tip, true);
                ((CountdownView) helper.getView(R.id.tv_time_delivery)).start(timeDelivery);
            }

        } else if (helper.getItemViewType() == 2) {
            // 拍照取货
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setTextColor(R.id.tv_start, mContext.getResources().getColor(R.color.color_999))
                    .setTextColor(R.id.tv_start_detail, mContext.getResources().getColor(R.color.color_999))
                    .setTextColor(R.id.tv_end, mContext.getResources().getColor(R.color.color_tv))
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getReci_mobile()) && !item.getReci_mobile().equals("0"))
                    .addOnClickListener(R.id.ll_mobile)
                    .addOnClickListener(R.id.iv_pic);

            // Type 2 rows handle the map icon the same way as transfer rows: it stays invisible,
            // and only the first branch makes it a click child.
            if(!TextUtils.isEmpty(item.getSend_latit()+"")&&!TextUtils.isEmpty(item.getSend_longit()+"")&&!TextUtils.isEmpty(item.getReci_latit()+"")&&!TextUtils.isEmpty(item.getReci_longit()+"")){
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }else{
                helper.setVisible(R.id.ivMap, false);
            }
            // The three branches reduce to one rule: "已完成" with green slider, icon and button
            // backgrounds only when switchDelivered is 1 and delivered_time is set. For example,
            // switch 1 with an empty delivered_time, or switch 0 with any delivered_time, shows
            // "已送达".
            if (switchDelivered == 1 && TextUtils.isEmpty(item.getDelivered_time())) {
                helper.setText(R.id.btn_sent_small, "已送达")
                        .setText(R.id.tv_orderAmount,"已送达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            } else if (switchDelivered != 1)
                helper.setText(R.id.btn_sent_small, "已送达")
                        .setText(R.id.tv_orderAmount,"已送达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            else
                helper.setText(R.id.btn_sent_small, "已完成")
                        .setText(R.id.tv_orderAmount,"已完成")
                        .setBackgroundRes(R.id.rl_slideBackground, R.drawable.selector_btn_green)
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_green))
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn_green);


            // In slide mode the small button is hidden and the slide bar stands in for it,
            // reporting R.id.btn_sent_small through listener.
            if (TextUtils.equals("1", GlobalModel.slide)) {

                helper.setGone(R.id.btn_sent_small, false)
                        .setGone(R.id.seekBar, true);

                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition() < 0) return;
                        // The same id that button mode registers as a click child, so both modes
                        // report the same action id.
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                // Button mode: btn_sent_small taps arrive through the base class's item-child
                // click listener.
                helper.setGone(R.id.seekBar, false)
                        .setGone(R.id.btn_sent_small, true)
                        .addOnClickListener(R.id.btn_sent_small);
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            // Same chip rules as transfer rows, plus "到付" when is_freight_collect is 1.
            LinearLayout ll_goods_type = ((LinearLayout) helper.getView(R.id.ll_goods_type));
            ll_goods_type.removeAllViews();
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type()))
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            if (!TextUtils.isEmpty(item.getBusiness_tag()))
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getReservation_date()))
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            if (item.getIs_incubator() == 1)
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));

            if (item.getIs_invoice() == 1)
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            if (item.getGive_price() == 1.0f)
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0)
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            if (item.getIs_zhuan() == 1)
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            if (item.getDelivery_confirm() == 1)
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            if (item.getIs_good_reputation() == 1)
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            if (item.getIs_freight_collect() == 1)
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            ll_goods_type.setVisibility(ll_goods_type.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        } else if (helper.getItemViewType() == 4) {
            // Type 4 rows show the phone block only when reci_mobile is non-empty and not "0". The
            // remark is set as plain text here, without the bold prefix used elsewhere.
            helper.setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getReci_mobile()) && !item.getReci_mobile().equals("0"))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .setText(R.id.tv_remark, item.getRemark())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .addOnClickListener(R.id.ll_mobile);

            if(!TextUtils.isEmpty(item.getSend_latit()+"")&&!TextUtils.isEmpty(item.getSend_longit()+"")&&!TextUtils.isEmpty(item.getReci_latit()+"")&&!TextUtils.isEmpty(item.getReci_longit()+"")){
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }else{
                helper.setVisible(R.id.ivMap, false);
            }

            // Type 4 rows carry only the source, business and reservation chips.
            LinearLayout ll_goods_type = ((LinearLayout) helper.getView(R.id.ll_goods_type));
            ll_goods_type.removeAllViews();
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type()))
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            if (!TextUtils.isEmpty(item.getBusiness_tag()))
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getReservation_date()))
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            ll_goods_type.setVisibility(ll_goods_type.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // Unlike types 2, 5 and 0, switchDelivered is not consulted here: the label is "拍照到达"
            // until delivered_time is set and "已完成" afterwards.
            if (TextUtils.isEmpty(item.getDelivered_time()))
                helper.setText(R.id.btn_sent_small, "拍照到达")
                        .setText(R.id.tv_orderAmount,"拍照到达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            else
                helper.setText(R.id.btn_sent_small, "已完成")
                        .setText(R.id.tv_orderAmount,"已完成")
                        .setBackgroundRes(R.id.rl_slideBackground, R.drawable.selector_btn_green)
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_green))
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn_green);
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_sent_small, false)
                        .setGone(R.id.seekBar, true);
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()  < 0) return;
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition() );
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false)
                        .setGone(R.id.btn_sent_small, true)
                        .addOnClickListener(R.id.btn_sent_small);
            }
            // Type 4 rows have order_type 5 or 6, so getTimeText gives "预约{date}办理" for a positive
            // reservation time and an empty string otherwise.
            helper.setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_order_type, item.getSource_name());

        } else if (helper.getItemViewType() == 5) {
            // 帮买订单
            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);

            // Tapping the row background opens the help-buy explanation dialog with a single
            // positive label and a null confirm listener. The click listener is replaced on every
            // bind.
            rl_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getCustomDialog2(
                            mContext, // context
                            "帮买订单说明", //title
                            "若用户未支付帮买物品费用，骑手可在订单完成前联系当地代理商获得部分金额补偿，请确认收到帮买物品费用后再点击完成订单。",//message
                            "我知道了", // positive
                            null// confirmListener
                    ).show();
                }
            });

            // The detail line is built as floor, then "(details)" if present, then a gap of 10 and
            // "尾号" plus last_number in orange, with the number also bold. For example, floor "5F",
            // details "A" and last number "1234" show "5F(A)", the gap, then "尾号1234".
            SpanUtils spanUtils = SpanUtils.with(helper.getView(R.id.tv_end_detail))
                    .append(item.getReci_address_floor());
            if (!TextUtils.isEmpty(item.getReci_details_address())) {
                spanUtils.append("(").append(item.getReci_details_address()).append(")");
            }
            // The tail-number part is skipped when last_number is empty or exactly "0".
            if (!TextUtils.isEmpty(item.getLast_number()) && !TextUtils.equals(item.getLast_number(),"0")) {
                spanUtils.appendSpace(10)
                        .append("尾号")
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_orange))
                        .append(item.getLast_number())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_orange))
                        .setBold();
            }
            // Nothing reaches tv_end_detail until create() runs, because the appends above only
            // build the text.
            spanUtils.create();
            // The phone block follows the same non-empty and not-"0" rule as the other row types.
            // tv_start_detail is hidden when the send address is exactly "附近购买".
            helper.setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getReci_mobile()) && !item.getReci_mobile().equals("0"))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .addOnClickListener(R.id.ll_mobile);

            // As in the other branches, ivMap stays invisible and only the first branch registers
            // its click.
            if(!TextUtils.isEmpty(item.getSend_latit()+"")&&!TextUtils.isEmpty(item.getSend_longit()+"")&&!TextUtils.isEmpty(item.getReci_latit()+"")&&!TextUtils.isEmpty(item.getReci_longit()+"")){
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }else{
                helper.setVisible(R.id.ivMap, false);
            }


            // Slide mode for the payment-code action: its button is hidden, and seekBar2 appears
            // only for freight-collect orders (is_freight_collect == 1).
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_code_receive_payment, false)
                        .setGone(R.id.seekBar2, item.getIs_freight_collect()==1);
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview2);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()  < 0) return;
                        // A release on seekBar2 goes to listener2, not listener, with the id
                        // R.id.btn_code_receive_payment.
                        listener2.realse2(R.id.btn_code_receive_payment, helper.getAbsoluteAdapterPosition() );
                    }
                });
            } else {
                // Button mode: the payment-code button is visible only for freight-collect orders.
                // Its click child is registered either way, but it can only be tapped while
                // visible.
                helper.setGone(R.id.seekBar2, false)
                        .setGone(R.id.btn_code_receive_payment, item.getIs_freight_collect()==1)
                        .addOnClickListener(R.id.btn_code_receive_payment);
            }

            // Remark handling matches the transfer rows: bold prefix when present, cleared and
            // hidden otherwise.
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            LinearLayout ll_goods_type = ((LinearLayout) helper.getView(R.id.ll_goods_type));
            // The strip is emptied before re-adding, for the same recycling reason as in the
            // transfer branch.
            ll_goods_type.removeAllViews();
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type()))
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            if (!TextUtils.isEmpty(item.getBusiness_tag()))
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getReservation_date()))
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            // Any positive is_appoint adds the "指派" chip, not only 1.
            if (item.getIs_appoint() > 0)
                ll_goods_type.addView(getTvGoodsType("指派", R.color.color_df9042));
            if (item.getIs_incubator() == 1)
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            if (item.getIs_invoice() == 1)
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            if (item.getGive_price() == 1.0f)
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0)
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            if (item.getIs_zhuan() == 1)
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            if (item.getDelivery_confirm() == 1)
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            if (item.getIs_good_reputation() == 1)
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            if (item.getIs_freight_collect() == 1)
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            // Help-buy rows carry the fullest chip set, including both "指派" and "到付".
            ll_goods_type.setVisibility(ll_goods_type.getChildCount() > 0 ? View.VISIBLE : View.GONE);


            // Same label rule as type 2 rows: green "已完成" only when switchDelivered is 1 and
            // delivered_time is set.
            if (switchDelivered == 1 && TextUtils.isEmpty(item.getDelivered_time())) {
                helper.setText(R.id.btn_sent_small, "已送达")
                        .setText(R.id.tv_orderAmount,"已送达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            } else if (switchDelivered != 1)
                helper.setText(R.id.btn_sent_small, "已送达")
                        .setText(R.id.tv_orderAmount,"已送达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            else
                helper.setText(R.id.btn_sent_small, "已完成")
                        .setText(R.id.tv_orderAmount,"已完成")
                        .setBackgroundRes(R.id.rl_slideBackground, R.drawable.selector_btn_green)
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_green))
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn_green);


            // A separate slide bar from seekBar2, so a help-buy row in slide mode can show two
            // sliders: this one for btn_sent_small and seekBar2 for freight-collect orders.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_sent_small, false)
                        .setGone(R.id.seekBar, true);
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()  < 0) return;
                        // The absolute position is re-read after the guard, so it matches the
                        // row's current place in the list.
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition() );
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false)
                        .setGone(R.id.btn_sent_small, true)
                        .addOnClickListener(R.id.btn_sent_small);
            }

            // Each branch sets both tv_time/iv_time and group_third, so a recycled row flips
            // correctly between the caocaosong look and the third-party look.
            if (TextUtils.equals(item.getSource(), "caocaosong")) {
                helper.setText(R.id.tv_time, getTimeText(item))
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.iv_time, true)
                        .setVisible(R.id.group_third, false);
            } else {
                // Third-party orders show the time in tv_time_third, res_type as the order-type
                // label and the source icon, and hide the plain time row.
                helper.setText(R.id.tv_time_third, getTimeText(item))
                        .setText(R.id.tv_order_type, item.getRes_type())
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.iv_time, false)
                        .setVisible(R.id.group_third, true);

                ImageView iv_source = ((ImageView) helper.getView(R.id.iv_source));
                // The source icon URL is loaded into iv_source through the app's ImageLoader
                // wrapper on each bind, replacing whatever the recycled view showed.
                ImageLoader.load(mContext, new ImageConfig.Builder()
                        .url(item.getSource_icon())
                        .imageView(iv_source)
                        .build()
                );
            }

        } else {
            // The default type 0 row repeats the help-buy binding step by step. The only part it
            // leaves out is the background info dialog.
            SpanUtils spanUtils = SpanUtils.with(helper.getView(R.id.tv_end_detail))
                    .append(item.getReci_address_floor());
            if (!TextUtils.isEmpty(item.getReci_details_address())) {
                spanUtils.append("(").append(item.getReci_details_address()).append(")");
            }
            if (!TextUtils.isEmpty(item.getLast_number()) && !TextUtils.equals(item.getLast_number(),"0")) {
                spanUtils.appendSpace(10)
                        .append("尾号")
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_orange))
                        .append(item.getLast_number())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_orange))
                        .setBold();
            }
            spanUtils.create();
            // Phone block, distances, addresses and order number follow the same rules as in the
            // help-buy branch.
            helper.setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getReci_mobile()) && !item.getReci_mobile().equals("0"))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .addOnClickListener(R.id.ll_mobile);

            if(!TextUtils.isEmpty(item.getSend_latit()+"")&&!TextUtils.isEmpty(item.getSend_longit()+"")&&!TextUtils.isEmpty(item.getReci_latit()+"")&&!TextUtils.isEmpty(item.getReci_longit()+"")){
                helper.setVisible(R.id.ivMap, false).addOnClickListener(R.id.ivMap);
            }else{
                helper.setVisible(R.id.ivMap, false);
            }

            // seekBar2 again appears only for freight-collect orders in slide mode and reports
            // through listener2.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_code_receive_payment, false)
                        .setGone(R.id.seekBar2, item.getIs_freight_collect()==1);
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview2);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()  < 0) return;
                        listener2.realse2(R.id.btn_code_receive_payment, helper.getAbsoluteAdapterPosition() );
                    }
                });
            } else {
                // Button mode shows the payment-code button only for freight-collect orders.
                helper.setGone(R.id.seekBar2, false)
                        .setGone(R.id.btn_code_receive_payment, item.getIs_freight_collect()==1)
                        .addOnClickListener(R.id.btn_code_receive_payment);
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            LinearLayout ll_goods_type = ((LinearLayout) helper.getView(R.id.ll_goods_type));
            // The strip is cleared before re-adding so chips from the holder's previous order do
            // not remain.
            ll_goods_type.removeAllViews();
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type()))
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            if (!TextUtils.isEmpty(item.getBusiness_tag()))
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getReservation_date()))
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            if (item.getIs_appoint() > 0)
                ll_goods_type.addView(getTvGoodsType("指派", R.color.color_df9042));
            if (item.getIs_incubator() == 1)
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            if (item.getIs_invoice() == 1)
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            if (item.getGive_price() == 1.0f)
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0)
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            if (item.getIs_zhuan() == 1)
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            if (item.getDelivery_confirm() == 1)
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            if (item.getIs_good_reputation() == 1)
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            if (item.getIs_freight_collect() == 1)
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            ll_goods_type.setVisibility(ll_goods_type.getChildCount() > 0 ? View.VISIBLE : View.GONE);


            // Same switchDelivered and delivered_time rule as types 2 and 5.
            if (switchDelivered == 1 && TextUtils.isEmpty(item.getDelivered_time())) {
                helper.setText(R.id.btn_sent_small, "已送达")
                        .setText(R.id.tv_orderAmount,"已送达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            } else if (switchDelivered != 1)
                helper.setText(R.id.btn_sent_small, "已送达")
                        .setText(R.id.tv_orderAmount,"已送达")
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn);
            else
                helper.setText(R.id.btn_sent_small, "已完成")
                        .setText(R.id.tv_orderAmount,"已完成")
                        .setBackgroundRes(R.id.rl_slideBackground, R.drawable.selector_btn_green)
                        .setImageDrawable(R.id.ivIcon,mContext.getDrawable(R.drawable.icon_green))
                        .setBackgroundRes(R.id.btn_sent_small, R.drawable.selector_btn_green);


            // The main slide bar reports R.id.btn_sent_small through listener, guarded against
            // NO_POSITION.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_sent_small, false)
                        .setGone(R.id.seekBar, true);
                SlideRightViewDragHelper slideView = helper.getView(R.id.sdh_slideview);

                slideView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition()  < 0) return;
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition() );
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false)
                        .setGone(R.id.btn_sent_small, true)
                        .addOnClickListener(R.id.btn_sent_small);
            }

            // Source-dependent time display, identical to the help-buy branch, including the icon
            // load for non-caocaosong orders.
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

                ImageView iv_source = ((ImageView) helper.getView(R.id.iv_source));
                ImageLoader.load(mContext, new ImageConfig.Builder()
                        .url(item.getSource_icon())
                        .imageView(iv_source)
                        .build()
                );
            }

        }
    }

    /**
     * A new TextView is built for every chip on every bind, and the strip owns it once added.
     * color is a colour resource id, resolved here, not an ARGB value.
     */
    private TextView getTvGoodsType(String type, int color) {
        TextView tvGoodsType = new TextView(mContext);
        tvGoodsType.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is given in dp and converted to pixels, with a slightly taller bottom inset of
        // 2.5dp. For example, 4dp is 8px on a density-2 screen.
        tvGoodsType.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        tvGoodsType.setTextColor(mContext.getResources().getColor(R.color.color_fff));
        tvGoodsType.setBackgroundColor(mContext.getResources().getColor(color));
        // TextView.setTextSize(float) uses sp, so chips scale with the user's font size.
        tvGoodsType.setTextSize(11);
        tvGoodsType.setText(type);
        return tvGoodsType;
    }

    /**
     * Picks the time text for a row: order types 5 and 6 get reservation text only, is_timeout ==
     * 1 uses the dispatch-based business variant, and everything else uses the payment-based
     * normal variant.
     */
    private String getTimeText(DeliveryBean item) {

        String timeText = "";
        if (item.getOrder_type() == 5 || item.getOrder_type() == 6) {
            // reservation_time is in seconds. Long.parseLong throws on an empty or non-numeric
            // value, so the field must hold digits, such as "0" for no reservation.
            long reservationTime = Long.parseLong(item.getReservation_time()) * 1000;
            if (reservationTime > 0) {
                // Only a positive reservation gives text. "0" leaves the row's time empty.
                timeText = "预约" + item.getReservation_date() + "办理";
            } else {
                timeText = "";
            }
        } else if (item.getIs_timeout() == 1)
            timeText = getTimeTextBusiness(item);
        else
            timeText = getTimeTextNormal(item);
        return timeText;
    }

    /**
     * Works in milliseconds. For a reservation order the deadline is the reservation time.
     * Otherwise it is payment time plus the delivery limit, extended by the store wait when the
     * rider left the store after arriving.
     */
    private String getTimeTextNormal(DeliveryBean item) {
        long reservationTime = Long.parseLong(item.getReservation_time()) * 1000;
        long payTime = Long.parseLong(item.getPayment_time()) * 1000;
        // delivery_time is in minutes, unlike the second-based timestamps. For example, "30"
        // becomes 1,800,000 ms.
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 1000 * 60;

        long time_now = TimeUtils.getNowMills();
        String timeText = "";
        // A positive reservation time marks a reservation order, and each branch below either
        // returns overdue text, window text or the bare date.
        if (reservationTime > 0) {
            // 预约单
            if (time_now > reservationTime) {
                // 超时
                long min = (time_now - reservationTime) / 60 / 1000;

                // min is the whole minutes past the reservation, truncated, so 7 min 59 s gives 7.
                // time is "-1" when that is 0, and otherwise is recomputed from payment time plus
                // the delivery limit.
                time = returnTime(String.valueOf(min));
                if (time.equals("0")) {
                    time = "-1";
                } else {
                    long overTime = time_now - payTime - deliveryTime;
                    time = returnTime(String.valueOf(overTime / 60 / 1000));
                }
                // min is already a whole number, so adding 0.5 and casting gives the same value
                // back: 7 becomes 7.5f, which becomes 7.
                int i = (int) (min + 0.5f);
                timeText = String.format(mContext.getString(R.string.format_timeout), i);
            } else if (time_now >= (reservationTime - deliveryTime)) {
                // The window runs from reservation minus the delivery limit up to the reservation
                // itself, and this is the time left until the reservation in ms.
                long deliveryTimeTemp = reservationTime - time_now;
                // The long division truncates before the 0.5 is added, so i is the floored minute
                // count. The text shows i + 1: 270,000 ms gives 4, shown as 5. Under 60,000 ms the
                // under-one-minute text is used instead.
                int i = (int) (deliveryTimeTemp / 60 / 1000 + 0.5f);
                timeText = deliveryTimeTemp < 60000 ? "1分钟内送达" : String.format(mContext.getString(R.string.format_arrive), (i + 1));
                time = "-1";
            } else {
                // Before the window opens, only the reservation date is shown.
                timeText = String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            // A recorded store-arrival time means the wait at the store may extend the deadline.
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                long tostore_time = TimeUtils.string2Millis(item.getTostore_time());
                // The leave time prefers diningout_time and falls back to get_goods_time when that
                // is empty.
                long outShopTime = TextUtils.isEmpty(item.getDiningout_time()) ? TimeUtils.string2Millis(item.getGet_goods_time()) : TimeUtils.string2Millis(item.getDiningout_time());
                // The wait counts only when the leave time is after the arrival time; otherwise
                // the deadline is payment plus the limit.
                if (outShopTime > tostore_time) {
                    long waitTime = outShopTime - tostore_time;
                    // Time since payment, minus the wait. For example: paid 12:00, limit 30 min,
                    // arrived 12:10, left 12:20 gives a wait of 10 min; at 12:45 this is 35 min,
                    // so the order is 5 min over.
                    long deliverStartTime = time_now - payTime - waitTime;
                    if (deliverStartTime > deliveryTime) {
                        deliverStartTime = deliverStartTime - deliveryTime;
                        // Overdue minutes are truncated, so 5 min 40 s counts as 5.
                        long min = (deliverStartTime / 60 / 1000);
                        time = returnTime(String.valueOf(min));
                        if (time.equals("0")) {
                            time = "-1";
                        } else {
                            long min1 = (deliverStartTime / 60 / 1000);
                            time = returnTime(String.valueOf(min1));
                        }
                        int i = (int) (min + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_timeout), i);
                    } else {
                        // Time left until payment + limit + wait. In the example above, at 12:31
                        // that is 9 min, shown as 10 because of the + 1.
                        long deliverTime = deliveryTime + payTime + waitTime - time_now;
                        int i = (int) (deliverTime / 60 / 1000 + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_arrive), (i + 1));
                        time = "-1";
                    }
                } else {
                    // No usable wait, so the deadline is payment time plus the limit.
                    long deliverStartTime = time_now - payTime;
                    if (deliverStartTime > deliveryTime) {
                        //显示超时
                        long at = deliverStartTime - deliveryTime;
                        long min = (at / 60 / 1000);
                        time = returnTime(String.valueOf(min));
                        if (time.equals("0")) {
                            time = "-1";
                        } else {
                            long min2 = (at / 60 / 1000);
                            time = returnTime(String.valueOf(min2));
                        }
                        int i = (int) (min + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_timeout), i);
                    } else {
                        // Time left for the no-wait case. For example: paid 12:00, limit 30, now
                        // 12:18 gives 12 min left, shown as 13.
                        long deliverTime = deliveryTime + payTime - time_now;
                        int i = (int) (deliverTime / 60 / 1000 + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_arrive), (i + 1));
                        time = "-1";
                    }
                }

            } else {
                // 即时单
                long deliverStartTime = time_now - payTime;
                // Instant order without a store arrival: overdue when more than the delivery limit
                // has passed since payment.
                if (deliverStartTime > deliveryTime) {
                    deliverStartTime = deliverStartTime - deliveryTime;
                    long min = (deliverStartTime / 60 / 1000);
                    time = returnTime(String.valueOf(min));
                    if (time.equals("0")) {
                        time = "-1";
                    } else {
                        long min1 = (deliverStartTime / 60 / 1000);
                        time = returnTime(String.valueOf(min1));
                    }
                    int i = (int) (min + 0.5f);
                    timeText = String.format(mContext.getString(R.string.format_timeout), i);
                } else {
                    // Time left until payment + limit, rounded to text in the same
                    // floor-then-plus-one way.
                    long deliverTime = deliveryTime + payTime - time_now;
                    int i = (int) (deliverTime / 60 / 1000 + 0.5f);
                    timeText = String.format(mContext.getString(R.string.format_arrive), (i + 1));
                    time = "-1";
                }
            }
        }
        return timeText;
    }

    /**
     * Same branches and arithmetic as the normal variant, but non-reservation deadlines start from
     * dispatch_start_time, a date string, instead of payment time. payTime is still parsed, and is
     * used only when rewriting time for an overdue reservation.
     */
    private String getTimeTextBusiness(DeliveryBean item) {
        long reservationTime = Long.parseLong(item.getReservation_time()) * 1000;
        long payTime = Long.parseLong(item.getPayment_time()) * 1000;
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 1000 * 60;

        long time_now = TimeUtils.getNowMills();
        String timeText = "";
        if (reservationTime > 0) {
            // 预约单
            if (time_now > reservationTime) {
                // 超时
                long min = (time_now - reservationTime) / 60 / 1000;
                time = returnTime(String.valueOf(min));
                if (time.equals("0")) {
                    time = "-1";
                } else {
                    long overTime = time_now - payTime - deliveryTime;
                    // For an overdue reservation, time is measured from payment plus the delivery
                    // limit, not from the reservation.
                    time = returnTime(String.valueOf(overTime / 60 / 1000));
                }
                int i = (int) (min + 0.5f);
                timeText = String.format(mContext.getString(R.string.format_timeout), i);
            } else if (time_now >= (reservationTime - deliveryTime)) {
                long deliveryTimeTemp = reservationTime - time_now;
                int i = (int) (deliveryTimeTemp / 60 / 1000 + 0.5f);
                timeText = deliveryTimeTemp < 60000 ? "1分钟内送达" : String.format(mContext.getString(R.string.format_arrive), (i + 1));
                time = "-1";
            } else {
                timeText = String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                // Parsed with TimeUtils.string2Millis, so it must match the format that TimeUtils
                // expects for the deadline to make sense.
                long dispatchTime = TimeUtils.string2Millis(item.getDispatch_start_time());
                long tostore_time = TimeUtils.string2Millis(item.getTostore_time());
                long outShopTime = TextUtils.isEmpty(item.getDiningout_time()) ? TimeUtils.string2Millis(item.getGet_goods_time()) : TimeUtils.string2Millis(item.getDiningout_time());
                if (outShopTime > tostore_time) {
                    long waitTime = outShopTime - tostore_time;
                    // Example: dispatched 12:00, limit 30, waited 10 min; at 12:45 this is 35 min,
                    // so the order is 5 min over.
                    long deliverStartTime = time_now - dispatchTime - waitTime;
                    if (deliverStartTime > deliveryTime) {
                        deliverStartTime = deliverStartTime - deliveryTime;
                        long min = (deliverStartTime / 60 / 1000);
                        time = returnTime(String.valueOf(min));
                        if (time.equals("0")) {
                            time = "-1";
                        } else {
                            long min1 = (deliverStartTime / 60 / 1000);
                            time = returnTime(String.valueOf(min1));
                        }
                        int i = (int) (min + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_timeout), i);
                    } else {
                        // Time left until dispatch + limit + wait.
                        long deliverTime = deliveryTime + dispatchTime + waitTime - time_now;
                        int i = (int) (deliverTime / 60 / 1000 + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_arrive), (i + 1));
                        time = "-1";
                    }
                } else {
                    long deliverStartTime = time_now - dispatchTime;
                    if (deliverStartTime > deliveryTime) {
                        //显示超时
                        long at = deliverStartTime - deliveryTime;
                        long min = (at / 60 / 1000);
                        time = returnTime(String.valueOf(min));
                        if (time.equals("0")) {
                            time = "-1";
                        } else {
                            long min2 = (at / 60 / 1000);
                            time = returnTime(String.valueOf(min2));
                        }
                        int i = (int) (min + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_timeout), i);
                    } else {
                        // Time left until dispatch + limit when no wait counts.
                        long deliverTime = deliveryTime + dispatchTime - time_now;
                        int i = (int) (deliverTime / 60 / 1000 + 0.5f);
                        timeText = String.format(mContext.getString(R.string.format_arrive), (i + 1));
                        time = "-1";
                    }
                }
            } else {
                // An instant order in the business variant also measures from dispatch start, not
                // from payment.
                long dispatchTime = TimeUtils.string2Millis(item.getDispatch_start_time());
                long deliverStartTime = time_now - dispatchTime;
                if (deliverStartTime > deliveryTime) {
                    deliverStartTime = deliverStartTime - deliveryTime;
                    long min = (deliverStartTime / 60 / 1000);
                    time = returnTime(String.valueOf(min));
                    if (time.equals("0")) {
                        time = "-1";
                    } else {
                        long min1 = (deliverStartTime / 60 / 1000);
                        time = returnTime(String.valueOf(min1));
                    }
                    int i = (int) (min + 0.5f);
                    timeText = String.format(mContext.getString(R.string.format_timeout), i);
                } else {
                    long deliverTime = deliveryTime + dispatchTime - time_now;
                    int i = (int) (deliverTime / 60 / 1000 + 0.5f);
                    timeText = String.format(mContext.getString(R.string.format_arrive), (i + 1));
                    time = "-1";
                }
            }
        }

        return timeText;
    }

    /**
     * Drops one leading '0' from strings longer than one character: "05" becomes "5", while "0"
     * and "50" are returned as they are.
     */
    private String returnTime(String substring) {
        if (substring.length() > 1 && substring.startsWith("0")) {
            substring = substring.substring(1);
        }
        return substring;
    }

    /**
     * 获取该配送环节结束倒计时
     */
    private long getTimeDelivery(DeliveryBean item) {
        // is_timeout == 1 selects the dispatch-based variant, the same switch that getTimeText
        // uses for the time text.
        if (item.getIs_timeout() == 1)
            return getTimeDeliveryBusiness(item);
        else
            return getTimeDeliveryNormal(item);
    }

    /**
     * Result contract: milliseconds left (positive) while inside the delivery window, 0 for a
     * reservation not yet in its window, otherwise negative whole minutes overdue. The caller in
     * convert depends on all three cases.
     */
    private long getTimeDeliveryNormal(DeliveryBean item) {
        long reservationTime = Long.parseLong(item.getReservation_time()) * 1000;
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 1000 * 60;
        long payTime = Long.parseLong(item.getPayment_time()) * 1000;
        long timeNow = TimeUtils.getNowMills();
        // Holds the overdue minute count. Only the overdue branches set it, because every other
        // branch returns directly.
        float l = 0;
        if (reservationTime > 0) {
            // 预约单
            if (timeNow > reservationTime) {
                // 超时
                l = (reservationTime - timeNow) / 60 / 1000;
            } else if (timeNow >= (reservationTime - deliveryTime)) {
                // At exactly the reservation time this returns 0, which convert shows as the
                // reservation-date case rather than a countdown.
                return reservationTime - timeNow;
            } else {
                // 0 is the sign for "still before the window"; convert then shows the reservation
                // date.
                return 0;
            }
        } else {
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                long tostore_time = TimeUtils.string2Millis(item.getTostore_time());
                long outShopTime = TextUtils.isEmpty(item.getDiningout_time()) ? TimeUtils.string2Millis(item.getGet_goods_time()) : TimeUtils.string2Millis(item.getDiningout_time());
                if (outShopTime > tostore_time) {
                    long waitTime = outShopTime - tostore_time;
                    // Same wait-adjusted start as the text variant. The store wait pushes the
                    // deadline later by its full length.
                    long deliverStartTime = timeNow - payTime - waitTime;
                    if (deliverStartTime > deliveryTime) {
                        // From here on the value is negative, and whole minutes are taken with
                        // long division, which truncates toward zero. For example, 7.9 minutes
                        // over gives -7, so the row shows 7 minutes overdue. Under one minute over
                        // still gives -1, so an overdue order never returns 0.
                        deliverStartTime = deliveryTime - deliverStartTime;
                        l = (float) (deliverStartTime / 60 / 1000);
                    } else {
                        long endDeliveryTime = deliveryTime + payTime + waitTime;
                        // Milliseconds until payment + limit + wait. For example: paid 12:00,
                        // limit 30, wait 10, now 12:31 gives 540,000.
                        return endDeliveryTime - timeNow;
                    }
                } else {
                    long deliverStartTime = timeNow - payTime;
                    if (deliverStartTime > deliveryTime) {
                        //显示超时
                        deliverStartTime = deliveryTime - deliverStartTime;
                        l = (float) (deliverStartTime / 60 / 1000);
                    } else {
                        long endDeliveryTime = deliveryTime + payTime;
                        // For example: paid 12:00, limit 30 min, now 12:18 gives 720,000 ms for
                        // the countdown.
                        return endDeliveryTime - timeNow;
                    }
                }
            } else {
                // 即时单
                long deliverStartTime = timeNow - payTime;
                if (deliverStartTime > deliveryTime) {
                    deliverStartTime = deliveryTime - deliverStartTime;
                    // Negative minutes overdue. For example, 65 min after payment with a 30-min
                    // limit gives -35.
                    l = (float) (deliverStartTime / 60 / 1000);
                } else {
                    long endDeliveryTime = deliveryTime + payTime;
                    return endDeliveryTime - timeNow;
                }
            }
        }
        // A float holds whole numbers exactly up to 16,777,216, so casting the minute count back
        // to int returns the same value before it is widened to long.
        return (int) Math.min(l, -1f);
    }

    /**
     * Mirrors getTimeDeliveryNormal, but non-reservation deadlines start from dispatch_start_time.
     * Payment time is not read at all.
     */
    private long getTimeDeliveryBusiness(DeliveryBean item) {
        long reservationTime = Long.parseLong(item.getReservation_time()) * 1000;
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 1000 * 60;
        long timeNow = TimeUtils.getNowMills();
        float l = 0;
        if (reservationTime > 0) {
            // 预约单
            if (timeNow > reservationTime) {
                // 超时
                l = (reservationTime - timeNow) / 60 / 1000;
            } else if (timeNow >= (reservationTime - deliveryTime)) {
                return reservationTime - timeNow;
            } else {
                return 0;
            }
        } else {
            // Parsed once and shared by both the store-wait and no-wait paths below.
            long dispatchTime = TimeUtils.string2Millis(item.getDispatch_start_time());
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                long tostore_time = TimeUtils.string2Millis(item.getTostore_time());
                long outShopTime = TextUtils.isEmpty(item.getDiningout_time()) ? TimeUtils.string2Millis(item.getGet_goods_time()) : TimeUtils.string2Millis(item.getDiningout_time());
                if (outShopTime > tostore_time) {
                    long waitTime = outShopTime - tostore_time;
                    // Example: dispatched 12:00, limit 30, waited 10 min; at 12:50 this gives 40
                    // min, so the order is 10 min over.
                    long deliverStartTime = timeNow - dispatchTime - waitTime;
                    if (deliverStartTime > deliveryTime) {
                        deliverStartTime = deliveryTime - deliverStartTime;
                        l = (float) (deliverStartTime / 60 / 1000);
                    } else {
                        long endDeliveryTime = deliveryTime + dispatchTime + waitTime;
                        // Milliseconds until dispatch + limit + wait.
                        return endDeliveryTime - timeNow;
                    }
                } else {
                    long deliverStartTime = timeNow - dispatchTime;
                    if (deliverStartTime > deliveryTime) {
                        //显示超时
                        deliverStartTime = deliveryTime - deliverStartTime;
                        l = (float) (deliverStartTime / 60 / 1000);
                    } else {
                        long endDeliveryTime = deliveryTime + dispatchTime;
                        // Milliseconds until dispatch + limit.
                        return endDeliveryTime - timeNow;
                    }
                }
            } else {
                long deliverStartTime = timeNow - dispatchTime;
                if (deliverStartTime > deliveryTime) {
                    deliverStartTime = deliveryTime - deliverStartTime;
                    l = (float) (deliverStartTime / 60 / 1000);
                } else {
                    long endDeliveryTime = deliveryTime + dispatchTime;
                    return endDeliveryTime - timeNow;
                }
            }
        }

        // Floors the overdue value at -1 in the same way as the normal variant.
        return (int) Math.min(l, -1f);
    }

    /**
     * Builds the extra-income line from up to three parts in a fixed order: reward balance, tip,
     * transfer reward. Each part is formatted with its own string resource.
     */
    private String getFeeString(DeliveryBean item) {
        StringBuilder feeSb = new StringBuilder();
        // Only a positive reward balance is included. Non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(item.getReward_balance()) && Double.parseDouble(item.getReward_balance()) > 0) {
            feeSb.append("含").append(String.format(mContext.getString(R.string.format_reward_balance), Float.valueOf(item.getReward_balance())));
        }
        if (!TextUtils.isEmpty(item.getFee()) && Double.parseDouble(item.getFee()) > 0) {
            // The first part that appears is prefixed with "含", and every later part with "+".
            // With no reward balance but a tip of 2 and a transfer reward of 3, the line is "含" +
            // tip text + "+" + reward text.
            if (feeSb.length() == 0) {
                feeSb.append("含").append(String.format(mContext.getString(R.string.format_tip), Float.valueOf(item.getFee())));
            } else {
                feeSb.append("+").append(String.format(mContext.getString(R.string.format_tip), Float.valueOf(item.getFee())));
            }
        }
        // Any non-zero transfer reward is shown, including a negative one, unlike the balance and
        // tip, which must be positive.
        if (!TextUtils.isEmpty(item.getTransfer_reward()) && Double.parseDouble(item.getTransfer_reward()) != 0) {
            if (feeSb.length() == 0) {
                feeSb.append("含").append(String.format(mContext.getString(R.string.format_reward), Float.valueOf(item.getTransfer_reward())));
            } else {
                feeSb.append("+").append(String.format(mContext.getString(R.string.format_reward), Float.valueOf(item.getTransfer_reward())));
            }
        }
        // Returns an empty string when none of the three parts applies.
        return feeSb.toString();
    }

}
