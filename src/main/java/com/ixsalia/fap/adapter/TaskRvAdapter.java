/*
 * Draws order-count milestones as a timeline against a today's total fixed at construction: each
 * row shows a target count and its reward. A milestone counts as reached when its target is at
 * most todayTotal, which colours its ring and connectors instead of grey.
 */
package com.ixsalia.fap.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.AccountDataBean;

import java.util.List;

public class TaskRvAdapter extends BaseQuickAdapter<AccountDataBean.PlatformDataBean, BaseViewHolder> {

    private int todayTotal;

    public TaskRvAdapter(int layoutResId, List<AccountDataBean.PlatformDataBean> data,int todayTotal) {
        super(layoutResId, data);
        this.todayTotal = todayTotal;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDataBean.PlatformDataBean item) {
        // The upper connector line1 is hidden on the first row and line2 on the last; total_order
        // must be numeric or Integer.valueOf throws.
        helper.setText(R.id.tv_task, String.format(StringUtils.getString(R.string.format_order_num), item.getTotal_order()))
                .setText(R.id.tv_task_money, String.format(StringUtils.getString(R.string.format_order_reward), item.getTotal_order_money()))
                .setVisible(R.id.line1, helper.getLayoutPosition() != 0)
                .setBackgroundRes(R.id.line1, Integer.valueOf(item.getTotal_order()) <= todayTotal ? R.color.color_tv : R.color.color_tv_gray)
                .setVisible(R.id.line2, helper.getLayoutPosition() != getItemCount()-1)
                .setImageResource(R.id.iv_task, Integer.valueOf(item.getTotal_order()) <= todayTotal ? R.drawable.shape_ring_tv : R.drawable.shape_ring_gray);
        // The lower connector takes its colour from the next milestone, so with todayTotal 15 and
        // targets 10 and 20, row 0 has a coloured ring but a grey line2.
        if (helper.getLayoutPosition() < getItemCount()-1){
            helper.setBackgroundRes(R.id.line2, Integer.valueOf(getData().get(helper.getLayoutPosition()+1).getTotal_order()) > todayTotal ? R.color.color_tv_gray : R.color.color_tv);
        }
    }
}
