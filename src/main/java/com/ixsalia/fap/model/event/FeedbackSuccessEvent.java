package com.ixsalia.fap.model.event;

/**
 * 反馈成功
 */
public class FeedbackSuccessEvent {
}
