/*
 * Applies the same single-selection scheme to shop type names: the row at the stored position gets
 * the orange background shape and every other row the grey one. pos starts at -1, so no row is
 * highlighted until setPos is called and the list is rebound.
 */
package com.ixsalia.fap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.AllShopBean;

import java.util.ArrayList;

public class ShopTypeAdaptrer extends BaseQuickAdapter<AllShopBean.DataBean2, BaseViewHolder> {

    private int pos=-1;
    //对Data赋值
    public ShopTypeAdaptrer(ArrayList<AllShopBean.DataBean2> data) {
        super(R.layout.item_search3,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AllShopBean.DataBean2 item) {
        helper.setText(R.id.tvName,item.getType_name())
                .setBackgroundRes(R.id.llView, pos==helper.getLayoutPosition()
                        ? R.drawable.shape_ff7000 : R.drawable.shape_f5f5f5);
        if(pos==-1){
            helper.setBackgroundRes(R.id.llView, R.drawable.shape_f5f5f5);
        }
    }
    public void setPos(int pos) {
        this.pos=pos;
    }

    public int getPos(){
        return  pos;
    }
}
