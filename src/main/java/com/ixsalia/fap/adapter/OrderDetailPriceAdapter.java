/*
 * Renders one price line of an order detail: a name plus an amount whose colour and format both
 * depend on the line's income code.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.OrderDetailPriceBean;

import java.util.List;

/*
 *
 * 订单详情适配器
 */
public class OrderDetailPriceAdapter extends BaseQuickAdapter<OrderDetailPriceBean, BaseViewHolder> {
    public OrderDetailPriceAdapter(List<OrderDetailPriceBean> data) {
        super(R.layout.item_order_detail_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailPriceBean item) {
        helper.setText(R.id.tv_price_name, item.getName());
        // Income 2 draws the amount in the primary colour; every other code uses grey.
        if (item.getIncome() == 2) {
            helper.setTextColor(R.id.tv_price_amount, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_price_amount, mContext.getResources().getColor(R.color.color_666));
        }
        // Code 3 shows the price exactly as given, while other codes get a yuan sign, so a price
        // of "8.5" becomes "¥8.5".
        if (item.getIncome()==3) {
            helper.setText(R.id.tv_price_amount, item.getPrice());
        } else {
            helper.setText(R.id.tv_price_amount, String.format("¥%s", item.getPrice()));
        }
    }
}
