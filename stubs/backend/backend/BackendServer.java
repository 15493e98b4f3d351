/*
 * Stand-in for the app's backend server (BaseService): a small HTTP server on 127.0.0.1 that
 * answers the endpoints the app's jobs call with the envelope {"code", "message", "data"}
 * (code 200 = success, 20100 = unknown or expired token, 404 = unknown path; always HTTP 200 so
 * Retrofit hands the envelope to ResponseTransformer). State lives in memory, per instance:
 * a visitor token per device_id, the users (times, usage_times, unlocked usage names), the product
 * catalogue from products.json (shipped beside this file), orders, feedback and logs.
 * Billing answers unpaid: order/pay/status is false until a test calls markPaid(orderNo), and
 * order/pay/reward is granted only for an existing order of an ad product (productType 3).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {

    /** Usage costs by name (Config.BILL = "bill", Config.DELETE = "delete", the video export). */
    private static final Map<String, Integer> COSTS = Map.of("bill", 50, "video", 1, "delete", 50);
    private static final int PRODUCT_AD = 3;

    private final Gson gson = new Gson();
    private final HttpServer server;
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
    }

    private static final class Order {
        String no;
        User user;
        JsonObject product;
        boolean paid;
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

    /** "http://127.0.0.1:<port>/", the value for the system property recovery.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---- test hooks ----

    /** Marks an order paid: its pay status turns true and its product's times go to the user. */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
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
        usersByToken.get(token).times = times;
    }

    /** The UserInfo the server holds for a token (id, nickname, avatar, state, usage_times, times). */
    public synchronized Map<String, Object> user(String token) {
        return toMap(userInfo(usersByToken.get(token)));
    }

    /** Usage names unlocked by a token's user, with their cost. */
    public synchronized Map<String, Integer> usages(String token) {
        return new LinkedHashMap<>(usersByToken.get(token).unlocked);
    }

    /** Whether the token's user asked for the account to be deleted. */
    public synchronized boolean deleteRequested(String token) {
        return usersByToken.get(token).deleteRequested;
    }

    /** Feedback posted so far: the Feedback JSON plus "user_id". */
    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Logs posted so far: the VLog JSON (behavior_type, os, value{action, value}). */
    public synchronized List<Map<String, Object>> logs() {
        return new ArrayList<>(logs);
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
        JsonObject body = body(ex);
        String token = ex.getRequestHeaders().getFirst("Authorization");
        switch (method + " " + path) {
            case "POST auth/login/visitor": {
                JsonObject t = new JsonObject();
                t.addProperty("access_token", visitor(str(body, "device_id")).token);
                t.addProperty("type", "visitor");
                return t;
            }
            case "POST auth/login/wechat":
                throw new Fail(503, "微信登录暂不可用 (not available)");
            case "GET user":
                return userInfo(auth(token));
            case "GET product":
                return products.deepCopy();
            case "POST order/create": {
                User u = auth(token);
                JsonObject p = product(body.get("product_id").getAsInt());
                Order o = new Order();
                o.no = String.format("ZR%d%04d", System.currentTimeMillis(), ++orderSeq);
                o.user = u;
                o.product = p;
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
                Order o = orders.get(param(ex, "order_no"));
                return new JsonPrimitive(o != null && o.user == u && o.paid);
            }
            case "POST order/pay/reward": {
                Order o = order(auth(token), str(body, "order_no"));
                if (o.product.get("productType").getAsInt() != PRODUCT_AD) {
                    throw new Fail(400, "奖励无效");
                }
                o.user.times += o.product.get("times").getAsInt();
                return new JsonPrimitive(true);
            }
            case "DELETE user":
                auth(token).deleteRequested = true;
                return new JsonPrimitive(true);
            case "POST log/add":
                logs.add(toMap(body));
                return new JsonPrimitive(true);
            case "POST user/usage": {
                User u = auth(token);
                String name = str(body, "name");
                Integer cost = COSTS.get(name);
                if (cost == null || u.times - u.usageTimes < cost) return new JsonPrimitive(false);
                u.usageTimes += cost;
                u.unlocked.put(name, cost);
                return new JsonPrimitive(true);
            }
            case "GET user/usage":
                return new JsonPrimitive(auth(token).unlocked.containsKey(param(ex, "name")));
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

    // ---- request parsing ----

    /** The JSON body; an empty one (a GET or DELETE) gives an empty object. */
    private JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            JsonObject o = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return o == null ? new JsonObject() : o;
        }
    }

    /** A query parameter of the request, or "" when it has none of that name. */
    private static String param(HttpExchange ex, String key) {
        for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key)) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** JSON to plain Java values: integral numbers as Long, others as Double. */
    private static Map<String, Object> toMap(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), plain(e.getValue()));
        return m;
    }

    private static Object plain(JsonElement e) {
        if (e.isJsonNull()) return null;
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
            return d == Math.rint(d) ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }
}
