/*
 * Generic envelope for server responses whose payload is a list. The accessors expose retCode,
 * retDesc and retValue as code, message and data. getCode is what BaseSubscriber tests for 1021 to
 * trigger the login-expired path.
 */
package com.ixsalia.fap.model.bean;

import java.util.List;

/**
 * 服务器返回 集合数据类
 */
public class BaseListResponse<T> {

    private int retCode;
    private String retDesc;
    private int time;
    private List<T> retValue;

    public int getCode() {
        return retCode;
    }

    public void setCode(int code) {
        this.retCode = code;
    }

    public String getMessage() {
        return retDesc;
    }

    public void setMessage(String message) {
        this.retDesc = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<T> getData() {
        return retValue;
    }

    public void setData(List<T> data) {
        this.retValue = data;
    }

    /**
     * time is left out of the text.
     */
    @Override
    public String toString() {
        return "BaseListResponse{" +
                "retCode=" + retCode +
                ", retDesc='" + retDesc + '\'' +
                ", retValue=" + retValue +
                '}';
    }
}
