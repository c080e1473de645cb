/*
 * Binds ranking rows: rank number, name, avatar and a count whose unit depends on the type given
 * to the constructor.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.RankListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.CircleImageView;

public class RankAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    private int type;

    public RankAdapter(int type) {
        super(R.layout.item_rank);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean item) {
        // The shown rank is layout position plus 4, so the first row of this list reads "4".
        helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() + 4))
                .setText(R.id.tv_name, item.getDispatch_name());
        CircleImageView circleImageView = helper.getView(R.id.civ_head);
        ImageLoader.load(mContext, new ImageConfig.Builder()
                .url(item.getDispatch_avatar())
                .imageView(circleImageView)
                .build());
        // Type 2 shows mileage in km and type 3 shows income in yuan (元); any other type,
        // including 1, shows the order count with 单.
        if (type == 2) {
            helper.setText(R.id.tv_count, item.getMileage() + "km");
        } else if (type == 3) {
            helper.setText(R.id.tv_count, item.getIncome() + "元");
        } else {
            helper.setText(R.id.tv_count, item.getOrder_count() + "单");
        }

    }
}
