/*
 * Sends OkGo form POSTs through the app's JsonCallback and records which callbacks run, and in
 * what order. The first test runs against a local HttpServer that parses the form. It checks the
 * MD5 sign and the added token field, and that success is delivered on the main looper before
 * finish. The second test points at a port where nothing listens and expects error -1, then
 * finish. recorder() appends to a shared list. awaitFinish() polls that list while draining the
 * main looper, because the callbacks are posted there.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixsalia.fap.model.api.JsonCallback;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** OkGo stand-in driven through the app's JsonCallback: signed form POST, answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkGoPostTest {

    @Test
    public void signedFormPostReachesServerAndBodyArrivesOnMainThread() throws Exception {
        // The token and app_cert stored here must be present before the request, since the
        // expected form and signing string use them.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().put("token", "tok");
        SPUtils.getInstance().put("app_cert", "cert");
        Map<String, String> form = new HashMap<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress() when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/entry", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Splits the URL-encoded body into a map. The limit of 2 keeps any further equals
            // signs inside the value.
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] answer = "{\"code\":200,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        List<String> calls = new ArrayList<>();
        try {
            // The sign param given here lists field names, but the assertion on sign below expects
            // an MD5 digest in the sent form.
            OkGo.<BaseResponse>post("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/entry")
                    .tag(this)
                    .params("method", "ccs.test")
                    .params("order_id", 7)
                    .params("sign", "method,order_id")
                    .execute(recorder(calls));
            awaitFinish(calls);
        } finally {
            // Stopping in finally frees the port even when the wait or the request throws.
            server.stop(0);
        }
        assertEquals(Arrays.asList("success 200 main=true", "finish"), calls);
        // Expected signing string: the sent keys except sign, in alphabetical order, each followed
        // by its value, with the app_cert value at both ends. The timestamp is taken from what the
        // server actually received.
        String signed = "certformatjsonmethodccs.testorder_id7sign_methodmd5timestamp" + form.get("timestamp")
                + "timezoneAsia/Shanghaitokentokver1.0cert";
        assertEquals(md5(signed), form.get("sign"));
        assertEquals("7", form.get("order_id"));
        assertEquals("tok", form.get("token"));
    }

    @Test
    public void noAnswerGivesErrorWithCodeMinusOne() throws Exception {
        int port;
        // Opening and closing a socket on port 0 yields a local port with nothing listening, so
        // the POST has its connection refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Utils.init(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        OkGo.<BaseResponse>post("http://127.0.0.1:" + port + "/v1/entry")
                .params("method", "ccs.test")
                .params("sign", "method")
                .execute(recorder(calls));
        awaitFinish(calls);
        // With no HTTP answer at all, the response code is -1, and finish still follows the error.
        assertEquals(Arrays.asList("error -1", "finish"), calls);
    }

    /**
     * Each override calls super first so JsonCallback's own handling runs, then records a short
     * tag for the assertions.
     */
    private static JsonCallback<BaseResponse> recorder(List<String> calls) {
        return new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                super.onSuccess(response);
                // Records whether the success callback ran on the main looper's thread.
                calls.add("success " + response.body().getCode() + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
                calls.add("error " + response.code());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                calls.add("finish");
            }
        };
    }

    private static void awaitFinish(List<String> calls) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds. Each round drains callbacks posted to the
        // main looper. On timeout it returns quietly and leaves the failure to the assertion that
        // follows.
        for (int i = 0; i < 1000 && !calls.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
            // Masking with 0xff turns a negative byte into two hex digits, so -1 becomes ff rather
            // than a sign-extended value.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
