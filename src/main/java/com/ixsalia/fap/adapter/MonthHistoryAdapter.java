/*
 * Fills one row of the monthly history list from a MonthHistoryBean: a date title plus five
 * monthly figures (completed, mileage, overtime, cancelled and transferred orders), each written
 * straight into its own text view with no formatting or unit added.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.MonthHistoryBean;

public class MonthHistoryAdapter  extends BaseQuickAdapter<MonthHistoryBean, BaseViewHolder> {
    public MonthHistoryAdapter() {
        super(R.layout.item_month_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthHistoryBean item) {
        helper.setText(R.id.tv_title,item.getDate_title())
                .setText(R.id.tv_order_finish,item.getSuccess_count())
                .setText(R.id.tv_order_distance,item.getDelivery_mileage())
                .setText(R.id.tv_order_timeout,item.getOvertime_order())
                .setText(R.id.tv_order_cancel,item.getCancel_order())
                .setText(R.id.tv_order_transfer,item.getTransfer_order());
    }
}
