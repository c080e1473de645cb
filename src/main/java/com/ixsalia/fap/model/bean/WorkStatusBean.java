/*
 * Wraps a single int work status, which reads 0 until set.
 */
package com.ixsalia.fap.model.bean;

public class WorkStatusBean {
    private int workStatus;

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
