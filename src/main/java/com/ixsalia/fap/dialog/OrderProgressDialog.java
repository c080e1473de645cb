/*
 * Builds a vertical timeline of an order's stages from an OrderDetailBean. The stages run:
 * accepted, optionally arrived at store, picked up, optionally delivered, and finished. initData
 * starts the chain and hands the shared list to setTake, which hands it to orderFinish. A stage is
 * appended only when the stage before it has a time, so the first stage without a time shows as
 * pending with dashes and ends the list. Two stored switches decide whether the store and delivery
 * stages appear. setData must run before initData, since the order is read at once.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.ScheduleOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressDialog extends BaseDialog {

    @BindView(R.id.btn_end)
    Button btnEnd;
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;

    private OrderDetailBean data;

    public OrderProgressDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_order_progress;
    }

    @Override
    void initData() {
        setWidth(ConvertUtils.dp2px(327));

        String start_time = data.getDispatch_start_time();
        List<ScheduleOrderBean> scheduleList = new ArrayList<>();
        // Only the stored value 1 inserts the arrived-at-store stage between acceptance and
        // pickup.
        int is_base_store = SPUtils.getInstance().getInt("switch_to_store");
        //1.已接单数据
        ScheduleOrderBean beginScheduleBean = new ScheduleOrderBean();
        beginScheduleBean.setStatus("已接单");
        //判断是否有接单
        if (TextUtils.isEmpty(start_time)) {
            beginScheduleBean.setIcon(R.drawable.shape_oval_primary);
            beginScheduleBean.setTime("--");
            beginScheduleBean.setResult("--");
            scheduleList.add(beginScheduleBean);
        } else {
            beginScheduleBean.setIcon(R.drawable.shape_oval_gray);
            // Shows the piece after the first space, so "X 10:30:00" gives "10:30:00". Two spaces
            // in a row make that piece empty, and the time then shows as dashes.
            String[] start_time_arr = start_time.split(" ");
            if (start_time_arr[1].equals("")) {
                beginScheduleBean.setTime("--");
            } else {
                beginScheduleBean.setTime(start_time_arr[1]);
            }
            if (start_time_arr[1].equals(" ")) {
                beginScheduleBean.setResult("--");
            } else {
                beginScheduleBean.setResult("正常");
            }
            scheduleList.add(beginScheduleBean);
            // 2.判断是否已到店
            if (is_base_store == 1) {
                ScheduleOrderBean storeScheduleBean = new ScheduleOrderBean();
                storeScheduleBean.setStatus("已到店");
                // A missing store time marks that stage pending, and pickup and later stages are
                // left out.
                if (TextUtils.isEmpty(data.getTostore_time())) {
                    storeScheduleBean.setIcon(R.drawable.shape_oval_primary);
                    storeScheduleBean.setTime("--");
                    storeScheduleBean.setResult("--");
                    scheduleList.add(storeScheduleBean);
                } else {
                    storeScheduleBean.setIcon(R.drawable.shape_oval_gray);
                    // This time piece is shown as it is, without the dash substitution used for
                    // the other stages.
                    storeScheduleBean.setTime(data.getTostore_time().split(" ")[1]);
                    storeScheduleBean.setResult("正常");
                    scheduleList.add(storeScheduleBean);
                    setTake(scheduleList);
                }
            } else {
                setTake(scheduleList);
            }
        }
        // The finished list holds one to five rows, depending on which times are present and which
        // switches are on.
        rvSchedule.setAdapter(new BaseQuickAdapter<ScheduleOrderBean, BaseViewHolder>(R.layout.item_history_order_schedule, scheduleList) {
            @Override
            protected void convert(BaseViewHolder helper, ScheduleOrderBean item) {
                // The first row hides line1, the last row hides line2, and tv_point takes the
                // stage's icon as its background.
                helper.setText(R.id.tv_time, item.getTime()).setText(R.id.tv_schedule, item.getStatus()).setText(R.id.tv_status, item.getResult())
                        .setBackgroundRes(R.id.tv_point, item.getIcon())
                        .setVisible(R.id.line1, helper.getLayoutPosition() != 0).setVisible(R.id.line2, helper.getLayoutPosition() != getItemCount() - 1);
                // A colour of 0 keeps the layout's text colour. Within this dialog, only the
                // retained finished stage sets one.
                if (item.getResultColor() != 0) {
                    helper.setTextColor(R.id.tv_status, OrderProgressDialog.this.getContext().getResources().getColor(item.getResultColor()));
                }
            }
        });
    }

    /**
     * Appends the pickup stage. A missing pickup time ends the list here. Otherwise it may add the
     * delivered stage and then goes on to orderFinish.
     */
    private void setTake(List<ScheduleOrderBean> scheduleList) {
        //3.已取货
        ScheduleOrderBean takeScheduleBean = new ScheduleOrderBean();
        takeScheduleBean.setStatus("已取货");
        String take_time = data.getGet_goods_time();
        if (TextUtils.isEmpty(take_time)) {
            takeScheduleBean.setIcon(R.drawable.shape_oval_primary);
            takeScheduleBean.setTime("--");
            takeScheduleBean.setResult("--");
            scheduleList.add(takeScheduleBean);
        } else {
            takeScheduleBean.setIcon(R.drawable.shape_oval_gray);
            String[] take_time_arr = take_time.split(" ");
            // An empty time piece shows dashes for both time and result.
            if (take_time_arr[1].equals("")) {
                takeScheduleBean.setTime("--");
            } else {
                takeScheduleBean.setTime(take_time_arr[1]);
            }
            if (take_time_arr[1].equals("")) {
                takeScheduleBean.setResult("--");
            } else {
                takeScheduleBean.setResult("正常");
            }
            scheduleList.add(takeScheduleBean);
            // 4.判断是否已送达
            int is_distribution = SPUtils.getInstance().getInt("switch_delivered");
            if (is_distribution == 1) {
                ScheduleOrderBean distributionScheduleBean = new ScheduleOrderBean();
                distributionScheduleBean.setStatus("已送达");
                if (TextUtils.isEmpty(data.getDelivered_time())) {
                    distributionScheduleBean.setIcon(R.drawable.shape_oval_primary);
                    distributionScheduleBean.setTime("--");
                    distributionScheduleBean.setResult("--");
                    scheduleList.add(distributionScheduleBean);
                } else {
                    distributionScheduleBean.setIcon(R.drawable.shape_oval_gray);
                    distributionScheduleBean.setTime(data.getDelivered_time().split(" ")[1]);
                    distributionScheduleBean.setResult("正常");
                    scheduleList.add(distributionScheduleBean);
                    orderFinish(scheduleList);
                }
            } else {
                orderFinish(scheduleList);
            }
        }
    }

    private void orderFinish(List<ScheduleOrderBean> scheduleList) {
        ScheduleOrderBean finishScheduleBean = new ScheduleOrderBean();
        finishScheduleBean.setStatus("已完成");
        // Compared with "" before the cast, so both null and empty count as unfinished.
        Object order_status = data.getDispatch_end_time();
        if (order_status == null || "".equals(order_status)) {
            finishScheduleBean.setIcon(R.drawable.shape_oval_primary);
            finishScheduleBean.setTime("--");
        } else {
            finishScheduleBean.setIcon(R.drawable.shape_oval_gray);
            String[] order_status_arr = ((String) order_status).split(" ");
            if (order_status_arr[1].equals("")) {
                finishScheduleBean.setTime("--");
            } else {
                finishScheduleBean.setTime(order_status_arr[1]);
            }
        }
        // An unfinished order shows dashes. Otherwise the result is retained when retention type
        // is "0" or income type is "99", and normal in every other case. A finished order with
        // income type "99" shows the retained result in colorPrimary.
        if (finishScheduleBean.getTime().equals("--")) {
            finishScheduleBean.setResult("--");
        } else if (data.getRetention_type().equals(0 + "") || (data.getDispatch_income_type()).equals("99")) {
            finishScheduleBean.setResult("异常(滞留)");
            finishScheduleBean.setResultColor(R.color.colorPrimary);
        } else {
            finishScheduleBean.setResult("正常");
        }
        scheduleList.add(finishScheduleBean);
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
     * Only stores the order. The timeline is built from it when initData runs.
     */
    public OrderProgressDialog setData(OrderDetailBean data) {
        this.data = data;
        return this;
    }
}
