/* Stand-in: part of the replacement for the app's backend server, which can't be had (see README). */
package com.alnelin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.alnelin.server.Store.*;
import static com.alnelin.server.Server.*;
import static com.alnelin.server.Store.fmt;
import static com.alnelin.server.Store.o;

/**
 * Stand-in for the app's backend: paying for goods (balance and red packets are taken by the
 * server; the rest goes to a third party), recharging the balance, and the pay SDK's server
 * (pay.fentenix.example). Third-party payments are billing: an order stays unpaid unless a test
 * itself calls {@link Store#markPaid(String)}.
 * Error states follow the app's pay table: 301 goods gone, 302 count below 1, 303 no pay way,
 * 304 bad red packet, 305 balance too low, 309 ten-yuan count not a multiple of 10, 310 sold out.
 */
class PayApi {

    static Object route(Req r, String hp) {
        Store st = store;
        switch (hp) {
            case "server.example/app/pay/balance": {
                User u = auth(r);
                List<RedPack> l = new ArrayList<>();
                for (RedPack p : st.redPacks.values()) if (p.u == u && p.drawn && AccountApi.usable(p)) l.add(p);
                return o("balance", u.balance, "redPacks", list(sorted(l, Comparator.comparingLong((RedPack p) -> p.expire)), MineApi::redPack));
            }
            case "server.example/app/pay/createOrder":
                return createOrder(r);
            case "server.example/app/pay/pay": {
                Order o = own(r);
                if (o.state != 0) throw new Fail(300);
                o.payWay = r.num("payWay", o.payWay);
                if (o.payWay == 1) return o("payUrl", "http://pages.example/pay/alipay.html?outTradeNo=" + o.no);
                return o("cpOrderId", o.no, "productName", o.recharge ? "余额充值" : "夺宝订单", "price", o.otherCost * 100, "payChannel", o.payWay);
            }
            case "server.example/app/pay/cancel": {
                Order o = own(r);
                if (o.state != 0) throw new Fail(300);
                o.state = 2;
                return NONE;
            }
            case "server.example/app/pay/result": {
                Order o = own(r);
                return o.state == 1 ? payResult(o) : NONE;
            }
            case "server.example/app/recharge/createOrder": {
                User u = auth(r);
                int money = r.num("money", 0), way = r.num("payWay", 0);
                if (money < 1) throw new Fail(300);
                if (way <= 0 || way == 4) throw new Fail(301);
                Order o = newOrder(u);
                o.recharge = true; o.money = o.otherCost = money; o.payWay = way;
                return o("outTradeNo", o.no);
            }
            case "server.example/app/recharge/result": {
                Order o = own(r);
                return o.state == 0 ? NONE : o("money", o.money, "result", o.state == 1 ? 200 : 320);
            }
            case "server.example/app/recharge/records": {
                User u = auth(r);
                List<Order> l = new ArrayList<>();
                for (Order o : st.orders.values()) if (o.u == u && o.recharge && o.state == 1) l.add(o);
                return page(r, sorted(l, Comparator.comparingLong((Order o) -> o.paidAt).reversed()), o -> o.paidAt,
                        o -> o("money", o.money, "payWay", o.payWay, "payTimeStr", fmt(o.paidAt)));
            }
            case "pages.example/pay/alipay.html": {
                Order o = need(st.orders.get(r.get("outTradeNo")), 404);
                return Pages.html("支付宝网页支付", "<p>订单 " + o.no + "，应付 " + o.otherCost + " 元。</p><p>"
                        + (o.state == 1 ? "已支付" : "等待支付") + "</p>");
            }
            case "pay.fentenix.example/pay/order": {
                // The SDK's order for an app order (cpOrderId = outTradeNo); it never pays by itself.
                JsonObject j = sdkRead(r);
                Order o = st.orders.get(j.has("cpOrderId") ? j.get("cpOrderId").getAsString() : null);
                if (o == null || o.state != 0) return sdkReply(o("result", "1", "msg", "订单不存在或已结束"));
                if (o.sdkOrderId == null) o.sdkOrderId = "F" + (++st.nextId);
                return sdkReply(o("result", "0", "orderId", o.sdkOrderId));
            }
            case "pay.fentenix.example/pay/confirm": {
                JsonObject j = sdkRead(r);
                String id = j.has("orderId") ? j.get("orderId").getAsString() : "";
                for (Order o : st.orders.values())
                    if (id.equals(o.sdkOrderId)) return sdkReply(o("result", o.state == 1 ? "0" : "1"));
                return sdkReply(o("result", "1", "msg", "订单不存在"));
            }
        }
        return null;
    }

    static Order newOrder(User u) {
        Order o = new Order();
        o.u = u; o.at = Store.now(); o.no = "T" + o.at + (++store.nextId);
        store.orders.put(o.no, o);
        return o;
    }

    static Order own(Req r) {
        User u = auth(r);
        Order o = need(store.orders.get(r.get("outTradeNo")), 300);
        if (o.u != u) throw new Fail(300);
        return o;
    }

