/* Stand-in: part of the replacement for the app's backend server, which can't be had (see README). */
package com.alnelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's backend: the in-memory state of the replacement server (goods, periods,
 * purchases and their numbers, users, addresses, carts, winnings, credits, red packets, share
 * posts), seeded from stubs/data/seed.json. Every method is called under the Server's lock.
 */
public class Store {

    static final String DATE = "yyyyMMddHHmmssSSS";
    static final long MIN = 60000L;

    static class Cat { int id, sort; String name, img; }
    static class Goods { int id, cat, price; String name, tip, thumb, detail; boolean ten; List<String> images = new ArrayList<>(); }
    static class Period {
        int id, times, bought, state = 1, winState;
        Goods g; long created, fullAt, openAt; String luck; User winner;
        long[] stepAt = new long[6]; String[] address; String logiName, logiNo;
        List<Buy> buys = new ArrayList<>(); List<String> free = new ArrayList<>();
    }
    static class Buy { int id, n; User u; Period p; long at; String ip; Integer order; List<String> nums = new ArrayList<>(); }
    static class User {
        int id, gender = 2, balance, credits; Integer referrer; String phone, password, nick, head, referral, token, openId, location;
        Long birthday; long created;
    }
    static class Addr { int id; User u; String receiver, tel, province, city, district, detail; boolean def; }
    static class Cart { int id, amount; User u; Period p; }
    static class CreditRec { int id, jifen; Integer amount; User u; long at; String descr; }
    static class RedPack { int id, total, balance, source, state = 1; User u; long expire, created; List<int[]> rules = new ArrayList<>(); boolean drawn = true; }
    static class Share { int id, state; User u; Period p; String title, content; long at; List<String> images = new ArrayList<>(); }
    static class Notice { int id; User u; String title, content; long at; }
    /** A goods order (items = period id and count) or a recharge (money); state 0 unpaid, 1 paid, 2 cancelled. */
    static class Order {
        String no, sdkOrderId, ip; User u; int payWay, money, balanceCost, redCost, otherCost, state; boolean recharge; long at, paidAt;
        List<int[]> items = new ArrayList<>(); List<RedPack> reds = new ArrayList<>(); List<Integer> redUse = new ArrayList<>(); List<Buy> buys = new ArrayList<>();
    }

