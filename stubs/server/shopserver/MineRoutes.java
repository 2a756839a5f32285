package shopserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static shopserver.ShopKit.d;
import static shopserver.ShopKit.now;
import static shopserver.ShopKit.s;
import static shopserver.ShopServer.ok;

/**
 * The user's own things: messages ("messages": type 0 order messages with tag 1 order / 2 group
 * order, type 1 system messages; no user_id means for everyone), texts ("texts" by text_type),
 * invites ("invites": invited_id invited by user_id, score earned), points ("score_logs", the user's
 * "score"; category 1 got, 2 used, filtered by "category" when sent), exchange goods and orders
 * ("exchange_goods", "exchange_orders"), recharges ("recharges", gift "cards"), raffle records
 * ("lucky_infos"), sign-ins ("signs") and balance ("balance_logs", the user's "balance").
 */
final class MineRoutes extends RouteBase {
    MineRoutes(ShopServer s) {
        super(s);
        s.route("app_info/getList", r -> {
            String uid = s(user(r), "user_id");
            return ok(page(newest(db.rows("messages", m -> forUser(m, uid) && eq(m, "type", r.get("type", "0"))), "info_id"), r,
                    m -> pick(m, "info_id", "order_id", "title", "info_desc", "content", "createtime", "tag")));
        });
        s.route("app_info/getInfo", r -> {
            JsonObject m = db.need("messages", "info_id", r.get("info_id"), "消息不存在");
            if (!forUser(m, s(user(r), "user_id"))) {
                throw new ShopServer.Refused("消息不存在");
            }
            return ok(pick(m, "info_id", "title", "content", "createtime"));
        });
        s.route("app_text/getInfo", r -> ok(pick(db.need("texts", "text_type", r.get("text_type"), "暂无内容"), "text_type", "title", "content")));
        s.route("app_score/getInList", this::invites);
        s.route("app_score/getList", r -> {
            JsonObject u = user(r);
            String category = r.get("category", "");
            JsonObject o = ok(page(newest(db.rows("score_logs", l -> eq(l, "user_id", s(u, "user_id"))
                    && (category.isEmpty() || eq(l, "category", category))), "score_id"), r, l -> l));
            o.add("nowscore", amount(d(u, "score")));
            return o;
        });
        s.route("app_exchange/getExchangeList", r -> ok(page(db.rows("exchange_goods"), r,
                g -> pick(g, "product_id", "product_name", "logo", "integral"))));
        s.route("app_exchange/getExchangeInfo", r -> ok(prize(r).deepCopy()));
        s.route("app_exchange_order/exchange", r -> {
            JsonObject u = user(r);
            JsonObject g = affordable(u, prize(r));
            List<JsonObject> ads = ShopKit.addresses(db, u);
            JsonObject o = ok(ads.isEmpty() ? null : ShopKit.address(db, ads.get(0)));
            o.add("data1", g.deepCopy());
            return o;
        });
        s.route("app_exchange_order/add", this::exchange);
        s.route("app_exchange_order/getList", r -> ok(page(newest(where("exchange_orders", "user_id", s(user(r), "user_id")), "order_id"), r,
                e -> merge(pick(e, "order_id", "order_no", "integral", "createtime"), pick(e.getAsJsonObject("exchangeOrderTitle"), "logo", "product_name")))));
        s.route("app_exchange_order/getInfo", r -> {
            JsonObject e = db.need("exchange_orders", "order_id", r.get("order_id"), "订单不存在");
            if (!eq(e, "user_id", s(user(r), "user_id"))) {
                throw new ShopServer.Refused("订单不存在");
            }
            return ok(e.deepCopy());
        });
        s.route("app_recharge_info/pay", this::recharge);
        s.route("app_lucky_info/getLuckyInfo", r -> ok(page(newest(where("lucky_infos", "user_id", s(user(r), "user_id")), "lucky_info_id"), r, l -> l)));
        s.route("app_sign/getList", this::signs);
        s.route("app_sign/insert", this::sign);
        s.route("app_balance/getList", r -> {
            JsonObject u = user(r);
            JsonObject o = ok(page(newest(where("balance_logs", "user_id", s(u, "user_id")), "balance_id"), r, l -> l));
            o.add("nowBalance", amount(d(u, "balance")));
            return o;
        });
    }

