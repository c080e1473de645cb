/*
 * Binds feedback records to item_feedback rows. Each row shows the order number, a shortened time,
 * the feedback text, an optional reply and a read marker. The row also builds a strip of
 * thumbnails from a semicolon-separated image list. Tapping a thumbnail opens BigImageActivity on
 * that image. The adapter starts with no data, and items are supplied later through the base
 * adapter.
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
import com.ixsalia.fap.model.bean.FeedbackOrderBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.history.BigImageActivity;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackOrderBean.ListBean, BaseViewHolder> {

    public FeedbackListAdapter() {
        super(R.layout.item_feedback, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackOrderBean.ListBean item) {

        String time = item.getCreate_time();

        // A time of 18 or more characters loses its first 5 and last 3, so "yyyy-MM-dd HH:mm:ss"
        // (19 chars) becomes "MM-dd HH:mm". Shorter, empty or null values pass through unchanged.
        time = !TextUtils.isEmpty(item.getCreate_time()) && item.getCreate_time().length() >= 18 ? time.substring(5, time.length() - 3) : time;

        helper.setText(R.id.tv_order_no, item.getOrder_number())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_content, item.getFeedback())
                .setText(R.id.tv_result, String.format("处理结果:%s", item.getReply_content()))
                .setGone(R.id.tv_result, !TextUtils.isEmpty(item.getReply_content()))
                .setGone(R.id.iv_read, !TextUtils.isEmpty(item.getRead_time()))
                .setGone(R.id.ll_pic, !TextUtils.isEmpty(item.getFeedback_imgs()));


        LinearLayout ll_imag = helper.getView(R.id.ll_pic);
        // Recycled holders keep their old thumbnails, so the strip is emptied before adding this
        // row's images.
        ll_imag.removeAllViews();
        if (!TextUtils.isEmpty(item.getFeedback_imgs())) {

            // Unlike appeal images, feedback images are split on semicolons: "a.jpg;b.jpg" gives
            // two thumbnails.
            String[] photoArr = item.getFeedback_imgs().split(";");

            for (String photo : photoArr) {

                ll_imag.addView(getImageView(photo));
            }
        }

    }

    /**
     * Builds a 74dp square thumbnail with 2dp corners and a 10dp start margin. The image is
     * center-cropped. A tap opens BigImageActivity with the URL under the "photo" key.
     */
    private ImageView getImageView(final String img) {
        ShapeableImageView imageView = new ShapeableImageView(mContext);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(ConvertUtils.dp2px(2))
                .build();
        imageView.setShapeAppearanceModel(shapeAppearanceModel);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(74), ConvertUtils.dp2px(74));
        params.setMarginStart(ConvertUtils.dp2px(10));
        imageView.setLayoutParams(params);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
