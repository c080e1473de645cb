package com.ixsalia.fap.model.bean;

/**
 * Reply to a notice detail request; no field of it is read.
 */
public class NoticeDetailBean {
}
