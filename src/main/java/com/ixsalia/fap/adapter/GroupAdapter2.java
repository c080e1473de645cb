/*
 * Lists teams that can be joined, reusing the item_group layout of the invitation list. Each row
 * shows team avatar, name, slogan, count and captain. Each bind swaps the accept and reject
 * buttons for a single apply button. Its taps are reported through the adapter's child-click
 * listener.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

public class GroupAdapter2 extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {
    public GroupAdapter2() {
        super(R.layout.item_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean item) {


        ImageView imageView = helper.getView(R.id.img_group);
        TextView tvNo = helper.getView(R.id.tvNo);
        TextView tvOK = helper.getView(R.id.tvOK);
        TextView tvApply = helper.getView(R.id.tvApply);

        // These visibilities are set on every bind because the shared layout otherwise shows the
        // invitation buttons and hides apply.
        tvNo.setVisibility(View.GONE);
        tvOK.setVisibility(View.GONE);
        tvApply.setVisibility(View.VISIBLE);



        // The avatar is only requested when the team has a head image URL.
        if (!TextUtils.isEmpty(item.getTeam_head_img())){
            ImageLoader.load(mContext, new ImageConfig.Builder()
                    .url(item.getTeam_head_img())
                    .imageView(imageView)
                    .build());
        }

        // The name comes from the public team_name field directly, and the captain gets a 队长:
        // prefix. Only tvApply is registered for child clicks, so the hidden buttons report
        // nothing.
        helper.setText(R.id.tvname, item.team_name)
                .setText(R.id.tvSlog, item.getTeam_slogan())
                .setText(R.id.tvCount, "人数" + item.getTeam_count())
                .setText(R.id.tv_capper, "队长:" + item.getDispatch_name())
                .addOnClickListener(R.id.tvApply);
    }
}
