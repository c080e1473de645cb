// Part of the stand-in backend (see BackendServer): one request to v1/entry as a handler sees it.
package backend;

import java.util.Map;

public class Call {

    final BackendServer server;
    final Map<String, String> params;
    /** The registered app that sent it; null only for a first register. */
    final BackendServer.Device device;
    final BackendServer.Handler handler;
    /** The raw body of a multipart request (its params are in the URL). */
    byte[] body;
    /** retDesc of a 200 reply. */
    String message = "成功";

    Call(BackendServer server, Map<String, String> params, BackendServer.Device device, BackendServer.Handler handler) {
        this.server = server;
        this.params = params;
        this.device = device;
        this.handler = handler;
    }

    /** The param, or "" when absent. */
    String str(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    int num(String key, int fallback) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The param as a number; a missing or unreadable one is refused. */
    double dbl(String key) {
        try {
            return Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(BackendServer.NO_DATA, "参数错误: " + key);
        }
    }

    /** The logged-in rider of this app; without one the call is refused as an expired login. */
    Rider rider() {
        Rider rider = device == null ? null : server.riders.get(device.riderId);
        if (rider == null) throw new BackendServer.Fail(BackendServer.LOGIN_EXPIRED, "登录已过期，请重新登录");
        return rider;
    }
}
