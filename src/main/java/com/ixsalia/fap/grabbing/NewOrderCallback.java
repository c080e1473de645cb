/*
 * Listener told by NewOrderRefreshEngine whenever the new order list should be reloaded.
 */
package com.ixsalia.fap.grabbing;

public interface NewOrderCallback {
    void onRefreshNewOrder();
}
