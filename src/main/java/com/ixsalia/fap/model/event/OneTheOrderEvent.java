/*
 * Wraps a single SocketResultBean.DataBean; the payload is given at construction, but the setter
 * can swap it later on the same instance.
 */
package com.ixsalia.fap.model.event;

import com.ixsalia.fap.model.bean.SocketResultBean;

/**
 * 推送的单个订单
 */
public class OneTheOrderEvent {

    private SocketResultBean.DataBean dataBean;

    public OneTheOrderEvent(SocketResultBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public SocketResultBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(SocketResultBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
