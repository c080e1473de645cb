/*
 * Lists policy records as rows of a policy code and its time.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.BaoDanBean;

public class BanDanAdapter extends BaseQuickAdapter<BaoDanBean.ListBean, BaseViewHolder> {
    public BanDanAdapter() {
        super(R.layout.item_bao_dan);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoDanBean.ListBean item) {
        // Both values are shown as raw strings from the bean, with no formatting.
        helper.setText(R.id.tv_code,item.getInsure_code())
                .setText(R.id.tv_time,item.getInsure_time());
    }
}
