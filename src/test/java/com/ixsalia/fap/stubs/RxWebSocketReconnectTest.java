/*
 * Points RxWebSocket at a local port with nothing listening and counts reconnect and open
 * callbacks. It checks that failed connections keep producing new attempts and that disposing the
 * subscription stops them. RxWebSocket.setConfig is global, so the short reconnect interval set
 * here applies to this get() call. The Disposable captured in doOnSubscribe is the only handle
 * used to stop the attempts.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

/** The order push socket keeps trying: each failed connection is followed by a new attempt. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class RxWebSocketReconnectTest {

    @Test
    public void failedConnectionReconnectsUntilDisposed() throws Exception {
        int port;
        // The port is closed again before use, so every connection attempt fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // A 50 ms reconnect interval lets three reconnects happen well inside the ten-second
        // deadline.
        RxWebSocket.setConfig(new Config.Builder()
                .setClient(new OkHttpClient.Builder().pingInterval(3, TimeUnit.SECONDS).build())
                .setReconnectInterval(50, TimeUnit.MILLISECONDS)
                .build());
        final AtomicInteger reconnects = new AtomicInteger();
        final AtomicInteger opens = new AtomicInteger();
        final AtomicReference<Disposable> disposable = new AtomicReference<>();
        // doOnSubscribe stores the Disposable so the subscription can be ended later without
        // keeping a reference to the subscriber.
        RxWebSocket.get("ws://127.0.0.1:" + port + "/").doOnSubscribe(disposable::set).subscribe(new WebSocketSubscriber() {
            @Override
            protected void onOpen(okhttp3.WebSocket webSocket) {
                opens.incrementAndGet();
            }

            @Override
            protected void onReconnect() {
                reconnects.incrementAndGet();
            }
        });
        // Polls every 20 ms for up to ten seconds, draining the main looper each round so
        // callbacks posted there can run.
        long deadline = System.currentTimeMillis() + 10000;
        while (reconnects.get() < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reconnects: " + reconnects.get(), reconnects.get() >= 3);
        // No attempt ever opens, since nothing listens on the port.
        assertEquals(0, opens.get());

        disposable.get().dispose();
        // The first 300 ms lets any attempt already in flight at dispose time finish before the
        // count is taken as a baseline.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        int afterDispose = reconnects.get();
        // Another 300 ms is six reconnect intervals. An unchanged count shows that no new attempts
        // start after dispose.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(afterDispose, reconnects.get());
    }
}
