/*
 * Base OkGo callback that signs each outgoing request and turns the response body into T. Before
 * sending, onStart gathers fixed parameters, the saved token and any business parameters named in
 * the request's "sign" parameter. It signs them with md5(sort(...)) and adds the signature and the
 * fixed values as request parameters. convertResponse later picks the target type and hands the
 * body to JsonConverter. onSuccess only shows a toast, and only when the HTTP response was not
 * successful.
 */
package com.ixsalia.fap.model.api;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.fap.model.api.convert.JsonConverter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Target type for parsing. When neither constructor argument is given, convertResponse fills
     * it from the subclass's type argument and keeps it for later calls.
     */
    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // Computed once and reused below, so the timestamp that is signed equals the one sent.
        String strTimestamp = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
        arrayMap.put("timestamp", strTimestamp);
        arrayMap.put("timezone", "Asia/Shanghai");
        arrayMap.put("format", "json");
        arrayMap.put("ver", "1.0");
        arrayMap.put("sign_method", "md5");

        /**
         * token 不为空时参与签名
         */
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.equals(token, "")) {
            arrayMap.put("token", token);
        }

        /**
         * 添加除固定参数以外的 APP业务参数
         */
        String strSign = request.getUrlParam("sign");
        if (!TextUtils.isEmpty(strSign)) {
            String[] arraySign = strSign.split(",");
            for (String param : arraySign) {
                arrayMap.put(param, request.getUrlParam(param));
            }
        }

        // The computed signature is put under "sign", the same name that carried the list of names
        // read above.
        request
                .params("sign", md5(arrayMap))
                .params("timestamp", strTimestamp)
                .params("timezone", "Asia/Shanghai")
                .params("format", "json")
                .params("ver", "1.0")
                .params("token", token)
                .params("sign_method", "md5");
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (!response.isSuccessful()) {
            ToastUtils.showShort("请求失败");
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Type is resolved in this order: an explicit Type, then an explicit Class, then the first
        // type argument of the subclass's generic superclass. The last case needs the subclass
        // declared with a concrete argument, e.g. new JsonCallback<User>(){}.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return new JsonConverter<T>(clazz).convertResponse(response);
            }
        }
        return new JsonConverter<T>(type).convertResponse(response);
    }

    /**
     * Returns the lowercase hex MD5 of the sorted, cert-wrapped string, or an empty string if that
     * string is empty or MD5 is unavailable. Each byte is masked to 0-255 and padded to two
     * digits, e.g. byte 10 becomes "0a" and byte -1 becomes "ff", giving 32 characters.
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

    /**
     * 排序并拼接字符串
     */
    private String sort(ArrayMap<String, String> map) {
        // Keys are sorted in natural String order and each key is followed directly by its value,
        // with app_cert at both ends. With cert C and map {ver=1.0, format=json} the result is
        // Cformatjsonver1.0C.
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
}
