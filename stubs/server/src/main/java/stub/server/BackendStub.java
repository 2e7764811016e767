// Stand-in for the app's backend (the real one can't be had here): answers AppApiService's
// endpoints on 127.0.0.1 from an in-memory state that starts from seed.json, and serves its own
// placeholder media under /media/.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Serves each request from serve(): GET /media/ names come from uploads or are generated once and
 * cached, and /page/ names come from the seed's pages. Any other request becomes a Req built from
 * the query plus a form or multipart body, and is dispatched by "METHOD path" to the handlers that
 * routes() and the route classes register. Handlers run one at a time under a lock on the stub and
 * share its user, token, code and upload maps. A Fail becomes a code 0 envelope, an unregistered
 * route a 404 and any other runtime exception a 500.
 */
public class BackendStub {
    static final int PAGE_SIZE = 10;
    static final String NOT_LOGGED_IN = "请先登录";

    /** A wrong request: answered with code 0 and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class User {
        int id;
        String mobile, nickname, avatar = "avatar.png", bio = "", enterprise = "";
        int isVip;
        final LinkedHashSet<Integer> collected = new LinkedHashSet<>();
        final LinkedHashSet<Integer> goodsCollected = new LinkedHashSet<>();
        final LinkedHashSet<Integer> follows = new LinkedHashSet<>();
        final LinkedList<Integer> history = new LinkedList<>();
        final LinkedHashMap<Integer, int[]> cart = new LinkedHashMap<>(); // goods (book) id -> {number, selected}
    }

    class Req {
        String host;
        final Map<String, String> p = new HashMap<>();

        String str(String k) {
            String v = p.get(k);
            if (v == null || v.isEmpty()) throw new Fail("缺少参数" + k);
            return v;
        }

        int num(String k) {
            try {
                return Integer.parseInt(str(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数" + k + "错误");
            }
        }

        int page() {
            if (p.get("page") == null || p.get("page").isEmpty()) return 1;
            int page = num("page");
            if (page < 1) throw new Fail("参数page错误");
            return page;
        }

        User user() {
            String t = p.get("token");
            return t == null ? null : tokens.get(t);
        }

        User auth() {
            User u = user();
            if (u == null) throw new Fail(NOT_LOGGED_IN);
            return u;
        }

        /** Media names become URLs on the host the request came through. */
        String url(String name) {
            if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
            return "http://" + host + "/media/" + name;
        }
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(); // by mobile
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int port;
    ShopRoutes shop; // its coupons and invite codes are the activities' too
    OrderRoutes orders; // its addresses, orders and payment take the invite set's order
    EnterpriseRoutes enterprise; // its staff are the enterprise's members
    PlayerRoutes player; // its listening time and book shares, and the community's posts, are the daily tasks'
    SocialRoutes social; // its comments and likes on a user's posts are the user's messages

