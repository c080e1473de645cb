/*
 * Holds the customer service phone number as a string, read through one getter.
 */
package com.ixsalia.fap.model.bean;

/**
 * Customer service contact.
 */
public class CustomerServiceBean {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
