/*
 * Holds one order's id and status with its receiver and sender coordinates. Receiver coordinates
 * are Strings while sender coordinates are doubles, so mapping code must parse the receiver pair
 * before using both together.
 */
package com.ixsalia.fap.model.bean;

public class AllLaLoBean {

    private int order_id;
    private String status;
    private String reci_latit;
    private String reci_longit;
    /**
     * Sender coordinates default to 0.0 when unset, which reads as a real position rather than a
     * missing one.
     */
    private double send_latit;
    private double send_longit;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReci_latit() {
        return reci_latit;
    }

    public void setReci_latit(String reci_latit) {
        this.reci_latit = reci_latit;
    }

    public String getReci_longit() {
        return reci_longit;
    }

    public void setReci_longit(String reci_longit) {
        this.reci_longit = reci_longit;
    }

    public double getSend_latit() {
        return send_latit;
    }

    public void setSend_latit(double send_latit) {
        this.send_latit = send_latit;
    }

    public double getSend_longit() {
        return send_longit;
    }

    public void setSend_longit(double send_longit) {
        this.send_longit = send_longit;
    }
}
