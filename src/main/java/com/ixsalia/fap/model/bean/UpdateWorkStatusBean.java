/*
 * Holds one int online flag, which reads 0 until setIsOnline is called.
 */
package com.ixsalia.fap.model.bean;

public class UpdateWorkStatusBean {

    private int isOnline;

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
