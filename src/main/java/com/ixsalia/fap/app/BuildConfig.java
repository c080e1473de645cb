package com.ixsalia.fap.app;

/**
 * 配置信息
 */
public class BuildConfig {

    /**
     * false 日志不打印
     */
    public static final boolean IS_SHOW_LOG = false;

    /**
     * true 测试服
     * false 正式服
     */
    public static final boolean IS_DEBUG = false;

}
