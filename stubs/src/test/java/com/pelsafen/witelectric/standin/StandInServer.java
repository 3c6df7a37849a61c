package com.pelsafen.witelectric.standin;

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
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server (a host that commands real breakers, not rebuilt here): answers
 * the form posts under /ws/selfAPP/ on 127.0.0.1 in the JSON shape the app reads, from a small
 * in-memory state seeded from stand-in-seed.json, and serves files by GET.
 */
public class StandInServer {

    public static final int PORT = 8789;
    private static final String API = "/ws/selfAPP/";

    private final HttpServer server;
    final JsonObject state;
    /** The user this device last signed in as; calls that post no user act for this one. */
    private JsonObject currentUser;

    public StandInServer(int port) throws IOException {
        InputStream seed = StandInServer.class.getResourceAsStream("/stand-in-seed.json");
        state = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new StandInServer(PORT).start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + API);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(API + "files/")) {
                send(exchange, 200, "application/octet-stream", file(path.substring((API + "files/").length())));
                return;
            }
            Map<String, String> form = form(exchange);
            JsonObject reply;
            synchronized (this) {
                reply = answer(path.startsWith(API) ? path.substring(API.length()) : path, form, exchange);
            }
            send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject answer(String path, Map<String, String> form, HttpExchange exchange) {
        switch (path) {
            case "user/login.do":
                return login(form);
            case "user/appVersion.do":
                return ok("版本信息", appVersions(exchange));
            case "indexPage/selectFloorAndAirswitchByBuil.do":
                return ok("电箱信息", buildingTree(orgid(form)));
            case "indexPage/indexPageMessage.do":
                return ok("系统消息", messages(where(array("warnings"), "orgid", orgid(form))));
            case "warning/warningList.do":
                return ok("报警信息", where(array("warnings"), "orgid", orgid(form)));
            case "warning/warningDetal.do":
                return warningDetail(form.get("pkid"));
            case "user/changePassword.do":
                return changePassword(form.get("oldPassword"), form.get("newPassword"));
            default:
                return fail("未知接口: " + path);
        }
    }

    private JsonObject login(Map<String, String> form) {
        String username = form.get("username");
        String secret = form.get("registrationID");
        for (JsonElement element : array("users")) {
            JsonObject user = element.getAsJsonObject();
            boolean byDevice = username != null && user.getAsJsonArray("devices").contains(new Gson().toJsonTree(username));
            boolean byPassword = user.get("username").getAsString().equals(username)
                    && md5(user.get("password").getAsString()).equals(secret);
            if (byDevice || byPassword) {
                JsonObject loginuser = new JsonObject();
                for (String key : new String[]{"orgid", "regioncode", "role", "roleRoot", "regionname", "orgname", "userid", "username"}) {
                    loginuser.add(key, user.get(key));
                }
                if (byDevice && secret != null && !secret.isEmpty()) {
                    user.addProperty("jpushRegistrationID", secret);
                }
                loginuser.add("jpushRegistrationID", user.get("jpushRegistrationID"));
                currentUser = user;
                JsonObject data = new JsonObject();
                data.add("loginuser", loginuser);
                data.addProperty("sessionId", UUID.randomUUID().toString());
                data.add("appVersionList", array("appVersions"));
                return ok("登录成功", data);
            }
        }
        return fail("用户名或密码错误");
    }

    private JsonArray appVersions(HttpExchange exchange) {
        JsonArray versions = new JsonArray();
        for (JsonElement element : array("appVersions")) {
            JsonObject version = element.getAsJsonObject().deepCopy();
            version.addProperty("appFilepath", "http://" + exchange.getRequestHeaders().getFirst("Host") + API
                    + version.get("appFilepath").getAsString());
            versions.add(version);
        }
        return versions;
    }

    private String orgid(Map<String, String> form) {
        String orgid = form.get("orgid");
        return orgid != null || currentUser == null ? orgid : currentUser.get("orgid").getAsString();
    }

    /** The home screen's system messages: the organisation's warnings, newest first as stored. */
    private static JsonArray messages(JsonArray warnings) {
        JsonArray messages = new JsonArray();
        for (JsonElement element : warnings) {
            JsonObject warning = element.getAsJsonObject();
            JsonObject message = new JsonObject();
            for (String key : new String[]{"pkid", "linename", "airswitchname", "position", "faultname", "buildingid", "codeFault"}) {
                message.add(key, warning.get(key));
            }
            message.add("messagetime", warning.get("faulttime"));
            message.addProperty("messageType", "1");
            messages.add(message);
        }
        return messages;
    }

    private JsonObject warningDetail(String pkid) {
        JsonArray found = where(array("warnings"), "pkid", pkid == null ? "" : pkid);
        if (found.size() == 0) {
            return fail("报警不存在");
        }
        JsonObject data = new JsonObject();
        data.add("warningDetal", found.get(0));
        data.add("warningFileList", new JsonArray());
        return ok("报警详情", data);
    }

    private JsonObject changePassword(String oldPassword, String newPassword) {
        if (currentUser == null) {
            return fail("请先登录");
        }
        if (!currentUser.get("password").getAsString().equals(oldPassword)) {
            return fail("旧密码错误");
        }
        currentUser.addProperty("password", newPassword);
        return ok("密码修改成功", null);
    }

    /** The organisation's buildings, floors and boxes. */
    private JsonObject buildingTree(String orgid) {
        JsonObject data = new JsonObject();
        data.add("buildingList", where(array("buildings"), "orgid", orgid));
        data.add("floorList", where(array("floors"), "orgid", orgid));
        data.add("airswitchList", where(array("airswitchs"), "orgid", orgid));
        return data;
    }

    JsonArray array(String name) {
        return state.getAsJsonArray(name);
    }

    /** The items whose key equals value; a null value (a field the app did not post) keeps all. */
    static JsonArray where(JsonArray items, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (value == null || (field != null && value.equals(field.getAsString()))) {
                result.add(item);
            }
        }
        return result;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "1");
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "0");
        reply.addProperty("message", message);
        return reply;
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A file the server offers for download, made from its name so that it has content. */
    private static byte[] file(String name) {
        return ("stand-in file " + name).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
