/*
 * Lists share-reading rewards as numbered rows of time and amount.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.ShareReadListBean;

public class AwardAdapter extends BaseQuickAdapter<ShareReadListBean.DataBean, BaseViewHolder> {
    public AwardAdapter() {
        super(R.layout.item_award);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareReadListBean.DataBean item) {
        // The number is the layout position plus one, so the first row shows "1". The price string
        // is shown as given.
        helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_amount, item.getPrice());
    }
}
