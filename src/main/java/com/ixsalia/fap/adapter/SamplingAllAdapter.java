/*
 * Binds sampling check records of any status: each row shows the start time, loads the check image
 * into the head view, and styles the status label from the record's status string. The layout and
 * the list come from the caller.
 */
package com.ixsalia.fap.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.SystemSamplingBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

import java.util.List;

public class SamplingAllAdapter extends BaseQuickAdapter<SystemSamplingBean, BaseViewHolder> {
    public SamplingAllAdapter(int layoutResId, List<SystemSamplingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemSamplingBean item) {
        helper.setText(R.id.tv_time, item.getStart_time());

        ImageView imgHead = helper.getView(R.id.iv_head);
        ImageLoader.load(mContext,new ImageConfig.Builder().url(item.getCheck_img()).
                imageView(imgHead).build());

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status is compared as a string: "2" gets the review look, "3" the approved look with the
        // same text colour, and "4" the failed look in grey #666666; any other value, or null,
        // matches no branch and the label is left as it was.
        if ("2".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.bg_sampling_review);
            tvStatus.setTextColor(Color.parseColor("#F47821"));
            tvStatus.setText("审核中");
        } else if ("3".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.bg_sampling_sucess);
            tvStatus.setTextColor(Color.parseColor("#F47821"));
            tvStatus.setText("审核通过");
        } else if ("4".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.bg_sampling_failed);
            tvStatus.setTextColor(Color.parseColor("#666666"));
            tvStatus.setText("审核未通过");
        }
    }
}
