// Stand-in for the OkGo library's AbsCallback: written for this app's calls. convertResponse
// runs on a background thread; the other methods run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Called before the request is sent; parameters may still be added. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }

    /** Called last, after onSuccess or onError. */
    public void onFinish() {
    }
}