    BackendStub() {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendStub.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("mobile").getAsString());
            u.id = o.get("id").getAsInt();
            u.nickname = o.get("nickname").getAsString();
            u.bio = o.get("bio").getAsString();
            u.avatar = "avatar" + u.id + ".png";
        }
        routes();
        for (User u : users.values()) u.enterprise = enterprise.of(u.mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "18123"));
        HttpServer server = start(port);
        System.out.println("backend-stub listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts a stand-in with a fresh state; port 0 takes any free port (server.getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        BackendStub stub = new BackendStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.port = server.getAddress().getPort();
        server.createContext("/", stub::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    // ---- HTTP ----

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/") && ex.getRequestMethod().equals("GET")) {
                byte[] b = media(path.substring(7));
                send(ex, b == null ? 404 : 200, path.endsWith(".wav") ? "audio/wav" : "image/png", b == null ? new byte[0] : b);
                return;
            }
            if (path.startsWith("/page/") && seed.getAsJsonObject("pages").has(path.substring(6))) {
                String html = "<html><body>" + seed.getAsJsonObject("pages").get(path.substring(6)).getAsString() + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "127.0.0.1:" + port : host;
            parse(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.p);
            } else if (body.length > 0) {
                parse(new String(body, StandardCharsets.UTF_8), r.p);
            }
            Function<Req, Object> h = routes.get(ex.getRequestMethod() + " " + path.substring(1));
            Object answer;
            if (h == null) {
                answer = env(0, "unknown endpoint", null);
            } else {
                synchronized (this) {
                    try {
                        answer = h.apply(r);
                    } catch (Fail f) {
                        answer = env(0, f.getMessage(), null);
                    }
                }
            }
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(env(0, "server error", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Fields go into the parameters; files are kept under /media/upload/ and their name is the value. */
    void multipart(byte[] body, String boundary, Map<String, String> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int at = all.indexOf(delim);
        while (at >= 0) {
            int start = at + delim.length();
            int next = all.indexOf(delim, start);
            if (next < 0 || all.startsWith("--", start)) break;
            String part = all.substring(start + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split), content = part.substring(split + 4);
            String name = attr(head, "name"), file = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String value;
            if (file != null) {
                value = "upload/" + (uploads.size() + 1) + "-" + file.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(value, bytes);
            } else {
                value = new String(bytes, StandardCharsets.UTF_8);
            }
            if (name != null) into.merge(name, value, (a, b) -> a + "," + b);
            at = next;
        }
    }

    static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    // ---- media: a solid PNG per name, a short tone for audio ----

    synchronized byte[] media(String name) throws IOException {
        if (uploads.containsKey(name)) return uploads.get(name);
        byte[] b = media.get(name);
        if (b != null) return b;
        if (name.endsWith(".png")) {
            int h = name.hashCode();
            // mid-tone colours: apart from one another, and dark text stays readable on them
            int rgb = ((0x60 + (h & 0x7f)) << 16) | ((0x60 + ((h >> 8) & 0x7f)) << 8) | (0x60 + ((h >> 16) & 0x7f));
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
        } else if (name.endsWith(".wav")) {
            int rate = 8000, n = rate * 2; // two seconds, 8-bit mono, 440 Hz
            b = new byte[44 + n];
            String[] tags = {"RIFF", "WAVE", "fmt ", "data"};
            int[] at = {0, 8, 12, 36};
            for (int t = 0; t < 4; t++) System.arraycopy(tags[t].getBytes(StandardCharsets.US_ASCII), 0, b, at[t], 4);
            le(b, 4, 36 + n, 4);
            le(b, 16, 16, 4);
            le(b, 20, 1, 2);
            le(b, 22, 1, 2);
            le(b, 24, rate, 4);
            le(b, 28, rate, 4);
            le(b, 32, 1, 2);
            le(b, 34, 8, 2);
            le(b, 40, n, 4);
            for (int i = 0; i < n; i++) b[44 + i] = (byte) (128 + 40 * Math.sin(2 * Math.PI * 440 * i / rate));
        } else {
            return null;
        }
        media.put(name, b);
        return b;
    }

    static void le(byte[] b, int at, int v, int len) {
        for (int i = 0; i < len; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    // ---- answers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> e = m("code", code, "msg", msg, "time", String.valueOf(System.currentTimeMillis() / 1000));
        if (data != null) e.put("data", data);
        return e;
    }

    static Map<String, Object> ok(Object data) {
        return env(1, "success", data);
    }

    /** One page (1-based) of a list, with the page count. */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
    }

    static int pageCount(List<?> all) {
        return (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    List<JsonObject> seedList(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject book(int id) {
        for (JsonObject b : seedList("books")) if (b.get("book_id").getAsInt() == id) return b;
        throw new Fail("书籍不存在");
    }

    JsonObject goods(int id) {
        for (JsonObject g : seedList("goods")) if (g.get("book_id").getAsInt() == id) return g;
        throw new Fail("商品不存在");
    }

    static String s(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    static int i(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = users.size() + 1;
        while (byId(u.id) != null) u.id++;
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        users.put(mobile, u);
        return u;
    }

    User byId(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    String enterpriseName(User u) {
        return u == null || u.enterprise.isEmpty() ? "" : s(seed.getAsJsonObject("enterprise"), "name");
    }

    /** A book as the list models read it (BookHomeBean / BookMore / BookInfo share these names). */
    Map<String, Object> bookItem(Req r, JsonObject b, User u) {
        int id = i(b, "book_id");
        return m("book_id", id, "book_name", s(b, "book_name"), "book_title", s(b, "book_title"),
                "author", s(b, "author"), "press", s(b, "press"), "press_time", i(b, "press_time"),
                "book_desc", s(b, "book_desc"), "image", r.url(s(b, "image")), "audio", r.url(s(b, "audio")),
                "is_audio", 1, "play_author", s(b, "author"), "play_count", String.valueOf(i(b, "play_count")),
                "is_collect", u != null && u.collected.contains(id) ? 1 : 0, "play_button", r.url("play.png"));
    }

    List<Object> books(Req r, User u, String flag) {
        List<Object> list = new ArrayList<>();
        for (JsonObject b : seedList("books")) if (flag == null || i(b, flag) == 1) list.add(bookItem(r, b, u));
        return list;
    }

    void routes() {
        // start: privacy, advert, version
        routes.put("GET api/Version/get_content", r -> {
            JsonObject p = seed.getAsJsonObject("privacy").deepCopy();
            p.addProperty("link", "http://" + r.host + "/page/service");
            p.addProperty("link2", "http://" + r.host + "/page/privacy");
            return ok(p);
        });
        routes.put("POST api/Imagesv2/list", r -> {
            r.str("mode");
            String today = LocalDate.now().toString();
            List<Object> ads = new ArrayList<>();
            for (JsonObject a : seedList("adverts")) {
                if (s(a, "start_date").compareTo(today) > 0 || s(a, "end_date").compareTo(today) < 0) continue;
                ads.add(m("picture", r.url(s(a, "picture")), "url", "http://" + r.host + "/page/" + s(a, "url"), "start_date", s(a, "start_date"),
                        "end_date", s(a, "end_date"), "spec_type", "1", "is_open_single", 1, "djs", i(a, "djs")));
            }
            return ok(m("status", ads.isEmpty() ? "0" : "1", "is_open", ads.isEmpty() ? 0 : 1, "ads_image", ads));
        });
        routes.put("GET api/Version/version", r -> {
            JsonObject v = seed.getAsJsonObject("version").deepCopy();
            v.addProperty("url", r.url(s(v, "url")));
            return ok(m("request_result", v));
        });

        // home
        routes.put("POST api/enterprise/index/list", r -> {
            User u = r.user();
            List<Object> types = new ArrayList<>(), banners = new ArrayList<>(), posts = new ArrayList<>(), work = new ArrayList<>();
            for (JsonObject c : seedList("categories"))
                types.add(m("img", r.url("type" + i(c, "type_id") + ".png"), "type_id", i(c, "type_id"), "typename", s(c, "typename")));
            // the entries of the type grid that open other screens; the training entry carries the unfinished count
            for (JsonObject c : seedList("home_types")) {
                Map<String, Object> t = m("img", r.url(s(c, "img")), "type_id", i(c, "type_id"), "typename", s(c, "typename"));
                if (c.has("unfinishNum")) t.put("unfinishNum", i(c, "unfinishNum"));
                types.add(t);
            }
            for (JsonObject b : seedList("banners"))
                banners.add(m("img", r.url(s(b, "img")), "size", s(b, "size"), "link", s(b, "link")));
            // community picks: posts (no audio, they open the post) and audio books (they open the player)
            for (JsonObject p : seedList("posts")) {
                Map<String, Object> post = post(r, p);
                post.put("audio", "");
                posts.add(post);
            }
            for (JsonElement e : seed.getAsJsonArray("home_picks")) {
                JsonObject b = book(e.getAsInt());
                posts.add(m("book_id", i(b, "book_id"), "audio", r.url(s(b, "audio")), "image", r.url(s(b, "image")),
                        "title", s(b, "book_name"), "book_title", s(b, "book_title"), "name", s(b, "book_name"),
                        "author", s(b, "author"), "play_button", r.url("play.png")));
            }
            Collections.shuffle(posts, random);
            List<Object> activities = new ArrayList<>();
            for (JsonObject a : seedList("home_activities"))
                activities.add(m("img", r.url(s(a, "img")), "size", s(a, "size"), "link", "http://" + r.host + "/page/" + s(a, "page")));
            List<Object> newest = books(r, u, null);
            Collections.reverse(newest);
            for (JsonObject b : seedList("books"))
                if (i(b, "workplace") == 1)
                    work.add(m("book_id", s(b, "book_id"), "image", r.url(s(b, "image")), "play_button", r.url("play.png")));
            List<Object> history = new ArrayList<>();
            if (u != null) for (int id : u.history) history.add(bookItem(r, book(id), u));
            JsonObject sv = seed.getAsJsonObject("home_services");
            List<Object> services = new ArrayList<>();
            for (JsonElement e : sv.getAsJsonArray("added_services"))
                services.add(m("img", r.url(s(e.getAsJsonObject(), "img")), "size", s(e.getAsJsonObject(), "size")));
            Map<String, Object> d = m("book_type", types, "top_img", banners, "top_img2", new ArrayList<>(),
                    "top_list", new ArrayList<>(), "recommend_book_list", books(r, u, "recommend"),
                    "random_recommended_list", posts.subList(0, Math.min(4, posts.size())),
                    "history_recommend", history.isEmpty() ? newest.subList(0, Math.min(3, newest.size())) : history,
                    "new_book_list", m("first_book", newest.get(0), "remaining_book", newest.subList(1, Math.min(5, newest.size()))),
                    "activity_img", activities, "user_status", u == null ? 0 : enterprise.status(u),
                    "is_vip", u == null ? 0 : u.isVip, "is_login", u == null ? 0 : 1, "base_str", s(seed, "base_str"),
                    "recommend_background_img", r.url("recommend_bg.png"), "new_background_img", r.url("new_bg.png"),
                    "sign_img", r.url("sign.png"), "random_recommended_listimg", r.url("random.png"), "img", "",
                    "set_book_workplace", m("name", "职场书单", "bg_img", r.url("work_bg.png"), "list", work),
                    "added_services", services, "enterprise_name", enterpriseName(u),
                    "ownership_enterprise", u == null ? "" : u.enterprise);
            // the three service images; each opens the enterprise profile with the added_services images
            for (String k : new String[]{"business_center", "enterprise_study", "added_services"}) {
                d.put(k + "_img", r.url(s(sv, k + "_img")));
                d.put(k + "_size", s(sv, k + "_size"));
            }
            return ok(d);
        });
        routes.put("POST api/found/index/editorRecommend", r -> {
            List<Object> list = books(r, r.user(), "recommend");
            Collections.shuffle(list, random);
            return ok(m("recommend_book_list", list));
        });

        // phone + SMS login: the code is logged and also returned in msg (there is no SMS here)
        routes.put("POST api/Verify/get_code_new", r -> {
            String tel = r.str("tel");
            if (!tel.matches("1\\d{10}")) throw new Fail("手机号格式错误");
            if (!r.str("appsecret").equals(s(seed, "base_str"))) throw new Fail("appsecret错误");
            String code = String.format("%04d", random.nextInt(10000)); // the code screen takes four digits
            smsCodes.put(tel, code);
            System.out.println("backend-stub: SMS code for " + tel + ": " + code);
            return env(1, "验证码已发送:" + code, null);
        });
        routes.put("POST api/Verify/login", r -> {
            String tel = r.str("tel");
            if (!r.str("code").equals(smsCodes.get(tel))) throw new Fail("验证码错误");
            smsCodes.remove(tel);
            User u = users.containsKey(tel) ? users.get(tel) : newUser(tel);
            u.enterprise = enterprise.of(tel); // staff added since the last sign-in become members
            return env(1, "登录成功", session(r, u));
        });
        routes.put("POST api/Verify/login_out", r -> {
            r.auth();
            tokens.remove(r.p.get("token"));
            return env(1, "退出成功", null);
        });

        // my page
        routes.put("POST api/enterprise/Center/center_user", r -> {
            User u = r.user();
            if (u == null) return env(1, "未登录", m("is_login", 0));
            List<Object> history = new ArrayList<>();
            for (int id : u.history) history.add(bookItem(r, book(id), u));
            return ok(m("user_info", userInfo(r, u, u), "collect_count", u.collected.size(), "is_login", 1,
                    "is_vip", u.isVip, "history_list", history));
        });
        routes.put("POST api/center/Center/new_center_personal", r -> {
            User me = r.user();
            String id = r.p.get("user_id");
            User u = id == null || id.isEmpty() ? me : byId(r.num("user_id"));
            if (u == null) throw new Fail(me == null ? NOT_LOGGED_IN : "用户不存在");
            return ok(m("user_info", userInfo(r, u, me), "collect_count", u.collected.size(), "is_login", me == null ? 0 : 1,
                    "is_vip", u.isVip));
        });
        routes.put("POST api/center/Center/center_collect_book", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (int id : u.collected) list.add(bookItem(r, book(id), u));
            Collections.reverse(list);
            return ok(m("title", "我的收藏", "empty_img", r.url("empty.png"), "pagecount", pageCount(list), "list", page(list, r.page())));
        });

        routes.put("POST api/center/Center/update_avatar", r -> {
            User u = r.auth();
            String file = r.str("avatar");
            if (!uploads.containsKey(file)) throw new Fail("参数avatar错误");
            u.avatar = file;
            return env(1, r.url(file), null);
        });

        // books: categories, audio, collect
        routes.put("GET api/found/index/allType", r -> {
            List<Object> list = new ArrayList<>();
            list.add(m("type_id", 0, "typename", "听书")); // type 0: every book
            for (JsonObject c : seedList("categories")) list.add(m("type_id", i(c, "type_id"), "typename", s(c, "typename")));
            return ok(list);
        });
        routes.put("POST api/book/book/audio", r -> {
            User u = r.user();
            int id = r.num("id");
            JsonObject b = book(id);
            Map<String, Object> info = bookItem(r, b, u);
            info.putAll(m("summary", s(b, "book_desc"), "total_time", i(b, "total_time"), "trial_time", i(b, "trial_time"),
                    "is_prime", i(b, "is_prime"), "collect_count", collectors(id), "default_play", "audio"));
            if (u != null) {
                u.history.remove((Integer) id);
                u.history.addFirst(id);
            }
            List<Object> more = new ArrayList<>();
            for (JsonObject o : seedList("books"))
                if (i(o, "type_id") == i(b, "type_id") && i(o, "book_id") != id) more.add(bookItem(r, o, u));
            return ok(m("is_vip", u == null ? 0 : u.isVip, "info", info, "more", more));
        });
        Function<Req, Object> collect = r -> {
            User u = r.auth();
            int id = r.num("book_id");
            book(id);
            u.collected.add(id);
            return env(1, "收藏成功", collectors(id));
        };
        Function<Req, Object> uncollect = r -> {
            User u = r.auth();
            int id = 0;
            // one id, or several separated by commas (the collection screen removes a selection)
            for (String one : r.str("book_id").split(",")) {
                try {
                    id = Integer.parseInt(one.trim());
                } catch (NumberFormatException e) {
                    throw new Fail("参数book_id错误");
                }
                if (!u.collected.contains(id)) throw new Fail("未收藏该书");
            }
            for (String one : r.str("book_id").split(",")) u.collected.remove(Integer.parseInt(one.trim()));
            return env(1, "已取消收藏", collectors(id));
        };
        routes.put("POST api/found/index/bookCollect", collect);
        routes.put("POST api/found/index/bookCancleCollect", uncollect);
        routes.put("POST api/book/Book/bookCancleCollect", uncollect);

        routes.put("GET api/found/index/typeDate", r -> {
            int type = r.num("type");
            List<Object> list = new ArrayList<>();
            for (JsonObject b : seedList("books")) if (type == 0 || i(b, "type_id") == type) list.add(bookItem(r, b, null));
            // condition 1 lists the most played first, otherwise the newest first
            if (r.num("condition") == 1) list.sort(Comparator.comparing(o -> -Integer.parseInt((String) ((Map<?, ?>) o).get("play_count"))));
            else Collections.reverse(list);
            return ok(m("page_count", pageCount(list), "list", page(list, r.page())));
        });

        // shop goods and cart (a goods id is the id of the book it sells)
        routes.put("POST api/shop/Shoplist/goods_info", r -> {
            User u = r.user();
            int id = r.num("book_id");
            JsonObject g = goods(id), b = book(id);
            Map<String, Object> info = goodsItem(r, g, u);
            info.putAll(m("is_collect", info.remove("default_collect"), "book_number", i(g, "stock"), "images", List.of(r.url(s(b, "image"))),
                    "shuffling_images2", List.of(r.url(s(b, "image"))), "properties", List.of(m("name", "作者", "value", s(b, "author")),
                            m("name", "出版社", "value", s(b, "press"))), "is_sold", i(g, "stock") > 0 ? 1 : 0, "is_optional", 0));
            List<Object> more = new ArrayList<>();
            for (JsonObject o : seedList("goods")) if (i(o, "book_id") != id) more.add(goodsItem(r, o, u));
            return ok(m("book_info", info, "bonus_list", new ArrayList<>(), "more", more));
        });
        routes.put("POST api/shop/Shoplist/goods_collection", r -> {
            User u = r.auth();
            int id = r.num("book_id");
            goods(id);
            u.goodsCollected.add(id);
            return env(1, "收藏成功", null);
        });
        routes.put("POST api/shop/Shoplist/goods_collection_del", r -> {
            User u = r.auth();
            for (String id : r.str("book_id").split(",")) // the favourites screen removes several: "1,2"
                if (!id.trim().matches("\\d+") || !u.goodsCollected.remove(Integer.valueOf(id.trim()))) throw new Fail("未收藏该商品");
            return env(1, "已取消收藏", null);
        });
        routes.put("POST api/order/shopping_cart", r -> {
            User u = r.auth();
            int id = r.num("goods_id"), n = r.num("goods_number");
            JsonObject g = goods(id);
            if (n < 1) throw new Fail("参数goods_number错误");
            int[] line = u.cart.getOrDefault(id, new int[]{0, 1});
            if (line[0] + n > i(g, "stock")) throw new Fail("库存不足");
            line[0] += n;
            u.cart.put(id, line);
            return env(1, "已加入购物车", cartCount(u));
        });
        routes.put("POST api/order/shopping_cart_count", r -> env(1, "success", cartCount(r.auth())));
        routes.put("POST api/order/shopping_cart_del", r -> {
            User u = r.auth();
            if (u.cart.remove(r.num("goods_id")) == null) throw new Fail("购物车中没有该商品");
            return env(1, "已删除", null);
        });
        routes.put("POST api/order/shopping_cart_del_selected", r -> {
            User u = r.auth();
            if (!u.cart.values().removeIf(v -> v[1] == 1)) throw new Fail("没有选中的商品");
            return env(1, "已删除", null);
        });
        new AccountRoutes(this);
        new MeRoutes(this);
        new HomeRoutes(this);
        player = new PlayerRoutes(this);
        orders = new OrderRoutes(this);
        social = new SocialRoutes(this);
        shop = new ShopRoutes(this);
        new ShellRoutes(this);
        enterprise = new EnterpriseRoutes(this);
        new VipRoutes(this);
        new SignInRoutes(this);
        new ActivityRoutes(this);
    }

    /** A new token for the user, with the fields that the login models read. */
    Map<String, Object> session(Req r, User u) {
        String token = new java.math.BigInteger(128, random).toString(16);
        tokens.put(token, u);
        return m("id", String.valueOf(u.id), "username", u.mobile, "nickname", u.nickname,
                "mobile", u.mobile, "avatar", r.url(u.avatar), "bio", u.bio, "token", token, "status", "normal",
                "enterprise_name", enterpriseName(u), "ownership_enterprise", u.enterprise,
                "fans_num", fans(u), "is_vip", u.isVip, "img", "");
    }

    int cartCount(User u) {
        int n = 0;
        for (int[] v : u.cart.values()) n += v[0];
        return n;
    }

    int collectors(int bookId) {
        int n = 0;
        for (User u : users.values()) if (u.collected.contains(bookId)) n++;
        return n;
    }

    int fans(User u) {
        int n = 0;
        for (User o : users.values()) if (o.follows.contains(u.id)) n++;
        return n;
    }

    Map<String, Object> goodsItem(Req r, JsonObject g, User u) {
        JsonObject b = book(i(g, "book_id"));
        return m("id", i(b, "book_id"), "book_id", i(b, "book_id"), "book_name", s(b, "book_name"),
                "book_title", s(b, "book_title"), "author", s(b, "author"), "press", s(b, "press"),
                "book_desc", s(b, "book_desc"), "image", r.url(s(b, "image")), "audio", r.url(s(b, "audio")),
                "shop_price", s(g, "shop_price"), "market_price", s(g, "market_price"), "goods_type", 1,
                "default_collect", u != null && u.goodsCollected.contains(i(b, "book_id")) ? 1 : 0);
    }

    Map<String, Object> post(Req r, JsonObject p) {
        User a = byId(i(p, "user_id"));
        List<String> images = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("images")) images.add(r.url(e.getAsString()));
        JsonObject b = book(i(p, "book_id"));
        return m("condition_id", i(p, "condition_id"), "book_id", i(p, "book_id"), "user_id", i(p, "user_id"),
                "images", images, "title", s(p, "title"), "nickname", a == null ? "" : a.nickname,
                "avatar", a == null ? "" : r.url(a.avatar), "createtime", s(p, "createtime"), "catid", "1",
                "book_title", s(b, "book_name"), "image", images.isEmpty() ? "" : images.get(0),
                "audio", r.url(s(b, "audio")), "author", s(b, "author"), "cover_rate", 1.0f);
    }

    Map<String, Object> userInfo(Req r, User u, User viewer) {
        Map<String, Object> info = m("avatar", r.url(u.avatar), "nickname", u.nickname, "bio", u.bio,
                "status", viewer != null && viewer.follows.contains(u.id) ? 1 : 0, "user_status", enterprise.status(u),
                "fans_num", fans(u), "attention_num", u.follows.size(), "is_vip", u.isVip, "user_vip", u.isVip,
                "is_myself", u == viewer ? 1 : 0, "enterprise_name", enterpriseName(u), "ownership_enterprise", u.enterprise,
                "img_url", r.url("user_bg.png"), "in_count", "0", "no_count", "0", "traintime_sum", 0,
                "likecollect_num", String.valueOf(u.collected.size()), "condition_count", "0");
        if (u.isVip == 0) {
            JsonObject vip = seed.getAsJsonObject("vip").deepCopy();
            for (String k : new String[]{"vip_img", "vip_background_img", "vip_arrow_img"}) vip.addProperty(k, r.url(s(vip, k)));
            info.put("vip", vip);
        }
        return info;
    }
}
