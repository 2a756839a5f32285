package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import static shopserver.ShopKit.d;
import static shopserver.ShopKit.now;
import static shopserver.ShopKit.s;

/** Helpers shared by CommunityRoutes, FoodRoutes and MineRoutes (beside ShopKit's): rows, counts, amounts, favourites and answers. */
abstract class RouteBase {
    final Store db;

    RouteBase(ShopServer s) {
        db = s.store;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    JsonObject user(ShopServer.Request r) {
        return ShopKit.user(db, r);
    }

    static boolean eq(JsonObject o, String key, Object value) {
        return value != null && s(o, key).equals(String.valueOf(value));
    }

    /** Rows whose key equals the value, compared as text. */
    List<JsonObject> where(String table, String key, Object value) {
        return db.rows(table, o -> eq(o, key, value));
    }

    List<JsonObject> where(String table, String k1, Object v1, String k2, Object v2) {
        return db.rows(table, o -> eq(o, k1, v1) && eq(o, k2, v2));
    }

    int count(String table, String k1, Object v1, String k2, Object v2) {
        return where(table, k1, v1, k2, v2).size();
    }

    /** A whole number without ".0", else the amount rounded to cents. */
    static JsonPrimitive amount(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.scale() <= 0 ? new JsonPrimitive(b.longValue()) : new JsonPrimitive(b.doubleValue());
    }

    /** Adds delta to a numeric field (a user's score or balance) and returns the new value. */
    static double add(JsonObject o, String key, double delta) {
        JsonPrimitive v = amount(d(o, key) + delta);
        o.add(key, v);
        return v.getAsDouble();
    }

    /** An object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** The given keys of a row that it has. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row != null && row.has(k)) {
                o.add(k, row.get(k).deepCopy());
            }
        }
        return o;
    }

    /** Copies the fields of from into into, and returns into. */
    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    /** Copies of the rows, shaped (answers never hold live rows). */
    static JsonArray array(List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        JsonArray a = new JsonArray();
        rows.forEach(o -> a.add(shape.apply(o).deepCopy()));
        return a;
    }

    static List<JsonObject> map(List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        List<JsonObject> out = new ArrayList<>();
        rows.forEach(o -> out.add(shape.apply(o).deepCopy()));
        return out;
    }

    /** Newest first by createtime, then by the given id. */
    static List<JsonObject> newest(List<JsonObject> rows, String id) {
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "createtime")).thenComparingDouble(o -> d(o, id)).reversed());
        return rows;
    }

    /** The page the request asks for (pages from 0), or every row when it sends no page. */
    static JsonArray page(List<JsonObject> rows, ShopServer.Request r, Function<JsonObject, JsonObject> shape) {
        List<JsonObject> shaped = map(rows, shape);
        return r.get("page") == null ? ShopKit.array(shaped) : ShopServer.page(shaped, r, 0);
    }

    /** Adds a row with the next id under key and the current time. */
    JsonObject insert(String table, String key, JsonObject row) {
        row.addProperty("createtime", now());
        return db.insert(table, key, row);
    }

    /** Nickname, logo and phone of the user who wrote a row. */
    JsonObject author(JsonObject row) {
        return pick(db.find("users", "user_id", s(row, "user_id")), "nickname", "logo", "phone");
    }

    /** Favourites are kept in the shared table "collections": 1 goods, 2 recipes, 3 topics, 4 posts. */
    boolean collected(String userId, int type, Object id) {
        return !db.rows("collections", o -> eq(o, "user_id", userId) && eq(o, "collections_type", type)
                && eq(o, "collections_type_id", id)).isEmpty();
    }

    int collections(int type, Object id) {
        return count("collections", "collections_type", type, "collections_type_id", id);
    }

    /** Goods as the list beans read them (GoodsItem, ProductViewBean), or null when there are none. */
    JsonObject goods(String productId) {
        JsonObject p = db.find("goods", "product_id", productId);
        return p == null ? null : ShopKit.goods(db, p, "");
    }
}
