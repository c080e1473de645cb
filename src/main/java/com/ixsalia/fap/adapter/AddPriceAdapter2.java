/*
 * Fills item_add_price rows with the extra fees and reasons of a history order detail.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.HistoryOrderDetailBean;

import java.util.List;

public class AddPriceAdapter2 extends BaseQuickAdapter<HistoryOrderDetailBean.AddFeeBean, BaseViewHolder> {
    public AddPriceAdapter2(List<HistoryOrderDetailBean.AddFeeBean> data) {
        super(R.layout.item_add_price,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryOrderDetailBean.AddFeeBean item) {
        // Same format as the current-order list: a fee of 5 shows as "5元" and the reason follows
        // the 理由: prefix.
        helper.setText(R.id.tv_fee,item.getFee()+"元")
                .setText(R.id.tv_reason,"理由:"+item.getReason());
    }
}
