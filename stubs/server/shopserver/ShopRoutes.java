package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static shopserver.ShopKit.*;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/** Routes of the stand-in shop server (see ShopServer): home, categories, goods and the cart. */
final class ShopRoutes {
    private final Store s;

    ShopRoutes(ShopServer server) {
        this.s = server.store;
        server.route("app_home/getInfo", this::home);
        server.route("app_home/getFirstInfo", r -> {
            JsonObject set = s.object("settings");
            JsonObject o = pick(set, "livePic", "activityPic", "videoPic", "specialPic", "communityPic", "shopPic", "foodPic",
                    "recipePic", "lucky_status");
            o.add("bannerList", banners(0));
            o.addProperty("cart_num", cartNum(r.get("user_id", "")));
            return ok(o);
        });
        server.route("app_type/getList", r -> {
            List<JsonObject> tops = types("0");
            tops.forEach(t -> {
                t.addProperty("isCheck", false);
                t.add("childTypeList", array(types(s(t, "type_id"))));
            });
            return ok(array(tops));
        });
        server.route("app_product/getList", this::goodsList);
        server.route("app_product/getProductList", r -> {
            String area = r.get("area_id", "0");
            String type = r.get("type_id", "0");
            List<JsonObject> rows = goodsWhere(r, p -> s(p, "area_id").equals(area)
                    && ("0".equals(type) || s(p, "type_id").equals(type) || s(p, "type_child_id").equals(type)));
            JsonObject answer = ok(null);
            answer.addProperty("data", s(s.object("settings").getAsJsonObject("area_titles"), area));
            answer.add("bannerList", banners(Integer.parseInt(area)));
            answer.add("data1", page(rows, r, 0));
            return answer;
        });
        server.route("app_product/getInfo", this::goodsInfo);
        server.route("app_product/getSkuList", r -> {
            JsonObject p = product(s, r.require("product_id"));
            JsonArray skus = new JsonArray();
            for (JsonObject k : ShopKit.skus(s, p)) {
                JsonObject o = pick(k, "sku_no", "total", "old_price", "new_price", "bulk_price", "sales_price", "logo", "weight", "norm");
                o.addProperty("sku_id", s(k, "sku_id"));
                skus.add(o);
            }
            JsonArray others = new JsonArray();
            for (JsonObject o : s.rows("others", o -> s(o, "product_id").equals(s(p, "product_id")))) {
                JsonObject x = new JsonObject();
                x.addProperty("product_id", s(o, "product_id"));
                x.addProperty("other_id", s(o, "other_id"));
                x.addProperty("other_name", s(o, "other_name"));
                others.add(x);
            }
            JsonObject data = new JsonObject();
            data.add("skuList", skus);
            data.add("otherList", others);
            return ok(data);
        });
        server.route("app_car/addCar", r -> {
            JsonObject u = user(s, r);
            JsonObject p = product(s, r.require("product_id"));
            addToCart(s, u, p, sku(s, p, r.get("sku_id")), r.get("other_id", "0"), r.getInt("num", 1));
            return ok("加入成功", null);
        });
        server.route("app_car/getList", r -> {
            JsonObject u = user(s, r);
            List<JsonObject> rows = new ArrayList<>();
            mine(s, "carts", u).forEach(c -> rows.add(0, cartItem(c)));
            JsonObject answer = ok(r.get("count") == null ? array(rows) : page(rows, r, 0));
            List<JsonObject> more = goodsWhere(r, p -> rows.stream().noneMatch(c -> s(c, "product_id").equals(s(p, "product_id"))));
            more.sort(Comparator.comparingInt(p -> -i(p, "salt")));
            answer.add("data1", array(more.subList(0, Math.min(6, more.size()))));
            return answer;
        });
        server.route("app_car/getCarNum", r -> {
            user(s, r);
            return ok(new com.google.gson.JsonPrimitive(cartNum(r.get("user_id"))));
        });
        server.route("app_car/modify", r -> {
            JsonObject c = myCart(r);
            int num = r.getInt("num", 0);
            if (num < 1) {
                throw new ShopServer.Refused("数量不能小于1");
            }
            checkStock(s.find("skus", "sku_id", s(c, "sku_id")), num);
            c.addProperty("num", num);
            return ok("修改成功", null);
        });
        server.route("app_car/remove", r -> {
            JsonObject u = user(s, r);
            for (String id : ids(r.require("cart_id"))) {
                JsonObject c = s.find("carts", "cart_id", id);
                if (c != null && s(c, "user_id").equals(s(u, "user_id"))) {
                    s.remove("carts", c);
                }
            }
            return ok("删除成功", null);
        });
        server.route("app_car/buyAll", r -> {
            JsonObject u = user(s, r);
            int added = 0;
            for (String id : ids(r.require("products"))) {
                JsonObject p = s.find("goods", "product_id", id);
                if (p != null && !ShopKit.skus(s, p).isEmpty() && i(sku(s, p, null), "total") > 0) {
                    addToCart(s, u, p, sku(s, p, null), "0", 1);
                    added++;
                }
            }
            if (added == 0) {
                throw new ShopServer.Refused("商品库存不足");
            }
            return ok("已将" + added + "件商品加入购物车", null);
        });
    }

