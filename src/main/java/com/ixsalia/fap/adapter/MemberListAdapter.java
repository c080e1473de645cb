/*
 * Binds appeal records into list rows: convert picks a status label and colour from the record's
 * status code, fills in time and content, and rebuilds a strip of thumbnails from the record's
 * semicolon-separated image string. Each thumbnail comes from getImageView, which builds a rounded
 * 74dp square view, starts its image load, and opens BigImageActivity with that image's URL when
 * tapped.
 */
package com.ixsalia.fap.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.MemberListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.history.BigImageActivity;

public class MemberListAdapter extends BaseQuickAdapter<MemberListBean.DataBean, BaseViewHolder> {

    public MemberListAdapter() {
        super(R.layout.item_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.DataBean item) {
        // Status 0 gives a grey label and 1 a green one; any other value, including an unexpected
        // code, falls through to the red rejected label.
        String status_str;
        int color;
        if (item.getStatus() == 0) {
            status_str = "申诉中";
            color = R.color.color_999;
        } else if (item.getStatus() == 1) {
            status_str = "申诉成功";
            color = R.color.color_09B110;
        } else {
            status_str = "申诉已驳回";
            color = R.color.color_red;
        }
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_appeal_status, status_str)
                .setTextColor(R.id.tv_appeal_status, mContext.getResources().getColor(color))
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.ll_pic, !TextUtils.isEmpty(item.getImages()));

        // Rows are recycled, so the strip is emptied first; without this, a reused row would keep
        // the previous record's thumbnails and append its own after them.
        LinearLayout ll_pic = helper.getView(R.id.ll_pic);
        ll_pic.removeAllViews();
        if (!TextUtils.isEmpty(item.getImages())) {
            // For example "a.jpg;b.jpg" yields two thumbnails in that order, and Java's split
            // drops trailing empty pieces, so a closing semicolon adds no extra view.
            String[] split = item.getImages().split(";");
            for (int i = 0; i < split.length; i++) {
                String img = split[i];
                ImageView imageView = getImageView(img);
                ll_pic.addView(imageView);
            }
        }

    }

    private ImageView getImageView(String img) {
        // The 2dp corner radius rounds the image, the 8dp start margin spaces thumbnails apart,
        // and CENTER_CROP fills the square without distortion.
        ShapeableImageView imageView = new ShapeableImageView(mContext);
        imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ConvertUtils.dp2px(2)).build());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(74), ConvertUtils.dp2px(74));
        layoutParams.setMarginStart(ConvertUtils.dp2px(8));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures img, so each thumbnail opens its own URL, passed as
                // the "photo" string extra.
                Bundle bundle = new Bundle();
                bundle.putString("photo", img);
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
            }
        });
        ImageLoader.load(mContext, new ImageConfig.Builder()
                .url(img)
                .imageView(imageView)
                .build());
        return imageView;
    }
}
