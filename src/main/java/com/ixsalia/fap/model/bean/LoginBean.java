/*
 * Holds the rider's dispatch id and mobile number from login; nothing here can change them.
 */
package com.ixsalia.fap.model.bean;

/**
 * The logged-in rider.
 */
public class LoginBean {

    private int dispatch_id;
    private String mobile;

    public int getDispatch_id() {
        return dispatch_id;
    }

    public String getMobile() {
        return mobile;
    }
}
