/*
 * Binds appeal records to item_appeal rows. Each row shows the appeal time, text, route, order
 * number and a colored status label. The row also builds a strip of thumbnails from a
 * comma-separated image list. Tapping a thumbnail opens BigImageActivity on that image. Taps on
 * the copy button are passed to the adapter's child-click listener for the host to handle.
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
import com.ixsalia.fap.model.bean.AppealListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.history.BigImageActivity;

public class AppealListAdapter extends BaseQuickAdapter<AppealListBean.DataBean, BaseViewHolder> {
    public AppealListAdapter() {
        super(R.layout.item_appeal);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppealListBean.DataBean item) {

        // Status 1 is shown gray as in progress (申诉中) and 2 green as passed (申诉已通过). Any other
        // value, including 0 or an unknown code, falls to red rejected (申诉已驳回).
        int color;
        String txt;
        if (item.getReason_status() == 1) {
            color = R.color.color_tv_gray;
            txt = "申诉中";
        } else if (item.getReason_status() == 2) {
            color = R.color.color_09B110;
            txt = "申诉已通过";
        } else {
            color = R.color.color_red;
            txt = "申诉已驳回";
        }

        // In this library setGone(id, true) makes the view visible, so the picture strip shows
        // only when reason_img is non-empty.
        helper.setText(R.id.tv_time, item.getReason_time())
                .setText(R.id.tv_appeal_content, item.getReason())
                .setText(R.id.tv_appeal_status, txt)
                .setTextColor(R.id.tv_appeal_status, mContext.getResources().getColor(color))
                .setText(R.id.tv_start, item.getSend_address())
                .setText(R.id.tv_end, item.getReci_address())
                .setText(R.id.tv_order_no, item.getOrder_number())
                .setGone(R.id.ll_pic, !TextUtils.isEmpty(item.getReason_img()))
                .addOnClickListener(R.id.tv_copy);

        LinearLayout ll_img = helper.getView(R.id.ll_pic);
        // Holders are recycled, so old thumbnails must be cleared first; otherwise images from
        // earlier rows would pile up in this one.
        ll_img.removeAllViews();
        if (!TextUtils.isEmpty(item.getReason_img())) {
            // The list is comma-separated: "a.jpg,b.jpg" yields two thumbnails, added left to
            // right.
            String[] split = item.getReason_img().split(",");
            for (String photo : split) {
                ll_img.addView(getImageView(photo));
            }
        }


    }

    /**
     * Builds one 74dp square thumbnail with 2dp rounded corners and an 8dp start margin. The image
     * is center-cropped. A tap opens BigImageActivity with the same URL under the "photo" key.
     */
    private ImageView getImageView(String photo) {
        ShapeableImageView imageView = new ShapeableImageView(mContext);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().
                setAllCornerSizes(ConvertUtils.dp2px(2))
                .build();
        imageView.setShapeAppearanceModel(shapeAppearanceModel);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(74), ConvertUtils.dp2px(74));
        params.setMarginStart(ConvertUtils.dp2px(8));
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("photo", photo);
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
            }
        });
        ImageLoader.load(mContext, new ImageConfig.Builder()
                .url(photo)
                .imageView(imageView)
                .build());

        return imageView;
    }
}
