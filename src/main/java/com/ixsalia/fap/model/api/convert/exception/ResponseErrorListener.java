/*
 * Callback for request failures. EMPTY is a shared no-op listener for callers that want errors
 * ignored.
 */
package com.ixsalia.fap.model.api.convert.exception;

public interface ResponseErrorListener {

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handlerResponseError(Throwable e) {

        }
    };

    /**
     * 处理Activity或者Fragment中接口异常
     *
     * @param t 异常
     */
    void handlerResponseError(Throwable t);
}
