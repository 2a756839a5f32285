/*
 * Exercises the mall page behind the home tab's mall tile, the areas it links to, and group buys
 * from the 活动 tile, against the shared ServerRule. Each test opens the mall through HomeNav and
 * waits for a known notice, so later reads see a loaded page. It then taps through to a sub-screen
 * and checks its text or the extras of the intent it starts. Store changes are either removed
 * afterwards or looked up only by the test that made them, since the server is shared by the whole
 * class.
 */
package com.cyrirex.motong.home;

import android.app.Dialog;
import android.content.Intent;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.home.AreaActivity;
import com.cyrirex.motong.ui.activity.home.DailySpecialsActivity;
import com.cyrirex.motong.ui.activity.home.GroupUpActivity;
import com.cyrirex.motong.ui.activity.home.MotongCharacteristicActivity;
import com.cyrirex.motong.ui.activity.home.PreSaleAreaActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicDetailActivity;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.cyrirex.motong.home.HomeNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall page and the areas it opens; group buys from the home tab's 活动 tile. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * One server for all tests of the class, which is why the paging test removes its inserted
     * goods in a finally block.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Waiting for the notice text means the mall's data has arrived before any test reads or taps
     * the page.
     */
    private static AreaActivity mall() {
        AreaActivity mall = tap(home(), R.id.iv_mall, AreaActivity.class);
        awaitShown(mall, "亲子烘焙课报名");
        return mall;
    }

    @Test
    public void mallShowsTheShopAndItsNoticeNeedsALogin() {
        AreaActivity mall = mall();
        String page = shown(mall);
        for (String text : new String[]{"阳光玫瑰葡萄", "预计发货时间", "新鲜水果", "海南香蕉", "地方特产", "东北五常大米"}) {
            assertTrue(text, page.contains(text));
        }
        // Once content is in, the page must no longer show the locating placeholder.
        assertFalse(page.contains("定位中"));
        // Before login, the notice leads to the login screen rather than to the topic.
        tap(mall, R.id.tv_notice, LoginActivity.class);

        SERVER.login("1");
        // The cart button adds product 1; the store is polled because the request answers
        // asynchronously.
        mall.findViewById(R.id.iv_add_cart).performClick();
        ServerRule.await(() -> !SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1
                && c.get("product_id").getAsInt() == 1).isEmpty());
        SpecialTopicDetailActivity topic = tap(mall, R.id.tv_notice, SpecialTopicDetailActivity.class);
        awaitShown(topic, "周六下午，亲子一起做水果挞");
        mall.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the mall itself rather than starting another screen.
        assertTrue(mall.isFinishing());
    }

    @Test
    public void dailySpecialsAndCombosListTheirAreas() {
        AreaActivity mall = mall();
        DailySpecialsActivity daily = tap(mall, R.id.ll_daily_specials, DailySpecialsActivity.class);
        awaitShown(daily, "东北五常大米");
        assertTrue(shown(daily).contains("每日特价"));
        assertTrue(shown(daily).contains("红心火龙果"));
        assertFalse(shown(daily).contains("黑猪五花肉"));
        // The switch is checked right after the tap with no wait, so its price line must appear
        // without another round trip.
        tapText(daily, "切换");
        assertTrue(shown(daily).contains("抢购价：￥19.90"));
        tapText(daily, "红心火龙果");
        // Tapping a row starts the goods detail; its extras, id 2 and tag 3, are read from the raw
        // intent without building the screen.
        Intent detail = shadowOf(daily).getNextStartedActivity();
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals(3, detail.getIntExtra("tag", 0));

        // The combos tile opens the same DailySpecialsActivity class, so the title and the items
        // are both checked to tell which list it shows.
        DailySpecialsActivity combos = tap(mall, R.id.rl_motong_livevideo, DailySpecialsActivity.class);
        awaitShown(combos, "黑猪五花肉");
        assertTrue(shown(combos).contains("特价套餐"));
        assertFalse(shown(combos).contains("红心火龙果"));
    }

    @Test
    public void aFullPageAsksForTheNextAndEndsThere() {
        // Eight copies of product 2 plus the seeded row give nine 红心火龙果 rows, enough for the list
        // to ask for a further page and then show its end marker.
        List<JsonObject> added = new ArrayList<>();
        JsonObject goods = SERVER.server().store.find("goods", "product_id", "2");
        for (int i = 0; i < 8; i++) {
            added.add(SERVER.server().store.insert("goods", "product_id", goods.deepCopy()));
        }
        try {
            DailySpecialsActivity daily = tap(mall(), R.id.ll_daily_specials, DailySpecialsActivity.class);
            awaitShown(daily, "没有更多数据了");
            // split with limit -1 keeps trailing empty pieces, so pieces minus one counts the
            // occurrences: nine occurrences give ten pieces.
            assertEquals(9, shown(daily).split("红心火龙果", -1).length - 1);
        } finally {
            // Removing the copies in finally keeps them out of the other tests even when an
            // assertion above fails.
            added.forEach(g -> SERVER.server().store.remove("goods", g));
        }
    }

    @Test
    public void characteristicGoodsFilterByCategory() {
        MotongCharacteristicActivity features = tap(mall(), R.id.ll_motong_characteristic, MotongCharacteristicActivity.class);
        awaitShown(features, "云南松茸干");
        assertTrue(shown(features).contains("新鲜水果"));
        tapText(features, "新鲜水果");
        // Choosing 新鲜水果 must drop the specialty item, and going back to 地方特产 must bring it back.
        ServerRule.await(() -> !shown(features).contains("云南松茸干"));
        tapText(features, "地方特产");
        awaitShown(features, "云南松茸干");
    }

    @Test
    public void preSaleAreaOpensThePreSaleGoods() {
        PreSaleAreaActivity preSale = tap(mall(), R.id.iv_presale_more, PreSaleAreaActivity.class);
        awaitShown(preSale, "阳光玫瑰葡萄");
        tapText(preSale, "阳光玫瑰葡萄");
        Intent detail = shadowOf(preSale).getNextStartedActivity();
        assertEquals(3, detail.getIntExtra("id", 0));
        // The pre-sale list starts the detail with tag 1, where the daily specials list passes 3.
        assertEquals(1, detail.getIntExtra("tag", 0));
    }

    @Test
    public void activityTileOpensGroupBuysAndAGroupIsJoinedFromTheGoods() {
        SERVER.login("1");
        MainActivity main = home();
        // The cart tap's intent is consumed here, so the next opened call reads the group-buy
        // screen's intent and not this one.
        tap(main, R.id.rl_cart, CartActivity.class);
        GroupUpActivity groups = tap(main, R.id.iv_active, GroupUpActivity.class);
        awaitShown(groups, "农家土鸡蛋");
        assertTrue(shown(groups).contains("3人团  1人已参团"));
        assertTrue(shown(groups).contains("￥19.90"));

        // Fixes the app-wide coordinates before the goods detail is built, so the join flow runs
        // with a known location.
        BaseApplication.lat = 31.2304;
        BaseApplication.lng = 121.4737;
        tapText(groups, "农家土鸡蛋");
        GoodsDetailActivity detail = opened(groups, GoodsDetailActivity.class);
        awaitShown(detail, "立即参团");
        tapText(detail, "立即参团");
        // The spec dialog comes up after a request, so the test polls until the latest dialog is
        // the one holding fl_special rather than taking any earlier dialog.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.fl_special) != null);
        Dialog specs = ShadowDialog.getLatestDialog();
        specs.findViewById(R.id.tv_sure).performClick();
        Intent settle = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        // The order travels as a parcelable extra; its order_type and bulk_id both arrive as the
        // string 2.
        CommitOrderValue order = settle.getParcelableExtra("commitOrderValue");
        assertEquals("2", order.order_type);
        assertEquals("2", order.bulk_id);
    }
}
