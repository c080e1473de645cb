/*
 * Generic envelope for a single server payload that accepts two pairs of code and message fields.
 * The getters combine the pairs so that either layout yields a usable code and message.
 */
package com.ixsalia.fap.model.bean;

import android.text.TextUtils;

/**
 * 服务器返回 数据类
 */
public class BaseResponse<T> {

    private int retCode;
    private String retDesc;
    private int time;
    private T retValue;

    private int code;
    private String message;

    /**
     * retCode wins unless it is 0. For example, retCode 0 and code 1021 give 1021, while retCode
     * 200 and code 1021 give 200.
     */
    public int getCode() {
        return retCode == 0 ? code : retCode;
    }

    /**
     * Writes both fields so getCode returns the value just set.
     */
    public void setCode(int code) {
        this.retCode = code;
        this.code = code;
    }

    public String getMessage() {
        // Falls back to message when retDesc is null or empty.
        return retDesc != null && !TextUtils.equals(retDesc, "") ? retDesc : message;
    }

    public void setMessage(String message) {
        this.retDesc = message;
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public T getData() {
        return retValue;
    }

    public void setData(T data) {
        this.retValue = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "retCode=" + retCode +
                ", retDesc='" + retDesc + '\'' +
                ", retValue=" + retValue +
                '}';
    }

}
