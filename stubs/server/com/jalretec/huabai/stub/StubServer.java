package com.jalretec.huabai.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
 * answers every MineService call under /api/ from a seed file (stubs/seed.json) and keeps likes,
 * history, check-ins, nicknames and tokens in memory. Answers are {code, msg, data}: code 200
 * carries data, any other code a message; calls that need a user answer "登录失败" without a valid
 * token. Images named by the seed are served as solid-colour placeholders under /img/.
 * Alone: java -cp target/test-classes:GSON_JAR com.jalretec.huabai.stub.StubServer [port]
 */
public class StubServer {
    private static final int PAGE_SIZE = 10;
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> history = new ConcurrentHashMap<>();
    private final Map<String, LocalDate> checkins = new ConcurrentHashMap<>();

    public StubServer(Path seedFile, int port) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(Paths.get("stubs/seed.json"), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + stub.url());
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The token for these credentials, as the login call gives it, or null when they are wrong.
     */
    public String login(String username, String password) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("username").getAsString().equals(username) && u.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, u);
                return token;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int colour = 0x808080 | path.hashCode() & 0x7f7f7f;
            for (int i = 0; i < 64 * 64; i++) {
                image.setRGB(i % 64, i / 64, colour);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        JsonObject answer = new JsonObject();
        try {
            answer.add("data", answer(path.substring(path.lastIndexOf('/') + 1), params,
                    tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token"))), base(exchange)));
            answer.addProperty("code", 200);
            answer.addProperty("msg", "ok");
        } catch (IllegalStateException e) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String call, Map<String, String> params, JsonObject user, String base) {
        switch (call) {
            case "get_list": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement item : seed.getAsJsonArray("items")) {
                    String cate = params.get("cate_id");
                    if (cate == null || cate.equals(item.getAsJsonObject().get("cate_id").getAsString())) {
                        found.add(withImage(item.getAsJsonObject(), base));
                    }
                }
                return page(found, params.get("page"), Integer.parseInt(params.getOrDefault("page_size", "" + PAGE_SIZE)));
            }
            case "get_cate_list": {
                JsonArray categories = new JsonArray();
                seed.getAsJsonArray("categories").forEach(c -> categories.add(withImage(c.getAsJsonObject(), base)));
                return categories;
            }
            case "login": {
                String token = login(params.get("username"), params.get("password"));
                check(token != null, "账号或密码错误");
                return new JsonPrimitive(token);
            }
            case "get_doc": {
                JsonElement doc = seed.getAsJsonObject("docs").get(params.get("title"));
                check(doc != null, "文档不存在");
                return doc;
            }
            default:
                check(user != null, "登录失败");
                return userAnswer(call, params, user, base);
        }
    }

    private JsonElement userAnswer(String call, Map<String, String> params, JsonObject user, String base) {
        String uid = user.get("id").getAsString();
        Set<String> liked = likes.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        Set<String> seen = history.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        switch (call) {
            case "get_detail": {
                JsonObject item = withImage(item(params.get("id")), base);
                JsonObject category = find(seed.getAsJsonArray("categories"), "id", item.get("cate_id").getAsString());
                item.addProperty("cate_name", category.get("category_name").getAsString());
                item.addProperty("is_like", liked.contains(params.get("id")) ? 1 : 0);
                seen.add(params.get("id"));
                return item;
            }
            case "get_like":
                item(params.get("id"));
                check(liked.add(params.get("id")), "你已点过赞啦~");
                return new JsonPrimitive(liked.size());
            case "get_coll_list": {
                List<JsonObject> found = new ArrayList<>();
                liked.forEach(id -> found.add(withImage(item(id), base)));
                String page = params.get("page");
                return page(found, page == null || page.isEmpty() ? null : page, PAGE_SIZE);
            }
            case "get_checkin":
                check(!LocalDate.now().equals(checkins.get(uid)), "你已签过到啦~");
                checkins.put(uid, LocalDate.now());
                return new JsonPrimitive(LocalDate.now().toString());
            case "get_info": {
                JsonObject info = new JsonObject();
                info.addProperty("id", uid);
                info.addProperty("nickname", user.get("nickname").getAsString());
                String avatar = user.get("avatar").getAsString();
                info.addProperty("avatar", avatar.isEmpty() ? "" : base + avatar);
                info.addProperty("likenum", liked.size());
                info.addProperty("historynum", seen.size());
                info.addProperty("is_check", LocalDate.now().equals(checkins.get(uid)) ? 1 : 0);
                return info;
            }
            case "change_info": {
                String nickname = params.getOrDefault("nickname", "").trim();
                check(!nickname.isEmpty(), "昵称不能为空");
                user.addProperty("nickname", nickname);
                return new JsonPrimitive(nickname);
            }
            case "get_message": {
                JsonArray messages = new JsonArray();
                for (JsonElement m : seed.getAsJsonArray("messages")) {
                    if (m.getAsJsonObject().get("user").getAsString().equals(uid)) {
                        messages.add(m);
                    }
                }
                return messages;
            }
            default:
                throw new IllegalStateException("未知接口 " + call);
        }
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    private JsonObject item(String id) {
        JsonObject item = find(seed.getAsJsonArray("items"), "id", id);
        check(item != null, "内容不存在");
        return item;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Page numbers start at 1; no page means the first.
     */
    private static JsonArray page(List<JsonObject> all, String page, int size) {
        int from = (page == null ? 0 : Integer.parseInt(page) - 1) * size;
        JsonArray result = new JsonArray();
        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(result::add);
        return result;
    }

    private static JsonObject withImage(JsonObject object, String base) {
        JsonObject copy = object.deepCopy();
        copy.addProperty("image", base + object.get("image").getAsString());
        return copy;
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
