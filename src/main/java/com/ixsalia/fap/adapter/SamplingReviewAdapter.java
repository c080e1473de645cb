/*
 * Binds sampling check records for the under-review list: the start time, the check image loaded
 * into the head view, and a status label. The layout and data are passed in by the caller.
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

public class SamplingReviewAdapter extends BaseQuickAdapter<SystemSamplingBean, BaseViewHolder> {
    public SamplingReviewAdapter(int layoutResId, List<SystemSamplingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemSamplingBean item) {
        helper.setText(R.id.tv_time, item.getStart_time());

        ImageView imgHead = helper.getView(R.id.iv_head);
        ImageLoader.load(mContext,new ImageConfig.Builder().url(item.getCheck_img()).
                imageView(imgHead).build());

        TextView tvStatus = helper.getView(R.id.tv_status);
        // The label always gets the review background and wording, the same as status "2" in
        // SamplingAllAdapter, whatever the record's own status is.
        tvStatus.setBackgroundResource(R.drawable.bg_sampling_review);
        tvStatus.setTextColor(Color.parseColor("#F47821"));
        tvStatus.setText("审核中");
    }
}
