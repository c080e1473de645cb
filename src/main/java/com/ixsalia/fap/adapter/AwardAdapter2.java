/*
 * Lists share-reading rewards as numbered rows of time and amount, using the same layout and bean
 * as AwardAdapter.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.ShareReadListBean;

public class AwardAdapter2 extends BaseQuickAdapter<ShareReadListBean.DataBean, BaseViewHolder> {
    public AwardAdapter2() {
        super(R.layout.item_award);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareReadListBean.DataBean item) {
        // Row number is layout position plus one, so position 0 shows "1".
        helper.setText(R.id.tv_no,String.valueOf(helper.getLayoutPosition()+1))
                .setText(R.id.tv_time,item.getCreatetime())
                .setText(R.id.tv_amount,item.getPrice());
    }
}