    /** items "periodId:count,...", useBalance, redPackIds "id,...", payWay (for what balance and red packets leave), total. */
    static JsonObject createOrder(Req r) {
        Store st = store;
        User u = auth(r);
        Order o = new Order();
        int total = 0;
        for (String it : need(r.get("items"), 301).split(",")) {
            String[] kv = it.split(":");
            Period p = st.periods.get(Integer.valueOf(kv[0].trim()));
            if (p == null || p.state != 1) throw new Fail(301);
            int n = kv.length > 1 ? Integer.parseInt(kv[1].trim()) : 0;
            if (n < 1) throw new Fail(302);
            if (p.g.ten && n % 10 != 0) throw new Fail(309);
            if (n > p.g.price - p.bought) throw new Fail(310);
            o.items.add(new int[]{p.id, n});
            total += n;
        }
        if (r.num("total") != null && r.num("total") != total) throw new Fail(300);
        int rest = total;
        if (r.get("redPackIds") != null) for (String id : r.get("redPackIds").split(",")) {
            RedPack p = st.redPacks.get(Integer.valueOf(id.trim()));
            if (p == null || p.u != u || !p.drawn || !AccountApi.usable(p) || o.reds.contains(p)) throw new Fail(304);
            int use = Math.min(p.balance, rest);
            if (!p.rules.isEmpty()) {
                int[] rule = null;
                for (int[] x : p.rules) if (x[0] <= total) rule = x;
                if (rule == null) throw new Fail(304);
                use = Math.min(use, rule[1]);
            }
            o.reds.add(p); o.redUse.add(use); o.redCost += use; rest -= use;
        }
        if (r.bool("useBalance")) { o.balanceCost = Math.min(u.balance, rest); rest -= o.balanceCost; }
        o.otherCost = rest; o.money = total; o.payWay = r.num("payWay", 0);
        if (rest > 0 && (o.payWay <= 0 || o.payWay == 4)) throw new Fail(r.bool("useBalance") ? 305 : 303);
        Order made = newOrder(u);
        made.items = o.items; made.reds = o.reds; made.redUse = o.redUse; made.redCost = o.redCost;
        made.balanceCost = o.balanceCost; made.otherCost = o.otherCost; made.money = o.money; made.payWay = o.payWay;
        made.ip = r.ip;
        if (rest == 0) {
            int err = complete(made);
            if (err != 0) throw new Fail(err);
            return o("thirdParty", false, "payWay", 4, "payOrder", o("outTradeNo", made.no), "payResult", payResult(made));
        }
        return o("thirdParty", true, "payWay", made.payWay, "payOrder", o("outTradeNo", made.no), "payResult", null);
    }

    /**
     * Completes a paid order: takes balance and red packets, buys the numbers (removing the cart
     * lines, adding 1 credit per yuan), or adds a recharge to the balance. When goods sold out in
     * the meantime, a third-party amount already paid goes to the balance instead. Returns 0 or an
     * error state.
     */
    static int complete(Order o) {
        Store st = store;
        User u = o.u;
        long now = Store.now();
        o.paidAt = now;
        if (o.recharge) {
            u.balance += o.money; o.state = 1;
            return 0;
        }
        int err = u.balance < o.balanceCost ? 305 : 0;
        for (int k = 0; k < o.reds.size(); k++) if (!AccountApi.usable(o.reds.get(k)) || o.reds.get(k).balance < o.redUse.get(k)) err = 304;
        for (int[] it : o.items) {
            Period p = st.periods.get(it[0]);
            if (p.state != 1 || it[1] > p.g.price - p.bought) err = 310;
        }
        if (err != 0) {
            u.balance += o.otherCost; o.state = 2;
            return err;
        }
        u.balance -= o.balanceCost;
        for (int k = 0; k < o.reds.size(); k++) o.reds.get(k).balance -= o.redUse.get(k);
        for (int[] it : o.items) {
            Period p = st.periods.get(it[0]);
            o.buys.add(st.buy(u, p, it[1], o.ip, now, null, st.random, true));
            st.carts.values().removeIf(c -> c.u == u && c.p == p);
        }
        st.credit(u, now, "参与夺宝", o.money, null, true);
        o.state = 1;
        return 0;
    }

    static JsonObject payResult(Order o) {
        List<JsonObject> goods = new ArrayList<>();
        for (Buy b : o.buys)
            goods.add(o("buyTimes", b.n, "goodsName", b.p.g.name, "goodsTimesId", b.p.id, "goodsTimesName", String.valueOf(b.p.times), "nums", b.nums));
        return o("descr", "支付成功", "goodsList", goods);
    }

    // ---- the pay SDK's wire format: hex(AES(md5(json) + "#" + json)) both ways ----

    static JsonObject sdkRead(Req r) {
        String text = null;
        try {
            text = aes(Cipher.DECRYPT_MODE, hex(new String(r.body, StandardCharsets.UTF_8).trim()));
        } catch (Exception e) {
            throw new Fail(300);
        }
        String json = text.substring(text.indexOf('#') + 1);
        if (!text.substring(0, text.indexOf('#')).equals(md5(json))) throw new Fail(300);
        return new JsonParser().parse(json).getAsJsonObject();
    }

    static Raw sdkReply(JsonObject reply) {
        String json = reply.toString();
        try {
            byte[] enc = crypt(Cipher.ENCRYPT_MODE, (md5(json) + "#" + json).getBytes(StandardCharsets.UTF_8));
            return new Raw("text/plain;charset=UTF-8", hexOf(enc).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new Fail(300);
        }
    }

    static String aes(int mode, byte[] data) throws Exception {
        return new String(crypt(mode, data), StandardCharsets.UTF_8);
    }

    static byte[] crypt(int mode, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(store.seed.get("payKey").getAsString().getBytes(StandardCharsets.UTF_8), "AES"));
        return c.doFinal(data);
    }

    static String md5(String s) {
        try {
            return hexOf(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int k = 0; k < b.length; k++) b[k] = (byte) Integer.parseInt(s.substring(2 * k, 2 * k + 2), 16);
        return b;
    }

    static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
