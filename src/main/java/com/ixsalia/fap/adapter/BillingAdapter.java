/*
 * Lists billing records with memo, time, amount and a status label derived from the grant type.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.BillingBean;

public class BillingAdapter extends BaseQuickAdapter<BillingBean.DataBean, BaseViewHolder> {
    public BillingAdapter() {
        super(R.layout.item_billing);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingBean.DataBean item) {
        // Amounts with grant type 1 are drawn in orange and all others in the default text color.
        helper.setText(R.id.tv_title,item.getChange_memo())
                .setText(R.id.tv_time,item.getTime())
                .setText(R.id.tv_money, item.getBalance_amount())
                .setTextColor(R.id.tv_money, mContext.getResources().getColor(item.getGrant_type() == 1 ? R.color.color_orange : R.color.color_tv))
                .setText(R.id.tv_status, getStatus(item.getGrant_type()));
    }

    /**
     * Maps grant type 1 to charged (已扣款), 2 to about to be paid (即将发放) and 3 to paid (已发放). Any
     * other value returns an empty string, leaving the label blank.
     */
    private String getStatus(int i) {
        if (i == 1) {
            return "已扣款";
        } else if (i == 2) {
            return "即将发放";
        } else if (i == 3) {
            return "已发放";
        }
        return "";
    }
}
