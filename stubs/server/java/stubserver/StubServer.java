/*
 * Handles each API request in handle: it finds the api.txt row for the path, trying the
 * method-qualified key before the bare one, and merges the query, form or multipart fields into
 * one map. It then runs call while holding the db lock, and gateway frames in command take the
 * same lock, so requests and frames change records one at a time. call checks the app keys and the
 * token, builds a Ctx, and dispatches on the row's op, where a Class.method op is invoked by
 * reflection in this package. It then passes the result to shape, which fills the app's bean
 * fields from each record through look, following ...Id links with byId. The records, codes,
 * tokens, files and id sequence sit in one map held in the system properties, so every class
 * loader shares them and seeding runs only while db is empty. filter and extras turn row options
 * into conditions through Ctx.cond and Ctx.val, while slots and attendance derive check-in states
 * from DakaSlot, Daka and DayOff records.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server (its own server can't be had): an HTTPS server on 127.0.0.1:9300 answering
 * the /WebSystemApp/... endpoints named in data/api.txt, a file server on :9000 (APK download) and the
 * sewage-equipment socket gateway on :7001. Records live in memory, seeded from data/seed.json.
 * <p>
 * api.txt has one row per endpoint: {@code path type op kind options}. The answer is shaped like the app's
 * bean named by type (read by reflection when the app's classes are on the class path, else the plain record
 * maps are sent); the envelope is always {result, code ("0" = success), msg, total, content}.
 */
public class StubServer {
    static final String APP_ID = "YOUR_APP_ID", APP_KEY = "YOUR_APP_KEY";
    static final String[] PKG = {"com.pellezo.jlcloud.data.bean.", "com.pellezo.jlcloud.entitys."};
    static final List<String> STD = Arrays.asList("Id", "CreateTime", "CreateUserId", "CreateUserName", "UserId", "UserName",
            "RealName", "CompanyId", "CompanyName", "DepartmentId", "DepartmentName", "UpdateTime");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer instance;

    /** State shared by every class loader of this JVM (Robolectric loads test classes per sandbox). */
    final Map<String, Object> state;
    final Map<String, List<Map<String, Object>>> db;
    final Map<String, String> codes;
    final Map<String, Map<String, Object>> tokens;
    final Map<String, byte[]> files;
    final AtomicInteger seq;
    final Map<String, String[]> routes = new HashMap<>();
    /** Nested bean fields of the current row (^Field) that get no data from the enclosing record. */
    final List<String> noPass = new ArrayList<>();
    Map<String, Map<String, Object>> labels;
    /** How deep look() follows ...Id fields into other records. */
    private int depth;
    List<List<String>> synonyms;

