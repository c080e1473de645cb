/*
 * Fills item_add_price rows with each extra fee and its reason from an order detail.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.OrderDetailBean;

import java.util.List;

public class AddPriceAdapter extends BaseQuickAdapter<OrderDetailBean.AddFeeBean, BaseViewHolder> {
    public AddPriceAdapter(List<OrderDetailBean.AddFeeBean> data) {
        super(R.layout.item_add_price,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.AddFeeBean item) {
        // The fee gets a 元 suffix and the reason a 理由: prefix, so a fee of 5 shows as "5元".
        helper.setText(R.id.tv_fee,item.getFee()+"元")
                .setText(R.id.tv_reason,"理由:"+item.getReason());
    }
}
