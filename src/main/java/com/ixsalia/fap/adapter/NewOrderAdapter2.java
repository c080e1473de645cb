/*
 * Binds rows of an order list into a RecyclerView, using six layouts chosen per item. A delegate
 * turns each item's flags into a view type by fixed priority: transfer, bundled on-the-way orders,
 * photo, order types 5/6, then order type 2. convert then fills the matching layout with
 * addresses, distances, income, a fee summary and a rebuilt strip of coloured tag chips, and
 * registers child clicks for the host's listener. Time display comes from paired helpers that pick
 * a Business or Normal variant by the is_timeout flag. The text helpers return a ready string,
 * while the store and delivery helpers return a signed long: positive means milliseconds left for
 * a CountdownView, negative means whole minutes late, and zero means nothing to count. Because
 * holders are recycled, binds reset margins, empty the chip and address containers and set
 * visibility both ways.
 */
package com.ixsalia.fap.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.main.OrderDetailActivity;

/**
 * 新订单列表
 */
public class NewOrderAdapter2 extends BaseQuickAdapter<NewOrderBean2.LookOrderListBean, BaseViewHolder> {

    /**
     * Starts the adapter with no data and no single layout. Each row's layout is decided per item
     * by the delegate registered below, and items are supplied later through the base adapter.
     */
    public NewOrderAdapter2() {
        super(null);
        //0普通订单 1转单 2顺路订单 3图片订单 4订单类型5/6 5帮买
        setMultiTypeDelegate(new MultiTypeDelegate<NewOrderBean2.LookOrderListBean>() {
            // Checks run in a fixed priority, so an item matching several rules takes the first
            // match. For example, a transfer order that is also a photo order gets type 1, which
            // is why convert's type-1 branch tests the photo flag itself. An item matching none of
            // the rules becomes type 0, the ordinary layout.
            @Override
            protected int getItemType(NewOrderBean2.LookOrderListBean item) {
                // Only the value 1 counts as a transfer; any other value falls through to the
                // later checks.
                if (item.getTransfer_order() == 1) {//是否转单 0 否 1 是
                    return 1;
                } else if (item.getOntheway_order_list() != null && item.getOntheway_order_list().size() > 0) {
                    return 2;
                } else if (item.getIs_photo_order() == 1) {
                    return 3;
                } else if (item.getOrder_type() == 5 || item.getOrder_type() == 6) {
                    return 4;
                } else if (item.getOrder_type() == 2) {
                    return 5;
                }
                return 0;
            }
        });
        //绑定layout对应的type
        getMultiTypeDelegate().registerItemType(0, R.layout.item_new_order_new)
                .registerItemType(1, R.layout.item_new_transfer_new)
                .registerItemType(2, R.layout.item_new_package_new)
                .registerItemType(3, R.layout.item_pic_order_new)
                .registerItemType(4, R.layout.item_ban_order_new)
                .registerItemType(5, R.layout.item_ban_order_new_help_buy_new);
    }

