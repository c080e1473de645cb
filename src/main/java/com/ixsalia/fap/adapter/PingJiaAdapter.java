/*
 * Shows rating entries: convert writes a word for the score, the time and optional extra text,
 * rebuilds a row of star icons so their count equals the score, and fills a five-column grid with
 * the comma-separated tags from entry. Star views are reused between recycled rows and are only
 * added or removed as needed, while the tag grid gets a fresh inner adapter on every bind.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.PingJiaListBean;
import com.ixsalia.fap.weight.DividerGridItemDecoration;

import java.util.Arrays;

public class PingJiaAdapter extends BaseQuickAdapter<PingJiaListBean.ListBean, BaseViewHolder> {
    public PingJiaAdapter() {
        super(R.layout.item_pingjia_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJiaListBean.ListBean item) {
        // The extra text and the tag grid are hidden when their strings are empty, since setGone's
        // flag means visible.
        helper.setText(R.id.tv_xing, getPingjiaContent(item.getScore()))
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_extra, item.getEntry_extra())
                .setGone(R.id.tv_extra, !TextUtils.isEmpty(item.getEntry_extra()))
                .setGone(R.id.rv, !TextUtils.isEmpty(item.getEntry()));

        LinearLayout ll_xing = helper.getView(R.id.ll_xing);
        LinearLayout.LayoutParams layoutParams;
        // The star row keeps whatever a recycled row held, so the current child count decides
        // whether to build it, trim it or extend it.
        int childCount = ll_xing.getChildCount();
        if (childCount == 0) {
            for (int i = 0; i < item.getScore(); i++) {
                ImageView imageView = new ImageView(mContext);
                layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(16), ConvertUtils.dp2px(15));
                // Only the first star has no left margin, so the stars sit 7dp apart.
                if (i != 0) {
                    layoutParams.leftMargin = ConvertUtils.dp2px(7);
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.xing_select);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ll_xing.addView(imageView);
            }
        } else if (childCount > item.getScore()) {
            // Removes stars from the end; with 5 children and score 3, indexes 4 then 3 are
            // removed and 3 stars remain.
            for (int i = childCount; i > item.getScore(); i--) {
                ll_xing.removeViewAt(i - 1);
            }
        } else if (childCount < item.getScore()) {
            // New stars always follow an existing one, so each gets the 7dp margin; with 2
            // children and score 4, two are added.
            int subCount = item.getScore() - childCount;
            for (int i = 0; i < subCount; i++) {
                ImageView imageView = new ImageView(mContext);
                layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(16), ConvertUtils.dp2px(15));
                layoutParams.leftMargin = ConvertUtils.dp2px(7);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.xing_select);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ll_xing.addView(imageView);
            }
        }


        String entry = item.getEntry();
        if (!TextUtils.isEmpty(entry)) {
            // For example "fast,polite" becomes two grid cells.
            String []split = entry.split(",");
            RecyclerView rv = helper.getView(R.id.rv);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            rv.setLayoutManager(gridLayoutManager);
            // recycled rows keep their decoration, so add it only once
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(10), false));
            }
            // Wraps the split array as a fixed-size list and binds each tag into
            // item_pingjia_small's text view.
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pingjia_small, Arrays.asList(split)) {

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_content,item);
                }
            };

            rv.setAdapter(baseQuickAdapter);
        }
    }

    /**
     * Maps scores 1 to 5 to a word, highest first; any other score, such as 0, yields an empty
     * string.
     */
    private String getPingjiaContent(int score) {
        if (score == 5) {
            return "超赞";
        } else if (score == 4) {
            return "满意";
        } else if (score == 3) {
            return "不错";
        } else if (score == 2) {
            return "一般";
        } else if (score == 1) {
            return "不满";
        }
        return "";
    }
}