    @SuppressWarnings("unchecked")
    private StubServer() throws IOException {
        Map<Object, Object> sp = System.getProperties();
        synchronized (sp) {
            Object o = sp.get("stubserver.state");
            if (o == null) {
                sp.put("stubserver.state", o = new ConcurrentHashMap<String, Object>());
            }
            state = (Map<String, Object>) o;
        }
        db = (Map<String, List<Map<String, Object>>>) state.computeIfAbsent("db", k -> new LinkedHashMap<>());
        codes = (Map<String, String>) state.computeIfAbsent("codes", k -> new ConcurrentHashMap<>());
        tokens = (Map<String, Map<String, Object>>) state.computeIfAbsent("tokens", k -> new ConcurrentHashMap<>());
        files = (Map<String, byte[]>) state.computeIfAbsent("files", k -> new ConcurrentHashMap<>());
        seq = (AtomicInteger) state.computeIfAbsent("seq", k -> new AtomicInteger(1000));
        for (String line : new String(read("api.txt"), StandardCharsets.UTF_8).split("\n")) {
            String[] t = line.trim().split("\\s+");
            if (t.length > 2 && !t[0].startsWith("#")) {
                routes.put(t[0], t);
            }
        }
        Map<String, Object> seed = (Map<String, Object>) GSON.fromJson(new String(read("seed.json"), StandardCharsets.UTF_8), Object.class);
        labels = (Map<String, Map<String, Object>>) seed.remove("labels");
        synonyms = (List<List<String>>) seed.remove("synonyms");
        if (db.isEmpty()) {
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                for (Object r : (List<Object>) e.getValue()) {
                    insert(e.getKey(), (Map<String, Object>) r);
                }
            }
            insert("Version", (Map<String, Object>) GSON.fromJson(new String(read("version.json"), StandardCharsets.UTF_8), Object.class));
        }
    }

    /** Starts the servers once per JVM and returns the server. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
        }
        synchronized (instance.state) {
            if (!instance.state.containsKey("api")) {
                InetAddress lo = InetAddress.getByName("127.0.0.1");
                HttpsServer api = HttpsServer.create(new InetSocketAddress(lo, 9300), 50);
                api.setHttpsConfigurator(new HttpsConfigurator(tls()));
                api.createContext("/", instance::handle);
                api.start();
                HttpServer dl = HttpServer.create(new InetSocketAddress(lo, 9000), 50);
                dl.createContext("/", instance::handle);
                dl.start();
                ServerSocket gate = new ServerSocket(7001, 50, lo);
                Thread t = new Thread(() -> instance.gateway(gate), "gateway-7001");
                t.setDaemon(true);
                t.start();
                instance.state.put("api", api);
                instance.state.put("dl", dl);
                instance.state.put("gate", gate);
            }
        }
        return instance;
    }

    /**
     * TLS for the API port from the key pair in target/stub-tls.p12 (made here with the JDK's keytool on first
     * start, for the host names the app calls and 127.0.0.1); the test JVM trusts it (surefire's argLine).
     */
    private static SSLContext tls() throws IOException {
        File file = new File("target/stub-tls.p12");
        char[] pass = "stubtls".toCharArray();
        try {
            if (!file.exists()) {
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub",
                        "-ext", "SAN=dns:api.example,dns:api.app.example,dns:app-server.example,dns:cloud-api.example,"
                        + "dns:cloud.example,dns:server.example,dns:service.example,ip:127.0.0.1",
                        "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "stubtls")
                        .inheritIO().start();
                if (p.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pass);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            // starts the JDK's TLS classes now: they can't once Robolectric has put Conscrypt first among the providers
            context.createSSLEngine();
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Stops the three servers (the records stay for a later start in this JVM). */
    public void stop() {
        synchronized (state) {
            if (state.containsKey("api")) {
                ((HttpServer) state.remove("api")).stop(0);
                ((HttpServer) state.remove("dl")).stop(0);
                try {
                    ((ServerSocket) state.remove("gate")).close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The SMS code last issued for this phone number (null if none is pending). */
    public String loginCode(String phone) {
        return codes.get(phone);
    }

    /** The stored records of a kind (e.g. "Event", "DayOff", "Sign"), oldest first. */
    public List<Map<String, Object>> records(String kind) {
        synchronized (db) {
            return new ArrayList<>(db.getOrDefault(kind, Collections.emptyList()));
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("StubServer: API https://127.0.0.1:9300/WebSystemApp/, downloads http://127.0.0.1:9000/, gateway tcp 127.0.0.1:7001");
        System.out.println("users: " + instance.records("User").stream().map(u -> u.get("RealName") + " " + u.get("PhoneNumber")).reduce((a, b) -> a + ", " + b).orElse(""));
    }

    // ---------------------------------------------------------------- HTTP

    private byte[] read(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            in = new FileInputStream(new File("stubs/server/data", name));
        }
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = i.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void handle(HttpExchange x) throws IOException {
        int status = 200;
        String ctype = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = x.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            byte[] file = files.get(path);
            if (file == null && (name.endsWith(".png") || name.endsWith(".apk"))) {
                file = read(name);
            }
            if (!path.startsWith("/WebSystemApp/")) {
                if (file == null) {
                    throw new IOException("no file " + path);
                }
                ctype = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/" + name.substring(name.lastIndexOf('.') + 1);
                body = file;
            } else {
                String key = path.substring("/WebSystemApp/".length());
                String[] row = routes.get(x.getRequestMethod() + ":" + key);
                row = row != null ? row : routes.get(key);
                if (row == null) {
                    throw new IOException("no endpoint " + key);
                }
                Map<String, String> p = new LinkedHashMap<>();
                form(x.getRequestURI().getRawQuery(), p);
                String ct = x.getRequestHeaders().getFirst("Content-Type");
                byte[] in = readAll(x.getRequestBody());
                if (ct != null && ct.startsWith("multipart/")) {
                    multipart(in, ct.substring(ct.indexOf("boundary=") + 9), p);
                } else {
                    form(new String(in, StandardCharsets.UTF_8), p);
                }
                Object out;
                synchronized (db) {
                    out = call(row, p);
                }
                body = GSON.toJson(out).replace("{host}", (x instanceof HttpsExchange ? "https://" : "http://") + x.getLocalAddress().getAddress().getHostAddress() + ":" + x.getLocalAddress().getPort()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 404;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            if (!(e instanceof IOException)) {
                status = 500;
                e.printStackTrace();
            }
        }
        x.getResponseHeaders().set("Content-Type", ctype);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become fields; a file part is kept under /upload/<n>.<ext> and its path is put under "_file". */
    private void multipart(byte[] in, String boundary, Map<String, String> p) {
        String s = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + boundary)) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            byte[] data = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = between(head, "name=\"", "\"");
            String fn = between(head, "filename=\"", "\"");
            if (fn != null) {
                String path = "/upload/" + seq.incrementAndGet() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
                files.put(path, data);
                p.put("_file", path);
            } else if (name != null) {
                p.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        return i < 0 ? null : s.substring(i + a.length(), s.indexOf(b, i + a.length()));
    }

    // ---------------------------------------------------------------- operations

    static Map<String, Object> answer(boolean ok, String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", ok);
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    static String param(Map<String, String> p, String name) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** Runs one api.txt row: {path, type, op, kind?, options...}. */
    @SuppressWarnings("unchecked")
    Object call(String[] row, Map<String, String> p) {
        if (!APP_ID.equals(param(p, "appId")) || !APP_KEY.equals(param(p, "appKey"))) {
            return answer(false, "10001", "appId或appKey错误");
        }
        Map<String, Object> me = tokens.get(String.valueOf(param(p, "token")));
        List<String> opt = new ArrayList<>(Arrays.asList(row).subList(3, row.length));
        if (me == null && !opt.remove("~")) {
            return answer(false, "20001", "未登录或登录已过期");
        }
        opt.remove("~");
        String company = param(p, "DefaultCompanyId");
        Ctx c = new Ctx(me, company != null && !company.isEmpty() ? company : me != null ? (String) me.get("CompanyId") : null, p);
        for (Iterator<String> it = p.keySet().iterator(); it.hasNext(); ) {
            String k = it.next().toLowerCase(Locale.ROOT);
            if (k.equals("appid") || k.equals("appkey") || k.equals("token") || k.equals("defaultcompanyid")) {
                it.remove();
            }
        }
        String op = row[2];
        String kind = opt.isEmpty() || op.equals("code") || op.equals("login") ? null : opt.remove(0);
        Map<String, Object> res = answer(true, "0", "成功");
        noPass.clear();
        for (String o : opt) {
            if (o.startsWith("^")) {
                noPass.add(o.substring(1));
            }
        }
        String into = opt(opt, "L", null);
        Object data;
        switch (op.indexOf('.') > 0 ? "computed" : op) {
            case "computed": { // Class.method: the answer that static method of this package computes (a Map with "result" refuses)
                try {
                    data = Class.forName("stubserver." + op.substring(0, op.indexOf('.')))
                            .getDeclaredMethod(op.substring(op.indexOf('.') + 1), StubServer.class, Ctx.class, String.class, List.class)
                            .invoke(null, this, c, kind, opt);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                if (data instanceof Map && ((Map<?, ?>) data).containsKey("result")) {
                    return data;
                }
                break;
            }
            case "code": {
                String phone = param(p, "phoneNo");
                if (find("User", "PhoneNumber", phone) == null) {
                    return answer(false, "1", "该手机号未注册");
                }
                String code = String.format("%06d", new Random().nextInt(1000000));
                codes.put(phone, code);
                System.out.println("StubServer login code for " + phone + ": " + code);
                return answer(true, "0", "验证码已发送");
            }
            case "login": {
                String phone = param(p, "userAccount");
                Map<String, Object> u = find("User", "PhoneNumber", phone);
                if (u == null || param(p, "code") == null || !param(p, "code").equals(codes.get(phone))) {
                    return answer(false, "1", "验证码错误");
                }
                codes.remove(phone);
                String token = "T" + seq.incrementAndGet() + Long.toHexString(new Random().nextLong());
                tokens.put(token, u);
                data = new LinkedHashMap<>(u);
                ((Map<String, Object>) data).put("Token", token);
                break;
            }
            case "upload": {
                if (p.get("_file") == null) {
                    return answer(false, "1", "没有上传文件");
                }
                Map<String, Object> r = save(c, kind, null, opt);
                r.put("SaveUrl", "{host}" + p.get("_file"));
                r.put("PicUrl", "{host}" + p.get("_file"));
                r.put("RelationId", r.get("Id")); // the app names each file by this id in what it saves
                data = r;
                break;
            }
            case "trip": { // draw-out (type 1) opens a trip of the car; return (type 2) closes its open trip
                Map<String, Object> t = null;
                for (Map<String, Object> r : db.getOrDefault(kind, Collections.emptyList())) {
                    t = str(r.get("CarId")).equals(param(p, "carId")) && r.get("EndTime") == null ? r : t;
                }
                boolean back = "2".equals(param(p, "type")) && t != null;
                String now = c.val("$now"), mileage = param(p, "mileage");
                if (back) {
                    long min = 0;
                    try {
                        min = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(now).getTime()
                                - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(t.get("BeginTime"))).getTime()) / 60000;
                    } catch (java.text.ParseException ignored) {
                    }
                    save(c, kind, t, Arrays.asList("@End", "EndTime='" + now, "EndMileage=mileage", "EndRemark=remark",
                            "EndAddress=address", "PicAfterList=piclist", "UseMileage='" + (num(mileage) - num(t.get("StartMileage"))),
                            "UseTimeStr='" + min / 60 + "小时" + min % 60 + "分钟"));
                } else {
                    save(c, kind, null, Arrays.asList("@Start", "CarId=carId", "CarNo=carNo", "BeginTime='" + now, "StartMileage=mileage",
                            "StartRemark=remark", "StartAddress=address", "PicBeforeList=piclist", "UseMileage='0", "AddOilNumber='0"));
                }
                Map<String, Object> car = byId(param(p, "carId"));
                if (car != null) { // the car is out (state 1, running since Begintime) until it is brought back
                    car.put("CarState", back ? 0 : 1);
                    car.put("Begintime", back ? "" : now.replace(' ', 'T'));
                    car.put("CarMileage", num(mileage));
                }
                data = null;
                break;
            }
            case "add":
            case "set": {
                Map<String, Object> r = null;
                String idp = opt(opt, "id", "Id");
                if (op.equals("set") && idp.equals("*")) {
                    List<String> where = new ArrayList<>();
                    for (String o : opt) {
                        if (o.startsWith("?")) {
                            where.add(o);
                        }
                    }
                    for (Map<String, Object> x : filter(c, kind, where, false)) {
                        save(c, kind, x, opt);
                    }
                    data = null;
                    break;
                }
                String id = param(p, idp);
                if (id != null && !id.isEmpty()) {
                    r = find(kind, "Id", id);
                    r = r != null ? r : find(kind, idp, id);
                }
                if (r == null && op.equals("set")) {
                    return answer(false, "1", "记录不存在");
                }
                data = save(c, kind, r, opt);
                res.put("msg", "提交成功");
                break;
            }
            case "del": {
                Map<String, Object> r = find(kind, "Id", param(p, opt(opt, "id", "Id")));
                if (r != null) {
                    db.get(kind).remove(r);
                }
                data = null;
                break;
            }
            case "ok":
                data = null;
                break;
            case "days": { // whole days from BeginTime to EndTime, both counted
                try {
                    SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                    long ms = d.parse(param(p, "EndTime")).getTime() - d.parse(param(p, "BeginTime")).getTime();
                    data = str((double) (Math.round(ms / 86400000.0) + 1));
                } catch (Exception e) {
                    return answer(false, "1", "时间格式错误");
                }
                break;
            }
            case "weeks":
            case "months": { // the last 12 weeks (Monday to Sunday) or months, newest first
                List<Map<String, Object>> l = new ArrayList<>();
                Calendar cal = Calendar.getInstance();
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                for (int i = 0; i < 12; i++) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    if (op.equals("weeks")) {
                        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                        w.put("WeekCount", cal.get(Calendar.WEEK_OF_YEAR));
                        w.put("WeekStartDate", d.format(cal.getTime()));
                        cal.add(Calendar.DATE, 6);
                        w.put("WeekEndDate", d.format(cal.getTime()));
                        cal.add(Calendar.DATE, -13);
                    } else {
                        w.put("YearMonth", d.format(cal.getTime()).substring(0, 7));
                        cal.add(Calendar.MONTH, -1);
                    }
                    l.add(w);
                }
                data = l;
                break;
            }
            case "count":
                data = filter(c, kind, opt, true).size();
                break;
            case "att":
                data = attendance(c, opt(opt, "a", "day"));
                break;
            case "get": {
                List<Map<String, Object>> l = filter(c, kind, opt, true);
                Map<String, Object> r = l.isEmpty() ? null : new LinkedHashMap<>(l.get(0));
                if (r == null && opt.stream().anyMatch(o -> o.startsWith("+"))) {
                    r = new LinkedHashMap<>();
                }
                for (String o : opt) { // !text: nothing found is a failure with that message
                    if (r == null && o.startsWith("!")) {
                        return answer(false, "1", o.substring(1));
                    }
                }
                if (r != null) {
                    extras(c, r, l, opt);
                }
                data = r == null || into == null ? r : r.get(into);
                break;
            }
            default: { // list
                List<Map<String, Object>> l = filter(c, kind, opt, true);
                int total = l.size();
                String page = param(p, "Page") != null ? param(p, "Page") : param(p, "PageIndex");
                String rows = param(p, "Rows") != null ? param(p, "Rows") : param(p, "PageSize");
                int size = (int) num(rows);
                if (page != null && size > 0) {
                    int from = Math.max(0, ((int) num(page) - 1) * size);
                    l = l.subList(Math.min(from, total), Math.min(from + size, total));
                }
                for (String o : opt) { // *K=V: every listed item shows K as V (e.g. the viewer's role in this list), ~F: as its own F
                    if (o.startsWith("*") && o.indexOf('=') > 1) {
                        List<Map<String, Object>> m = new ArrayList<>();
                        String v = o.substring(o.indexOf('=') + 1);
                        for (Map<String, Object> r : l) {
                            Map<String, Object> x = new LinkedHashMap<>(r);
                            x.put(o.substring(1, o.indexOf('=')), v.startsWith("~") ? r.get(v.substring(1)) : c.val(v));
                            m.add(x);
                        }
                        l = m;
                    }
                }
                String g = opt(opt, "g", null);
                if (g != null) {
                    if (l.isEmpty() && g.endsWith(":7") && param(p, "year") != null && param(p, "month") != null) {
                        // a month view asked for an empty month still gets that month's (empty) group
                        Map<String, Object> none = new LinkedHashMap<>();
                        none.put(g.split(":")[0], String.format("%s-%02d", param(p, "year"), (int) num(param(p, "month"))));
                        l = group(Collections.singletonList(none), g);
                        ((List<?>) l.get(0).get("_list")).clear();
                    } else {
                        l = group(l, g);
                    }
                    if (g.endsWith(":7")) { // month groups: the row's +counts and sums per month too
                        for (Map<String, Object> m : l) {
                            extras(c, m, (List<Map<String, Object>>) m.get("_list"), opt);
                        }
                    }
                }
                Map<String, Object> box = new LinkedHashMap<>();
                box.put(into == null ? "_list" : into, l);
                box.put("TotalCount", total);
                extras(c, box, filter(c, kind, opt, true), opt);
                res.put("total", total);
                data = box;
            }
        }
        Map<String, Object> content = null;
        String types = row[1];
        if (types.contains("/")) { // A/field:B answers shaped like B when the request carries field (two callers, two beans)
            String[] alt = types.substring(types.indexOf('/') + 1).split(":", 2);
            types = param(p, alt[0]) != null ? alt[1] : types.substring(0, types.indexOf('/'));
        }
        for (String type : types.split("\\+")) {
            Object s = shape(data, contentType(type), 0);
            if (!(s instanceof Map) || content == null) {
                res.put("content", s);
                content = s instanceof Map ? (Map<String, Object>) s : null;
            } else {
                content.putAll((Map<String, Object>) s);
            }
        }
        return res;
    }

    /** Value of option name=value (removed from opt), or def. */
    static String opt(List<String> opt, String name, String def) {
        for (String o : opt) {
            if (o.startsWith(name + "=")) {
                opt.remove(o);
                return o.substring(name.length() + 1);
            }
        }
        return def;
    }

    /** Per-request context: the signed-in user, the company and the request fields. */
    class Ctx {
        final Map<String, Object> me;
        final String company;
        final Map<String, String> p;
        String id;

        Ctx(Map<String, Object> me, String company, Map<String, String> p) {
            this.me = me;
            this.company = company;
            this.p = p;
        }

        /** A row value: 'literal, $variable or the request field of that name. */
        String val(String v) {
            if (v.startsWith("'")) {
                return v.substring(1);
            }
            if (v.startsWith("$")) {
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                switch (v) {
                    case "$me":
                        return me == null ? null : (String) me.get("Id");
                    case "$name":
                        return me == null ? null : (String) me.get("RealName");
                    case "$dept":
                        return me == null ? null : (String) me.get("DepartmentId");
                    case "$staff": { // the users whose superior (ParentUserName) I am, as alternatives a|b (none: no match)
                        List<String> ids = new ArrayList<>();
                        for (Map<String, Object> u : db.getOrDefault("User", Collections.emptyList())) {
                            if (me != null && me.get("RealName").equals(u.get("ParentUserName"))) {
                                ids.add(str(u.get("Id")));
                            }
                        }
                        return ids.isEmpty() ? "-" : String.join("|", ids);
                    }
                    case "$company":
                        return company;
                    case "$id":
                        return id;
                    case "$new":
                        return String.valueOf(seq.incrementAndGet());
                    case "$wendt":
                        return val("$wend") + " 23:59:59";
                    case "$today":
                        return now.substring(0, 10);
                    case "$time":
                        return now.substring(11, 16);
                    case "$year":
                        return now.substring(0, 4);
                    case "$wstart":
                    case "$wend":
                    case "$wnum": {
                        Calendar cal = Calendar.getInstance();
                        cal.setFirstDayOfWeek(Calendar.MONDAY);
                        cal.set(Calendar.DAY_OF_WEEK, v.equals("$wend") ? Calendar.SUNDAY : Calendar.MONDAY);
                        return v.equals("$wnum") ? String.valueOf(cal.get(Calendar.WEEK_OF_YEAR)) : new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                    }
                    case "$month":
                        return now.substring(0, 7);
                    default:
                        return now;
                }
            }
            String[] map = v.split("/");
            String x = param(p, map[0]);
            for (int i = 1; i < map.length && x != null; i++) {
                if (map[i].startsWith(x + ":")) {
                    return map[i].substring(x.length() + 1);
                }
            }
            return x;
        }

        /** A condition {field, value, "!"|"", "'" for a row value} from K=V or K!=V; a value ending in * matches as a prefix. */
        String[] cond(String o) {
            int j = o.indexOf('=');
            boolean not = o.charAt(j - 1) == '!';
            String v = o.substring(j + 1);
            boolean pre = v.endsWith("*");
            String x = val(pre ? v.substring(0, v.length() - 1) : v);
            return new String[]{o.substring(0, not ? j - 1 : j), x == null ? null : pre ? pad(x) + "*" : x, not ? "!" : "", v.matches("['$].*") ? "'" : ""};
        }
    }

    /** Creates (r == null) or updates a record from the request fields and the row's assignments K=V. */
    Map<String, Object> save(Ctx c, String kind, Map<String, Object> r, List<String> opt) {
        String now = c.val("$now");
        Map<String, Object> entry = new LinkedHashMap<>();
        boolean created = r == null;
        if (created) {
            r = new LinkedHashMap<>();
            r.put("Id", String.valueOf(seq.incrementAndGet()));
            r.put("CreateTime", now);
            if (c.me != null) {
                r.put("CreateUserId", c.me.get("Id"));
                r.put("CreateUserName", c.me.get("RealName"));
                r.put("UserId", c.me.get("Id"));
                r.put("UserName", c.me.get("RealName"));
                r.put("DepartmentId", c.me.get("DepartmentId"));
            }
            r.put("CompanyId", c.company);
        }
        entry.put("CreateTime", now);
        entry.put("OperateTime", now);
        if (c.me != null) {
            entry.put("CreateUserId", c.me.get("Id"));
            entry.put("CreateUserName", c.me.get("RealName"));
            entry.put("OperateUserName", c.me.get("RealName"));
            Map<String, Object> dept = byId(c.me.get("DepartmentId"));
            entry.put("DepartmentName", dept == null ? null : name(dept)); // the operator's department, as history rows show it
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : c.p.entrySet()) {
            if (!e.getKey().startsWith("_") && !opt.contains("-" + e.getKey()) && !opt.contains("-*") && !e.getKey().equals("Id")) {
                boolean minutes = opt.contains(":" + e.getKey()) && e.getValue().matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}");
                data.put(e.getKey(), minutes ? e.getValue() + ":00" : e.getValue());
            }
        }
        entry.putAll(data);
        c.id = (String) r.get("Id");
        Map<String, Object> asg = new LinkedHashMap<>();
        for (String o : opt) {
            int i = o.indexOf('=');
            if (i > 0 && kv(o)) {
                String v = c.val(o.substring(i + 1));
                // a:~F maps to the record's F (a new record's F as this save gives it: assigned so far, else sent)
                String f = v != null && v.startsWith("~") && o.contains(":~") ? v.substring(1) : null;
                asg.put(o.substring(0, i), f == null ? v : !created ? r.get(f) : asg.containsKey(f) ? asg.get(f) : get(data, f));
            }
        }
        entry.putAll(asg);
        boolean logOnly = false;
        for (String o : opt) {
            logOnly |= o.startsWith(">");
            if (o.startsWith("@")) {
                r.put(o.substring(1), new LinkedHashMap<>(entry));
                logOnly = true;
            }
        }
        if (!logOnly) {
            r.putAll(data);
        }
        r.putAll(asg);
        for (String o : opt) {
            if (o.startsWith(">")) {
                @SuppressWarnings("unchecked")
                List<Object> log = (List<Object>) r.computeIfAbsent(o.substring(1), k -> new ArrayList<>());
                log.add(entry);
            }
        }
        r.put("UpdateTime", now);
        if (created) {
            insert(kind, r);
        }
        return r;
    }

    public void insert(String kind, Map<String, Object> r) {
        r.put("_kind", kind);
        db.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(r);
    }

    Map<String, Object> find(String kind, String field, String value) {
        for (Map<String, Object> r : db.getOrDefault(kind, Collections.emptyList())) {
            if (value != null && value.equals(str(r.get(field)))) {
                return r;
            }
        }
        return null;
    }

    /** Any record (of any kind) with this Id. */
    Map<String, Object> byId(Object id) {
        if (id == null) {
            return null;
        }
        for (List<Map<String, Object>> l : db.values()) {
            for (Map<String, Object> r : l) {
                if (id.toString().equals(str(r.get("Id")))) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * The records of kind that pass the row's filters K=V / K!=V and (auto) the request fields: a field the
     * record also has must match; time fields bound the record's time field (t=, default CreateTime);
     * Key/namekey is a text search. Newest first when every record has a CreateTime.
     */
    List<Map<String, Object>> filter(Ctx c, String kind, List<String> opt, boolean auto) {
        List<String> used = new ArrayList<>();
        List<String[]> conds = new ArrayList<>();
        String tf = "CreateTime";
        for (String o : opt) {
            int i = o.indexOf('=');
            if (o.startsWith("t=")) {
                tf = o.substring(2);
            } else if (i > 0 && kv(o.startsWith("?") ? o.substring(1) : o) || o.startsWith("-")) {
                o = o.startsWith("?") ? o.substring(1) : o;
                i = o.indexOf('=');
                used.add(i < 0 ? o.substring(1) : o.substring(i + 1).split("/")[0]);
                if (i > 0) {
                    conds.add(c.cond(o));
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(db.getOrDefault(kind, Collections.emptyList()));
        boolean dated = !all.isEmpty();
        for (Map<String, Object> r : all) {
            dated &= r.get("CreateTime") != null;
            if (match(r, conds) && (!auto || autoMatch(c, r, used, tf))) {
                out.add(r);
            }
        }
        if (dated) {
            Collections.reverse(out);
            out.sort((a, b) -> str(b.get("CreateTime")).compareTo(str(a.get("CreateTime"))));
        }
        return out;
    }

    /** Whether a row option is a field option K=V / K!=V (not id=, t=, g=, L=). */
    private static boolean kv(String o) {
        return o.matches("\\w+!?=.*") && !o.matches("(id|t|g|L)=.*");
    }

    private boolean match(Map<String, Object> r, List<String[]> conds) {
        for (String[] k : conds) {
            if (k[1] == null || (k[2].isEmpty() && k[3].isEmpty() && skip(k[1]))) {
                continue;
            }
            String rv = str(look(r, k[0], false));
            boolean eq = false;
            for (String alt : k[1].split("\\|", -1)) {
                eq |= alt.endsWith("*") ? rv.startsWith(alt.substring(0, alt.length() - 1)) : alt.equals(rv);
            }
            if (eq == k[2].equals("!")) {
                return false;
            }
        }
        return true;
    }

    private static boolean skip(String v) {
        return v.isEmpty() || v.equals("-1") || v.equals("null") || v.equals("全部");
    }

    private boolean autoMatch(Ctx c, Map<String, Object> r, List<String> used, String tf) {
        String time = str(look(r, tf, false));
        String y = null, mo = null;
        for (Map.Entry<String, String> e : c.p.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT), v = e.getValue();
            if (used.contains(e.getKey()) || v == null || skip(v) || k.startsWith("_")) {
                continue;
            }
            switch (k) {
                case "page": case "pageindex": case "rows": case "pagesize": case "countdate":
                    break;
                case "year":
                    y = v;
                    break;
                case "month":
                    mo = v.length() == 1 ? "0" + v : v;
                    break;
                case "key": case "namekey": {
                    boolean hit = false;
                    for (Object o : r.values()) {
                        hit |= o instanceof String && ((String) o).contains(v);
                    }
                    if (!hit) {
                        return false;
                    }
                    break;
                }
                case "starttime": case "begintime": case "begindate": case "startdate":
                    if (!time.isEmpty() && cut(time, v).compareTo(v) < 0) {
                        return false;
                    }
                    break;
                case "endtime": case "enddate":
                    if (!time.isEmpty() && cut(time, v).compareTo(v) > 0) {
                        return false;
                    }
                    break;
                case "searchtime": case "seachtime": case "date": case "createtime": case "reportdate":
                    v = pad(v);
                    if (!time.isEmpty() && !time.startsWith(v) && !v.startsWith(time)) {
                        return false;
                    }
                    break;
                default: {
                    Object rv = look(r, e.getKey(), false);
                    if (rv != null && !(rv instanceof Collection) && !(rv instanceof Map) && !str(rv).equals(v)) {
                        return false;
                    }
                }
            }
        }
        String ym = y == null ? null : mo == null ? y : y + "-" + mo;
        return ym == null || time.isEmpty() || time.startsWith(ym);
    }

    /** "2024-3-5" as "2024-03-05" (the app's calendars send unpadded dates), "2024年03月" as "2024-03". */
    static String pad(String v) {
        v = v.replaceAll("^(\\d{4})年(\\d{1,2})月$", "$1-$2");
        String[] d = v.split("-");
        if (!v.matches("\\d{4}(-\\d{1,2}){1,2}")) {
            return v;
        }
        return d[0] + "-" + (d[1].length() == 1 ? "0" : "") + d[1] + (d.length > 2 ? "-" + (d[2].length() == 1 ? "0" : "") + d[2] : "");
    }

    /**
     * Attendance of the signed-in user, worked out from the check-in slots (DakaSlot: DakaTimeRange "HH:mm-HH:mm",
     * ShouldDakaTime "HH:mm"), his Daka records (check-ins in a slot's window; make-ups by DakaTime and
     * ReplaceState) and his approved leave (DayOff FlowPassState 1). Modes: day (the slots of SearchTime: State
     * 1 checked in or still open, 2 make-up pending, 3 on leave, 0 missed), miss / buka (the day's missed
     * slots: count / list), week (countDate days from SearchTime: State 0 fine, 2 missed, 3 leave), dept (the
     * day's slots under the user's name).
     */
    Object attendance(Ctx c, String mode) {
        String today = c.val("$today"), day = pad(param(c.p, "SearchTime") == null ? today : param(c.p, "SearchTime"));
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> out = new ArrayList<>();
        if (mode.equals("week")) {
            Calendar cal = Calendar.getInstance();
            int n = (int) num(param(c.p, "countDate"));
            cal.setTime(parse(day));
            for (int i = 0; i < n; i++, cal.add(Calendar.DATE, 1)) {
                String d = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                int miss = 0, off = 0;
                for (Map<String, Object> t : slots(c, d)) {
                    miss += t.get("State").equals(0) ? 1 : 0;
                    off += t.get("State").equals(3) ? 1 : 0;
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("Date", d);
                r.put("State", off > 0 ? 3 : miss > 0 ? 2 : 0);
                out.add(r);
            }
            return out;
        }
        for (Map<String, Object> t : slots(c, day)) {
            if (mode.equals("day") || mode.equals("dept") || t.get("State").equals(0)) {
                out.add(t);
            }
        }
        m.put("RealName", c.me.get("RealName"));
        m.put("TimeObj", out);
        if (mode.equals("dept")) {
            m = Collections.<String, Object>singletonMap("ReturnList", Collections.singletonList(m));
        }
        return mode.equals("miss") ? (Object) out.size() : mode.equals("buka") ? out : m;
    }

    static Date parse(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (java.text.ParseException e) {
            return new Date();
        }
    }

    /** The user's check-in slots of one day (none after today). */
    List<Map<String, Object>> slots(Ctx c, String day) {
        List<Map<String, Object>> out = new ArrayList<>();
        String now = c.val("$now"), today = now.substring(0, 10);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        for (Map<String, Object> slot : day.compareTo(today) > 0 ? Collections.<Map<String, Object>>emptyList() : db.getOrDefault("DakaSlot", Collections.emptyList())) {
            String[] range = str(slot.get("DakaTimeRange")).split("-");
            String should = day + " " + slot.get("ShouldDakaTime") + ":00";
            Map<String, Object> t = new LinkedHashMap<>(slot);
            t.put("StartTime", range[0]);
            t.put("EndTime", range[1]);
            t.put("ShouldDakaTime", should);
            t.put("State", (day + " " + range[1]).compareTo(now) > 0 ? 1 : 0);
            t.put("HasBeyond24", day.compareTo(yesterday) < 0);
            for (Map<String, Object> d : db.getOrDefault("Daka", Collections.emptyList())) {
                String at = str(d.get("CreateTime"));
                if (!str(d.get("CreateUserId")).equals(c.me.get("Id"))) {
                    continue;
                }
                if (str(d.get("Replace")).equals("true") && should.equals(str(d.get("DakaTime")))) {
                    String rs = str(d.get("ReplaceState"));
                    t.put("State", rs.equals("0") ? 2 : rs.equals("1") ? 1 : 0);
                    t.put("Replace", true);
                    t.put("ReplaceState", rs);
                    t.put("RelationId", d.get("Id"));
                    t.put("CreateTime", rs.equals("1") ? should : null);
                } else if (!str(d.get("Replace")).equals("true") && at.startsWith(day)
                        && at.substring(11, 16).compareTo(range[0]) >= 0 && at.substring(11, 16).compareTo(range[1]) <= 0) {
                    t.put("State", 1);
                    t.put("CreateTime", at);
                    t.put("Address", d.get("Address"));
                }
            }
            for (Map<String, Object> off : db.getOrDefault("DayOff", Collections.emptyList())) {
                if (str(off.get("CreateUserId")).equals(c.me.get("Id")) && str(off.get("FlowPassState")).equals("1")
                        && str(off.get("BeginTime")).compareTo(day + " 99") < 0 && str(off.get("EndTime")).compareTo(day) >= 0) {
                    t.put("State", 3);
                }
            }
            out.add(t);
        }
        return out;
    }

    static String cut(String time, String v) {
        return time.length() > v.length() ? time.substring(0, v.length()) : time;
    }

    /** Groups records by the day (or value) of field: one map per group with the group's records under _list. */
    List<Map<String, Object>> group(List<Map<String, Object>> l, String field) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        int len = field.contains(":") ? Integer.parseInt(field.substring(field.indexOf(':') + 1)) : 10;
        field = field.split(":")[0];
        for (Map<String, Object> r : l) {
            String v = str(look(r, field, false));
            String key = v.matches("\\d{4}-\\d{2}.*") ? v.substring(0, Math.min(len, v.length())) : v;
            Map<String, Object> g = groups.get(key);
            if (g == null) {
                groups.put(key, g = new LinkedHashMap<>(r));
                g.put("_list", new ArrayList<>());
                if (!key.equals(v) || v.matches("\\d{4}-\\d{2}-\\d{2}")) { // a day, with or without its time
                    for (String k : new String[]{"DateStr", "SearchTime", "SearchTime_short", "CreateDate", "Date", "Month", field}) {
                        g.put(k, key);
                    }
                    g.put("Year", Integer.parseInt(key.substring(0, 4)));
                    g.put("Month", key.length() == 7 ? key : Integer.parseInt(key.substring(5, 7)));
                    g.put("Day", key.length() > 9 ? Integer.parseInt(key.substring(8, 10)) : 0);
                    try {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(key));
                        g.put("CreateWeekDay", "星期" + "日一二三四五六".charAt(cal.get(Calendar.DAY_OF_WEEK) - 1));
                    } catch (Exception ignored) {
                    }
                }
            }
            @SuppressWarnings("unchecked")
            List<Object> items = (List<Object>) g.get("_list");
            items.add(r);
            g.put("AllCount", items.size());
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Row options +Name=expr put computed values into m: #cond;cond counts the records (of the unpaged list)
     * that pass the conditions, %Field sums a field, anything else is a row value ('lit, $var, request field).
     */
    void extras(Ctx c, Map<String, Object> m, List<Map<String, Object>> l, List<String> opt) {
        for (String o : opt) {
            if (!o.startsWith("+")) {
                continue;
            }
            int i = o.indexOf('=');
            String name = o.substring(1, i), e = o.substring(i + 1);
            if (e.startsWith("#")) {
                List<String[]> conds = new ArrayList<>();
                for (String k : e.substring(1).split(";")) {
                    if (k.indexOf('=') > 0) {
                        conds.add(c.cond(k));
                    }
                }
                int n = 0;
                for (Map<String, Object> r : l) {
                    if (match(r, conds)) {
                        n++;
                    }
                }
                m.put(name, n);
            } else if (e.startsWith("%")) {
                double s = 0;
                for (Map<String, Object> r : l) {
                    s += num(look(r, e.substring(1), false));
                }
                m.put(name, s);
            } else {
                m.put(name, c.val(e));
            }
        }
    }

    // ---------------------------------------------------------------- shaping into the app's beans

    /** The Java type of the content field of the bean named in api.txt: Bean, B (raw BaseBean), B.X (BaseBean<X>), B[X (BaseBean<List<X>>). */
    Type contentType(String name) {
        try {
            if (name.equals("B")) {
                return Object.class;
            }
            if (name.startsWith("B.") || name.startsWith("B[")) {
                Class<?> x = name.substring(2).equals("String") ? String.class : bean(name.substring(2));
                return name.charAt(1) == '[' ? TypeToken.getParameterized(List.class, x).getType() : x;
            }
            for (Class<?> k = bean(name); k != null; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (f.getName().equals("content")) {
                        return f.getGenericType();
                    }
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }

    private Class<?> bean(String name) throws ClassNotFoundException {
        for (String pkg : PKG) {
            try {
                return Class.forName(pkg + name.replace('.', '$'), false, StubServer.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new ClassNotFoundException(name);
    }

    private static Class<?> raw(Type t) {
        return t instanceof Class ? (Class<?>) t : t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : Object.class;
    }

    private static boolean isBean(Class<?> k) {
        return !k.isPrimitive() && !k.isArray() && !k.isEnum() && k != Object.class && !k.getName().startsWith("java.");
    }

    private static List<Field> fields(Class<?> k) {
        List<Field> out = new ArrayList<>();
        for (; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static String json(Field f) {
        SerializedName s = f.getAnnotation(SerializedName.class);
        return s != null ? s.value() : f.getName();
    }

    static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(str(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Converts record data to the JSON tree of type t (a bean, list, string or number type). */
    @SuppressWarnings("unchecked")
    Object shape(Object v, Type t, int depth) {
        if (v == null || t == null || t == Object.class || depth > 8) {
            return t == Object.class ? strip(v) : null;
        }
        Class<?> k = raw(t);
        if (k == String.class) {
            if (v instanceof Map) {
                return ((Map<?, ?>) v).get("Id");
            }
            return v instanceof Collection ? String.join(",", ((Collection<Object>) v).stream().map(StubServer::str).toArray(String[]::new)) : str(v);
        }
        if (k == boolean.class || k == Boolean.class) {
            String s = str(v);
            return s.equals("true") || s.equals("1") || s.equals("True");
        }
        if (k.isPrimitive() || Number.class.isAssignableFrom(k)) {
            if (v instanceof Collection || v instanceof Map || str(v).trim().isEmpty()) {
                return null;
            }
            double d = num(v);
            return k == double.class || k == Double.class || k == float.class || k == Float.class ? (Object) d : (Object) (long) d;
        }
        if (Collection.class.isAssignableFrom(k)) {
            Type e = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            if (v instanceof String && ((String) v).startsWith("[")) {
                v = GSON.fromJson((String) v, List.class);
            }
            List<Object> in = v instanceof Collection ? new ArrayList<>((Collection<Object>) v)
                    : v instanceof Map ? (List<Object>) (((Map<?, ?>) v).get("_list") != null ? ((Map<?, ?>) v).get("_list") : Collections.singletonList(v))
                    : new ArrayList<>(Arrays.asList((Object[]) str(v).split(",")));
            List<Object> out = new ArrayList<>();
            for (Object x : in) {
                if (!"".equals(x)) {
                    out.add(shape(x, e, depth + 1));
                }
            }
            return out;
        }
        if (!isBean(k)) {
            return strip(v);
        }
        List<Field> fs = fields(k);
        Map<String, Object> m;
        if (v instanceof Map) {
            m = (Map<String, Object>) v;
        } else if (!str(v).matches("\\d{0,3}") && byId(str(v)) != null) { // a record named by its id (e.g. an uploaded picture)
            m = byId(str(v));
        } else {
            m = new HashMap<>();
            for (Field f : fs) {
                if (f.getType() == String.class) {
                    m.put(json(f), v);
                    break;
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        boolean listUsed = false;
        for (Field f : fs) {
            String n = json(f);
            Object val = look(m, n, true);
            Class<?> fk = f.getType();
            if (val == null && !listUsed && Collection.class.isAssignableFrom(fk) && m.get("_list") != null) {
                val = m.get("_list");
                listUsed = true;
            } else if (val == null && isBean(fk) && !Collection.class.isAssignableFrom(fk) && !noPass.contains(n)) {
                Object id = get(m, n.replaceAll("(Model|Obj|Bean|Info)$", "") + "Id");
                val = id != null && !n.equals(n.replaceAll("(Model|Obj|Bean|Info)$", "")) || overlap(m, fk) ? byId(id) : null;
                val = val != null ? val : overlap(m, fk) ? m : null;
            } else if (val == null && isBean(fk) && !Collection.class.isAssignableFrom(fk)) {
                val = new HashMap<String, Object>(); // ^Field: an empty bean, not null
            }
            Object s = shape(val, f.getGenericType(), depth + 1);
            if (s != null) {
                out.put(n, s);
            }
        }
        return out;
    }

    /** Record data as sent when no bean type is known: without the internal _ keys. */
    @SuppressWarnings("unchecked")
    private static Object strip(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    out.put(e.getKey(), strip(e.getValue()));
                } else if (e.getKey().equals("_list")) {
                    out.put("List", strip(e.getValue()));
                }
            }
            return out;
        }
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<Object>) v) {
                out.add(strip(o));
            }
            return out;
        }
        return v;
    }

    /** Whether the record m holds data for the nested bean k (a field of k other than the common ones, or a list). */
    private boolean overlap(Map<String, Object> m, Class<?> k) {
        for (Field f : fields(k)) {
            if (Collection.class.isAssignableFrom(f.getType()) && m.get("_list") != null
                    || !STD.contains(json(f)) && look(m, json(f), false) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value of field n in record m: by name (any case), then a synonym (a name after n in a seed "synonyms" group); with derive, a
     * <Kind>Id gives the record's Id, and a ...Name/...Str field is the name of the record that ...Id/... points
     * to or the seed "labels" text of the ... value ("Kind.Field" labels before "Field" ones), a ...Names field the names of the records
     * its ...Ids lists, and a field starting like a ...Id field of m is read from the record that Id names (its Kind + the rest as well).
     */
    Object look(Map<String, Object> m, String n, boolean derive) {
        Object v = get(m, n);
        if (v == null && synonyms != null) {
            for (List<String> group : synonyms) {
                for (int i = group.indexOf(n) + 1; i > 0 && i < group.size() && v == null; i++) {
                    v = get(m, group.get(i));
                }
            }
        }
        if (v != null || !derive) {
            return v;
        }
        if (n.endsWith("Id") && m.get("_kind") != null && n.equalsIgnoreCase(m.get("_kind") + "Id")) {
            return m.get("Id");
        }
        String digits = n.replaceAll("^.*?(\\d*)$", "$1");
        String bare = n.substring(0, n.length() - digits.length());
        for (String suffix : new String[]{"Name", "Str", "Text"}) {
            if (bare.endsWith(suffix) && bare.length() > suffix.length()) {
                String base = bare.substring(0, bare.length() - suffix.length());
                Object id = get(m, base + "Id" + digits);
                id = id != null ? id : get(m, base + digits);
                if (id != null) {
                    Map<String, Object> lab = labels == null ? null : labels.get(m.get("_kind") + "." + base + digits); // labels of one kind first
                    lab = lab != null || labels == null ? lab : labels.get(base + digits);
                    lab = lab != null || labels == null ? lab : labels.get(base);
                    if (lab != null && lab.get(str(id)) != null) {
                        return lab.get(str(id));
                    }
                    Map<String, Object> r = id instanceof String && !((String) id).matches("\\d{0,3}") ? byId(id) : null;
                    if (r != null) {
                        return name(r);
                    }
                }
            }
        }
        if (bare.endsWith("Names") && get(m, bare.substring(0, bare.length() - 5) + "Ids") != null) { // the names of the records ...Ids lists
            List<String> names = new ArrayList<>();
            for (String id : str(get(m, bare.substring(0, bare.length() - 5) + "Ids")).split(",")) {
                Map<String, Object> r = byId(id.trim());
                if (r != null) {
                    names.add(str(name(r)));
                }
            }
            return String.join("、", names);
        }
        for (Map.Entry<String, Object> e : new ArrayList<>(m.entrySet())) {
            String k = e.getKey();
            if (k.endsWith("Id") && k.length() > 2 && n.length() > k.length() - 2 && n.toLowerCase(Locale.ROOT).startsWith(k.substring(0, k.length() - 2).toLowerCase(Locale.ROOT))) {
                Map<String, Object> r = e.getValue() instanceof String ? byId(e.getValue()) : null;
                if (r != null && r != m) {
                    Object v2 = get(r, n);
                    v2 = v2 != null ? v2 : get(r, n.substring(k.length() - 2));
                    String own = r.get("_kind") + n.substring(k.length() - 2); // e.g. UpdateAssetTypeName: that asset's AssetTypeName
                    if (v2 != null || r.get("_kind") == null || depth > 3) {
                        return v2;
                    }
                    depth++;
                    try {
                        return look(r, own, true);
                    } finally {
                        depth--;
                    }
                }
            }
        }
        return null;
    }

    static Object get(Map<String, Object> m, String n) {
        Object v = m.get(n);
        if (v == null) {
            for (Map.Entry<String, Object> e : m.entrySet()) {
                if (e.getKey().equalsIgnoreCase(n)) {
                    return e.getValue();
                }
            }
        }
        return v;
    }

    /** Display name of a record: RealName, Name, or its first ...Name field. */
    static Object name(Map<String, Object> r) {
        if (r.get(r.get("_kind") + "Name") != null) { // e.g. a Project's ProjectName
            return r.get(r.get("_kind") + "Name");
        }
        if (r.get("RealName") != null) {
            return r.get("RealName");
        }
        if (r.get("Name") != null) {
            return r.get("Name");
        }
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (e.getKey().endsWith("Name") && e.getValue() instanceof String) {
                return e.getValue();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- equipment socket gateway

    /**
     * Stand-in for the sewage-equipment gateway: reads command frames $config,device,01,channel,00|01# and
     * switches channel 01 (ChannelState) or 02 (ChannelState2) of the electronic equipment record with that
     * Id (keeping the device's report as a run record, ElecRun), answering $config,device,01,channel,state,OK#
     * (ERR# for an unknown device or frame).
     */
    private void gateway(ServerSocket gate) {
        while (!gate.isClosed()) {
            try {
                Socket s = gate.accept();
                Thread t = new Thread(() -> {
                    try (Socket sock = s) {
                        InputStream in = sock.getInputStream();
                        StringBuilder frame = new StringBuilder();
                        for (int b; (b = in.read()) >= 0; ) {
                            frame.append((char) b);
                            if (b == '#') {
                                sock.getOutputStream().write(command(frame.toString().trim()).getBytes(StandardCharsets.UTF_8));
                                sock.getOutputStream().flush();
                                frame.setLength(0);
                            }
                        }
                    } catch (IOException ignored) {
                    }
                });
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    String command(String frame) {
        synchronized (db) {
            return apply(frame);
        }
    }

    private String apply(String frame) {
        String[] f = frame.replaceAll("^\\$|#$", "").split(",");
        Map<String, Object> eq = f.length == 5 ? find("Elec", "Id", f[1]) : null;
        if (eq == null || !f[3].matches("0[12]") || !f[4].matches("0[01]")) {
            return frame.replace("#", ",ERR#");
        }
        eq.put(f[3].equals("01") ? "ChannelState" : "ChannelState2", Integer.parseInt(f[4]));
        eq.put("UpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Map<String, Object> run = new LinkedHashMap<>(eq); // the device reports its new state: a run record (ElecRun) of it
        run.put("Id", String.valueOf(seq.incrementAndGet()));
        run.put("ElecId", eq.get("Id"));
        run.put("ReciveTime", eq.get("UpdateTime"));
        run.put("CreateTime", eq.get("UpdateTime"));
        insert("ElecRun", run);
        System.out.println("StubServer gateway: " + frame);
        return "$" + String.join(",", f) + ",OK#";
    }
}
