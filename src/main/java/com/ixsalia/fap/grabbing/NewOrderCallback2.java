/*
 * Listener that NewOrderRefreshEngine2 passes a SocketResultBean.DataBean to on each broadcast.
 */
package com.ixsalia.fap.grabbing;

import com.ixsalia.fap.model.bean.SocketResultBean;

public interface NewOrderCallback2 {
    void onRefreshNewOrder2(SocketResultBean.DataBean dataBean);
}
