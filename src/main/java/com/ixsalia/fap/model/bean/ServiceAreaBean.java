/*
 * Holds just the admin_name string; it is null when the reply lacks it.
 */
package com.ixsalia.fap.model.bean;

/**
 * The service area (agent) of the rider's position, by name.
 */
public class ServiceAreaBean {

    private String admin_name;

    public String getAdmin_name() {
        return admin_name;
    }
}
