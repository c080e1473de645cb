// Stands in for com.dhh.websocket.Config (RxWebSocket, not served): the OkHttpClient to connect
// with (its pingInterval is the heartbeat), the wait before reconnecting, and logging.
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Config {

    final OkHttpClient client;
    final long reconnectInterval;
    final TimeUnit reconnectIntervalUnit;
    final boolean showLog;
    final String logTag;

    private Config(Builder builder) {
        client = builder.client != null ? builder.client : new OkHttpClient();
        reconnectInterval = builder.reconnectInterval;
        reconnectIntervalUnit = builder.reconnectIntervalUnit;
        showLog = builder.showLog;
        logTag = builder.logTag;
    }

    public static class Builder {
        private OkHttpClient client;
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalUnit = TimeUnit.SECONDS;
        private boolean showLog;
        private String logTag = "RxWebSocket";

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval, TimeUnit unit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectIntervalUnit = unit;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            this.logTag = logTag;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
