/*
 * Binds shop names into radio-style rows and tracks one selected position: convert shows the
 * checked icon only on the row whose layout position equals pos, and setPos only stores the value,
 * so the caller must refresh the list for the change to appear.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.AllShopBean;

import java.util.ArrayList;

public class ShopAdaptrer extends BaseQuickAdapter<AllShopBean.DataBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, so every row shows the unchecked icon.
     */
    private int pos=-1;
    //对Data赋值
    public ShopAdaptrer(ArrayList<AllShopBean.DataBean> data) {
        super(R.layout.item_rb1,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AllShopBean.DataBean item) {
        helper.setText(R.id.tvName,item.getShop_name())
                .setBackgroundRes(R.id.cbCheck, pos==helper.getLayoutPosition()
                        ? R.mipmap.icon_rb_checked : R.mipmap.icon_rb_nochecked);
        if(pos==-1){
            helper.setBackgroundRes(R.id.cbCheck,R.mipmap.icon_rb_nochecked);
        }
    }
    public void setPos(int pos) {
        this.pos=pos;
    }

    public int getPos(){
        return  pos;
    }
}
