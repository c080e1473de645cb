/*
 * Shows evaluation tags as text, joining the tag and its count with a space, so entry "fast" with
 * num 3 reads "fast 3"; the layout is fixed and the data comes in through the constructor.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;

import java.util.List;

public class PingjiaItemAdapter  extends BaseQuickAdapter<DispatcherInfoBean.EvaluationBean, BaseViewHolder> {

    public PingjiaItemAdapter(List<DispatcherInfoBean.EvaluationBean> data) {
        super(R.layout.item_pingjia, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatcherInfoBean.EvaluationBean item) {
       helper.setText(R.id.tv_content,item.getEntry()+" "+item.getNum());
    }
}
