/*
 * Unchecked exception that carries a numeric error code with its message. msg holds the same text
 * given to RuntimeException, so getMsg and getMessage return the same value.
 */
package com.ixsalia.fap.model.api.convert.exception;

/**
 * A failed request with its code and message; ResponseErrorListenerImpl turns the code into the
 * text shown to the user.
 */
public class ApiException extends RuntimeException {

    private final int errorCode;
    private final String msg;

    public ApiException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
