/*
 * Wraps one temperature value from a server reply, read-only.
 */
package com.ixsalia.fap.model.bean;

/**
 * The rider's temperature for a day; 0 when none was reported.
 */
public class TempBean {

    private double temperature;

    public double getTemperature() {
        return temperature;
    }
}
