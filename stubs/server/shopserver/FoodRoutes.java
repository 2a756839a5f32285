package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static shopserver.ShopKit.s;
import static shopserver.ShopServer.ok;

/**
 * Recipes ("recipes": tag 2 特色, recipe_type_id its child type, products the goods ids joined by
 * ",", with cookStepsList and foodList), recipe types ("recipe_types", children under parent_id),
 * the recipe banner ("recipe_banners"), lives ("lives"), videos ("videos", tabs "video_types"), the
 * food map ("food_maps": groups have parent_id 0) and its features ("features_foods": features_type 1
 * a dish whose features_type_id is a recipe, 2 single goods whose features_type_id is a product).
 */
final class FoodRoutes extends RouteBase {
    FoodRoutes(ShopServer s) {
        super(s);
        s.route("app_recipe/getAllList", r -> {
            JsonObject o = ok(page(db.rows("recipes"), r, AccountRoutes::recipe));
            o.add("bannerList", array(db.rows("recipe_banners"), b -> b));
            List<JsonObject> sift = where("recipes", "tag", 2);
            o.addProperty("data1", sift.isEmpty() ? "" : s(sift.get(0), "recipe_logo"));
            return o;
        });
        s.route("app_recipe/getSiftList", r -> recipeList(r, "特色菜谱", where("recipes", "tag", r.get("tag", "2"))));
        s.route("app_recipe/getList", r -> {
            JsonObject type = db.need("recipe_types", "recipe_type_id", r.get("type_child_id"), "分类不存在");
            return recipeList(r, s(type, "recipe_type_name"), where("recipes", "recipe_type_id", s(type, "recipe_type_id")));
        });
        s.route("app_recipe/getProductRecipe", r -> recipeList(r, null,
                db.rows("recipes", o -> ShopKit.ids(s(o, "products")).contains(r.get("product_id", "")))));
        s.route("app_recipe/getInfo", this::recipe);
        s.route("app_recipe_type/getList", r -> ok(array(where("recipe_types", "parent_id", 0),
                t -> merge(t.deepCopy(), obj("childTypeList", array(where("recipe_types", "parent_id", s(t, "recipe_type_id")), c -> c))))));
        s.route("app_streaming/getList", r -> ok(page(newest(db.rows("lives"), "streaming_id"), r,
                l -> pick(l, "product_id", "streaming_id", "streaming_logo", "streaming_url", "streaming_title"))));
        s.route("app_streaming/getInfo", r -> {
            JsonObject l = db.need("lives", "streaming_id", r.get("streaming_id"), "直播不存在").deepCopy();
            l.add("productView", goods(s(l, "product_id")));
            return ok(l);
        });
        s.route("app_video/getList", this::videos);
        s.route("app_video/getInfo", r -> {
            JsonObject v = db.need("videos", "video_id", r.get("video_id"), "视频不存在").deepCopy();
            v.add("productView", goods(s(v, "product_id")));
            return ok(v);
        });
        s.route("app_foot_map/getList", r -> ok(array(where("food_maps", "parent_id", 0), this::place)));
        s.route("app_features_food/getFeaturesList", r -> ok(page(db.rows("features_foods",
                f -> eq(f, "food_map_id", r.get("food_map_id")) && eq(f, "features_type", r.get("features_type"))), r,
                f -> merge(pick(f, "features_id", "features_type", "title", "logo", "features_desc"),
                        obj("features_type_id", s(f, "features_type_id"), "is_have", have(f))))));
        s.route("app_features_food/getInfo", r -> {
            JsonObject f = db.need("features_foods", "features_id", r.get("features_id"), "特色美食不存在").deepCopy();
            JsonObject g = eq(f, "features_type", 2) ? goods(s(f, "features_type_id")) : null;
            return ok(merge(f, obj("food_map_id", s(f, "food_map_id"), "is_have", have(f),
                    "product_name", g == null ? "" : s(g, "product_name"))));
        });
    }

    /** CookBookSpecialResult: a page of recipes and the list's title. */
    private JsonObject recipeList(ShopServer.Request r, String title, List<JsonObject> rows) {
        JsonObject o = ok(page(rows, r, AccountRoutes::recipe));
        o.addProperty("recipe_type_name", title);
        return o;
    }

    /** CookBookDetail: a view more, the goods it uses and whether the user keeps it. */
    private JsonObject recipe(ShopServer.Request r) {
        JsonObject rec = db.need("recipes", "recipe_id", r.get("recipe_id"), "菜谱不存在");
        add(rec, "view", 1);
        JsonObject o = rec.deepCopy();
        o.addProperty("is_collections", collected(r.get("user_id"), 2, s(rec, "recipe_id")) ? 1 : 0);
        JsonArray goods = new JsonArray();
        for (String id : ShopKit.ids(s(rec, "products"))) {
            JsonObject g = goods(id);
            if (g != null) {
                goods.add(g);
            }
        }
        o.add("productViewList", goods);
        return ok(o);
    }

    /** VideoList: the types as tabs in data, a page of the type's videos (all when no type_id) in data1. */
    private JsonObject videos(ShopServer.Request r) {
        String type = r.get("type_id", "");
        List<JsonObject> rows = newest(db.rows("videos", v -> type.isEmpty() || eq(v, "type_id", type)), "video_id");
        JsonObject o = ok(array(db.rows("video_types"), t -> t));
        o.add("data1", page(rows, r, v -> {
            JsonObject g = goods(s(v, "product_id"));
            return merge(pick(v, "video_id", "title", "video_logo", "video", "product_id"),
                    pick(g, "product_name", "logo", "price", "old_price"));
        }));
        return o;
    }

    /** MapItem: a place with its children. */
    private JsonObject place(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("childFoodMap", array(where("food_maps", "parent_id", s(p, "food_map_id")), this::place));
        return o;
    }

    /** A dish is had while its recipe exists; single goods while one of their specs is in stock. */
    private boolean have(JsonObject f) {
        if (eq(f, "features_type", 1)) {
            return db.find("recipes", "recipe_id", s(f, "features_type_id")) != null;
        }
        JsonObject g = db.find("goods", "product_id", s(f, "features_type_id"));
        return g != null && ShopKit.skus(db, g).stream().anyMatch(k -> ShopKit.d(k, "total") > 0);
    }
}
