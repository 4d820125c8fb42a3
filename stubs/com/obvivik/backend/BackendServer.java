/*
 * Stand-in for the app's backend server, which cannot be had here. It serves every path that
 * com.obvivik.account.service.ApiService declares, on 127.0.0.1 only, with the JDK's HTTP server
 * and Gson. Users, gold, tickets, daily draw counts, sign-in, cooldowns, fragments, milestones,
 * withdrawals and ad pv/uv are kept in memory, and every answer is computed from the request and
 * that state. Catalogue data (prize cells, idioms, sign-in prizes, withdraw rules, ad settings)
 * is read from catalogue.json beside this class; the icons it names are plain one-colour PNGs
 * served under icon/. Start it alone with: java com.obvivik.backend.BackendServer PORT
 */
package com.obvivik.backend;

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
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Each request goes through handle: icon paths get a generated PNG, and every other path is parsed
 * from the query string (GET) or the JSON body, logged, and passed to route while holding the
 * server's own lock, which the test accessors also take, so state is read and changed one request
 * at a time. Most endpoint methods first resolve the caller through user, which matches the
 * userId, its aliases or a device id and makes a new user when none matches; they then read and
 * update that user's fields and its per-task Day, which day replaces once its date is no longer
 * today. A draw's prize is picked ahead in getReward and kept as the Day's pending cell until
 * savaReward settles it, and credit is where gold, tickets and fragments are added and each
 * credited reward is recorded. Replies are ordered maps of code, msg and data that Gson writes
 * out, and failNext swaps the next reply on one path for an error code.
 */
public final class BackendServer {

    /** One user's record; counts that start again each day sit in Day. */
    private static final class User {
        final String id;
        final String channel;
        final String createTime = now();
        boolean first = true, bound, signDoubled, newUserRuleUsed;
        long gold;
        double tickets;
        String account, nickname = "", avatar = "", lastSignDay = "", sportDay = "";
        int signDays, idiomIndex, rainPending;
        final Map<Integer, Long> lastTime = new HashMap<>();
        final Map<Integer, Day> days = new HashMap<>();
        final Map<Integer, Integer> fragments = new HashMap<>();
        final Set<Integer> done = new HashSet<>();
        final List<Map<String, Object>> rewards = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();

        User(String id, String channel) {
            this.id = id;
            this.channel = channel;
        }
    }

    /** One user's counts for one task type on one day. */
    private static final class Day {
        final String date = today();
        int freeTotal, current, rightCount, additionalIndex, giftCell;
        JsonObject pending;
        boolean gift;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject cat;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, User> users = new LinkedHashMap<>();
    /** userIds that name another user, device ids and WeChat accounts, to userIds. */
    private final Map<String, String> aliases = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<Integer, Integer> nextDraw = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, byte[]> icons = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final Set<String> uv = new HashSet<>();
    private int nextUserId = 100001;
    private int pv, pvClicks;

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("catalogue.json");
        if (in == null) throw new IllegalStateException("catalogue.json is not beside BackendServer");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            cat = new JsonParser().parse(reader).getAsJsonObject();
        }
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at port, or at any free port for 0. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- state, for tests; a userId the app sent before it had one (such as "0") also names its user ----

