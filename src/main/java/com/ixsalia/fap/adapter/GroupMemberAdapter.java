/*
 * Binds team member rows into the item_leader_people layout. Each bind loads the member's avatar,
 * picks a rider type label and background from company_id, and fills in the name, the phone number
 * and two in-progress order counts. Taps on the delete button and on the two count labels are
 * registered as child clicks, so the screen that owns the adapter handles them through its item
 * child click listener.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamTeamMemberBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.CircleImageView;

public class GroupMemberAdapter extends BaseQuickAdapter<TeamTeamMemberBean, BaseViewHolder> {


    public GroupMemberAdapter() {
        super(R.layout.item_leader_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamTeamMemberBean item) {
        CircleImageView sdv = helper.getView(R.id.imageView2);
        // The else branch clears the image, so a recycled row with an empty avatar drops the
        // previous member's picture.
        if (!TextUtils.isEmpty(item.getAvatar()))
            ImageLoader.load(mContext, new ImageConfig.Builder()
                    .url(item.getAvatar())
                    .imageView(sdv)
                    .build());
        else
            sdv.setImageDrawable(null);

        TextView textView = helper.getView(R.id.tvType);

        //是否(加盟商)兼职骑手
        if (TextUtils.equals("1", item.getCompany_id())) {
            textView.setText("专职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_daaa7c_30));
        } else {
            textView.setText("兼职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_7ca2da_30));
        }

        helper.setText(R.id.tvPeopleName, item.getDispatch_name())
                .setText(R.id.tvTel, item.getMobile())
                .setText(R.id.tvGet, "取货中(" + item.getTake_order() + ")")
                .setText(R.id.tvSend, "送达中("+ item.getGive_order() + ")")
                .addOnClickListener(R.id.btnDelete)
                .addOnClickListener(R.id.tvGet)
                .addOnClickListener(R.id.tvSend);
    }

}
