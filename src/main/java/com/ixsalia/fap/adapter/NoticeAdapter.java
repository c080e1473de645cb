/*
 * Binds notices into rows with title, description, creation time and the same notice icon on every
 * row.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.NoticeBean;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean, BaseViewHolder> {
    public NoticeAdapter() {
        // Starts with no items; the base adapter treats a null list as empty until data is set.
        super(R.layout.item_notice,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataBean item) {
        // The iv_have_read marker is shown when read is anything other than 1 and hidden when it
        // is 1, because setGone's flag means visible.
        helper.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.tv_content,item.getDesc())
        .setText(R.id.tv_time,item.getCreate_time())
                .setImageResource(R.id.iv_icon,R.drawable.icon_notice_item)
                .setGone(R.id.iv_have_read,item.getRead()==1?false:true);
    }
}