    public synchronized List<String> userIds() { return new ArrayList<>(users.keySet()); }
    public synchronized long gold(String userId) { return known(userId).gold; }
    public synchronized double tickets(String userId) { return known(userId).tickets; }
    public synchronized boolean firstUser(String userId) { return known(userId).first; }
    public synchronized boolean bound(String userId) { return known(userId).bound; }
    public synchronized String nickname(String userId) { return known(userId).nickname; }
    /** Consecutive sign-in days as today's sign-in info shows them. */
    public synchronized int signDays(String userId) { return streak(known(userId)); }
    public synchronized boolean signedToday(String userId) { return known(userId).lastSignDay.equals(today()); }
    public synchronized boolean signDoubled(String userId) { return signedToday(userId) && known(userId).signDoubled; }
    /** Today's count for taskType: draws settled, questions answered or daily-task claims. */
    public synchronized int count(String userId, int taskType) { return day(known(userId), taskType).current; }
    /** Today's draws available for taskType, free ones and those added. */
    public synchronized int freeTotal(String userId, int taskType) { return day(known(userId), taskType).freeTotal; }
    public synchronized int rightAnswers(String userId) { return day(known(userId), 3).rightCount; }
    public synchronized int additionalIndex(String userId, int taskType) { return day(known(userId), taskType).additionalIndex; }
    public synchronized int fragments(String userId, int fragmentId) { return known(userId).fragments.getOrDefault(fragmentId, 0); }
    /** When taskType was last claimed, in seconds, or 0. */
    public synchronized long lastTime(String userId, int taskType) { return known(userId).lastTime.getOrDefault(taskType, 0L); }
    /** Every reward credited, oldest first: taskType, type, kind, count, fragmentId, time. */
    public synchronized List<Map<String, Object>> rewards(String userId) { return new ArrayList<>(known(userId).rewards); }
    /** Withdrawals recorded, newest first. */
    public synchronized List<Map<String, Object>> withdrawals(String userId) { return new ArrayList<>(known(userId).withdrawals); }
    /** Gives a recorded withdrawal (0 = newest) its review result, as the reviewers would. */
    public synchronized void setWithdrawalStatus(String userId, int index, int status, String errorMessage) {
        Map<String, Object> w = known(userId).withdrawals.get(index);
        w.put("status", status);
        w.put("errorMessage", errorMessage);
    }
    public synchronized int pv() { return pv; }
    public synchronized int pvClicks() { return pvClicks; }
    public synchronized int uv() { return uv.size(); }
    /** Paths requested, in order. */
    public synchronized List<String> calls() { return new ArrayList<>(calls); }
    /** Sets when taskType was last claimed, in seconds, as if it had been claimed then. */
    public synchronized void setLastTime(String userId, int taskType, long seconds) { known(userId).lastTime.put(taskType, seconds); }
    /** Sets today's count for taskType, as if that many draws or answers had been settled. */
    public synchronized void setCount(String userId, int taskType, int current) { day(known(userId), taskType).current = current; }
    /** Makes the next draw of taskType (1, 7 or 10) land on the cell with this id. */
    public synchronized void setNextDraw(int taskType, int cellId) { nextDraw.put(taskType, cellId); }
    /** The ad switch getAdCode answers (catalogue: ad.enable). */
    public synchronized void setAdEnabled(boolean enable) { cat.getAsJsonObject("ad").addProperty("enable", enable); }
    /** The prize turntable's activity start ("yyyy-MM-dd HH:mm:ss") and cycle in days (catalogue: draws.10.activity). */
    public synchronized void setPrizeTurntableActivity(String startTime, int cycle) {
        JsonObject a = draws(10).getAsJsonObject("activity");
        a.addProperty("startTime", startTime);
        a.addProperty("cycle", cycle);
    }
    /** Makes the next request to path answer this code instead, as a failing server would. */
    public synchronized void failNext(String path, int code) { failures.put(path, code); }

    public synchronized void setBalance(String userId, long gold, double tickets) {
        User u = known(userId);
        u.gold = gold;
        u.tickets = tickets;
    }

