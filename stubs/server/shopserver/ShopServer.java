package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's API server, which can't be had here: a small working replacement on the
 * JDK's HTTP server, listening on 127.0.0.1 on a free port, its state in memory and seeded from the
 * JSON files beside it (each file's top-level keys are tables). It serves the paths of the app's
 * http/ApiService as Retrofit sends them: POST with the parameters in the query string, multipart
 * for app_pic/upload.do. Answers are {code, msg, data, ...}; a refused request answers a non-zero
 * code with a msg. The routes live in the *Routes classes of this package.
 */
public final class ShopServer {

    /** One route: reads the request and the state, changes the state, returns the whole answer. */
    public interface Handler {
        JsonObject handle(Request request);
    }

    /** Thrown by a route to refuse a request: answered as {code, msg}. */
    public static final class Refused extends RuntimeException {
        final int code;

        public Refused(String msg) {
            this(1, msg);
        }

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The parameters of one request: query string and multipart text parts; files by part name. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        public final Map<String, List<String>> fileNames = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String fallback) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A parameter that must be present and not empty, else the request is refused. */
        public String require(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) {
                throw new Refused("缺少参数" + key);
            }
            return v;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    public final Store store;
    /** Files stored by app_pic/upload.do, served back on GET /uploads/NAME. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer http;

    public ShopServer() {
        store = Store.seeded();
        new AccountRoutes(this);
        new ShopRoutes(this);
        new OrderRoutes(this);
        new MoreRoutes(this);
    }

    /** Registers a route for a path such as "app_user/login.do" (without the leading slash). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Answers a route from inside another route (e.g. search reusing a list), or null if no such route. */
    public JsonObject call(String path, Map<String, String> params) {
        Handler h = routes.get(path);
        if (h == null) {
            return null;
        }
        Request r = new Request(path);
        r.params.putAll(params);
        return h.handle(r);
    }

    public ShopServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:4321/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] file;
        synchronized (store) {
            file = uploads.get(path.replaceFirst("^uploads/", ""));
        }
        if (path.startsWith("uploads/") && file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(file);
            }
            return;
        }
        Request request = new Request(path);
        parseQuery(ex.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(type, body, request);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        }
        JsonObject answer;
        int status = 200;
        Handler handler = routes.get(path);
        if (handler == null) {
            status = 404;
            answer = error(404, "no such path: " + path);
        } else {
            try {
                synchronized (store) {
                    answer = handler.handle(request);
                }
            } catch (Refused r) {
                answer = error(r.code, r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = error(500, "服务器错误: " + e);
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    // ---- answers ----

    public static JsonObject ok(JsonElement data) {
        JsonObject o = error(0, "成功");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = ok(data);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** The page of a list that the request asks for with page (from 0 or 1, see the caller) and count. */
    public static JsonArray page(List<JsonObject> rows, Request r, int firstPage) {
        int count = r.getInt("count", 10);
        int page = r.getInt("page", firstPage) - firstPage;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, page) * count; i < rows.size() && i < (Math.max(0, page) + 1) * count; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static final Gson GSON = new Gson();

    static JsonObject readJson(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
