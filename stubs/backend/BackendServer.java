// Stands in for the app's backend (not available): a small server on loopback, built on okhttp3's
// MockWebServer, that answers POST /v1/entry by its "method" field in the {retCode, retDesc,
// retValue, time} envelope, checks the token and md5 sign the way the app's JsonCallback (OkGo) and
// LoggingInterceptor (Retrofit) make them, keeps riders, sessions and orders in memory, and serves
// the order-push websocket at /socket. Each area's methods live in *Methods.java.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer {

    /** Envelope codes the app acts on. */
    public static final int OK = 200, NO_DATA = 400, OFF_DUTY = 401, REFUSED = 403, UNKNOWN_METHOD = 404,
            LOGIN_EXPIRED = 1021;
    static final String PREFIX = "ccs.dispatch.";
    /** The keys JsonCallback always signs, besides a non-empty token. */
    private static final String[] FIXED = {"timestamp", "timezone", "format", "ver", "sign_method"};

    private static BackendServer running;
    /** MockWebServer logs each request at INFO; kept here so the level set in start() holds. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    final Gson gson = new Gson();
    final Random random = new Random();
    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** For methods the app calls through OkGo: the names its "sign" param lists. */
    private final Map<String, String[]> okgoSigned = new HashMap<>();

    // State, all guarded by this.
    final Map<String, Device> devices = new HashMap<>();
    final Map<Integer, Rider> riders = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    /** Service areas (agents), answered by info.getagent. */
    final List<Agent> agents = new ArrayList<>();
    final Map<String, Conn> conns = new LinkedHashMap<>();
    final List<Map<String, String>> positionReports = new ArrayList<>();
    /** Ads by id (adplan.adplanlist) and the files the app uploaded with logback (name, content). */
    final Map<Integer, Ad> ads = new LinkedHashMap<>();
    final List<String[]> logUploads = new ArrayList<>();
    /** Rider teams by id (TeamMethods). */
    final Map<Integer, TeamMethods.Team> teams = new LinkedHashMap<>();
    /** Platform switches sent in info.basic and the seek part of info.getdispatchdetailss. */
    final Map<String, Object> settings = new LinkedHashMap<>();
    /** The latest Android release, answered by "version". */
    final Map<String, Object> release = new LinkedHashMap<>();
    /** The customer service phone (info.contactcustomer), "" = none; images uploaded ("upload") by name. */
    String servicePhone = "";
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int nextRiderId = 1000, nextOrderId = 1, nextNoticeId = 1, nextMessageId = 1;

    /** A handler gets the call and returns retValue for a 200, or throws Fail for another code. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A reply other than 200: code, message and an optional retValue. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String desc) {
            this(code, desc, null);
        }

        public Fail(int code, String desc, Object data) {
            super(desc);
            this.code = code;
            this.data = data;
        }
    }

    /** An installed app: the appkey (token) and appcert handed out by register, and its login. */
    static class Device {
        String token, cert;
        int riderId;
    }

    static class Sms {
        String code;
        long sentAt;
    }

    /** A service area (agent) of a city, around its centre. */
    static class Agent {
        String name, city;
        double lat, lon;
    }

    static class Notice {
        int id;
        String title, content, picture;
        boolean popup;
        long createdAt;
    }

    /** An ad shown at a position of the app (8 = the drawer banner); type 2 opens its link. */
    static class Ad {
        int id, position, type, clicks;
        String link, image;
    }

    /** One websocket connection; bound to a device (so to its rider) by gateway.binduid. */
    static class Conn {
        String clientId, token;
        boolean newOrders;
        WebSocket socket;
    }

    BackendServer() {
        settings.put("transfer_switch", 1);
        settings.put("dispatch_log_back", 0);
        settings.put("dispatch_delivered", 1);
        settings.put("order_taking_confirm", 1);
        settings.put("order_tostore_confirm", 0);
        settings.put("delivered_distance", 0);
        settings.put("dispatch_temperature", 0);
        settings.put("order_timeout_soon", 1);
        settings.put("order_timeout_late", 1);
        settings.put("count_down_seconds", 0);
        settings.put("count_down_switch", 0);
        settings.put("success_order_photo_switch", 0);
        settings.put("take_order_photo_switch", 0);
        settings.put("pingan_insure_switch", "0");
        settings.put("slide_switch", "1");
        settings.put("order_up_switch", "1");
        settings.put("is_auto_order", 0);
        settings.put("is_party_member", "0");
        settings.put("party_member_appid", "");
        setRelease(1, "1.0", "", false, false);
        SessionMethods.install(this);
        HomeMethods.install(this);
        OrderMethods.install(this);
        GrabMethods.install(this);
        DeliveryMethods.install(this);
        DetailMethods.install(this);
        HistoryMethods.install(this);
        AccountMethods.install(this);
        MineMethods.install(this);
        ExtraMethods.install(this);
        TeamMethods.install(this);
    }

    /**
     * Starts the server once per JVM (class loader) and points the app at it: port from the system
     * property fap.backend.port (default 8765, 0 = any free port); sets fap.api.url and
     * fap.socket.url to this server. Later calls return the running instance.
     */
    public static synchronized BackendServer start() {
        if (running == null) {
            SERVER_LOG.setLevel(Level.WARNING);
            BackendServer server = new BackendServer();
            try {
                server.web.setDispatcher(server.new Router());
                server.web.start(InetAddress.getByName("127.0.0.1"),
                        Integer.parseInt(System.getProperty("fap.backend.port", "8765")));
            } catch (Exception e) {
                throw new IllegalStateException("backend could not start", e);
            }
            System.setProperty("fap.api.url", server.url());
            System.setProperty("fap.socket.url", "ws://127.0.0.1:" + server.port() + "/socket");
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        System.out.println("backend listening on " + server.url() + " (websocket "
                + System.getProperty("fap.socket.url") + ")");
        new CountDownLatch(1).await();
    }

    public int port() {
        return web.getPort();
    }

    /** How many requests have come in so far. */
    public int requests() {
        return web.getRequestCount();
    }

    /** Base URL, ending with "/", as RetrofitHelper.getBaseUrl() expects. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Registers a method called through Retrofit form posts: every form field is signed. */
    void on(String method, Handler handler) {
        handlers.put(method, handler);
    }

    /** Registers a method called through OkGo: only the fixed keys, the token and these are signed. */
    void on(String method, String signedNames, Handler handler) {
        handlers.put(method, handler);
        okgoSigned.put(method, signedNames.split(","));
    }

    /** The handler registered so far for the method, or null; lets a later area extend it. */
    Handler handler(String method) {
        return handlers.get(method);
    }

    // ---- Input for tests and the run (their own calls) ----

    /** A rider whose identity and electric-bike vehicle (2) are already approved. */
    public synchronized Rider addRider(String mobile, String password) {
        Rider rider = newRider(mobile, password);
        rider.isAudit = 2;
        rider.vehicles.put(2, 1);
        rider.vehicle = 2;
        return rider;
    }

    Rider newRider(String mobile, String password) {
        Rider rider = new Rider(nextRiderId++, mobile, password);
        riders.put(rider.id, rider);
        return rider;
    }

    public synchronized Rider rider(int id) {
        return riders.get(id);
    }

    public synchronized Rider riderByMobile(String mobile) {
        for (Rider rider : riders.values()) {
            if (rider.mobile.equals(mobile)) return rider;
        }
        return null;
    }

    /**
     * An installed app already logged in as the rider, as register and a login would leave it:
     * returns its token (appkey) and appcert.
     */
    public synchronized String[] signIn(Rider rider) {
        Device device = new Device();
        device.token = UUID.randomUUID().toString().replace("-", "");
        device.cert = UUID.randomUUID().toString().replace("-", "");
        devices.put(device.token, device);
        login(device, rider);
        return new String[]{device.token, device.cert};
    }

    /** The last SMS code "sent" to the mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    /** Puts a new order in the pool (status 8) and pushes newOrder to the riders on duty. */
    public synchronized Order addOrder(Order order) {
        order.id = String.valueOf(nextOrderId++);
        if (order.number == null) order.number = "D" + (100000 + Integer.parseInt(order.id));
        order.status = Order.WAITING;
        order.riderId = 0;
        orders.put(order.id, order);
        Map<String, Object> data = map("order_id", order.id, "first_push", "1", "order_array", order.json(null));
        for (Rider rider : riders.values()) {
            if (rider.workStatus == 1) push(rider.id, "newOrder", data, true);
        }
        return order;
    }

    public synchronized Order order(String id) {
        return orders.get(id);
    }

    /** The platform reads the rider's feedback on the order and answers it ("" = read only). */
    public synchronized void answerFeedback(String orderId, String reply) {
        Order order = orders.get(orderId);
        order.feedbackReadAt = now();
        order.feedbackReply = reply;
    }

    /** The payment service's notice that a deposit or insurance voucher was paid; false if unknown or paid. */
    public synchronized boolean paid(String voucherNo) {
        return AccountMethods.paid(this, voucherNo);
    }

    /**
     * The platform's auto-dispatch offers a pool order to the rider: it waits in their dispatch
     * list (autodispatch.autodispatchlist) for them to accept or refuse, and autoDispatch is pushed.
     */
    public synchronized void dispatchOrder(String orderId, int riderId) {
        GrabMethods.dispatch(this, orders.get(orderId), riderId);
    }

    /** A notice; popup ones are also offered as the opening popup until read. Returns its id. */
    public synchronized int addNotice(String title, String content, String picture, boolean popup) {
        Notice notice = new Notice();
        notice.id = nextNoticeId++;
        notice.title = title;
        notice.content = content;
        notice.picture = picture;
        notice.popup = popup;
        notice.createdAt = now();
        notices.add(notice);
        return notice.id;
    }

    /** A service area (agent) of the city, centred at lat, lon. */
    public synchronized void addAgent(String name, String city, double lat, double lon) {
        Agent agent = new Agent();
        agent.name = name;
        agent.city = city;
        agent.lat = lat;
        agent.lon = lon;
        agents.add(agent);
    }

    /** The platform withdraws a notice. */
    public synchronized void removeNotice(int id) {
        notices.removeIf(notice -> notice.id == id);
    }

    public synchronized void setting(String key, Object value) {
        settings.put(key, value);
    }

    /** The platform switch's value, or null when unset. */
    public synchronized Object setting(String key) {
        return settings.get(key);
    }

    public synchronized void setServicePhone(String phone) {
        servicePhone = phone;
    }

    /** A system message to the rider (their message center); returns its id. */
    public synchronized int addMessage(int riderId, String title, String content) {
        int id = nextMessageId++;
        riders.get(riderId).messages.add(map("id", id, "title", title, "content", content, "time", now()));
        return id;
    }

    public synchronized void setRelease(int versionCode, String versionName, String url, boolean show,
                                        boolean mustUpdate, String... notes) {
        release.put("android_version_code", versionCode);
        release.put("android_last_version", versionName);
        release.put("android_update_url", url);
        release.put("android_is_show", show ? 1 : 0);
        release.put("android_must_update", mustUpdate ? 1 : 0);
        release.put("android_update_info", notes);
    }

    /** Asks the rider's app for its position on behalf of uid; replies land in positionReports(). */
    public synchronized void requestPosition(int riderId, String uid) {
        push(riderId, "position", null, false, "uid", uid);
    }

    public synchronized List<Map<String, String>> positionReports() {
        return new ArrayList<>(positionReports);
    }

    /** Whether an app of the rider has a push connection bound to its session. */
    public synchronized boolean online(int riderId) {
        for (Conn conn : conns.values()) {
            Device device = conn.token == null ? null : devices.get(conn.token);
            if (device != null && device.riderId == riderId) return true;
        }
        return false;
    }

    /** An ad at the position; returns its id. */
    public synchronized int addAd(int position, int type, String link, String image) {
        Ad ad = new Ad();
        ad.id = ads.size() + 1;
        ad.position = position;
        ad.type = type;
        ad.link = link;
        ad.image = image;
        ads.put(ad.id, ad);
        return ad.id;
    }

    public synchronized int adClicks(int id) {
        return ads.get(id).clicks;
    }

    /** A team led by the rider (who is in none yet); the platform creates teams. */
    public synchronized TeamMethods.Team addTeam(int leaderId, String name, String slogan) {
        return TeamMethods.addTeam(this, riders.get(leaderId), name, slogan);
    }

    public synchronized TeamMethods.Team team(int id) {
        return teams.get(id);
    }

    /** The platform pays yuan into the team's purse (小金库). */
    public synchronized void creditTeam(int teamId, double amount, String remark) {
        TeamMethods.credit(teams.get(teamId), amount, remark);
    }

    /** Each upload's file name and content. */
    public synchronized List<String[]> logUploads() {
        return new ArrayList<>(logUploads);
    }

    /**
     * The platform assigns a pool order to the rider: it joins their pickup list awaiting their
     * confirmation (order.assignconfirm), and their app is told with statusOrder status 1.
     */
    public synchronized void assignOrder(String orderId, int riderId) {
        Order order = orders.get(orderId);
        order.riderId = riderId;
        order.status = Order.TAKEN;
        order.assignPending = true;
        push(riderId, "statusOrder", map("order_id", orderId, "dispatch_id", riderId, "status", 1));
    }

    /**
     * The receiver paid a freight-collect order's freight through the QR code the rider showed;
     * the rider's app is told (freight_collect_pay_success). False when there was nothing to pay.
     */
    public synchronized boolean payFreight(String orderId) {
        return DeliveryMethods.freightPaid(this, orders.get(orderId));
    }

    /** The customer rates the rider's delivered order: 1-5 stars, tags (comma-separated) and text. */
    public synchronized void rate(String orderId, int score, String tags, String text) {
        ExtraMethods.rate(this, orders.get(orderId), score, tags, text);
    }

    /** The platform starts a spot check on the rider, due in minutes; dispatchcheck (status 1) is pushed. */
    public synchronized void startSpotCheck(int riderId, int minutes) {
        ExtraMethods.startCheck(this, riders.get(riderId), minutes);
    }

    /** The platform reviews the rider's submitted spot check; a refusal limits their orders. False if none waits. */
    public synchronized boolean reviewSpotCheck(int riderId, boolean pass, String reason) {
        return ExtraMethods.reviewCheck(this, riders.get(riderId), pass, reason);
    }

    /** Someone signed up through the rider's share (type 1 a customer, 2 a rider) and the rider earned reward yuan. */
    public synchronized void invited(int riderId, int type, String mobile, String reward) {
        ExtraMethods.invited(this, riders.get(riderId), type, mobile, reward);
    }

    /** How many push sockets are bound (gateway.binduid) to the rider's apps. */
    public synchronized int sockets(int riderId) {
        int bound = 0;
        for (Conn conn : conns.values()) {
            Device device = conn.token == null ? null : devices.get(conn.token);
            if (device != null && device.riderId == riderId) bound++;
        }
        return bound;
    }

    /** Sends a message of a SocketApi type with data to the rider's bound sockets; returns how many. */
    public synchronized int push(int riderId, String type, Object data) {
        return push(riderId, type, data, false);
    }

    int push(int riderId, String type, Object data, boolean newOrdersOnly, Object... extra) {
        Map<String, Object> message = map("type", type, "data", data);
        for (int i = 0; i < extra.length; i += 2) message.put((String) extra[i], extra[i + 1]);
        String text = gson.toJson(message);
        int sent = 0;
        for (Conn conn : conns.values()) {
            Device device = conn.token == null ? null : devices.get(conn.token);
            if (device != null && device.riderId == riderId && (conn.newOrders || !newOrdersOnly)) {
                conn.socket.send(text);
                sent++;
            }
        }
        return sent;
    }

    /** Binds the device to the rider; the rider's other devices are told (updatalogin) and logged out. */
    void login(Device device, Rider rider) {
        String text = gson.toJson(map("type", "updatalogin"));
        for (Device other : devices.values()) {
            if (other != device && other.riderId == rider.id) {
                for (Conn conn : conns.values()) {
                    if (other.token.equals(conn.token)) conn.socket.send(text);
                }
                other.riderId = 0;
            }
        }
        device.riderId = rider.id;
    }

    // ---- HTTP ----

    private class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            // MockWebServer keeps every request for takeRequest(); nothing here reads them.
            while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) ;
            String path = request.getRequestUrl().encodedPath();
            if ("/socket".equals(path)) return new MockResponse().withWebSocketUpgrade(new SocketListener());
            synchronized (BackendServer.this) {
                // The images the app uploaded (see MineMethods.upload), at the address upload answered.
                byte[] image = "GET".equals(request.getMethod()) ? uploads.get(path.substring(1)) : null;
                if (image != null) {
                    return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(image));
                }
            }
            if (!"/v1/entry".equals(path) || !"POST".equals(request.getMethod())) {
                return new MockResponse().setResponseCode(404).setBody("not found: " + path);
            }
            Map<String, Object> envelope;
            synchronized (BackendServer.this) {
                envelope = answer(request);
            }
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(gson.toJson(envelope));
        }
    }

    private Map<String, Object> answer(RecordedRequest request) {
        int code = OK;
        String desc;
        Object data = null;
        try {
            Call call = parse(request);
            data = call.handler.handle(call);
            desc = call.message;
        } catch (Fail fail) {
            code = fail.code;
            desc = fail.getMessage();
            data = fail.data;
        }
        return map("retCode", code, "retDesc", desc, "retValue", data, "time", now());
    }

    /** Reads the params, finds the method and checks token and sign; throws Fail when refused. */
    private Call parse(RecordedRequest request) {
        Map<String, String> params = new LinkedHashMap<>();
        String contentType = String.valueOf(request.getHeader("Content-Type"));
        boolean multipart = contentType.startsWith("multipart/");
        HttpUrl url = request.getRequestUrl();
        if (multipart) {
            // LoggingInterceptor signs and sends a multipart request's params in its URL query.
            for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
        } else {
            String body = request.getBody().readUtf8();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        String method = params.getOrDefault("method", "");
        String name = method.startsWith(PREFIX) ? method.substring(PREFIX.length()) : method;
        Handler handler = handlers.get(name);
        if (handler == null) throw new Fail(UNKNOWN_METHOD, "unknown method: " + method);

        String token = params.getOrDefault("token", "");
        Device device = token.isEmpty() ? null : devices.get(token);
        if (!token.isEmpty() && device == null) throw new Fail(LOGIN_EXPIRED, "登录已失效，请重新登录");
        if (device == null && !"register".equals(name)) throw new Fail(LOGIN_EXPIRED, "设备未注册，请重新登录");
        String cert = device == null ? "" : device.cert;

        Map<String, String> signed = new HashMap<>();
        String[] names = okgoSigned.get(name);
        if (names != null && !multipart) {
            for (String key : FIXED) signed.put(key, params.get(key));
            if (!token.isEmpty()) signed.put("token", token);
            for (String key : names) signed.put(key, params.get(key));
        } else {
            signed.putAll(params);
            signed.remove("sign");
        }
        if (!sign(signed, cert).equals(params.get("sign"))) throw new Fail(REFUSED, "签名错误，请求被拒绝");
        Call call = new Call(this, params, device, handler);
        if (multipart) call.body = request.getBody().readByteArray();
        return call;
    }

    /** md5 of cert + each sorted key and value + cert, lowercase hex (a null value counts as "null"). */
    static String sign(Map<String, String> params, String cert) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder text = new StringBuilder(cert);
        for (String key : keys) text.append(key).append(params.get(key));
        text.append(cert);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    // ---- Websocket ----

    private class SocketListener extends WebSocketListener {
        private Conn conn;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (BackendServer.this) {
                conn = new Conn();
                conn.clientId = UUID.randomUUID().toString().replace("-", "");
                conn.socket = socket;
                conns.put(conn.clientId, conn);
            }
            socket.send(gson.toJson(map("type", "init", "client_id", conn.clientId)));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject message;
            try {
                message = gson.fromJson(text, JsonObject.class);
            } catch (RuntimeException e) {
                return;
            }
            if (message == null || !message.has("type") || !"position".equals(message.get("type").getAsString())) return;
            synchronized (BackendServer.this) {
                Device device = conn.token == null ? null : devices.get(conn.token);
                Rider rider = device == null ? null : riders.get(device.riderId);
                if (rider == null) return;
                Map<String, String> report = new LinkedHashMap<>();
                report.put("rider", String.valueOf(rider.id));
                for (String key : new String[]{"lat", "lon", "touid"}) {
                    report.put(key, message.has(key) ? message.get(key).getAsString() : null);
                }
                positionReports.add(report);
                try {
                    rider.setPosition(Double.parseDouble(report.get("lat")), Double.parseDouble(report.get("lon")));
                } catch (RuntimeException ignored) {
                    // a report without a readable position is kept as it came
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            closed();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            closed();
        }

        private void closed() {
            synchronized (BackendServer.this) {
                if (conn != null) conns.remove(conn.clientId);
            }
        }
    }

    // ---- Helpers for the *Methods files ----

    /** A time as the app reads it, "yyyy-MM-dd HH:mm:ss". */
    static String time(long seconds) {
        return time(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    static String time(long seconds, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(new java.util.Date(seconds * 1000));
    }

    /** An amount as the app reads it, with two decimals. */
    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
