/*
 * Stands in for the app's backend: the server behind app.api.ApiService, which cannot be had. A JDK HTTP
 * server on 127.0.0.1 that answers every ApiService call from the seed data in /backend/seed.json (class
 * path), keeping sessions, uploaded files and every change in memory. Run alone:
 * java -cp <classes>:<gson.jar> backend.Backend [port]; tests call Backend.start(0), getPort(), stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend implements HttpHandler {
    static final int OK = 20000, FAIL = 40000, AUTH = 40100, MISSING = 40400;
    /** BaseViewModel.handleError sends the user back to login on a message containing "重新登录". */
    static final String RELOGIN = "登录已失效，请重新登录";
    static final String FILES = "/file/open/files/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    static final Pattern RELATIVE = Pattern.compile("D(-?\\d+) (\\d\\d:\\d\\d)");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final HttpServer server;
    final JsonObject db;
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The caller of the request being handled (requests are handled one at a time). */
    JsonObject user, role;
    String token;

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on http://127.0.0.1:" + backend.getPort());
    }

    Backend(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("/backend/seed.json"), UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // "D-1 08:30" in the seed means yesterday at 08:30, so the data stays current whenever it runs
        strings(db, s -> {
            Matcher m = RELATIVE.matcher(s);
            return m.matches() ? LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + " " + m.group(2) + ":00" : s;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] body = x.getRequestBody().readAllBytes();
        if (path.startsWith(FILES)) {
            serveFile(x, path.substring(FILES.length()));
            return;
        }
        JsonObject res = new JsonObject();
        int status = 200;
        try {
            res.addProperty("code", OK);
            res.addProperty("message", "成功");
            res.add("data", GSON.toJsonTree(route(x, path, params(x, body), body)).deepCopy());
        } catch (Fail f) {
            res.addProperty("code", f.code);
            res.addProperty("message", f.getMessage());
            status = f.code == 404 ? 404 : 200;
        } catch (RuntimeException e) {
            e.printStackTrace();
            res.addProperty("code", 50000);
            res.addProperty("message", "服务器内部错误：" + e);
        }
        // stored file paths go out as URLs on the host the client used
        String base = "http://" + x.getRequestHeaders().getFirst("Host");
        strings(res, s -> s.startsWith(FILES) ? base + s : s);
        send(x, status, "application/json;charset=UTF-8", GSON.toJson(res).getBytes(UTF_8));
    }

    Object route(HttpExchange x, String path, JsonObject q, byte[] body) {
        if (path.equals("/user/open/user/p/login")) return login(q);
        String t = x.getRequestHeaders().getFirst("token");
        token = t != null ? t : s(q, "token");
        JsonObject session = token == null ? null : sessions.get(token);
        if (session == null) throw new Fail(AUTH, RELOGIN);
        user = get("users", "userId", s(session, "userId"));
        role = get("roles", "roleId", s(session, "roleId"));
        switch (path) {
            case "/user/open/user/rtw": return true;
            case "/user/default/current": return currentUser();
            case "/user/role/choose_role": return chooseRole(session, s(q, "roleId"));
            case "/user/role/auth_roles": return authRoles();
            case "/user/res/getMobileResByRole": return menus(s(q, "type"));
            case "/file/open/upload_files": return upload(x, body);
            case "/app_sewage/news/list": return news(q);
            case "/app_sewage/phone_alarm/todo_list": return todo(q);
            case "/app_sewage/phone_alarm/statistics": return alarmStatistics();
            case "/app_sewage/phone_alarm/statistics_list": return alarmRecords(q);
            case "/app_sewage/phone_alarm/list": return alarmsOfManhole(q);
            case "/app_sewage/phone_alarm/info": return alarm(get("alarms", "alarmId", s(q, "id")));
            case "/app_sewage/phone_alarm/update": return updateAlarm(q);
            case "/app_sewage/manhole/devices_and_alarm": return devicesAndAlarms();
            case "/app_sewage/phone_alarm/alarm_list": return page(filter(events("alarms"), q, "status"), q);
            case "/app_sewage/phone_alarm/issue_list": return page(filter(events("issues"), q, "status"), q);
            case "/app_sewage/flow/balance_index": return balanceIndex();
            case "/app_sewage/drainers/get_drainers_select_box": return drainers(true);
            case "/app_sewage/drainers/new/get_drainers_select_box": return drainers(false);
            case "/app_sewage/user_manhole/operator/list": return operators(q);
            case "/app_sewage/inspect/list": return patrolRecords(q);
            case "/app_sewage/inspect/inspect_condition": return db.get("conditions");
            case "/app_sewage/manhole/issue_manhole_list": return page(manholes(q, null), q);
            case "/app_sewage/inspect/echo": return manhole(get("manholes", "manholeId", s(q, "manholeId")));
            case "/app_sewage/inspect/add": return addInspection(q);
            case "/app_sewage/inspect/detail": return inspection(get("inspections", "inspectId", s(q, "inspectId")));
            case "/app_sewage/inspect/ranking": return ranking(q);
            case "/app_sewage/issue/report": return reportIssue(q);
            case "/app_sewage/issue/list": return page(filter(sorted(views("issues", this::issue), "issueTime"), q, "issueStatus"), q);
            case "/app_sewage/issue/detail": return issue(get("issues", "issueId", s(q, "issueId")));
            case "/app_sewage/issue/process": return processIssue(q);
            case "/app_sewage/manhole/daily_patrol": return dailyPatrol(q);
            case "/app_sewage/manhole/list": return page(manholes(q, s(q, "manholeState")), q);
            case "/app_sewage/manhole/detail": return manholeDetail(get("manholes", "manholeId", s(q, "manholeId")));
            case "/app_sewage/manhole/chart": return chart(get("manholes", "manholeId", s(q, "manholeId")));
            case "/app_sewage/flow/water_balance/layer": return balanceLayer(s(q, "drainersId", "0"));
            case "/app_sewage/video/device_list": return videoDevices(q);
            case "/app_sewage/water_equipment/list": return page(filter(views("waterEquipments", this::equipment), q, null), q);
            case "/app_sewage/water_equipment/detail": return equipment(get("waterEquipments", "waterEquipmentId", s(q, "waterEquipmentId")));
            case "/app_sewage/water_equipment/chart": return equipmentChart(get("waterEquipments", "waterEquipmentId", s(q, "waterEquipmentId")), s(q, "time", ""));
            case "/app_sewage/manhole/smart/rain_list": return smartCovers(q, "3", "4");
            case "/app_sewage/manhole/smart/sewage_list": return smartCovers(q, "1", "2");
            case "/app_sewage/map/one_map": return oneMap(s(q, "drainersId", "0"));
            case "/app_sewage/pipeline/map": return pipelineMap(s(q, "drainersId", "0"));
            case "/app_sewage/pipeline/operator": return pipelineOperator(get("wells", "wellId", s(q, "wellId")));
            case "/app_sewage/pipeline/coordinates": return pipelineCoordinates(s(q, "wellId"));
            default: throw new Fail(404, "接口不存在：" + path);
        }
    }

    // ---- users, roles, menus

    JsonObject login(JsonObject q) {
        JsonObject u = find("users", "loginName", s(q, "account"));
        if (u == null) throw new Fail(FAIL, "用户不存在");
        if (!s(u, "password", "").equals(s(q, "password"))) throw new Fail(FAIL, "密码错误");
        String newToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(newToken, obj("userId", s(u, "userId"), "roleId", s(u, "defaultRole")));
        JsonObject area = find("areas", "areaId", s(u, "areaId"));
        return put(open(u), "token", newToken, "provinceId", s(area, "provinceId"), "cityId", s(area, "cityId"));
    }

    JsonObject currentUser() {
        JsonObject area = find("areas", "areaId", s(user, "areaId"));
        JsonArray roles = new JsonArray();
        List<String> ids = ids(user.getAsJsonArray("roles"));
        ids.remove(s(role, "roleId"));
        ids.add(0, s(role, "roleId"));
        for (String id : ids) {
            JsonObject r = merge(area, pick(user, "insId,insLevel,insLevelPath,insName,insParentId,insType"), get("roles", "roleId", id));
            roles.add(put(r, "id", roles.size() + 1, "roleInsId", s(user, "insId"), "isDefault", id.equals(s(user, "defaultRole")) ? 1 : 0,
                    "projectCode", 2, "projectCodes", "2", "projectName", s(db, "projectName")));
        }
        return put(merge(area, open(user)), "token", token, "userPhone", s(user, "phone"), "userContact", s(user, "phone"),
                "receivePhone", s(user, "phone"), "receiveMsg", 1, "useType", 1, "isAlone", 0, "insRoleList", roles);
    }

    boolean chooseRole(JsonObject session, String roleId) {
        if (!ids(user.getAsJsonArray("roles")).contains(roleId)) throw new Fail(FAIL, "当前用户没有该角色");
        session.addProperty("roleId", roleId);
        user.addProperty("defaultRole", roleId);
        return true;
    }

    JsonObject authRoles() {
        JsonArray list = new JsonArray();
        for (String id : ids(user.getAsJsonArray("roles"))) {
            JsonObject r = get("roles", "roleId", id);
            list.add(put(pick(r, "roleAvatar,roleEngName,roleId,roleName"), "isDefault", id.equals(s(user, "defaultRole")) ? 1 : 0));
        }
        return obj("isOneRole", list.size() == 1, "roleBaseResList", list);
    }

    JsonArray menus(String type) {
        JsonArray out = new JsonArray();
        for (JsonObject m : all("menus")) if (s(m, "type").equals(type)) add(out, menu(m, 0));
        return out;
    }

    /** The menu node as the active role sees it, or null when the role may not see it. */
    JsonObject menu(JsonObject m, int parentId) {
        if (m.has("roles") && !ids(m.getAsJsonArray("roles")).contains(s(role, "roleId"))) return null;
        JsonArray children = new JsonArray();
        if (m.has("children")) for (JsonElement c : m.getAsJsonArray("children")) add(children, menu(c.getAsJsonObject(), n(m, "id", 0)));
        return put(pick(m, "id,name,key"), "icon", s(m, "icon", FILES + "seed_menu.png"), "parentId", parentId, "children", children);
    }

    // ---- files

    JsonArray upload(HttpExchange x, byte[] body) {
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Fail(FAIL, "请选择要上传的文件");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(ISO_8859_1);
        JsonArray out = new JsonArray();
        for (int p = indexOf(body, boundary, 0), next; p >= 0; p = next) {
            next = indexOf(body, boundary, p + boundary.length);
            if (next < 0) break;
            String part = new String(body, p + boundary.length, next - p - boundary.length, ISO_8859_1);
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (headEnd < 0 || !Pattern.compile("[; ]name=\"file\"").matcher(part.substring(0, headEnd)).find() || !name.find()) continue;
            String original = new String(name.group(1).getBytes(ISO_8859_1), UTF_8);
            String stored = (files.size() + 1) + "_" + original.replaceAll("[^\\w.-]", "_");
            files.put(stored, Arrays.copyOfRange(body, p + boundary.length + headEnd + 4, next - 2));
            out.add(obj("fileName", original, "serviceFileName", FILES + stored, "videoCover", ""));
        }
        if (out.size() == 0) throw new Fail(FAIL, "请选择要上传的文件");
        return out;
    }

    void serveFile(HttpExchange x, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null && name.matches("seed_\\w+\\.png")) {
            try (InputStream in = Backend.class.getResourceAsStream("/backend/files/" + name)) {
                data = in == null ? null : in.readAllBytes();
            }
        }
        if (data == null) send(x, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(x, 200, String.valueOf(URLConnection.guessContentTypeFromName(name)), data);
    }

    // ---- news, to-do, alarms

    JsonObject news(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all("news")) if (s(q, "newsType", s(o, "newsType")).equals(s(o, "newsType"))) list.add(o);
        return page(sorted(list, "releaseTime"), q);
    }

    JsonObject todo(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : events("alarms")) if (n(o, "status", 0) == 1) list.add(o);
        for (JsonObject o : events("issues")) if (n(o, "status", 0) == 1) list.add(o);
        return page(sorted(list, "happenTime"), q);
    }

    JsonObject alarmStatistics() {
        String day = LocalDate.now().minusDays(1).toString();
        int count = 0, done = 0;
        for (JsonObject o : events("alarms")) {
            if (!s(o, "happenTime").startsWith(day)) continue;
            count++;
            if (n(o, "status", 0) == 2) done++;
        }
        return obj("alarmCount", count, "disposeCount", done, "dateStr", day);
    }

    JsonObject alarmRecords(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        String day = LocalDate.now().minusDays(1).toString();
        for (JsonObject o : events("alarms")) if (!"1".equals(s(q, "isDayBefore")) || s(o, "happenTime").startsWith(day)) list.add(o);
        return page(filter(list, q, "status"), q);
    }

    JsonObject alarmsOfManhole(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : sorted(views("alarms", this::alarm), "alarmTime")) if (s(q, "manholeId", s(o, "manholeId")).equals(s(o, "manholeId"))) list.add(o);
        return page(filter(list, q, "alarmStatus"), q);
    }

    JsonObject alarm(JsonObject a) {
        JsonObject device = get("devices", "id", s(a, "deviceId"));
        JsonObject m = manhole(get("manholes", "manholeId", s(device, "manholeId")));
        String status = n(a, "alarmStatus", 1) == 2 ? "已处理" : "未处理";
        String processor = name("users", "userId", s(a, "processUserId"), "userName");
        LocalDateTime from = LocalDateTime.parse(s(a, "alarmTime"), TIME);
        LocalDateTime to = a.has("processTime") ? LocalDateTime.parse(s(a, "processTime"), TIME) : LocalDateTime.now();
        long minutes = Math.max(0, java.time.Duration.between(from, to).toMinutes());
        return put(merge(m, a), "alarmTypeName", s(db.getAsJsonObject("alarmTypes"), s(a, "alarmType")), "alarmStatusName", status, "statusStr", status,
                "devName", s(device, "name"), "devCode", s(device, "code"), "devType", s(db.getAsJsonObject("deviceTypes"), s(device, "type")),
                "phone", s(m, "telephone"), "userName", s(m, "drainersName"), "processDateTime", s(a, "processTime", ""), "pDateTime", s(a, "processTime", ""),
                "processUserName", processor, "pUserName", processor, "processImages", list(a, "processImages"),
                "intervalTime", (minutes >= 1440 ? minutes / 1440 + "天" : "") + (minutes % 1440 >= 60 ? minutes % 1440 / 60 + "小时" : "") + minutes % 60 + "分钟");
    }

    JsonObject issue(JsonObject i) {
        JsonObject m = manhole(get("manholes", "manholeId", s(i, "manholeId")));
        JsonArray images = list(i, "issueImages");
        return put(merge(m, i), "address", s(i, "issueAddress", s(m, "address")), "areaName", name("areas", "areaId", s(i, "areaId"), "areaName"),
                "deviceCode", s(m, "code"), "isDevice", "1", "isOperator", isOperator() ? "1" : "0",
                "issueStatusName", n(i, "issueStatus", 1) == 2 ? "已处理" : "处理中", "issuePerson", name("users", "userId", s(i, "reporterId"), "userName"),
                "processName", name("users", "userId", s(i, "processUid"), "userName"), "processImages", list(i, "processImages"),
                "imgUrl", images.size() > 0 ? images.get(0).getAsString() : s(m, "image"));
    }

    /** Alarms (type 1) or issues (type 2) as the rows of the to-do and monitor-station lists. */
    List<JsonObject> events(String table) {
        boolean alarms = table.equals("alarms");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : views(table, alarms ? this::alarm : this::issue)) {
            if (inScope(s(v, "drainersId"))) list.add(put(v, "type", alarms ? 1 : 2, "typeName", alarms ? "报警" : "问题", "eventId", s(v, alarms ? "alarmId" : "issueId"),
                    "status", s(v, alarms ? "alarmStatus" : "issueStatus"), "statusName", s(v, alarms ? "alarmStatusName" : "issueStatusName"),
                    "happenTime", s(v, alarms ? "alarmTime" : "issueTime"), "alarmType", alarms ? s(v, "alarmTypeName") : "",
                    "devType", alarms ? s(v, "devType") : "", "manholeCode", s(v, "code"), "imgUrl", s(v, "imgUrl", s(v, "image"))));
        }
        return sorted(list, "happenTime");
    }

    boolean updateAlarm(JsonObject q) {
        JsonObject a = get("alarms", "alarmId", s(q, "alarmId"));
        if (n(a, "alarmStatus", 1) == 2) throw new Fail(FAIL, "该报警已处理");
        if (s(q, "processDetail", "").isEmpty()) throw new Fail(FAIL, "请输入处理结果");
        put(a, "alarmStatus", 2, "processDetail", s(q, "processDetail"), "processImages", list(q, "imageUrl"),
                "processUserId", s(user, "userId"), "processTime", LocalDateTime.now().format(TIME));
        return true;
    }

    // ---- monitor station, drainers, water balance

    JsonObject devicesAndAlarms() {
        JsonObject out = new JsonObject();
        String[] keys = {"flowDev", "rainDev", "sewageDev", "videoDev", "oilDev"};
        List<JsonObject> alarms = views("alarms", this::alarm);
        for (int type = 1; type <= keys.length; type++) {
            int devices = 0, alarmCount = 0;
            for (JsonObject d : all("devices")) {
                if (n(d, "type", 0) != type || !inScope(s(place(d), "drainersId"))) continue;
                devices++;
                for (JsonObject a : alarms) if (s(a, "deviceId").equals(s(d, "id")) && n(a, "alarmStatus", 1) == 1) alarmCount++;
            }
            out.add(keys[type - 1], obj("type", "" + type, "devName", s(db.getAsJsonObject("deviceTypes"), "" + type), "devNum", "" + devices, "alarmNum", "" + alarmCount));
        }
        return out;
    }

    JsonArray balanceIndex() {
        JsonArray out = new JsonArray();
        for (JsonObject d : drainersIn("0")) {
            JsonObject b = d.getAsJsonObject("balance");
            if (b == null) continue; // a drainer without water-balance data has no index
            double supply = sum(b.getAsJsonArray("supplyWater")), index = supply == 0 ? 0 : sum(b.getAsJsonArray("wasteWater")) / supply;
            int[] counts = new int[6];
            for (JsonObject dev : all("devices")) if (s(place(dev), "drainersId").equals(s(d, "id"))) counts[n(dev, "type", 0)]++;
            int equipments = 0;
            for (JsonObject e : all("waterEquipments")) if (s(e, "drainersId").equals(s(d, "id"))) equipments++;
            out.add(obj("drainersId", s(d, "id"), "drainersName", s(d, "name"), "balanceIndex", String.format(Locale.ROOT, "%.2f", index),
                    "balnceStr", Math.round(index * 100) + "%", "waterCount", "" + equipments, "rainCount", "" + counts[2],
                    "sewageCount", "" + counts[3], "waterFallCount", "" + counts[1]));
        }
        return out;
    }

    JsonObject balanceLayer(String drainersId) {
        List<JsonObject> drainers = drainersIn(drainersId);
        drainers.removeIf(d -> !d.has("balance"));
        if (drainers.isEmpty()) return null; // no water-balance data: a success without data
        JsonObject out = new JsonObject();
        int days = 7;
        for (String key : new String[]{"supplyWater", "wasteWater", "precipitation", "drainAwayWater"}) {
            double[] total = new double[days];
            for (JsonObject d : drainers) {
                JsonArray series = d.getAsJsonObject("balance").getAsJsonArray(key);
                for (int i = 0; i < days && i < series.size(); i++) total[i] += series.get(i).getAsDouble();
            }
            JsonArray values = new JsonArray();
            for (double v : total) values.add(Math.round(v * 100) / 100.0);
            out.add(key, values);
        }
        JsonArray axis = new JsonArray();
        for (int i = days - 1; i >= 0; i--) axis.add(LocalDate.now().minusDays(i).format(DAY));
        out.add("dateAxis", axis);
        return out;
    }

    JsonArray drainers(boolean withAll) {
        JsonArray out = new JsonArray();
        if (withAll) out.add(obj("id", "0", "name", "全部"));
        for (JsonObject d : drainersIn("0")) {
            out.add(withAll ? pick(d, "id,name") : put(pick(d, "id,name,areaId"), "areaName", name("areas", "areaId", s(d, "areaId"), "areaName")));
        }
        return out;
    }

    // ---- people and inspections

    JsonObject operators(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        String word = s(q, "userNameOrContact", "");
        for (JsonObject u : operatorUsers()) {
            if (!s(u, "userName").contains(word) && !s(u, "phone").contains(word)) continue;
            String id = s(u, "userId");
            list.add(obj("userId", id, "userName", s(u, "userName"), "userContact", s(u, "phone"), "userAvatar", s(u, "avatar"),
                    "inspectNums", "" + count("inspections", "operationId", id), "issueNums", "" + count("issues", "reporterId", id),
                    "solveProblemNums", "" + count("issues", "processUid", id), "solveAlarmNums", "" + count("alarms", "processUserId", id),
                    "drainersName", drainerNames(u)));
        }
        return page(list, q);
    }

    JsonObject ranking(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : operatorUsers()) {
            list.add(obj("operationUid", s(u, "userId"), "operationName", s(u, "userName"), "avatar", s(u, "avatar"),
                    "drainersName", drainerNames(u), "inspectNums", count("inspections", "operationId", s(u, "userId"))));
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> -n(o, "inspectNums", 0)));
        return page(list, q);
    }

    JsonObject inspection(JsonObject i) {
        JsonObject m = manhole(get("manholes", "manholeId", s(i, "manholeId")));
        JsonObject operator = find("users", "userId", s(i, "operationId"));
        JsonArray conditions = new JsonArray(), marks = list(i, "inspectCondition"), names = db.getAsJsonArray("conditions");
        for (int k = 0; k < marks.size(); k++) conditions.add(obj("key", k < names.size() ? names.get(k).getAsString() : "", "value", marks.get(k).getAsString()));
        JsonArray images = list(i, "inspectImages");
        return put(merge(m, i), "operationName", s(operator, "userName"), "telephone", s(operator, "phone"),
                "inspectStatus", ids(marks).contains("1") ? "异常" : "正常", "inspectCondition", conditions,
                "image", images.size() > 0 ? images.get(0).getAsString() : s(m, "image"));
    }

    JsonObject patrolRecords(JsonObject q) {
        return page(filter(sorted(views("inspections", this::inspection), "inspectTime"), q, null), q);
    }

    JsonObject dailyPatrol(JsonObject q) {
        List<JsonObject> list = manholes(q, null);
        for (JsonObject m : list) {
            String last = "";
            for (JsonObject i : all("inspections")) if (s(i, "manholeId").equals(s(m, "manholeId")) && s(i, "inspectTime").compareTo(last) > 0) last = s(i, "inspectTime");
            int repairs = 0;
            for (JsonObject i : all("issues")) if (s(i, "manholeId").equals(s(m, "manholeId")) && n(i, "issueStatus", 1) == 2) repairs++;
            put(m, "lastInspectTime", last, "inspectCount", "" + count("inspections", "manholeId", s(m, "manholeId")), "repairCount", "" + repairs);
        }
        return page(list, q);
    }

    boolean addInspection(JsonObject q) {
        JsonObject m = get("manholes", "manholeId", s(q, "manholeId"));
        if (find("users", "userId", s(q, "operationId")) == null) throw new Fail(FAIL, "运维人员不存在");
        JsonArray marks = list(q, "inspectCondition");
        if (marks.size() != db.getAsJsonArray("conditions").size()) throw new Fail(FAIL, "管道状况不完整");
        db.getAsJsonArray("inspections").add(obj("inspectId", nextId("inspections", "inspectId"), "manholeId", s(m, "manholeId"),
                "operationId", s(q, "operationId"), "inspectTime", LocalDateTime.now().format(TIME), "inspectResult", s(q, "inspectResult", ""),
                "inspectCondition", marks, "inspectImages", list(q, "inspectImages")));
        return true;
    }

    // ---- issues

    boolean reportIssue(JsonObject q) {
        JsonObject m = get("manholes", "manholeId", s(q, "manholeId"));
        JsonObject d = get("drainers", "id", s(q, "drainersId"));
        if (s(q, "issueDetail", "").isEmpty()) throw new Fail(FAIL, "请输入问题详情");
        db.getAsJsonArray("issues").add(obj("issueId", nextId("issues", "issueId"), "drainersId", s(d, "id"), "manholeId", s(m, "manholeId"),
                "areaId", s(q, "areaId", s(d, "areaId")), "issueDetail", s(q, "issueDetail"), "issueAddress", s(q, "issueAddress", s(m, "address")),
                "issueImages", list(q, "issueImages"), "issueTime", LocalDateTime.now().format(TIME), "reporterId", s(user, "userId"), "issueStatus", 1));
        return true;
    }

    boolean processIssue(JsonObject q) {
        JsonObject i = get("issues", "issueId", s(q, "issueId"));
        if (n(i, "issueStatus", 1) == 2) throw new Fail(FAIL, "该问题已处理");
        if (s(q, "processDetail", "").isEmpty()) throw new Fail(FAIL, "处理内容不能为空");
        put(i, "issueStatus", 2, "processDetail", s(q, "processDetail"), "processImages", list(q, "processImages"),
                "processUid", s(user, "userId"), "processTime", LocalDateTime.now().format(TIME));
        return true;
    }

    // ---- manholes, devices, water supply, maps

    JsonObject manhole(JsonObject m) {
        JsonObject d = find("drainers", "id", s(m, "drainersId"));
        JsonObject area = find("areas", "areaId", s(d, "areaId"));
        JsonObject operator = find("users", "userId", s(m, "operationId"));
        return put(m.deepCopy(), "drainersName", s(d, "name"), "areaId", s(d, "areaId"), "areaName", s(area, "areaName"), "cityName", s(area, "cityName"),
                "operationName", s(operator, "userName", ""), "telephone", s(operator, "phone", ""),
                "manholeTypeName", s(db.getAsJsonObject("manholeTypes"), s(m, "manholeType")), "nameAndCode", s(m, "manholeName") + "(" + s(m, "code") + ")");
    }

    /** Manholes of one state (null = every state) passing the request's drainer and code filters. */
    List<JsonObject> manholes(JsonObject q, String state) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : views("manholes", this::manhole)) if (state == null || state.equals(s(m, "manholeState"))) list.add(m);
        return filter(list, q, null);
    }

    JsonObject manholeDetail(JsonObject m) {
        JsonObject view = manhole(m);
        JsonArray devices = new JsonArray();
        for (JsonObject d : all("devices")) {
            if (s(m, "manholeId").equals(s(d, "manholeId"))) devices.add(obj("id", s(d, "id"), "name", s(d, "name"), "areaId", s(view, "areaId"), "areaName", s(view, "areaName")));
        }
        return put(view, "deviceList", devices);
    }

    JsonObject chart(JsonObject m) {
        JsonArray level = list(m, "levelRecord"), quality = list(m, "qualityRecord"), times = new JsonArray();
        LocalDateTime hour = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0);
        for (int i = level.size() - 1; i >= 0; i--) times.add(hour.minusHours(i).format(DateTimeFormatter.ofPattern("HH:mm")));
        return obj("manholeType", s(m, "manholeType"), "dateTimeList", times, "waterLevelRecord", level, "qualityOrFlowRecord", quality,
                "waterLevelReal", last(level), "qualityOrFlowReal", last(quality), "waterLevelAlarm", s(m, "levelAlarm", "0"), "waterQualityAlarm", s(m, "qualityAlarm", "0"));
    }

    /** A smart manhole with its latest readings, alarm lines and pending alarms. */
    JsonObject smart(JsonObject m) {
        JsonObject view = manhole(m);
        boolean conductivity = n(m, "manholeType", 0) % 2 == 1;
        JsonArray alarms = new JsonArray();
        for (JsonObject a : views("alarms", this::alarm)) {
            if (s(a, "manholeId").equals(s(m, "manholeId")) && n(a, "alarmStatus", 1) == 1) {
                alarms.add(obj("alarmType", s(a, "alarmTypeName"), "alarmDescribe", s(a, "devName") + "于" + s(a, "alarmTime") + "报警：" + s(a, "alarmTypeName")));
            }
        }
        String quality = last(list(m, "qualityRecord"));
        return put(view, "manholeCode", s(m, "code"), "lon", s(m, "longitude"), "lat", s(m, "latitude"), "imgUrl", s(m, "image"),
                "waterLevel", last(list(m, "levelRecord")), "waterLevelAlarm", s(m, "levelAlarm", ""),
                "conductivity", conductivity ? quality : "", "conductivityAlarm", conductivity ? s(m, "qualityAlarm", "") : "",
                "nowFlow", conductivity ? "" : quality, "flowAlarm", conductivity ? "" : s(m, "qualityAlarm", ""), "alarmList", alarms);
    }

    JsonObject smartCovers(JsonObject q, String... types) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all("manholes")) {
            if (n(m, "manholeState", 0) == 1 && Arrays.asList(types).contains(s(m, "manholeType"))) list.add(smart(m));
        }
        return page(filter(list, q, null), q);
    }

    /** The manhole or water-supply equipment a device is installed in. */
    JsonObject place(JsonObject device) {
        return device.has("manholeId") ? get("manholes", "manholeId", s(device, "manholeId"))
                : get("waterEquipments", "waterEquipmentId", s(device, "waterEquipmentId"));
    }

    JsonObject videoDevices(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : all("devices")) {
            if (n(d, "type", 0) != 4) continue;
            JsonObject p = place(d);
            list.add(obj("deviceId", s(d, "id"), "deviceName", s(d, "name"), "code", s(d, "code"), "name", s(d, "name"), "drainersId", s(p, "drainersId"),
                    "drainersName", name("drainers", "id", s(p, "drainersId"), "name"), "address", s(p, "address"),
                    "longitude", s(p, "longitude", s(p, "lon")), "latitude", s(p, "latitude", s(p, "lat"))));
        }
        return page(filter(list, q, null), q);
    }

    JsonObject equipment(JsonObject e) {
        JsonObject d = find("drainers", "id", s(e, "drainersId"));
        JsonObject area = find("areas", "areaId", s(d, "areaId"));
        JsonObject operator = find("users", "userId", s(e, "operatorId"));
        JsonArray alarms = new JsonArray(), devices = new JsonArray();
        if (Double.parseDouble(s(e, "nowFlow")) > Double.parseDouble(s(e, "flowAlarm"))) {
            alarms.add(obj("alarmType", "流量超限", "alarmDescribe", "实时流量" + s(e, "nowFlow") + "超过报警值" + s(e, "flowAlarm")));
        }
        for (JsonObject dev : all("devices")) {
            if (s(e, "waterEquipmentId").equals(s(dev, "waterEquipmentId"))) devices.add(obj("id", s(dev, "id"), "name", s(dev, "name"), "areaId", s(d, "areaId"), "areaName", s(area, "areaName")));
        }
        return put(e.deepCopy(), "equipmentId", s(e, "waterEquipmentId"), "waterEquipmentName", s(e, "name"), "drainersName", s(d, "name"),
                "areaId", s(d, "areaId"), "cityName", s(area, "cityName"), "townName", s(area, "areaName"), "operatorName", s(operator, "userName"),
                "telephone", s(operator, "phone"), "alarmList", alarms, "deviceList", devices);
    }

    JsonObject equipmentChart(JsonObject e, String month) {
        YearMonth ym;
        try {
            ym = YearMonth.parse(month);
        } catch (DateTimeParseException ex) {
            throw new Fail(FAIL, "月份格式应为yyyy-MM");
        }
        JsonArray flows = new JsonArray(), days = new JsonArray(), factors = db.getAsJsonArray("weekFactors");
        double total = 0;
        for (LocalDate day = ym.atDay(1); !day.isAfter(ym.atEndOfMonth()) && !day.isAfter(LocalDate.now()); day = day.plusDays(1)) {
            double flow = Math.round(Double.parseDouble(s(e, "baseFlow")) * factors.get(day.getDayOfWeek().getValue() - 1).getAsDouble() * 100) / 100.0;
            flows.add(flow);
            days.add(day.format(DAY));
            total += flow;
        }
        return obj("flowList", flows, "strTime", days, "flowCount", String.format(Locale.ROOT, "%.2f", total),
                "avgDayFlow", String.format(Locale.ROOT, "%.2f", flows.size() == 0 ? 0 : total / flows.size()));
    }

    JsonObject oneMap(String drainersId) {
        List<JsonObject> drainers = drainersIn(drainersId);
        JsonArray rain = new JsonArray(), sewage = new JsonArray(), equipments = new JsonArray();
        for (JsonObject m : all("manholes")) {
            if (n(m, "manholeState", 0) != 1 || !inList(drainers, s(m, "drainersId"))) continue;
            JsonObject v = smart(m);
            JsonArray alarms = v.getAsJsonArray("alarmList");
            boolean conductivity = n(m, "manholeType", 0) % 2 == 1;
            (n(m, "manholeType", 0) > 2 ? rain : sewage).add(obj("id", s(m, "manholeId"), "equipName", s(m, "manholeName"), "type", conductivity ? "1" : "2",
                    "alarmStatus", alarms.size() > 0 ? "1" : "0", "alarmType", alarms.size() > 0 ? s(alarms.get(0).getAsJsonObject(), "alarmType") : "",
                    "waterLevel", s(v, "waterLevel"), "conductivity", s(v, "conductivity"), "realTimeFlow", s(v, "nowFlow"),
                    "sunnyWarningLine", s(m, "levelAlarm"), "rainyWarningLine", s(m, "rainLevelAlarm"), "conductivityWarningLine", s(v, "conductivityAlarm"),
                    "operatorName", s(v, "operationName"), "telephone", s(v, "telephone"), "lnglat", lnglat(m, "longitude", "latitude")));
        }
        for (JsonObject e : all("waterEquipments")) {
            if (!inList(drainers, s(e, "drainersId"))) continue;
            JsonObject v = equipment(e);
            JsonArray alarms = v.getAsJsonArray("alarmList");
            equipments.add(obj("id", s(e, "waterEquipmentId"), "equipName", s(e, "name"), "type", "3", "alarmStatus", alarms.size() > 0 ? "1" : "0",
                    "alarmType", alarms.size() > 0 ? s(alarms.get(0).getAsJsonObject(), "alarmType") : "", "realTimeFlow", s(e, "nowFlow"),
                    "cumulativeFlow", s(equipmentChart(e, YearMonth.now().toString()), "flowCount"), "operatorName", s(v, "operatorName"),
                    "telephone", s(v, "telephone"), "lnglat", lnglat(e, "lon", "lat")));
        }
        return obj("currentLoginLocation", location(drainers), "rainWellList", rain, "sewageWellList", sewage, "waterEquipmentList", equipments);
    }

    JsonObject pipelineMap(String drainersId) {
        List<JsonObject> drainers = drainersIn(drainersId);
        JsonArray rainWells = new JsonArray(), sewageWells = new JsonArray(), rainPipes = new JsonArray(), sewagePipes = new JsonArray(), equipments = new JsonArray();
        for (JsonObject w : all("wells")) {
            if (!inList(drainers, s(w, "drainersId"))) continue;
            boolean isRain = n(w, "wellType", 0) == 1;
            (isRain ? rainWells : sewageWells).add(put(w.deepCopy(), "wellTypeName", isRain ? "雨水井" : "污水井",
                    "drainersName", name("drainers", "id", s(w, "drainersId"), "name")));
        }
        for (JsonObject p : all("pipes")) {
            JsonObject from = get("wells", "wellId", s(p, "from")), to = get("wells", "wellId", s(p, "to"));
            if (!inList(drainers, s(from, "drainersId"))) continue;
            JsonArray a = from.getAsJsonArray("lnglat"), b = to.getAsJsonArray("lnglat");
            double dx = (b.get(0).getAsDouble() - a.get(0).getAsDouble()) * 111320 * Math.cos(Math.toRadians(a.get(1).getAsDouble()));
            double dy = (b.get(1).getAsDouble() - a.get(1).getAsDouble()) * 110540;
            JsonObject attributes = put(p.deepCopy(), "pipeTypeName", n(p, "pipeType", 0) == 1 ? "雨水管" : "污水管", "drainersId", s(from, "drainersId"),
                    "drainersName", name("drainers", "id", s(from, "drainersId"), "name"), "length", String.format(Locale.ROOT, "%.1f", Math.hypot(dx, dy)));
            JsonArray points = new JsonArray();
            points.add(put(attributes.deepCopy(), "lnglat", a));
            points.add(put(attributes, "lnglat", b));
            (n(p, "pipeType", 0) == 1 ? rainPipes : sewagePipes).add(points);
        }
        for (JsonObject e : all("waterEquipments")) {
            if (!inList(drainers, s(e, "drainersId"))) continue;
            JsonObject v = equipment(e);
            equipments.add(put(pick(v, "name,lon,lat,code,address,telephone,waterEquipmentId"), "operationStaff", s(v, "operatorId"),
                    "operationStaffName", s(v, "operatorName"), "emuipmentImage", s(v, "imgUrl"), "lnglat", lnglat(e, "lon", "lat")));
        }
        return obj("location", location(drainers), "drainersId", drainersId, "rainWellList", rainWells, "sewageWellList", sewageWells,
                "rainPipeList", rainPipes, "sewagePipeList", sewagePipes, "equipmentResList", equipments, "drainList", new JsonArray());
    }

    JsonObject pipelineOperator(JsonObject well) {
        JsonObject operator = find("users", "userId", s(well, "operatorId"));
        return obj("wellId", s(well, "wellId"), "signBoarDnum", s(well, "signBoarDnum", ""), "operatorName", s(operator, "userName", ""), "telephone", s(operator, "phone", ""));
    }

    JsonArray pipelineCoordinates(String wellId) {
        get("wells", "wellId", wellId);
        JsonArray lines = new JsonArray();
        for (JsonObject p : all("pipes")) {
            if (!wellId.equals(s(p, "from")) && !wellId.equals(s(p, "to"))) continue;
            JsonArray line = new JsonArray();
            line.add(get("wells", "wellId", s(p, "from")).get("lnglat"));
            line.add(get("wells", "wellId", s(p, "to")).get("lnglat"));
            lines.add(line);
        }
        return lines;
    }

    // ---- scope, filters and paging

    boolean isOperator() {
        return "operator".equals(s(role, "roleEngName"));
    }

    /** An operator, or another user with drainers assigned, sees those drainers; the others see every drainer. */
    boolean inScope(String drainersId) {
        return !isOperator() && user.getAsJsonArray("drainers").size() == 0 || ids(user.getAsJsonArray("drainers")).contains(drainersId);
    }

    /** The drainers a drainersId parameter selects: "0" or "" = all in scope. */
    List<JsonObject> drainersIn(String drainersId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : all("drainers")) {
            if (inScope(s(d, "id")) && (drainersId.isEmpty() || drainersId.equals("0") || drainersId.equals(s(d, "id")))) list.add(d);
        }
        return list;
    }

    /** Rows in scope that pass the drainersId, code/name search and (when named) status parameters. */
    List<JsonObject> filter(List<JsonObject> rows, JsonObject q, String statusKey) {
        String drainer = s(q, "drainersId", "0"), status = statusKey == null ? "" : s(q, statusKey, "");
        String word = s(q, "code", s(q, "nameOrCode", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (!inScope(s(o, "drainersId")) || !(drainer.equals("0") || drainer.equals(s(o, "drainersId")))) continue;
            if (!status.isEmpty() && !status.equals(s(o, statusKey))) continue;
            if (!s(q, "manholeId", "").isEmpty() && !s(q, "manholeId", "").equals(s(o, "manholeId", ""))) continue;
            if (!word.isEmpty() && !(s(o, "code", "") + " " + s(o, "manholeName", "") + " " + s(o, "name", "")).contains(word)) continue;
            out.add(o);
        }
        return out;
    }

    static JsonObject page(List<JsonObject> rows, JsonObject q) {
        int size = Math.max(1, n(q, "pageSize", 10)), num = Math.max(1, n(q, "pageNum", 1));
        JsonArray list = new JsonArray();
        for (long i = (long) (num - 1) * size; i < rows.size() && i < (long) num * size; i++) list.add(rows.get((int) i));
        return obj("pageNum", num, "pageSize", size, "pages", (rows.size() + size - 1) / size, "size", list.size(), "total", rows.size(), "list", list);
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey, "")).reversed());
        return rows;
    }

    List<JsonObject> operatorUsers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : all("users")) {
            for (String r : ids(u.getAsJsonArray("roles"))) if ("operator".equals(s(find("roles", "roleId", r), "roleEngName"))) list.add(u);
        }
        return list;
    }

    JsonArray drainerNames(JsonObject u) {
        JsonArray names = new JsonArray();
        for (String id : ids(u.getAsJsonArray("drainers"))) names.add(name("drainers", "id", id, "name"));
        return names;
    }

    JsonObject location(List<JsonObject> drainers) {
        JsonObject d = drainers.isEmpty() ? all("drainers").get(0) : drainers.get(0);
        return obj("lng", d.get("lng"), "lat", d.get("lat"));
    }

    static boolean inList(List<JsonObject> drainers, String id) {
        for (JsonObject d : drainers) if (s(d, "id").equals(id)) return true;
        return false;
    }

    static JsonArray lnglat(JsonObject o, String lng, String lat) {
        JsonArray a = new JsonArray();
        a.add(o.get(lng));
        a.add(o.get(lat));
        return a;
    }

    // ---- store and JSON helpers

    List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> views(String table, Function<JsonObject, JsonObject> view) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(table)) list.add(view.apply(o));
        return list;
    }

    JsonObject find(String table, String key, String value) {
        if (value != null) for (JsonObject o : all(table)) if (value.equals(s(o, key))) return o;
        return null;
    }

    JsonObject get(String table, String key, String value) {
        JsonObject o = find(table, key, value);
        if (o == null) throw new Fail(MISSING, "数据不存在：" + key + "=" + value);
        return o;
    }

    String name(String table, String key, String value, String field) {
        return s(find(table, key, value), field, "");
    }

    int count(String table, String key, String value) {
        int c = 0;
        for (JsonObject o : all(table)) if (value.equals(s(o, key))) c++;
        return c;
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JsonObject o : all(table)) max = Math.max(max, n(o, key, 0));
        return max + 1;
    }

    /** A user record without its password. */
    static JsonObject open(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String s(JsonObject o, String key, String fallback) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    static int n(JsonObject o, String key, int fallback) {
        try {
            return (int) Double.parseDouble(s(o, key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A list parameter or field; a single value counts as a list of one. */
    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray().deepCopy();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) a.add(e);
        return a;
    }

    static List<String> ids(JsonArray a) {
        List<String> list = new ArrayList<>();
        if (a != null) for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    static String last(JsonArray a) {
        return a.size() == 0 ? "0" : a.get(a.size() - 1).getAsString();
    }

    static double sum(JsonArray a) {
        double total = 0;
        for (JsonElement e : a) total += e.getAsDouble();
        return total;
    }

    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(",")) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static JsonObject merge(JsonObject... sources) {
        JsonObject o = new JsonObject();
        for (JsonObject src : sources) if (src != null) for (Map.Entry<String, JsonElement> e : src.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    static JsonObject obj(Object... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    /** Sets the given key/value pairs on o (null values are left out) and returns o. */
    static JsonObject put(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v != null) o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static void add(JsonArray a, JsonElement e) {
        if (e != null) a.add(e);
    }

    /** Replaces every string value in the tree by f(value). */
    static void strings(JsonElement e, Function<String, String> f) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getValue().isJsonPrimitive() && en.getValue().getAsJsonPrimitive().isString()) en.setValue(new JsonPrimitive(f.apply(en.getValue().getAsString())));
                else strings(en.getValue(), f);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive() && a.get(i).getAsJsonPrimitive().isString()) a.set(i, new JsonPrimitive(f.apply(a.get(i).getAsString())));
                else strings(a.get(i), f);
            }
        }
    }

    /** Query parameters merged over a JSON body (or a form-encoded one). */
    static JsonObject params(HttpExchange x, byte[] body) {
        JsonObject q = new JsonObject();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String text = type.startsWith("multipart/") ? "" : new String(body, UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                q = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(FAIL, "请求体不是有效的JSON");
            }
        } else {
            form(q, text);
        }
        form(q, x.getRequestURI().getRawQuery());
        return q;
    }

    static void form(JsonObject q, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void send(HttpExchange x, int status, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, data.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(data);
        }
    }
}
