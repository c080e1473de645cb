/*
 * Binds team-application rows into the same item_group_people layout as the invite list. It hides
 * tvWant, tvAgree and tvClose, and leaves tvYes in whatever state the layout gives it. Child
 * clicks are registered only for the phone number and tvYes. The rider-type badge and avatar
 * follow the same rules as the invite list.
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

public class YaoqingNoteAdapter extends BaseQuickAdapter<TeamApplyListBean, BaseViewHolder> {

    public YaoqingNoteAdapter() {
        super(R.layout.item_group_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamApplyListBean item) {

        // tvYes is not touched here, so its visibility comes from the layout's declared default.
        helper.getView(R.id.tvWant).setVisibility(View.GONE);
        helper.getView(R.id.tvAgree).setVisibility(View.GONE);
        helper.getView(R.id.tvClose).setVisibility(View.GONE);

        // The generic getView casts to CircleImageView, so the layout's imageView2 must be that
        // type or this line throws ClassCastException.
        CircleImageView imageView = helper.getView(R.id.imageView2);
        TextView textView = helper.getView(R.id.tvType);
        // As in the invite list, only "1" is full-time; null or any other value falls to
        // part-time.
        if (TextUtils.equals("1",item.getCompany_id())){
            textView.setText("专职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_daaa7c_30));
        } else {
            textView.setText("兼职骑手");
            textView.setBackground(mContext.getDrawable(R.drawable.shape_7ca2da_30));
        }

        // A missing avatar skips loading and clears whatever image the recycled view already held.
        if (!TextUtils.isEmpty(item.getAvatar())){
            ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getAvatar()).imageView(imageView).build());
        } else {
            imageView.setImageDrawable(null);
        }

        // Only tvTel and tvYes report child clicks to the host; the hidden buttons get no
        // listener.
        helper.setText(R.id.tvPeopleName, item.getDispatch_name())
                .setText(R.id.tvTel, item.getMobile())
                .addOnClickListener(R.id.tvTel)
                .addOnClickListener(R.id.tvYes);
    }
}
