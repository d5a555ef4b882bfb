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
 * Stand-in for the app's backend: the signed endpoints of the literal URLs in the app (cart,
 * addresses, prize address and receipt, credits and the credit draw, share-post upload).
 */
class MineApi {

    static Object route(Req r, String hp) {
        Store st = store;
        switch (hp) {
            case "server.example/app/snatchList/list": {
                User u = auth(r);
                List<Cart> l = new ArrayList<>();
                for (Cart c : st.carts.values()) if (c.u == u) l.add(c);
                return list(l, MineApi::cart);
            }
            case "server.example/app/snatchList/delete": {
                User u = auth(r);
                String ids = r.get("ids");
                if (ids != null) for (String id : ids.split(",")) {
                    try {
                        Cart c = st.carts.get(Integer.valueOf(id.trim()));
                        if (c != null && c.u == u) st.carts.remove(c.id);
                    } catch (NumberFormatException ignored) {
                        // the app sends "null" for lines it has not got back from the server yet
                    }
                }
                return NONE;
            }
            case "server.example/app/address/list": {
                User u = auth(r);
                List<Addr> l = new ArrayList<>();
                for (Addr a : st.addrs.values()) if (a.u == u) l.add(a);
                return list(sorted(l, Comparator.comparing((Addr a) -> !a.def)), MineApi::addr);
            }
            case "server.example/app/address/save": {
                User u = auth(r);
                Addr a;
                if (r.num("id") != null) {
                    a = need(st.addrs.get(r.num("id")), 300);
                    if (a.u != u) throw new Fail(300);
                } else {
                    a = new Addr();
                    a.id = ++st.nextId; a.u = u;
                }
                if (r.get("receiver") == null || r.get("tel") == null || r.get("detailAddress") == null) throw new Fail(300);
                a.receiver = r.get("receiver"); a.tel = r.get("tel"); a.province = r.get("province"); a.city = r.get("city");
                a.district = r.get("district") == null ? "" : r.get("district"); a.detail = r.get("detailAddress");
                boolean first = true;
                for (Addr b : st.addrs.values()) if (b.u == u && b != a) first = false;
                st.addrs.put(a.id, a);
                if (r.bool("isDefault") || first) setDefault(a);
                return addr(a);
            }
            case "server.example/app/address/delete": {
                User u = auth(r);
                Addr a = need(st.addrs.get(r.num("id", -1)), 300);
                if (a.u != u) throw new Fail(300);
                st.addrs.remove(a.id);
                if (a.def) for (Addr b : st.addrs.values()) if (b.u == u) { setDefault(b); break; }
                return NONE;
            }
            case "server.example/app/address/setDefault": {
                User u = auth(r);
                Addr a = need(st.addrs.get(r.num("id", -1)), 300);
                if (a.u != u) throw new Fail(300);
                setDefault(a);
                return NONE;
            }
            case "server.example/app/winng/confirmReceiveAddr": {
                // Codes as the app's messages read them: 301 bad parameters, 302 wrong state,
                // 303 not the winner, 304 no address, 305 not the user's address.
                User u = auth(r);
                Period p = need(st.periods.get(r.num("gid", -1)), 301);
                if (p.winner != u) throw new Fail(303);
                if (p.winState != 2) throw new Fail(302);
                Addr a = need(st.addrs.get(r.num("raid", -1)), 304);
                if (a.u != u) throw new Fail(305);
                p.address = new String[]{a.receiver, a.tel, a.province + a.city + a.district + a.detail};
                st.finishStep(p, 2, Store.now());
                return NONE;
            }
            case "app-server.example/app/winng/confirmReceived": {
                User u = auth(r);
                Period p = need(st.periods.get(r.num("gid", -1)), 300);
                if (p.winner != u || p.winState != 4) throw new Fail(300);
                st.finishStep(p, 4, Store.now());
                return NONE;
            }
            case "api.service.example/app/record/jifen/query":
                return o("id", auth(r).id, "jifen", r.user.credits);
            case "api.service.example/app/record/jifen/list": {
                User u = auth(r);
                List<CreditRec> l = new ArrayList<>();
                for (CreditRec c : st.creditRecs) if (c.u == u) l.add(c);
                return page(r, sorted(l, Comparator.comparingLong((CreditRec c) -> c.at).reversed()), c -> c.at,
                        c -> o("id", c.id, "abtainTime", fmt(c.at), "descr", c.descr, "jifen", c.jifen, "amount", c.amount));
            }
            case "api.service.example/app/record/jifen/draw": {
                // A draw costs drawCost credits (301 when short) and wins a red packet of 0-5 yuan (0 = nothing won).
                User u = auth(r);
                if (u.credits < st.drawCost) throw new Fail(301);
                long now = Store.now();
                int money = st.random.nextInt(6);
                st.credit(u, now, "积分抽奖", -st.drawCost, money, true);
                if (money == 0) return o("redPackMoney", 0, "hasDrawed", true);
                RedPack p = new RedPack();
                p.id = ++st.nextId; p.u = u; p.total = p.balance = money; p.source = 2; p.created = now; p.expire = now + 30 * 1440 * Store.MIN;
                st.redPacks.put(p.id, p);
                return redPack(p);
            }
            case "app-server.example/app/goods/shareGoods/create":
                return createShare(r);
        }
        if (hp.startsWith("server.example/app/snatchList/edit/")) {
            // Sets the amount of one period in the cart (adds the line if new); 301 when the period no longer sells.
            User u = auth(r);
            Period p = need(st.periods.get(r.seg("/app/snatchList/edit/")), 301);
            if (p.state != 1) throw new Fail(301);
            int amount = Math.min(r.num("amount", 0), p.g.price - p.bought);
            if (amount < 1) throw new Fail(300);
            Cart c = null;
            for (Cart x : st.carts.values()) if (x.u == u && x.p == p) c = x;
            if (c == null) {
                c = new Cart();
                c.id = ++st.nextId; c.u = u; c.p = p;
                st.carts.put(c.id, c);
            }
            c.amount = amount;
            return cart(c);
        }
        if (hp.startsWith("server.example/app/address/get/")) {
            User u = auth(r);
            Addr a = need(st.addrs.get(r.seg("/app/address/get/")), 300);
            if (a.u != u) throw new Fail(300);
            return addr(a);
        }
        return null;
    }

