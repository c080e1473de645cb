/*
 * Binds wallet change records: the remark and time go in as plain text, and the amount gets a sign
 * and colour chosen by the status.
 */
package com.ixsalia.fap.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.WithdrawDetailBean;

public class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {

    public WithdrawDetailAdapter() {
        super(R.layout.item_withdraw_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean item) {
        helper.setText(R.id.tv_status, item.getChange_remark())
                .setText(R.id.tv_time, item.getChange_time());

        TextView textView = helper.getView(R.id.tv_money);
        // Status "1" is an outflow shown dark with a minus sign, and "0" is an inflow shown orange
        // with a plus sign, e.g. amount "12.5" with status "0" gives "+12.5". Comparing on the
        // literal tolerates a null status, which matches neither branch.
        if("1".equals(item.getStatus())){
            textView.setTextColor(Color.parseColor("#222222"));
            helper.setText(R.id.tv_money, "-" + item.getPurse_amount());
        }else if("0".equals(item.getStatus())){
            textView.setTextColor(Color.parseColor("#F47821"));
            helper.setText(R.id.tv_money, "+" + item.getPurse_amount());
        }

    }

}
