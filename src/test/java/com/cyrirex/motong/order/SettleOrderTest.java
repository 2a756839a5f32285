/*
 * Drives checkout on the settlement screen and then checks the order the server stored. The screen
 * is reached either by buying goods 8 now from its detail page or by settling the cart. buyNow()
 * logs in user 1, launches the app and goes through the detail page's purchase dialog; orders()
 * and newest() read the orders table before and after a submit. The store is reseeded before each
 * test, so balances, coupons, addresses and cart rows start fresh. The amounts asserted are worked
 * out from the seeded prices.
 */
package com.cyrirex.motong.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.goods.Shop;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.mine.MineAddressActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.cyrirex.motong.util.ArithmeticUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyrirex.motong.order.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy now from goods detail, settle (coupon or full-reduce, time, pay way) and submit. */
@RunWith(RobolectricTestRunner.class)
public class SettleOrderTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Before
    public void reseed() {
        SERVER.server().store.reseed();
    }

    /** 东北五常大米 (5kg, 59.9) bought now from its detail page. */
    private OrderSettlementActivity buyNow() {
        SERVER.login("1");
        MainActivity main = ServerRule.launchMain().get();
        BaseApplication.lat = 31.2304;
        BaseApplication.lng = 121.4737;
        GoodsDetailActivity.launch(main, 8);
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        tap(detail, R.id.tv_bottom_right);
        // The purchase dialog is awaited until it shows the price 59.90; its sure button then
        // starts the settlement screen.
        await(() -> !texts(dialog(), "￥59.90").isEmpty());
        dialog().findViewById(R.id.tv_sure).performClick();
        OrderSettlementActivity settle = follow(OrderSettlementActivity.class);
        // 共1件商品 marks that the settlement screen has loaded its single item.
        await(() -> shows(settle, "共1件商品"));
        return settle;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int orders() {
        return SERVER.server().store.rows("orders").size();
    }

    /**
     * Opens the delivery-time dialog and confirms the time it offers, which is enough to pass the
     * time check on submit.
     */
    private static void pickTime(OrderSettlementActivity settle) {
        tap(settle, R.id.ll_send_time);
        dialog().findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Returns the last row the store lists, which the tests take as the order just submitted;
     * returns null when the table is empty.
     */
    private static JsonObject newest() {
        JsonObject last = null;
        for (JsonObject o : SERVER.server().store.rows("orders")) {
            last = o;
        }
        return last;
    }

    @Test
    public void couponAndFullReduceExcludeEachOtherAndBalancePays() {
        OrderSettlementActivity settle = buyNow();
        assertTrue(shows(settle, "东北五常大米") && shows(settle, "x1"));
        // 64.90 is the 59.90 rice plus 5.00 that the total carries on top of the goods; the cart
        // test shows the same 5.00 step (54 to 59).
        assertEquals("￥" + ArithmeticUtil.convert(64.9), text(settle, R.id.tv_order_money));
        assertEquals("张三", text(settle, R.id.tv_name));

        // of the user's addresses only one the shop delivers to can be chosen
        tap(settle, R.id.ll_selete_address);
        MineAddressActivity addresses = follow(MineAddressActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.rv_list);
        // Row 1 is refused with a toast and the address screen stays open; choosing row 0 finishes
        // it.
        Shop.row(rows, 1).performClick();
        assertEquals("该地址超过配送范围", toast());
        Shop.row(rows, 0).performClick();
        assertTrue(addresses.isFinishing());

        // a full-reduce item (小白菜 at 1.00) is added, then a coupon is refused
        RecyclerView strip = settle.findViewById(R.id.rv_goods);
        // The first item in the goods strip toggles the full-reduce item: one click adds it (64.90
        // + 1.00 = 65.90) and the next click removes it.
        strip.getChildAt(0).performClick();
        assertEquals("￥" + ArithmeticUtil.convert(65.9), text(settle, R.id.tv_order_money));
        // While the full-reduce item is in the order, the coupon entry shows a toast and starts no
        // screen.
        tap(settle, R.id.ll_coupon);
        assertEquals("满减商品与优惠券不可同时使用", toast());
        assertNull(started());
        strip.getChildAt(0).performClick();
        assertTrue(text(settle, R.id.tv_order_money).startsWith("￥64.9"));

        // the coupon 满50减10 is picked on the coupon screen
        tap(settle, R.id.ll_coupon);
        // The intent is peeked before follow() clears the started activities, because
        // receiveResult needs the intent the coupon screen was started with in order to return its
        // choice.
        Intent pick = shadowOf(settle).peekNextStartedActivityForResult().intent;
        CouponActivity coupons = follow(CouponActivity.class);
        tap(coupons, "满50减10");
        tap(coupons, "确定");
        shadowOf(settle).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // With 满50减10 applied the total is 64.90 − 10 = 54.90. From then on both the strip and the
        // more-goods entry are refused, and the total does not change.
        assertEquals("￥" + ArithmeticUtil.convert(54.9), text(settle, R.id.tv_order_money));
        strip.getChildAt(0).performClick();
        assertEquals("满减商品与优惠券不可同时使用", toast());
        tap(settle, R.id.ll_goods_more);
        assertNull(started());
        assertEquals("￥" + ArithmeticUtil.convert(54.9), text(settle, R.id.tv_order_money));

        // delivery time is required, then balance pays
        tap(settle, R.id.ll_pay_balance);
        tap(settle, R.id.tv_commit);
        // Submitting without a delivery time is refused with a toast.
        assertEquals("请选择送货时间", toast());
        pickTime(settle);
        double before = balance(SERVER);
        tap(settle, R.id.tv_commit);
        await(settle::isFinishing);
        JsonObject order = newest();
        // Paying by balance stores a status 2 order with pay_fee 54.9 and coupons_money 10, takes
        // 54.9 off the balance and sets the coupon row to status 3. The submit then opens the new
        // order's detail, which shows 待发货.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(54.9, order.get("pay_fee").getAsDouble(), 0.001);
        assertEquals(10, order.get("coupons_money").getAsDouble(), 0.001);
        assertEquals(before - 54.9, balance(SERVER), 0.001);
        assertEquals(3, SERVER.server().store.find("my_coupons", "my_coupons_id", "1").get("status").getAsInt());
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        await(() -> shows(detail, order.get("order_no").getAsString()));
        assertTrue(shows(detail, "待发货"));
    }

    @Test
    public void theCartSettlesByBalance() {
        SERVER.login("1");
        MainActivity main = ServerRule.launchMain().get();
        BaseApplication.lat = 31.2304;
        BaseApplication.lng = 121.4737;
        tap(main, R.id.ll_cart);
        await(() -> shows(main, "有机小白菜") && shows(main, "黑猪五花肉"));
        // The select-all icon toggles, so it is tapped only when the 54.00 total of both cart
        // items is not already shown.
        if (!shows(main, "￥" + ArithmeticUtil.convert(54))) {
            tap(main, R.id.iv_selete_all);
        }
        assertTrue(shows(main, "￥" + ArithmeticUtil.convert(54)));
        tap(main, R.id.tv_settlement);
        OrderSettlementActivity settle = follow(OrderSettlementActivity.class);
        await(() -> shows(settle, "共2件商品"));
        // 59.00 is the 54.00 cart total plus the same 5.00 seen in buy now.
        assertEquals("￥" + ArithmeticUtil.convert(59), text(settle, R.id.tv_order_money));
        // a company invoice, its detail turned off and on again before it is confirmed
        tap(settle, R.id.ll_invoice);
        View invoice = dialog();
        for (int choice : new int[] {R.id.rb_content, R.id.rb_company, R.id.rb_no, R.id.rb_content}) {
            invoice.findViewById(choice).performClick();
        }
        ((EditText) invoice.findViewById(R.id.et_company_name)).setText("上海某某公司");
        invoice.findViewById(R.id.tv_sure).performClick();
        assertEquals("公司", text(settle, R.id.tv_invoice));
        pickTime(settle);
        tap(settle, R.id.ll_pay_balance);
        tap(settle, R.id.tv_commit);
        await(settle::isFinishing);
        assertEquals(2, newest().get("status").getAsInt());
        // A company invoice is stored as invoice_type 2, together with the typed company name.
        assertEquals(2, newest().get("invoice_type").getAsInt());
        assertEquals("上海某某公司", newest().get("invoice_company").getAsString());
        assertEquals(2, newest().getAsJsonArray("items").size());
        // 441 is the seeded balance less the 59.00 total. All of user 1's cart rows are removed
        // once the order is placed.
        assertEquals(441.0, balance(SERVER), 0.001);
        assertTrue(SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1).isEmpty());
    }

    @Test
    public void withoutAnAddressNothingIsSubmitted() {
        // All of user 1's addresses are removed before buying, so the settlement screen has no
        // address to fill in.
        for (JsonObject a : SERVER.server().store.rows("addresses", a -> a.get("user_id").getAsInt() == 1)) {
            SERVER.server().store.remove("addresses", a);
        }
        int before = orders();
        OrderSettlementActivity settle = buyNow();
        assertTrue(shows(settle, "请选择收货地址"));
        pickTime(settle);
        tap(settle, R.id.ll_pay_balance);
        tap(settle, R.id.tv_commit);
        // The missing address is caught on submit with a toast; the commit button stays enabled
        // and no order row is added.
        assertEquals("请选择地址", toast());
        assertTrue(settle.findViewById(R.id.tv_commit).isEnabled());
        assertEquals(before, orders());
    }

    @Test
    public void balanceTooLowIsRefused() {
        // 20.00 is below the 64.90 total. It is written to the stored user row before the app
        // reads the balance.
        SERVER.server().store.find("users", "user_id", "1").addProperty("balance", 20.0);
        int before = orders();
        OrderSettlementActivity settle = buyNow();
        pickTime(settle);
        tap(settle, R.id.ll_pay_balance);
        tap(settle, R.id.tv_commit);
        // Waits until the commit button is enabled again before reading the refusal toast. No
        // order is stored and the balance stays at 20.
        await(() -> settle.findViewById(R.id.tv_commit).isEnabled());
        assertEquals("余额不足", toast());
        assertEquals(before, orders());
        assertEquals(20.0, balance(SERVER), 0.001);
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        double before = balance(SERVER);
        // Each pass runs a fresh buy now, so two orders are added. payway is stored as 1 for the
        // ali option and as 2 for the wechat option.
        for (int way : new int[] {R.id.ll_pay_ali, R.id.ll_pay_wechat}) {
            OrderSettlementActivity settle = buyNow();
            pickTime(settle);
            tap(settle, way);
            tap(settle, R.id.tv_commit);
            await(settle::isFinishing);
            JsonObject order = newest();
            assertEquals(way == R.id.ll_pay_ali ? 1 : 2, order.get("payway").getAsInt());
            if (way == R.id.ll_pay_wechat) {
                // Only the wechat pass checks for the 支付失败 toast. In both passes the order opens
                // unpaid, with 立即付款 on its detail and status 1, and the balance is not touched.
                assertEquals("支付失败", toast());
            }
            OrderDetailActivity detail = follow(OrderDetailActivity.class);
            await(() -> shows(detail, "立即付款"));
            assertEquals(1, order.get("status").getAsInt());
        }
        assertEquals(before, balance(SERVER), 0.001);
    }
}
