/*
 * Holds one ResponseErrorListener and forwards each error passed to handleError straight to it,
 * with no filtering.
 */
package com.ixsalia.fap.model.api.convert.exception;

public class ErrorHandlerFactory {
    private ResponseErrorListener mResponseErrorListener;

    public ErrorHandlerFactory(ResponseErrorListener mResponseErrorListener) {
        this.mResponseErrorListener = mResponseErrorListener;
    }

    public void handleError(Throwable e) {
        mResponseErrorListener.handlerResponseError(e);
    }
}
