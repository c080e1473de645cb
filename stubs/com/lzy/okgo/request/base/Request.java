// Stand-in for the OkGo library's base Request: written for this app's calls (tag, params,
// getUrlParam, execute). execute runs the callback's onStart on the main thread, then sends the
// call on okhttp3's threads, converts the body there and delivers onSuccess or onError, then
// onFinish, on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    protected abstract RequestBody buildBody();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets a parameter; it replaces an earlier value of the key unless isReplace is false. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** First value of the parameter, or null when it isn't set. */
    public String getUrlParam(String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public void execute(AbsCallback<T> callback) {
        Runnable start = () -> {
            callback.onStart(this);
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).tag(tag).post(buildBody()).build();
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failure is delivered at once here, while OkGo retries a timed-out call,
                    // three times by default.
                    if (!call.isCanceled()) deliver(callback, new Response<>(null, e, null));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    Response<T> response;
                    try {
                        // Here any code outside 200–299 is an error, while OkGo treats only 404
                        // and codes of 500 and up as network errors and passes other codes to
                        // convertResponse.
                        if (!raw.isSuccessful()) {
                            throw new IOException("HTTP " + raw.code() + " " + raw.message());
                        }
                        response = new Response<>(callback.convertResponse(raw), null, raw);
                    } catch (Throwable t) {
                        response = new Response<>(null, t, raw);
                    } finally {
                        raw.close();
                    }
                    if (!call.isCanceled()) deliver(callback, response);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else MAIN.post(start);
    }

    private void deliver(AbsCallback<T> callback, Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
