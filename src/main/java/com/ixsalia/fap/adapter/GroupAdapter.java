/*
 * Lists received team invitations as rows of team avatar, name, slogan and member count. Each row
 * has reject and accept buttons whose taps go to the adapter's child-click listener.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamInviteReceiveListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

public class GroupAdapter extends BaseQuickAdapter<TeamInviteReceiveListBean, BaseViewHolder> {
    public GroupAdapter() {
        super(R.layout.item_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInviteReceiveListBean item) {


        ImageView img = helper.getView(R.id.img_group);
        // The avatar is only requested when a URL is present; an empty URL leaves the ImageView
        // untouched.
        if (!TextUtils.isEmpty(item.getTeam_head_img())){
            ImageLoader.load(mContext, new ImageConfig.Builder()
                    .url(item.getTeam_head_img())
                    .imageView(img)
                    .build());
        }

        // The count is prefixed with 人数, so a team of 8 shows "人数8". Taps on tvNo and tvOK are
        // reported through the item-child click listener.
        helper.setText(R.id.tvname, item.getTeam_name())
                .setText(R.id.tvSlog, item.getTeam_slogan())
                .setText(R.id.tvCount, "人数" + item.getTeam_count())
                .addOnClickListener(R.id.tvNo)
                .addOnClickListener(R.id.tvOK);
    }
}
