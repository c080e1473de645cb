/*
 * Renders ranking filter category names as a single-select strip, where the row at pos gets white
 * text on orange and every other row the normal text colour on white.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;

import java.util.List;

/**
 * 排行榜筛选分类
 */
public class SortTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first category is highlighted before setPos is ever called; setPos
     * does not notify the list.
     */
    private int pos;

    public SortTypeAdapter(List<String> data) {
        super(R.layout.item_rank_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String typeName) {
        helper.setText(R.id.tv_type, typeName)
                .setTextColor(R.id.tv_type, mContext.getResources().getColor(pos==helper.getLayoutPosition()? R.color.color_fff:R.color.color_tv))
                .setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(pos==helper.getLayoutPosition()? R.color.color_orange:R.color.color_fff));
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos(){
        return pos;
    }
}
