package com.ixsalia.fap.model.event;

/**
 * 超时
 */
public class TimeOutEvent {

}
