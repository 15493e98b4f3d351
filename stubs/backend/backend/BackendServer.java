/*
 * Stand-in for the app's backend server (BaseService): a small HTTP server on 127.0.0.1 that
 * answers the endpoints the app's jobs call with the envelope {"code", "message", "data"}
 * (code 200 = success, 20100 = unknown or expired token, 404 = unknown path; always HTTP 200 so
 * Retrofit hands the envelope to ResponseTransformer). State lives in memory, per instance:
 * a visitor token per device_id, the users (times, usage_times, unlocked usage names), the product
 * catalogue from products.json (shipped beside this file), orders, feedback and logs.
 * Billing answers unpaid: order/pay/status is false until a test calls markPaid(orderNo), and
 * order/pay/reward is granted only once for an existing order of an ad product (productType 3).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Usage costs by name (Config.BILL = "bill", Config.DELETE = "delete", the video export). */
    private static final Map<String, Integer> COSTS = Map.of("bill", 50, "video", 1, "delete", 50);
    private static final int PRODUCT_AD = 3;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonArray products;

    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private int nextUserId = 1000;
    private int orderSeq = 0;
    private String lastOrderNo;

    private static final class User {
        int id;
        String token;
        int times;
        int usageTimes;
        boolean deleteRequested;
        final Map<String, Integer> unlocked = new LinkedHashMap<>();
        final JsonArray usages = new JsonArray();
    }

    private static final class Order {
        String no;
        User user;
        JsonObject product;
        boolean paid;
        boolean rewarded;
        long created;
    }

    /** Thrown by handlers to answer an error envelope. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer() throws IOException {
        try (Reader r = new InputStreamReader(
                BackendServer.class.getResourceAsStream("products.json"), StandardCharsets.UTF_8)) {
            products = gson.fromJson(r, JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the value for the system property recovery.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- test hooks ----

    /** Marks an order paid: its pay status turns true and its product's times go to the user. */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        if (!o.paid) {
            o.paid = true;
            o.user.times += o.product.get("times").getAsInt();
        }
    }

    /** The number of the last order created, or null. */
    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    /** The visitor token of a device, signing it in as auth/login/visitor would. */
    public synchronized String visitorToken(String deviceId) {
        return visitor(deviceId).token;
    }

    /** Gives the user of a token this many times (usage_times stays). */
    public synchronized void setTimes(String token, int times) {
        userOf(token).times = times;
    }

    /** The UserInfo the server holds for a token (id, nickname, avatar, state, usage_times, times). */
    public synchronized Map<String, Object> user(String token) {
        return toMap(userInfo(userOf(token)));
    }

    /** Usage names unlocked by a token's user, with their cost. */
    public synchronized Map<String, Integer> usages(String token) {
        return new LinkedHashMap<>(userOf(token).unlocked);
    }

    /** Whether the token's user asked for the account to be deleted. */
    public synchronized boolean deleteRequested(String token) {
        return userOf(token).deleteRequested;
    }

    /** Feedback posted so far: the Feedback JSON plus "user_id". */
    public synchronized List<Map<String, Object>> feedbacks() {
        return Collections.unmodifiableList(new ArrayList<>(feedbacks));
    }

    /** Logs posted so far: the VLog JSON (behavior_type, os, value{action, value}). */
    public synchronized List<Map<String, Object>> logs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            JsonElement data;
            synchronized (this) {
                data = route(ex);
            }
            reply.addProperty("code", 200);
            reply.addProperty("message", "ok");
            reply.add("data", data);
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
            reply.add("data", null);
        } catch (RuntimeException e) {
            reply.addProperty("code", 500);
            reply.addProperty("message", String.valueOf(e));
            reply.add("data", null);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = body(ex);
        String token = ex.getRequestHeaders().getFirst("Authorization");
        switch (method + " " + path) {
            case "POST auth/login/visitor": {
                String deviceId = str(body, "device_id");
                if (deviceId.isEmpty()) throw new Fail(400, "device_id 不能为空");
                JsonObject t = new JsonObject();
                t.addProperty("access_token", visitor(deviceId).token);
                t.addProperty("type", "visitor");
                return t;
            }
            case "POST auth/login/wechat":
                throw new Fail(503, "微信登录暂不可用 (not available)");
            case "GET user":
                return userInfo(auth(token));
            case "GET user/vip": {
                User u = auth(token);
                JsonObject s = new JsonObject();
                s.addProperty("vip", false);
                s.addProperty("state", 0);
                s.addProperty("times", u.times);
                s.addProperty("usage_times", u.usageTimes);
                s.addProperty("expire_time", 0);
                return s;
            }
            case "GET product":
                return products.deepCopy();
            case "GET user/trades": {
                User u = auth(token);
                JsonArray list = new JsonArray();
                for (Order o : orders.values()) {
                    if (o.user == u) list.add(orderJson(o));
                }
                return list;
            }
            case "GET user/usages":
                return auth(token).usages.deepCopy();
            case "POST order/create": {
                User u = auth(token);
                JsonObject p = product(body.has("product_id") ? body.get("product_id").getAsInt() : -1);
                Order o = new Order();
                o.no = String.format("ZR%d%04d", System.currentTimeMillis(), ++orderSeq);
                o.user = u;
                o.product = p;
                o.created = System.currentTimeMillis();
                orders.put(o.no, o);
                lastOrderNo = o.no;
                JsonObject r = new JsonObject();
                r.addProperty("order_no", o.no);
                return r;
            }
            case "POST order/pay/ali":
            case "POST order/pay/aliSign": {
                Order o = order(auth(token), str(body, "order_no"));
                String s = "app_id=2021000000000000&method="
                        + (path.endsWith("Sign") ? "alipay.user.agreement.page.sign" : "alipay.trade.app.pay")
                        + "&out_trade_no=" + o.no + "&total_amount=" + o.product.get("price").getAsString()
                        + "&subject=" + o.product.get("name").getAsString() + "&sign=stub";
                return new JsonPrimitive(s);
            }
            case "POST order/pay/wechat": {
                Order o = order(auth(token), str(body, "order_no"));
                JsonObject w = new JsonObject();
                w.addProperty("prepay_id", "wx" + o.no);
                w.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
                w.addProperty("timestamp", System.currentTimeMillis() / 1000);
                w.addProperty("sign", Integer.toHexString((o.no + "stub").hashCode()).toUpperCase());
                return w;
            }
            case "GET order/pay/status": {
                User u = auth(token);
                Order o = orders.get(query.getOrDefault("order_no", ""));
                return new JsonPrimitive(o != null && o.user == u && o.paid);
            }
            case "POST order/pay/reward": {
                Order o = order(auth(token), str(body, "order_no"));
                int productId = body.has("product_id") ? body.get("product_id").getAsInt() : -1;
                if (o.product.get("productType").getAsInt() != PRODUCT_AD
                        || o.product.get("id").getAsInt() != productId || o.rewarded) {
                    throw new Fail(400, "奖励无效");
                }
                o.rewarded = true;
                o.user.times += o.product.get("times").getAsInt();
                return new JsonPrimitive(true);
            }
            case "DELETE user":
                auth(token).deleteRequested = true;
                return new JsonPrimitive(true);
            case "POST log/add": {
                Map<String, Object> log = toMap(body);
                if (token != null) log.put("authorization", token);
                logs.add(log);
                return new JsonPrimitive(true);
            }
            case "POST user/usage": {
                User u = auth(token);
                String name = str(body, "name");
                Integer cost = COSTS.get(name);
                if (cost == null || u.times - u.usageTimes < cost) return new JsonPrimitive(false);
                u.usageTimes += cost;
                u.unlocked.put(name, cost);
                JsonObject usage = new JsonObject();
                usage.addProperty("count", cost);
                usage.addProperty("name", name);
                usage.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                u.usages.add(usage);
                return new JsonPrimitive(true);
            }
            case "GET user/usage":
                return new JsonPrimitive(auth(token).unlocked.containsKey(query.getOrDefault("name", "")));
            case "POST user/feedback": {
                User u = auth(token);
                Map<String, Object> f = toMap(body);
                f.put("user_id", (long) u.id);
                feedbacks.add(f);
                return new JsonPrimitive(true);
            }
            case "GET cos/token": {
                auth(token);
                long now = System.currentTimeMillis() / 1000;
                JsonObject c = new JsonObject();
                c.addProperty("endpoint", "ap-guangzhou");
                c.addProperty("bucket_name", "recovery-1250000000");
                c.addProperty("access_key_id", "AKIDstub" + now);
                c.addProperty("access_key_secret", "stub-secret");
                c.addProperty("scheme", "https");
                c.addProperty("security_token", UUID.randomUUID().toString());
                c.addProperty("start_time", now);
                c.addProperty("expired_time", now + 1800);
                return c;
            }
            case "GET oss/token": {
                auth(token);
                JsonObject o = new JsonObject();
                o.addProperty("endpoint", "oss-cn-hangzhou.aliyuncs.com");
                o.addProperty("bucket_name", "recovery");
                o.addProperty("access_key_id", "STS.stub");
                o.addProperty("access_key_secret", "stub-secret");
                o.addProperty("security_token", UUID.randomUUID().toString());
                o.addProperty("expiration", System.currentTimeMillis() / 1000 + 1800);
                return o;
            }
            case "GET customerService/accounts":
                return new JsonArray();
            default:
                throw new Fail(404, "not found: " + method + " /" + path);
        }
    }

    // ---- state helpers ----

    private User visitor(String deviceId) {
        User u = usersByDevice.get(deviceId);
        if (u == null) {
            u = new User();
            u.id = ++nextUserId;
            u.token = "vt_" + UUID.randomUUID().toString().replace("-", "");
            usersByDevice.put(deviceId, u);
            usersByToken.put(u.token, u);
        }
        return u;
    }

    private User auth(String token) {
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) throw new Fail(20100, "登录已过期");
        return u;
    }

    private User userOf(String token) {
        User u = usersByToken.get(token);
        if (u == null) throw new IllegalArgumentException("unknown token " + token);
        return u;
    }

    private JsonObject product(int id) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Fail(400, "商品不存在");
    }

    private Order order(User u, String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.user != u) throw new Fail(400, "订单不存在");
        return o;
    }

    private static JsonObject userInfo(User u) {
        JsonObject j = new JsonObject();
        j.addProperty("id", u.id);
        j.addProperty("nickname", "游客" + u.id);
        j.addProperty("avatar", "");
        j.addProperty("state", 0);
        j.addProperty("usage_times", u.usageTimes);
        j.addProperty("times", u.times);
        return j;
    }

    private static JsonObject orderJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("order_no", o.no);
        j.addProperty("product_id", o.product.get("id").getAsInt());
        j.addProperty("name", o.product.get("name").getAsString());
        j.addProperty("price", o.product.get("price").getAsString());
        j.addProperty("state", o.paid || o.rewarded ? 1 : 0);
        j.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.created)));
        return j;
    }

    // ---- request parsing ----

    private JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String text = buf.toString(StandardCharsets.UTF_8.name()).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonObject o = gson.fromJson(text, JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (RuntimeException e) {
            throw new Fail(400, "bad JSON body");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** JSON to plain Java values: integral numbers as Long, others as Double. */
    private static Map<String, Object> toMap(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), plain(e.getValue()));
        return m;
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return toMap(e.getAsJsonObject());
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }
}
