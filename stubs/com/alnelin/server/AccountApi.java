/* Stand-in: part of the replacement for the app's backend server, which can't be had (see README). */
package com.alnelin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.alnelin.server.Store.*;
import static com.alnelin.server.Server.*;
import static com.alnelin.server.Store.fmt;
import static com.alnelin.server.Store.o;

/**
 * Stand-in for the app's backend: the endpoints whose URLs are not in the app's first code
 * (account, notices, share-post lists, red packets, referral, recharge records), as the service
 * helpers wrote them (com.alnelin.townlife.service).
 * Error states follow the app's ErrorMessages tables.
 */
class AccountApi {

    static Object route(Req r, String hp) {
        Store st = store;
        switch (hp) {
            case "server.example/app/user/sendSmsCode": {
                // type 1 register, 2 forgot password, 3 modify mobile, 4 bind mobile.
                // 301 bad number, 302 already registered (1, 3, 4), 303 not registered (2).
                String phone = phone(r.get("mobileNo"), 301);
                int type = r.num("type", 1);
                User u = st.byPhone(phone);
                if (type == 2 && u == null) throw new Fail(303);
                if (type != 2 && u != null) throw new Fail(302);
                st.newSmsCode(phone);
                return NONE;
            }
            case "server.example/app/user/login": {
                // 301 no such account, 302 account blocked, 303 wrong password.
                User u = need(st.byPhone(r.get("loginName")), 301);
                if (u.password == null || !u.password.equals(r.get("password"))) throw new Fail(303);
                return o("userId", u.id, "token", st.issueToken(u));
            }
            case "server.example/app/user/register": {
                // 301 bad number, 302 registered, 303 wrong code, 304 bad password (6-20), 305 unknown recommend code.
                String phone = phone(r.get("mobileNo"), 301);
                if (st.byPhone(phone) != null) throw new Fail(302);
                String pw = r.get("password");
                if (pw == null || pw.length() < 6 || pw.length() > 20) throw new Fail(304);
                User referrer = null;
                if (r.get("recommendCode") != null) {
                    for (User x : st.users.values()) if (r.get("recommendCode").equalsIgnoreCase(x.referral)) referrer = x;
                    if (referrer == null) throw new Fail(305);
                }
                if (!phone.equals(r.get("codeMobileNo")) || !st.useSmsCode(phone, r.get("code"))) throw new Fail(303);
                User u = newUser(phone, pw, "用户" + phone.substring(7));
                if (referrer != null) {
                    u.referrer = referrer.id;
                    // the referrer's reward: a red packet to open from the referral screen
                    redPack(referrer, 5, 5, false);
                }
                return o("userId", u.id, "token", st.issueToken(u));
            }
            case "server.example/app/user/bindLogin": {
                // Third-party sign-in: the account of that openId (made on first sign-in); hasBind = it has a mobile number.
                String openId = need(r.get("openId"), 300), key = r.get("loginWay") + ":" + openId;
                User u = null;
                for (User x : st.users.values()) if (key.equals(x.openId)) u = x;
                if (u == null) {
                    u = newUser(null, null, r.get("nickName") == null ? "用户" : r.get("nickName"));
                    u.openId = key; u.head = r.get("headImg"); u.gender = r.num("gender", 2);
                }
                return o("userId", u.id, "hasBind", u.phone != null, "token", st.issueToken(u));
            }
            case "server.example/app/user/bindMobile": {
                // 301 bad number, 303 number in use, 304 wrong code.
                User u = auth(r);
                String phone = phone(r.get("mobileNo"), 301);
                if (st.byPhone(phone) != null) throw new Fail(303);
                if (!phone.equals(r.get("codeMobileNo")) || !st.useSmsCode(phone, r.get("code"))) throw new Fail(304);
                u.phone = phone;
                return NONE;
            }
            case "server.example/app/user/modifyMobile": {
                // 301 bad number, 302 unchanged, 303 in use, 304 wrong code, 305 wrong password (third-party accounts have none).
                User u = auth(r);
                String phone = phone(r.get("mobileNo"), 301);
                if (phone.equals(u.phone)) throw new Fail(302);
                if (st.byPhone(phone) != null) throw new Fail(303);
                if (u.password != null && !u.password.equals(r.get("password"))) throw new Fail(305);
                if (!phone.equals(r.get("codeMobileNo")) || !st.useSmsCode(phone, r.get("code"))) throw new Fail(304);
                u.phone = phone;
                return NONE;
            }
            case "server.example/app/user/modifyPwd": {
                // type 1 change (signed in), 2 forgot (the SMS code proves the number, no session needed).
                // 301 bad number, 302 wrong code, 304 bad password.
                String phone = phone(r.get("mobileNo"), 301);
                User u = r.num("type", 1) == 2 ? need(st.byPhone(phone), 301) : auth(r);
                if (!phone.equals(u.phone)) throw new Fail(301);
                String pw = r.get("password");
                if (pw == null || pw.length() < 6 || pw.length() > 20) throw new Fail(304);
                if (!phone.equals(r.get("codeMobileNo")) || !st.useSmsCode(phone, r.get("code"))) throw new Fail(302);
                u.password = pw;
                return o("userId", u.id, "token", u.token != null ? u.token : st.issueToken(u));
            }
            case "server.example/app/user/update": {
                User u = auth(r);
                if (r.get("nickName") != null) u.nick = r.get("nickName");
                else if (r.num("gender") != null) u.gender = r.num("gender");
                else if (Store.parseDate(r.get("birthday")) != null) u.birthday = Store.parseDate(r.get("birthday"));
                else throw new Fail(300);
                return NONE;
            }
            case "server.example/app/user/uploadHeadImg": {
                User u = auth(r);
                List<byte[]> img = need(r.files.get("avatar"), 300);
                String name = "head-" + u.id + "-" + (++st.nextId) + ".jpg";
                st.uploads.put("user/" + name, img.get(0));
                if (r.files.containsKey("thumbnail")) st.uploads.put("user/thumb-" + name, r.files.get("thumbnail").get(0));
                u.head = name;
                return o("headImg", name);
            }
            case "server.example/app/user/info":
                return loginUser(auth(r));
            case "server.example/app/user/shortInfo":
                return user(need(st.users.get(r.num("userId", -1)), 300));
            case "server.example/app/user/updateLocation": {
                User u = auth(r);
                u.location = r.get("city") + " " + r.get("district") + " " + r.get("address") + " (" + r.get("latitude") + "," + r.get("longitude") + ")";
                return NONE;
            }
            case "server.example/app/notice/list": {
                User u = auth(r);
                List<Notice> l = new ArrayList<>();
                for (Notice n : st.notices) if (n.u == null || n.u == u) l.add(n);
                return page(r, sorted(l, Comparator.comparingLong((Notice n) -> n.at).reversed()), n -> n.at, AccountApi::notice);
            }
            case "app-server.example/app/goods/shareGoods/list": {
                // approved posts, all or of one goods (goodsId) or of one user (userId)
                Integer goodsId = r.num("goodsId"), userId = r.num("userId");
                List<Share> l = new ArrayList<>();
                for (Share s : st.shares.values())
                    if (s.state == 2 && (goodsId == null || s.p.g.id == goodsId) && (userId == null || s.u.id == userId)) l.add(s);
                return page(r, sorted(l, Comparator.comparingLong((Share s) -> s.at).reversed()), s -> s.at, MineApi::share);
            }
            case "app-server.example/app/goods/shareGoods/myList": {
                // the user's posts in any review state, and the won periods not shared yet (hasShareGoods false)
                User u = auth(r);
                List<Object[]> l = new ArrayList<>();
                for (Period p : st.periods.values()) {
                    if (p.winner != u) continue;
                    Share last = null;
                    for (Share s : st.shares.values()) if (s.p == p) last = s;
                    l.add(new Object[]{last != null ? last.at : p.openAt, last != null ? MineApi.share(last) : unshared(p)});
                }
                return page(r, sorted(l, Comparator.comparingLong((Object[] x) -> (Long) x[0]).reversed()), x -> (Long) x[0], x -> (JsonObject) x[1]);
            }
            case "server.example/app/redPack/list": {
                // state 1 usable, 2 expired (or used up)
                User u = auth(r);
                int state = r.num("state", 1);
                List<RedPack> l = new ArrayList<>();
                for (RedPack p : st.redPacks.values()) if (p.u == u && p.drawn && usable(p) == (state == 1)) l.add(p);
                return page(r, sorted(l, Comparator.comparingLong((RedPack p) -> p.expire)), p -> p.created, MineApi::redPack);
            }
            case "server.example/app/redPack/open": {
                User u = auth(r);
                RedPack p = need(st.redPacks.get(r.num("id", -1)), 300);
                if (p.u != u || p.drawn) throw new Fail(300);
                p.drawn = true;
                return MineApi.redPack(p);
            }
            case "server.example/app/referral/rewards": {
                User u = auth(r);
                List<JsonObject> l = new ArrayList<>();
                for (RedPack p : st.redPacks.values()) if (p.u == u && p.source == 5) l.add(MineApi.redPack(p));
                return o("referralCode", u.referral, "redPackList", l);
            }
            case "server.example/app/referral/records": {
                User u = auth(r);
                List<User> l = new ArrayList<>();
                for (User x : st.users.values()) if (x.referrer != null && x.referrer == u.id) l.add(x);
                return page(r, sorted(l, Comparator.comparingLong((User x) -> x.created).reversed()), x -> x.created,
                        x -> o("nickName", x.nick, "mobileNo", Store.mask(x.phone), "referralTime", fmt(x.created)));
            }
        }
        if (hp.startsWith("server.example/app/notice/detail/")) {
            User u = auth(r);
            for (Notice n : st.notices) if (n.id == r.seg("/app/notice/detail/") && (n.u == null || n.u == u)) return notice(n);
            throw new Fail(300);
        }
        if (hp.startsWith("app-server.example/app/goods/shareGoods/detail/")) {
            Share s = need(st.shares.get(r.seg("/app/goods/shareGoods/detail/")), 300);
            return MineApi.share(s);
        }
        return null;
    }

