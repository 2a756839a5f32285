package shopserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static shopserver.ShopKit.now;
import static shopserver.ShopKit.s;
import static shopserver.ShopServer.ok;

/**
 * Community posts ("communities": community_type 1 video with its cover in logo, 2 pictures in pics
 * joined by ";"; sift 精选, recommend 推荐), special topics ("specials": special_type 2 takes sign-ups
 * until stoptime, category 1 is a video), sign-ups ("applies"), comments ("comments") and likes
 * ("give_goods"). Comments and likes are typed 1 topic, 2 post; favourites 3 topic, 4 post.
 */
final class CommunityRoutes extends RouteBase {
    CommunityRoutes(ShopServer s) {
        super(s);
        s.route("app_community/getList", this::feed);
        s.route("app_community/getInfo", this::post);
        s.route("app_community/submit", this::submit);
        s.route("app_community/getMyList", this::mine);
        s.route("app_community/moveMyList", this::delete);
        s.route("app_comments/insert", this::comment);
        s.route("app_give_good/good", this::like);
        s.route("app_special/getList", this::topics);
        s.route("app_special/getInfo", this::topic);
        s.route("app_apply/apply", this::apply);
    }

    private int comments(int type, Object id) {
        return count("comments", "comments_type", type, "comments_type_id", id);
    }

    private int likes(int type, Object id) {
        return count("give_goods", "give_good_type", type, "good_type_id", id);
    }

    private boolean liked(String userId, int type, Object id) {
        return !likeRows(userId, type, id).isEmpty();
    }

    private List<JsonObject> likeRows(String userId, Object type, Object id) {
        return db.rows("give_goods", o -> eq(o, "user_id", userId) && eq(o, "give_good_type", type) && eq(o, "good_type_id", id));
    }

    /** The comments on a topic or post, newest first, each with its author. */
    private List<JsonObject> commentRows(int type, Object id) {
        return map(newest(where("comments", "comments_type", type, "comments_type_id", id), "comments_id"), c -> merge(c.deepCopy(), author(c)));
    }

    private static String cover(JsonObject p) {
        return eq(p, "community_type", 1) ? s(p, "logo") : s(p, "pics").split(";")[0];
    }

    // ---- posts ----

    private JsonObject feed(ShopServer.Request r) {
        String uid = r.get("user_id");
        String tag = r.get("tag", "0");
        List<JsonObject> rows = newest(db.rows("communities", p -> tag.equals("1") ? eq(p, "sift", 1)
                : tag.equals("2") ? eq(p, "recommend", 1)
                : !tag.equals("4") || collected(uid, 4, s(p, "community_id"))), "community_id");
        return ok(page(rows, r, p -> {
            JsonObject o = pick(p, "community_id", "community_type", "content", "video");
            JsonObject a = author(p);
            o.add("nickname", a.get("nickname"));
            o.add("logo", a.get("logo"));
            o.addProperty("pic", cover(p));
            o.addProperty("comments", comments(2, s(p, "community_id")));
            return o;
        }));
    }

    private JsonObject post(ShopServer.Request r) {
        String uid = r.get("user_id");
        JsonObject p = db.need("communities", "community_id", r.get("community_id"), "动态不存在");
        String id = s(p, "community_id");
        JsonObject o = pick(p, "community_id", "community_type", "content", "createtime", "pics", "video", "logo");
        JsonObject a = author(p);
        o.add("nickname", a.get("nickname"));
        o.add("user_logo", a.get("logo"));
        o.addProperty("goods", likes(2, id));
        o.addProperty("comments", comments(2, id));
        o.addProperty("collections", collections(4, id));
        o.addProperty("collect", collected(uid, 4, id));
        o.addProperty("zan", liked(uid, 2, id));
        o.add("commentsList", page(commentRows(2, id), r, c -> c));
        return ok(o);
    }

