package com.ixsalia.fap.model.event;

/**
 * 健康信息更新
 */
public class HealthUpdateEvent {
}
