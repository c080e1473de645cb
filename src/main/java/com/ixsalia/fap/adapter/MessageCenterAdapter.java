/*
 * Binds message-centre entries into rows, writing each entry's title and time into the two text
 * views; the row layout and the starting list are supplied by the caller rather than fixed here.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.MessageCenterBean;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.DismsgsBean, BaseViewHolder> {
    public MessageCenterAdapter(int layoutResId, List<MessageCenterBean.DismsgsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBean.DismsgsBean item) {
        helper.setText(R.id.messageTitleTv,item.getTitle())
                .setText(R.id.messageTimeTv,item.getTime());
    }
}