    /**
     * Fills one recycled holder from one item. The branch is picked by the holder's view type,
     * which the delegate computed from this same item, so branch and layout match. Each branch
     * looks up only the view ids its own layout declares, so moving an id between layouts means
     * updating the matching branch.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewOrderBean2.LookOrderListBean item) {
        // The cast requires cl_item to carry RecyclerView.LayoutParams, meaning it must be the
        // view attached directly to the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.cl_item).getLayoutParams();
        // Only the first row gets a 5dp top gap. The else branch resets the margin to 0 because a
        // holder that once showed position 0 can be rebound further down and would otherwise keep
        // the gap.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.topMargin = ConvertUtils.dp2px(5);
        } else {
            layoutParams.topMargin = 0;
        }
        // Applying the params again is what makes the view request a layout pass with the new
        // margin.
        helper.itemView.setLayoutParams(layoutParams);
        // Type 1, transfer orders. This is the only branch with the status label, the live store
        // countdown and the live delivery countdown.
        if (helper.getItemViewType() == 1) {
            TextView tv_rmb = helper.getView(R.id.tv_rmb);
            TextView tv_income = helper.getView(R.id.tv_income);
            // Transfer outranks photo in getItemType, so photo transfers arrive here. The photo
            // path swaps the address and income views for a photo hint and a clickable photo icon.
            if (item.getIs_photo_order() == 1) {//是否图片订单
                tv_rmb.setVisibility(View.GONE);
                tv_income.setVisibility(View.GONE);
                // iv_pic becomes visible and reports taps through the adapter's child-click
                // listener. tv_end_detail is hidden because the drop-off line is replaced by the
                // photo hint.
                helper.setText(R.id.tv_end, "根据图片信息配送")
                        .setGone(R.id.iv_pic, true)
                        .setGone(R.id.tv_end_detail, false)
                        .addOnClickListener(R.id.iv_pic);
            } else {
                // The non-photo path restores everything the photo path hides. This is needed
                // because type-1 holders are reused across photo and non-photo transfers.
                tv_rmb.setVisibility(View.VISIBLE);
                tv_income.setVisibility(View.VISIBLE);
                // The detail line is "floor(details)" when details exist, otherwise the floor
                // alone. For example, floor "3F" with details "Room 301" gives "3F(Room 301)".
                helper.setText(R.id.tv_end, item.getReci_address())
                        .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                        .setGone(R.id.iv_pic, false)
                        .setGone(R.id.tv_end_detail, true);
            }

            //小费
            String feeString = getFeeString(item);
            // The income string is parsed as a float and passed to the format resource. For
            // example, "12.5" passes 12.5f, and null or "" passes 0.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setBackgroundRes(R.id.btn_grab, item.getIs_can_roborder() != 1 ?
                            R.drawable.shape_btn_unable : R.drawable.selector_btn_gray_new)
                    .setText(R.id.tv_fee, feeString)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(feeString))
                    .addOnClickListener(R.id.btn_grab)
                    .addOnClickListener(R.id.tv_dispatcher_name)
                    .addOnClickListener(R.id.iv_close);
            // The map icon gets its click registration only in the visible branch, so a hidden
            // icon never delivers map taps.
            if (TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "") || TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + "")) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, true).addOnClickListener(R.id.ivMap);
            }

            // Only status "2" (picking up) and "6" (delivering) set the label text.
            // TextUtils.equals also accepts a null status without throwing.
            if (TextUtils.equals("2", item.getStatus())) {
                helper.setText(R.id.tv_transfer_status, "取货中");
            } else if (TextUtils.equals("6", item.getStatus())) {
                helper.setText(R.id.tv_transfer_status, "配送中");
            }
            //备注
            if (!TextUtils.isEmpty(item.getRemark())) {
                // SpanUtils writes the bold prefix plus the remark straight into tv_remark when
                // create() runs, so no separate setText is needed.
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                // The text is cleared as well as hidden, so a recycled holder cannot keep the
                // previous item's remark.
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            //商品类型
            LinearLayout ll_goods_type = helper.getView(R.id.ll_goods_type);
            //清空
            ll_goods_type.removeAllViews();
            // The container was emptied just above because recycled holders would otherwise pile
            // up chips from earlier items. Chips are then appended in a fixed order: ready-meal
            // chip, source type, business tag, reservation, then the feature flags.
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                ll_goods_type.addView(getChuCan());
            }

            // The blue source-type chip appears only for the one source value tested here, and
            // only when res_type is non-empty. It shows res_type verbatim.
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                //logo cc：蓝色
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            //商家标签
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                // The business tag text is shown verbatim on the orange background.
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }

            // Any non-empty reservation date adds the green chip, whether or not reservation_time
            // is set.
            if (!TextUtils.isEmpty(item.getReservation_date())) {//预约绿色
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            //是否保温
            if (item.getIs_incubator() == 1) {
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            //是否小票
            if (item.getIs_invoice() == 1) {
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            // Only the value 1 passes this test, so the format string always receives 1 as its
            // argument.
            if (item.getGive_price() == 1) {
                //估价费
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            //是否顺路
            if (item.getOn_the_way() == 1) {
                ll_goods_type.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }

            //是否保价
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            //是否专送
            if (item.getIs_zhuan() == 1) {
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            //是否收货码
            if (item.getDelivery_confirm() == 1) {
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            //是否要好评
            if (item.getIs_good_reputation() == 1) {
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            //是否运费到付
            if (item.getIs_freight_collect() == 1) {
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            }

            // The strip hides when no rule added a chip, so an item with no tags leaves no empty
            // gap.
            if (ll_goods_type.getChildCount() > 0) {
                ll_goods_type.setVisibility(View.VISIBLE);
            } else {
                ll_goods_type.setVisibility(View.GONE);
            }
            //是否超时
            long timeStore = getTimeStore(item);
            if (timeStore < 0) {
                // Negating turns the late minutes positive for the timeout format; for example, -7
                // prints 7.
                helper.setGone(R.id.tv_time_store_out, true)
                        .setText(R.id.tv_time_store_out, String.format(mContext.getResources().getString(R.string.format_timeout_2), -timeStore))
                        .setGone(R.id.tv_time_store, false)
                        .setGone(R.id.tv_time_store_tip, true);
            } else if (timeStore == 0) {
                // Zero hides all three store-time views. This covers reserved orders, orders
                // without a to-store duration or dispatch start, and arrivals before the deadline.
                helper.setGone(R.id.tv_time_store_out, false)
                        .setGone(R.id.tv_time_store, false)
                        .setGone(R.id.tv_time_store_tip, false);
            } else {
                // A positive value starts the countdown from that many milliseconds; for example,
                // 90,000 counts down from 1:30. Each rebind restarts the countdown from a freshly
                // computed value.
                helper.setGone(R.id.tv_time_store_out, false)
                        .setGone(R.id.tv_time_store, true)
                        .setGone(R.id.tv_time_store_tip, true);
                ((CountdownView) helper.getView(R.id.tv_time_store)).start(timeStore);
            }
            // Same sign convention as the store time. Here, zero comes from a reservation not yet
            // inside its delivery window, so the reservation date is shown instead of a timer.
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
            } else if (item.getTo_store_time() > 0 && !TextUtils.isEmpty(item.getTostore_time()) && TextUtils.isEmpty(item.getGet_goods_time())) {
                helper.setGone(R.id.tv_time_delivery_out, true)
                        .setGone(R.id.tv_time_delivery, false)
                        .setGone(R.id.tv_time_delivery_tip, true)
                        .setText(R.id.tv_time_delivery_out, String.format("%02d:%02d:%02d", timeDelivery / 3600000, timeDelivery / 60000 % 60, timeDelivery / 1000 % 60));

            } else {
                helper.setGone(R.id.tv_time_delivery_out, false)
                        .setGone(R.id.tv_time_delivery, true)
                        .setGone(R.id.tv_time_delivery_tip, true);
                ((CountdownView) helper.getView(R.id.tv_time_delivery)).start(timeDelivery);
            }

            //标签
            TextView tv_biaoqian = helper.getView(R.id.tv_biaoqian);
            // Vehicle value 2 hides the label; every other value shows getVehicle_name().
            if (item.getVehicle() != 2) {
                tv_biaoqian.setVisibility(View.VISIBLE);
                tv_biaoqian.setText(item.getVehicle_name());
            } else {
                tv_biaoqian.setVisibility(View.GONE);
            }

            ImageView ivShop = helper.getView(R.id.iv_new_shop);
            // Comparing from the literal side means a null new_shop_order cannot throw and counts
            // as not new.
            if ("1".equals(item.getNew_shop_order())) {
                ivShop.setVisibility(View.VISIBLE);
            } else {
                ivShop.setVisibility(View.GONE);
            }

        } else if (helper.getItemViewType() == 2) {//顺路订单
            // Type 2, a bundle with one pick-up and several drop-offs. Only the grab button and
            // map icon report child clicks here; each drop-off row opens its order detail by
            // itself.
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .addOnClickListener(R.id.btn_grab)
                    .setText(R.id.tv_package_number, String.format("#%s", item.getOntheway_count()));
            if (TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "") || TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + "")) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, true).addOnClickListener(R.id.ivMap);
            }

            //商品类型
            LinearLayout ll_goods_type = helper.getView(R.id.ll_goods_type);
            //清空
            ll_goods_type.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                ll_goods_type.addView(getChuCan());
            }

            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                //logo cc：蓝色
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }

            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }

            //是否顺路
            if (item.getOn_the_way() == 1) {
                ll_goods_type.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            if (ll_goods_type.getChildCount() > 0) {
                ll_goods_type.setVisibility(View.VISIBLE);
            } else {
                ll_goods_type.setVisibility(View.GONE);
            }

            //计算收入和小费
            float dispatch_income = 0;
            if (!TextUtils.isEmpty(item.getDispatch_income())) {
                dispatch_income = dispatch_income + Float.parseFloat(item.getDispatch_income());
            }
            float fee = 0;
            if (!TextUtils.isEmpty(item.getFee())) {
                fee = fee + Float.parseFloat(item.getFee());
            }

            //收货地址列表
            LinearLayout ll_receive = helper.getView(R.id.ll_receive);
            // The rows are emptied first because the same holder may have shown a bundle of a
            // different size.
            ll_receive.removeAllViews();
            // The first row is the main item's own drop-off, and bundled orders follow in list
            // order. Inflating with no parent leaves the XML root's layout params unused, so the
            // LinearLayout applies its default params when the row is added.
            View v1 = LayoutInflater.from(mContext).inflate(R.layout.item_end_address, null);
            TextView tv_end1 = v1.findViewById(R.id.tv_end);
            TextView tv_end_detail1 = v1.findViewById(R.id.tv_end_detail);
            TextView tv_end_distance1 = v1.findViewById(R.id.tv_end_distance);
            tv_end1.setText(item.getReci_address());
            // Uses the same "floor(details)" rule as the other address lines, falling back to the
            // floor alone.
            tv_end_detail1.setText(!TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor());
            tv_end_distance1.setText(Utils.getDistance(item.getTotal_mileage()));
            // Tapping a row opens order detail for that row's own order id, with package_order set
            // to 1.
            v1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", item.getOrder_id());
                    bundle.putInt("package_order", 1);//顺路订单
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            });
            ll_receive.addView(v1);

            // The list is non-null and non-empty here because getItemType returns 2 only under
            // that condition.
            for (int i = 0; i < item.getOntheway_order_list().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_end_address, null);
                TextView tv_end = v.findViewById(R.id.tv_end);
                TextView tv_end_detail = v.findViewById(R.id.tv_end_detail);
                TextView tv_end_distance = v.findViewById(R.id.tv_end_distance);
                // Each bean is captured by its own listener, so every row opens the detail of the
                // order it displays.
                NewOrderBean bean = item.getOntheway_order_list().get(i);
                tv_end.setText(bean.getReci_address());
                tv_end_detail.setText(!TextUtils.isEmpty(bean.getReci_details_address()) ? String.format("%1$s(%2$s)", bean.getReci_address_floor(), bean.getReci_details_address()) : bean.getReci_address_floor());
                // Each bundled row shows its own order's total_mileage, not the main item's.
                tv_end_distance.setText(Utils.getDistance(bean.getTotal_mileage()));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", bean.getOrder_id());
                        bundle.putInt("package_order", 1);//顺路订单
                        ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                    }
                });
                ll_receive.addView(v);
                // Bundled amounts are added inside the loop that builds the rows, so income and
                // fee hold their final totals only after the loop ends.
                if (!TextUtils.isEmpty(bean.getDispatch_income())) {
                    dispatch_income = dispatch_income + Float.parseFloat(bean.getDispatch_income());
                }
                if (!TextUtils.isEmpty(bean.getFee())) {
                    fee = fee + Float.parseFloat(bean.getFee());
                }

            }

            // Unlike the other types, the fee here is the summed tip formatted through format_tip,
            // not getFeeString, so subsidy and transfer reward are not shown. tv_fee hides when
            // the sum is exactly 0.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), dispatch_income))
                    .setText(R.id.tv_fee, String.format(mContext.getString(R.string.format_tip), fee))
                    .setGone(R.id.tv_fee, fee != 0);

            ImageView ivShop = helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())) {
                ivShop.setVisibility(View.VISIBLE);
            } else {
                ivShop.setVisibility(View.GONE);
            }

        } else if (helper.getItemViewType() == 3) {//图片
            // Type 3, photo orders that are not transfers. No income or fee is bound, and iv_pic
            // reports taps to the host.
            int drawableRes = item.getIs_can_roborder() != 1 ?
                    R.drawable.shape_btn_unable : R.drawable.selector_btn_gray_new;
            helper.setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setBackgroundRes(R.id.btn_grab, drawableRes)
                    .addOnClickListener(R.id.btn_grab)
                    .addOnClickListener(R.id.iv_pic);
            // Same map-icon rule as the other types: the click is registered only when the icon is
            // made visible.
            if (TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "") || TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + "")) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, true).addOnClickListener(R.id.ivMap);
            }
            //备注
            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            //商品类型
            LinearLayout ll_goods_type = helper.getView(R.id.ll_goods_type);
            //清空
            ll_goods_type.removeAllViews();
            // Same chip rules and order as type 1, from the ready-meal chip through
            // freight-collect.
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                ll_goods_type.addView(getChuCan());
            }

            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                //logo cc：蓝色
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            //商家标签
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }

            if (!TextUtils.isEmpty(item.getReservation_date())) {//预约绿色
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            //是否保温
            if (item.getIs_incubator() == 1) {
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            //是否小票
            if (item.getIs_invoice() == 1) {
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                //估价费
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            //是否顺路
            if (item.getOn_the_way() == 1) {
                ll_goods_type.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            //是否保价
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            //是否专送
            if (item.getIs_zhuan() == 1) {
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            //是否收货码
            if (item.getDelivery_confirm() == 1) {
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            //是否要好评
            if (item.getIs_good_reputation() == 1) {
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            //是否运费到付
            if (item.getIs_freight_collect() == 1) {
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            }

            if (ll_goods_type.getChildCount() > 0) {
                ll_goods_type.setVisibility(View.VISIBLE);
            } else {
                ll_goods_type.setVisibility(View.GONE);
            }
            ImageView ivShop = helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())) {
                ivShop.setVisibility(View.VISIBLE);
            } else {
                ivShop.setVisibility(View.GONE);

            }
        } else if (helper.getItemViewType() == 4) {
            // Type 4, order types 5 and 6. The time text comes from the reservation-only path of
            // getTimeText.
            int drawableRes = item.getIs_can_roborder() != 1 ?
                    R.drawable.shape_btn_unable : R.drawable.selector_btn_gray_new;

            //小费
            String feeString = getFeeString(item);
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setText(R.id.tv_fee, feeString)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(feeString))
                    .setBackgroundRes(R.id.btn_grab, drawableRes)
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .addOnClickListener(R.id.btn_grab);
            if (TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "") || TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + "")) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, true).addOnClickListener(R.id.ivMap);
            }
            // The remark is set as plain text, without the bold prefix or the hide-when-empty
            // handling of the other types. tv_order_type shows the source name.
            helper.setText(R.id.tv_time, getTimeText(item))
                    .setText(R.id.tv_remark, item.getRemark())
                    .setText(R.id.tv_order_type, item.getSource_name());
            //商品类型
            LinearLayout ll_goods_type = helper.getView(R.id.ll_goods_type);
            //清空
            ll_goods_type.removeAllViews();
            // The chip set is shorter here: ready-meal, source type, business tag and reservation
            // only.
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                ll_goods_type.addView(getChuCan());
            }

            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                //logo cc：蓝色
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {//预约绿色
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (ll_goods_type.getChildCount() > 0) {
                ll_goods_type.setVisibility(View.VISIBLE);
            } else {
                ll_goods_type.setVisibility(View.GONE);
            }
            ImageView ivShop = helper.getView(R.id.iv_new_shop);
            if ("1".equals(item.getNew_shop_order())) {
                ivShop.setVisibility(View.VISIBLE);
            } else {
                ivShop.setVisibility(View.GONE);

            }
        } else if (helper.getItemViewType() == 5) {//代买
            // Type 5, help-buy orders. Tapping rl_bg opens an explanatory dialog; a new listener
            // is set on each bind, replacing the one from the holder's previous item.
            RelativeLayout relativeLayout = helper.getView(R.id.rl_bg);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.getCustomDialog2(mContext, "帮买订单说明", "若用户未支付帮买物品费用，骑手可在订单完成前联系当地代理商获得部分金额补偿，请确认收到帮买物品费用后再点击完成订单。",
                            "我知道了", null).show();
                }
            });
            int drawableRes = item.getIs_can_roborder() != 1 ?
                    R.drawable.shape_btn_unable : R.drawable.selector_btn_gray_new;

            //小费
            String feeString = getFeeString(item);
            // tv_income is hidden when the item is flagged as a photo order, even though it is not
            // in the photo layout.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setGone(R.id.tv_income, item.getIs_photo_order() != 1)
                    .setText(R.id.tv_fee, feeString)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(feeString))
                    .setBackgroundRes(R.id.btn_grab, drawableRes)
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .addOnClickListener(R.id.btn_grab);
            if (TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "") || TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + "")) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, true).addOnClickListener(R.id.ivMap);
            }
            // The one source value tested here shows the plain time row and hides group_third. Any
            // other source does the opposite and fills group_third with its own time text,
            // res_type as the order type, and the source icon.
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
                ImageView iv_source = helper.getView(R.id.iv_source);

                // A fresh image config is built on each bind, so a recycled iv_source is pointed
                // at the current item's source_icon.
                ImageLoader.load(mContext, new ImageConfig.Builder()
                        .url(item.getSource_icon()).imageView(iv_source)
                        .build());
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            //商品类型
            LinearLayout ll_goods_type = helper.getView(R.id.ll_goods_type);
            //清空
            ll_goods_type.removeAllViews();
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                ll_goods_type.addView(getChuCan());
            }

            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                //logo cc：蓝色
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }

            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {//预约绿色
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            //是否保温
            if (item.getIs_incubator() == 1) {
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            //是否小票
            if (item.getIs_invoice() == 1) {
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                //估价费
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            //是否顺路
            if (item.getOn_the_way() == 1) {
                ll_goods_type.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            //是否保价
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            //是否专送
            if (item.getIs_zhuan() == 1) {
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            //是否收货码
            if (item.getDelivery_confirm() == 1) {
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            //是否要好评
            if (item.getIs_good_reputation() == 1) {
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            //是否运费到付
            if (item.getIs_freight_collect() == 1) {
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            }

            if (ll_goods_type.getChildCount() > 0) {
                ll_goods_type.setVisibility(View.VISIBLE);
            } else {
                ll_goods_type.setVisibility(View.GONE);
            }
            ImageView ivShop = helper.getView(R.id.iv_new_shop);
            ImageView ivShop2 = helper.getView(R.id.iv_new_shop2);
            // There are two new-shop icons: iv_new_shop2 for the source tested here and
            // iv_new_shop for any other source. Each branch hides the other icon, so a reused
            // holder never shows both.
            if ("1".equals(item.getNew_shop_order()) && "caocaosong".equals(item.getSource())) {
                ivShop2.setVisibility(View.VISIBLE);
                ivShop.setVisibility(View.GONE);
            } else if ("1".equals(item.getNew_shop_order()) && !"caocaosong".equals(item.getSource())) {
                ivShop.setVisibility(View.VISIBLE);
                ivShop2.setVisibility(View.GONE);

            } else {
                ivShop.setVisibility(View.GONE);
                ivShop2.setVisibility(View.GONE);

            }
        } else {
            //0普通订单
            int drawableRes = item.getIs_can_roborder() != 1 ?
                    R.drawable.shape_btn_unable : R.drawable.selector_btn_gray_new;

            // Type 0, the ordinary order. Binding matches type 5, except that the help-buy dialog
            // is absent and the vehicle label is added.
            ImageView ivShop = helper.getView(R.id.iv_new_shop);
            ImageView ivShop2 = helper.getView(R.id.iv_new_shop2);
            if ("1".equals(item.getNew_shop_order()) && "caocaosong".equals(item.getSource())) {
                ivShop2.setVisibility(View.VISIBLE);
                ivShop.setVisibility(View.GONE);
            } else if ("1".equals(item.getNew_shop_order()) && !"caocaosong".equals(item.getSource())) {
                ivShop.setVisibility(View.VISIBLE);
                ivShop2.setVisibility(View.GONE);

            } else {
                ivShop.setVisibility(View.GONE);
                ivShop2.setVisibility(View.GONE);

            }

            //小费
            String feeString = getFeeString(item);
            // As in type 5, tv_income is hidden for items flagged as photo orders.
            helper.setText(R.id.tv_income, String.format(mContext.getString(R.string.format_income), !TextUtils.isEmpty(item.getDispatch_income()) ? Float.parseFloat(item.getDispatch_income()) : 0))
                    .setGone(R.id.tv_income, item.getIs_photo_order() != 1)
                    .setText(R.id.tv_fee, feeString)
                    .setGone(R.id.tv_fee, !TextUtils.isEmpty(feeString))
                    .setBackgroundRes(R.id.btn_grab, drawableRes)
                    .setText(R.id.tv_start_distance, Utils.getDistance(item.getDistance()))
                    .setText(R.id.tv_end_distance, Utils.getDistance(item.getTotal_mileage()))
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_order_id, "订单编号：" + item.getOrder_number())
                    .setGone(R.id.tv_start_detail, !item.getSend_address().equals("附近购买"))
                    .setText(R.id.tv_start_detail, !TextUtils.isEmpty(item.getSend_details_address()) ? String.format("%1$s(%2$s)", item.getSend_address_floor(), item.getSend_details_address()) : item.getSend_address_floor())
                    .setText(R.id.tv_end_detail, !TextUtils.isEmpty(item.getReci_details_address()) ? String.format("%1$s(%2$s)", item.getReci_address_floor(), item.getReci_details_address()) : item.getReci_address_floor())
                    .addOnClickListener(R.id.btn_grab);
            if (TextUtils.isEmpty(item.getSend_latit() + "") || TextUtils.isEmpty(item.getSend_longit() + "") || TextUtils.isEmpty(item.getReci_latit() + "") || TextUtils.isEmpty(item.getReci_longit() + "")) {
                helper.setVisible(R.id.ivMap, false);
            } else {
                helper.setVisible(R.id.ivMap, true).addOnClickListener(R.id.ivMap);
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
                ImageView iv_source = helper.getView(R.id.iv_source);

                ImageLoader.load(mContext, new ImageConfig.Builder()
                        .url(item.getSource_icon()).imageView(iv_source)
                        .build());
            }

            if (!TextUtils.isEmpty(item.getRemark())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_remark))
                        .append("备注: ").setBold()
                        .append(item.getRemark())
                        .create();
                helper.setGone(R.id.tv_remark, true);
            } else {
                helper.setText(R.id.tv_remark, "")
                        .setGone(R.id.tv_remark, false);
            }

            //商品类型
            LinearLayout ll_goods_type = helper.getView(R.id.ll_goods_type);
            //清空
            ll_goods_type.removeAllViews();
            // Same chip rules and order as type 1.
            if (!TextUtils.isEmpty(item.getDiningout_time())) {
                ll_goods_type.addView(getChuCan());
            }

            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                //logo cc：蓝色
                ll_goods_type.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }

            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                ll_goods_type.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {//预约绿色
                ll_goods_type.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            //是否保温
            if (item.getIs_incubator() == 1) {
                ll_goods_type.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            //是否小票
            if (item.getIs_invoice() == 1) {
                ll_goods_type.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            if (item.getGive_price() == 1) {
                //估价费
                ll_goods_type.addView(getTvGoodsType(mContext.getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            //是否顺路
            if (item.getOn_the_way() == 1) {
                ll_goods_type.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            //是否保价
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                ll_goods_type.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            //是否专送
            if (item.getIs_zhuan() == 1) {
                ll_goods_type.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            //是否收货码
            if (item.getDelivery_confirm() == 1) {
                ll_goods_type.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            //是否要好评
            if (item.getIs_good_reputation() == 1) {
                ll_goods_type.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            //是否运费到付
            if (item.getIs_freight_collect() == 1) {
                ll_goods_type.addView(getTvGoodsType("到付", R.color.color_df9042));
            }

            if (ll_goods_type.getChildCount() > 0) {
                ll_goods_type.setVisibility(View.VISIBLE);
            } else {
                ll_goods_type.setVisibility(View.GONE);
            }
            //标签

            TextView tv_biaoqian = helper.getView(R.id.tv_biaoqian);
            // Same vehicle rule as type 1: value 2 hides the label.
            if (item.getVehicle() != 2) {
                tv_biaoqian.setVisibility(View.VISIBLE);
                tv_biaoqian.setText(item.getVehicle_name());
            } else {
                tv_biaoqian.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a new chip on every call because a View can have only one parent. The chip has orange
     * text on a fixed light background at 11sp.
     */
    private TextView getChuCan() {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // Padding is in dp converted to pixels, with an extra half dp at the bottom. At density 2
        // this gives 8, 4, 8 and 5 pixels.
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        textView.setTextColor(mContext.getResources().getColor(R.color.color_orange));
        textView.setBackgroundColor(Color.parseColor("#FCEEE4"));
        textView.setTextSize(11);
        textView.setText("商家已出餐");
        return textView;
    }

