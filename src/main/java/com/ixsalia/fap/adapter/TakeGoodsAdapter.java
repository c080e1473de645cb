/*
 * Binds delivery orders that are waiting for pickup into list rows, picking one of four row
 * layouts per order and filling addresses, distances, badges, remarks, timing text and an action
 * control. convert branches on the row type chosen in the constructor. It reads its timing values
 * from the private time helpers, which all compare the current clock with reservation, payment,
 * dispatch, store-arrival and food-ready times. The action is either a tap on a button, reported
 * through the adapter's child-click mechanism, or a slide-to-release gesture, reported through
 * RealseListener. The helpers share the switchToStore setting read once at construction and the
 * global slide flag read on every bind.
 */
package com.ixsalia.fap.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.TakeGoodsBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * Items are TakeGoodsBean orders. The data list starts empty and is filled through the base
 * adapter's own data methods.
 */
public class TakeGoodsAdapter extends BaseQuickAdapter<TakeGoodsBean, BaseViewHolder> {

    /**
     * Read once when the adapter is created, so changing the stored value later has no effect on
     * an existing adapter. When it is 1, orders without a store-arrival time use the store-arrival
     * button text and the store-based timing rules.
     */
    private int switchToStore = SPUtils.getInstance().getInt("switch_to_store");

    /**
     * Receives slide-release events with the button id and position. It must be set before a slide
     * can be released, because the release handlers call it without a check.
     */
    private RealseListener listener;

    public void setListener(RealseListener listener) {
        this.listener = listener;
    }

