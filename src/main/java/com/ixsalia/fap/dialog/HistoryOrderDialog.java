/*
 * Shows a fixed-width dialog that lists a timeline of ScheduleBean entries in a RecyclerView and
 * closes through a single end button. The caller passes the list through setData. That call must
 * come before initData builds the adapter, because the adapter is created once over whatever list
 * the field holds at that moment.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.ScheduleBean;

import java.util.List;

public class HistoryOrderDialog extends BaseDialog {

    @BindView(R.id.btn_end)
    Button btnEnd;
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;

    /**
     * The adapter is given this exact reference in initData, so a later setData call does not
     * reach an adapter that is already built.
     */
    private List<ScheduleBean> data;

    public HistoryOrderDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_history_order;
    }

    @Override
    void initData() {
        setWidth(ConvertUtils.dp2px(327));
        rvSchedule.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSchedule.setAdapter(new BaseQuickAdapter<ScheduleBean, BaseViewHolder>(R.layout.item_history_order_schedule, data) {
            @Override
            protected void convert(BaseViewHolder helper, ScheduleBean item) {
                // Hides the connector above the first row and the connector below the last row.
                // With three items, row 0 shows only line2, row 2 shows only line1, and row 1
                // shows both.
                helper.setText(R.id.tv_time, item.getTime()).setText(R.id.tv_schedule, item.getText()).setText(R.id.tv_status, item.getStatus())
                        .setVisible(R.id.line1, helper.getLayoutPosition() != 0).setVisible(R.id.line2, helper.getLayoutPosition() != getItemCount() - 1);
            }
        });
    }

    @Override
    void initEvent() {
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
    }

    /**
     * Returns this so it can be chained before the dialog is shown.
     */
    public HistoryOrderDialog setData(List<ScheduleBean> data) {
        this.data = data;
        return this;
    }


}