    final JsonObject seed;
    final long start = Store.now();
    final Random random = new Random();
    int pageSize, countdownSec, drawCost, nextId = 10000;
    final Map<Integer, Cat> cats = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, Period> periods = new LinkedHashMap<>();
    final List<Buy> buys = new ArrayList<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Addr> addrs = new LinkedHashMap<>();
    final Map<Integer, Cart> carts = new LinkedHashMap<>();
    final List<CreditRec> creditRecs = new ArrayList<>();
    final Map<Integer, RedPack> redPacks = new LinkedHashMap<>();
    final Map<Integer, Share> shares = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Uploaded images by folder/name (served under media.example/images/). */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Last SMS code sent to each phone number; tests read it through {@link #smsCode(String)}. */
    final Map<String, String> smsCodes = new HashMap<>();

    Store(InputStream seedJson) {
        seed = new JsonParser().parse(new InputStreamReader(seedJson, StandardCharsets.UTF_8)).getAsJsonObject();
        pageSize = seed.get("pageSize").getAsInt();
        countdownSec = seed.get("countdownSec").getAsInt();
        drawCost = seed.get("drawCost").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject(); Cat c = new Cat();
            c.id = i(o, "id"); c.name = s(o, "name"); c.img = s(o, "imgUrl"); c.sort = i(o, "sortNum");
            cats.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject(); Goods g = new Goods();
            g.id = i(o, "id"); g.cat = i(o, "cat"); g.price = i(o, "price"); g.name = s(o, "name"); g.tip = s(o, "tip");
            g.thumb = s(o, "thumb"); g.detail = s(o, "detail"); g.ten = o.has("ten") && o.get("ten").getAsBoolean();
            for (JsonElement im : o.getAsJsonArray("images")) g.images.add(im.getAsString());
            goods.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject(); User u = new User();
            u.id = i(o, "id"); u.phone = s(o, "phone"); u.password = s(o, "password"); u.nick = s(o, "nick");
            u.head = s(o, "head"); u.gender = i(o, "gender"); u.balance = i(o, "balance"); u.credits = i(o, "credits");
            u.referral = s(o, "referral"); u.referrer = o.has("referrer") ? i(o, "referrer") : null; u.created = start - 10000 * MIN;
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject o = e.getAsJsonObject(); Addr a = new Addr();
            a.id = i(o, "id"); a.u = users.get(i(o, "user")); a.receiver = s(o, "receiver"); a.tel = s(o, "tel");
            a.province = s(o, "province"); a.city = s(o, "city"); a.district = s(o, "district");
            a.detail = s(o, "detailAddress"); a.def = o.get("isDefault").getAsBoolean();
            addrs.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("periods")) {
            JsonObject o = e.getAsJsonObject();
            Period p = newPeriod(goods.get(i(o, "goods")), i(o, "times"), ago(o));
            periods.remove(p.id); p.id = i(o, "id"); periods.put(p.id, p);
        }
        // Seeded purchases get their numbers drawn with a fixed seed, so a fresh server always holds the same numbers.
        Random seeded = new Random(7);
        for (JsonElement e : seed.getAsJsonArray("buys")) {
            JsonObject o = e.getAsJsonObject();
            buy(users.get(i(o, "user")), periods.get(i(o, "period")), i(o, "n"), s(o, "ip"), ago(o), null, seeded, false);
        }
        // Announced periods of the seed name their winner: the lucky number comes from the formula, and
        // the winner's first number is swapped with it if another buyer drew it at seeding.
        for (JsonElement e : seed.getAsJsonArray("periods")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("winner")) continue;
            Period p = periods.get(i(o, "id"));
            String luck = luck(p);
            Buy holder = null, own = null;
            for (Buy b : p.buys) {
                if (b.nums.contains(luck)) holder = b;
                if (own == null && b.u.id == i(o, "winner")) own = b;
            }
            if (holder != own) {
                holder.nums.set(holder.nums.indexOf(luck), own.nums.get(0));
                own.nums.set(0, luck);
            }
            open(p, p.openAt, luck);
            int ws = i(o, "winState");
            for (int k = 2; k < ws; k++) finishStep(p, k, p.openAt + k * 60 * MIN);
            if (o.has("address")) {
                Addr a = addrs.get(i(o, "address"));
                p.address = new String[]{a.receiver, a.tel, a.province + a.city + a.district + a.detail};
            }
            if (o.has("logistics")) { p.logiName = o.getAsJsonArray("logistics").get(0).getAsString(); p.logiNo = o.getAsJsonArray("logistics").get(1).getAsString(); }
        }
        for (JsonElement e : seed.getAsJsonArray("carts")) {
            JsonObject o = e.getAsJsonObject(); Cart c = new Cart();
            c.id = ++nextId; c.u = users.get(i(o, "user")); c.p = periods.get(i(o, "period")); c.amount = i(o, "amount");
            carts.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("credits")) {
            JsonObject o = e.getAsJsonObject();
            credit(users.get(i(o, "user")), ago(o), s(o, "descr"), i(o, "jifen"), null, false);
        }
        for (JsonElement e : seed.getAsJsonArray("redPacks")) {
            JsonObject o = e.getAsJsonObject(); RedPack r = new RedPack();
            r.id = i(o, "id"); r.u = users.get(i(o, "user")); r.total = r.balance = i(o, "total"); r.source = i(o, "source");
            r.created = start - 100 * MIN; r.expire = start + o.get("expireDays").getAsLong() * 1440 * MIN;
            for (JsonElement rule : o.getAsJsonArray("rules")) r.rules.add(new int[]{rule.getAsJsonArray().get(0).getAsInt(), rule.getAsJsonArray().get(1).getAsInt()});
            if (o.has("drawn")) r.drawn = o.get("drawn").getAsBoolean();
            redPacks.put(r.id, r);
        }
        for (JsonElement e : seed.getAsJsonArray("shares")) {
            JsonObject o = e.getAsJsonObject(); Share sh = new Share();
            sh.id = i(o, "id"); sh.u = users.get(i(o, "user")); sh.p = periods.get(i(o, "period")); sh.title = s(o, "title");
            sh.content = s(o, "content"); sh.state = i(o, "state"); sh.at = ago(o);
            for (JsonElement im : o.getAsJsonArray("images")) sh.images.add(im.getAsString());
            shares.put(sh.id, sh);
            sh.p.stepAt[5] = sh.at;
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject(); Notice n = new Notice();
            n.id = i(o, "id"); n.title = s(o, "title"); n.content = s(o, "content"); n.at = ago(o);
            n.u = o.has("user") ? users.get(i(o, "user")) : null;
            notices.add(n);
        }
    }

    // ---- periods, purchases and the draw ----

    Period newPeriod(Goods g, int times, long at) {
        Period p = new Period();
        p.id = ++nextId; p.g = g; p.times = times; p.created = at;
        for (int k = 1; k <= g.price; k++) p.free.add(String.valueOf(10000000 + k));
        periods.put(p.id, p);
        return p;
    }

    /** Records a purchase of n numbers, drawn at random from the period's unsold ones; closes the period when it is sold out. */
    Buy buy(User u, Period p, int n, String ip, long at, Integer order, Random rnd, boolean live) {
        Buy b = new Buy();
        b.id = ++nextId; b.u = u; b.p = p; b.n = n; b.at = at; b.ip = ip; b.order = order;
        for (int k = 0; k < n; k++) {
            int idx = rnd.nextInt(p.free.size());
            b.nums.add(p.free.get(idx));
            p.free.set(idx, p.free.get(p.free.size() - 1));
            p.free.remove(p.free.size() - 1);
        }
        p.bought += n; p.buys.add(b); buys.add(b);
        if (p.bought == p.g.price) {
            p.state = 2; p.fullAt = at; p.openAt = at + countdownSec * 1000L;
            if (live && latest(p.g).state != 1) newPeriod(p.g, p.times + 1, at);
        }
        return b;
    }

    /** Opens every period whose countdown has ended: lucky number = 10000001 + (sum of HHmmssSSS of the last 50 purchases before it sold out) % total. */
    void settle() {
        long now = Store.now();
        for (Period p : new ArrayList<>(periods.values())) {
            if (p.state == 2 && p.openAt <= now) open(p, p.openAt, luck(p));
        }
    }

    String luck(Period p) {
        long sum = 0;
        for (Buy b : last50(p)) sum += hms(b.at);
        return String.valueOf(10000001 + sum % p.g.price);
    }

    List<Buy> last50(Period p) {
        List<Buy> before = new ArrayList<>();
        for (Buy b : buys) if (b.at <= p.fullAt) before.add(b);
        before.sort((a, b) -> Long.compare(b.at, a.at));
        return before.subList(0, Math.min(50, before.size()));
    }

    static long hms(long t) { return Long.parseLong(new SimpleDateFormat("HHmmssSSS").format(new Date(t))); }

    void open(Period p, long at, String luck) {
        p.state = 3; p.openAt = at; p.luck = luck;
        for (Buy b : p.buys) if (b.nums.contains(luck)) p.winner = b.u;
        // Step 1 (get goods) is done when the period opens; step 2 (confirm address) is current.
        p.winState = 2; p.stepAt[1] = at;
    }

    void finishStep(Period p, int step, long at) { p.stepAt[step] = at; p.winState = Math.min(step + 1, 5); }

    Period latest(Goods g) {
        Period last = null;
        for (Period p : periods.values()) if (p.g == g && (last == null || p.times > last.times)) last = p;
        return last;
    }

    int boughtBy(Period p, User u) {
        int n = 0;
        if (u != null) for (Buy b : p.buys) if (b.u == u) n += b.n;
        return n;
    }

    List<String> numsOf(Period p, User u) {
        List<String> l = new ArrayList<>();
        if (u != null) for (Buy b : p.buys) if (b.u == u) l.addAll(b.nums);
        return l;
    }

    // ---- users, credits, red packets ----

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone != null && u.phone.equals(phone)) return u;
        return null;
    }

    User byToken(String token) {
        if (token == null) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    String issueToken(User u) { u.token = UUID.randomUUID().toString().replace("-", ""); return u.token; }

    CreditRec credit(User u, long at, String descr, int jifen, Integer amount, boolean apply) {
        CreditRec c = new CreditRec();
        c.id = ++nextId; c.u = u; c.at = at; c.descr = descr; c.jifen = jifen; c.amount = amount;
        creditRecs.add(c);
        if (apply) u.credits += jifen;
        return c;
    }

    /** Issues and remembers a new random 6-digit SMS code for the phone. */
    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last SMS code sent to this phone (null if none): what a test reads in place of the text message. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** A code is good once: it must match the last one sent to the phone. */
    boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- hooks for tests (what the shop's staff would do) ----

    /** Ships a won prize: step 3 (sending) done, step 4 (confirm receipt) current. */
    public synchronized boolean ship(int periodId, String company, String number) {
        Period p = periods.get(periodId);
        if (p == null || p.winState != 3) return false;
        p.logiName = company; p.logiNo = number;
        finishStep(p, 3, Store.now());
        return true;
    }

    /** Ends a period's countdown now (the draw runs on the next request). */
    public synchronized boolean openNow(int periodId) {
        Period p = periods.get(periodId);
        if (p == null || p.state != 2) return false;
        p.openAt = Store.now();
        settle();
        return true;
    }

    /**
     * Marks a third-party payment (WeChat, Alipay, UnionPay, the pay SDK) paid, as the payment
     * provider's notice would: the order is completed (numbers bought or balance recharged).
     * Nothing else ever pays a third-party order.
     */
    public synchronized boolean markPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null || o.state != 0) return false;
        return PayApi.complete(o) == 0;
    }

    /** The orders of the server, newest last (for tests to find an outTradeNo). */
    public synchronized List<String> orderNumbers() { return new ArrayList<>(orders.keySet()); }

    /** Reviews a share post: 2 approved, 3 rejected. */
    public synchronized boolean review(int shareId, int state) {
        Share s = shares.get(shareId);
        if (s == null) return false;
        s.state = state;
        return true;
    }

    /** The last share post of a period as {id, review state, photo count}, or null (for tests). */
    public synchronized int[] shareOf(int periodId) {
        int[] last = null;
        for (Share s : shares.values()) if (s.p.id == periodId) last = new int[]{s.id, s.state, s.images.size()};
        return last;
    }

    /** Where the user's phone last said it was (updateLocation), or null. */
    public synchronized String location(int userId) { return users.get(userId).location; }

    // ---- JSON helpers ----

    /**
     * The wall clock, read through Date: under Robolectric the app's classes are loaded by its
     * sandbox, which may redirect direct System.currentTimeMillis() calls to its paused clock.
     */
    static long now() { return new Date().getTime(); }

    static String fmt(long t) { return t == 0 ? null : new SimpleDateFormat(DATE).format(new Date(t)); }

    static Long parseDate(String s) {
        if (s == null || s.isEmpty() || s.equals("null")) return null;
        try { return new SimpleDateFormat(DATE).parse(s).getTime(); } catch (Exception e) { return null; }
    }

    long ago(JsonObject o) { return start - o.get("minAgo").getAsLong() * MIN; }

    static int i(JsonObject o, String k) { return o.get(k).getAsInt(); }

    static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    /** Builds a JSON object from key/value pairs (values: null, numbers, booleans, strings, JSON, collections). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], j(kv[k + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
