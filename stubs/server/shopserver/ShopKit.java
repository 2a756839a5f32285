package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Helpers shared by the shop's routes: reading rows, money, time, and the goods, address and order shapes. */
final class ShopKit {
    private ShopKit() {
    }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    /** A number parameter, 0 when missing or not a number. */
    static double num(ShopServer.Request r, String k) {
        try {
            return Double.parseDouble(r.get(k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** Whole days from the row's createtime to today (0 today, 1 yesterday...). */
    static long daysAgo(JsonObject row) {
        try {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return (f.parse(day).getTime() - f.parse(s(row, "createtime")).getTime()) / 86_400_000L;
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /** The ids of a comma-joined list, blanks dropped. */
    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : (csv == null ? "" : csv).split("[,;]")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** A positive id, or false for "", "0", "null", "-1"... */
    static boolean isId(String v) {
        try {
            return Integer.parseInt(v.trim()) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    static String md5(String text) {
        try {
            byte[] h = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, h));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** The user the request names by user_id; refused when there is none (not logged in). */
    static JsonObject user(Store s, ShopServer.Request r) {
        return s.need("users", "user_id", r.get("user_id"), "请先登录");
    }

    static List<JsonObject> mine(Store s, String table, JsonObject user) {
        return s.rows(table, o -> s(o, "user_id").equals(s(user, "user_id")));
    }

    // ---- goods ----

    static JsonObject product(Store s, String id) {
        return s.need("goods", "product_id", id, "商品不存在");
    }

    static List<JsonObject> skus(Store s, JsonObject product) {
        return s.rows("skus", k -> s(k, "product_id").equals(s(product, "product_id")));
    }

    /** The named spec, or the product's default one when none is named. */
    static JsonObject sku(Store s, JsonObject product, String skuId) {
        if (isId(skuId == null ? "" : skuId)) {
            JsonObject k = s.need("skus", "sku_id", skuId, "规格不存在");
            if (!s(k, "product_id").equals(s(product, "product_id"))) {
                throw new ShopServer.Refused("规格不存在");
            }
            return k;
        }
        List<JsonObject> all = skus(s, product);
        for (JsonObject k : all) {
            if (i(k, "is_default") == 1) {
                return k;
            }
        }
        if (all.isEmpty()) {
            throw new ShopServer.Refused("请选择规格");
        }
        return all.get(0);
    }

    static JsonObject other(Store s, String otherId) {
        return isId(otherId == null ? "" : otherId) ? s.find("others", "other_id", otherId) : null;
    }

    /** A goods row as the list beans read it (GoodsItem, HomeSecondGoods, SearchGoodsItem, CollectGoodsItem). */
    static JsonObject goods(Store s, JsonObject p, String userId) {
        JsonObject g = pick(p, "product_id", "product_name", "logo", "price", "old_price", "expect_time", "createtime",
                "area_id", "type_id", "type_child_id", "salt");
        g.add("oldPrice", p.get("old_price"));
        g.add("salesPrice", p.get("price"));
        g.add("bulkPrice", p.get("bulk_price"));
        List<JsonObject> specs = skus(s, p);
        boolean single = specs.size() == 1 && s.rows("others", o -> s(o, "product_id").equals(s(p, "product_id"))).isEmpty();
        g.addProperty("is_default", single ? 1 : 0);
        if (!specs.isEmpty()) {
            JsonObject title = new JsonObject();
            title.add("product_id", p.get("product_id"));
            title.add("sku_id", sku(s, p, null).get("sku_id"));
            title.addProperty("other_id", 0);
            title.addProperty("num", 1);
            g.add("skuTitle", title);
        }
        if (i(p, "area_id") == 5) {
            group(s, p, userId, g);
        }
        return g;
    }

    /** Group-buy fields: the open group this user can join (bulk_id "-1" opens a new one). */
    private static void group(Store s, JsonObject p, String userId, JsonObject g) {
        JsonObject open = null;
        boolean joined = false;
        for (JsonObject b : s.rows("bulks", b -> s(b, "product_id").equals(s(p, "product_id")))) {
            boolean mineToo = member(b, userId);
            joined |= mineToo && bulkStatus(b) == 8;
            if (open == null && !mineToo && bulkStatus(b) == 8) {
                open = b;
            }
        }
        g.addProperty("is_take", joined ? "1" : "0");
        g.addProperty("totalPeople", s(p, "bulk_num"));
        if (open == null) {
            g.addProperty("bulk_id", "-1");
            g.addProperty("takePeople", "0");
            return;
        }
        g.addProperty("bulk_id", s(open, "bulk_id"));
        g.addProperty("takePeople", String.valueOf(open.getAsJsonArray("user_ids").size()));
        g.addProperty("begintamp", System.currentTimeMillis());
        g.add("timestamp", open.get("timestamp"));
        g.addProperty("remainTime", (int) Math.max(0, (open.get("timestamp").getAsLong() - System.currentTimeMillis()) / 1000));
        g.addProperty("stopTime", new SimpleDateFormat(TIME).format(new Date(open.get("timestamp").getAsLong())));
    }

    static boolean member(JsonObject bulk, String userId) {
        for (JsonElement e : bulk.getAsJsonArray("user_ids")) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** 8 waiting for members, 9 formed, 10 failed (time ran out). Starts the clock of a seeded group. */
    static int bulkStatus(JsonObject b) {
        if (!b.has("timestamp")) {
            long now = System.currentTimeMillis();
            b.addProperty("begintamp", now);
            b.addProperty("timestamp", now + (long) (d(b, "hours") * 3_600_000L));
        }
        if (b.getAsJsonArray("user_ids").size() >= i(b, "total_num")) {
            return 9;
        }
        return System.currentTimeMillis() > b.get("timestamp").getAsLong() ? 10 : 8;
    }

    /** A goods comment as CommentItem reads it: the author's name and avatar beside the text. */
    static JsonObject comment(Store s, JsonObject e) {
        JsonObject o = e.deepCopy();
        JsonObject u = s.find("users", "user_id", s(e, "user_id"));
        o.addProperty("username", s(u, "nickname"));
        o.addProperty("logo", s(u, "logo"));
        return o;
    }

    static List<JsonObject> comments(Store s, String productId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : s.rows("evaluations", e -> s(e, "product_id").equals(productId))) {
            rows.add(0, comment(s, e));
        }
        return rows;
    }

    // ---- cart ----

    static void checkStock(JsonObject sku, int num) {
        if (sku == null || num > i(sku, "total")) {
            throw new ShopServer.Refused("库存不足");
        }
    }

    /** Adds goods to the user's cart, to the row of the same spec when there is one; checks the stock. */
    static JsonObject addToCart(Store s, JsonObject u, JsonObject p, JsonObject sku, String otherId, int num) {
        if (num < 1) {
            throw new ShopServer.Refused("数量不能小于1");
        }
        int other = other(s, otherId) == null ? 0 : Integer.parseInt(otherId);
        JsonObject row = null;
        for (JsonObject c : mine(s, "carts", u)) {
            if (s(c, "sku_id").equals(s(sku, "sku_id")) && i(c, "other_id") == other) {
                row = c;
            }
        }
        checkStock(sku, num + (row == null ? 0 : i(row, "num")));
        if (row == null) {
            row = new JsonObject();
            row.add("user_id", u.get("user_id"));
            row.add("product_id", p.get("product_id"));
            row.add("sku_id", sku.get("sku_id"));
            row.addProperty("other_id", other);
            row.addProperty("num", 0);
            row.addProperty("createtime", now());
            s.insert("carts", "cart_id", row);
        }
        row.addProperty("num", i(row, "num") + num);
        return row;
    }

    // ---- addresses ----

    /** The distance in km between two points (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * True when the point is OUTSIDE the delivery range. The app's flag canUse is its opposite:
     * true when the shop delivers there.
     */
    static boolean outOfRange(Store s, String lat, String lng) {
        JsonObject set = s.object("settings");
        try {
            return km(Double.parseDouble(lat), Double.parseDouble(lng), d(set, "shop_lat"), d(set, "shop_lng")) > d(set, "radius_km");
        } catch (Exception e) {
            return true;
        }
    }

    /** An address as NetCityBean reads it (both id spellings, the range flag). */
    static JsonObject address(Store s, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.add("addressId", a.get("address_id"));
        o.addProperty("canUse", !outOfRange(s, s(a, "lat"), s(a, "lng")));
        return o;
    }

    /** The user's addresses, the default first. */
    static List<JsonObject> addresses(Store s, JsonObject user) {
        List<JsonObject> rows = mine(s, "addresses", user);
        rows.sort((a, b) -> i(b, "default_address") - i(a, "default_address"));
        return rows;
    }
}
