/*
 * Bundles a tab position, an int status and an order id, all set together by the constructor; with
 * no setters, each change needs a new instance.
 */
package com.ixsalia.fap.model.event;

/**
 * 首页选项卡切换
 */
public class MainTabSelectEvent {

    private int position;
    private int status;
    private String orderId;

    public MainTabSelectEvent(int position, int status, String orderId) {
        this.position = position;
        this.status = status;
        this.orderId = orderId;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }
}
