/*
 * Pairs one order id with three long time values, set once by the constructor and exposed only
 * through getters. No setter exists, so the values do not change after construction.
 */
package com.ixsalia.fap.model.bean;

public class MusicBean {
    private String orderId;
    private long reservation_time;
    private long payment_time;
    private long delivery_time;

    /**
     * Stores the arguments as given; the three times have no enforced unit or ordering between
     * them.
     */
    public MusicBean(String orderId, long reservation_time, long payment_time, long delivery_time) {
        this.orderId = orderId;
        this.reservation_time = reservation_time;
        this.payment_time = payment_time;
        this.delivery_time = delivery_time;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getReservation_time() {
        return reservation_time;
    }

    public long getPayment_time() {
        return payment_time;
    }

    public long getDelivery_time() {
        return delivery_time;
    }
}