    static String phone(String phone, int state) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(state);
        return phone;
    }

    static User newUser(String phone, String password, String nick) {
        Store st = store;
        User u = new User();
        u.id = ++st.nextId; u.phone = phone; u.password = password; u.nick = nick; u.created = Store.now();
        u.referral = "RC" + u.id;
        st.users.put(u.id, u);
        return u;
    }

    static RedPack redPack(User u, int source, int money, boolean drawn) {
        Store st = store;
        RedPack p = new RedPack();
        p.id = ++st.nextId; p.u = u; p.total = p.balance = money; p.source = source; p.drawn = drawn;
        p.created = Store.now(); p.expire = p.created + 30 * 1440 * Store.MIN;
        st.redPacks.put(p.id, p);
        return p;
    }

    static boolean usable(RedPack p) { return p.balance > 0 && p.state == 1 && p.expire > Store.now(); }

    static JsonObject user(User u) {
        return o("Id", u.id, "userName", u.phone != null ? u.phone : u.nick, "nickName", u.nick, "mobileNo", u.phone,
                "gender", u.gender, "birthday", u.birthday == null ? null : fmt(u.birthday), "headImg", u.head, "memberLevel", "1");
    }

    /** The signed-in user as LoginUser reads it (balance, credits, prize and referral totals). */
    static JsonObject loginUser(User u) {
        int prize = 0, referral = 0;
        for (Period p : store.periods.values()) if (p.winner == u) prize += p.g.price;
        for (RedPack p : store.redPacks.values()) if (p.u == u && p.source == 5) referral += p.total;
        return o("id", u.id, "loginUserName", u.phone != null ? u.phone : u.nick, "isFromThirdpart", u.openId != null,
                "state", "1", "user", user(u), "jifen", u.credits, "balance", u.balance, "prizeAmount", prize,
                "referralAmount", referral, "hasLocation", u.location != null);
    }

    static JsonObject notice(Notice n) {
        return o("id", n.id, "title", n.title, "content", n.content, "sendTime", fmt(n.at));
    }

    static JsonObject unshared(Period p) {
        return o("goodsTimesId", p.id, "goodsName", p.g.name, "thumbnail", p.g.thumb, "luckNum", Integer.valueOf(p.luck),
                "openTimeStr", fmt(p.openAt), "winngUserBuyTimes", store.boughtBy(p, p.winner), "times", p.times,
                "goodsTimesName", p.times, "hasShareGoods", false, "userId", p.winner.id, "userNickName", p.winner.nick);
    }
}
