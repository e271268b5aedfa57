// Stand-in for the app's own REST server, which can't be had: a small HTTP server answering every
// path of com.lorrilia.comic.mvvm.model.ApiService, with its data in memory seeded from seed.json.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Answers {code, msg, data} envelopes (code 200 success, 400 a refused request, 401 no valid
 * token, 301 a locked chapter's preview). Fields the app decodes with TextCodec are sent as Base64
 * of their JSON. The SMS gateway prints each code and keeps it for smsCode(phone); orders stay
 * unpaid until payOrder(id) is called. Images are solid-colour PNGs served under img/WxH/RRGGBB.png;
 * the app's web pages (agreements, help) under h5/NAME.html.
 */
public class ApiServer {

    /** One endpoint: returns the envelope's data or throws Fail. */
    interface Route {
        Object handle(Req r);
    }

    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        Fail(String msg) {
            this(400, msg, null);
        }
    }

    /** A request: its query and form parameters and the caller's token. */
    class Req {
        final Map<String, String> p;
        final String token;

        Req(Map<String, String> p, String token) {
            this.p = p;
            this.token = token;
        }

        String str(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int num(String key, int def) {
            String v = str(key);
            return v == null ? def : Integer.parseInt(v);
        }

        /** The caller, or null when logged out. */
        User user() {
            return token == null ? null : tokens.get(token);
        }

        User login() {
            User u = user();
            if (u == null)
                throw new Fail(401, "登录已失效，请重新登录", null);
            return u;
        }
    }

    static class Seed {
        List<Comic> comics;
        Map<String, List<String>> banners;
        List<Section> recommends;
        List<String> searchHot, videos;
        /** Ad image colours by ad position. */
        Map<String, List<String>> ads;
        List<Task> tasks;
        List<PayItem> payItems;
        List<Map<String, Object>> counters;
        List<Map<String, Object>> messages;
        Map<String, List<String>> pages;
        JsonObject config, loginConfig;
        int unlockTimes;
        int[] signCoins;
    }

    static class Comic {
        String id, title, author, describe, color;
        List<String> categories;
        int heat, isNew, chapters, free, price, pages;
        boolean freeZone;
    }

    static class Section {
        String id, title, icon;
        int tab, styleType;
        boolean wide;
        List<String> comics;
    }

    static class Task {
        String task_id, title, desc, highlight, icon;
        int max_num, coin;
    }

    static class PayItem {
        String id, title, price, originalPrice, center_info, sub_title_b, sub_title_c;
        int is_first, type, coins, vip, days;
    }

    /** A user, serialized as the app's UserInfo; transient fields stay on the server. */
    static class User {
        String id, idnumber, username, thumb, sign = "", vipetime = "", access_token, refresh_token;
        int sex, score, isvip = 1, todaySign, auto_buy, isNewUser = 1;
        transient String password, lastSign, unlockDate;
        transient int signDays, unlocksUsed;
        transient LinkedList<String> favorites = new LinkedList<>();
        transient Set<String> bought = new HashSet<>(), read = new HashSet<>(), readMessages = new HashSet<>();
        transient Map<String, Integer> tasks = new HashMap<>();

        boolean vip() {
            return isvip > 1 && isvip != 9;
        }
    }

    static class Comment {
        String id, comicId, chapterId, userId, content;
        long time;
        Set<String> likes = new HashSet<>();
        List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        String id, commentId, userId, toUserId, content;
        long time;
        Set<String> likes = new HashSet<>();
    }

    /** An interaction message for one user: a reply to, or a like of, what they wrote. */
    static class Note {
        String id, userId, commentId, replyId, fromId, content;
        long time;
        boolean read;
    }

    static class Order {
        String id, userId, itemId;
        boolean paid;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Seed seed;
    private final Map<String, Comic> comics = new LinkedHashMap<>();
    /** Users by id, and by their sign-in key: the phone number, or "qq:" / "wechat:" and the open id. */
    private final Map<String, User> users = new LinkedHashMap<>(), accounts = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Set<String> giftDevices = new HashSet<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** Feedback received: content and contact. */
    private final List<String[]> feedbacks = new ArrayList<>();
    /** The package of the released version, served at apk/qhmh-NAME.apk. */
    private byte[] apk;
    private final long startTime = System.currentTimeMillis();
    private int ids;
    private HttpServer http;

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The addresses video/list hands out, for a host that must know its media beforehand. */
    public List<String> videoUrls() {
        return seed.videos.stream().map(v -> baseUrl() + "video/" + v).collect(Collectors.toList());
    }

    /** The last SMS code sent to phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Releases a new app version (type 1 optional, 2 forced): config names it from now on, with
     * its package's size and address.
     */
    public synchronized void release(int type, int versionCode, String versionName) {
        apk = new byte[4096 + versionCode];
        new Random(versionCode).nextBytes(apk);
        JsonObject v = seed.config.getAsJsonObject("version");
        v.addProperty("type", type);
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("subtitle", "v" + versionName);
        v.addProperty("apkSize", apk.length);
        v.addProperty("url", baseUrl() + "apk/qhmh-" + versionName + ".apk");
    }

    /** Marks the order paid and gives its buyer the coins or VIP days; false for an unknown order. */
    public synchronized boolean payOrder(String id) {
        Order order = orders.get(id);
        if (order == null || order.paid)
            return order != null;
        order.paid = true;
        PayItem item = payItem(order.itemId);
        User user = users.get(order.userId);
        if (item.type == 2) {
            user.score += item.coins;
        } else {
            LocalDate from = user.vip() && !user.vipetime.isEmpty() ? LocalDate.parse(user.vipetime) : LocalDate.now();
            user.vipetime = from.plusDays(item.days).toString();
            user.isvip = item.vip;
        }
        return true;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API server on " + server.baseUrl());
    }

    private ApiServer() {
        seed = gson.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Comic c : seed.comics)
            comics.put(c.id, c);

        // 首页、分类、搜索
        route("GET home/banners", r -> seed.banners.getOrDefault(String.valueOf(r.num("type", 1)), List.of())
                .stream().map(id -> bannerInfo(comic(id), true)).collect(Collectors.toList()));
        route("GET home/recommends", r -> seed.recommends.stream().filter(s -> s.tab == r.num("type", 1))
                .map(this::section).collect(Collectors.toList()));
        route("GET recommend/list", r -> slice((List<?>) section(seed.recommends.stream().filter(s -> s.id.equals(r.str("id")))
                .findFirst().orElseThrow(() -> new Fail("栏目不存在"))).get("list"), r));
        route("GET comic/list", r -> page(comics(c -> r.str("category") == null || c.categories.contains(r.str("category"))), r));
        route("GET category/list", r -> seed.comics.stream().flatMap(c -> c.categories.stream()).distinct().collect(Collectors.toList()));
        route("GET comic/free", r -> page(comics(c -> c.freeZone), r));
        route("GET comic/guess", r -> byHeat(comics(c -> r.user() == null || !r.user().favorites.contains(c.id)))
                .stream().limit(6).map(c -> comicJson(c, r.user())).collect(Collectors.toList()));
        route("GET search/hot", r -> seed.searchHot.stream().map(id -> bannerInfo(comic(id), false)).collect(Collectors.toList()));
        route("GET search", r -> {
            String key = r.p.getOrDefault("keyword", "").toLowerCase();
            return page(comics(c -> c.title.toLowerCase().contains(key) || c.author.toLowerCase().contains(key)), r);
        });

        // 漫画与章节
        route("GET comic/detail", r -> comicJson(comic(r.str("id")), r.user()));
        route("GET comic/chapters", r -> {
            Comic c = comic(r.str("id"));
            List<Object> list = new ArrayList<>();
            for (int n = 1; n <= c.chapters; n++)
                list.add(chapterJson(c, n, r.user()));
            return encode(list);
        });
        route("GET chapter/detail", this::chapterDetail);
        route("POST chapter/buy", r -> {
            User u = r.login();
            Comic c = comic(r.str("work_id"));
            String chapterId = r.str("chapter_id");
            if (chapterNumber(c, chapterId) > c.free && !u.bought.contains(chapterId)) {
                if (u.score < c.price)
                    throw new Fail("金币不足，请先充值");
                u.score -= c.price;
                u.bought.add(chapterId);
            }
            return u.score;
        });
        route("POST chapter/unlock_ad", r -> {
            User u = r.login();
            String chapterId = r.str("chapter_id");
            chapterComic(chapterId);
            int left = unlocksLeft(u);
            if (left <= 0)
                throw new Fail("今日看广告解锁次数已用完");
            u.unlocksUsed++;
            u.bought.add(chapterId);
            return left;
        });
        route("GET chapter/unlock_times", r -> unlocksLeft(r.login()));

        // 登录与账号
        route("POST sms/send", r -> {
            String mobile = mobile(r);
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("[sms gateway] " + mobile + " 验证码 " + code);
            return null;
        });
        route("POST login/sms", r -> {
            String mobile = mobile(r);
            checkCode(mobile, r.str("code"));
            User u = accounts.get(mobile);
            if (u == null)
                u = register(mobile, mobile.substring(7));
            return signIn(u);
        });
        route("POST login/password", r -> {
            User u = accounts.get(mobile(r));
            if (u == null || u.password == null || !u.password.equals(r.str("password")))
                throw new Fail("手机号或密码错误");
            return signIn(u);
        });
        route("POST login/third", r -> {
            String type = r.str("type"), openid = r.str("openid");
            if (type == null || openid == null)
                throw new Fail("登录失败");
            // A one-key sign-in hands over the phone number, which keys the same user as SMS login.
            String key = type.equals("mobile") ? mobile(r.p.get("openid")) : type + ":" + openid;
            User u = accounts.get(key);
            if (u == null)
                u = register(key, openid.substring(Math.max(0, openid.length() - 4)));
            return signIn(u);
        });
        route("POST password/reset", r -> {
            String mobile = mobile(r);
            User u = accounts.get(mobile);
            if (u == null)
                throw new Fail("该手机号还未注册");
            String password = r.str("password");
            if (password == null || password.length() < 6)
                throw new Fail("密码不能少于6位");
            checkCode(mobile, r.str("code"));
            u.password = password;
            return null;
        });
        route("GET user/info", r -> userJson(r.login()));
        route("POST user/refresh_token", r -> {
            User u = refreshTokens.get(r.p.getOrDefault("refresh_token", ""));
            if (u == null)
                throw new Fail(402, "登录已过期，请重新登录", null);
            u.access_token = UUID.randomUUID().toString();
            tokens.put(u.access_token, u);
            return u.access_token;
        });
        route("POST user/logout", r -> {
            r.login();
            tokens.remove(r.token);
            return null;
        });
        route("POST user/auto_buy", r -> {
            r.login().auto_buy = r.num("auto_buy", 0);
            return null;
        });
        route("GET config", r -> seed.config);
        route("GET config/login", r -> encode(seed.loginConfig));

        // 账号与安全
        route("GET user/safe", r -> {
            User u = r.login();
            String mobile = account(u, null);
            return map("mobile", mobile == null ? "" : mobile, "bindMobile", mobile == null ? 0 : 1,
                    "isPwd", u.password == null ? 0 : 1, "bindQQ", account(u, "qq") == null ? 0 : 1,
                    "bindWechat", account(u, "wechat") == null ? 0 : 1);
        });
        route("POST user/bind", r -> {
            User u = r.login();
            String type = r.str("qq") != null ? "qq" : "wechat", id = r.str(type);
            if (id == null)
                throw new Fail("绑定失败");
            User other = accounts.get(type + ":" + id);
            if (other != null && other != u)
                throw new Fail("该账号已绑定其他用户");
            accounts.remove(account(u, type));
            accounts.put(type + ":" + id, u);
            return null;
        });
        route("POST user/unbind", r -> {
            String type = r.str("type"), key = type == null ? null : account(r.login(), type);
            if (key == null)
                throw new Fail("还未绑定");
            accounts.remove(key);
            return null;
        });
        route("POST user/bind_mobile", r -> {
            User u = r.login();
            String mobile = mobile(r), password = r.str("password");
            if (password != null && !password.equals(u.password))
                throw new Fail("登录密码错误");
            User other = accounts.get(mobile);
            if (other != null && other != u)
                throw new Fail("该手机号已绑定其他账号");
            checkCode(mobile, r.str("code"));
            accounts.remove(account(u, null));
            accounts.put(mobile, u);
            return null;
        });
        route("POST user/set_password", r -> {
            User u = r.login();
            String password = r.str("password");
            if (password == null || password.length() < 6)
                throw new Fail("密码不能少于6位");
            if (u.password != null)
                throw new Fail("已设置过密码");
            u.password = password;
            return null;
        });
        route("POST user/cancel", r -> {
            User u = r.login();
            String reason = r.str("reason");
            if (reason == null || reason.trim().length() < 8)
                throw new Fail("最少不能低于8个字");
            accounts.values().removeIf(a -> a == u);
            tokens.values().removeIf(a -> a == u);
            refreshTokens.values().removeIf(a -> a == u);
            return null;
        });

        // 书架
        route("GET favorite/list", r -> page(r.login().favorites.stream().map(this::comic).collect(Collectors.toList()), r));
        route("POST favorite/add", r -> {
            User u = r.login();
            Comic c = comic(r.str("comic_id"));
            u.favorites.remove(c.id);
            u.favorites.addFirst(c.id);
            return null;
        });
        route("POST favorite/delete", r -> {
            User u = r.login();
            for (String id : r.p.getOrDefault("ids", "").split(","))
                u.favorites.remove(id.trim());
            return r.p.getOrDefault("ids", "");
        });

        // 评论
        route("GET comment/list", r -> {
            Comic c = comic(r.str("comic_id"));
            List<Comment> list = comments.stream().filter(x -> x.comicId.equals(c.id)).collect(Collectors.toList());
            list.sort(r.num("sort", 1) == 2 ? Comparator.comparingInt((Comment x) -> -x.likes.size())
                    : Comparator.comparingLong((Comment x) -> -x.time));
            return slice(list, r).stream().map(x -> map("comment", commentJson(x, r.user()), "replies",
                    x.replies.stream().limit(3).map(y -> replyJson(y, r.user())).collect(Collectors.toList()))).collect(Collectors.toList());
        });
        route("POST comment/send", r -> {
            User u = r.login();
            Comment c = new Comment();
            c.comicId = comic(r.str("comic_id")).id;
            c.chapterId = r.str("chapter_id");
            c.content = text(r);
            c.userId = u.id;
            c.id = nextId("m");
            c.time = System.currentTimeMillis();
            comments.add(c);
            return commentJson(c, u);
        });
        route("GET comment/details", r -> {
            Comment c = comment(r.str("comment_id"));
            Map<String, Object> book = comicJson(comic(c.comicId), r.user());
            book.put("isLike", book.get("isFollow"));
            return map("comment", commentJson(c, r.user()), "book", book);
        });
        route("GET reply/list", r -> {
            Comment c = comment(r.str("comment_id"));
            int size = r.num("size", 10), page = r.num("page", 1);
            for (int i = 0; i < c.replies.size(); i++)
                if (c.replies.get(i).id.equals(r.str("reply_id")))
                    page = i / size + 1;
            List<Object> list = c.replies.stream().skip((long) (page - 1) * size).limit(size)
                    .map(x -> replyJson(x, r.user())).collect(Collectors.toList());
            return map("page", page, "list", list);
        });
        route("POST reply/send", r -> {
            User u = r.login();
            Comment c = comment(r.str("comment_id"));
            Reply x = new Reply();
            x.commentId = c.id;
            x.userId = u.id;
            x.toUserId = r.str("to_id");
            if (x.toUserId != null && !users.containsKey(x.toUserId))
                throw new Fail("回复的用户不存在");
            x.content = text(r);
            x.id = nextId("r");
            x.time = System.currentTimeMillis();
            c.replies.add(x);
            note(x.toUserId != null ? x.toUserId : c.userId, u, c.id, x.id, x.content);
            return replyJson(x, u);
        });
        route("POST comment/like", r -> {
            User u = r.login();
            Comment c = comment(r.str("comment_id"));
            boolean like = Boolean.parseBoolean(r.str("like"));
            if (like ? c.likes.add(u.id) : c.likes.remove(u.id))
                if (like)
                    note(c.userId, u, c.id, null, "赞了你的评论");
            return like;
        });
        route("POST reply/like", r -> {
            User u = r.login();
            Reply x = comments.stream().flatMap(c -> c.replies.stream()).filter(y -> y.id.equals(r.str("reply_id")))
                    .findFirst().orElseThrow(() -> new Fail("回复不存在"));
            boolean like = Boolean.parseBoolean(r.str("like"));
            if (like ? x.likes.add(u.id) : x.likes.remove(u.id))
                if (like)
                    note(x.userId, u, x.commentId, x.id, "赞了你的回复");
            return like;
        });

        // 消息
        route("GET message/system", r -> {
            User u = r.login();
            List<Object> all = new ArrayList<>();
            for (int i = 0; i < seed.messages.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>(seed.messages.get(i));
                m.put("avatar", image(96, 96, "ff8a65"));
                m.put("icon", image(32, 32, "42a5f5"));
                m.put("time", startTime - i * 3600_000L);
                m.put("isRead", u.readMessages.contains((String) m.get("id")) ? 1 : 0);
                all.add(m);
            }
            return map("list", slice(all, r), "unread", unreadSystem(u));
        });
        route("GET message/interact", r -> {
            User u = r.login();
            List<Note> all = notes.stream().filter(n -> n.userId.equals(u.id))
                    .sorted(Comparator.comparingLong((Note n) -> -n.time)).collect(Collectors.toList());
            List<Object> list = slice(all, r).stream().map(n -> map("id", n.id, "commentId", n.commentId,
                    "replyId", n.replyId, "fromId", n.fromId, "fromName", users.get(n.fromId).username,
                    "fromAvatar", users.get(n.fromId).thumb, "content", n.content, "source", comment(n.commentId).content, "time", n.time,
                    "isRead", n.read ? 1 : 0)).collect(Collectors.toList());
            return map("list", list, "unread", all.stream().filter(n -> !n.read).count());
        });
        route("POST message/read", r -> {
            User u = r.login();
            String id = r.p.getOrDefault("id", "");
            notes.stream().filter(n -> n.userId.equals(u.id) && n.id.equals(id)).forEach(n -> n.read = true);
            if (seed.messages.stream().anyMatch(m -> id.equals(m.get("id"))))
                u.readMessages.add(id);
            return null;
        });
        route("POST message/read_all", r -> {
            User u = r.login();
            notes.stream().filter(n -> n.userId.equals(u.id)).forEach(n -> n.read = true);
            seed.messages.forEach(m -> u.readMessages.add((String) m.get("id")));
            return null;
        });
        route("GET message/count", r -> {
            User u = r.login();
            return map("messageCount", unreadSystem(u) + notes.stream().filter(n -> n.userId.equals(u.id) && !n.read).count());
        });

        // 资料与反馈
        route("POST user/update", r -> {
            User u = r.login();
            String name = r.p.getOrDefault("username", "").trim();
            if (name.length() < 2)
                throw new Fail("昵称长度不少于2个字符");
            u.username = name;
            u.sex = r.num("sex", u.sex);
            u.sign = r.p.getOrDefault("sign", "");
            return null;
        });
        // The file store: the image is kept under its key and served from upload/KEY.
        route("POST upload", r -> {
            r.login();
            String key = r.str("key"), file = r.str("file");
            if (key == null || file == null)
                throw new Fail("文件不能为空");
            images.put("upload/" + key, Base64.getDecoder().decode(file));
            return baseUrl() + "upload/" + key;
        });
        route("POST user/avatar", r -> {
            User u = r.login();
            String thumb = r.str("thumb");
            if (thumb == null)
                throw new Fail("头像不能为空");
            u.thumb = thumb;
            return null;
        });
        route("POST feedback", r -> {
            r.login();
            feedbacks.add(new String[]{text(r), r.p.getOrDefault("contact", "")});
            return null;
        });

        // 会员、金币与订单
        route("GET pay/items", r -> seed.payItems.stream().filter(i -> i.type == r.num("type", 1)).collect(Collectors.toList()));
        route("GET pay/counters", r -> encode(seed.counters.stream().map(m -> {
            Map<String, Object> counter = new LinkedHashMap<>(m);
            counter.put("icon", image(64, 64, (String) m.get("icon")));
            return counter;
        }).collect(Collectors.toList())));
        route("POST pay/order", r -> {
            User u = r.login();
            Order o = new Order();
            o.itemId = payItem(r.str("item_id")).id;
            o.userId = u.id;
            o.id = nextId("order");
            orders.put(o.id, o);
            return map("orderId", o.id, "payUrl", baseUrl() + "pay/page?order=" + o.id, "referer", "");
        });
        route("GET pay/status", r -> {
            User u = r.login();
            String id = r.p.getOrDefault("order_id", "");
            // "0": the caller's latest order.
            for (Order x : orders.values())
                if (id.equals("0") && x.userId.equals(u.id))
                    id = x.id;
            Order o = orders.get(id);
            if (o == null || !o.userId.equals(u.id))
                throw new Fail("订单不存在");
            return o.paid ? 1 : 0;
        });

        // 福利
        route("GET sign/info", r -> signJson(r.login(), 0));
        route("POST sign/do", r -> {
            User u = r.login();
            String today = LocalDate.now().toString();
            if (today.equals(u.lastSign))
                throw new Fail("今天已经签到过啦");
            u.signDays = LocalDate.now().minusDays(1).toString().equals(u.lastSign) ? u.signDays + 1 : 1;
            u.lastSign = today;
            int coin = seed.signCoins[(u.signDays - 1) % seed.signCoins.length];
            u.score += coin;
            return signJson(u, coin);
        });
        route("GET task/list", r -> {
            User u = r.login();
            return map("list", seed.tasks.stream().map(t -> {
                int done = u.tasks.getOrDefault(t.task_id, 0);
                return map("task_id", t.task_id, "title", t.title, "desc", t.desc, "highlight", t.highlight,
                        "icon", image(64, 64, t.icon), "complete_num", done, "max_num", t.max_num,
                        "complete_status", done >= t.max_num ? 2 : 0, "msg", done >= t.max_num ? "已完成" : "去完成");
            }).collect(Collectors.toList()));
        });
        route("POST task/finish", r -> {
            User u = r.login();
            Task t = seed.tasks.stream().filter(x -> x.task_id.equals(r.str("task_id"))).findFirst()
                    .orElseThrow(() -> new Fail("任务不存在"));
            int done = u.tasks.getOrDefault(t.task_id, 0);
            if (done >= t.max_num)
                throw new Fail("任务已完成");
            u.tasks.put(t.task_id, done + 1);
            u.score += t.coin;
            return map("task_id", t.task_id, "coin", t.coin, "complete_num", done + 1);
        });
        route("POST task/complete", r -> {
            User u = r.login();
            Task t = seed.tasks.stream().filter(x -> x.task_id.equals(r.str("task_id"))).findFirst()
                    .orElseThrow(() -> new Fail("任务不存在"));
            int done = u.tasks.getOrDefault(t.task_id, 0);
            if (done >= t.max_num)
                throw new Fail("任务已完成");
            u.tasks.put(t.task_id, done + 1);
            int coin = "1".equals(r.str("type")) ? t.coin * 2 : t.coin;
            u.score += coin;
            return coin;
        });
        route("POST gift/status", r -> {
            String device = r.str("utdid");
            if (device == null)
                throw new Fail("设备标识缺失");
            // The shortcut gift, once per device: 3 VIP days for the signed-in user who claims it.
            if (r.num("status", 0) == 1 && giftDevices.add(device) && r.user() != null) {
                User u = r.user();
                LocalDate from = u.vip() && !u.vipetime.isEmpty() ? LocalDate.parse(u.vipetime) : LocalDate.now();
                u.vipetime = from.plusDays(3).toString();
                u.isvip = u.vip() ? u.isvip : 2;
            }
            return map("tips", giftDevices.contains(device) ? 1 : 0);
        });

        // 视频
        route("GET video/list", r -> encode(slice(seed.videos.stream().map(v -> baseUrl() + "video/" + v)
                .collect(Collectors.toList()), r)));

        // 广告
        route("GET ad/list", r -> seed.ads.getOrDefault(r.str("position"), List.of()).stream()
                .map(c -> map("icon", image(660, 180, c))).collect(Collectors.toList()));
    }

    private void route(String key, Route route) {
        routes.put(key, route);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equals(ex.getRequestMethod()))
                params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route != null) {
                System.out.println("[api] " + ex.getRequestMethod() + " " + ex.getRequestURI());
                Map<String, Object> body = map("code", 200, "msg", "success", "data", null);
                try {
                    body.put("data", route.handle(new Req(p, ex.getRequestHeaders().getFirst("token"))));
                } catch (Fail f) {
                    body = map("code", f.code, "msg", f.getMessage(), "data", f.data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    body = map("code", 400, "msg", "参数错误", "data", null);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("img/\\d{1,4}x\\d{1,4}/[0-9a-f]{6}\\.png")) {
                send(ex, 200, "image/png", png(path));
            } else if (apk != null && path.equals("apk/qhmh-" + seed.config.getAsJsonObject("version").get("versionName").getAsString() + ".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("upload/") && images.containsKey(path)) {
                send(ex, 200, "image/png", images.get(path));
            } else if (path.startsWith("h5/") && seed.pages.containsKey(path.substring(3).replace(".html", ""))) {
                List<String> page = seed.pages.get(path.substring(3).replace(".html", ""));
                String html = "<html><body><h3>" + page.get(0) + "</h3><p>" + page.get(1) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("pay/page") && orders.containsKey(p.get("order"))) {
                Order o = orders.get(p.get("order"));
                String html = "<html><body><h3>订单 " + o.id + "</h3><p>" + payItem(o.itemId).title
                        + "</p><p>" + (o.paid ? "已支付" : "待支付") + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void params(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty())
            return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private byte[] png(String path) throws IOException {
        byte[] bytes = images.get(path);
        if (bytes == null) {
            String[] size = path.substring(4, path.lastIndexOf('/')).split("x");
            BufferedImage img = new BufferedImage(Math.max(1, Integer.parseInt(size[0])),
                    Math.max(1, Integer.parseInt(size[1])), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1, path.length() - 4), 16)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(path, bytes = out.toByteArray());
        }
        return bytes;
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String image(int w, int h, String color) {
        return baseUrl() + "img/" + w + "x" + h + "/" + color + ".png";
    }

    /** The colour darkened by step tenths, for telling pages apart. */
    private static String shade(String color, int step) {
        int rgb = Integer.parseInt(color, 16), out = 0;
        for (int shift = 16; shift >= 0; shift -= 8)
            out |= Math.max(0, ((rgb >> shift) & 0xff) * (10 - step % 6) / 10) << shift;
        return String.format("%06x", out);
    }

    private String encode(Object value) {
        return Base64.getEncoder().encodeToString(gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private String nextId(String prefix) {
        return prefix + (++ids);
    }

    private <T> List<T> slice(List<T> all, Req r) {
        int size = r.num("size", 10), page = r.num("page", 1);
        return all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
    }

    private Map<String, Object> page(List<Comic> all, Req r) {
        List<Object> list = slice(all, r).stream().map(c -> comicJson(c, r.user())).collect(Collectors.toList());
        return map("list", list, "page", r.num("page", 1), "total", all.size());
    }

    private List<Comic> comics(Predicate<Comic> filter) {
        return comics.values().stream().filter(filter).collect(Collectors.toList());
    }

    private static List<Comic> byHeat(List<Comic> list) {
        list.sort(Comparator.comparingInt((Comic c) -> -c.heat));
        return list;
    }

    private Comic comic(String id) {
        Comic c = id == null ? null : comics.get(id);
        if (c == null)
            throw new Fail("漫画不存在");
        return c;
    }

    private Map<String, Object> comicJson(Comic c, User u) {
        return map("id", c.id, "title", c.title, "author", c.author, "describe", c.describe,
                "vThumb", image(300, 400, c.color), "hThumb", image(640, 360, c.color), "categories", c.categories,
                "isNew", c.isNew, "heat", c.heat, "isFollow", u != null && u.favorites.contains(c.id) ? 1 : 0);
    }

    private Map<String, Object> bannerInfo(Comic c, boolean wide) {
        return map("bookId", c.id, "title", c.title, "desc", c.describe, "categories", c.categories,
                "thumb", wide ? image(640, 360, c.color) : image(300, 400, c.color), "is_new", c.isNew);
    }

    private Map<String, Object> section(Section s) {
        return map("id", s.id, "title", s.title, "styleType", s.styleType,
                "icon", s.icon == null ? "" : image(48, 48, s.icon),
                "list", s.comics.stream().map(id -> bannerInfo(comic(id), s.wide)).collect(Collectors.toList()));
    }

    private Comic chapterComic(String chapterId) {
        int dash = chapterId == null ? -1 : chapterId.lastIndexOf('-');
        Comic c = comic(dash < 0 ? null : chapterId.substring(0, dash));
        chapterNumber(c, chapterId);
        return c;
    }

    private static int chapterNumber(Comic c, String chapterId) {
        try {
            int n = Integer.parseInt(chapterId.substring(c.id.length() + 1));
            if (chapterId.startsWith(c.id + "-") && n >= 1 && n <= c.chapters)
                return n;
        } catch (RuntimeException ignored) {
        }
        throw new Fail("章节不存在");
    }

    private Map<String, Object> chapterJson(Comic c, int n, User u) {
        String id = c.id + "-" + n;
        return map("work_id", c.id, "chapter_id", id, "title", "第" + n + "话", "thumb", image(320, 180, shade(c.color, n)),
                "is_new", n == c.chapters ? 1 : 0, "status", n > c.free ? 1 : 0, "price", n > c.free ? c.price : 0,
                "is_buy", u != null && u.bought.contains(id) ? 1 : 0, "is_read", u != null && u.read.contains(id) ? 1 : 0);
    }

    private Object chapterDetail(Req r) {
        Comic c = comic(r.str("work_id"));
        int n = chapterNumber(c, r.str("chapter_id"));
        String id = c.id + "-" + n;
        User u = r.user();
        List<Object> pages = new ArrayList<>();
        for (int i = 0; i < c.pages; i++)
            pages.add(map("url", image(720, 1080, shade(c.color, i)), "width", 720, "height", 1080));
        Map<String, Object> details = map("chapter_id", id, "title", "第" + n + "话", "content", pages);
        if (n > c.free && (u == null || !u.vip() && !u.bought.contains(id))) {
            details.put("content", pages.subList(0, 1));
            throw new Fail(301, "本章节需要解锁", details);
        }
        if (u != null)
            u.read.add(id);
        return details;
    }

    private int unlocksLeft(User u) {
        if (!LocalDate.now().toString().equals(u.unlockDate)) {
            u.unlockDate = LocalDate.now().toString();
            u.unlocksUsed = 0;
        }
        return seed.unlockTimes - u.unlocksUsed;
    }

    private static String mobile(Req r) {
        return mobile(r.str("mobile"));
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}"))
            throw new Fail("手机号不正确");
        return mobile;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile)))
            throw new Fail("验证码错误");
        smsCodes.remove(mobile);
    }

    /** u's sign-in key of type ("qq", "wechat"; null: the phone number), or null. */
    private String account(User u, String type) {
        return accounts.entrySet().stream().filter(e -> e.getValue() == u && (type == null
                ? !e.getKey().contains(":") : e.getKey().startsWith(type + ":"))).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private User register(String key, String tail) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.idnumber = String.valueOf(100000 + users.size() + 1);
        u.username = "漫友" + tail;
        u.thumb = image(200, 200, shade("7e57c2", users.size()));
        users.put(u.id, u);
        accounts.put(key, u);
        return u;
    }

    private User signIn(User u) {
        // Only the first sign-in counts as a new user.
        u.isNewUser = u.access_token == null ? 1 : 0;
        u.access_token = UUID.randomUUID().toString();
        refreshTokens.remove(u.refresh_token);
        u.refresh_token = UUID.randomUUID().toString();
        tokens.put(u.access_token, u);
        refreshTokens.put(u.refresh_token, u);
        return userJson(u);
    }

    private User userJson(User u) {
        u.todaySign = LocalDate.now().toString().equals(u.lastSign) ? 1 : 0;
        return u;
    }

    private Comment comment(String id) {
        return comments.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> new Fail("评论不存在"));
    }

    private static String text(Req r) {
        String content = r.str("content");
        if (content == null || content.trim().isEmpty())
            throw new Fail("内容不能为空");
        return content.trim();
    }

    private Map<String, Object> commentJson(Comment c, User viewer) {
        User from = users.get(c.userId);
        return map("id", c.id, "comicId", c.comicId, "chapterId", c.chapterId, "fromId", from.id,
                "fromName", from.username, "fromAvatar", from.thumb, "level", from.isvip, "content", c.content,
                "time", c.time, "count", c.replies.size(), "likeCount", c.likes.size(),
                "isLike", viewer != null && c.likes.contains(viewer.id) ? 1 : 0);
    }

    private Map<String, Object> replyJson(Reply x, User viewer) {
        User from = users.get(x.userId), to = x.toUserId == null ? null : users.get(x.toUserId);
        return map("id", x.id, "commentId", x.commentId, "fromId", from.id, "fromName", from.username,
                "fromAvatar", from.thumb, "toId", to == null ? "" : to.id, "toName", to == null ? "" : to.username,
                "content", x.content, "level", from.isvip, "replyTime", x.time, "likeCount", x.likes.size(),
                "isLike", viewer != null && x.likes.contains(viewer.id) ? 1 : 0);
    }

    private void note(String toUserId, User from, String commentId, String replyId, String content) {
        if (toUserId == null || toUserId.equals(from.id))
            return;
        Note n = new Note();
        n.id = nextId("n");
        n.userId = toUserId;
        n.fromId = from.id;
        n.commentId = commentId;
        n.replyId = replyId;
        n.content = content;
        n.time = System.currentTimeMillis();
        notes.add(n);
    }

    private long unreadSystem(User u) {
        return seed.messages.stream().filter(m -> !u.readMessages.contains((String) m.get("id"))).count();
    }

    private PayItem payItem(String id) {
        return seed.payItems.stream().filter(i -> i.id.equals(id)).findFirst().orElseThrow(() -> new Fail("商品不存在"));
    }

    private Map<String, Object> signJson(User u, int coin) {
        boolean today = LocalDate.now().toString().equals(u.lastSign);
        boolean running = today || LocalDate.now().minusDays(1).toString().equals(u.lastSign);
        return map("todaySign", today ? 1 : 0, "days", running ? u.signDays : 0, "coin", coin);
    }
}
