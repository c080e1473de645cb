/*
 * Declares no fields or logic, so an instance carries meaning only through its type.
 */
package com.ixsalia.fap.calendar;

public class OrderRefreshEvent {
    public OrderRefreshEvent() {
    }
}
