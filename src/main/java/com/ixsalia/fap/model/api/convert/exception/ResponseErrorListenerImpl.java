/*
 * Logs a request failure, then turns it into a short toast message. Checks run in order: host
 * lookup failure, timeouts and connect failures, HTTP errors, JSON and parse errors, ApiException
 * codes, and a fallback text. The two listed parser messages for non-JSON bodies return without
 * any toast.
 */
package com.ixsalia.fap.model.api.convert.exception;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {


    @Override
    public void handlerResponseError(Throwable t) {
        LogUtils.i("请求出错", t.getMessage(), t.getCause());
        // Fallback text for exceptions that match no branch: message and cause concatenated, so a
        // null in either appears as the text "null".
        String errMsg = t.getMessage() + t.getCause();
        if (t instanceof UnknownHostException) {
            errMsg = "网络不可用";
        } else if (t instanceof SocketTimeoutException || t instanceof ConnectException || t instanceof TimeoutException) {
            errMsg = "请求网络超时";
        } else if (t instanceof HttpException) {
            errMsg = ((HttpException) t).getMessage();
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            LogUtils.i("数据解析错误", t.getMessage(), t.getCause());
            errMsg = "数据解析错误";
        } else if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            errMsg = convertStatusCode(apiException);
        } else if (errMsg.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path $")
                || errMsg.contains("Use JsonReader.setLenient(true) to accept malformed JSON at line 1 column 1 path $")) {
            //非 JSON 响应的解析错误不提示
            return;
        }

        // Reached by every branch except the ignored non-JSON messages, which are only tested
        // after all instanceof checks have failed.
        ToastUtils.showShort(errMsg);
    }

    /**
     * Maps the codes 500, 404, 403 and 307 to fixed texts. Any other code shows the ApiException's
     * own message.
     */
    private String convertStatusCode(ApiException apiException) {
        if (apiException.getErrorCode() == 500) {
            return "服务器发生错误";
        } else if (apiException.getErrorCode() == 404) {
            return "请求地址不存在";
        } else if (apiException.getErrorCode() == 403) {
            return "请求被服务器拒绝";
        } else if (apiException.getErrorCode() == 307) {
            return "请求被重定向到其他页面";
        }else{
            return apiException.getMsg();
        }
    }
}
