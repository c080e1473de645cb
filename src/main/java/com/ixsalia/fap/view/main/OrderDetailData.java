/*
 * Contract for filling the order-detail screen for one order type. setData binds a bean into the
 * shared activity binding, setTime writes its time line, and setQRData passes in a context and
 * share view model.
 */
package com.ixsalia.fap.view.main;

import android.content.Context;

import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;

/*订单详情数据*/

public interface OrderDetailData {

    void setData(Context context, OrderDetailBean bean, OrderDetailViewModel orderDetailViewModel, ActivityOrderDetailBinding orderDetailBinding);
    void setTime(OrderDetailBean bean, Context context);
    void setQRData(Context context,ShareViewModel shareViewModel);
}
