/* Stand-in: part of the replacement for the app's backend server, which can't be had (see README). */
package com.alnelin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.alnelin.server.Store.*;
import static com.alnelin.server.Server.*;
import static com.alnelin.server.Store.fmt;
import static com.alnelin.server.Store.o;

/**
 * Stand-in for the app's backend: the public goods endpoints (categories, periods and their
 * sorting, details, results, history, participants, newest winners, banners, app version) and
 * the public record lists (snatch records, numbers, winnings of a user).
 */
class GoodsApi {

    static Object route(Req r, String hp) {
        Store st = store;
        switch (hp) {
            case "api.service.example/app/goods/goodsCategory/list":
                return list(sorted(st.cats.values(), Comparator.comparingInt((Cat c) -> c.sort)),
                        c -> o("id", c.id, "imgUrl", c.img, "name", c.name, "sortNum", c.sort, "state", 1));
            case "api.service.example/app/goods/goodsTimes/attr/list": {
                // category = sort type: 1 popularity, 2 newest, 3 progress, 4 total need (总需人次); order asc/desc.
                int sort = r.num("category", 1);
                Comparator<Period> c = sort == 2 ? Comparator.comparingLong((Period p) -> p.created)
                        : sort == 3 ? Comparator.comparingDouble((Period p) -> (double) p.bought / p.g.price)
                        : sort == 4 ? Comparator.comparingInt((Period p) -> p.g.price)
                        : Comparator.comparingInt((Period p) -> p.bought);
                if (!"asc".equals(r.get("order"))) c = c.reversed();
                return page(r, sorted(running(), c.thenComparingInt(p -> p.id)), p -> p.created, p -> gt(p, user(r)));
            }
            case "api.service.example/app/goods/goodsTimes/category/list": {
                Integer ten = r.num("isTenYuan"), cat = r.num("goodsCategoryId");
                List<Period> l = new ArrayList<>();
                for (Period p : running())
                    if ((ten == null || p.g.ten == (ten == 1)) && (cat == null || p.g.cat == cat)) l.add(p);
                return page(r, sorted(l, Comparator.comparingLong((Period p) -> p.created).reversed()), p -> p.created, p -> gt(p, user(r)));
            }
            case "api.service.example/app/goods/goodsTimes/listLastOpen": {
                // Periods sold out: those still counting down first, then the opened ones, latest first.
                List<Period> l = new ArrayList<>();
                for (Period p : st.periods.values()) if (p.state > 1) l.add(p);
                return page(r, sorted(l, Comparator.comparingLong((Period p) -> p.openAt).reversed()), p -> p.fullAt, p -> gt(p, user(r)));
            }
            case "api.service.example/app/goods/goodsTimes/record/list": {
                List<Period> l = new ArrayList<>();
                for (Period p : st.periods.values()) if (p.state > 1 && p.g.id == r.num("goodsId", -1)) l.add(p);
                return page(r, sorted(l, Comparator.comparingInt((Period p) -> p.times).reversed()), p -> p.fullAt, GoodsApi::history);
            }
            case "api.service.example/app/goods/goodsTimes/detail/getLast": {
                Store.Goods g = need(st.goods.get(r.num("gid", -1)), 300);
                return gt(st.latest(g), user(r));
            }
            case "api.service.example/app/goods/goodsTimes/result":
                return result(need(st.periods.get(r.num("id", -1)), 300));
            case "api.service.example/app/snatch/record/winngUser/lastList": {
                List<Period> l = new ArrayList<>();
                for (Period p : sorted(st.periods.values(), Comparator.comparingLong((Period p) -> p.openAt).reversed()))
                    if (p.state == 3 && l.size() < 10) l.add(p);
                return list(l, p -> o("id", p.id, "goodsName", p.g.name, "openTimeStr", fmt(p.openAt), "winngUserName", p.winner.nick));
            }
            case "app-server.example/app/common/getTopSwitchImg": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement e : st.seed.getAsJsonArray("slides")) l.add(e);
                return list(l, e -> e);
            }
            case "api.service.example/apk/version.json":
                return st.seed.get("apk");
            case "app-server.example/app/snatch/record/num/list": {
                Period p = need(st.periods.get(r.num("goodsTimesId", -1)), 300);
                User u = need(st.users.get(r.num("userId", -1)), 300);
                Buy last = null;
                for (Buy b : p.buys) if (b.u == u) last = b;
                return o("id", last == null ? null : last.id, "goodsTimesId", p.id, "goodsName", p.g.name, "goodsTimesName", String.valueOf(p.times),
                        "buyTimes", st.boughtBy(p, u), "buyDate", last == null ? null : fmt(last.at), "nums", st.numsOf(p, u));
            }
        }
        if (hp.startsWith("api.service.example/app/goods/goodsTimes/detail/"))
            return gt(need(st.periods.get(r.seg("/app/goods/goodsTimes/detail/")), 300), user(r));
        if (hp.matches("app-server.example/app/snatch/snatchRecordDetail/\\d+/list")) {
            Period p = need(st.periods.get(r.seg("/app/snatch/snatchRecordDetail/")), 300);
            return page(r, sorted(p.buys, Comparator.comparingLong((Buy b) -> b.at).reversed()), b -> b.at,
                    b -> o("id", b.id, "goodsTimesId", p.id, "buyTimes", b.n, "snatchTimeStr", fmt(b.at), "ip", b.ip,
                            "userId", b.u.id, "userNickName", b.u.nick, "userHeadImg", b.u.head));
        }
        if (hp.startsWith("app-server.example/app/snatch/record/list/")) {
            // state: absent = all, 1 = not yet announced (selling or counting down), 3 = announced.
            User u = need(st.users.get(r.seg("/app/snatch/record/list/")), 300);
            Integer state = r.num("state");
            List<Buy> latest = new ArrayList<>();
            for (Period p : st.periods.values()) {
                Buy last = null;
                for (Buy b : p.buys) if (b.u == u) last = b;
                if (last != null && (state == null || (state == 1 ? p.state < 3 : p.state == state))) latest.add(last);
            }
            return page(r, sorted(latest, Comparator.comparingLong((Buy b) -> b.at).reversed()), b -> b.at, b -> snatchRecord(b.p, u, b));
        }
        if (hp.startsWith("app-server.example/app/snatch/record/winngList/")) {
            User u = need(st.users.get(r.seg("/app/snatch/record/winngList/")), 300);
            List<Period> l = new ArrayList<>();
            for (Period p : st.periods.values()) if (p.winner == u) l.add(p);
            return page(r, sorted(l, Comparator.comparingLong((Period p) -> p.openAt).reversed()), p -> p.openAt, p -> winning(p));
        }
        if (hp.equals("app-server.example/app/winng/detail"))
            return winningDetail(need(st.periods.get(r.num("gid", -1)), 300));
        return null;
    }

    static List<Period> running() {
        List<Period> l = new ArrayList<>();
        for (Period p : store.periods.values()) if (p.state == 1) l.add(p);
        return l;
    }

    /** The viewer named by the userId parameter (unsigned calls send it), if any. */
    static User user(Req r) {
        return r.user != null ? r.user : store.users.get(r.num("userId", -1));
    }

    /** A period as the app's GoodsTimes reads it; user-specific fields are for the viewer. */
    static JsonObject gt(Period p, User v) {
        Store st = store;
        User w = p.winner;
        return o("id", p.id, "createTimeStr", fmt(p.created), "times", String.valueOf(p.times), "totalTimes", p.g.price,
                "totalBuyTimes", p.bought, "goodsId", p.g.id, "goodsName", p.g.name, "goodsTip", p.g.tip, "luckNum", p.luck,
                "openTimeStr", p.state > 1 ? fmt(p.openAt) : null, "currentTimeStr", fmt(Store.now()),
                "thumbnail", p.g.thumb, "state", p.state, "isTenYuan", p.g.ten, "snatchProgress", p.bought * 100 / p.g.price,
                "userBuyTimes", st.boughtBy(p, v), "userNums", st.numsOf(p, v),
                "winngUserId", w == null ? -1 : w.id, "winngUserBuyTimes", st.boughtBy(p, w), "winngUserHeadImg", w == null ? null : w.head,
                "winngUserName", w == null ? null : w.nick, "winngUserIdentity", w == null ? null : Store.mask(w.phone),
                "computeDetailUri", "compute-" + p.id + ".html", "detailsHtmlUrl", "goods-" + p.g.id + ".html",
                "hasLastGoodsTimes", st.latest(p.g) != p, "topSwitchImages", p.g.images, "canGetCqsscno", false);
    }

    static JsonObject result(Period p) {
        User w = p.winner;
        return o("state", p.state, "openTimeStr", p.state > 1 ? fmt(p.openAt) : null, "luckNum", p.luck,
                "winngUserId", w == null ? -1 : w.id, "winngUserBuyTimes", store.boughtBy(p, w), "winngUserHeadImg", w == null ? null : w.head,
                "winngUserName", w == null ? null : w.nick, "winngUserIdentity", w == null ? null : Store.mask(w.phone),
                "computeDetailUri", "compute-" + p.id + ".html", "canGetCqsscno", false);
    }

    static JsonObject history(Period p) {
        JsonObject o = result(p);
        o.addProperty("id", p.id);
        o.addProperty("times", String.valueOf(p.times));
        return o;
    }

    static JsonObject snatchRecord(Period p, User u, Buy last) {
        User w = p.winner;
        return o("snatchRecordId", last.id, "goodsTimesId", p.id, "state", p.state, "goodsName", p.g.name,
                "goodsTimesName", String.valueOf(p.times), "luckNum", p.luck, "openTimeStr", p.state > 1 ? fmt(p.openAt) : null,
                "buyTimes", store.boughtBy(p, u), "winngUserId", w == null ? -1 : w.id, "winngUserName", w == null ? null : w.nick,
                "winngUserBuyTimes", store.boughtBy(p, w), "totalTimes", p.g.price, "totalBuyTimes", p.bought,
                "isTenYuan", p.g.ten, "thumbnail", p.g.thumb);
    }

    /** A won period: the flat fields WinningRecord reads, plus MyWinningRecord's state (winning step 1-5) and goodsTimes. */
    static JsonObject winning(Period p) {
        JsonObject o = gt(p, p.winner);
        o.addProperty("buyTimes", store.boughtBy(p, p.winner));
        o.addProperty("state", p.winState);
        o.add("goodsTimes", gt(p, p.winner));
        return o;
    }

    static JsonObject winningDetail(Period p) {
        if (p.winner == null) throw new Fail(300);
        JsonObject g = gt(p, p.winner);
        g.addProperty("goodsTimesId", p.id);
        g.addProperty("goodsTimesName", String.valueOf(p.times));
        g.addProperty("winngState", p.winState);
        List<JsonObject> steps = new ArrayList<>();
        for (int k = 1; k <= 5; k++)
            steps.add(o("goodsStateId", p.id * 10 + k, "state", k, "isFinish", p.stepAt[k] != 0,
                    "isCurrState", k == p.winState && p.stepAt[k] == 0, "finishTimeStr", fmt(p.stepAt[k])));
        return o("goodsTimes", g, "goodsStates", steps,
                "receiveAddress", p.address == null ? null : o("receiver", p.address[0], "mobileNo", p.address[1], "address", p.address[2]),
                "logistics", p.logiName == null ? null : o("logisticsName", p.logiName, "logisticsNo", p.logiNo));
    }
}
