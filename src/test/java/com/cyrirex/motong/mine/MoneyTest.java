/*
 * Drives the mine tab's money screens end to end against one ServerRule, checking both what each
 * screen shows and the rows the server stores. Each test reaches its screen through the Mine
 * helpers. These tap a view, build the activity from the intent the app really started, and let
 * pending work settle before the next step. Because one rule instance serves the whole class,
 * tests first read the balance, score or row counts and then assert on the change from those
 * values rather than on absolute numbers.
 */
package com.cyrirex.motong.mine;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.WebViewActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.home.GiftActivity;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.mine.ExchangeDetailActivity;
import com.cyrirex.motong.ui.activity.mine.GoodsDetailForScoreExchangeActivity;
import com.cyrirex.motong.ui.activity.mine.InputReceivedAddressActivity;
import com.cyrirex.motong.ui.activity.mine.MineBalanceActivity;
import com.cyrirex.motong.ui.activity.mine.MineCollectActivity;
import com.cyrirex.motong.ui.activity.mine.MineScoreActivity;
import com.cyrirex.motong.ui.activity.mine.RaffleRecordsActivity;
import com.cyrirex.motong.ui.activity.mine.RechangeRecordActivity;
import com.cyrirex.motong.ui.activity.mine.RechargeActivity;
import com.cyrirex.motong.ui.activity.mine.RechargeCardActivity;
import com.cyrirex.motong.ui.activity.mine.ScoreExchangeActivity;
import com.cyrirex.motong.ui.activity.mine.SignActivity;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.cyrirex.motong.util.ArithmeticUtil;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyrirex.motong.mine.Mine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance, top up, gift card, points, exchange, coupons, raffle and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * A class rule, so a single server instance backs every test here; it supplies the user row,
     * the tables and the counts read below.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Reads user 1's balance from the server's users table rather than from the screen, so stored
     * state and UI can be compared.
     */
    private static double balance() {
        return user(SERVER).get("balance").getAsDouble();
    }

    /**
     * Same source as balance(): the points of user 1 as the server stores them.
     */
    private static int score() {
        return user(SERVER).get("score").getAsInt();
    }

    /**
     * A top-up only creates an unpaid recharge row and leaves the balance alone. A used gift card
     * is refused, and a fresh one credits 100 exactly once.
     */
    @Test
    public void balanceTopUpStaysUnpaidAndAGiftCardCountsOnce() {
        MineBalanceActivity balance = open(SERVER, R.id.ll_my_balance, MineBalanceActivity.class);
        double before = balance();
        // The screen must show the stored balance formatted by ArithmeticUtil.convert, the same
        // formatter used after the card is redeemed.
        sees(balance, ArithmeticUtil.convert(before));
        // Counted now so the card's single new log row can be checked as records + 1.
        int records = count(SERVER, "balance_logs");

        tap(balance, R.id.tv_recharge);
        RechargeActivity recharge = follow(RechargeActivity.class);
        type(recharge, R.id.et_money, "50");
        tap(recharge, R.id.ll_alipay);
        tap(recharge, R.id.tv_recharge);
        // The recharge request is asynchronous: wait for its row, then settle so any follow-up UI
        // work has run before the row is read.
        ServerRule.await(() -> count(SERVER, "recharges") == 1);
        ServerRule.settle();
        // get(0) is the new recharge because the await above pinned the table to exactly one row.
        JsonObject unpaid = SERVER.server().store.table("recharges").get(0).getAsJsonObject();
        // The stored row keeps status 0 and category 1, and the balance is still before: creating
        // the recharge pays nothing.
        assertEquals(0, unpaid.get("status").getAsInt());
        assertEquals(1, unpaid.get("category").getAsInt());
        assertEquals(before, balance(), 0.001);
        assertFalse(recharge.isFinishing());

        tap(balance, R.id.tv_recharge_card);
        RechargeCardActivity card = follow(RechargeCardActivity.class);
        // A card number the server rejects as already used; the toast must say so and the balance
        // must not move.
        type(card, R.id.et_money, "MT2024000002");
        tap(card, R.id.tv_recharge);
        toasted("礼品卡已使用");
        assertEquals(before, balance(), 0.001);

        type(card, R.id.et_money, "MT2024000001");
        tap(card, R.id.tv_recharge);
        // Polls until the stored balance equals before + 100, e.g. 25.5 becomes 125.5; the exact
        // == holds only when the server adds the same double.
        ServerRule.await(() -> balance() == before + 100);
        // The card is marked used and exactly one balance log row is added, so a second credit
        // would fail both checks.
        assertEquals(1, row(SERVER, "cards", "card_no", "MT2024000001").get("used").getAsInt());
        assertEquals(records + 1, count(SERVER, "balance_logs"));
        // The test expects confirming the success popup to finish the card screen.
        tap(popup(), "确认");
        assertTrue(card.isFinishing());
        sees(balance, ArithmeticUtil.convert(before + 100));
        // The refreshed list must hold a gift-card entry alongside an order-payment entry and a
        // -100 amount formatted by convert.
        assertTrue(shows(balance, "礼品卡充值") && shows(balance, "订单支付") && shows(balance, "-" + ArithmeticUtil.convert(100)));
    }

    /**
     * Points flow: the rules page, an exchange refused for too few points, a 300-point exchange to
     * the prefilled address, then its record and detail.
     */
    @Test
    public void pointsRulesExchangeAndRecords() {
        MineScoreActivity points = open(SERVER, R.id.ll_my_scores, MineScoreActivity.class);
        int before = score();
        // The number shown must match the stored score read just before.
        sees(points, String.valueOf(before));
        assertTrue(shows(points, "积分兑换"));

        tap(points, R.id.tv_integral_rule);
        WebViewActivity rules = follow(WebViewActivity.class);
        WebView web = rules.findViewById(R.id.web_view);
        // The rules page loads HTML through loadDataWithBaseURL, so the check reads the last
        // loaded data rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每日签到"));

        tap(points, R.id.tv_exchange);
        ScoreExchangeActivity shop = follow(ScoreExchangeActivity.class);
        sees(shop, "年货精品礼盒");
        tap(shop, "年货精品礼盒");
        GoodsDetailForScoreExchangeActivity dear = follow(GoodsDetailForScoreExchangeActivity.class);
        tap(dear, R.id.tv_exchange);
        // Searching under tv_sure limits the text lookup to the popup's confirm button.
        tap(popup().findViewById(R.id.tv_sure), "确认");
        // Too few points gives a toast, and started() must be null because no address screen
        // opens.
        toasted("积分不足");
        assertNull(started());

        // The cup is the one the store lets this user afford; its 300 points are subtracted below.
        tap(shop, "莫同定制保温杯");
        GoodsDetailForScoreExchangeActivity cup = follow(GoodsDetailForScoreExchangeActivity.class);
        tap(cup, R.id.tv_exchange);
        tap(popup().findViewById(R.id.tv_sure), "确认");
        InputReceivedAddressActivity address = follow(InputReceivedAddressActivity.class);
        // The address screen arrives filled with an address from the server before anything is
        // typed.
        sees(address, "南京东路100号");
        int orders = count(SERVER, "exchange_orders");
        tap(address, R.id.tv_exchange);
        // Wait for the address screen to finish before reading the score, so the exchange request
        // has completed.
        ServerRule.await(address::isFinishing);
        toasted("兑换成功");
        // Worked case: with 1000 points before, 700 remain, and exactly one exchange_orders row is
        // added.
        assertEquals(before - 300, score());
        assertEquals(orders + 1, count(SERVER, "exchange_orders"));
        // The points screen still on the back stack must refresh to the new total.
        sees(points, String.valueOf(before - 300));

        tap(points, R.id.tv_right);
        RechangeRecordActivity records = follow(RechangeRecordActivity.class);
        sees(records, "莫同定制保温杯");
        tap(records, "莫同定制保温杯");
        ExchangeDetailActivity detail = follow(ExchangeDetailActivity.class);
        sees(detail, "南京东路100号");
        // The detail states the cost as the amount followed by 积分 (points), 300 here.
        assertTrue(shows(detail, "300积分"));
    }

    /**
     * Coupon 2 is set to status 1 first. The look list must then show it with no used or expired
     * stamp, and the order's picker must offer only coupons the order meets.
     */
    @Test
    public void couponsAreListedAndOnlyThoseTheOrderMeetsCanBeChosen() {
        // Changes status on the row found in the store before the coupon list is requested.
        SERVER.server().store.find("my_coupons", "my_coupons_id", "2").addProperty("status", 1); // not valid yet
        CouponActivity look = open(SERVER, R.id.ll_coupon, CouponActivity.class);
        sees(look, "满200减30");
        View notYet = texts(look.getWindow().getDecorView(), "满200减30").get(0);
        // Climbs from the text to the direct child of the RecyclerView, the whole item view, so
        // iv_status is looked up in that item only.
        while (!(notYet.getParent() instanceof RecyclerView)) {
            notYet = (View) notYet.getParent();
        }
        assertEquals(View.GONE, notYet.findViewById(R.id.iv_status).getVisibility()); // no expired or used stamp
        assertTrue(shows(look, "满50减10"));
        assertTrue(shows(look, "新人无门槛券"));

        MainActivity main = mineTab(SERVER);
        // Sets BaseApplication's static coordinates before the goods and order screens open.
        BaseApplication.lat = 31.2304;
        BaseApplication.lng = 121.4737;
        tap(main, R.id.ll_my_collection);
        MineCollectActivity collect = follow(MineCollectActivity.class);
        sees(collect, "云南松茸干");
        tap(collect, "云南松茸干");
        GoodsDetailActivity goods = follow(GoodsDetailActivity.class);
        sees(goods, "云南松茸干");
        tap(goods, R.id.tv_bottom_right);
        // Clicking tv_sure in the spec dialog starts the settlement screen that follow then
        // builds.
        dialog().findViewById(R.id.tv_sure).performClick();
        OrderSettlementActivity settle = follow(OrderSettlementActivity.class);
        sees(settle, "共1件商品");

        tap(settle, R.id.ll_coupon);
        // The for-result request is peeked, not consumed, so its intent can be matched when the
        // result is handed back; follow then takes the started intent.
        Intent pick = shadowOf(settle).peekNextStartedActivityForResult().intent;
        CouponActivity select = follow(CouponActivity.class);
        sees(select, "松茸专享券");
        assertTrue(shows(select, "满50减10"));
        // Only coupons the order meets are listed: the 50 threshold one is there, the 200
        // threshold one is not.
        assertFalse(shows(select, "满200减30"));
        tap(select, "松茸专享券");
        tap(select, "确定");
        // The selector's result code and intent are delivered to the settlement screen by hand,
        // matched against the captured request.
        shadowOf(settle).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The chosen coupon takes 20.00 off the order.
        assertTrue(shows(settle, "-￥20.00"));
    }

    /**
     * The raffle records list a prize, and the turntable opens a web page whose URL is
     * Constant.h5_gift followed by 1.
     */
    @Test
    public void raffleRecordsAndTheLuckyDraw() {
        RaffleRecordsActivity raffles = open(SERVER, R.id.ll_raffle_records, RaffleRecordsActivity.class);
        sees(raffles, "农家土鸡蛋一盒");

        // open logs in and opens the mine tab again, so this screen starts from a fresh
        // MainActivity.
        GiftActivity gift = open(SERVER, R.id.iv_turntable, GiftActivity.class);
        WebView web = gift.findViewById(R.id.web_view);
        assertEquals(Constant.h5_gift + "1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Signing in adds 5 points once. A second tap the same day is refused and stores nothing.
     */
    @Test
    public void signInOnceADay() {
        MainActivity main = mineTab(SERVER);
        int before = score();
        int signs = count(SERVER, "signs");
        tap(main, R.id.tv_sign);
        SignActivity sign = follow(SignActivity.class);
        // Before signing, the page shows the stored points and a streak of 0 days.
        sees(sign, "当前积分：" + before);
        assertTrue(shows(sign, "已连续签到0天"));

        tap(sign, R.id.tv_sign);
        // Waits on the streak turning to 1 day, the visible sign that the sign-in request
        // returned.
        ServerRule.await(() -> shows(sign, "已连续签到1天"));
        toasted("签到成功，获得5积分");
        // Worked case: 120 points become 125.
        assertEquals(before + 5, score());
        assertTrue(shows(sign, "已签到"));
        // The mine tab behind the sign screen must also show the signed state.
        sees(main, "已签到");

        tap(sign, R.id.tv_sign);
        // The second tap is refused with a toast. The checks below confirm only one new sign row
        // and an unchanged score.
        toasted("今天已经签到过了");
        assertEquals(signs + 1, count(SERVER, "signs"));
        assertEquals(before + 5, score());
    }
}
