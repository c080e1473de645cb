/*
 * Broadcasts a reload signal to every registered NewOrderCallback; GrabbingOrdersActivity
 * registers in initDataAndEvent and leaves in onDestroy.
 */
package com.ixsalia.fap.grabbing;

import java.util.concurrent.CopyOnWriteArraySet;

public class NewOrderRefreshEngine {
    /**
     * The copy-on-write set ignores duplicate registrations and lets callbacks add or remove
     * themselves during notifyCallback without a ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<NewOrderCallback> mSets = new CopyOnWriteArraySet<>();

    public void addNewOrderCallback(final NewOrderCallback callback) {
        mSets.add(callback);
    }

    public void removeNewOrderCallback(final NewOrderCallback callback) {
        mSets.remove(callback);
    }

    public void notifyCallback() {
        for (NewOrderCallback callback : mSets) {
            callback.onRefreshNewOrder();
        }
    }
}
