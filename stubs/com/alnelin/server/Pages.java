/* Stand-in: part of the replacement for the app's backend server, which can't be had (see README). */
package com.alnelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import com.alnelin.server.Store.*;
import static com.alnelin.server.Server.*;
import static com.alnelin.server.Store.fmt;

/**
 * Stand-in for the app's backend: the media and page hosts. Images under
 * http://media.example/images/... are plain solid-colour PNGs, one colour per path (uploaded
 * share photos are served as uploaded); pages are simple HTML made from the seed data (about,
 * problems, life pages) or from the state (goods details, the lucky-number computation).
 */
class Pages {

    static Object route(Req r, String hp) {
        Store st = store;
        if (hp.startsWith("media.example/images/")) {
            String key = hp.substring("media.example/images/".length());
            if (st.uploads.containsKey(key)) return new Raw("image/jpeg", st.uploads.get(key));
            return new Raw("image/png", png(key));
        }
        if (hp.matches("media.example/page/goods/goods-\\d+\\.html")) {
            Store.Goods g = need(st.goods.get(Integer.valueOf(hp.replaceAll(".*goods-(\\d+)\\.html$", "$1"))), 404);
            StringBuilder b = new StringBuilder("<p>" + esc(g.detail) + "</p>");
            for (String im : g.images) b.append("<img src=\"http://media.example/images/goods/").append(im).append("\" width=\"100%\"/>");
            return html(g.name, b.toString());
        }
        if (hp.matches("media.example/page/goodsTimes/compute-\\d+\\.html")) {
            Period p = need(st.periods.get(Integer.valueOf(hp.replaceAll(".*compute-(\\d+)\\.html$", "$1"))), 404);
            if (p.state < 2) return html("计算详情", "<p>本期尚未满员，满员后公布计算结果。</p>");
            StringBuilder b = new StringBuilder("<p>截止该期满员时最后 50 条全站参与记录的时间（时分秒毫秒）之和，除以总需人次 "
                    + p.g.price + " 取余数，再加 10000001，即为幸运号码。</p><table>");
            long sum = 0;
            for (Buy x : st.last50(p)) {
                sum += Store.hms(x.at);
                b.append("<tr><td>").append(fmt(x.at)).append("</td><td>").append(Store.hms(x.at)).append("</td><td>")
                        .append(esc(x.u.nick)).append("</td></tr>");
            }
            b.append("</table><p>求和：").append(sum).append("</p><p>幸运号码：")
                    .append(p.state == 3 ? esc(p.luck) : "等待开奖（" + fmt(p.openAt) + "）").append("</p>");
            return html("计算详情", b.toString());
        }
        if (hp.startsWith("media.example/apk/")) {
            // the upgrade download: an empty zip archive standing in for the new apk
            return new Raw("application/vnd.android.package-archive", new byte[]{0x50, 0x4b, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        }
        JsonElement page = st.seed.getAsJsonObject("pages").get(hp);
        if (page != null) {
            JsonArray a = page.getAsJsonArray();
            return html(a.get(0).getAsString(), "<p>" + esc(a.get(1).getAsString()) + "</p>");
        }
        return null;
    }

    static Raw html(String title, String body) {
        String s = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw("text/html;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 32x32 PNG of one colour taken from the hash of the name. */
    static byte[] png(String name) {
        int rgb = name.hashCode() & 0xffffff, w = 32;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0, k = 0; y < w; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) { raw[k++] = (byte) (rgb >> 16); raw[k++] = (byte) (rgb >> 8); raw[k++] = (byte) rgb; }
        }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        int32(out, (int) crc.getValue());
    }

    static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24); out.write(v >>> 16); out.write(v >>> 8); out.write(v);
    }
}
