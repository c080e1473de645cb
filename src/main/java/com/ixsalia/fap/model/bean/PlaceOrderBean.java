package com.ixsalia.fap.model.bean;

/**
 * Order placed for a customer; the screen declares it but reads no field.
 */
public class PlaceOrderBean {
}
