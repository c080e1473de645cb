/*
 * Binds invite-list rows into the item_group_people layout that the application list also uses. Of
 * the action buttons, only tvWant is shown. Clicks on the phone number and the buttons go through
 * the adapter's child-click mechanism, so the host tells them apart by view id. A rider-type badge
 * comes from company_id, and the avatar is loaded when a URL is present.
 */
package com.ixsalia.fap.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamInviteListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

public class YaoqingAdapter extends BaseQuickAdapter<TeamInviteListBean, BaseViewHolder> {

    public YaoqingAdapter() {
        super(R.layout.item_group_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInviteListBean item) {

        // Visibility is set on every bind because rows are recycled and this layout is shared with
        // another adapter that shows different buttons.
        helper.getView(R.id.tvWant).setVisibility(View.VISIBLE);
        helper.getView(R.id.tvAgree).setVisibility(View.GONE);
        helper.getView(R.id.tvClose).setVisibility(View.GONE);
        helper.getView(R.id.tvYes).setVisibility(View.GONE);

        TextView textView = helper.getView(R.id.tvType);
        // Only company_id "1" counts as full-time (专职骑手); any other value, null included, gets the
        // part-time label and badge.
        if (TextUtils.equals("1",item.getCompany_id())){
            textView.setText("专职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_daaa7c_30));
        } else {
            textView.setText("兼职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_7ca2da_30));
        }

        ImageView imageView = helper.getView(R.id.imageView2);
        // The image load is skipped when the avatar URL is null or empty.
        if (!TextUtils.isEmpty(item.getAvatar())){
            ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getAvatar()).imageView(imageView).build());
        }

        // Listeners are registered for the hidden buttons as well, but a GONE view cannot be
        // tapped, so in practice only tvWant and tvTel fire.
        helper.setText(R.id.tvPeopleName, item.getDispatch_name())
                .setText(R.id.tvTel, item.getMobile())
                .addOnClickListener(R.id.tvWant)
                .addOnClickListener(R.id.tvTel)
                .addOnClickListener(R.id.tvClose)
                .addOnClickListener(R.id.tvAgree)
                .addOnClickListener(R.id.tvYes);
    }
}
