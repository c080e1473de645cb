/*
 * Binds history order rows: a settlement or cancellation note from status, the order number, a
 * retention or abnormal tag, addresses, and which optional controls are visible. Order types 5 and
 * 6 show only the receiving address and hide the sender fields, picture, good-review and appeal
 * controls. Other orders show both addresses, and for photo orders a picture button replaces the
 * receiving details. The boolean passed to setGone means visible: true shows the view, false sets
 * it GONE.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.HistoryOrderBean;

import java.util.List;

/**
 * Description: 历史订单适配器
 */
public class HistoryOrderAdapter extends BaseQuickAdapter<HistoryOrderBean.OrderBean, BaseViewHolder> {

    public HistoryOrderAdapter(int layoutResId, List<HistoryOrderBean.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryOrderBean.OrderBean item) {

        if (item.getStatus() != null) {
            // Status "9" means cancelled; status "7" shows pending or arrived income depending on
            // whether dispatch_income_type is "0" or "1". Any other status or income type leaves
            // tv_time as it was.
            switch (item.getStatus()) {
                case "9":
                    holder.setText(R.id.tv_time, "已取消");
                    break;
                case "7":
                    if (TextUtils.equals(item.getDispatch_income_type(), "0")) {
                        holder.setText(R.id.tv_time, "即将到账");
                    } else if (TextUtils.equals(item.getDispatch_income_type(), "1")) {
                        holder.setText(R.id.tv_time, "已到账");
                    }
                    break;
            }
        }

        if (item.getOrder_type() == 5 || item.getOrder_type() == 6) {
            String freeText = "滞留";
            // The tag condition reduces to this: income type "0" together with retention_type "1"
            // gives the retention tag, and every other combination gives empty text.
            holder.setText(R.id.tv_order_no, "订单编号: " + item.getOrder_number())
                    .setText(R.id.tv_order_status, !TextUtils.equals("0", item.getDispatch_income_type()) || !TextUtils.equals("1", item.getRetention_type()) ? "" : freeText)
                    .setText(R.id.tv_end, item.getReci_address())
                    .setText(R.id.tv_end_detail, item.getReci_address_floor() + "  " + item.getReci_details_address())
                    .setGone(R.id.iv_line, false)
                    .setGone(R.id.iv_start, false)
                    .setGone(R.id.tv_start, false)
                    .setGone(R.id.tv_start_detail, false)
                    .setGone(R.id.tv_high_opinion, false)
                    .setGone(R.id.iv_pic, false)
                    .setGone(R.id.tv_end_detail, true)
                    .setGone(R.id.tv_appeal, false);
        } else {
            String freeText = "";
            // The appeal button appears only when a retention deduction exists and reason_status
            // is 0; without a deduction it is always hidden.
            if (item.getRetention_dec_money() > 0) {
                if (TextUtils.equals(item.getDetention_note(), "1")) {
                    freeText = "滞留";
                    // Detained orders whose reason_status is 2 or 3 are labelled abnormal.
                    if (item.getReason_status() == 2 || item.getReason_status() == 3) {
                        freeText = "异常";
                    }
                    holder.setGone(R.id.tv_appeal, item.getReason_status() == 0);
                } else {
                    holder.setGone(R.id.tv_appeal, item.getReason_status() == 0);
                    // Without detention_note "1", the retention tag needs the same pairing of
                    // income type "0" and retention_type "1" that order types 5 and 6 use.
                    if (TextUtils.equals("0", item.getDispatch_income_type()) && TextUtils.equals("1", item.getRetention_type())) {
                        freeText = "滞留";
                    }
                }
            } else {
                holder.setGone(R.id.tv_appeal, false);
            }
            holder.setText(R.id.tv_order_no, "订单编号: " + item.getOrder_number())
                    .setText(R.id.tv_order_status, freeText)
                    .setText(R.id.tv_start, item.getSend_address())
                    .setText(R.id.tv_start_detail, item.getSend_address_floor() + "  " + item.getSend_details_address())
                    .setGone(R.id.tv_start, true)
                    .setGone(R.id.tv_start_detail, true)
                    .setGone(R.id.iv_line, true)
                    .setGone(R.id.iv_start, true)
                    .setGone(R.id.tv_high_opinion, item.getIs_good_reputation() == 1 && TextUtils.isEmpty(item.getGood_reputation_photo()))
                    .addOnClickListener(R.id.tv_appeal)
                    .addOnClickListener(R.id.tv_high_opinion);
            // Photo orders replace the receiving address with fixed text and show the picture
            // button, whose taps go to the item child click listener.
            if (item.getIs_photo_order() == 1) {
                holder.setText(R.id.tv_end, "根据图片信息配送")
                        .setGone(R.id.iv_pic, true)
                        .setGone(R.id.tv_end_detail, false)
                        .addOnClickListener(R.id.iv_pic);
            } else {
                holder.setText(R.id.tv_end, item.getReci_address())
                        .setText(R.id.tv_end_detail, item.getReci_address_floor() + "  " + item.getReci_details_address())
                        .setGone(R.id.iv_pic, false)
                        .setGone(R.id.tv_end_detail, true);
            }
        }
    }

}
