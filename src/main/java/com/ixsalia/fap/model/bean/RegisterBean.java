/*
 * Read-only pair of strings returned by install registration; this class neither stores nor checks
 * them.
 */
package com.ixsalia.fap.model.bean;

/**
 * Install registration: appkey is the request token, appcert the signing secret.
 */
public class RegisterBean {

    private String appkey;
    private String appcert;

    public String getAppkey() {
        return appkey;
    }

    public String getAppcert() {
        return appcert;
    }
}
