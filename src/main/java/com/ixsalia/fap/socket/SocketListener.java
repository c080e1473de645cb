/*
 * Declares the callbacks an implementer receives for socket order events. Each callback gets
 * either the parsed data bean or only an order id, plus an int status or type code.
 */
package com.ixsalia.fap.socket;

import com.ixsalia.fap.model.bean.SocketResultBean;

public interface SocketListener {

    void newOrder(SocketResultBean.DataBean data);

    void statusOrder(SocketResultBean.DataBean data);

    void status(String orderId,int status);

    void delOrder(String orderId,int type);

    void timeoutSoon();

    void timeoutLate();

    void position(String uid);

    void baodan(String orderId, String content);

    void paySuccess(String orderId);

    void feeOrder();

    void dispatchOrder(String orderId);

    void transferOrder(SocketResultBean.DataBean data);


}
