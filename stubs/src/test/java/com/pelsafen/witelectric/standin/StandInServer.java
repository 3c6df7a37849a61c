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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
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
                return form.containsKey("pageNo") ? ok("报警信息", page(where(array("warnings"), "orgid", orgid(form)), form))
                        : ok("报警信息", where(array("warnings"), "orgid", orgid(form)));
            case "indexPage/messageSelectPageData.do":
                return ok("查询项", selectData(orgid(form)));
            case "warning/repairManageList.do":
                return ok("报修列表", where(where(array("repairs"), "orgid", orgid(form)), "status", form.get("status")));
            case "warning/addRepair.do":
                return ok("报修信息", repairForm(orgid(form)));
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
            case "monitor/monitorLineList.do":
                return ok("线路列表", withBoxes(where(array("lines"), "airswitchid", form.get("airswitchid"))));
            case "monitor/loginStatus.do":
                return ok("已" + ("true".equals(form.get("loginStatus")) ? "登录" : "退出") + "电箱", null);
            case "monitor/monitorLineData.do":
                return lineData(form.get("airswitchid"), form.get("lineno"));
            case "monitor/operatelog.do":
                return operate(form.get("operate"), form.get("linepkid"));
            case "monitor/airswitchTiming.do":
                return ok("定时任务", withLines(where(array("timings"), "userid", userid())));
            case "monitor/timingLineList.do":
            case "monitor/selfinspectionLineList.do":
                return ok("线路列表", withBoxes(myLines()));
            case "monitor/deleteTiming.do":
                return deleteTimings(form.get("timingpkid"));
            case "monitor/timingsave.do":
                return saveTimings(parse(form.get("timingListJSON")).getAsJsonArray());
            case "monitor/selfinspec.do":
                return selfTest(form.get("airswitchid"), form.get("lineno"));
            case "monitor/selfsave.do":
                return selfSchedule(form);
            case "indexPage/eleStatistics.do":
                return ok("电量统计", powerStatistics());
            case "indexPage/airEleLine24Hours.do":
                return curve(form, true);
            case "indexPage/airEleLine31Days.do":
            case "indexPage/lineEleLine31Days.do":
                return curve(form, false);
            case "warning/monthFaultCount.do":
                return ok("风险分析", faultCounts(form.get("codeFault")));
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

    /** One page of the items, as the alarm list asks for it by pageNo and pageSize. */
    private static JsonObject page(JsonArray items, Map<String, String> form) {
        int pageNo = Integer.parseInt(form.get("pageNo"));
        int pageSize = Integer.parseInt(form.get("pageSize"));
        JsonArray result = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            result.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("thisPageNumber", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", items.size());
        page.addProperty("lastPage", pageNo * pageSize >= items.size());
        page.add("result", result);
        return page;
    }

    private JsonObject selectData(String orgid) {
        JsonObject data = new JsonObject();
        data.add("buildingList", where(array("buildings"), "orgid", orgid));
        data.add("faulttypeList", array("faultTypes"));
        return data;
    }

    /** What the new-repair form offers: quick descriptions, buildings and event types. */
    private JsonObject repairForm(String orgid) {
        JsonObject data = new JsonObject();
        data.add("shortcutContentList", where(array("shortcutContents"), "orgid", orgid));
        data.add("buildingList", where(array("buildings"), "orgid", orgid));
        data.add("eventList", array("faultTypes"));
        data.addProperty("folderName", "repair");
        return data;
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

    /** What a line's meters read now: a switched-off line draws no power and no current. */
    private static JsonObject reading(JsonObject line) {
        JsonObject copy = line.deepCopy();
        if ("0".equals(text(line, "currentstatus"))) {
            copy.addProperty("power", "0");
            copy.addProperty("sCurrent", "0.0");
        }
        return copy;
    }

    /** Lines with their box's name and place. */
    private JsonArray withBoxes(JsonArray lines) {
        JsonArray result = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = reading(element.getAsJsonObject());
            JsonArray boxes = where(array("airswitchs"), "airswitchid", text(line, "airswitchid"));
            if (boxes.size() > 0) {
                JsonObject box = boxes.get(0).getAsJsonObject();
                for (String key : new String[]{"airswitchname", "position"}) {
                    line.add(key, box.get(key));
                }
                line.addProperty("buildingname", name("buildings", "buildingid", text(box, "buildingid"), "buildingname"));
                line.addProperty("floorname", name("floors", "floorid", text(box, "floorid"), "floorname"));
            }
            result.add(line);
        }
        return result;
    }

    /** Timers with their line's present state. */
    private JsonArray withLines(JsonArray timings) {
        JsonArray result = new JsonArray();
        for (JsonElement element : timings) {
            JsonObject timing = element.getAsJsonObject();
            JsonArray lines = withBoxes(where(array("lines"), "linepkid", text(timing, "linepkid")));
            JsonObject merged = lines.size() > 0 ? lines.get(0).getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> field : timing.entrySet()) {
                merged.add(field.getKey(), field.getValue());
            }
            result.add(merged);
        }
        return result;
    }

    /** The lines of the signed-in user's boxes. */
    private JsonArray myLines() {
        JsonArray lines = new JsonArray();
        for (JsonElement box : where(array("airswitchs"), "userid", userid())) {
            lines.addAll(where(array("lines"), "airswitchid", text(box.getAsJsonObject(), "airswitchid")));
        }
        return lines;
    }

    private JsonObject lineData(String airswitchid, String lineno) {
        JsonArray lines = where(where(array("lines"), "airswitchid", airswitchid == null ? "" : airswitchid), "lineno", lineno == null ? "" : lineno);
        if (lines.size() == 0) {
            return fail("线路不存在");
        }
        JsonObject data = reading(lines.get(0).getAsJsonObject());
        data.addProperty("monitortime", now());
        return ok("实时数据", data);
    }

    /** Sets each named line on ("1") or off ("0"). */
    private JsonObject operate(String operate, String linepkids) {
        if (!"1".equals(operate) && !"0".equals(operate)) {
            return fail("操作无效");
        }
        for (String linepkid : (linepkids == null ? "" : linepkids).split(",")) {
            for (JsonElement line : where(array("lines"), "linepkid", linepkid)) {
                line.getAsJsonObject().addProperty("currentstatus", operate);
            }
        }
        return ok("操作成功", null);
    }

    private JsonObject deleteTimings(String timingpkids) {
        JsonArray timings = array("timings");
        for (String pkid : (timingpkids == null ? "" : timingpkids).split(",")) {
            for (int i = timings.size() - 1; i >= 0; i--) {
                if (text(timings.get(i).getAsJsonObject(), "timingpkid").equals(pkid)) {
                    timings.remove(i);
                }
            }
        }
        return ok("删除成功", null);
    }

    private JsonObject saveTimings(JsonArray timings) {
        for (JsonElement element : timings) {
            JsonObject timing = element.getAsJsonObject();
            String pkid = "t" + UUID.randomUUID().toString().substring(0, 8);
            timing.addProperty("timingpkid", pkid);
            timing.addProperty("moduleDataid", "md" + pkid);
            timing.addProperty("userid", userid());
            array("timings").add(timing);
        }
        return ok("保存设置成功", null);
    }

    /** Runs the leakage test on each named line and records when. */
    private JsonObject selfTest(String airswitchids, String linenos) {
        String[] boxes = (airswitchids == null ? "" : airswitchids).split(",");
        String[] numbers = (linenos == null ? "" : linenos).split(",");
        for (int i = 0; i < boxes.length && i < numbers.length; i++) {
            for (JsonElement line : where(where(array("lines"), "airswitchid", boxes[i]), "lineno", numbers[i])) {
                line.getAsJsonObject().addProperty("lastleakcheckdate", now());
            }
        }
        return ok("自检成功", null);
    }

    /**
     * Schedules the monthly leakage test of each named line, or cancels the schedule that each
     * names by its date and time.
     */
    private JsonObject selfSchedule(Map<String, String> form) {
        boolean on = "true".equals(form.get("selfStatus"));
        String[] linepkids = (form.get("linepkid") == null ? "" : form.get("linepkid")).split(",");
        String[] dates = (form.get("timingdate") == null ? "" : form.get("timingdate")).split(",", -1);
        String[] times = (form.get("timingtime") == null ? "" : form.get("timingtime")).split(",", -1);
        for (int i = 0; i < linepkids.length; i++) {
            for (JsonElement element : where(array("lines"), "linepkid", linepkids[i])) {
                JsonObject line = element.getAsJsonObject();
                if (on) {
                    line.addProperty("timingdate", form.get("timingdate"));
                    line.addProperty("timingtime", form.get("timingtime"));
                } else if (i < dates.length && i < times.length && text(line, "timingdate").equals(dates[i])
                        && text(line, "timingtime").equals(times[i])) {
                    line.addProperty("timingdate", "");
                    line.addProperty("timingtime", "");
                } else {
                    return fail("没有这个自检计划");
                }
            }
        }
        return ok(on ? "设置自检成功" : "取消自检成功", null);
    }

    /**
     * The organisation's power use: each line's figures from its monthly readings (this month
     * first, going back a year), summed per box and over all boxes.
     */
    private JsonObject powerStatistics() {
        String[] figures = {"todayElectricity", "monthElectricity", "lastmonthElectricity", "lastyearmonthElectricity", "yearElectricity"};
        int monthOfYear = Calendar.getInstance().get(Calendar.MONTH);
        JsonObject org = new JsonObject();
        JsonArray boxes = new JsonArray();
        for (JsonElement b : where(array("airswitchs"), "orgid", currentUser == null ? "" : text(currentUser, "orgid"))) {
            JsonObject box = new JsonObject();
            for (String key : new String[]{"airswitchid", "airswitchname", "airswitchpkid", "position"}) {
                box.add(key, b.getAsJsonObject().get(key));
            }
            JsonArray lines = new JsonArray();
            for (JsonElement l : where(array("lines"), "airswitchid", text(box, "airswitchid"))) {
                JsonObject source = l.getAsJsonObject();
                JsonArray readings = source.getAsJsonArray("monthlyReadings");
                int year = 0;
                for (int i = 0; i <= monthOfYear; i++) {
                    year += readings.get(i).getAsInt();
                }
                int[] values = {source.get("today").getAsInt(), readings.get(0).getAsInt(), readings.get(1).getAsInt(),
                        readings.get(12).getAsInt(), year};
                JsonObject line = new JsonObject();
                for (String key : new String[]{"airswitchid", "airswitchpkid", "linepkid", "lineno", "linename"}) {
                    line.add(key, key.equals("airswitchpkid") ? box.get(key) : source.get(key));
                }
                for (int i = 0; i < figures.length; i++) {
                    line.addProperty(figures[i], values[i]);
                    add(box, figures[i], values[i]);
                    add(org, figures[i], values[i]);
                }
                lines.add(line);
            }
            box.add("lineEleStatisticsList", lines);
            boxes.add(box);
        }
        JsonObject data = new JsonObject();
        data.add("eleStatisticsListMap", org);
        data.add("eleStatisticsList", boxes);
        return data;
    }

    private static void add(JsonObject totals, String key, int value) {
        totals.addProperty(key, (totals.has(key) ? totals.get(key).getAsInt() : 0) + value);
    }

    /**
     * The power curve of a box (or of the one line whose pkid is posted) from the same readings
     * the statistics total: a day's use hour by hour (monitortime yyyy-MM-dd), the working hours
     * 8-20 drawing twice as much as the others, or a month's use day by day (yyyy-MM).
     */
    private JsonObject curve(Map<String, String> form, boolean hours) {
        String id = form.containsKey("linepkid") ? form.get("linepkid") : form.get("airswitchid");
        String monitortime = form.get("monitortime");
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(new SimpleDateFormat(hours ? "yyyy-MM-dd" : "yyyy-MM", Locale.CHINA).parse(String.valueOf(monitortime)));
        } catch (java.text.ParseException e) {
            return fail("时间格式错误");
        }
        JsonArray lines = where(array("lines"), "airswitchid", id);
        lines.addAll(where(array("lines"), "linepkid", id));
        JsonArray dataArr = new JsonArray();
        JsonArray timeArr = new JsonArray();
        int slots = hours ? 24 : date.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayUse = hours ? dayUse(lines, date) : 0;
        for (int i = 0; i < slots; i++) {
            if (hours) {
                dataArr.add(share(dayUse, i, 24, 8, 20));
            } else {
                date.set(Calendar.DAY_OF_MONTH, i + 1);
                dataArr.add(dayUse(lines, date));
            }
            timeArr.add((i + 1) + (hours ? "h" : "日"));
        }
        JsonObject data = new JsonObject();
        data.add("dataArr", dataArr);
        data.add("timeArr", timeArr);
        return ok(hours ? "24小时电量" : "31天电量", data);
    }

    /**
     * What the lines used on one day: today's figure today; this month's reading less today's,
     * spread over the days before today; a past month's reading (up to a year back) over its days.
     */
    private static int dayUse(JsonArray lines, Calendar day) {
        Calendar now = Calendar.getInstance();
        int back = (now.get(Calendar.YEAR) - day.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - day.get(Calendar.MONTH);
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        int today = now.get(Calendar.DAY_OF_MONTH);
        if (back < 0 || back > 12 || (back == 0 && dayOfMonth > today)) {
            return 0;
        }
        int use = 0;
        for (JsonElement line : lines) {
            int todays = line.getAsJsonObject().get("today").getAsInt();
            int reading = line.getAsJsonObject().getAsJsonArray("monthlyReadings").get(back).getAsInt();
            use += back > 0 ? share(reading, dayOfMonth - 1, day.getActualMaximum(Calendar.DAY_OF_MONTH), 0, 0)
                    : dayOfMonth == today ? todays : share(reading - todays, dayOfMonth - 1, today - 1, 0, 0);
        }
        return use;
    }

    /** Slot i's whole part of total spread over n slots, slots from..to-1 weighing double; the parts add up to total. */
    private static int share(int total, int i, int n, int from, int to) {
        int weight = n + to - from;
        int before = i + Math.max(0, Math.min(i, to) - from);
        int upTo = before + (i >= from && i < to ? 2 : 1);
        return total * upTo / weight - total * before / weight;
    }

    /** How many of the organisation's alarms there are of each fault type (or only the one asked for). */
    private JsonArray faultCounts(String codeFault) {
        Map<String, JsonObject> counts = new TreeMap<>(Comparator.comparing(Integer::valueOf));
        for (JsonElement element : where(array("warnings"), "orgid", currentUser == null ? "" : text(currentUser, "orgid"))) {
            JsonObject warning = element.getAsJsonObject();
            String code = text(warning, "codeFault");
            if (codeFault == null || codeFault.isEmpty() || codeFault.equals(code)) {
                JsonObject count = counts.get(code);
                if (count == null) {
                    count = new JsonObject();
                    count.addProperty("code", code);
                    count.add("name", warning.get("faultname"));
                    counts.put(code, count);
                }
                add(count, "count", 1);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject count : counts.values()) {
            result.add(count);
        }
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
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
