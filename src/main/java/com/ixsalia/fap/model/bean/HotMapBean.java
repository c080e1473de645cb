/*
 * Holds one point as double send_latit and send_longit values, with plain accessors; an unset
 * instance reports 0.0 for both.
 */
package com.ixsalia.fap.model.bean;

public class HotMapBean {

    private double send_latit;
    private double send_longit;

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
