/*
 * Holds the id of an order, set by the constructor and only readable afterwards.
 */
package com.ixsalia.fap.model.event;

/**
 * 删除指定订单
 */
public class OrderDelEvent {

    private String orderId;

    public OrderDelEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
