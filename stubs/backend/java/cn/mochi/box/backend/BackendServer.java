// Stand-in for the app's backend (not the real server, which can't be had): a small local HTTP
// server on 127.0.0.1 that serves the endpoints named in com.calvitia.app.utils.ApiEndpoints and
// keeps users, tokens, codes, orders and feedback in memory for the run. VIP is never granted:
// orders stay unpaid. Plain Java 17, JDK's com.sun.net.httpserver only.
package cn.mochi.box.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The app's backend, replaced. Every answer is HTTP 200 with the envelope the app reads
 * ({@code {"code":0,"msg":"success","data":...}}; code 0 is success, anything else an error
 * whose msg the app shows). The app sends its common parameters (token, package, channel,
 * versionCode, oaid) as request headers; GET parameters come in the query, POST bodies as JSON,
 * form fields or multipart (feedback).
 *
 * <p>Seeded at start (see {@link #SEED_ACCOUNTS}, {@link #SEED_ACTIVATION_CODES}): two phone
 * accounts with their login codes and invitation codes, and single-use activation codes.
 *
 * <p>Use: {@code new BackendServer().start(0)} returns the bound port on 127.0.0.1;
 * {@link #baseUrl()} gives {@code http://127.0.0.1:PORT}; {@link #stop()} ends it.
 * From a shell: {@code java -cp CLASSES cn.mochi.box.backend.BackendServer [port]} (default 8080).
 */
public final class BackendServer {

    /** Success code of the envelope. */
    public static final int OK = 0;
    /** Envelope code of a request that needs a logged-in user and has no valid token. */
    public static final int NOT_LOGGED_IN = 401;
    /** Envelope code of a request whose parameters are wrong. */
    public static final int BAD_REQUEST = 400;
    /** Envelope code of an unknown path. */
    public static final int NOT_FOUND = 404;
    /** Envelope code of a request the stand-in can't serve (translation). */
    public static final int NOT_AVAILABLE = 501;

    /** The version the app has built in (ApiEndpoints sends versionCode 10020). */
    public static final int APP_VERSION_CODE = 10020;

    /**
     * Seeded accounts: phone, login code (sent as the password of the account login), nick
     * name, own invitation code. They start without VIP.
     */
    public static final String[][] SEED_ACCOUNTS = {
        {"13800000001", "624810", "Mochi 1", "MB1001"},
        {"13800000002", "513790", "Mochi 2", "MB1002"},
    };

    /** Activation codes the server issued; each is accepted once. */
    public static final String[] SEED_ACTIVATION_CODES = {"ACT-7F3K-20Q9", "ACT-M2XD-84LC", "ACT-Q9WB-51TR"};

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store = new Store();
    private HttpServer server;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer();
        int bound = backend.start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + bound);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and serves; returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    /** Stops serving; the data kept so far is dropped with this object. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** {@code http://127.0.0.1:PORT}, the value for the app's base URL setting. */
    public synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What the server has kept so far, for checks by hand or by tests. */
    public Store store() {
        return store;
    }

    // ------------------------------------------------------------------ request handling

    /** One parsed request. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Multipart> parts = new ArrayList<>();
        Map<String, Object> json;
        final HttpExchange ex;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** A parameter from the JSON body, form, multipart text or query, else "". */
        String param(String name) {
            if (json != null && json.containsKey(name) && json.get(name) != null) {
                Object v = json.get(name);
                if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
                    return Long.toString(((Double) v).longValue());
                }
                return String.valueOf(v);
            }
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The token: the common-parameter header, else a parameter of that name. */
        String token() {
            String t = header("token");
            return t.isEmpty() ? param("token") : t;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = read(ex);
            String path = req.path.endsWith("/") && req.path.length() > 1
                ? req.path.substring(0, req.path.length() - 1) : req.path;
            if (path.startsWith("/yytx/static/banner/")) {
                sendBytes(ex, 200, "image/png", banner(path.substring("/yytx/static/banner/".length())));
                return;
            }
            if (path.startsWith("/yytx/page/rules/")) {
                rulesPage(ex, path.substring("/yytx/page/rules/".length()));
                return;
            }
            if (path.startsWith("/yytx/apk/")) {
                apk(ex, path.substring("/yytx/apk/".length()));
                return;
            }
            Object answer = route(path, req);
            sendBytes(ex, 200, "application/json;charset=UTF-8",
                Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            sendBytes(ex, 200, "application/json;charset=UTF-8",
                Json.write(envelope(BAD_REQUEST, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            sendBytes(ex, 200, "application/json;charset=UTF-8",
                Json.write(envelope(500, "server error: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req(ex);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            parseForm(rawQuery, req.params);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return req;
        }
        if (lower.startsWith("application/json")) {
            Object parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (parsed instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) parsed;
                req.json = m;
            } else if (parsed != null) {
                throw new IllegalArgumentException("JSON body must be an object");
            }
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (lower.startsWith("multipart/")) {
            String boundary = Multipart.boundary(type);
            if (boundary == null) {
                throw new IllegalArgumentException("multipart body without boundary");
            }
            for (Multipart p : Multipart.parse(body, boundary)) {
                req.parts.add(p);
                if (p.filename == null && p.name != null) {
                    req.params.put(p.name, p.text());
                }
            }
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(OK, "success", data);
    }

    private Object route(String path, Req req) {
        String origin = "http://" + req.header("Host");
        switch (path) {
            case "/yytx/api/user/getConfiguration":
                return ok(store.configuration(origin));
            case "/yytx/api/user/getBanner":
                return ok(store.banners(origin));
            case "/yytx/api/user/getNotice":
                return ok(store.notices());
            case "/yytx/api/apkVersion/buttonShow":
                return ok(store.payButtons());
            case "/yytx/api/user/login":
                return store.login(req);
            case "/yytx/api/user/getUserInfo":
                return store.userInfo(req);
            case "/yytx/api/user/getInvitation":
                return store.bindInvitation(req);
            case "/yytx/api/user/activation":
                return store.activate(req);
            case "/yytx/api/user/cancellation":
                return store.cancel(req);
            case "/yytx/api/user/translate":
                return store.translate(req);
            case "/yytx/api/user/getRechargeInfoList":
                return ok(store.rechargeTiers());
            case "/yytx/api/user/ctRechargeList":
                return ok(store.rechargeRecords());
            case "/yytx/api/V8WechatPay/creatOrder":
                return store.createWechatOrder(req);
            case "/":
                if (req.method.equals("POST")) {
                    return store.createOrderString(req);
                }
                return envelope(NOT_FOUND, "no such endpoint: " + path, null);
            case "/yytx/api/userFeedback/add":
                return store.addFeedback(req);
            case "/yytx/api/apkVersion/getUpdateInfo":
                return store.updateInfo(req, origin);
            case "/yytx/api/user/saveAppStart":
                return store.saveAppStart(req);
            case "/yytx/api/user/canUseMap":
                return store.canUseMap(req);
            default:
                return envelope(NOT_FOUND, "no such endpoint: " + path, null);
        }
    }

    // ------------------------------------------------------------------ static content

    /** A plain banner picture, drawn here (n = banner id). */
    private static byte[] banner(String name) throws IOException {
        int n;
        try {
            n = Integer.parseInt(name.replace(".png", ""));
        } catch (NumberFormatException e) {
            n = 1;
        }
        BufferedImage img = new BufferedImage(690, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(n % 2 == 1 ? new Color(0x4F7CFF) : new Color(0xFF8A3D));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.WHITE);
        g.fillRoundRect(40, 80, 300, 80, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void rulesPage(HttpExchange ex, String typeText) throws IOException {
        Map<String, Object> rule = store.rule(typeText);
        if (rule == null) {
            sendBytes(ex, 404, "text/plain;charset=UTF-8", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + rule.get("name")
            + "</title></head><body><h1>" + rule.get("name") + "</h1><p>" + rule.get("name")
            + " (local test server)</p></body></html>";
        sendBytes(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a published APK body, with single-range requests for resumed downloads. */
    private void apk(HttpExchange ex, String name) throws IOException {
        byte[] body = store.apkBody(name);
        if (body == null) {
            sendBytes(ex, 404, "text/plain;charset=UTF-8", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String spec = range.substring("bytes=".length());
            int dash = spec.indexOf('-');
            long start = dash > 0 ? Long.parseLong(spec.substring(0, dash).trim()) : 0;
            long end = dash >= 0 && dash + 1 < spec.length()
                ? Long.parseLong(spec.substring(dash + 1).trim()) : body.length - 1;
            if (start >= body.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                sendBytes(ex, 416, "text/plain", new byte[0]);
                return;
            }
            end = Math.min(end, body.length - 1);
            byte[] part = new byte[(int) (end - start + 1)];
            System.arraycopy(body, (int) start, part, 0, part.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
            sendBytes(ex, 206, "application/vnd.android.package-archive", part);
            return;
        }
        sendBytes(ex, 200, "application/vnd.android.package-archive", body);
    }

    // ------------------------------------------------------------------ data kept for the run

    /** Everything the server keeps; all methods are synchronized on this store. */
    public static final class Store {
        private final SecureRandom random = new SecureRandom();
        private final byte[] signKey = new byte[32];
        private final AtomicLong ids = new AtomicLong(100000);
        /** Users by id. */
        private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
        /** Login codes by phone (issued by the server: the seeded ones). */
        private final Map<String, String> loginCodes = new LinkedHashMap<>();
        /** User id by token. */
        private final Map<String, String> tokens = new LinkedHashMap<>();
        /** Activation codes the server issued, with the oaid that used each ("" = unused). */
        private final Map<String, String> activationCodes = new LinkedHashMap<>();
        /** Devices that reported their first start, by oaid. */
        private final Map<String, Map<String, Object>> activations = new LinkedHashMap<>();
        private final List<Map<String, Object>> orders = new ArrayList<>();
        private final List<Map<String, Object>> feedback = new ArrayList<>();
        private final List<Map<String, Object>> appStarts = new ArrayList<>();
        private final List<Map<String, Object>> tiers = new ArrayList<>();
        private final Map<String, byte[]> apks = new LinkedHashMap<>();
        private Map<String, Object> latestVersion;

        Store() {
            random.nextBytes(signKey);
            for (String[] a : SEED_ACCOUNTS) {
                Map<String, Object> u = newUser(a[0], a[2], a[3], "");
                u.put("isNew", false);
                loginCodes.put(a[0], a[1]);
            }
            for (String c : SEED_ACTIVATION_CODES) {
                activationCodes.put(c, "");
            }
            tiers.add(tier(1, "月卡", 30, 18.0, 30.0, "推荐", "每天不到1元"));
            tiers.add(tier(2, "季卡", 90, 45.0, 90.0, "", "省45元"));
            tiers.add(tier(3, "年卡", 365, 128.0, 360.0, "超值", "省232元"));
            publishVersion(APP_VERSION_CODE, "1.0.20", 0, "当前版本");
        }

        private static Map<String, Object> tier(int id, String name, int days, double price, double originalPrice,
                                                String showType, String showMsg) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", id);
            t.put("name", name);
            t.put("days", days);
            t.put("price", price);
            t.put("originalPrice", originalPrice);
            t.put("showType", showType);
            t.put("showMsg", showMsg);
            t.put("select", false);
            return t;
        }

        private Map<String, Object> newUser(String account, String nickName, String inviteCode, String channel) {
            String id = Long.toString(ids.incrementAndGet());
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", id);
            u.put("account", account);
            u.put("nickName", nickName);
            u.put("code", inviteCode != null ? inviteCode : "MB" + id);
            u.put("vipType", 0);
            u.put("vipTime", null);
            u.put("createTime", LocalDateTime.now().format(TIME));
            u.put("token", "");
            u.put("openId", "");
            u.put("bindIntegral", "");
            u.put("channel", channel);
            u.put("state", 0);
            u.put("isNew", true);
            u.put("rechargeState", false);
            u.put("userType", 0);
            u.put("inub", 0);
            users.put(id, u);
            return u;
        }

        private Map<String, Object> findUser(String key, Object value) {
            for (Map<String, Object> u : users.values()) {
                if (value.equals(u.get(key))) {
                    return u;
                }
            }
            return null;
        }

        private Map<String, Object> userOf(Req req) {
            String t = req.token();
            if (t.isEmpty()) {
                return null;
            }
            String id = tokens.get(t);
            return id == null ? null : users.get(id);
        }

        private String newToken(Map<String, Object> u) {
            byte[] b = new byte[24];
            random.nextBytes(b);
            String t = HexFormat.of().formatHex(b);
            tokens.put(t, (String) u.get("id"));
            u.put("token", t);
            return t;
        }

        private static Map<String, Object> copy(Map<String, Object> u) {
            return new LinkedHashMap<>(u);
        }

        // ---- configuration, banner, notice, buttons

        synchronized Map<String, Object> configuration(String origin) {
            Map<String, Object> c = new LinkedHashMap<>();
            List<Object> rules = new ArrayList<>();
            String[] names = {"隐私政策", "用户协议", "设备权限说明", "个人信息收集清单", "第三方信息共享清单",
                "使用帮助", "儿童隐私保护", "会员服务协议"};
            for (int t = 1; t <= names.length; t++) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("type", t);
                r.put("name", names[t - 1]);
                r.put("content", origin + "/yytx/page/rules/" + t);
                rules.add(r);
            }
            c.put("rules", rules);
            c.put("appDefaultList", new ArrayList<>());
            List<Object> hide = new ArrayList<>();
            Map<String, Object> self = new LinkedHashMap<>();
            self.put("packageName", "cn.mochi.box");
            self.put("appName", "");
            hide.add(self);
            c.put("appHideList", hide);
            c.put("locationAlias", "");
            c.put("modelAlias", "");
            c.put("loginState", true);
            // Kotlin's bean.isVipPopUp reads a field named either way: both are sent.
            c.put("isVipPopUp", true);
            c.put("vipPopUp", true);
            return c;
        }

        synchronized Map<String, Object> rule(String typeText) {
            int t;
            try {
                t = Integer.parseInt(typeText);
            } catch (NumberFormatException e) {
                return null;
            }
            for (Object o : (List<?>) configuration("").get("rules")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> r = (Map<String, Object>) o;
                if (((Integer) r.get("type")) == t) {
                    return r;
                }
            }
            return null;
        }

        synchronized List<Object> banners(String origin) {
            List<Object> l = new ArrayList<>();
            l.add(banner(1, 0, "Pay", origin + "/yytx/static/banner/1.png"));
            l.add(banner(2, 1, origin + "/yytx/page/rules/6", origin + "/yytx/static/banner/2.png"));
            return l;
        }

        private static Map<String, Object> banner(int id, int type, String url, String image) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", id);
            b.put("type", type);
            b.put("url", url);
            b.put("imageUrl", image);
            return b;
        }

        synchronized List<Object> notices() {
            List<Object> l = new ArrayList<>();
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("msg", "欢迎使用，本服务为本地测试服务器。");
            n.put("timeCode", 1700000000001L);
            n.put("type", 0);
            n.put("url", "");
            l.add(n);
            return l;
        }

        synchronized Map<String, Object> payButtons() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wechat", true);
            m.put("alipay", true);
            return m;
        }

        // ---- users

        synchronized Map<String, Object> login(Req req) {
            String account = req.param("account").trim();
            String password = req.param("password").trim();
            String code = req.param("code").trim();
            String channel = req.header("channel");
            Map<String, Object> u;
            if (!password.isEmpty()) {
                // Phone + login code: only codes the server issued for that phone.
                String issued = loginCodes.get(account);
                if (issued == null || !issued.equals(password)) {
                    return envelope(BAD_REQUEST, "账号或验证码错误", null);
                }
                u = findUser("account", account);
                if (u == null) {
                    // A cancelled phone account starts again as a new user.
                    u = newUser(account, "用户" + account.substring(account.length() - 4), null, channel);
                }
            } else if (!code.isEmpty() && account.isEmpty()) {
                // WeChat: the authorization code stands for the WeChat user.
                String openId = "wx_" + sha256(code).substring(0, 24);
                u = findUser("openId", openId);
                if (u == null) {
                    u = newUser("", "微信用户", null, channel);
                    u.put("openId", openId);
                }
            } else if (!account.isEmpty()) {
                // One-click login: the carrier token stands for the phone.
                String key = "um_" + sha256(account).substring(0, 24);
                u = findUser("openId", key);
                if (u == null) {
                    u = newUser("", "手机用户", null, channel);
                    u.put("openId", key);
                }
            } else {
                return envelope(BAD_REQUEST, "缺少登录信息", null);
            }
            newToken(u);
            Map<String, Object> answer = copy(u);
            u.put("isNew", false);
            return ok(answer);
        }

        synchronized Map<String, Object> userInfo(Req req) {
            Map<String, Object> u = userOf(req);
            if (u == null) {
                return envelope(NOT_LOGGED_IN, "请先登录", null);
            }
            Map<String, Object> answer = copy(u);
            answer.put("token", req.token());
            return ok(answer);
        }

        synchronized Map<String, Object> bindInvitation(Req req) {
            Map<String, Object> u = userOf(req);
            if (u == null) {
                return envelope(NOT_LOGGED_IN, "请先登录", null);
            }
            String code = req.param("invitationCode").trim();
            if (code.isEmpty()) {
                return envelope(BAD_REQUEST, "请输入邀请码", null);
            }
            if (!"".equals(u.get("bindIntegral"))) {
                return envelope(BAD_REQUEST, "已绑定邀请码", null);
            }
            Map<String, Object> inviter = findUser("code", code);
            if (inviter == null) {
                return envelope(BAD_REQUEST, "邀请码不存在", null);
            }
            if (inviter == u) {
                return envelope(BAD_REQUEST, "不能绑定自己的邀请码", null);
            }
            u.put("bindIntegral", code);
            inviter.put("inub", ((Integer) inviter.get("inub")) + 1);
            return ok(code);
        }

        synchronized Map<String, Object> cancel(Req req) {
            Map<String, Object> u = userOf(req);
            if (u == null) {
                return envelope(NOT_LOGGED_IN, "请先登录", null);
            }
            String id = (String) u.get("id");
            users.remove(id);
            tokens.values().removeIf(id::equals);
            return ok("");
        }

        // ---- device activation

        synchronized Map<String, Object> activate(Req req) {
            String oaid = req.header("oaid");
            if (oaid.isEmpty()) {
                oaid = req.param("oaid");
            }
            if (oaid.isEmpty()) {
                return envelope(BAD_REQUEST, "缺少设备标识", null);
            }
            String code = req.param("activationCode");
            if (code.isEmpty()) {
                code = req.param("code");
            }
            if (!code.isEmpty()) {
                String usedBy = activationCodes.get(code);
                if (usedBy == null) {
                    return envelope(BAD_REQUEST, "激活码无效", null);
                }
                if (!usedBy.isEmpty() && !usedBy.equals(oaid)) {
                    return envelope(BAD_REQUEST, "激活码已使用", null);
                }
                activationCodes.put(code, oaid);
            }
            Map<String, Object> a = activations.get(oaid);
            if (a == null) {
                a = new LinkedHashMap<>();
                a.put("oaid", oaid);
                a.put("channel", req.header("channel"));
                a.put("package", req.header("package"));
                a.put("versionCode", req.header("versionCode"));
                a.put("time", LocalDateTime.now().format(TIME));
                activations.put(oaid, a);
            }
            if (!code.isEmpty()) {
                a.put("activationCode", code);
            }
            return ok((String) a.get("time"));
        }

        // ---- translate

        synchronized Map<String, Object> translate(Req req) {
            String text = req.param("text");
            if (text.isEmpty()) {
                text = req.param("content");
            }
            if (text.isEmpty()) {
                return envelope(BAD_REQUEST, "缺少待翻译内容", null);
            }
            return envelope(NOT_AVAILABLE, "翻译服务不可用", null);
        }

        // ---- recharge and orders

        synchronized List<Object> rechargeTiers() {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : tiers) {
                l.add(copy(t));
            }
            return l;
        }

        /**
         * Recent purchases for the marquee: the paid orders of this run. The stand-in has no payment
         * provider, so no order is ever paid and the list stays empty.
         */
        synchronized List<Object> rechargeRecords() {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : orders) {
                if (!"PAID".equals(o.get("state"))) {
                    continue;
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("time", o.get("paidTime"));
                r.put("account", mask((String) o.get("account")));
                r.put("content", "开通了" + o.get("tierName"));
                l.add(r);
            }
            return l;
        }

        private static String mask(String account) {
            if (account == null || account.length() < 7) {
                return "用户";
            }
            return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
        }

        private Map<String, Object> newOrder(Req req, String payType) {
            Map<String, Object> u = userOf(req);
            if (u == null) {
                return null;
            }
            String shoppingId = req.param("shoppingId");
            Map<String, Object> tier = null;
            for (Map<String, Object> t : tiers) {
                if (String.valueOf(t.get("id")).equals(shoppingId)) {
                    tier = t;
                }
            }
            if (tier == null) {
                throw new IllegalArgumentException("商品不存在");
            }
            String channel = req.param("channel");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + ids.incrementAndGet());
            o.put("userId", u.get("id"));
            o.put("account", u.get("account"));
            o.put("shoppingId", shoppingId);
            o.put("tierName", tier.get("name"));
            o.put("amount", tier.get("price"));
            o.put("channel", channel.isEmpty() ? req.header("channel") : channel);
            o.put("payType", payType);
            o.put("state", "UNPAID");
            o.put("createTime", OffsetDateTime.now(ZoneOffset.UTC).toString());
            orders.add(o);
            return o;
        }

        synchronized Map<String, Object> createWechatOrder(Req req) {
            Map<String, Object> o = newOrder(req, "wechat");
            if (o == null) {
                return envelope(NOT_LOGGED_IN, "请先登录", null);
            }
            byte[] nonce = new byte[16];
            random.nextBytes(nonce);
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", "");
            pay.put("partnerid", "");
            pay.put("prepayid", "prepay_" + o.get("orderNo"));
            pay.put("package", "Sign=WXPay");
            // A Java field can't be named "package": the same value under the name beans use.
            pay.put("packageValue", "Sign=WXPay");
            pay.put("noncestr", HexFormat.of().formatHex(nonce));
            pay.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));
            pay.put("sign", sign(pay));
            pay.put("orderNo", o.get("orderNo"));
            o.put("prepayid", pay.get("prepayid"));
            return ok(pay);
        }

        synchronized Map<String, Object> createOrderString(Req req) {
            Map<String, Object> o = newOrder(req, "other");
            if (o == null) {
                return envelope(NOT_LOGGED_IN, "请先登录", null);
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("out_trade_no", o.get("orderNo"));
            fields.put("subject", o.get("tierName"));
            fields.put("total_amount", String.format(Locale.ROOT, "%.2f", (Double) o.get("amount")));
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                b.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            b.append("sign=").append(sign(fields));
            return ok(b.toString());
        }

        private String sign(Map<String, Object> fields) {
            StringBuilder b = new StringBuilder();
            fields.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .forEach(e -> b.append(e.getKey()).append('=').append(e.getValue()).append('&'));
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
                return HexFormat.of().formatHex(mac.doFinal(b.toString().getBytes(StandardCharsets.UTF_8)))
                    .toUpperCase(Locale.ROOT);
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The orders of this run (all unpaid: the stand-in has no payment provider). */
        public synchronized List<Map<String, Object>> orders() {
            return new ArrayList<>(orders);
        }

        // ---- feedback

        synchronized Map<String, Object> addFeedback(Req req) {
            Map<String, Object> f = new LinkedHashMap<>();
            Map<String, Object> fields = new LinkedHashMap<>(req.params);
            if (req.json != null) {
                fields.putAll(req.json);
            }
            f.put("fields", fields);
            List<Object> files = new ArrayList<>();
            for (Multipart p : req.parts) {
                if (p.filename != null) {
                    Map<String, Object> file = new LinkedHashMap<>();
                    file.put("name", p.name);
                    file.put("filename", p.filename);
                    file.put("contentType", p.contentType);
                    file.put("size", p.data.length);
                    files.add(file);
                }
            }
            if (fields.isEmpty() && files.isEmpty()) {
                return envelope(BAD_REQUEST, "反馈内容为空", null);
            }
            f.put("files", files);
            Map<String, Object> u = userOf(req);
            f.put("userId", u == null ? "" : u.get("id"));
            f.put("oaid", req.header("oaid"));
            f.put("time", LocalDateTime.now().format(TIME));
            feedback.add(f);
            return ok(null);
        }

        /** The feedback of this run: its text fields and the files' names and sizes. */
        public synchronized List<Map<String, Object>> feedback() {
            return new ArrayList<>(feedback);
        }

        // ---- update info

        /**
         * Publishes the newest version that getUpdateInfo answers (seeded: the app's own 10020, so
         * no update is offered). A 256 KiB body made from the version code is served at
         * /yytx/apk/NAME as its download, with Range support.
         */
        public synchronized void publishVersion(int versionCode, String versionName, int forceUpdate, String content) {
            String apkName = "mochi-box-" + versionCode + ".apk";
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("apkName", apkName);
            v.put("channelCode", "");
            v.put("createDate", LocalDateTime.now().format(TIME));
            v.put("forceUpdate", forceUpdate);
            v.put("updateContent", content);
            v.put("versionCode", versionCode);
            v.put("versionName", versionName);
            byte[] body = new byte[256 * 1024];
            new java.util.Random(versionCode).nextBytes(body);
            apks.put(apkName, body);
            v.put("versionSize", (long) body.length);
            v.put("md5", md5(body));
            latestVersion = v;
        }

        synchronized byte[] apkBody(String name) {
            return apks.get(name);
        }

        synchronized Map<String, Object> updateInfo(Req req, String origin) {
            Map<String, Object> v = copy(latestVersion);
            v.put("downloadUrl", origin + "/yytx/apk/" + v.get("apkName"));
            String channel = req.param("channel");
            v.put("channelCode", channel);
            return ok(v);
        }

        // ---- app starts and the map gate

        synchronized Map<String, Object> saveAppStart(Req req) {
            String pkg = req.param("packageName");
            if (pkg.isEmpty()) {
                return envelope(BAD_REQUEST, "缺少包名", null);
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("packageName", pkg);
            s.put("appName", req.param("appName"));
            Map<String, Object> u = userOf(req);
            s.put("userId", u == null ? "" : u.get("id"));
            s.put("oaid", req.header("oaid"));
            s.put("time", LocalDateTime.now().format(TIME));
            appStarts.add(s);
            return ok("");
        }

        /** The cloned-app starts reported in this run. */
        public synchronized List<Map<String, Object>> appStarts() {
            return new ArrayList<>(appStarts);
        }

        /** The map needs a logged-in user: data "true" then, else "false" with the reason. */
        synchronized Map<String, Object> canUseMap(Req req) {
            if (userOf(req) == null) {
                return envelope(OK, "请先登录", "false");
            }
            return ok("true");
        }

        private static String sha256(String s) {
            return digest("SHA-256", s.getBytes(StandardCharsets.UTF_8));
        }

        private static String md5(byte[] b) {
            return digest("MD5", b);
        }

        private static String digest(String alg, byte[] b) {
            try {
                return HexFormat.of().formatHex(MessageDigest.getInstance(alg).digest(b));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