    static void setDefault(Addr a) {
        for (Addr b : store.addrs.values()) if (b.u == a.u) b.def = b == a;
    }

    static JsonObject cart(Cart c) {
        Period p = c.p;
        return o("id", c.id, "goodsTimesId", p.id, "times", p.times, "goodsName", p.g.name, "goodsTip", p.g.tip,
                "totalTimes", p.g.price, "totalBuyTimes", p.bought, "thumbnail", p.g.thumb, "isTenYuan", p.g.ten, "buyTimes", c.amount);
    }

    static JsonObject addr(Addr a) {
        return o("id", a.id, "receiver", a.receiver, "tel", a.tel, "province", a.province, "city", a.city,
                "district", a.district, "detailAddress", a.detail, "isDefault", a.def);
    }

    static JsonObject redPack(RedPack p) {
        List<JsonObject> rules = new ArrayList<>();
        for (int[] rule : p.rules) rules.add(o("quota", rule[0], "use", rule[1]));
        boolean expired = p.expire < Store.now();
        return o("redPackId", p.id, "total", p.total, "redPackMoney", p.total, "balance", p.balance, "category", 1,
                "sourceType", p.source, "state", expired ? 2 : p.state, "expireTimeStr", fmt(p.expire), "hasDrawed", p.drawn, "rules", rules);
    }

    /**
     * The winner's share post of a period (multipart: userId, goodsTimesId, title, content, token,
     * sign, files "imgs"). Codes as the app's messages read them: 301/302 title missing/short,
     * 303/304 content missing/short, 305 no image, 306 more than 8 images, 307 already shared.
     * A new post waits for review (state 1).
     */
    static JsonObject createShare(Req r) {
        Store st = store;
        User u = auth(r);
        Period p = need(st.periods.get(r.num("goodsTimesId", -1)), 300);
        if (p.winner != u) throw new Fail(300);
        String title = r.get("title"), content = r.get("content");
        List<byte[]> imgs = r.files.getOrDefault("imgs", new ArrayList<>());
        if (title == null) throw new Fail(301);
        if (title.length() < 6) throw new Fail(302);
        if (content == null) throw new Fail(303);
        if (content.length() < 30) throw new Fail(304);
        if (imgs.isEmpty()) throw new Fail(305);
        if (imgs.size() > 8) throw new Fail(306);
        for (Share s : st.shares.values()) if (s.p == p && s.state != 3) throw new Fail(307);
        Share s = new Share();
        s.id = ++st.nextId; s.u = u; s.p = p; s.title = title; s.content = content; s.state = 1; s.at = Store.now();
        for (int k = 0; k < imgs.size(); k++) {
            String name = "share-" + s.id + "-" + (k + 1) + ".jpg";
            st.uploads.put("shareGoods/" + name, imgs.get(k));
            s.images.add(name);
        }
        st.shares.put(s.id, s);
        if (p.winState == 5) p.stepAt[5] = s.at;
        return share(s);
    }

    /** A share post as the app's ShareGoods reads it. */
    static JsonObject share(Share s) {
        Period p = s.p;
        return o("shareGoodsId", s.id, "title", s.title, "content", s.content, "thumbnail", p.g.thumb, "userNickName", s.u.nick,
                "luckNum", p.luck == null ? null : Integer.valueOf(p.luck), "userHeadImg", s.u.head, "goodsName", p.g.name, "goodsTimesId", p.id,
                "shareGoodsThumbnail", s.images.isEmpty() ? null : s.images.get(0), "createTimeStr", fmt(s.at), "openTimeStr", fmt(p.openAt),
                "winngUserBuyTimes", store.boughtBy(p, s.u), "times", p.times, "goodsTimesName", p.times, "hasShareGoods", true,
                "shareImages", s.images, "state", s.state, "userId", s.u.id);
    }
}
