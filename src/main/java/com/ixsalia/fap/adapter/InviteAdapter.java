/*
 * Lists invite records with a one-based serial number, a masked phone number and a name.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.ShareListBean;

public class InviteAdapter extends BaseQuickAdapter<ShareListBean.DataBean, BaseViewHolder> {
    public InviteAdapter() {
        super(R.layout.item_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean.DataBean item) {
        helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition()+1))
                .setText(R.id.tv_mobile, item.getRegister_mobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))
                .setText(R.id.tv_time, item.getTigger_name());
    }
}
