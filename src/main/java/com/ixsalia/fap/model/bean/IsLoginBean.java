/*
 * Wraps one int dispatch id behind a getter and setter; unset reads 0.
 */
package com.ixsalia.fap.model.bean;

public class IsLoginBean {

    private int dispatch_id;

    public int getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(int dispatch_id) {
        this.dispatch_id = dispatch_id;
    }
}
