/*
 * Binds margin withdrawal detail rows: title, creation time and the amount with a yuan suffix,
 * e.g. amount "50" shows "50元".
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.MarginDetailBean;

import java.util.List;

/**
 * Description: 保证金提现详情
 */
public class MarginDetailAdapter extends BaseQuickAdapter<MarginDetailBean, BaseViewHolder> {
    /**
     * The caller supplies the layout and the initial list; convert expects that layout to contain
     * tv_title, tv_content and tv_money.
     */
    public MarginDetailAdapter(int layoutResId, List<MarginDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarginDetailBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getCreate_time())
                .setText(R.id.tv_money, item.getAmount() + "元");
    }
}
