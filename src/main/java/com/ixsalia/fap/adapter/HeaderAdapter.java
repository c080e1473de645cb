/*
 * Shows rider headers, each with a name and an image, and marks one selected position with a mark
 * icon and an orange stroke background. pos starts at 0, so the first item is selected until
 * setSelect is called.
 */
package com.ixsalia.fap.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.HeaderInfoBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

public class HeaderAdapter extends BaseQuickAdapter<HeaderInfoBean.ImgBean, BaseViewHolder> {
    public HeaderAdapter() {
        super(R.layout.item_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeaderInfoBean.ImgBean item) {
        helper.setText(R.id.tv_name, item.getRider_name())
                .setVisible(R.id.iv_mark, helper.getLayoutPosition() == pos)
                .setBackgroundRes(R.id.fl_header_default, helper.getLayoutPosition() == pos ? R.drawable.stroke_orange_2_2 : 0);

        ImageView view = helper.getView(R.id.iv_header_default_tip);
        ImageLoader.load(mContext, new ImageConfig.Builder().url(item.getRider_image_url()).imageView(view).build());
    }

    int pos;

    /**
     * Only the previously selected position and the new one are rebound, so the rest of the list
     * is untouched; selecting the current position again does nothing.
     */
    public void setSelect(int position) {
        if (pos != position) {
            int p = pos;
            pos = position;
            notifyItemChanged(p);
            notifyItemChanged(position);
        }
    }

    public int getPos() {
        return pos;
    }
}
