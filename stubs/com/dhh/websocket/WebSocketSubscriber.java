// Stands in for com.dhh.websocket.WebSocketSubscriber (RxWebSocket, not served): an Observer of
// RxWebSocket.get(url) that splits its events into onOpen / onMessage / onReconnect / onClose.
package com.dhh.websocket;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;

public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WebSocketInfo info) {
        switch (info.kind) {
            case OPEN:
                onOpen(info.webSocket);
                break;
            case MESSAGE:
                onMessage(info.message);
                break;
            case RECONNECT:
                onReconnect();
                break;
            case CLOSE:
                onClose();
                break;
        }
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxWebSocket", "websocket error", e);
    }

    @Override
    public void onComplete() {
    }
}
