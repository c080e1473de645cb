/*
 * Binds income detail rows with a memo, a time, an amount and an optional remark.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.IncomeListBean;

import java.util.List;

/**
 * Description: 收入明细适配器
 */
public class IncomeAdapter extends BaseQuickAdapter<IncomeListBean.DataBean, BaseViewHolder> {
    public IncomeAdapter(int layoutResId, List<IncomeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeListBean.DataBean item) {
        // Amount text and color are reset to color_tv on every bind, so a recycled row that last
        // showed a withdrawal loses its minus sign and primary color.
        holder.setText(R.id.messageTitleTv, item.getChange_memo())
                .setText(R.id.messageTimeTv, item.getTime())
                .setText(R.id.messagemoney, item.getBalance_amount())
                .setTextColor(R.id.messagemoney, mContext.getResources().getColor(
                        R.color.color_tv))
                .setText(R.id.cao_shi_tv, item.getRemark() != null ? item.getRemark() : "")
                .setGone(R.id.cao_shi_tv, item.getRemark() != null)
        ;
        if (item.getBalance_type() == 6) {        //提现
            holder.setText(R.id.messagemoney, "-" + item.getBalance_amount())
                    .setTextColor(R.id.messagemoney, mContext.getResources().getColor(R.color.colorPrimary));
        }
    }
}
