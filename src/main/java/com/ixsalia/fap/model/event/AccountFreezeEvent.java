/*
 * Carries one int freeze value, fixed at construction and read-only.
 */
package com.ixsalia.fap.model.event;

public class AccountFreezeEvent {

    private int freeze;

    public AccountFreezeEvent(int freeze) {
        this.freeze = freeze;
    }

    public int getFreeze() {
        return freeze;
    }
}
