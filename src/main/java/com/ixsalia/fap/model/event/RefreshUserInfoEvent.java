package com.ixsalia.fap.model.event;

/**
 * 刷新用户信息
 */
public class RefreshUserInfoEvent {
}
