/*
 * Carries an order id string, fixed at construction and exposed through one getter.
 */
package com.ixsalia.fap.model.event;

/**
 * 当面付成功
 */
public class PayFaceSuccessEvent {

    private String orderId;

    public PayFaceSuccessEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
