package com.ixsalia.fap.model.bean;

/**
 * Agent of the rider's position; no field of it is read.
 */
public class ServiceAreaBean {
}
