// Stands in for com.dhh.websocket.RxWebSocket (library not served): get(url) opens an okhttp3
// WebSocket with the Config's client (whose pingInterval keeps the heartbeat) and emits open,
// message and close events on the main thread; when the connection fails or is closed it emits a
// reconnect event and connects again after the Config's reconnect interval, until disposed.
package com.dhh.websocket;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RxWebSocket {

    private static Config sConfig = new Config.Builder().build();

    private RxWebSocket() {
    }

    public static void setConfig(Config config) {
        sConfig = config;
    }

    public static Observable<WebSocketInfo> get(final String url) {
        final Config config = sConfig;
        // Every subscription opens its own connection in this stub, while the library shares one
        // connection per url among its subscribers.
        return Observable.<WebSocketInfo>create(emitter -> {
            Connection connection = new Connection(url, config, emitter.serialize());
            emitter.setCancellable(connection::cancel);
            connection.connect();
        }).observeOn(AndroidSchedulers.mainThread());
    }

    private static final class Connection extends WebSocketListener {
        private final String mUrl;
        private final Config mConfig;
        private final ObservableEmitter<WebSocketInfo> mEmitter;
        private volatile boolean mCancelled;
        private WebSocket mSocket;
        private Disposable mRetry;

        Connection(String url, Config config, ObservableEmitter<WebSocketInfo> emitter) {
            mUrl = url;
            mConfig = config;
            mEmitter = emitter;
        }

        // connect and cancel hold the lock, so a callback that comes at once still finds its socket
        // current, and a cancel never misses a socket being opened.
        synchronized void connect() {
            if (mCancelled) return;
            log("connecting to " + mUrl);
            mSocket = mConfig.client.newWebSocket(new Request.Builder().url(mUrl).build(), this);
        }

        private synchronized boolean isCurrent(WebSocket webSocket) {
            return webSocket == mSocket;
        }

        synchronized void cancel() {
            mCancelled = true;
            if (mRetry != null) mRetry.dispose();
            if (mSocket != null && !mSocket.close(1000, null)) mSocket.cancel();
        }

        private void reconnect() {
            if (mCancelled) return;
            log("reconnecting in " + mConfig.reconnectInterval + " " + mConfig.reconnectIntervalUnit);
            mEmitter.onNext(new WebSocketInfo(WebSocketInfo.Kind.RECONNECT, null, null));
            Disposable retry = Schedulers.io().scheduleDirect(this::connect, mConfig.reconnectInterval, mConfig.reconnectIntervalUnit);
            synchronized (this) {
                mRetry = retry;
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (!isCurrent(webSocket)) return;
            log("open " + mUrl);
            mEmitter.onNext(new WebSocketInfo(WebSocketInfo.Kind.OPEN, webSocket, null));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (!isCurrent(webSocket)) return;
            log("message " + text);
            mEmitter.onNext(new WebSocketInfo(WebSocketInfo.Kind.MESSAGE, webSocket, text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (!isCurrent(webSocket)) return;
            log("closed " + code + " " + reason);
            mEmitter.onNext(new WebSocketInfo(WebSocketInfo.Kind.CLOSE, webSocket, null));
            reconnect();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (!isCurrent(webSocket)) return;
            log("failure " + t);
            reconnect();
        }

        private void log(String message) {
            if (mConfig.showLog) Log.d(mConfig.logTag, message);
        }
    }
}
