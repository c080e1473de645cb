/*
 * Lists resident areas, writing each area's address into the row's single text view; it uses the
 * item_resident_area_list layout and starts with no data.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.AreaDetailBean;

public class ResidentAreaListAdapter extends BaseQuickAdapter<AreaDetailBean.AreaListBean, BaseViewHolder> {

    public ResidentAreaListAdapter() {
        super(R.layout.item_resident_area_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDetailBean.AreaListBean item) {
        helper.setText(R.id.tv_area_text, item.getAddress());
    }
}
