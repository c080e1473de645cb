/*
 * Binds settings entries, writing the public name field into the text view and using the public
 * icon field as a drawable resource id for the image; no click handling is set here.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.SettingBean;

public class SettingAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {
    public SettingAdapter() {
        super(R.layout.item_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_name,item.name).setImageResource(R.id.iv,item.icon);
    }
}