    private User known(String userId) {
        User u = lookup(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    private User lookup(String userId) {
        User u = users.get(userId);
        return u != null ? u : users.get(aliases.get(userId));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("icon/") && path.endsWith(".png")) {
                byte[] png = icon(path.substring(5, path.length() - 4));
                send(ex, 200, "image/png", png);
                return;
            }
            String json;
            try {
                JsonObject in = "GET".equals(ex.getRequestMethod())
                        ? query(ex.getRequestURI().getRawQuery()) : body(ex.getRequestBody());
                Map<String, Object> out;
                synchronized (this) {
                    calls.add(path);
                    Integer failure = failures.remove(path);
                    out = failure != null ? reply(failure, "服务器繁忙", null) : route(path, in);
                    json = gson.toJson(out != null ? out : reply(404, "没有这个接口", null));
                }
                if (out == null) {
                    send(ex, 404, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                json = gson.toJson(reply(400, "请求参数错误", null));
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject query(String raw) throws UnsupportedEncodingException {
        JsonObject o = new JsonObject();
        if (raw == null) return o;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) o.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                    URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return o;
    }

    private Map<String, Object> route(String path, JsonObject in) {
        switch (path) {
            case "api/v1/ad/config": return adConfig(in);
            case "api/v1/ad/pv": return adPv(in);
            case "api/v1/ad/uv": return adUv(in);
            case "api/v1/activity/getInfo": return getInfo(in);
            case "api/v1/activity/getReward": return getReward(in);
            case "api/v1/activity/addCount": return addCount(in);
            case "api/v1/activity/savaReward": return saveReward(in);
            case "api/v1/activity/saveNewUesrReward": return saveNewUserReward(in);
            case "api/v1/activity/home": return home(in);
            case "api/v1/activity/dailyTask": return dailyTask(in);
            case "api/v1/user/account": return account(in);
            case "api/v1/user/login/wechat": return wechatLogin(in);
            case "api/v1/user/withdraw/rule/list": return ok(cat.getAsJsonArray("withdrawRules"));
            case "api/v1/user/withdraw/apply": return withdrawApply(in);
            case "api/v1/user/withdraw/detail/list": return ok(user(in).withdrawals);
            default: return null;
        }
    }

    // ---- users and ads ----

    /**
     * The user the request names, found by userId or device id, or made for it: under that userId,
     * or under a new one when the app has none yet ("0").
     */
    private User user(JsonObject in) {
        String id = str(in, "userId");
        // "0" is what the app sends before it has an id: on a new device it names no one yet
        User u = id.equals("0") ? null : lookup(id);
        List<String> deviceIds = deviceIds(in);
        for (int i = 0; u == null && i < deviceIds.size(); i++) u = users.get(devices.get(deviceIds.get(i)));
        if (u == null) {
            String newId = id.isEmpty() || id.equals("0") ? null : id;
            while (newId == null || users.containsKey(newId) || aliases.containsKey(newId)) {
                newId = String.valueOf(nextUserId++);
            }
            String channel = str(in, "channel");
            u = new User(newId, channel.isEmpty() ? str(cat.getAsJsonObject("ad"), "channel") : channel);
            users.put(u.id, u);
        }
        if (!id.isEmpty() && !id.equals("0") && !id.equals(u.id)) aliases.put(id, u.id);
        for (String d : deviceIds) devices.put(d, u.id);
        return u;
    }

    private static List<String> deviceIds(JsonObject in) {
        List<String> ids = new ArrayList<>();
        // Not the Umeng umid: under Robolectric its library keeps one in static fields for every phone.
        for (String k : new String[]{"oaid", "androidId", "imei"}) {
            if (!str(in, k).isEmpty()) ids.add(k + ":" + str(in, k));
        }
        return ids;
    }

    private Map<String, Object> adConfig(JsonObject in) {
        User u = user(in);
        JsonObject ad = cat.getAsJsonObject("ad");
        return ok(map("enable", ad.get("enable"), "newUserReward", ad.get("newUserReward"),
                "adRefreshTime", ad.get("adRefreshTime"), "statistics", ad.get("statistics"),
                "platformCode", ad.get("platformCode"), "config", ad.get("config"),
                "user", map("userId", u.id, "first", u.first, "channel", u.channel, "createTime", u.createTime,
                        "nickname", u.nickname, "avatar", u.avatar, "bind", u.bound)));
    }

    private Map<String, Object> adPv(JsonObject in) {
        user(in);
        pv++;
        if (bool(in, "clicked")) pvClicks++;
        return ok(map("pv", pv));
    }

    private Map<String, Object> adUv(JsonObject in) {
        User u = user(in);
        if (bool(in, "first")) uv.add(u.id + "|" + today());
        return ok(map("uv", uv.size()));
    }

    private Map<String, Object> wechatLogin(JsonObject in) {
        String code = str(in, "code");
        if (code.isEmpty()) return fail("微信授权失败", null);
        String account = "wx-" + code;
        User u = accounts.containsKey(account) ? users.get(accounts.get(account)) : user(in);
        if (u.account != null) accounts.remove(u.account);
        accounts.put(account, u.id);
        u.account = account;
        u.bound = true;
        u.nickname = "微信用户" + code.substring(Math.max(0, code.length() - 4));
        u.avatar = iconUrl("avatar-" + Integer.toHexString(code.hashCode()));
        for (String d : deviceIds(in)) devices.put(d, u.id);
        return ok(map("userId", u.id, "avatar", u.avatar, "nickname", u.nickname, "bind", true, "first", u.first));
    }

    private Map<String, Object> account(JsonObject in) {
        User u = user(in);
        return ok(map("userId", u.id, "rewaradTotal", u.gold, "ticketTotal", u.tickets));
    }

    private Map<String, Object> withdrawApply(JsonObject in) {
        User u = user(in);
        JsonObject rule = byId(cat.getAsJsonArray("withdrawRules"), "id", num(in, "withdrawRulesId"));
        if (rule == null) return fail("提现档位不存在", null);
        double amount = dbl(rule, "amount");
        double ticket = dbl(rule, "ticket");
        long gold = Math.round(amount * 10000);
        boolean newUserRule = num(rule, "type") == 0;
        if (!u.bound) return fail("请先绑定微信", null);
        if (newUserRule && u.newUserRuleUsed) return fail("新人专享仅可提现一次", null);
        if (u.gold < gold) return fail("金币不足", null);
        if (u.tickets < ticket) return fail("提现券不足", null);
        u.gold -= gold;
        u.tickets -= ticket;
        if (newUserRule) u.newUserRuleUsed = true;
        u.withdrawals.add(0, map("withdrawRulesId", num(rule, "id"), "amount", amount, "ticket", ticket,
                "gold", gold, "createTime", now(), "status", 0, "errorMessage", ""));
        return reply(200, "提现申请已提交", map("rewaradTotal", u.gold, "ticketTotal", u.tickets));
    }

    // ---- activities ----

    private Map<String, Object> getInfo(JsonObject in) {
        User u = user(in);
        int t = num(in, "taskType");
        if (t == 0) return ok(signInInfo(u));
        if (t == 3) return ok(idiomInfo(u));
        JsonObject draw = draws(t);
        if (draw == null) return fail("没有这个活动", null);
        List<Object> config = new ArrayList<>();
        for (JsonElement e : draw.getAsJsonArray("cells")) {
            JsonObject c = e.getAsJsonObject();
            config.add(map("id", c.get("id"), "activityId", activityId(t), "prizeId", c.get("prizeId"),
                    "prizeName", c.get("prizeName"), "prizeIcon", iconUrl(str(c, "prizeIcon"))));
        }
        Map<String, Object> data = map("config", config, "additionalRewards", withIcons(draw.getAsJsonArray("additionalRewards")));
        if (t == 10) data.put("activity", draw.get("activity"));
        return ok(data);
    }

    private Map<String, Object> getReward(JsonObject in) {
        User u = user(in);
        int t = num(in, "taskType");
        if (t == 2) return rainReward(u);
        JsonObject draw = draws(t);
        if (draw == null) return fail("没有这个活动", null);
        Day d = day(u, t);
        if (t == 10 && !d.gift) {
            JsonObject g = pick(draw.getAsJsonArray("cells"), -1);
            d.gift = true;
            d.giftCell = firstCellOf(draw, num(g, "prizeId"));
            credit(u, t, 0, "fragment", num(draw, "signPrizeCount"), num(g, "fragmentId"));
        }
        // Until the day's cap a draw can still be added (addCount), so the prize is picked ahead for it too.
        boolean left = d.current < d.freeTotal || d.freeTotal < num(draw, "max");
        if (left && d.pending == null) {
            Integer forced = nextDraw.remove(t);
            d.pending = pick(draw.getAsJsonArray("cells"), forced == null ? -1 : forced);
        }
        JsonObject c = left ? d.pending : null;
        Map<String, Object> data;
        if (t == 1) {
            data = map("freeTotal", d.freeTotal, "current", d.current, "total", num(draw, "max"),
                    "prizeId", c == null ? 0 : num(c, "id"), "fragmentInfo", fragmentInfo(u));
        } else if (t == 7) {
            data = map("total", num(draw, "max"), "current", d.current, "showType", c == null ? 3 : num(c, "showType"),
                    "prizeCount", c == null ? 0 : num(c, "count"), "additionalIndex", d.additionalIndex,
                    "totalReward", u.gold, "prizeId", c == null ? 0 : num(c, "id"));
        } else {
            data = map("total", num(draw, "max"), "current", d.current, "freeTotal", d.freeTotal,
                    "additionalIndex", d.additionalIndex, "prizeId", c == null ? -1 : num(c, "prizeId"),
                    "lotteryPrizeId", c == null ? -1 : num(c, "id"), "lotteryPrizeCount", c == null ? 1 : num(c, "count"),
                    "signPrizeId", d.giftCell, "signPrizeCount", num(draw, "signPrizeCount"), "fragmentInfo", fragmentInfo(u));
        }
        return left ? ok(data) : fail("今日抽奖次数已用完", data);
    }

    private Map<String, Object> addCount(JsonObject in) {
        User u = user(in);
        int t = num(in, "taskType");
        JsonObject draw = draws(t);
        if (draw == null || num(draw, "max") <= num(draw, "free")) return fail("该活动不能增加次数", null);
        Day d = day(u, t);
        if (d.freeTotal >= num(draw, "max")) return fail("今日次数已用完了～", null);
        d.freeTotal++;
        return ok(map("freeTotal", d.freeTotal, "total", num(draw, "max")));
    }

    private Map<String, Object> saveNewUserReward(JsonObject in) {
        User u = user(in);
        if (!u.first) return fail("新人红包已领取", null);
        u.first = false;
        return credit(u, num(in, "taskType"), num(in, "type"), "gold",
                dbl(cat.getAsJsonObject("ad"), "newUserReward") * multiple(in), 0);
    }

    /** type 1 normal, 2 doubled, 3 extra (a milestone); doubled doubles any of them. */
    private Map<String, Object> saveReward(JsonObject in) {
        User u = user(in);
        int t = num(in, "taskType");
        int type = num(in, "type");
        int mult = multiple(in);
        JsonObject task = byId(cat.getAsJsonArray("dailyTasks"), "taskType", t);
        if (task != null) return dailyTaskReward(u, task, type, mult);
        if (type == 3) return milestone(u, t, num(in, "reward"), mult);
        if (type != 1 && type != 2) return fail("奖励类型错误", null);
        switch (t) {
            case 0: return signIn(u, type, mult);
            case 1: case 7: case 10: return settleDraw(u, t, type, mult);
            case 2: return rainSave(u, num(in, "reward"), type, mult);
            case 3: return answer(u, bool(in, "surefire"), type, mult);
            case 9: return sport(u, type, mult);
            default:
                JsonObject timed = timed(t);
                if (timed == null) return fail("没有这个任务", null);
                if (cooldownLeft(u, t, num(timed, "limitFrequency")) > 0) return fail("还没到领取时间", null);
                u.lastTime.put(t, nowSeconds());
                return credit(u, t, type, "gold", num(timed, "reward") * mult, 0);
        }
    }

    private Map<String, Object> settleDraw(User u, int t, int type, int mult) {
        Day d = day(u, t);
        JsonObject c = d.pending;
        if (c != null) {
            d.pending = null;
            d.current++;
            return credit(u, t, type, str(c, "kind"), dbl(c, "count") * mult, num(c, "fragmentId"));
        }
        return fail("没有待领取的奖励", null);
    }

    /** Claims the lowest milestone reached and not yet claimed. */
    private Map<String, Object> milestone(User u, int t, int fragmentId, int mult) {
        JsonArray list = t == 3 ? cat.getAsJsonObject("idiom").getAsJsonArray("additionalRewards")
                : draws(t) == null ? null : draws(t).getAsJsonArray("additionalRewards");
        if (list == null) return fail("没有额外奖励", null);
        Day d = day(u, t);
        int reached = t == 3 ? d.rightCount : d.current;
        // additionalIndex is the milestone last claimed; the prize turntable's page greys the boxes
        // below it, so there it is the one after.
        int claimed = t == 10 ? d.additionalIndex - 1 : d.additionalIndex;
        for (JsonElement e : list) {
            JsonObject m = e.getAsJsonObject();
            int continuity = num(m, "continuity");
            if (continuity <= claimed || continuity > reached) continue;
            d.additionalIndex = t == 10 ? continuity + 1 : continuity;
            if (t == 10) {
                if (byId(cat.getAsJsonArray("fragments"), "id", fragmentId) == null) {
                    fragmentId = num(pick(cat.getAsJsonArray("fragments"), -1), "id");
                }
                return credit(u, t, 3, "fragment", num(m, "rewardCount") * mult, fragmentId);
            }
            return credit(u, t, 3, num(m, "prizeId") == 2 ? "ticket" : "gold", dbl(m, "rewardCount") * mult, 0);
        }
        return fail("还没有可领取的额外奖励", null);
    }

    private Map<String, Object> signInInfo(User u) {
        boolean signed = u.lastSignDay.equals(today());
        return map("user", map("isSign", signed, "isDoubled", signed && u.signDoubled,
                "signInfo", map("consecutiveDays", streak(u))), "prizes", withIcons(cat.getAsJsonArray("signIn")));
    }

    private int streak(User u) {
        if (u.lastSignDay.equals(today())) return u.signDays;
        boolean kept = u.lastSignDay.equals(LocalDate.now().minusDays(1).toString());
        return kept && u.signDays < cat.getAsJsonArray("signIn").size() ? u.signDays : 0;
    }

    /** Signs today in, paying the day's prize (twice when doubled), or pays the double of today. */
    private Map<String, Object> signIn(User u, int type, int mult) {
        int times = mult;
        if (!u.lastSignDay.equals(today())) {
            u.signDays = streak(u) + 1;
            u.lastSignDay = today();
            u.signDoubled = mult > 1;
        } else if (mult > 1 && !u.signDoubled) {
            u.signDoubled = true;
            times = 1;
        } else {
            return fail("今日已签到", null);
        }
        JsonObject prize = cat.getAsJsonArray("signIn").get(u.signDays - 1).getAsJsonObject();
        return credit(u, 0, type, num(prize, "prizeId") == 2 ? "ticket" : "gold", dbl(prize, "rewardCount") * times, 0);
    }

    private Map<String, Object> idiomInfo(User u) {
        JsonObject idiom = cat.getAsJsonObject("idiom");
        JsonArray list = idiom.getAsJsonArray("list");
        Day d = day(u, 3);
        return map("totalReward", u.gold, "idiom", list.get(u.idiomIndex % list.size()),
                "userAnswerInfo", map("right", num(idiom, "right"), "error", num(idiom, "error"),
                        "total", num(idiom, "total"), "current", d.current, "rightCount", d.rightCount,
                        "additionalIndex", d.additionalIndex),
                "additionalRewards", withIcons(idiom.getAsJsonArray("additionalRewards")));
    }

    /** surefire marks a right answer. */
    private Map<String, Object> answer(User u, boolean right, int type, int mult) {
        JsonObject idiom = cat.getAsJsonObject("idiom");
        Day d = day(u, 3);
        if (d.current >= num(idiom, "total")) return fail("今日答题次数已用完", null);
        d.current++;
        u.idiomIndex++;
        if (right) d.rightCount++;
        return credit(u, 3, type, "gold", num(idiom, right ? "right" : "error") * mult, 0);
    }

    private Map<String, Object> rainReward(User u) {
        JsonObject rain = cat.getAsJsonObject("redPacketRain");
        if (cooldownLeft(u, 2, num(timed(2), "limitFrequency")) > 0) return fail("红包雨还没开始，请稍后再来", null);
        if (u.rainPending == 0) {
            u.rainPending = num(rain, "minReward") + random.nextInt(num(rain, "maxReward") - num(rain, "minReward") + 1);
        }
        return ok(map("reward", u.rainPending));
    }

    /** Pays what the game caught (reward, as the gold dialog shows it: already doubled), at most what getReward offered. */
    private Map<String, Object> rainSave(User u, int caught, int type, int mult) {
        if (u.rainPending == 0) return fail("没有待领取的红包", null);
        int reward = caught > 0 ? Math.min(caught, u.rainPending * mult) : u.rainPending * mult;
        u.rainPending = 0;
        u.lastTime.put(2, nowSeconds());
        return credit(u, 2, type, "gold", reward, 0);
    }

    private Map<String, Object> sport(User u, int type, int mult) {
        if (u.sportDay.equals(today())) return fail("今日已领取", null);
        u.sportDay = today();
        return credit(u, 9, type, "gold", num(cat.getAsJsonObject("home").getAsJsonObject("sport"), "reward") * mult, 0);
    }

    private Map<String, Object> home(JsonObject in) {
        User u = user(in);
        JsonObject home = cat.getAsJsonObject("home");
        Map<String, Object> data = map("activities", new Object[]{map("items", home.get("activities"))});
        for (Map.Entry<String, JsonElement> e : home.getAsJsonObject("timed").entrySet()) {
            JsonObject t = e.getValue().getAsJsonObject();
            data.put(e.getKey(), map("lastTime", u.lastTime.getOrDefault(num(t, "taskType"), 0L),
                    "limitFrequency", num(t, "limitFrequency"), "reward", num(t, "reward")));
        }
        int sport = num(home.getAsJsonObject("sport"), "reward");
        data.put("sport", map("reward", u.sportDay.equals(today()) ? 0 : sport));
        return ok(data);
    }

    private Map<String, Object> dailyTask(JsonObject in) {
        User u = user(in);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("dailyTasks")) {
            JsonObject t = e.getAsJsonObject();
            int type = num(t, "taskType");
            boolean repeatable = bool(t, "isRepeatable");
            Day d = day(u, type);
            Map<String, Object> item = map("id", num(t, "id"), "taskType", type, "title", str(t, "title"),
                    "description", str(t, "description"), "icon", iconUrl(str(t, "icon")), "reward", num(t, "reward"),
                    "isRepeatable", repeatable, "submission", str(t, "submission"),
                    "isCompleted", repeatable ? d.current >= num(t, "total") : u.done.contains(type));
            if (repeatable) {
                item.put("countInfo", map("lastTime", u.lastTime.getOrDefault(type, 0L), "limitFrequency", num(t, "limitFrequency"),
                        "current", d.current, "total", num(t, "total")));
            }
            list.add(item);
        }
        return ok(list);
    }

    private Map<String, Object> dailyTaskReward(User u, JsonObject task, int type, int mult) {
        int t = num(task, "taskType");
        if (!bool(task, "isRepeatable")) {
            if (u.done.contains(t)) return fail("任务已完成", null);
            if (t == 103 && !u.bound) return fail("请先绑定微信", null);
            u.done.add(t);
        } else {
            Day d = day(u, t);
            if (d.current >= num(task, "total")) return fail("今日任务已完成", null);
            if (cooldownLeft(u, t, num(task, "limitFrequency")) > 0) return fail("还没到领取时间", null);
            d.current++;
            u.lastTime.put(t, nowSeconds());
        }
        return credit(u, t, type, "gold", num(task, "reward") * mult, 0);
    }

    // ---- helpers ----

    /** Adds gold, tickets or fragments and records the reward. */
    private Map<String, Object> credit(User u, int taskType, int type, String kind, double count, int fragmentId) {
        if ("gold".equals(kind)) u.gold += Math.round(count);
        if ("ticket".equals(kind)) u.tickets += count;
        if ("fragment".equals(kind)) {
            int total = num(byId(cat.getAsJsonArray("fragments"), "id", fragmentId), "total");
            u.fragments.put(fragmentId, (int) Math.min(total, u.fragments.getOrDefault(fragmentId, 0) + count));
        }
        u.rewards.add(map("taskType", taskType, "type", type, "kind", kind, "count", count,
                "fragmentId", fragmentId, "time", now()));
        return ok(map("reward", count, "rewaradTotal", u.gold, "ticketTotal", u.tickets));
    }

    private Day day(User u, int taskType) {
        Day d = u.days.get(taskType);
        if (d == null || !d.date.equals(today())) {
            d = new Day();
            JsonObject draw = draws(taskType);
            d.freeTotal = draw == null ? 0 : num(draw, "free");
            u.days.put(taskType, d);
        }
        return d;
    }

    private JsonObject draws(int taskType) {
        JsonElement e = cat.getAsJsonObject("draws").get(String.valueOf(taskType));
        return e == null ? null : e.getAsJsonObject();
    }

    private JsonObject timed(int taskType) {
        for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("home").getAsJsonObject("timed").entrySet()) {
            if (num(e.getValue().getAsJsonObject(), "taskType") == taskType) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private int activityId(int taskType) {
        JsonObject a = byId(cat.getAsJsonObject("home").getAsJsonArray("activities"), "taskType", taskType);
        return a == null ? 0 : num(a, "id");
    }

    private static int firstCellOf(JsonObject draw, int prizeId) { return num(byId(draw.getAsJsonArray("cells"), "prizeId", prizeId), "id"); }

    private long cooldownLeft(User u, int taskType, int limitFrequency) {
        Long last = u.lastTime.get(taskType);
        return last == null ? 0 : last + limitFrequency * 60L - nowSeconds();
    }

    /** The cell with id forced, or one drawn at random by weight. */
    private JsonObject pick(JsonArray cells, int forced) {
        JsonObject f = byId(cells, "id", forced);
        if (f != null) return f;
        int sum = 0;
        for (JsonElement e : cells) sum += Math.max(1, num(e.getAsJsonObject(), "weight"));
        int r = random.nextInt(sum);
        for (JsonElement e : cells) {
            r -= Math.max(1, num(e.getAsJsonObject(), "weight"));
            if (r < 0) return e.getAsJsonObject();
        }
        return cells.get(0).getAsJsonObject();
    }

    private List<Object> fragmentInfo(User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("fragments")) {
            JsonObject f = e.getAsJsonObject();
            list.add(map("id", num(f, "id"), "icon", iconUrl(str(f, "icon")), "name", str(f, "name"),
                    "current", (double) u.fragments.getOrDefault(num(f, "id"), 0), "total", dbl(f, "total")));
        }
        return list;
    }

    /** A copy of a catalogue list with each icon name turned into this server's icon URL. */
    private JsonArray withIcons(JsonArray list) {
        JsonArray out = new JsonArray();
        if (list == null) return out;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has("icon")) o.addProperty("icon", iconUrl(str(o, "icon")));
            out.add(o);
        }
        return out;
    }

    private String iconUrl(String name) { return baseUrl() + "icon/" + name + ".png"; }

    /** A 48-pixel square PNG of one colour: the catalogue's for a known name, else one from the name. */
    private synchronized byte[] icon(String name) {
        byte[] png = icons.get(name);
        if (png != null) return png;
        JsonElement hex = cat.getAsJsonObject("icons").get(name);
        int rgb = hex != null ? Integer.parseInt(hex.getAsString().substring(1), 16)
                : 0x404040 + (name.hashCode() & 0x7f7f7f);
        int size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(z)) {
            raw.writeTo(deflater);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] signature = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};
        out.write(signature, 0, signature.length);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        png = out.toByteArray();
        icons.put(name, png);
        return png;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    private static int multiple(JsonObject in) { return num(in, "type") == 2 || bool(in, "doubled") ? 2 : 1; }

    private static JsonObject byId(JsonArray list, String key, int value) {
        if (list != null) {
            for (JsonElement e : list) {
                if (num(e.getAsJsonObject(), key) == value && e.getAsJsonObject().has(key)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) { return reply(200, "success", data); }

    private static Map<String, Object> fail(String msg, Object data) { return reply(400, msg, data); }

    private static Map<String, Object> reply(int code, String msg, Object data) { return map("code", code, "msg", msg, "data", data); }

    private static String today() { return LocalDate.now().toString(); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private static long nowSeconds() { return System.currentTimeMillis() / 1000; }
}
