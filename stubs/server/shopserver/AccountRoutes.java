package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static shopserver.ShopKit.*;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/** Routes of the stand-in shop server (see ShopServer): users, addresses, uploads, favourites, history and search. */
final class AccountRoutes {
    private final ShopServer server;
    private final Store s;
    private final Random random = new Random();

    AccountRoutes(ShopServer server) {
        this.server = server;
        this.s = server.store;
        server.route("app_user/login", this::login);
        server.route("app_user/getInfo", r -> {
            JsonObject u = user(s, r);
            JsonObject answer = ok(userInfo(u));
            // signed in today (app_sign/insert)
            answer.getAsJsonObject("data").addProperty("is_sign", s.rows("signs", x -> s(x, "user_id").equals(s(u, "user_id"))
                    && s(x, "createtime").startsWith(now().substring(0, 10))).isEmpty() ? 0 : 1);
            answer.add("lucky_status", s.object("settings").get("lucky_status"));
            return answer;
        });
        server.route("app_user/updateInfo", this::updateInfo);
        server.route("app_user/updatePw", this::updatePw);
        server.route("app_user/getCode.do", this::getCode);
        server.route("app_user/register.do", this::register);
        server.route("app_user/forgot", r -> {
            JsonObject u = s.need("users", "phone", r.require("phone"), "该手机号未注册");
            checkCode(r);
            u.addProperty("password", newPassword(r.require("password")));
            return ok("修改成功", null);
        });
        server.route("app_user/changePhone", r -> {
            JsonObject u = user(s, r);
            if (s.find("users", "phone", r.require("phone")) != null) {
                throw new ShopServer.Refused("该手机号已注册");
            }
            checkCode(r);
            u.addProperty("phone", r.get("phone"));
            return ok("修改成功", null);
        });
        server.route("app_opinion/insert", r -> {
            JsonObject o = new JsonObject();
            o.add("user_id", user(s, r).get("user_id"));
            o.addProperty("content", r.get("content", "").trim());
            if (s(o, "content").isEmpty()) {
                throw new ShopServer.Refused("请输入反馈内容");
            }
            o.addProperty("phone", r.get("phone", ""));
            o.addProperty("createtime", now());
            s.insert("opinions", "opinion_id", o);
            return ok("提交成功", null);
        });
        server.route("app_address/getList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            addresses(s, user(s, r)).forEach(a -> rows.add(address(s, a)));
            return ok(page(rows, r, 0));
        });
        server.route("app_address/insert", r -> saveAddress(r, new JsonObject()));
        server.route("app_address/edit", r -> saveAddress(r, myAddress(r)));
        server.route("app_address/removeAddress", r -> {
            JsonObject a = myAddress(r);
            s.remove("addresses", a);
            List<JsonObject> left = addresses(s, user(s, r));
            if (i(a, "default_address") == 1 && !left.isEmpty()) {
                left.get(0).addProperty("default_address", 1);
            }
            return ok("删除成功", null);
        });
        server.route("app_address/getDisAddress", r -> {
            JsonObject answer = ok(null);
            answer.addProperty("canUse", !outOfRange(s, r.get("lat", ""), r.get("lng", "")));
            return answer;
        });
        server.route("api/area", r -> {
            Map<String, JsonObject> provs = new LinkedHashMap<>();
            for (JsonObject a : s.rows("areas")) {
                JsonObject p = provs.computeIfAbsent(s(a, "prov"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("area_name", k);
                    o.addProperty("id", String.valueOf(provs.size() + 1));
                    o.add("data", new JsonArray());
                    return o;
                });
                p.getAsJsonArray("data").add(pick(a, "prov", "city", "dist", "lat", "lng"));
            }
            return ok(array(new ArrayList<>(provs.values())));
        });
        server.route("app_pic/upload.do", this::upload);
        server.route("app_collections/insert", this::collect);
        server.route("app_collections/getList", this::collections);
        server.route("app_browse/getList", this::browses);
        server.route("app_search/selectSearch", this::search);
        server.route("app_history/getHistoryList", r -> {
            JsonObject u = s.find("users", "user_id", r.get("user_id", ""));
            String type = r.get("search_type", "1");
            List<JsonObject> mine = new ArrayList<>();
            if (u != null) {
                mine = s.rows("histories", h -> s(h, "user_id").equals(s(u, "user_id")) && s(h, "search_type").equals(type));
                mine.sort((a, b) -> i(b, "history_id") - i(a, "history_id"));
            }
            JsonObject answer = ok(array(mine.subList(0, Math.min(10, mine.size()))));
            answer.add("searchList", array(s.rows("hot_searches", h -> s(h, "search_type").equals(type))));
            return answer;
        });
        server.route("app_history/removeHistory", r -> {
            JsonObject u = user(s, r);
            String type = r.get("search_type", "1");
            s.rows("histories", h -> s(h, "user_id").equals(s(u, "user_id")) && s(h, "search_type").equals(type))
                    .forEach(h -> s.remove("histories", h));
            return ok("清除成功", null);
        });
    }

    // ---- users ----

    /** The user as UserInfo reads it: no password, the codes under both spellings. */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("buy_bulk");
        o.add("qrCode", u.get("qr_code"));
        o.add("myCode", u.get("my_code"));
        o.add("parentId", u.get("parent_id"));
        return o;
    }

    /** phone + password, or phone + the code sent by getCode.do. */
    private JsonObject login(ShopServer.Request r) {
        JsonObject u = s.need("users", "phone", r.require("phone"), "该手机号未注册");
        if (r.get("password", "").isEmpty() && !r.get("code", "").isEmpty()) {
            checkCode(r);
        } else if (!s(u, "password").equals(r.require("password"))) {
            throw new ShopServer.Refused("密码错误");
        }
        u.addProperty("token", "tk" + s(u, "user_id") + "-" + Long.toHexString(random.nextLong()));
        return ok("登录成功", userInfo(u));
    }

    private JsonObject updateInfo(ShopServer.Request r) {
        JsonObject u = user(s, r);
        for (String k : new String[] {"logo", "nickname", "truename"}) {
            if (!r.get(k, "").trim().isEmpty()) {
                u.addProperty(k, r.get(k).trim());
            }
        }
        if (r.get("sex") != null) {
            u.addProperty("sex", r.getInt("sex", i(u, "sex")));
        }
        return ok("修改成功", userInfo(u));
    }

    private JsonObject updatePw(ShopServer.Request r) {
        JsonObject u = user(s, r);
        if (!s(u, "password").equals(r.require("password1"))) {
            throw new ShopServer.Refused("原密码错误");
        }
        String pw = newPassword(r.require("password2"));
        if (!pw.equals(r.get("password", pw))) {
            throw new ShopServer.Refused("两次输入的密码不一致");
        }
        u.addProperty("password", pw);
        u.remove("token");
        return ok("修改成功", null);
    }

    private static String newPassword(String pw) {
        if (pw.length() < 6) {
            throw new ShopServer.Refused("密码不能少于6位");
        }
        return pw;
    }

    private JsonObject getCode(ShopServer.Request r) {
        String phone = r.require("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.Refused("手机号格式不正确");
        }
        JsonObject c = new JsonObject();
        c.addProperty("phone", phone);
        c.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        c.addProperty("createtime", now());
        s.insert("codes", "code_id", c);
        // no SMS can be sent here: the code goes to the server's output for the person at the start
        System.out.println("SMS code for " + phone + ": " + s(c, "code"));
        return ok("验证码已发送", null);
    }

    /** The code sent last to the phone must be the one given. */
    private void checkCode(ShopServer.Request r) {
        List<JsonObject> sent = s.rows("codes", c -> s(c, "phone").equals(r.get("phone")));
        if (sent.isEmpty() || !s(sent.get(sent.size() - 1), "code").equals(r.get("code"))) {
            throw new ShopServer.Refused("验证码错误");
        }
    }

    private JsonObject register(ShopServer.Request r) {
        String phone = r.require("phone");
        if (s.find("users", "phone", phone) != null) {
            throw new ShopServer.Refused("该手机号已注册");
        }
        checkCode(r);
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", newPassword(r.require("password")));
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("logo", "");
        u.addProperty("balance", 0);
        u.addProperty("score", 0);
        u.addProperty("status", 3);
        u.addProperty("is_sign", 0);
        JsonObject parent = s.find("users", "my_code", r.get("my_code", r.get("parent_code", "")));
        u.addProperty("parent_id", parent == null ? 0 : i(parent, "user_id"));
        u.addProperty("createtime", now());
        s.insert("users", "user_id", u);
        u.addProperty("my_code", String.format("MT%04d", i(u, "user_id")));
        u.addProperty("qr_code", "qr" + s(u, "user_id") + ".png");
        return ok("注册成功", null);
    }

    // ---- addresses ----

    private JsonObject myAddress(ShopServer.Request r) {
        JsonObject a = s.need("addresses", "address_id", r.require("address_id"), "地址不存在");
        if (!s(a, "user_id").equals(s(user(s, r), "user_id"))) {
            throw new ShopServer.Refused("地址不存在");
        }
        return a;
    }

    private JsonObject saveAddress(ShopServer.Request r, JsonObject a) {
        JsonObject u = user(s, r);
        boolean adding = !a.has("address_id");
        for (String k : new String[] {"truename", "phone", "prov", "city", "dist", "detail"}) {
            a.addProperty(k, r.require(k).trim());
        }
        a.addProperty("tag", r.get("tag", "1"));
        List<JsonObject> mine = addresses(s, u);
        boolean isDefault = "1".equals(r.get("default_address")) || mine.isEmpty() || mine.size() == 1 && !adding;
        if (isDefault) {
            mine.forEach(o -> o.addProperty("default_address", 0));
        }
        a.addProperty("default_address", isDefault ? 1 : 0);
        locate(a, r);
        if (adding) {
            a.add("user_id", u.get("user_id"));
            a.addProperty("createtime", now());
            s.insert("addresses", "address_id", a);
        }
        return ok(adding ? "新增成功" : "修改成功", null);
    }

    /** The address's point: lat/lng when sent, else the seeded district (or city) centre. */
    private void locate(JsonObject a, ShopServer.Request r) {
        if (!r.get("lat", "").isEmpty() && !r.get("lng", "").isEmpty()) {
            a.addProperty("lat", r.get("lat"));
            a.addProperty("lng", r.get("lng"));
            return;
        }
        JsonObject at = null;
        for (JsonObject area : s.rows("areas")) {
            if (s(area, "city").equals(s(a, "city")) && (at == null || s(area, "dist").equals(s(a, "dist")))) {
                at = area;
            }
        }
        a.addProperty("lat", at == null ? "" : s(at, "lat"));
        a.addProperty("lng", at == null ? "" : s(at, "lng"));
    }

    // ---- uploads ----

    private JsonObject upload(ShopServer.Request r) {
        if (r.files.isEmpty()) {
            throw new ShopServer.Refused("请选择文件");
        }
        JsonObject answer = ok("上传成功", null);
        answer.addProperty("data", store(r, "PIC"));
        answer.addProperty("data2", store(r, "PICS"));
        return answer;
    }

    /** Keeps the files of one part; their names joined by ";". */
    private String store(ShopServer.Request r, String part) {
        List<String> names = new ArrayList<>();
        List<byte[]> files = r.files.getOrDefault(part, new ArrayList<>());
        for (int n = 0; n < files.size(); n++) {
            String given = r.fileNames.get(part).get(n);
            String name = "u" + (server.uploads.size() + 1) + "_" + r.get("USER_ID", "0")
                    + (given.contains(".") ? given.substring(given.lastIndexOf('.')) : ".jpg");
            server.uploads.put(name, files.get(n));
            names.add(name);
        }
        return String.join(";", names);
    }

    // ---- favourites, browsing, search ----

    /** tag 1 adds, 2 removes; type 1 goods, 2 recipe, 3 topic, 4 post (kept in the shared table "collections"). */
    private JsonObject collect(ShopServer.Request r) {
        JsonObject u = user(s, r);
        String type = r.require("collections_type");
        String id = r.require("collections_type_id");
        String[] kind = {"goods", "product_id", "recipes", "recipe_id", "specials", "special_id", "communities", "community_id"};
        int k = 2 * (Math.max(1, Math.min(4, Integer.parseInt(type))) - 1);
        s.need(kind[k], kind[k + 1], id, "内容不存在");
        List<JsonObject> had = s.rows("collections", c -> s(c, "user_id").equals(s(u, "user_id"))
                && s(c, "collections_type").equals(type) && s(c, "collections_type_id").equals(id));
        boolean add = !"2".equals(r.get("tag", "1"));
        if (add && had.isEmpty()) {
            JsonObject c = new JsonObject();
            c.add("user_id", u.get("user_id"));
            c.addProperty("collections_type", Integer.parseInt(type));
            c.addProperty("collections_type_id", Integer.parseInt(id));
            c.addProperty("createtime", now());
            s.insert("collections", "collections_id", c);
        }
        had.forEach(c -> {
            if (!add) {
                s.remove("collections", c);
            }
        });
        return ok(add ? "收藏成功" : "取消收藏", null);
    }

    private JsonObject collections(ShopServer.Request r) {
        JsonObject u = user(s, r);
        String type = r.get("collections_type", "1");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = s.rows("collections", c -> s(c, "user_id").equals(s(u, "user_id")) && s(c, "collections_type").equals(type));
        mine.sort((a, b) -> i(b, "collections_id") - i(a, "collections_id"));
        for (JsonObject c : mine) {
            String id = s(c, "collections_type_id");
            JsonObject p = "1".equals(type) ? s.find("goods", "product_id", id) : s.find("recipes", "recipe_id", id);
            if (p == null) {
                continue;
            }
            JsonObject row = "1".equals(type) ? goods(s, p, s(u, "user_id")) : recipe(p);
            row.addProperty("collections_type_id", Integer.parseInt(id));
            row.addProperty("browseNum", s(p, "view"));
            rows.add(row);
        }
        return ok(page(rows, r, 0));
    }

    /** A recipe row as the list beans read it (foodList is one text). */
    static JsonObject recipe(JsonObject recipe) {
        JsonObject o = pick(recipe, "recipe_id", "recipe_name", "recipe_logo", "view");
        JsonElement food = recipe.get("foodList");
        if (food != null && food.isJsonArray()) {
            List<String> names = new ArrayList<>();
            food.getAsJsonArray().forEach(f -> names.add(f.isJsonObject()
                    ? s(f.getAsJsonObject(), f.getAsJsonObject().has("food_name") ? "food_name" : "name") : f.getAsString()));
            o.addProperty("foodList", String.join("、", names));
        } else if (food != null) {
            o.add("foodList", food);
        }
        return o;
    }

    /** tag 1 today, 2 yesterday, 3 earlier. */
    private JsonObject browses(ShopServer.Request r) {
        JsonObject u = user(s, r);
        int tag = r.getInt("tag", 1);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = mine(s, "browses", u);
        mine.sort((a, b) -> s(b, "createtime").compareTo(s(a, "createtime")));
        for (JsonObject b : mine) {
            long days = daysAgo(b);
            JsonObject p = s.find("goods", "product_id", s(b, "browse_type_id"));
            if (p == null || (tag == 1 ? days != 0 : tag == 2 ? days != 1 : days < 2)) {
                continue;
            }
            JsonObject row = pick(b, "browse_type", "browse_type_id", "createtime");
            row.add("logo", p.get("logo"));
            row.add("title", p.get("product_name"));
            row.add("price", p.get("price"));
            row.addProperty("browseNum", String.valueOf(s.rows("browses", o -> s(o, "browse_type_id").equals(s(b, "browse_type_id"))).size()));
            rows.add(row);
        }
        return ok(page(rows, r, 0));
    }

    /** search_type 1 goods, 2 recipes, 3 community posts (the latter two through their own list routes). */
    private JsonObject search(ShopServer.Request r) {
        String type = r.get("search_type", "1");
        String words = r.get("keywords", "").trim();
        JsonObject u = s.find("users", "user_id", r.get("user_id", ""));
        if (u != null && !words.isEmpty()) {
            s.rows("histories", h -> s(h, "user_id").equals(s(u, "user_id")) && s(h, "search_type").equals(type) && s(h, "name").equals(words))
                    .forEach(h -> s.remove("histories", h));
            JsonObject h = new JsonObject();
            h.add("user_id", u.get("user_id"));
            h.addProperty("search_type", Integer.parseInt(type));
            h.addProperty("name", words);
            h.addProperty("createtime", now());
            s.insert("histories", "history_id", h);
        }
        List<JsonObject> hits = new ArrayList<>();
        if ("1".equals(type)) {
            for (JsonObject p : s.rows("goods")) {
                if (s(p, "product_name").contains(words)) {
                    hits.add(goods(s, p, r.get("user_id", "")));
                }
            }
        } else {
            boolean recipes = "2".equals(type);
            Map<String, String> all = new LinkedHashMap<>(r.params);
            all.put("page", "0");
            all.put("count", "100000");
            all.put("tag", "0");
            JsonObject listed;
            try {
                listed = server.call(recipes ? "app_recipe/getAllList" : "app_community/getList", all);
            } catch (RuntimeException e) {
                listed = null;
            }
            List<JsonObject> rows = listed != null && listed.has("data") && listed.get("data").isJsonArray()
                    ? ShopServer.list(listed.getAsJsonArray("data")) : s.rows(recipes ? "recipes" : "communities");
            for (JsonObject row : rows) {
                if ((s(row, "recipe_name") + s(row, "content") + s(row, "nickname") + s(row, "title")).contains(words)) {
                    hits.add(recipes ? recipe(row) : row);
                }
            }
        }
        return ok(page(hits, r, 0));
    }
}
