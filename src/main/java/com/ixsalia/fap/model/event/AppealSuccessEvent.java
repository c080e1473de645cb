package com.ixsalia.fap.model.event;

/**
 * 申诉成功
 */
public class AppealSuccessEvent {
}
