/*
 * OkHttp interceptor that signs POST requests with form or multipart bodies and logs every
 * exchange. For form bodies it appends fixed parameters and the token to the body and signs the
 * body fields. It then moves URL query parameters into the body and drops the query from the URL.
 * For multipart bodies it leaves the body alone and puts the fixed parameters and signature in the
 * URL query instead. Each request body and response body is then copied into a log line with URL,
 * status and elapsed time. Signing uses the same sort-and-MD5 scheme as JsonCallback, keyed by the
 * stored app_cert.
 */
package com.ixsalia.fap.model.api.retrofit;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    /**
     * Default charset when a body's content type names none.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a token saved after login is used at once. The code treats an
        // empty value as no token.
        String token = SPUtils.getInstance().getString("token");
        
        if ("POST".equals(chain.request().method())) {
            if (request.body() instanceof FormBody) {
                // OkHttp request bodies are immutable, so a new FormBody is built: it copies each
                // existing field in encoded form, then adds the fixed ones.
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();

                for (int i = 0; i < formBody.size(); i++) {
                    bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }

                bodyBuilder
                        .addEncoded("timestamp", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())))
                        .addEncoded("timezone", "Asia/Shanghai")
                        .addEncoded("format", "json")
                        .addEncoded("ver", "1.0")
                        .addEncoded("sign_method", "md5");

                if (!TextUtils.equals(token, "")) {
                    bodyBuilder.addEncoded("token", token);
                }

                // The request is rebuilt with the expanded body, so the field list below is read
                // back from it.
                formBody = bodyBuilder.build();

                request = request.newBuilder().post(formBody).build();

                ArrayMap<String, String> paramsMap = new ArrayMap<>();

                FormBody body = (FormBody) request.body();

                // The signed map holds decoded names and values. Because it is a map, a repeated
                // field name keeps only its last value.
                for (int i = 0; i < body.size(); i++) {
                    paramsMap.put(body.name(i), body.value(i));
                }

                // The builder still holds every field added so far, so building again yields all
                // earlier fields plus the signature. Query parameters added next come after
                // signing and are not part of it.
                bodyBuilder.addEncoded("sign", md5(paramsMap));
                String signUrl = request.url().toString();

                // Each query parameter name is copied once, with its first value, into the form
                // body.
                for (String paramName : request.url().queryParameterNames()) {
                    bodyBuilder.addEncoded(paramName, request.url().queryParameter(paramName));
                }

                // Splitting at '?' and keeping the first piece leaves scheme, host and path, so
                // the query now lives only in the body.
                String[] split = signUrl.split("[?]");
                FormBody formBody2 = bodyBuilder.build();
                request = request.newBuilder().url(split[0]).post(formBody2).build();
            }else if(request.body() instanceof MultipartBody){
                /**
                 * 向 URL 查询参数添加签名
                 */
                ArrayMap<String, String> paramsMap = new ArrayMap();

                // Multipart parts are not rewritten. The signature goes in the URL and is computed
                // over the query parameters plus the fixed ones.
                for (int i = 0; i < request.url().querySize(); i++) {
                    paramsMap.put(request.url().queryParameterName(i), request.url().queryParameterValue(i));
                }

                HttpUrl.Builder builder = request.url().newBuilder().query(null);

                // Adds each existing query parameter back on a builder copied from the URL without
                // its query, so each one appears once.
                for (int i = 0; i < request.url().querySize(); i++) {
                    builder.addQueryParameter(request.url().queryParameterName(i), request.url().queryParameterValue(i));
                }

                paramsMap.put("timestamp", TimeUtils.getNowString());
                builder.addQueryParameter("timestamp", TimeUtils.getNowString());

                paramsMap.put("timezone", "Asia/Shanghai");
                builder.addQueryParameter("timezone", "Asia/Shanghai");

                paramsMap.put("format", "json");
                builder.addQueryParameter("format", "json");

                paramsMap.put("ver", "1.0");
                builder.addQueryParameter("ver", "1.0");

                paramsMap.put("sign_method", "md5");
                builder.addQueryParameter("sign_method", "md5");

                // The token and the sign are added only when a token is stored. With no token, the
                // URL carries the fixed parameters but no sign.
                if (!TextUtils.equals(token, "")) {
                    paramsMap.put("token", token);
                    builder.addQueryParameter("token", token);

                    // With cert C and query {id=7}, sort yields C, then the pairs for format, id,
                    // sign_method, timestamp, timezone, token and ver in that order, then C.
                    String sign = md5(paramsMap);
                    paramsMap.put("sign", sign);
                    builder.addQueryParameter("sign", sign);
                }

                HttpUrl url = builder.build();
                request = request.newBuilder().url(url).build();
            }
        }

        // Body text for the log comes from writing the body into a separate buffer, decoded with
        // the content type's charset or UTF-8. A request without a body logs null.
        RequestBody bodyToCheck = request.body();
        String requestStartMessage = null;
        if (bodyToCheck != null) {
            okio.Buffer buffer = new Buffer();
            bodyToCheck.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = bodyToCheck.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            requestStartMessage = buffer.readString(charset);
        }

        // Elapsed time covers only chain.proceed, that is, the rest of the chain and the network
        // exchange.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        //获取Response返回的String
        ResponseBody responseBody = response.body();
        String msg = null;

        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer.
            // Reading a clone leaves that buffer intact, so the caller can still read the body.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer bufferCode = source.buffer();
            okio.Buffer responseContent = bufferCode.clone();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // An unsupported charset in the content type keeps UTF-8 instead of failing the
                // request.
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            msg = responseContent.readString(charset);
        }

        // Requests whose URL contains this text get placeholder text in the log instead of their
        // body.
        if (request.url().toString().contains("ccs.dispatch.logback")) {
            requestStartMessage = "日志上传内容过滤掉";
        }
        
        LogUtils.i(String.format("发送请求-> url：%s\nbody：%s\n收到响应-> code: %s %s, 时间: %sms",
                request.url(), requestStartMessage, response.code(), response.message(), tookMs));
        LogUtils.json(msg);

        return response;
    }

    /**
     * 排序并拼接字符串
     */
    private String sort(ArrayMap<String, String> map) {
        // Builds app_cert, then each key and its value in sorted key order, then app_cert again.
        // The cert is read from SPUtils on each call, so a changed cert applies to the next
        // request.
        String cert = SPUtils.getInstance().getString("app_cert");
        StringBuilder sbString = new StringBuilder();
        List<String> mapKeyList = new ArrayList<>(map.size());
        mapKeyList.addAll(map.keySet());
        Collections.sort(mapKeyList);
        //拼接app_cert
        sbString.append(cert);
        for (String key : mapKeyList) {
            sbString.append(key);
            sbString.append(map.get(key));
        }
        //拼接app_cert, 结束签名
        return sbString.append(cert).toString();
    }

    /**
     * The result is lowercase hex with two digits per byte, 32 characters for MD5's 16 bytes. An
     * empty input or a missing MD5 algorithm yields an empty sign.
     */
    private String md5(ArrayMap<String, String> map) {
        String strTemp = sort(map);
        if (TextUtils.isEmpty(strTemp)) {
            return "";
        }

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] encryption = md5.digest(strTemp.getBytes());
            StringBuilder sbHex = new StringBuilder();
            String cacheHex;
            for (byte b : encryption) {
                cacheHex = Integer.toHexString(b & 0Xff);
                if (cacheHex.length() == 1) {
                    sbHex.append('0').append(cacheHex);
                } else {
                    sbHex.append(cacheHex);
                }
            }

            return sbHex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
