package com.ixsalia.fap.model.event;

/**
 * 审核通过
 */
public class ConfirmReviewEvent {
}
