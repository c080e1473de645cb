/*
 * Binds team ranking rows with a rank number, team name, slogan, avatar loaded through
 * ImageLoader, and a total whose unit suffix follows the "type" value kept in SPUtils.
 */
package com.ixsalia.fap.adapter;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamRankingListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.CircleImageView;

public class SortAdapter extends BaseQuickAdapter<TeamRankingListBean, BaseViewHolder> {
    public SortAdapter() {
        super(R.layout.item_group_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRankingListBean bean) {
        // Ranks are numbered from 4, so layout position 0 shows "4" and position 2 shows "6".
        helper.setText(R.id.tvSort,String.valueOf(helper.getLayoutPosition()+4)).setText(R.id.tvName,bean.getTeam_name())
                .setText(R.id.tvSlogn,bean.getTeam_slogan());
        CircleImageView imageView= helper.getView(R.id.imageView);
        ImageLoader.load(mContext, new ImageConfig.Builder().imageView(imageView).url(bean.getTeam_head_img()).build());
        // Type "1" appends 单, "2" appends km, and any other value falls through to 元; the type is
        // read again for each row, so changing it and rebinding switches the suffix.
        if (SPUtils.getInstance().getString("type").equals("1")) {
            helper.setText(R.id.tvMoney,bean.getTotal()+"单");
        } else if (SPUtils.getInstance().getString("type").equals("2")) {
            helper.setText(R.id.tvMoney,bean.getTotal()+"km");
        } else {
            helper.setText(R.id.tvMoney,bean.getTotal()+"元");
        }
    }
}
