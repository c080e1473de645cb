/*
 * Binds team join-application rows into item_group_people: avatar, name, phone number and a rider
 * type label chosen from company_id. The tel, close and agree controls are reported as child
 * clicks to the owning screen.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamApplyListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.weight.CircleImageView;

public class MemberApplyAdapter extends BaseQuickAdapter<TeamApplyListBean, BaseViewHolder> {


    public MemberApplyAdapter() {
        super(R.layout.item_group_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamApplyListBean item) {
        // tvWant and tvYes are hidden on every bind, so no application row shows them.
        helper.getView(R.id.tvWant).setVisibility(View.GONE);
        helper.getView(R.id.tvYes).setVisibility(View.GONE);
        CircleImageView sdv = helper.getView(R.id.imageView2);
        // The else branch clears the image, so a recycled row with no avatar drops the old picture.
        if (!TextUtils.isEmpty(item.getAvatar()))
            ImageLoader.load(mContext, new ImageConfig.Builder()
                    .url(item.getAvatar())
                    .imageView(sdv)
                    .build());
        else
            sdv.setImageDrawable(null);
        // Child clicks on tvTel, tvClose and tvAgree reach the adapter's item child click listener
        // with this row's position.
        helper.setText(R.id.tvPeopleName, item.getDispatch_name())
                .setText(R.id.tvTel, item.getMobile())
                .addOnClickListener(R.id.tvTel)
                .addOnClickListener(R.id.tvClose)
                .addOnClickListener(R.id.tvAgree);

        TextView textView = helper.getView(R.id.tvType);

        //是否(加盟商)兼职骑手
        if (TextUtils.equals("1", item.getCompany_id())) {
            textView.setText("专职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_daaa7c_30));
        } else {
            textView.setText("兼职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_7ca2da_30));
        }
    }
}
