package com.pelsafen.witelectric.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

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
            case "equip/saveAirswitch.do":
                return saveAirswitch(form);
            case "equip/checkAirswitchidAndAirswitchname.do":
                return checkAirswitchs(parse(form.get("airswitchListJSON")).getAsJsonArray());
            case "equip/floorPicSrc.do":
                return floorPicture(form.get("floorid"));
            case "equip/buildingAirList.do":
                return form.containsKey("buildingid") || form.containsKey("floorid") || form.containsKey("ondeallistpkid")
                        ? ok("电箱列表", boxesOnDuty(form)) : ok("我的电箱", where(array("airswitchs"), "userid", userid()));
            case "equip/deleteUserAir.do":
                return deleteBox(form.get("airswitchpkid"));
            case "equip/selectOndeallistByOrg.do":
            case "equip/ondeallistTimeList.do":
                return ok("值班表", where(array("ondeallists"), "orgid", orgid(form)));
            case "equip/setOndeallistForAirswitch.do":
                return setOnDuty(form.get("ondeallistpkid"), form.get("airswitchids"));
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

    private String userid() {
        return currentUser == null ? null : currentUser.get("userid").getAsString();
    }

    private static JsonElement parse(String json) {
        return new JsonParser().parse(json == null ? "null" : json);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * equip/saveAirswitch.do in the app's three forms: one box as airswitchInfoJSON (added, or
     * changed when it names a pkid), a list as airswitchListJSON (added), or one box as fields.
     */
    private JsonObject saveAirswitch(Map<String, String> form) {
        JsonArray boxes = new JsonArray();
        if (form.containsKey("airswitchListJSON")) {
            boxes = parse(form.get("airswitchListJSON")).getAsJsonArray();
        } else if (form.containsKey("airswitchInfoJSON")) {
            boxes.add(parse(form.get("airswitchInfoJSON")));
        } else {
            boxes.add(new Gson().toJsonTree(form));
        }
        for (JsonElement element : boxes) {
            JsonObject box = element.getAsJsonObject();
            String pkid = text(box, "pkid");
            if (!pkid.isEmpty()) {
                JsonArray found = where(array("airswitchs"), "pkid", pkid);
                if (found.size() == 0) {
                    return fail("电箱不存在");
                }
                JsonObject stored = found.get(0).getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : box.entrySet()) {
                    stored.add(field.getKey(), field.getValue());
                }
            } else if (where(array("airswitchs"), "airswitchid", text(box, "airswitchid")).size() > 0) {
                return fail("设备号已存在：" + text(box, "airswitchid"));
            }
        }
        for (JsonElement element : boxes) {
            JsonObject box = element.getAsJsonObject();
            if (text(box, "pkid").isEmpty()) {
                String pkid = "a" + (array("airswitchs").size() + 1) + UUID.randomUUID().toString().substring(0, 4);
                box.addProperty("pkid", pkid);
                box.addProperty("airswitchpkid", pkid);
                box.addProperty("userid", userid());
                if (text(box, "orgid").isEmpty() && currentUser != null) {
                    box.add("orgid", currentUser.get("orgid"));
                }
                array("airswitchs").add(box);
            }
        }
        return ok("保存成功", null);
    }

    /** For each box, whether its number and its name are taken ("1") or free ("0"). */
    private JsonObject checkAirswitchs(JsonArray boxes) {
        JsonArray results = new JsonArray();
        boolean allFree = true;
        for (JsonElement element : boxes) {
            JsonObject box = element.getAsJsonObject();
            String result = (where(array("airswitchs"), "airswitchid", text(box, "airswitchid")).size() > 0 ? "1" : "0") + ","
                    + (where(array("airswitchs"), "airswitchname", text(box, "airswitchname")).size() > 0 ? "1" : "0");
            allFree &= "0,0".equals(result);
            JsonObject check = new JsonObject();
            check.add("airswitchid", box.get("airswitchid"));
            check.addProperty("checkResult", result);
            results.add(check);
        }
        JsonObject reply = allFree ? ok("可以保存", results) : fail("电箱已存在");
        reply.add("data", results);
        return reply;
    }

    private JsonObject floorPicture(String floorid) {
        JsonArray found = where(array("floors"), "floorid", floorid == null ? "" : floorid);
        return found.size() == 0 ? fail("暂无楼层信息") : ok("楼层平面图", found.get(0).getAsJsonObject().get("picture"));
    }

    /** The boxes of a building and floor on a roster, each with its building, floor and roster. */
    private JsonArray boxesOnDuty(Map<String, String> form) {
        JsonArray result = new JsonArray();
        JsonArray boxes = where(where(where(array("airswitchs"), "buildingid", form.get("buildingid")),
                "floorid", form.get("floorid")), "ondeallistpkid", form.get("ondeallistpkid"));
        for (JsonElement element : boxes) {
            JsonObject box = element.getAsJsonObject().deepCopy();
            box.addProperty("buildingname", name("buildings", "buildingid", text(box, "buildingid"), "buildingname"));
            box.addProperty("floorname", name("floors", "floorid", text(box, "floorid"), "floorname"));
            box.addProperty("ondeallistname", name("ondeallists", "ondeallistpkid", text(box, "ondeallistpkid"), "ondeallistname"));
            JsonArray ondealList = new JsonArray();
            for (JsonElement roster : where(array("ondeallists"), "ondeallistpkid", text(box, "ondeallistpkid"))) {
                for (JsonElement time : roster.getAsJsonObject().getAsJsonArray("timeList")) {
                    JsonObject entry = time.getAsJsonObject().deepCopy();
                    entry.add("airswitchid", box.get("airswitchid"));
                    ondealList.add(entry);
                }
            }
            box.add("ondealList", ondealList);
            result.add(box);
        }
        return result;
    }

    private String name(String list, String key, String value, String field) {
        JsonArray found = where(array(list), key, value);
        return found.size() == 0 ? "" : text(found.get(0).getAsJsonObject(), field);
    }

    private JsonObject deleteBox(String pkid) {
        JsonArray boxes = array("airswitchs");
        for (int i = 0; i < boxes.size(); i++) {
            JsonObject box = boxes.get(i).getAsJsonObject();
            if (text(box, "pkid").equals(pkid) && text(box, "userid").equals(userid())) {
                boxes.remove(i);
                return ok("删除成功", null);
            }
        }
        return fail("电箱不存在");
    }

    private JsonObject setOnDuty(String ondeallistpkid, String airswitchids) {
        if (where(array("ondeallists"), "ondeallistpkid", ondeallistpkid == null ? "" : ondeallistpkid).size() == 0) {
            return fail("值班表不存在");
        }
        for (String airswitchid : (airswitchids == null ? "" : airswitchids).split(",")) {
            for (JsonElement box : where(array("airswitchs"), "airswitchid", airswitchid)) {
                box.getAsJsonObject().addProperty("ondeallistpkid", ondeallistpkid);
            }
        }
        return ok("设置成功", null);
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

    /** A file the server offers for download: a plain floor plan for a picture, else bytes named after it. */
    private static byte[] file(String name) throws IOException {
        if (!name.endsWith(".png")) {
            return ("stand-in file " + name).getBytes(StandardCharsets.UTF_8);
        }
        BufferedImage plan = new BufferedImage(400, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = plan.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 240);
        g.setColor(Color.GRAY);
        g.drawRect(10, 10, 380, 220);
        g.drawLine(200, 10, 200, 230);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(plan, "png", out);
        return out.toByteArray();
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