    private static boolean forUser(JsonObject m, String uid) {
        return s(m, "user_id").isEmpty() || eq(m, "user_id", uid);
    }

    /** InviteGiftResult: the people the user invited, how many, the points earned and those earned today. */
    private JsonObject invites(ShopServer.Request r) {
        List<JsonObject> rows = newest(where("invites", "user_id", s(user(r), "user_id")), "invite_id");
        JsonObject o = ok(page(rows, r, i -> pick(db.find("users", "user_id", s(i, "invited_id")), "user_id", "nickname", "logo", "phone")));
        o.addProperty("people", rows.size());
        o.addProperty("sumScore", rows.stream().mapToInt(i -> (int) d(i, "score")).sum());
        o.addProperty("inScore", rows.stream().filter(i -> s(i, "createtime").startsWith(today())).mapToInt(i -> (int) d(i, "score")).sum());
        return o;
    }

    // ---- points ----

    /** Adds (or with a negative amount takes) points and logs them: category 1 got, 2 used. */
    private void points(JsonObject u, int score, int type, String name) {
        add(u, "score", score);
        insert("score_logs", "score_id", obj("user_id", u.get("user_id"), "oper_score", Math.abs(score),
                "category", score < 0 ? 2 : 1, "score_type", type, "type_name", name));
    }

    private JsonObject prize(ShopServer.Request r) {
        return db.need("exchange_goods", "product_id", r.get("product_id"), "商品不存在");
    }

    private static JsonObject affordable(JsonObject u, JsonObject g) {
        if (d(u, "score") < d(g, "integral")) {
            throw new ShopServer.Refused("积分不足");
        }
        return g;
    }

    /** Spends the points on exchange goods sent to one of the user's addresses. */
    private JsonObject exchange(ShopServer.Request r) {
        JsonObject u = user(r);
        JsonObject g = affordable(u, prize(r));
        JsonObject a = db.find("addresses", "address_id", r.get("address_id", ""));
        if (a == null || !eq(a, "user_id", s(u, "user_id"))) {
            throw new ShopServer.Refused("请选择收货地址");
        }
        points(u, -(int) d(g, "integral"), 2, "积分兑换");
        insert("exchange_orders", "order_id", obj("user_id", u.get("user_id"), "order_no", "DH" + System.currentTimeMillis(),
                "integral", g.get("integral"), "exchangeOrderTitle", g.deepCopy(), "recipient", a.get("truename"),
                "tel", a.get("phone"), "prov", a.get("prov"), "city", a.get("city"), "dist", a.get("dist"), "address", a.get("detail")));
        return ok("兑换成功", null);
    }

    // ---- sign-in ----

    private List<JsonObject> signRows(String uid) {
        return newest(where("signs", "user_id", uid), "sign_id");
    }

    /** The days in a row the user has signed, counting today or yesterday as the last day. */
    private static int streak(List<JsonObject> rows) {
        String last = rows.isEmpty() ? "" : s(rows.get(0), "createtime");
        return last.startsWith(today()) || last.startsWith(LocalDate.now().minusDays(1).toString()) ? (int) d(rows.get(0), "sign_days") : 0;
    }

    private static boolean signedToday(List<JsonObject> rows) {
        return !rows.isEmpty() && s(rows.get(0), "createtime").startsWith(today());
    }

