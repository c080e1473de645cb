/*
 * Holds an order id string, fixed at construction, with a read-only getter.
 */
package com.ixsalia.fap.model.event;

public class CancelOrderEvent {

    private String orderId;

    public CancelOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
