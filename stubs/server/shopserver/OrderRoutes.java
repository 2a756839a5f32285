/*
 * Serves the shop's order flow over rows of one shared Store, with the constructor binding each
 * route to ShopServer and user-owned rows checked against the caller. Goods become priced lines
 * through line and cartLines; settle totals them for the settlement page, and add turns them into
 * an order that takes stock from its specs and removes its cart rows. paid then moves balance and
 * group state, and refreshed settles expired group orders whenever orders are read through myOrder
 * or myOrders. For a group buy, buyNow must run before add, since it leaves buy_bulk on the user
 * for add to read.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static shopserver.ShopKit.*;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/**
 * Routes of the stand-in shop server (see ShopServer): settlement, orders and pay, coupons,
 * full-reduce goods, refunds, goods comments and group buys. Order statuses as the app reads them:
 * 0 cancelled, 1 unpaid, 2 paid (to ship), 3 shipped, 4 received (to comment), 5 commented,
 * 6 refunding, 7 refunded, 8 group waiting, 9 group formed (to ship), 10 group failed.
 */
final class OrderRoutes {
    private final Store s;

    OrderRoutes(ShopServer server) {
        s = server.store;
        server.route("app_order/buyNow", r -> {
            JsonObject u = user(s, r);
            JsonObject p = product(s, r.require("product_id"));
            String bulk = r.get("bulk_id", "0").trim();
            boolean group = isId(bulk) || "-1".equals(bulk);
            if (group) {
                joinable(u, p, bulk);
            }
            u.addProperty("buy_bulk", group ? bulk : "0"); // app_order/add does not send it again
            List<JsonObject> lines = Collections.singletonList(line(p, r.get("sku_id"), r.get("other_id", "0"), r.getInt("num", 1), group));
            return ok(settle(u, lines, group ? 2 : type(lines), r));
        });
        server.route("app_order/settlement", r -> {
            JsonObject u = user(s, r);
            List<JsonObject> lines = cartLines(u, r.require("carts"));
            return ok(settle(u, lines, type(lines), r));
        });
        server.route("app_car/buyAgain", r -> {
            JsonObject u = user(s, r);
            List<String> carts = new ArrayList<>();
            for (JsonObject it : ShopServer.list(myOrder(r).getAsJsonArray("items"))) {
                try {
                    JsonObject p = product(s, s(it, "product_id"));
                    carts.add(s(addToCart(s, u, p, sku(s, p, s(it, "sku_id")), s(it, "other_id"), i(it, "num")), "cart_id"));
                } catch (ShopServer.Refused sold) {
                    // out of stock or gone: left out
                }
            }
            if (carts.isEmpty()) {
                throw new ShopServer.Refused("商品库存不足");
            }
            List<JsonObject> lines = cartLines(u, String.join(",", carts));
            return ok("已加入购物车", settle(u, lines, type(lines), r));
        });
        server.route("app_order/validConflict", r -> {
            JsonObject u = user(s, r);
            Set<String> ids = new LinkedHashSet<>();
            String carts = r.get("carts", "");
            for (JsonObject c : mine(s, "carts", u)) {
                if (carts.isEmpty() || ids(carts).contains(s(c, "cart_id"))) {
                    ids.add(s(c, "product_id"));
                }
            }
            ids.addAll(ids(r.get("products", "")));
            JsonArray names = new JsonArray();
            for (JsonObject c : s.rows("conflicts")) {
                if (ids.contains(s(c, "product_id")) && ids.contains(s(c, "with_id"))) {
                    names.add(s(product(s, s(c, "product_id")), "product_name") + "与" + s(product(s, s(c, "with_id")), "product_name"));
                }
            }
            return ok(names);
        });
        server.route("app_order/add", this::add);
        server.route("app_pay/pay", r -> {
            JsonObject o = myOrder(r);
            int payway = payway(r);
            if (i(o, "status") != 1) {
                throw new ShopServer.Refused("订单状态已改变，无需支付");
            }
            if (i(o, "order_type") == 2 && isId(s(o, "bulk_id"))) {
                joinable(user(s, r), product(s, s(first(o), "product_id")), s(o, "bulk_id"));
            }
            o.addProperty("payway", payway);
            if (payway == 3) {
                paid(o);
            }
            return commitResult(o, payway == 3 ? "支付成功" : "请完成支付");
        });
        server.route("app_order/getList", r -> {
            List<Integer> wanted = Arrays.asList(new Integer[][] {{}, {1}, {2, 9}, {3}, {4, 5}, {0}}[Math.max(0, Math.min(5, r.getInt("category", 0)))]);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : myOrders(user(s, r))) {
                if (wanted.isEmpty() || wanted.contains(i(o, "status"))) {
                    rows.add(orderItem(o));
                }
            }
            return ok(page(rows, r, 0));
        });
        server.route("app_order/getOrderDetail", r -> ok(orderDetail(myOrder(r))));
        server.route("app_order/cancel", r -> {
            JsonObject o = myOrder(r);
            if (i(o, "status") != 1) {
                throw new ShopServer.Refused("当前订单不能取消");
            }
            o.addProperty("status", 0);
            o.addProperty("canceltime", now());
            message(o, "订单已取消", "订单" + s(o, "order_no") + "已取消");
            for (JsonObject it : ShopServer.list(o.getAsJsonArray("items"))) {
                JsonObject k = s.find("skus", "sku_id", s(it, "sku_id"));
                if (k != null) {
                    k.addProperty("total", i(k, "total") + i(it, "num"));
                }
            }
            JsonObject c = s.find("my_coupons", "my_coupons_id", s(o, "my_coupons_id"));
            if (c != null) {
                c.addProperty("status", 0);
            }
            return ok("取消成功", null);
        });
        server.route("app_order/confirm", r -> {
            JsonObject o = myOrder(r);
            if (i(o, "status") != 3) {
                throw new ShopServer.Refused("当前订单不能确认收货");
            }
            o.addProperty("status", 4);
            o.addProperty("receivetime", now());
            return ok("确认收货成功", null);
        });
        server.route("app_order/remove", r -> {
            JsonObject o = myOrder(r);
            if (!Arrays.asList(0, 5, 7, 10).contains(i(o, "status"))) {
                throw new ShopServer.Refused("当前订单不能删除");
            }
            s.remove("orders", o);
            return ok("删除成功", null);
        });
        server.route("app_order/goRefundPage", r -> {
            JsonObject o = refundable(myOrder(r));
            JsonObject set = s.object("settings");
            JsonObject info = pick(set, "service_tel", "service_job", "refund_content");
            info.add("status", o.get("status"));
            info.add("post_fee", o.get("freight_money"));
            info.add("refund_money", o.get("pay_fee"));
            List<JsonObject> items = items(o);
            items.forEach(it -> {
                it.add("refund_num", it.get("num"));
                it.addProperty("status", 0);
            });
            info.add("orderDetailTitleList", array(items));
            return ok(info);
        });
        server.route("app_refund_type/getRefundTypeList", r -> ok(array(s.rows("refund_types"))));
        server.route("app_refund/refund", this::refund);
        server.route("app_refund/getRefundTypeList", r -> {
            List<Integer> wanted = Arrays.asList(new Integer[][] {{0}, {1, 3}, {2}}[Math.max(1, Math.min(3, r.getInt("tag", 1))) - 1]);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mine(s, "refunds", user(s, r))) {
                if (wanted.contains(i(f, "status"))) {
                    JsonObject o = f.deepCopy();
                    o.addProperty("order_no", s(s.find("orders", "order_id", s(f, "order_id")), "order_no"));
                    o.addProperty("reason", s(s.find("refund_types", "refund_type_id", s(f, "refund_type_id")), "name"));
                    rows.add(0, o);
                }
            }
            return ok(page(rows, r, 0));
        });
        server.route("app_refund/refundDetail", this::refundDetail);
        server.route("app_my_coupons/getList", this::coupons);
        server.route("app_meet_cheap/getList", r -> {
            user(s, r);
            JsonObject answer = ok(new JsonArray());
            answer.add("data1", page(meetCheap(r.get("meet_cheap_money") == null ? Double.MAX_VALUE : num(r, "meet_cheap_money")), r, 0));
            return answer;
        });
        server.route("app_bulk_order/getBulkList", r -> {
            int category = r.getInt("category", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : myOrders(user(s, r))) {
                long days = daysAgo(o);
                int st = i(o, "status");
                if (i(o, "order_type") == 2 && st >= 8 && (category == 1 ? days == 0 : category == 2 ? days == 1 : days <= 7)) {
                    JsonObject b = s.find("bulks", "bulk_id", s(o, "bulk_id"));
                    JsonObject g = pick(o, "order_id", "order_no", "pay_fee", "createtime");
                    g.addProperty("status", st - 7);
                    g.addProperty("total_num", i(b, "total_num"));
                    g.addProperty("bulk_num_in", Math.max(0, i(b, "total_num") - (b == null ? 0 : b.getAsJsonArray("user_ids").size())));
                    g.add("orderDetailTitleList", array(items(o)));
                    rows.add(g);
                }
            }
            return ok(page(rows, r, 0));
        });
        server.route("app_evaluation/getList", r -> ok(page(comments(s, r.require("product_id")), r, 0)));
        server.route("app_evaluation/getInfo", r -> ok(comment(s, s.need("evaluations", "evaluation_id", r.require("evaluation_id"), "评价不存在"))));
        server.route("app_evaluation/add", this::addComments);
        server.route("app_order_detail/getList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject it : items(myOrder(r))) {
                JsonObject o = pick(it, "product_id", "name", "logo", "norm", "other", "price");
                o.addProperty("num", s(it, "num"));
                rows.add(o);
            }
            return ok(array(rows));
        });
    }

    // ---- settlement ----

    /** One line of goods to buy, priced from its spec (the group price when joining a group). */
    private JsonObject line(JsonObject p, String skuId, String otherId, int num, boolean group) {
        if (num < 1) {
            throw new ShopServer.Refused("数量不能小于1");
        }
        JsonObject k = sku(s, p, skuId);
        checkStock(k, num);
        JsonObject other = other(s, otherId);
        JsonObject l = new JsonObject();
        l.add("product_id", p.get("product_id"));
        l.add("sku_id", k.get("sku_id"));
        l.addProperty("other_id", other == null ? 0 : i(other, "other_id"));
        l.addProperty("num", num);
        l.addProperty("price", money(d(k, group ? "bulk_price" : "new_price")));
        l.addProperty("pay_money", money(num * d(l, "price")));
        return l;
    }

    private List<JsonObject> cartLines(JsonObject u, String cartIds) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids(cartIds)) {
            JsonObject c = s.need("carts", "cart_id", id, "购物车商品不存在");
            if (!s(c, "user_id").equals(s(u, "user_id"))) {
                throw new ShopServer.Refused("购物车商品不存在");
            }
            JsonObject l = line(product(s, s(c, "product_id")), s(c, "sku_id"), s(c, "other_id"), i(c, "num"), false);
            l.add("cart_id", c.get("cart_id"));
            lines.add(l);
        }
        if (lines.isEmpty()) {
            throw new ShopServer.Refused("请选择商品");
        }
        return lines;
    }

    /** 1 when characteristic goods are in it (sent by express, no range limit), else 0. */
    private int type(List<JsonObject> lines) {
        for (JsonObject l : lines) {
            if (i(product(s, s(l, "product_id")), "area_id") == 4) {
                return 1;
            }
        }
        return 0;
    }

    private static double sum(List<JsonObject> lines) {
        double v = 0;
        for (JsonObject l : lines) {
            v += d(l, "pay_money");
        }
        return money(v);
    }

    private double freight(double price) {
        JsonObject set = s.object("settings");
        return price >= d(set, "free_freight_over") ? 0 : d(set, "freight");
    }

    /** OrderSettleResult: goods, totals, the coupons and full-reduce goods that fit, balance, default address. */
    private JsonObject settle(JsonObject u, List<JsonObject> lines, int orderType, ShopServer.Request r) {
        double price = sum(lines);
        JsonObject o = new JsonObject();
        o.add("productDataList", array(shaped(lines)));
        o.addProperty("productPrice", price);
        o.addProperty("freight", freight(price));
        o.addProperty("handle", money(price + freight(price)));
        o.add("balance", u.get("balance"));
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : mine(s, "my_coupons", u)) {
            if (usable(c, lines, price)) {
                JsonObject x = c.deepCopy();
                x.addProperty("type", 1);
                coupons.add(x);
            }
        }
        o.add("coupons", array(coupons));
        o.add("meetCheapProductList", array(meetCheap(price)));
        List<JsonObject> ads = addresses(s, u);
        if (!ads.isEmpty()) {
            o.add("address", address(s, ads.get(0)));
        }
        o.addProperty("delivery", orderType == 1 ? 0 : 1);
        o.addProperty("invoice", 1);
        o.addProperty("order_type", orderType);
        o.addProperty("lat", num(r, "lat"));
        o.addProperty("lng", num(r, "lng"));
        return o;
    }

    /** A coupon of status 0 whose minimum spend is met; a goods coupon (category 3) only with its goods. */
    private static boolean usable(JsonObject c, List<JsonObject> lines, double price) {
        boolean goods = i(c, "category") != 3 || lines.stream().anyMatch(l -> s(l, "product_id").equals(s(c, "coupons_type_id")));
        return i(c, "status") == 0 && d(c, "meet_money") <= price && goods;
    }

    /** The full-reduce goods offered at their low price once an order reaches their threshold. */
    private List<JsonObject> meetCheap(double price) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : s.rows("meet_cheap", m -> d(m, "meet_money") <= price)) {
            JsonObject p = product(s, s(m, "product_id"));
            JsonObject o = pick(m, "meet_cheap_id", "product_id", "price", "meet_money");
            o.add("product_name", p.get("product_name"));
            o.add("logo", p.get("logo"));
            o.add("old_price", p.get("price"));
            o.addProperty("isCheck", false);
            rows.add(o);
        }
        return rows;
    }

    // ---- orders ----

    private int payway(ShopServer.Request r) {
        int payway = r.getInt("payway", 0);
        if (payway < 1 || payway > 3) {
            throw new ShopServer.Refused("请选择支付方式");
        }
        return payway;
    }

    /** Submits an order from buy-now (isCar "1": carts is the goods id) or from cart rows (carts are cart ids). */
    private JsonObject add(ShopServer.Request r) {
        JsonObject u = user(s, r);
        int payway = payway(r);
        JsonObject a = s.need("addresses", "address_id", r.get("address_id", ""), "请选择地址");
        if (!s(a, "user_id").equals(s(u, "user_id"))) {
            throw new ShopServer.Refused("请选择地址");
        }
        int orderType = r.getInt("order_type", 0);
        boolean buyNow = "1".equals(r.get("isCar"));
        String bulk = orderType == 2 && buyNow ? s(u, "buy_bulk") : "0";
        boolean group = isId(bulk) || "-1".equals(bulk);
        List<JsonObject> lines = new ArrayList<>(buyNow
                ? Collections.singletonList(line(product(s, r.require("carts")), r.get("sku_id"), r.get("other_id", "0"), r.getInt("num", 1), group))
                : cartLines(u, r.require("carts")));
        if (group) {
            joinable(u, product(s, s(lines.get(0), "product_id")), bulk);
        }
        if (orderType != 1 && outOfRange(s, s(a, "lat"), s(a, "lng"))) {
            throw new ShopServer.Refused("该地址超出配送范围");
        }
        double price = sum(lines);
        double freight = freight(price);
        double extra = 0;
        double discount = 0;
        JsonObject coupon = null;
        if ("1".equals(r.get("type"))) {
            for (String id : ids(r.get("str", ""))) {
                JsonObject m = s.need("meet_cheap", "meet_cheap_id", id, "满减商品不存在");
                if (d(m, "meet_money") > price) {
                    throw new ShopServer.Refused("未满足满减条件");
                }
                JsonObject l = line(product(s, s(m, "product_id")), null, "0", 1, false);
                l.add("price", m.get("price"));
                l.add("pay_money", m.get("price"));
                lines.add(l);
                extra += d(m, "price");
            }
        } else if ("2".equals(r.get("type"))) {
            coupon = s.need("my_coupons", "my_coupons_id", r.get("str", ""), "优惠券不存在");
            if (!s(coupon, "user_id").equals(s(u, "user_id")) || !usable(coupon, lines, price)) {
                throw new ShopServer.Refused("优惠券不可用");
            }
            discount = Math.min(d(coupon, "coupons_money"), price + freight + extra);
        }
        double pay = money(price + freight + extra - discount);
        if (payway == 3 && pay > d(u, "balance")) {
            throw new ShopServer.Refused("余额不足");
        }
        JsonObject o = new JsonObject();
        o.add("user_id", u.get("user_id"));
        o.addProperty("status", 1);
        o.addProperty("order_type", orderType);
        o.addProperty("bulk_id", group ? bulk : "0");
        o.addProperty("send_type", orderType == 1 ? 1 : 0);
        o.addProperty("send_no", "");
        o.addProperty("payway", payway);
        o.addProperty("price_fee", money(price + extra));
        o.addProperty("freight_money", freight);
        o.addProperty("coupons_money", money(discount));
        o.addProperty("pay_fee", pay);
        o.addProperty("handle_fee", 0);
        o.addProperty("my_coupons_id", coupon == null ? 0 : i(coupon, "my_coupons_id"));
        o.add("address_id", a.get("address_id"));
        o.add("recipient", a.get("truename"));
        o.add("tel", a.get("phone"));
        for (String k : new String[] {"prov", "city", "dist"}) {
            o.add(k, a.get(k));
        }
        o.add("address", a.get("detail"));
        o.addProperty("bz", r.get("bz", ""));
        o.addProperty("deliverytime", r.get("deliverytime", ""));
        o.addProperty("is_delivery", orderType == 1 ? 0 : 1);
        String invoice = r.get("invoice", "0");
        o.addProperty("invoice", "1".equals(invoice) || "2".equals(invoice) ? 1 : 0);
        o.addProperty("is_invoice", i(o, "invoice"));
        o.addProperty("invoice_type", i(o, "invoice") == 1 ? Integer.parseInt(invoice) : 0);
        for (String k : new String[] {"invoice_company", "invoice_identify", "invoice_content"}) {
            o.addProperty(k, r.get(k, ""));
        }
        o.addProperty("createtime", now());
        int detailId = 0;
        for (JsonObject x : s.rows("orders")) {
            for (JsonElement it : x.getAsJsonArray("items")) {
                detailId = Math.max(detailId, i(it.getAsJsonObject(), "order_detail_id"));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject k = s.find("skus", "sku_id", s(l, "sku_id"));
            k.addProperty("total", i(k, "total") - i(l, "num"));
            JsonObject it = pick(l, "product_id", "sku_id", "other_id", "num", "price", "pay_money");
            it.addProperty("order_detail_id", ++detailId);
            items.add(it);
            JsonObject c = l.has("cart_id") ? s.find("carts", "cart_id", s(l, "cart_id")) : null;
            if (c != null) {
                s.remove("carts", c);
            }
        }
        o.add("items", items);
        s.insert("orders", "order_id", o);
        o.addProperty("order_no", "MT" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s(o, "order_id"));
        if (coupon != null) {
            coupon.addProperty("status", 3);
        }
        if (payway == 3 || pay == 0) {
            paid(o);
        }
        return commitResult(o, "下单成功");
    }

    /** Pays the order (by balance when its payway is 3): money moves, the status follows, a group gains the member. */
    private void paid(JsonObject o) {
        JsonObject u = s.need("users", "user_id", s(o, "user_id"), "用户不存在");
        double pay = d(o, "pay_fee");
        if (i(o, "payway") == 3 && pay > 0) {
            if (pay > d(u, "balance")) {
                throw new ShopServer.Refused("余额不足");
            }
            u.addProperty("balance", money(d(u, "balance") - pay));
            MineRoutes.balanceLog(s, u.get("user_id"), -pay, 3);
        }
        o.addProperty("paytime", now());
        message(o, "订单支付成功", "订单" + s(o, "order_no") + "已支付" + String.format("%.2f", pay) + "元");
        if (i(o, "order_type") != 2) {
            o.addProperty("status", 2);
            return;
        }
        JsonObject b = s.find("bulks", "bulk_id", s(o, "bulk_id"));
        if (b == null) {
            b = new JsonObject();
            JsonObject p = product(s, s(first(o), "product_id"));
            b.add("product_id", p.get("product_id"));
            b.add("total_num", p.get("bulk_num"));
            b.add("user_ids", new JsonArray());
            b.addProperty("hours", 24);
            s.insert("bulks", "bulk_id", b);
            o.add("bulk_id", b.get("bulk_id"));
        }
        b.getAsJsonArray("user_ids").add(u.get("user_id"));
        o.addProperty("status", 8);
        int st = bulkStatus(b);
        for (JsonObject x : s.rows("orders", x -> s(x, "bulk_id").equals(s(o, "bulk_id")) && i(x, "status") >= 8)) {
            x.addProperty("status", st);
        }
    }

    /** An order message for the user (the "messages" table that app_info lists: type 0, tag 1 order / 2 group). */
    private void message(JsonObject o, String title, String desc) {
        JsonObject m = new JsonObject();
        m.add("user_id", o.get("user_id"));
        m.addProperty("type", 0);
        m.addProperty("tag", i(o, "order_type") == 2 ? 2 : 1);
        m.add("order_id", o.get("order_id"));
        m.addProperty("title", title);
        m.addProperty("info_desc", desc);
        m.addProperty("content", "<p>" + desc + "</p>");
        m.addProperty("createtime", now());
        s.insert("messages", "info_id", m);
    }

    /** A group the user may join: "-1" opens a new one; an open one must be of this goods, not full, not joined. */
    private void joinable(JsonObject u, JsonObject p, String bulk) {
        if ("-1".equals(bulk)) {
            return;
        }
        JsonObject b = s.need("bulks", "bulk_id", bulk, "该团不存在");
        if (!s(b, "product_id").equals(s(p, "product_id")) || bulkStatus(b) != 8) {
            throw new ShopServer.Refused("该团已满员或已结束");
        }
        if (member(b, s(u, "user_id"))) {
            throw new ShopServer.Refused("您已参加该团");
        }
    }

    /** CommitOrderResult: the order id, and for an unpaid order the parameters its pay SDK takes. */
    private JsonObject commitResult(JsonObject o, String msg) {
        JsonObject answer = ok(msg, i(o, "status") == 1 ? payData(o) : null);
        answer.add("order_id", o.get("order_id"));
        answer.addProperty("tag", 0);
        return answer;
    }

    /** CommitOrderPayData: value is the Alipay order string (payway 1) or the WeChat prepay id (payway 2). */
    static JsonObject payData(JsonObject o) {
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = md5(s(o, "order_no") + stamp).substring(0, 16);
        String biz = "{\"out_trade_no\":\"" + s(o, "order_no") + "\",\"total_amount\":\"" + String.format("%.2f", d(o, "pay_fee"))
                + "\",\"subject\":\"莫同生鲜订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // Builds an order string in the shape of Alipay's app pay parameters, but unlike Alipay,
        // whose SDK needs an RSA2 signature made with the merchant's private key over these
        // parameters, this stub appends an MD5 hex as sign and uses a fixed app_id, so the string
        // only has the form of a real one.
        String info = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), StandardCharsets.UTF_8)
                + "&version=1.0";
        JsonObject d = new JsonObject();
        // For payway 2 the value is made from an MD5 of the order number, whereas WeChat Pay
        // issues real prepay ids from its unified order call, so this one refers to no payment on
        // WeChat's side.
        d.addProperty("value", i(o, "payway") == 1 ? info + "&sign=" + md5(info) : "wx" + md5(s(o, "order_no")).substring(0, 28));
        d.addProperty("NONCE_STR", nonce);
        d.addProperty("TIMESTAMP", stamp);
        d.addProperty("PACKAGE", "Sign=WXPay");
        // WeChat app pay signs appid, partnerid, prepayid, package, noncestr and timestamp with
        // the merchant key; here SIGN is only the upper-case MD5 of value, nonce and stamp, and no
        // appid or partnerid is sent.
        d.addProperty("SIGN", md5(s(d, "value") + nonce + stamp).toUpperCase());
        return d;
    }

    private JsonObject myOrder(ShopServer.Request r) {
        JsonObject o = s.need("orders", "order_id", r.require("order_id"), "订单不存在");
        if (!s(o, "user_id").equals(s(user(s, r), "user_id"))) {
            throw new ShopServer.Refused("订单不存在");
        }
        return refreshed(o);
    }

    /** The user's orders, newest first. */
    private List<JsonObject> myOrders(JsonObject u) {
        List<JsonObject> rows = mine(s, "orders", u);
        rows.sort((a, b) -> i(b, "order_id") - i(a, "order_id"));
        rows.forEach(this::refreshed);
        return rows;
    }

    /** A waiting group order whose time ran out fails (10); a balance payment goes back. */
    private JsonObject refreshed(JsonObject o) {
        JsonObject b = s.find("bulks", "bulk_id", s(o, "bulk_id"));
        if (i(o, "status") == 8 && b != null && bulkStatus(b) != 8) {
            o.addProperty("status", bulkStatus(b));
            JsonObject u = s.find("users", "user_id", s(o, "user_id"));
            if (bulkStatus(b) == 10 && i(o, "payway") == 3 && u != null) {
                u.addProperty("balance", money(d(u, "balance") + d(o, "pay_fee")));
                MineRoutes.balanceLog(s, u.get("user_id"), d(o, "pay_fee"), 4);
            }
        }
        return o;
    }

    private static JsonObject first(JsonObject o) {
        return o.getAsJsonArray("items").get(0).getAsJsonObject();
    }

    /** The order's goods with their names, pictures and specs (OrderDetailGoodsItem and the like). */
    private List<JsonObject> items(JsonObject o) {
        return shaped(ShopServer.list(o.getAsJsonArray("items")));
    }

    private List<JsonObject> shaped(List<JsonObject> lines) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject it : lines) {
            JsonObject x = it.deepCopy();
            JsonObject p = s.find("goods", "product_id", s(it, "product_id"));
            JsonObject other = other(s, s(it, "other_id"));
            x.add("name", p.get("product_name"));
            x.add("logo", p.get("logo"));
            x.add("area_id", p.get("area_id"));
            x.addProperty("norm", s(s.find("skus", "sku_id", s(it, "sku_id")), "norm"));
            x.addProperty("other", s(other, "other_name"));
            if (!x.has("pay_money")) {
                x.addProperty("pay_money", money(d(it, "price") * i(it, "num")));
            }
            rows.add(x);
        }
        return rows;
    }

    /** OrderItem: a row of the order list. */
    private JsonObject orderItem(JsonObject o) {
        JsonObject x = pick(o, "order_id", "order_no", "send_no", "status", "pay_fee", "send_type", "order_type", "createtime");
        x.add("orderDetailTitleList", array(items(o)));
        return x;
    }

    /** OrderDetailsInfo: the order with its address, goods, and for a group order its members and clock. */
    private JsonObject orderDetail(JsonObject o) {
        JsonObject x = o.deepCopy();
        x.remove("items");
        JsonObject a = s.find("addresses", "address_id", s(o, "address_id"));
        if (!x.has("recipient") && a != null) {
            x.add("recipient", a.get("truename"));
            x.add("tel", a.get("phone"));
            for (String k : new String[] {"prov", "city", "dist"}) {
                x.add(k, a.get(k));
            }
            x.add("address", a.get("detail"));
        }
        List<JsonObject> items = items(o);
        x.add("orderDetailTitleList", array(items));
        x.add("product_id", items.get(0).get("product_id"));
        x.add("order_detail_id", items.get(0).get("order_detail_id"));
        int num = 0;
        for (JsonObject it : items) {
            num += i(it, "num");
        }
        x.addProperty("num", num);
        x.addProperty("total_num", num);
        JsonObject b = s.find("bulks", "bulk_id", s(o, "bulk_id"));
        if (i(o, "order_type") == 2 && b != null) {
            bulkStatus(b);
            JsonArray members = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("user_ids")) {
                members.add(pick(s.find("users", "user_id", id.getAsString()), "user_id", "nickname", "logo"));
            }
            x.add("bulkDetailList", members);
            x.add("total_num", b.get("total_num"));
            x.addProperty("bulk_num_in", members.size());
            x.addProperty("begintamp", System.currentTimeMillis());
            x.add("timestamp", b.get("timestamp"));
        }
        return x;
    }

    // ---- refunds ----

    private JsonObject refundable(JsonObject o) {
        if (!Arrays.asList(2, 3, 4, 5, 9).contains(i(o, "status"))) {
            throw new ShopServer.Refused("当前订单不能申请退款");
        }
        if (!s.rows("refunds", f -> s(f, "order_id").equals(s(o, "order_id")) && i(f, "status") < 2).isEmpty()) {
            throw new ShopServer.Refused("该订单已申请退款");
        }
        return o;
    }

    /** Creates a refund for the chosen goods of one order; the order goes to 6 (refunding). */
    private JsonObject refund(ShopServer.Request r) {
        JsonObject u = user(s, r);
        List<String> ids = ids(r.require("order_detail_ids"));
        JsonObject order = null;
        for (JsonObject o : mine(s, "orders", u)) {
            for (JsonObject it : ShopServer.list(o.getAsJsonArray("items"))) {
                if (ids.contains(s(it, "order_detail_id"))) {
                    order = o;
                }
            }
        }
        if (order == null) {
            throw new ShopServer.Refused("订单不存在");
        }
        refundable(order);
        JsonObject type = s.need("refund_types", "refund_type_id", r.get("refund_type_id", ""), "请选择退款原因");
        double money = 0;
        List<JsonObject> items = ShopServer.list(order.getAsJsonArray("items"));
        for (JsonObject it : items) {
            if (ids.contains(s(it, "order_detail_id"))) {
                money += d(it, "pay_money") > 0 ? d(it, "pay_money") : d(it, "price") * i(it, "num");
            }
        }
        if (ids.size() == items.size() && i(order, "status") == 2) {
            money += d(order, "freight_money");
        }
        JsonObject f = new JsonObject();
        f.add("user_id", u.get("user_id"));
        f.add("order_id", order.get("order_id"));
        f.addProperty("order_detail_ids", String.join(",", ids));
        f.add("refund_type_id", type.get("refund_type_id"));
        f.addProperty("content", r.get("content", ""));
        f.addProperty("pics", r.get("pics", "")); // pictures and the video, as the app lists them
        f.addProperty("pic", ""); // a video's cover: none is uploaded
        f.addProperty("status", 0);
        f.addProperty("refund_money", money(Math.min(money, d(order, "pay_fee"))));
        f.add("prev_status", order.get("status"));
        f.addProperty("createtime", now());
        f.addProperty("checktime", "");
        f.addProperty("check_info", "");
        s.insert("refunds", "refund_id", f);
        order.addProperty("status", 6);
        message(order, "退款申请已提交", "订单" + s(order, "order_no") + "申请退款" + s(f, "refund_money") + "元，等待审核");
        return ok("申请成功", null);
    }

    /** ReturnRecordInfo: the refund with its order's money, times and goods. */
    private JsonObject refundDetail(ShopServer.Request r) {
        JsonObject f = s.need("refunds", "refund_id", r.require("refund_id"), "退款记录不存在");
        if (!s(f, "user_id").equals(s(user(s, r), "user_id"))) {
            throw new ShopServer.Refused("退款记录不存在");
        }
        JsonObject o = s.need("orders", "order_id", s(f, "order_id"), "订单不存在");
        JsonObject x = pick(o, "order_id", "order_no", "price_fee", "coupons_money", "pay_fee", "createtime", "paytime",
                "sendtime", "receivetime", "status");
        x.add("post_fee", o.get("freight_money"));
        x.addProperty("payway", new int[] {0, 2, 3, 5}[Math.max(0, Math.min(3, i(o, "payway")))]);
        for (String k : new String[] {"checktime", "check_info", "refund_money", "pics", "pic", "content"}) {
            x.add(k, f.get(k));
        }
        x.add("refund_status", f.get("status"));
        x.add("submitime", f.get("createtime"));
        x.addProperty("reason", s(s.find("refund_types", "refund_type_id", s(f, "refund_type_id")), "name"));
        List<JsonObject> items = items(o);
        List<String> ids = ids(s(f, "order_detail_ids"));
        x.add("orderDetailTitleList", array(items));
        items.removeIf(it -> !ids.contains(s(it, "order_detail_id")));
        x.add("refundDetailList", array(items));
        return ok(x);
    }

    // ---- coupons, comments ----

    /**
     * The user's coupons, usable first. type 1 usable / 2 not; filters: status, type, and money (an
     * order amount: usable means status 0 and the minimum spend met).
     */
    private JsonObject coupons(ShopServer.Request r) {
        JsonObject u = user(s, r);
        String money = r.get("money", r.get("meet_money", r.get("price", "")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(s, "my_coupons", u)) {
            JsonObject x = c.deepCopy();
            boolean ok = i(c, "status") == 0 && (money.isEmpty() || d(c, "meet_money") <= Double.parseDouble(money));
            x.addProperty("type", ok ? 1 : 2);
            if (s(x, "status").equals(r.get("status", s(x, "status"))) && s(x, "type").equals(r.get("type", s(x, "type")))) {
                rows.add(x);
            }
        }
        rows.sort((a, b) -> i(a, "type") != i(b, "type") ? i(a, "type") - i(b, "type") : i(a, "my_coupons_id") - i(b, "my_coupons_id"));
        return ok(page(rows, r, 0));
    }

    /** Comments the goods of a received order (str: a JSON array of {product_id, score, content, pics}); the order is then 5. */
    private JsonObject addComments(ShopServer.Request r) {
        JsonObject o = myOrder(r);
        if (i(o, "status") != 4) {
            throw new ShopServer.Refused("当前订单不能评价");
        }
        JsonArray list;
        try {
            list = JsonParser.parseString(r.require("str")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ShopServer.Refused("评价内容有误");
        }
        List<String> bought = new ArrayList<>();
        items(o).forEach(it -> bought.add(s(it, "product_id")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String pid = s(c, c.has("product_id") ? "product_id" : "productId");
            if (!bought.contains(pid) || s(c, "content").trim().isEmpty() || d(c, "score") <= 0) {
                throw new ShopServer.Refused("请为每件商品评分并填写评价");
            }
            JsonObject v = new JsonObject();
            v.addProperty("product_id", Integer.parseInt(pid));
            v.add("order_id", o.get("order_id"));
            v.add("user_id", o.get("user_id"));
            v.addProperty("content", s(c, "content").trim());
            v.addProperty("pics", s(c, "pics"));
            v.addProperty("pic", "");
            v.addProperty("product_score", (int) d(c, "score"));
            v.addProperty("createtime", now());
            rows.add(v);
        }
        if (rows.isEmpty()) {
            throw new ShopServer.Refused("请填写评价");
        }
        rows.forEach(v -> s.insert("evaluations", "evaluation_id", v));
        for (String k : new String[] {"desc_score", "send_score", "service_score"}) {
            o.addProperty(k, r.getInt(k, 5));
        }
        o.addProperty("status", 5);
        o.addProperty("completetime", now());
        return ok("评价成功", null);
    }
}
