/*
 * Shows notice entries as rows of a title plus a thumbnail image.
 */
package com.ixsalia.fap.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.NoticeBean;

public class AdvertisingAdapter extends BaseQuickAdapter<NoticeBean.DataBean, BaseViewHolder> {

    public AdvertisingAdapter() {
        super(R.layout.item_advertising_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ShapeableImageView imageView = helper.getView(R.id.iv_activity);
        // Only the two top corners are rounded by 5dp and the bottom corners stay square. The
        // shape model is rebuilt on every bind.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCornerSize(ConvertUtils.dp2px(5))
                .setTopRightCornerSize(ConvertUtils.dp2px(5))
                .build();
        imageView.setShapeAppearanceModel(shapeAppearanceModel);

        // Glide loads from the adapter's mContext, so the request is tied to the lifecycle of that
        // context.
        Glide.with(mContext).load(item.getThumb())
                .into(imageView);
    }
}
