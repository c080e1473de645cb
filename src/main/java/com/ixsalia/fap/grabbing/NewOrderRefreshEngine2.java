/*
 * Same registry as NewOrderRefreshEngine, except that each notifyCallback2 passes one
 * SocketResultBean.DataBean to every registered NewOrderCallback2.
 */
package com.ixsalia.fap.grabbing;

import com.ixsalia.fap.model.bean.SocketResultBean;

import java.util.concurrent.CopyOnWriteArraySet;

public class NewOrderRefreshEngine2 {
    private final CopyOnWriteArraySet<NewOrderCallback2> mSets2 = new CopyOnWriteArraySet<>();

    public void addNewOrderCallback2(final NewOrderCallback2 callback) {
        mSets2.add(callback);
    }

    public void removeNewOrderCallback2(final NewOrderCallback2 callback) {
        mSets2.remove(callback);
    }

    /**
     * Iteration runs over a snapshot, so listeners added or removed while notifying take effect on
     * the next call, and the same dataBean object goes to all of them.
     */
    public void notifyCallback2(SocketResultBean.DataBean dataBean) {
        for (NewOrderCallback2 callback : mSets2) {
            callback.onRefreshNewOrder2(dataBean);
        }
    }
}
