/*
 * Binds withdrawal records into list rows through BaseQuickAdapter.convert. It fills in the time,
 * title, income text and amount, then turns the string status code into a status label.
 */
package com.ixsalia.fap.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.WithdrawListBean;

import java.util.List;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawListBean.OrderDetailBean, BaseViewHolder> {

    public WithdrawAdapter(int layoutResId, List<WithdrawListBean.OrderDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean.OrderDetailBean item) {

        // The amount gets a currency suffix, e.g. "50" becomes "50元".
        helper.setText(R.id.messageTimeTv, item.getCash_time())
                .setText(R.id.messageTitleTv, item.getTitle())
                .setText(R.id.messagemoney, item.getObtain_money_text())
                .setText(R.id.messagemoney2, item.getCash_amount() + "元");
        TextView textView = helper.getView(R.id.tv_flag);

        // A switch on a String throws NullPointerException for a null status. The codes "0" to "3"
        // map to under review, approved, paid and withdrawal failed; any other code sets no label
        // text.
        switch (item.getStatus()){
            case "0":
                textView.setText("审核中");
                break;
            case "1":
                textView.setText("审核通过");
                break;
            case "2":
                textView.setText("已打款");
                break;
            case "3":
                textView.setText("提现失败");
                break;
            default:

                break;
        }
    }
}