    /** SignBean: today signed or not, the points, the days in a row and this month's sign-ins. */
    private JsonObject signs(ShopServer.Request r) {
        JsonObject u = user(r);
        String uid = s(u, "user_id");
        List<JsonObject> rows = signRows(uid);
        String month = today().substring(0, 7);
        return ok(obj("is_sign", signedToday(rows) ? 1 : 0, "now_score", (int) d(u, "score"), "sign_days", streak(rows),
                "signList", array(db.rows("signs", x -> eq(x, "user_id", uid) && s(x, "createtime").startsWith(month)), x -> x)));
    }

    /** Signs today once: 5 points on the first day, one more for each further day in a row, at most 10. */
    private JsonObject sign(ShopServer.Request r) {
        JsonObject u = user(r);
        List<JsonObject> rows = signRows(s(u, "user_id"));
        if (signedToday(rows)) {
            throw new ShopServer.Refused("今天已经签到过了");
        }
        int days = streak(rows) + 1;
        int score = Math.min(4 + days, 10);
        insert("signs", "sign_id", obj("user_id", u.get("user_id"), "sign_days", days, "sign_score", score));
        points(u, score, 1, "签到");
        return ok("签到成功，获得" + score + "积分", null);
    }

    // ---- balance ----

    /**
     * Logs a change of a user's balance in "balance_logs" (money below 0 is spent); the other routes
     * call this too. Types as the balance list reads them: 1 top-up, 2 gift card, 3 order payment,
     * 4 order refund; category 1 in, 2 out.
     */
    static JsonObject balanceLog(Store db, Object userId, double money, int type) {
        JsonObject row = obj("user_id", userId, "balance_money", amount(Math.abs(money)), "category", money < 0 ? 2 : 1,
                "balance_type", type, "balance_no", "YE" + System.currentTimeMillis(), "createtime", now());
        return db.insert("balance_logs", "balance_id", row);
    }

    /**
     * Recharge: category 1 Alipay or 2 WeChat makes an unpaid recharge and answers the pay parameters
     * for that SDK (nothing is credited until paid); category 3 credits a gift card once.
     */
    private JsonObject recharge(ShopServer.Request r) {
        JsonObject u = user(r);
        String category = r.get("category", "");
        if (category.equals("3")) {
            String no = r.get("card_no", "").trim();
            if (no.isEmpty()) {
                throw new ShopServer.Refused("请输入礼品卡兑换码");
            }
            JsonObject card = db.need("cards", "card_no", no, "礼品卡不存在");
            if (eq(card, "used", 1)) {
                throw new ShopServer.Refused("礼品卡已使用");
            }
            card.addProperty("used", 1);
            card.add("user_id", u.get("user_id"));
            double money = d(card, "money");
            add(u, "balance", money);
            balanceLog(db, u.get("user_id"), money, 2);
            JsonObject row = insert("recharges", "recharge_id", obj("user_id", u.get("user_id"), "category", 3, "money", amount(money),
                    "card_no", no, "status", 1));
            return paid(row, null);
        }
        if (!category.equals("1") && !category.equals("2")) {
            throw new ShopServer.Refused("请选择支付方式");
        }
        double money = ShopKit.num(r, "money");
        if (!(money > 0) || money > 100000) {
            throw new ShopServer.Refused("请输入正确的充值金额");
        }
        JsonObject row = insert("recharges", "recharge_id", obj("user_id", u.get("user_id"), "category", Integer.parseInt(category),
                "money", amount(money), "recharge_no", "CZ" + System.currentTimeMillis(), "status", 0));
        return paid(row, OrderRoutes.payData(obj("order_no", row.get("recharge_no"), "pay_fee", money, "payway", row.get("category"))));
    }

    /** CommitOrderResult for a recharge. */
    private static JsonObject paid(JsonObject row, JsonObject data) {
        JsonObject o = ok(data);
        o.add("order_id", row.get("recharge_id"));
        o.addProperty("tag", 0);
        o.addProperty("recharge_money", s(row, "money"));
        return o;
    }
}