    /**
     * colorId is a color resource id resolved through getColor, not an ARGB value. The chip text
     * is always white.
     */
    private TextView getTvGoodsType(String str, int colorId) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
        textView.setTextColor(mContext.getResources().getColor(R.color.color_fff));
        textView.setBackgroundColor(mContext.getResources().getColor(colorId));
        textView.setTextSize(11);
        textView.setText(str);
        return textView;
    }


    /**
     * 获取时间文本
     */
    private String getTimeText(NewOrderBean2.LookOrderListBean item) {
        // Order types 5 and 6 show only a reservation line. reservation_time is in seconds and
        // scaled to milliseconds; any positive value gives "预约<date>办理", and zero gives "". The
        // field must be a numeric string, or parseLong throws.
        if (item.getOrder_type() == 5 || item.getOrder_type() == 6) {
            long time = Long.parseLong(item.getReservation_time()) * 1000;
            if (time > 0) {
                return "预约" + item.getReservation_date() + "办理";
            } else {
                return "";
            }
        } else {
            //是否超时
            if (item.getIs_timeout() == 1) {
                return getTimeTextBusiness(item);
            } else {
                return getTimeTextNormal(item);
            }
        }
    }

    /**
     * 普通
     */
    private String getTimeTextNormal(NewOrderBean2.LookOrderListBean item) {
        //是否预约

        long time = Long.parseLong(item.getReservation_time()) * 1000;
        //支付时间
        long payment_time = Long.parseLong(item.getPayment_time()) * 1000;
        //配送时长
        long delivery_time = Long.parseLong(item.getDelivery_time()) * 60 * 1000L;
        // Reservation and payment times are in seconds and delivery_time is in minutes. All three
        // are converted to milliseconds before being compared with the current clock.
        long mills = TimeUtils.getNowMills();
        // Reserved orders give minutes late once past the reservation and minutes left plus one
        // inside the window that ends at the reservation. Earlier than that, they show the
        // reservation date.
        if (time > 0) {
            if (mills > time) {
                // Long division truncates to whole minutes before the float is added. For example,
                // 150,000 ms late gives 2, and 2 + 0.5f cast to int is still 2.
                int timeCurrent = (int) ((mills - time) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_timeout), timeCurrent);
            } else if (mills >= time - delivery_time) {
                int timeCurrent = (int) ((time - mills) / 60 / 1000 + 0.5f);
                // With 150,000 ms left the division gives 2, and the +1 displays 3.
                return String.format(mContext.getString(R.string.format_arrive), timeCurrent + 1);
            } else {
                return String.format("预约%s送达", item.getReservation_date());
            }
        } else {

            //如果有到店时长，则显示
            if (item.getTo_store_time() > 0) {
                // Without a reservation, a positive to-store duration takes precedence. The text
                // then names that many minutes and skips the payment-based check.
                return String.format(mContext.getString(R.string.format_arrive_store), item.getTo_store_time());
            }


            //如果超时了
            if (mills - payment_time > delivery_time) {
                // The deadline is payment time plus delivery_time. For example, an order paid at
                // 12:00 with 30 minutes allowed reads 10 minutes late at 12:40.
                int timeCurrent = (int) ((mills - payment_time - delivery_time) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_timeout), timeCurrent);
            } else {
                // With the same numbers at 12:20 the division gives 10, and the text shows 11.
                int timeCurrent = (int) ((payment_time + delivery_time - mills) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_arrive), timeCurrent + 1);
            }
        }
    }

    /**
     * 代表商家
     */
    private String getTimeTextBusiness(NewOrderBean2.LookOrderListBean item) {
        //预约时间，默认为0
        long time = Long.parseLong(item.getReservation_time()) * 1000;
        //配送时长
        long delivery_time = Long.parseLong(item.getDelivery_time()) * 60 * 1000L;
        // Same reservation and to-store handling as the Normal variant, but payment time is never
        // read.
        long mills = TimeUtils.getNowMills();
        if (time > 0) {
            if (mills > time) {
                int timeCurrent = (int) ((mills - time) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_timeout), timeCurrent);
            } else if (mills >= time - delivery_time) {
                int timeCurrent = (int) ((time - mills) / 60 / 1000 + 0.5f);
                return String.format(mContext.getString(R.string.format_arrive), timeCurrent + 1);
            } else {
                return String.format("预约%s送达", item.getReservation_date());
            }
        } else {
            //如果有到店时长，则显示
            if (item.getTo_store_time() > 0) {
                return String.format(mContext.getString(R.string.format_arrive_store), item.getTo_store_time());
            }
        }
        // Reached only with no reservation and no positive to-store duration. delivery_time is
        // inserted as given, so "30" gives "30分钟内送达".
        return String.format("%s分钟内送达", item.getDelivery_time());
    }

    /**
     * Both store variants compute the same result; is_timeout only chooses which one runs.
     */
    private long getTimeStore(NewOrderBean2.LookOrderListBean item) {
        //是否超时
        if (item.getIs_timeout() == 1) {
            return getTimeStoreBusiness(item);
        } else {
            return getTimeStoreNormal(item);
        }
    }

    /**
     * 普通
     */
    private long getTimeStoreNormal(NewOrderBean2.LookOrderListBean item) {
        //预约时间，默认为0
        long time = Long.parseLong(item.getReservation_time()) * 1000;
        //到店时长
        int to_store_time = 60 * item.getTo_store_time() * 1000;

        // to_store_time is computed in int, so it stays exact only below 35,792 minutes; beyond
        // that, 60 × minutes × 1000 overflows int.
        long mills = TimeUtils.getNowMills();
        // A store deadline exists only for non-reserved orders with a positive to-store duration.
        // All other orders return 0, which convert hides.
        if (time == 0 && item.getTo_store_time() > 0) {

            // With no dispatch start time there is nothing to measure from, so 0 hides the store
            // timer.
            if (TextUtils.isEmpty(item.getDispatch_start_time())) {
                return 0;
            }

            if (TextUtils.isEmpty(item.getTostore_time())) {
                // Before arrival, the deadline is dispatch start plus the to-store duration,
                // compared with the clock, so the result changes on each bind.
                long itemTimeMills = TimeUtils.string2Millis(item.getDispatch_start_time()) + to_store_time;
                if (mills < itemTimeMills) {
                    return itemTimeMills - mills;
                } else {
                    // Past the deadline, the result is negative minutes. For example, 5 minutes
                    // late gives -5, and under a minute late gives -1.
                    return (int) Math.min((itemTimeMills - mills) / 60 / 1000, -1);
                }
            } else {
                long itemTimeMills = TimeUtils.string2Millis(item.getDispatch_start_time()) + to_store_time;
                long itemTimeMillsTostore = TimeUtils.string2Millis(item.getTostore_time());//到达时间
                // After arrival, the result no longer depends on the clock. Arriving before the
                // deadline gives 0; otherwise the late minutes are fixed, so 7 minutes late gives
                // -7, and arriving exactly on the deadline gives -1.
                if (itemTimeMillsTostore < itemTimeMills) {
                    return 0;
                } else {
                    return (int) Math.min((itemTimeMills - itemTimeMillsTostore) / 60 / 1000, -1);
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * 代表商家
     */
    private long getTimeStoreBusiness(NewOrderBean2.LookOrderListBean item) {
        //预约时间，默认为0
        long time = Long.parseLong(item.getReservation_time()) * 1000;
        //到店时长
        int to_store_time = 60 * item.getTo_store_time() * 1000;

        // Same rules as the Normal variant, including the int minute conversion and the 0,
        // positive-millisecond and negative-minute results.
        long mills = TimeUtils.getNowMills();
        if (time == 0 && item.getTo_store_time() > 0) {
            if (TextUtils.isEmpty(item.getDispatch_start_time())) {
                return 0;
            }

            if (TextUtils.isEmpty(item.getTostore_time())) {
                long itemTimeMills = TimeUtils.string2Millis(item.getDispatch_start_time()) + to_store_time;
                if (mills < itemTimeMills) {
                    return itemTimeMills - mills;
                } else {
                    return (int) Math.min((itemTimeMills - mills) / 60 / 1000, -1);
                }
            } else {
                long itemTimeMillsTostore = TimeUtils.string2Millis(item.getTostore_time());//到达时间
                long itemTimeMills = TimeUtils.string2Millis(item.getDispatch_start_time()) + to_store_time;
                if (itemTimeMillsTostore < itemTimeMills) {
                    return 0;
                } else {
                    return (int) Math.min((itemTimeMills - itemTimeMillsTostore) / 60 / 1000, -1);
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * is_timeout == 1 selects the variant that measures from dispatch start; any other value
     * selects the one that measures from payment time.
     */
    private long getTimeDelivery(NewOrderBean2.LookOrderListBean item) {
        //是否超时
        if (item.getIs_timeout() == 1) {
            return getTimeDeliveryBusiness(item);
        } else {
            return getTimeDeliveryNormal(item);
        }
    }

    /**
     * 普通
     */
    private long getTimeDeliveryNormal(NewOrderBean2.LookOrderListBean item) {
        //是否预约
        //预约时间，默认为0
        long time = Long.parseLong(item.getReservation_time()) * 1000;
        //配送时长
        long delivery_time = Long.parseLong(item.getDelivery_time()) * 60 * 1000L;
        //支付时间
        long payment_time = Long.parseLong(item.getPayment_time()) * 1000;
        // Returns positive milliseconds left, negative minutes over, or 0. The string fields must
        // be numeric, because each is parsed with parseLong.
        long mills = TimeUtils.getNowMills();
        // Example: reservation at 13:00 with 30 minutes allowed. At 12:40 the result is 1,200,000
        // ms; at 12:10 it is 0, so convert shows the date; at 13:05 it is -5.
        if (time > 0) {//预约
            if (mills > time) {
                return (int) Math.min((time - mills) / 60 / 1000, -1);
            } else if (mills >= time - delivery_time) {
                return time - mills;
            } else {
                return 0;
            }
        } else {
            //tostore_time 到店时间
            if (!TextUtils.isEmpty(item.getTostore_time())) {
                // Once an arrival time exists, the arrival, not the clock, is measured against the
                // deadline until pickup.
                long getStoreMills = TimeUtils.string2Millis(item.getTostore_time());
                if (TextUtils.isEmpty(item.getGet_goods_time())) {//未点取货未发生
                    // Before pickup the remainder is fixed at arrival. For example, paid 12:00
                    // with 30 minutes allowed, arriving at 12:10 gives 1,200,000 ms, and arriving
                    // at 12:35 gives -5.
                    if (getStoreMills - payment_time <= delivery_time) {
                        return payment_time + delivery_time - getStoreMills;
                    } else {
                        return (int) Math.min((delivery_time - (getStoreMills - payment_time)) / 60 / 1000, -1);
                    }
                } else {
                    // After pickup, the wait at the store (pickup minus arrival) extends the
                    // deadline. Paid 12:00 with 30 minutes, arrived 12:10 and picked up 12:15, the
                    // deadline becomes 12:35, so at 12:20 the result is 900,000 ms.
                    long timeout = TimeUtils.string2Millis(item.getGet_goods_time()) - getStoreMills;//超时时长
                    if (mills - payment_time - timeout <= delivery_time) {
                        return payment_time + delivery_time + timeout - mills;
                    } else {
                        return (int) Math.min((delivery_time - (mills - payment_time - timeout)) / 60 / 1000, -1);
                    }
                }
            } else {
                // With no arrival recorded, this is a plain countdown from payment plus
                // delivery_time to now.
                if (mills - payment_time <= delivery_time) {
                    return payment_time + delivery_time - mills;
                } else {
                    return (int) Math.min((delivery_time - (mills - payment_time)) / 60 / 1000, -1);
                }
            }
        }
    }

    /**
     * 代表商家
     */
    private long getTimeDeliveryBusiness(NewOrderBean2.LookOrderListBean item) {
        //预约时间，默认为0
        long time = Long.parseLong(item.getReservation_time()) * 1000;
        //配送时长
        long delivery_time = Long.parseLong(item.getDelivery_time()) * 60 * 1000L;
        // Same rules as the Normal variant, but measured from the dispatch start time string
        // instead of payment_time.
        long mills = TimeUtils.getNowMills();

        if (time > 0) {
            if (mills > time) {
                return (int) Math.min((time - mills) / 60 / 1000, -1);
            } else if (mills >= time - delivery_time) {
                return time - mills;
            } else {
                return 0;
            }

        } else {
            //如果没被抢单，则按照配送时长显示
            if (item.getDispatch_id() <= 0 || item.getDispatch_start_time() == null || TextUtils.isEmpty(item.getDispatch_start_time())) {
                // Before dispatch (dispatch_id not positive, or no start time) the full duration
                // is returned in milliseconds; "30" gives 1,800,000.
                return delivery_time;
            }

            if (!TextUtils.isEmpty(item.getTostore_time())) {
                // payment_time here holds the parsed dispatch start, so every deadline below is
                // dispatch start plus delivery_time.
                long payment_time = TimeUtils.string2Millis(item.getDispatch_start_time());
                long getStoreMills = TimeUtils.string2Millis(item.getTostore_time());
                if (TextUtils.isEmpty(item.getGet_goods_time())) {//未点取货未发生
                    if (getStoreMills - payment_time <= delivery_time) {
                        return payment_time + delivery_time - getStoreMills;
                    } else {
                        return (int) Math.min((delivery_time - (getStoreMills - payment_time)) / 60 / 1000, -1);
                    }
                } else {
                    long timeout = TimeUtils.string2Millis(item.getGet_goods_time()) - getStoreMills;//超时时长
                    if (mills - payment_time - timeout <= delivery_time) {
                        return payment_time + delivery_time + timeout - mills;
                    } else {
                        return (int) Math.min((delivery_time - (mills - payment_time - timeout)) / 60 / 1000, -1);
                    }
                }
            } else {
                long payment_time = TimeUtils.string2Millis(item.getDispatch_start_time());
                if (mills - payment_time <= delivery_time) {
                    return payment_time + delivery_time - mills;
                } else {
                    return (int) Math.min((delivery_time - (mills - payment_time)) / 60 / 1000, -1);
                }
            }
        }
    }


    /**
     * 小费
     * reward_balance  平台补贴
     * fee 小费
     * transfer_reward 转单奖励
     */
    private String getFeeString(NewOrderBean2.LookOrderListBean item) {
        // Builds "含" followed by each present part joined with "+", in the order subsidy, tip,
        // transfer reward. Subsidy "2", tip "3" and reward "0" give "含", the subsidy text, "+",
        // then the tip text. All empty or zero gives "", which hides tv_fee.
        StringBuilder feeString = new StringBuilder();
        // Each value is parsed twice, as a double for the test and as a float for the text; a
        // non-numeric string throws.
        if (!TextUtils.isEmpty(item.getReward_balance()) && Double.parseDouble(item.getReward_balance()) > 0) {
            feeString.append("含");
            feeString.append(String.format(mContext.getString(R.string.format_reward_balance), Float.parseFloat(item.getReward_balance())));
        }
        if (!TextUtils.isEmpty(item.getFee()) && Double.parseDouble(item.getFee()) > 0) {
            // An empty builder marks the first part shown, which takes the "含" prefix; any later
            // part takes "+".
            if (feeString.length() == 0) {
                feeString.append("含");
                feeString.append(String.format(mContext.getString(R.string.format_tip), Float.parseFloat(item.getFee())));
            } else {
                feeString.append("+");
                feeString.append(String.format(mContext.getString(R.string.format_tip), Float.parseFloat(item.getFee())));
            }
        }
        // Unlike subsidy and tip, the transfer reward is shown for any nonzero value, negative
        // ones included.
        if (!TextUtils.isEmpty(item.getTransfer_reward()) && Double.parseDouble(item.getTransfer_reward()) != 0) {
            if (feeString.length() == 0) {
                feeString.append("含");
                feeString.append(String.format(mContext.getString(R.string.format_reward), Float.parseFloat(item.getTransfer_reward())));
            } else {
                feeString.append("+");
                feeString.append(String.format(mContext.getString(R.string.format_reward), Float.parseFloat(item.getTransfer_reward())));
            }
        }
        return feeString.toString();
    }


}
