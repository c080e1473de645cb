package com.ixsalia.fap.model.bean;

/**
 * WeChat deposit pay reply; no field of it is read.
 */
public class WeChatPayBean {
}
