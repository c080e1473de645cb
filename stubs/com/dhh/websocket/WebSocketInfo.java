// Stands in for the event type that com.dhh.websocket.RxWebSocket emits (RxWebSocket, not served):
// one of open (with the socket), a text message, a reconnect about to happen, or a close.
package com.dhh.websocket;

import okhttp3.WebSocket;

public class WebSocketInfo {

    enum Kind { OPEN, MESSAGE, RECONNECT, CLOSE }

    final Kind kind;
    final WebSocket webSocket;
    final String message;

    WebSocketInfo(Kind kind, WebSocket webSocket, String message) {
        this.kind = kind;
        this.webSocket = webSocket;
        this.message = message;
    }
}