    private JsonObject submit(ShopServer.Request r) {
        JsonObject u = user(r);
        String type = r.get("community_type", "");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ShopServer.Refused("发布类型错误");
        }
        String content = r.get("content", "").trim();
        if (content.isEmpty()) {
            throw new ShopServer.Refused("请输入内容");
        }
        insert("communities", "community_id", obj("user_id", u.get("user_id"), "community_type", Integer.parseInt(type),
                "content", content, "pics", r.get("pics", ""), "video", r.get("video", ""), "logo", "",
                "sift", 0, "recommend", 0));
        return ok("发布成功", null);
    }

    private JsonObject mine(ShopServer.Request r) {
        String uid = s(user(r), "user_id");
        return ok(page(newest(where("communities", "user_id", uid), "community_id"), r, p -> {
            String id = s(p, "community_id");
            JsonObject o = pick(p, "community_id", "community_type", "content", "pics", "video", "logo");
            o.add("nickname", author(p).get("nickname"));
            o.addProperty("pic", cover(p));
            o.addProperty("comments", String.valueOf(comments(2, id)));
            o.addProperty("collections", String.valueOf(collections(4, id)));
            o.addProperty("goods", String.valueOf(likes(2, id)));
            return o;
        }));
    }

    private JsonObject delete(ShopServer.Request r) {
        String uid = s(user(r), "user_id");
        JsonObject p = db.need("communities", "community_id", r.get("community_id"), "动态不存在");
        if (!eq(p, "user_id", uid)) {
            throw new ShopServer.Refused("只能删除自己的动态");
        }
        String id = s(p, "community_id");
        db.remove("communities", p);
        where("comments", "comments_type", 2, "comments_type_id", id).forEach(o -> db.remove("comments", o));
        where("give_goods", "give_good_type", 2, "good_type_id", id).forEach(o -> db.remove("give_goods", o));
        where("collections", "collections_type", 4, "collections_type_id", id).forEach(o -> db.remove("collections", o));
        return ok("删除成功", null);
    }

    /** The post or topic a comment or like is for: type 1 topic, 2 post. */
    private void target(String type, String id) {
        if (type.equals("1")) {
            db.need("specials", "special_id", id, "专题不存在");
        } else if (type.equals("2")) {
            db.need("communities", "community_id", id, "动态不存在");
        } else {
            throw new ShopServer.Refused("类型错误");
        }
    }

    private JsonObject comment(ShopServer.Request r) {
        JsonObject u = user(r);
        String type = r.get("comments_type", "");
        String id = r.get("comments_type_id", "");
        target(type, id);
        String content = r.get("content", "").trim();
        if (content.isEmpty() || content.equals("null")) {
            throw new ShopServer.Refused("请输入评论内容");
        }
        insert("comments", "comments_id", obj("comments_type", Integer.parseInt(type), "comments_type_id", Integer.parseInt(id),
                "user_id", u.get("user_id"), "content", content));
        return ok("评论成功", null);
    }

    private JsonObject like(ShopServer.Request r) {
        JsonObject u = user(r);
        String type = r.get("give_good_type", "");
        String id = r.get("good_type_id", "");
        target(type, id);
        List<JsonObject> mine = likeRows(s(u, "user_id"), type, id);
        String tag = r.get("tag", "");
        if (tag.equals("1")) {
            if (!mine.isEmpty()) {
                throw new ShopServer.Refused("已经点过赞了");
            }
            insert("give_goods", "give_good_id", obj("user_id", u.get("user_id"), "give_good_type", Integer.parseInt(type),
                    "good_type_id", Integer.parseInt(id)));
            return ok("点赞成功", null);
        } else if (tag.equals("2")) {
            if (mine.isEmpty()) {
                throw new ShopServer.Refused("还没有点赞");
            }
            mine.forEach(o -> db.remove("give_goods", o));
            return ok("已取消点赞", null);
        }
        throw new ShopServer.Refused("操作类型错误");
    }

    // ---- special topics ----

    private boolean commented(String userId, Object specialId) {
        return !db.rows("comments", c -> eq(c, "comments_type", 1) && eq(c, "comments_type_id", specialId) && eq(c, "user_id", userId)).isEmpty();
    }

    private boolean applied(String userId, Object specialId) {
        return count("applies", "user_id", userId, "special_id", specialId) > 0;
    }

    /** A topic that takes sign-ups stops taking them after its stoptime. */
    private static boolean closed(JsonObject t) {
        return !s(t, "stoptime").isEmpty() && s(t, "stoptime").compareTo(now()) < 0;
    }

    /** The fields SpecialTopicItem and SpecialTopicInfo share, for the asking user. */
    private JsonObject topicBase(JsonObject t, String uid) {
        String id = s(t, "special_id");
        JsonObject o = pick(t, "special_id", "special_type", "title", "logo", "status", "stoptime", "category");
        o.addProperty("apply", applied(uid, id) || closed(t));
        o.addProperty("is_collections", collected(uid, 3, id) ? 1 : 0);
        o.addProperty("collections", collections(3, id));
        o.addProperty("is_good", liked(uid, 1, id) ? 1 : 0);
        o.addProperty("comments", comments(1, id));
        return o;
    }

    private JsonObject topics(ShopServer.Request r) {
        String uid = r.get("user_id");
        String tag = r.get("tag", "1");
        List<JsonObject> rows = newest(db.rows("specials", t -> {
            String id = s(t, "special_id");
            return tag.equals("1") ? eq(t, "sift", 1)
                    : tag.equals("4") ? collected(uid, 3, id)
                    : !tag.equals("5") || applied(uid, id) || commented(uid, id);
        }), "special_id");
        if (tag.equals("3")) {
            rows.sort(Comparator.comparingInt((JsonObject t) -> likes(1, s(t, "special_id")) + comments(1, s(t, "special_id"))).reversed());
        }
        return ok(page(rows, r, t -> {
            String id = s(t, "special_id");
            JsonObject o = topicBase(t, uid);
            o.addProperty("give_goods", likes(1, id));
            o.addProperty("is_comments", commented(uid, id) ? 1 : 0);
            return o;
        }));
    }

    private JsonObject topic(ShopServer.Request r) {
        String uid = r.get("user_id");
        JsonObject t = db.need("specials", "special_id", r.get("special_id"), "专题不存在");
        String id = s(t, "special_id");
        JsonObject o = merge(pick(t, "pic", "tag", "createtime", "special_logo", "product_id", "specialDetailsList"), topicBase(t, uid));
        o.add("productView", goods(s(t, "product_id")));
        o.addProperty("goods", likes(1, id));
        o.add("commentsList", page(commentRows(1, id), r, c -> c));
        List<JsonObject> people = where("applies", "special_id", id);
        o.addProperty("tip", people.size());
        o.add("userViewList", array(people, a -> merge(pick(a, "user_id"), author(a))));
        return ok(o);
    }

    private JsonObject apply(ShopServer.Request r) {
        JsonObject u = user(r);
        JsonObject t = db.need("specials", "special_id", r.get("special_id"), "专题不存在");
        if (!eq(t, "special_type", 2)) {
            throw new ShopServer.Refused("该专题无需报名");
        }
        if (closed(t)) {
            throw new ShopServer.Refused("报名已截止");
        }
        if (applied(s(u, "user_id"), s(t, "special_id"))) {
            throw new ShopServer.Refused("您已报名");
        }
        String name = r.get("name", "").trim();
        String phone = r.get("phone", "").trim();
        if (name.isEmpty()) {
            throw new ShopServer.Refused("请输入联系人姓名");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.Refused("请输入正确的手机号");
        }
        insert("applies", "apply_id", obj("user_id", u.get("user_id"), "special_id", t.get("special_id"), "name", name, "phone", phone));
        return ok("报名成功", null);
    }
}