    /**
     * Registers a type resolver and maps each type number to a layout. The numbers returned by
     * getItemType must match these registrations: 0, 1, 2 and 5.
     */
    public TakeGoodsAdapter() {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<TakeGoodsBean>() {
            @Override
            protected int getItemType(TakeGoodsBean Bean) {
                // Order of checks sets priority: a transfer order is type 1 even if it is also a
                // photo order, and a photo order is type 2 even if order_type is 2. Any order
                // matching none of the three checks falls back to type 0.
                if (Bean.getTransfer_order() == 1) {
                    return 1;
                } else if (Bean.getIs_photo_order() == 1)
                    return 2;
                else if (Bean.getOrder_type() == 2) { // 新帮买订单
                    return 5;
                } else {
                    return 0;

                }
            }
        });
        // Type 1 is the transfer layout, type 2 the photo-order layout, type 5 the help-buy layout
        // and type 0 the default layout.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_take_goods)
                .registerItemType(1, R.layout.item_new_transfer)
                .registerItemType(2, R.layout.item_pic_order_take)
                .registerItemType(5, R.layout.item_ban_order_new_help_buy_take);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another order, so each
     * branch sets visibility in both directions and clears dynamic badge views before adding new
     * ones.
     */
    @Override
    protected void convert(BaseViewHolder helper, TakeGoodsBean item) {
        // Returns false, so touches are never consumed here and still reach the row's children and
        // click handling.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Looked up before branching because all four layouts use this slide view for the release
        // gesture.
        SlideRightViewDragHelper view = helper.getView(R.id.sdh_slideview);
        // Built for every row type but only shown in the type 1 branch.
        String feeStr = getFeeString(item);

        if (helper.getItemViewType() == 1) {
            // A transfer can also be a photo order. In that case the destination is replaced by a
            // fixed text and the picture icon becomes clickable, and the floor/detail line is
            // hidden.
            if (item.getIs_photo_order() == 1) {
                helper.setText(R.id.tv_end, "根据图片信息配送")
                        .setGone(R.id.iv_pic, true)
                        .setGone(R.id.tv_end_detail, false)
                        .addOnClickListener(R.id.iv_pic);
            } else {
                // The detail line reads "floor(detail)" when a detail address exists, for example
                // floor "3F" and detail "Room 2" give "3F(Room 2)". Otherwise it shows the floor
                // alone.
                helper.setText(R.id.tv_end, item.getReci_address())
                        .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                        .setGone(R.id.iv_pic, false).setGone(R.id.tv_end_detail, true);
            }

            // An empty income string becomes 0.00f. A non-empty one must parse as a float or
            // parseFloat throws.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0.00f))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_fee, feeStr)
                    .setGone(R.id.iv_close, false)
                    .setText(R.id.btn_grab, "取消转单")
                    .setText(R.id.tv_orderAmount, "取消转单")
                    .setGone(R.id.tv_dispatcher_name, false)
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_transfer_status, "取货中");

            // Slide mode is chosen from a global string flag on every bind. When it equals "1",
            // the tap button is hidden and the seek bar shown. Any other value, including null,
            // uses the tap button.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_grab, false).setGone(R.id.seekBar, true);
                view.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        // The position is read when the gesture ends, not when the row is bound,
                        // so a row that has moved reports its current position. A negative value
                        // means the holder is no longer bound to an item, and the event is
                        // dropped.
                        if (helper.getAbsoluteAdapterPosition() < 0) {
                            return;
                        }
                        // Passes the button id so the listener can treat a slide exactly like a
                        // tap on that button.
                        listener.realse(R.id.btn_grab, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                // In tap mode the click goes through the base adapter's child-click listener
                // instead of RealseListener.
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_grab, true).addOnClickListener(R.id.btn_grab);
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                // SpanUtils builds the text with a bold prefix and sets it on the view. The else
                // branch clears the text so a recycled row keeps no earlier remark.
                SpanUtils.with(helper.getView(R.id.tv_remark))
                        .append("备注: ")
                        .setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "").setGone(R.id.tv_remark, false);
            }

            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            // Badges are added as new views on each bind, so the container must be emptied first
            // or a recycled row would stack the previous order's badges.
            llGoodsType.removeAllViews();

            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            // The order's own res_type is shown as a badge only for orders whose source equals
            // this literal. Other sources show res_type in the third-party group on types 5 and 0
            // instead.
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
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
            // This runs only when give_price is 1, so the format argument is always 1 here.
            if (item.getGive_price() == 1) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            // A non-empty insured price must be numeric or parseDouble throws. The badge appears
            // only for values above zero.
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
            // The container collapses when no badge was added, so an order with no flags leaves no
            // empty gap.
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            // getTimeStore encodes three states in one value: -1 hides the store timer, 0 shows
            // the store-overdue text, and a positive value is the milliseconds left to count down.
            long timeStore = getTimeStore(item);

            // Overdue for store arrival: the static overdue text and its tip are shown and the
            // countdown is hidden.
            if (timeStore == 0) {
                helper.setGone(R.id.tv_time_store_out, true).setGone(R.id.tv_time_store, false).setGone(R.id.tv_time_store_tip, true);
            } else if (timeStore == -1) {
                helper.setGone(R.id.tv_time_store_out, false).setGone(R.id.tv_time_store, false).setGone(R.id.tv_time_store_tip, false);
            } else {
                helper.setGone(R.id.tv_time_store_out, false).setGone(R.id.tv_time_store, true).setGone(R.id.tv_time_store_tip, true);
                ((CountdownView) helper.getView(R.id.tv_time_store)).start(timeStore);
            }

            // Mixed units: a negative value is minutes late, 0 means a reservation not yet inside
            // its delivery window, and a positive value is milliseconds left.
            long timeDelivery = getTimeDelivery(item);

            if (timeDelivery < 0) {
                // The value is negated for display, so -2 shows as 2 minutes overdue.
                helper.setGone(R.id.tv_time_delivery_out, true).setGone(R.id.tv_time_delivery, false).setGone(R.id.tv_time_delivery_tip, true).setText(R.id.tv_time_delivery_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeDelivery));
            } else if (timeDelivery == 0) {
                // A zero result only comes from the reservation branch, so the reservation date is
                // shown instead of a countdown.
                helper.setGone(R.id.tv_time_delivery_out, true).setGone(R.id.tv_time_delivery, false).setGone(R.id.tv_time_delivery_tip, true).setText(R.id.tv_time_delivery_out, String.format("预约%s送达", item.getReservation_date()));
            } else {
                helper.setGone(R.id.tv_time_delivery_out, false).setGone(R.id.tv_time_delivery, true).setGone(R.id.tv_time_delivery_tip, true);
                ((CountdownView) helper.getView(R.id.tv_time_delivery)).start(timeDelivery);
            }
        } else if (helper.getItemViewType() == 2) {
            // Photo orders show only the pickup side. The time line comes straight from
            // getTimeText, with no source-based switch as on types 5 and 0.
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getSend_mobile()) && !item.getSend_mobile().equals("0"))
                    .addOnClickListener(R.id.ll_mobile)
                    .addOnClickListener(R.id.iv_pic);
            // Before the rider has reached the store, when the store step is enabled, the button
            // and slider labels show the store-arrival action. Otherwise they show the pickup
            // action.
            if (switchToStore == 1 && TextUtils.isEmpty(item.getTostore_time())) {
                helper.setText(R.id.btn_sent_small, "已到店").setText(R.id.tv_orderAmount, "已到店");
            } else {
                helper.setText(R.id.btn_sent_small, "已取货").setText(R.id.tv_orderAmount, "已取货");
            }

            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_sent_small, false).setGone(R.id.seekBar, true);
                view.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition() < 0) {
                            return;
                        }
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_sent_small, true).addOnClickListener(R.id.btn_sent_small);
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

            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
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
            if (item.getGive_price() == 1) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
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
            // Types 2, 5 and 0 add this cash-on-delivery badge. Type 1 does not check this flag.
            if (item.getIs_freight_collect() == 1) {
                llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            llGoodsType.setVisibility(llGoodsType.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        } else if (helper.getItemViewType() == 5) {
            // On help-buy rows, tapping the background opens an explanatory dialog with a single
            // dismiss button and no action callback.
            helper.getView(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getCustomDialog2(mContext, "帮买订单说明", "若用户未支付帮买物品费用，骑手可在订单完成前联系当地代理商获得部分金额补偿，请确认收到帮买物品费用后再点击完成订单。", "我知道了", null).show();
                }
            });
            helper.setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getSend_mobile()) && !item.getSend_mobile().equals("0"))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .addOnClickListener(R.id.ll_mobile);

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
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();

            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            // Types 5 and 0 show an appointment badge for any positive value, not only 1. Types 1
            // and 2 do not check this flag.
            if (item.getIs_appoint() > 0) {
                llGoodsType.addView(getTvGoodsType("指派", R.color.color_df9042));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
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

            if (switchToStore == 1 && TextUtils.isEmpty(item.getTostore_time())) {
                helper.setText(R.id.btn_sent_small, "已到店").setText(R.id.tv_orderAmount, "已到店");
            } else {
                helper.setText(R.id.btn_sent_small, "已取货").setText(R.id.tv_orderAmount, "已取货");
            }

            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_sent_small, false).setGone(R.id.seekBar, true);
                view.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition() < 0) {
                            return;
                        }
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_sent_small, true).addOnClickListener(R.id.btn_sent_small);
            }
            // Rows from the matched source show the plain time line and hide the third-party
            // group. Other sources show the time in the group along with res_type and the source
            // icon.
            if (TextUtils.equals(item.getSource(), "caocaosong")) {
                helper.setText(R.id.tv_time, getTimeText(item))
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.iv_time, true)
                        .setVisible(R.id.group_third, false);
            } else {
                // setVisible hides with INVISIBLE, so the hidden time views keep their space in
                // the layout, unlike the setGone calls elsewhere.
                helper.setText(R.id.tv_time_third, getTimeText(item))
                        .setText(R.id.tv_order_type, item.getRes_type())
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.iv_time, false)
                        .setVisible(R.id.group_third, true);
                ImageView imageView = helper.getView(R.id.iv_source);
                // The icon is loaded on every bind into the same ImageView, so a recycled row gets
                // the current order's icon.
                ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getSource_icon()).imageView(imageView).build());
            }
        } else {
            // Default row type: same binding as the help-buy row but without the explanatory
            // dialog.
            helper.setGone(R.id.ll_mobile, !TextUtils.isEmpty(item.getSend_mobile()) && !item.getSend_mobile().equals("0"))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .addOnClickListener(R.id.ll_mobile);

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
            LinearLayout llGoodsType = helper.getView(R.id.ll_goods_type);
            llGoodsType.removeAllViews();

            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_appoint() > 0) {
                llGoodsType.addView(getTvGoodsType("指派", R.color.color_df9042));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                llGoodsType.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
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

            if (switchToStore == 1 && TextUtils.isEmpty(item.getTostore_time())) {
                helper.setText(R.id.btn_sent_small, "已到店").setText(R.id.tv_orderAmount, "已到店");
            } else {
                helper.setText(R.id.btn_sent_small, "已取货").setText(R.id.tv_orderAmount, "已取货");
            }

            if (TextUtils.equals("1", GlobalModel.slide)) {
                helper.setGone(R.id.btn_sent_small, false).setGone(R.id.seekBar, true);
                view.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        if (helper.getAbsoluteAdapterPosition() < 0) {
                            return;
                        }
                        listener.realse(R.id.btn_sent_small, helper.getAbsoluteAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.seekBar, false).setGone(R.id.btn_sent_small, true).addOnClickListener(R.id.btn_sent_small);
            }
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
                ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getSource_icon()).imageView(imageView).build());
            }
        }
    }

    /**
     * Builds the fixed food-ready badge, which differs from the other badges only in its orange
     * text on a light background. A new view is created per call because a view can have only one
     * parent.
     */
    private TextView getChuCan() {
        TextView chuCan = new TextView(mContext);
        chuCan.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        chuCan.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(2f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(2.5f));
        chuCan.setTextColor(mContext.getResources().getColor(R.color.color_orange));
        chuCan.setBackgroundColor(Color.parseColor("#FCEEE4"));
        chuCan.setTextSize(11f);
        chuCan.setText("商家已出餐");
        return chuCan;
    }

    /**
     * Builds one badge with white text on the given colour resource. The padding is converted from
     * dp so badges keep the same size across screen densities.
     */
    private TextView getTvGoodsType(String goodsType, int resId) {
        TextView tvGoodsType = new TextView(mContext);
        tvGoodsType.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tvGoodsType.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(2f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(2.5f));
        tvGoodsType.setTextColor(mContext.getResources().getColor(R.color.color_fff));
        tvGoodsType.setBackgroundColor(mContext.getResources().getColor(resId));
        tvGoodsType.setTextSize(11f);
        tvGoodsType.setText(goodsType);
        return tvGoodsType;
    }

    /**
     * Orders with is_timeout equal to 1 measure the delivery limit from dispatch start. All others
     * measure it from payment time, except in the reservation and store-deadline paths, which are
     * the same in both.
     */
    private String getTimeText(TakeGoodsBean item) {
        if (item.getIs_timeout() == 1) {
            return getTimeTextBusiness(item);
        } else {
            return getTimeTextNormal(item);
        }
    }

    /**
     * Reservation and payment times arrive in seconds and are multiplied by 1000. Delivery and
     * store limits arrive in minutes and are multiplied by 60000. All comparisons then use epoch
     * milliseconds.
     */
    private String getTimeTextNormal(TakeGoodsBean item) {
        long arriveTime = item.getReservation_time() * 1000L;
        long payTime = item.getPayment_time() * 1000L;
        // Delivery_time is a string and must parse as a whole number or parseLong throws.
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long inTime = item.getTo_store_time() * 60 * 1000;

        long nowTime = TimeUtils.getNowMills();

        // A positive reservation time switches to reservation rules. Otherwise the limit is
        // counted from payment.
        if (arriveTime > 0) {
            if (nowTime > arriveTime) {
                // The long division truncates before 0.5f is added, so the cast yields whole
                // minutes rounded down. For example, 150000 ms late gives 2.
                float timeout = (nowTime - arriveTime) / 60 / 1000 + 0.5f;
                return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
            } else if (nowTime >= arriveTime - deliveryTime) {
                float arrive = (arriveTime - nowTime) / 60 / 1000 + 0.5f;
                return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
            } else {
                // Earlier than the delivery window, only the reserved date is shown.
                return String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            // With the store step enabled, the result depends on whether the rider has reached the
            // store and whether the food is ready.
            if (switchToStore == 1) {
                if (TextUtils.isEmpty(item.getTostore_time())) {
                    // A store-arrival limit exists, so the text targets the store deadline,
                    // dispatch start plus to_store_time minutes. For example, dispatch 12:00 and
                    // 15 minutes give "12:15" with the before-arrival suffix.
                    if (inTime > 0) {
                        long arrive = TimeUtils.string2Millis(item.getDispatch_start_time()) + inTime;
                        String time = TimeUtils.millis2String(arrive, TimeUtils.getSafeDateFormat("HH:mm"));
                        if (nowTime < arrive) {
                            time = String.format("%1$s前到店", time);
                        } else {
                            // Past the store deadline, the text shows whole minutes overdue,
                            // rounded down.
                            float timeout = (nowTime - arrive) / 60 / 1000 + 0.5f;
                            time = String.format(mContext.getResources().getString(R.string.format_timeout_store), (int) timeout);
                        }
                        return time;
                    } else {
                        // No store limit, so the elapsed time since payment is compared with the
                        // delivery limit.
                        nowTime = nowTime - payTime;
                        if (nowTime > deliveryTime) {
                            float timeout = (nowTime - deliveryTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                        } else {
                            float arrive = (deliveryTime - nowTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                        }
                    }
                } else {
                    // Already at the store with no food-ready time: elapsed time is frozen at the
                    // arrival moment, payment to store arrival, so the text stops changing until
                    // another time is recorded.
                    if (TextUtils.isEmpty(item.getDiningout_time())) {
                        long inTime2 = TimeUtils.string2Millis(item.getTostore_time());
                        inTime2 = inTime2 - payTime;
                        if (inTime2 > deliveryTime) {
                            float timeout = (inTime2 - deliveryTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                        } else {
                            float arrive = (deliveryTime - inTime2) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                        }
                    } else {
                        // The wait between store arrival and food ready is excluded from the
                        // elapsed time. For example, payment at 0, arrival at 10 min, food ready
                        // at 15 min and now 40 min give a 5 min wait and 35 min elapsed. Against a
                        // 30 min limit that shows 5 minutes overdue.
                        long inTime2 = TimeUtils.string2Millis(item.getTostore_time());
                        long inTime3 = TimeUtils.string2Millis(item.getDiningout_time()) - inTime2;
                        inTime2 = nowTime - payTime - inTime3;
                        if (inTime2 > deliveryTime) {
                            float timeout = (inTime2 - deliveryTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                        } else {
                            // This is the same deadline moved later by the wait, so the remaining
                            // time equals deliveryTime minus the elapsed value computed above.
                            float arrive = (deliveryTime + payTime + inTime3 - nowTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                        }
                    }
                }
            } else {
                // Store step disabled: the delivery limit is counted from payment to now.
                nowTime = nowTime - payTime;
                if (nowTime > deliveryTime) {
                    float timeout = (nowTime - deliveryTime) / 60 / 1000 + 0.5f;
                    return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                } else {
                    float arrive = (deliveryTime - nowTime) / 60 / 1000 + 0.5f;
                    return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                }
            }
        }
    }

    /**
     * Mirrors getTimeTextNormal, but every delivery-limit count starts at dispatch_start_time
     * instead of payment time. The reservation and store-deadline branches are identical.
     */
    private String getTimeTextBusiness(TakeGoodsBean item) {
        long arriveTime = item.getReservation_time() * 1000L;
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long inTime = item.getTo_store_time() * 60 * 1000;

        long nowTime = TimeUtils.getNowMills();

        if (arriveTime > 0) {
            if (nowTime > arriveTime) {
                float timeout = (nowTime - arriveTime) / 60 / 1000 + 0.5f;
                return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
            } else if (nowTime >= arriveTime - deliveryTime) {
                float arrive = (arriveTime - nowTime) / 60 / 1000 + 0.5f;
                return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
            } else {
                return String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            if (switchToStore == 1) {
                if (TextUtils.isEmpty(item.getTostore_time())) {
                    if (inTime > 0) {
                        long arrive = TimeUtils.string2Millis(item.getDispatch_start_time()) + inTime;
                        String time = TimeUtils.millis2String(arrive, TimeUtils.getSafeDateFormat("HH:mm"));
                        if (nowTime < arrive) {
                            time = String.format("%1$s前到店", time);
                        } else {
                            float timeout = (nowTime - arrive) / 60 / 1000 + 0.5f;
                            time = String.format(mContext.getResources().getString(R.string.format_timeout_store), (int) timeout);
                        }
                        return time;
                    } else {
                        // Elapsed time runs from dispatch start to now. The remaining time is
                        // deliveryTime minus that elapsed time, written as deliveryTime +
                        // (startTime - nowTime).
                        long startTime = TimeUtils.string2Millis(item.getDispatch_start_time());
                        long includeTime = nowTime - startTime;
                        if (includeTime > deliveryTime) {
                            float timeout = (includeTime - deliveryTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                        } else {
                            float arrive = (deliveryTime + (startTime - nowTime)) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(item.getDiningout_time())) {
                        // Already at the store: elapsed time is frozen at store arrival minus
                        // dispatch start.
                        long inTime2 = TimeUtils.string2Millis(item.getTostore_time());
                        long startTime = TimeUtils.string2Millis(item.getDispatch_start_time());
                        long includeTime = inTime2 - startTime;
                        if (includeTime > deliveryTime) {
                            float timeout = (includeTime - deliveryTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                        } else {
                            float arrive = (deliveryTime + (startTime - inTime2)) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                        }
                    } else {
                        long inTime2 = TimeUtils.string2Millis(item.getTostore_time());
                        long inTime3 = TimeUtils.string2Millis(item.getDispatch_start_time());
                        long outTime = TimeUtils.string2Millis(item.getDiningout_time()) - inTime2;
                        // The store-to-food-ready wait is subtracted, as in the payment-based
                        // version, but the count starts at dispatch start.
                        long includeTime = nowTime - inTime3 - outTime;
                        if (includeTime > deliveryTime) {
                            float timeout = (includeTime - deliveryTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                        } else {
                            float arrive = (deliveryTime + inTime3 + outTime - nowTime) / 60 / 1000 + 0.5f;
                            return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                        }
                    }
                }
            } else {
                // Store step disabled: the limit is counted from dispatch start to now.
                long includeTime = TimeUtils.string2Millis(item.getDispatch_start_time());
                nowTime = nowTime - includeTime;
                if (nowTime > deliveryTime) {
                    float timeout = (nowTime - deliveryTime) / 60 / 1000 + 0.5f;
                    return String.format(mContext.getString(R.string.format_timeout), (int) timeout);
                } else {
                    float arrive = (deliveryTime - nowTime) / 60 / 1000 + 0.5f;
                    return String.format(mContext.getString(R.string.format_arrive), (int) arrive + 1);
                }
            }
        }
    }

    /**
     * Returns -1 when no store countdown applies, 0 when the store deadline has been missed, or
     * the milliseconds left before it. The store deadline is dispatch start plus to_store_time
     * minutes.
     */
    private long getTimeStore(TakeGoodsBean item) {
        long arriveTime = item.getReservation_time() * 1000L;
        long inTime = item.getTo_store_time() * 60 * 1000;
        long nowTime = TimeUtils.getNowMills();

        // Reservation orders and orders without a positive store limit never get a store timer.
        if (arriveTime != 0 || item.getTo_store_time() <= 0) {
            return -1;
        } else {
            // Without a dispatch start time there is no base for the deadline.
            if (TextUtils.isEmpty(item.getDispatch_start_time())) {
                return -1;
            } else if (TextUtils.isEmpty(item.getTostore_time())) {
                // Not yet at the store: for example, dispatch 12:00 and a 15 minute limit give a
                // 12:15 deadline. At 12:05 it returns 600000 ms, and after 12:15 it returns 0.
                long arrive = TimeUtils.string2Millis(item.getDispatch_start_time()) + inTime;
                if (nowTime < arrive) {
                    return arrive - nowTime;
                } else {
                    return 0;
                }
            } else {
                long arrive = TimeUtils.string2Millis(item.getDispatch_start_time()) + inTime;
                // Already at the store: an on-time arrival hides the timer with -1, and a late
                // arrival keeps the overdue state with 0. For example, arriving at 12:20 against
                // 12:15 returns 0.
                if (TimeUtils.string2Millis(item.getTostore_time()) < arrive) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * Used only by the transfer row. It uses the same is_timeout split as getTimeText, so the
     * countdown and the text rows count from the same starting point.
     */
    private long getTimeDelivery(TakeGoodsBean item) {
        if (item.getIs_timeout() == 1) {
            return getTimeDeliveryBusiness(item);
        } else {
            return getTimeDeliveryNormal(item);
        }
    }

    /**
     * Negative results are whole minutes late, capped at -1. Positive results are milliseconds
     * left. 0 is returned only for reservations still before their delivery window.
     */
    private long getTimeDeliveryNormal(TakeGoodsBean item) {
        long arriveTime = item.getReservation_time() * 1000L;
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long payTime = item.getPayment_time() * 1000L;
        long nowTime = TimeUtils.getNowMills();

        if (arriveTime > 0) {
            if (nowTime > arriveTime) {
                // (arriveTime - nowTime) is negative here, so the minute count comes back
                // negative; the caller negates it for display. Example: 150000 ms late gives -2;
                // under one minute late still gives -1, never 0.
                float timeout = (arriveTime - nowTime) / 60 / 1000;
                return (int) Math.min(timeout, -1f);
            } else if (nowTime >= arriveTime - deliveryTime) {
                // Milliseconds, not minutes, because the caller passes this straight to the
                // countdown view.
                return arriveTime - nowTime;
            } else {
                // Zero tells the caller to show the reservation date instead of a timer.
                return 0;
            }
        } else {
            // Once the rider has reached the store with the store step enabled, the arrival time
            // replaces the clock, so the result no longer changes with time.
            if (switchToStore == 1 && !TextUtils.isEmpty(item.getTostore_time())) {
                nowTime = TimeUtils.string2Millis(item.getTostore_time());
                nowTime = nowTime - payTime;
                if (nowTime > deliveryTime) {
                    // Both operands are long, so the minutes are truncated before the float
                    // conversion. For example, 90000 ms over gives -1, and 150000 ms over gives
                    // -2.
                    float timeout = (deliveryTime - nowTime) / 60 / 1000;
                    return (int) Math.min(timeout, -1f);
                } else {
                    return deliveryTime - nowTime;
                }
            } else {
                // Otherwise the elapsed time runs from payment to now.
                nowTime = nowTime - payTime;
                if (nowTime > deliveryTime) {
                    float timeout = (deliveryTime - nowTime) / 60 / 1000;
                    return (int) Math.min(timeout, -1f);
                } else {
                    return deliveryTime - nowTime;
                }
            }
        }
    }

    /**
     * Same encoding as getTimeDeliveryNormal, but non-reservation limits are measured from
     * dispatch start instead of payment.
     */
    private long getTimeDeliveryBusiness(TakeGoodsBean item) {
        long arriveTime = item.getReservation_time() * 1000L;
        long deliveryTime = Long.parseLong(item.getDelivery_time()) * 60 * 1000;
        long nowTime = TimeUtils.getNowMills();
        float arrive;

        if (arriveTime > 0) {
            if (nowTime > arriveTime) {
                arrive = (arriveTime - nowTime) / 60 / 1000;
                return (int) Math.min(arrive, -1f);
            } else if (nowTime >= arriveTime - deliveryTime) {
                return arriveTime - nowTime;
            } else {
                return 0;
            }
        } else {
            // Parsed before the branch because both non-reservation paths measure from dispatch
            // start.
            long startTime = TimeUtils.string2Millis(item.getDispatch_start_time());
            if (switchToStore == 1 && !TextUtils.isEmpty(item.getTostore_time())) {
                // At the store, elapsed time is frozen at arrival minus dispatch start.
                nowTime = TimeUtils.string2Millis(item.getTostore_time());
                nowTime = nowTime - startTime;
                if (nowTime > deliveryTime) {
                    arrive = (deliveryTime - nowTime) / 60 / 1000;
                    return (int) Math.min(arrive, -1f);
                } else {
                    return deliveryTime - nowTime;
                }
            } else {
                // Not at the store, or store step disabled: elapsed time runs from dispatch start
                // to now.
                nowTime = nowTime - startTime;
                if (nowTime > deliveryTime) {
                    arrive = (deliveryTime - nowTime) / 60 / 1000;
                    return (int) Math.min(arrive, -1f);
                } else {
                    return deliveryTime - nowTime;
                }
            }
        }
    }

    /**
     * Joins up to three parts: the reward balance, the tip and the transfer reward. The first part
     * present gets the "含" prefix and later parts get "+". For example, a balance of 2, no tip and
     * a transfer reward of 3 give "含" + balance text + "+" + reward text. With none present the
     * result is empty.
     */
    private String getFeeString(TakeGoodsBean item) {
        StringBuilder str = new StringBuilder();
        // Each amount must be numeric when non-empty, or the parse throws. Balance and tip count
        // only when above zero.
        if (!TextUtils.isEmpty(item.getReward_balance()) && Double.parseDouble(item.getReward_balance()) > 0) {
            str.append("含").append(String.format(mContext.getString(R.string.format_reward_balance), Float.parseFloat(item.getReward_balance())));
        }
        if (!TextUtils.isEmpty(item.getFee()) && Double.parseDouble(item.getFee()) > 0) {
            if (str.length() == 0) {
                str.append("含").append(String.format(mContext.getString(R.string.format_tip), Float.parseFloat(item.getFee())));
            } else {
                str.append("+").append(String.format(mContext.getString(R.string.format_tip), Float.parseFloat(item.getFee())));
            }
        }
        // Unlike the other two parts, the transfer reward is included for any non-zero value, so a
        // negative amount also appears.
        if (!TextUtils.isEmpty(item.getTransfer_reward()) && Double.parseDouble(item.getTransfer_reward()) != 0) {
            if (str.length() == 0) {
                str.append("含").append(String.format(mContext.getString(R.string.format_reward), Float.parseFloat(item.getTransfer_reward())));
            } else {
                str.append("+").append(String.format(mContext.getString(R.string.format_reward), Float.parseFloat(item.getTransfer_reward())));
            }
        }
        return str.toString();
    }


    /**
     * Delivers a slide release as the id of the button it replaces and the adapter position at
     * release time.
     */
    public interface RealseListener {
        void realse(int id, int position);
    }
}
