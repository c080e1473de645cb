/*
 * Renders ranking category tabs, painting the tab at layout position pos as white text on orange
 * and all the others in the normal text colour on white.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.RankHeadDataBean;

import java.util.List;

public class RankTypeAdapter extends BaseQuickAdapter<RankHeadDataBean.RankHeadBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first tab starts highlighted.
     */
    private int pos;

    public RankTypeAdapter(List<RankHeadDataBean.RankHeadBean> data) {
        super(R.layout.item_rank_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankHeadDataBean.RankHeadBean item) {
        helper.setText(R.id.tv_type, item.getName())
                .setTextColor(R.id.tv_type, mContext.getResources().getColor(pos == helper.getLayoutPosition() ? R.color.color_fff : R.color.color_tv))
                .setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(pos == helper.getLayoutPosition() ? R.color.color_orange : R.color.color_fff));

    }

    /**
     * Stores the index only; tabs repaint after the caller notifies the adapter.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos(){
        return this.pos;
    }
}