    // ---- home, categories, goods ----

    private JsonArray banners(int category) {
        List<JsonObject> rows = s.rows("banners", b -> i(b, "category") == category);
        rows.sort(Comparator.comparingInt(b -> i(b, "sort")));
        return array(rows);
    }

    private List<JsonObject> types(String parent) {
        List<JsonObject> rows = new ArrayList<>();
        s.rows("types", t -> s(t, "parent_id").equals(parent)).forEach(t -> rows.add(t.deepCopy()));
        rows.sort(Comparator.comparingInt(t -> i(t, "sort")));
        return rows;
    }

    /** The goods rows that match, in shop order. */
    private List<JsonObject> goodsWhere(ShopServer.Request r, Predicate<JsonObject> where) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> products = s.rows("goods", where);
        products.sort(Comparator.comparingInt(p -> i(p, "sort")));
        products.forEach(p -> rows.add(goods(s, p, r.get("user_id", ""))));
        return rows;
    }

    private JsonObject home(ShopServer.Request r) {
        JsonObject set = s.object("settings");
        JsonObject o = pick(set, "group_pic", "daily_specials_pic", "mt_features_pic", "recommend_recipe_pic", "bulk_pic",
                "today_special_pic", "openBookLogo");
        List<JsonObject> specials = s.rows("specials");
        if (!specials.isEmpty()) {
            o.add("special", pick(specials.get(0), "special_id", "title", "logo", "status", "createtime", "category", "special_type", "tip"));
        }
        o.add("bannerList", banners(0));
        List<JsonObject> book = s.rows("goods", p -> i(p, "area_id") == 1);
        o.addProperty("openBooking", book.isEmpty() ? 1 : 0);
        if (!book.isEmpty()) {
            o.add("bookProduct", pick(book.get(0), "logo", "product_name", "expect_time", "product_id", "price"));
        }
        List<JsonObject> all = types("0");
        o.add("typeList", array(types("0")));
        for (JsonObject t : all) {
            List<JsonObject> goods = goodsWhere(r, p -> s(p, "type_id").equals(s(t, "type_id")));
            t.add("productList", array(goods.subList(0, Math.min(6, goods.size()))));
        }
        o.add("typeAllList", array(all));
        o.addProperty("carNum", cartNum(r.get("user_id", "")));
        return ok(o);
    }

    /** tag 1: a top category (type_child_id is its id), 2: a sub-category. desc 1 shop order, 2 price up, 3 price down, 4 sales. */
    private JsonObject goodsList(ShopServer.Request r) {
        String id = r.require("type_child_id");
        boolean top = "1".equals(r.get("tag", "1"));
        List<JsonObject> rows = goodsWhere(r, p -> s(p, top ? "type_id" : "type_child_id").equals(id));
        String desc = r.get("desc", "1");
        if ("2".equals(desc) || "3".equals(desc)) {
            rows.sort(Comparator.comparingDouble(g -> ("2".equals(desc) ? 1 : -1) * d(g, "price")));
        } else if ("4".equals(desc)) {
            rows.sort(Comparator.comparingInt(g -> -i(g, "salt")));
        }
        JsonObject type = s.find("types", "type_id", id);
        JsonObject answer = ok(array(types(top || type == null ? id : s(type, "parent_id"))));
        answer.add("data1", page(rows, r, 0));
        return answer;
    }

    /** tag 0 plain, 1 special combination (shows the ship time), 2 group buy (bulk price, group size). */
    private JsonObject goodsInfo(ShopServer.Request r) {
        JsonObject p = product(s, r.require("product_id"));
        String pid = s(p, "product_id");
        JsonObject u = s.find("users", "user_id", r.get("user_id", ""));
        JsonObject o = pick(p, "product_id", "product_name", "type_id", "type_child_id", "area_id", "price", "post", "salt",
                "content", "pics", "video", "pic", "past_time", "roots_url", "expect_time");
        o.add("oldPrice", p.get("old_price"));
        boolean group = "2".equals(r.get("tag"));
        if (group) {
            o.add("price", p.get("bulk_price"));
            JsonObject g = goods(s, p, r.get("user_id", ""));
            o.addProperty("bulkTotal", i(p, "bulk_num"));
            o.addProperty("takeBulkNum", i(g, "takePeople"));
        }
        o.addProperty("service_tel", s(s.object("settings"), "service_tel"));
        List<String> recipes = new ArrayList<>();
        for (JsonObject rec : s.rows("recipes", x -> ids(s(x, "products")).contains(pid))) {
            recipes.add(s(rec, "recipe_id"));
        }
        o.addProperty("recipes", String.join(",", recipes));
        o.addProperty("recipesTotal", recipes.size());
        List<JsonObject> comments = comments(s, pid);
        o.addProperty("evaluationTotal", comments.size());
        o.add("evaluationViewList", array(comments.subList(0, Math.min(2, comments.size()))));
        o.addProperty("is_collections", u != null && !s.rows("collections", c -> s(c, "user_id").equals(s(u, "user_id"))
                && i(c, "collections_type") == 1 && s(c, "collections_type_id").equals(pid)).isEmpty());
        if (u != null) {
            browse(u, p);
        }
        return ok(o);
    }

    /** Records that the user looked at the goods (one row per goods, moved to now). */
    private void browse(JsonObject u, JsonObject p) {
        JsonObject b = null;
        for (JsonObject x : mine(s, "browses", u)) {
            if (i(x, "browse_type") == 1 && s(x, "browse_type_id").equals(s(p, "product_id"))) {
                b = x;
            }
        }
        if (b == null) {
            b = new JsonObject();
            b.add("user_id", u.get("user_id"));
            b.addProperty("browse_type", 1);
            b.add("browse_type_id", p.get("product_id"));
            s.insert("browses", "browse_id", b);
        }
        b.addProperty("createtime", now());
    }

    // ---- cart ----

    private int cartNum(String userId) {
        int n = 0;
        for (JsonObject c : s.rows("carts", c -> s(c, "user_id").equals(userId))) {
            n += i(c, "num");
        }
        return n;
    }

    private JsonObject myCart(ShopServer.Request r) {
        JsonObject c = s.need("carts", "cart_id", r.require("cart_id"), "购物车商品不存在");
        if (!s(c, "user_id").equals(s(user(s, r), "user_id"))) {
            throw new ShopServer.Refused("购物车商品不存在");
        }
        return c;
    }

    /** A cart row as CartItem reads it. */
    private JsonObject cartItem(JsonObject c) {
        JsonObject p = s.find("goods", "product_id", s(c, "product_id"));
        JsonObject k = s.find("skus", "sku_id", s(c, "sku_id"));
        JsonObject other = other(s, s(c, "other_id"));
        JsonObject o = c.deepCopy();
        o.add("product_name", p.get("product_name"));
        o.add("logo", p.get("logo"));
        o.add("area_id", p.get("area_id"));
        o.addProperty("norm", s(k, "norm") + (other == null ? "" : " " + s(other, "other_name")));
        o.addProperty("other", s(other, "other_name"));
        o.add("price", k.get("new_price"));
        o.add("showPrice", k.get("new_price"));
        o.add("total", k.get("total"));
        o.addProperty("is_special", i(p, "area_id") == 4 ? 1 : 0);
        o.addProperty("specialGoods", i(p, "area_id") == 4);
        return o;
    }
}
