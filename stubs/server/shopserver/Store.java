package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's state: named tables of JSON rows, seeded from seed.json beside this class
 * (each top-level key a table, or a single object such as "settings"). Rows are changed in place.
 */
public final class Store {
    private final JsonObject db = new JsonObject();

    static Store seeded() {
        Store s = new Store();
        s.reseed();
        return s;
    }

    /** Drops every change: the state is the seed data again. */
    public void reseed() {
        db.entrySet().clear();
        for (String file : new String[] {"seed.json"}) {
            try (InputStream in = Store.class.getResourceAsStream(file)) {
                if (in == null) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> e : ShopServer.readJson(in).entrySet()) {
                    db.add(e.getKey(), e.getValue());
                    datesFromToday(e.getValue());
                }
            } catch (Exception e) {
                throw new IllegalStateException("can't read the seed data " + file, e);
            }
        }
    }

    /** A seed row with "days_ago" gets a createtime that many days before now, so lists by date have rows. */
    private static void datesFromToday(JsonElement table) {
        if (!table.isJsonArray()) {
            return;
        }
        for (JsonElement e : table.getAsJsonArray()) {
            if (e.isJsonObject() && e.getAsJsonObject().has("days_ago")) {
                long ms = System.currentTimeMillis() - e.getAsJsonObject().get("days_ago").getAsLong() * 86_400_000L;
                e.getAsJsonObject().addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)));
            }
        }
    }

    /** The rows of a table, live: adding to or removing from the returned array changes the table. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** A single object such as "settings". */
    public JsonObject object(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonObject());
        }
        return db.getAsJsonObject(name);
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (where.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public List<JsonObject> rows(String table) {
        return rows(table, r -> true);
    }

    /** The row whose key equals the value (compared as text), or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Like find, but a missing row refuses the request with the given message. */
    public JsonObject need(String table, String key, String value, String msg) {
        JsonObject o = value == null ? null : find(table, key, value);
        if (o == null) {
            throw new ShopServer.Refused(msg);
        }
        return o;
    }

    /** Adds a row with the next free integer id under key, and returns it. */
    public JsonObject insert(String table, String key, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) {
                max = Math.max(max, o.get(key).getAsInt());
            }
        }
        row.addProperty(key, max + 1);
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    /** A deep copy, so that an answer can be shaped without touching the state. */
    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
