package com.lc.dianshang.myb.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (http://myb.example/api/), which can't be had: a small server on
 * 127.0.0.1 that keeps its state in memory, starting from standin-data.json. Every POST must carry
 * the app's signature: md5 of the text fields other than "sign", sorted by name as "k=v&", followed
 * by "key=" and the app's key; file parts are not signed. Answers are {"status":1,"msg":..,"data":..}
 * or {"status":0,"msg":..}. Uploaded files, kept in the data's "uploads" (name to base64), are
 * served at /upload/NAME; the upload endpoints answer "../upload/NAME", and other answers give a
 * stored upload's absolute address (see shown).
 */
public class StandInServer {

    /** The key that the app's requests are signed with (its @packageName default). */
    static final String KEY = "631f2952b8fdf37b9393158ecbd4f86c";

    /** One endpoint: computes the answer from the request and the server's state. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A parsed request: text fields and uploaded files (by part name). */
    public static class Request {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        public String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    /** Thrown by an endpoint to refuse a request with a message. */
    public static class Refused extends Exception {
        public final int status;

        public Refused(String msg) {
            this(0, msg);
        }

        public Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    public final JsonObject data;
    private final Gson gson = new Gson();

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/", this::serve);
        server.createContext("/upload/", this::serveUpload);
        CommonEndpoints.register(this);
        HomeEndpoints.register(this);
        BakeEndpoints.register(this);
        LiveEndpoints.register(this);
        GoodsEndpoints.register(this);
        MyEndpoints.register(this);
        CartEndpoints.register(this);
        OrderEndpoints.register(this);
        VideoEndpoints.register(this);
        ShopEndpoints.register(this);
        BizEndpoints.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1 (or the given port when it is not 0). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts the data back as the data file has it (each test starts from it). */
    public void reset() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            JsonObject fresh = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (data) {
                for (String key : new java.util.ArrayList<>(data.keySet())) {
                    data.remove(key);
                }
                for (String key : fresh.keySet()) {
                    data.add(key, fresh.get(key));
                }
            }
        }
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Answer for a request that worked. */
    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String query = ex.getRequestURI().getRawQuery();
        try {
            Request request = new Request();
            if (query != null) {
                parseForm(query, request);
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), request);
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                send(ex, 404, "text/plain", "no such endpoint: " + path);
                return;
            }
            Object answer;
            if ("POST".equals(ex.getRequestMethod()) && !sign(request.fields).equals(request.fields.get("sign"))) {
                answer = refuse(0, "签名错误");
            } else {
                try {
                    answer = endpoint.handle(request);
                } catch (Refused r) {
                    answer = refuse(r.status, r.getMessage());
                }
            }
            if (answer instanceof Download) {
                send(ex, 200, ((Download) answer).type, ((Download) answer).bytes);
            } else if (answer instanceof Page) {
                send(ex, 200, "text/html; charset=utf-8", ((Page) answer).html);
            } else {
                String json = gson.toJson(answer);
                send(ex, 200, "application/json; charset=utf-8", request.files.isEmpty() ? shown(json) : json);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** A stored upload, or 404. */
    private void serveUpload(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/upload/".length());
        String stored;
        synchronized (data) {
            stored = data.has("uploads") && data.getAsJsonObject("uploads").has(name)
                    ? data.getAsJsonObject("uploads").get(name).getAsString() : null;
        }
        if (stored == null) {
            send(ex, 404, "text/plain", "no such upload: " + name);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Base64.getDecoder().decode(stored));
    }

    /** The address on this server of a "../upload/NAME" path; other text stays as it is. */
    public String absolute(String url) {
        return url.startsWith("../upload/") ? baseUrl().replace("/api/", "/") + url.substring("../".length()) : url;
    }

    private static final Pattern UPLOAD = Pattern.compile("\\.\\./upload/([^\"',\\s\\\\<>]+)");

    /** The answer with each "../upload/NAME" of a stored upload as its absolute address, so that the app can show it. */
    private String shown(String json) {
        Matcher m = UPLOAD.matcher(json);
        StringBuilder sb = new StringBuilder();
        synchronized (data) {
            JsonObject uploads = data.has("uploads") ? data.getAsJsonObject("uploads") : new JsonObject();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(uploads.has(m.group(1)) ? absolute(m.group()) : m.group()));
            }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** An HTML answer. */
    public static class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    /** A file answer (a download). */
    public static class Download {
        final String type;
        final byte[] bytes;

        public Download(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Map<String, Object> refuse(int status, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        return m;
    }

    static String sign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!e.getKey().equals("sign")) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(KEY);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The order string that the app hands to Alipay's payV2 for a payment of total under trade. */
    static String alipayOrder(String trade, String total, String notifyUrl) {
        return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + trade + "&total_amount=" + total
                + "&notify_url=" + notifyUrl + "&sign=" + sign(Map.of("out_trade_no", trade, "total_amount", total));
    }

    /** The parameters that the app hands to WeChat Pay for a payment of total under trade. */
    static JsonObject weChatOrder(String trade, String total) {
        JsonObject we = new JsonObject();
        we.addProperty("appid", "wxstandin0000001");
        we.addProperty("partnerid", "1900000109");
        we.addProperty("prepayid", trade);
        we.addProperty("package", "Sign=WXPay");
        we.addProperty("noncestr", Integer.toHexString(trade.hashCode()));
        we.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        we.addProperty("sign", sign(Map.of("prepayid", trade, "total", total)));
        return we;
    }

    private static void parseForm(String form, Request request) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            request.fields.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            String file = between(headers, "filename=\"", "\"");
            if (file == null) {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                request.fileNames.put(name, file);
            }
        }
    }

    private static String between(String s, String start, String end) {
        int i = s.indexOf(start);
        if (i < 0) {
            return null;
        }
        i += start.length();
        return s.substring(i, s.indexOf(end, i));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java ... StandInServer [port] */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.baseUrl());
    }
}
