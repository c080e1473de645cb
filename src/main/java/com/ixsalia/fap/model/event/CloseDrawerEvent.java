package com.ixsalia.fap.model.event;

/**
 * 关闭Drawer
 */
public class CloseDrawerEvent {
}
