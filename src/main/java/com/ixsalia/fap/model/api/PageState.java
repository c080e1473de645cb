/*
 * Page loading states kept as plain String constants, so they can be posted through
 * MutableLiveData<String> and compared by value.
 */
package com.ixsalia.fap.model.api;

public class PageState {
    /**
     * 页面正常
     */
    public static final String PAGE_NORMAL = "PAGE_NORMAL";

    /**
     * 页面加载中
     */
    public static final String PAGE_LOADING = "PAGE_LOADING";

    /**
     * Posted by DialogCallback whenever a request finishes.
     */
    public static final String PAGE_LOAD_SUCCESS = "PAGE_LOAD_SUCCESS";
    /**
     * 页面刷新
     */
    public static final String PAGE_REFRESH = "PAGE_REFRESH";

    /**
     * 接口返回的错误码
     */

    public static final String PAGE_ERROR = "PAGE_ERROR";

    /**
     * 接口返回业务异常
     */

    public static final String PAGE_SERVICE_ERROR = "PAGE_SERVICE_ERROR";

    /**
     * 网络异常
     */
    public static final String PAGE_NET_ERROR = "PAGE_NET_ERROR";
}
