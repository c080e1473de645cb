/*
 * Lists an order's goods as rows of product name, quantity and amount.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.OrderDetailBean;

import java.util.List;

public class GoodsInfoAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsInfoBean, BaseViewHolder> {
    public GoodsInfoAdapter(List<OrderDetailBean.GoodsInfoBean> data) {
        super(R.layout.item_goods_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsInfoBean item) {

        // Quantity gets an x prefix and amount a ¥ prefix, so 3 items costing 12 show as "x3" and
        // "¥12".
        helper.setText(R.id.tv_goods_name,item.getProduct_name())
                .setText(R.id.tv_goods_num,"x"+item.getNum())
                .setText(R.id.tv_goods_price,"¥"+item.getAmount());

    }
}
