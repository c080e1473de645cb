/*
 * Lists dispatch staff for choosing one: each row shows avatar, name, pickup and delivery counts,
 * distance in km and phone, and the row whose adapter position equals selectPos gets a highlight
 * background. Clicks on the row container go to the adapter's child-click listener, where a caller
 * can record the choice with setSelectPos.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamWorkDispatchBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.CircleImageView;

public class OrderPeopleAdapter extends BaseQuickAdapter<TeamWorkDispatchBean, BaseViewHolder> {

    /**
     * -1 matches no position, so nothing is highlighted until a selection is set.
     */
    private int selectPos;

    public OrderPeopleAdapter() {
        super(R.layout.item_people_list);
        this.selectPos = -1;
    }

    /**
     * Only stores the index; rows repaint with the new highlight after the adapter is notified of
     * a change.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamWorkDispatchBean item) {
        int adapterPosition = helper.getAdapterPosition();
        View llCon = helper.getView(R.id.llCon);
        if (selectPos == adapterPosition) {
            llCon.setBackgroundColor(mContext.getColor(R.color.color_FFECDF));
        } else {
            llCon.setBackgroundColor(mContext.getColor(R.color.color_fff));
        }
        CircleImageView iv = helper.getView(R.id.iv);
        // With an empty avatar no load is made, so the view is cleared rather than keep the avatar
        // of an earlier person.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoader.load(mContext, new ImageConfig.Builder()
                    .url(item.getAvatar())
                    .imageView(iv)
                    .build());
        } else {
            iv.setImageDrawable(null);
        }
        // The distance gets a "km" suffix, so a distance of 2.5 shows as "2.5km".
        helper
                .setText(R.id.tvName, item.getDispatch_name())
                .setText(R.id.tvQU, item.getTake_order())
                .setText(R.id.tvSong, item.getGive_order())
                .setText(R.id.tvDis, item.getDistance() + "km")
                .setText(R.id.tvPhone, item.getMobile())
                .addOnClickListener(R.id.llCon);
    }
}
