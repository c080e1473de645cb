package com.ixsalia.fap.model.event;

/**
 * 公告已读
 */
public class NoticeReadEvent {
}
