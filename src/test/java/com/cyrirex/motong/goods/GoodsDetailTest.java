/*
 * Opens goods detail screens the way a user does, from a row of the category tab's goods list. It
 * then checks the detail pages and reviews, the spec dialog, the cart and favourite rows in the
 * server store, the settlement screen, and the share and dial intents. Robolectric only records
 * the screens the app starts, so each test reads the intent with Shop.started and builds the
 * activity with Shop.next or Robolectric.buildActivity. list, detail and specDialog each wait for
 * their data or dialog before returning, so every step reads a screen that has finished loading.
 */
package com.cyrirex.motong.goods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;
import com.cyrirex.motong.ui.activity.goods.CommentDetailActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.cyrirex.motong.goods.Shop.next;
import static com.cyrirex.motong.goods.Shop.row;
import static com.cyrirex.motong.goods.Shop.started;
import static com.cyrirex.motong.goods.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods detail, reviews, add to cart, buy now, favourite, share and call service, each from a row
 * of the 热带水果 list (0 海南香蕉, one spec; 1 红心火龙果, two specs, one sold out).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * The same walk the other goods tests use: first category, first sub-type, then a wait for the
     * 2 goods that rows 0 and 1 below rely on.
     */
    private static GoodsListActivity list(MainActivity main) {
        GoodsListActivity list = Shop.goodsList(main, 0, 0);
        RecyclerView goods = list.findViewById(R.id.rv_list);
        ServerRule.await(() -> Shop.count(goods) == 2);
        return list;
    }

    /**
     * Taps the body of the row at that position, builds the detail screen from the recorded
     * intent, and waits until its name label reads the expected name, which shows the detail
     * request has returned.
     */
    private static GoodsDetailActivity detail(GoodsListActivity list, int position, String name) {
        row(list.findViewById(R.id.rv_list), position).findViewById(R.id.ll_root).performClick();
        GoodsDetailActivity detail = next(list, GoodsDetailActivity.class);
        ServerRule.await(() -> Shop.shows(detail.getWindow().getDecorView(), R.id.tv_goods_name, name));
        return detail;
    }

    /**
     * Starts a new MainActivity, logged in or out, before walking to the list, so each call begins
     * from a fresh home screen.
     */
    private static GoodsDetailActivity detail(boolean login, int position, String name) {
        return detail(list(Shop.open(SERVER, login)), position, name);
    }

    /** The spec dialog, once it shows. */
    private static View specDialog() {
        // Checking for fl_special tells the spec dialog apart from other dialogs that could still
        // be the latest one, such as the address offer Shop.open answers on log-in.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.fl_special) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<JsonObject> cart(int productId) {
        // Cart rows of user 1 for one product; the user filter keeps other users' rows out of the
        // counts.
        return SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1 && c.get("product_id").getAsInt() == productId);
    }

    /**
     * The detail pager is read by index: page 1 is the description loaded as data, page 2 a loaded
     * URL for goods 1, and page 3 the reviews.
     */
    @Test
    public void detailShowsItsPagesAndReviews() {
        // a review without pictures may come with no pics at all
        SERVER.server().store.rows("evaluations", e -> e.get("product_id").getAsInt() == 1).get(0).remove("pics");
        GoodsDetailActivity detail = detail(true, 0, "海南香蕉");
        View root = detail.getWindow().getDecorView();
        // The price label shows ￥ with two decimals, and the review header carries the review
        // count, 2 for this goods.
        assertEquals("￥12.80", text(root, R.id.tv_goods_score).toString());
        assertEquals("商品评价(2)", text(root, R.id.tv_comment).toString());
        ViewGroup pages = detail.findViewById(R.id.viewpager);
        WebView graphic = ((ViewGroup) pages.getChildAt(1)).findViewById(R.id.web_view);
        assertTrue(shadowOf(graphic).getLastLoadDataWithBaseURL().data.contains("香甜软糯"));
        WebView roots = ((ViewGroup) pages.getChildAt(2)).findViewById(R.id.web_view);
        assertEquals("http://shop.example/roots/1", shadowOf(roots).getLastLoadedUrl());

        detail.findViewById(R.id.ll_comment).performClick();
        // Tapping the review header moves the pager to page 3; it does not start a new screen.
        assertEquals(3, ((ViewPager) pages).getCurrentItem());
        RecyclerView comments = ((ViewGroup) pages.getChildAt(3)).findViewById(R.id.rv_list);
        ServerRule.await(() -> Shop.count(comments) == 2);
        assertEquals("有点生，放两天就好了", text(row(comments, 0), R.id.tv_content).toString());
        row(comments, 0).findViewById(R.id.ll_root).performClick();
        CommentDetailActivity comment = next(detail, CommentDetailActivity.class);
        ServerRule.await(() -> Shop.shows(comment.getWindow().getDecorView(), R.id.tv_comment_content, "有点生，放两天就好了"));
    }

    /**
     * A quick add of the two-spec goods, confirmed with the dialog's default, writes one cart row
     * of quantity 1. From the detail, the sold-out spec only toasts, the minus button stops at 1,
     * two plus taps reach 3, and confirming raises the row to 1 + 3 = 4.
     */
    @Test
    public void addToCartPicksASpecAndAQuantityNeverBelowOne() {
        MainActivity main = Shop.open(SERVER, true);
        GoodsListActivity list = list(main);
        // a quick add of goods with several specs asks for the spec first
        row(list.findViewById(R.id.rv_list), 1).findViewById(R.id.iv_add_cart).performClick();
        specDialog().findViewById(R.id.tv_sure).performClick();
        ServerRule.await(() -> cart(2).size() == 1);
        assertEquals(1, cart(2).get(0).get("num").getAsInt());

        GoodsDetailActivity detail = detail(list, 1, "红心火龙果");
        detail.findViewById(R.id.tv_bottom_left).performClick();
        View dialog = specDialog();
        ViewGroup specs = dialog.findViewById(R.id.fl_special);
        assertEquals(2, specs.getChildCount());
        specs.getChildAt(1).performClick();
        // Picking the sold-out second spec is refused with this toast; the row that is finally
        // written has sku_id 2.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        TextView number = dialog.findViewById(R.id.tv_number);
        // Reducing from the starting quantity of 1 leaves it at 1.
        dialog.findViewById(R.id.iv_reduce).performClick();
        assertEquals("1", number.getText().toString());
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("3", number.getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        ServerRule.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The add lands on the first cart row for this product, which goes from 1 to 4 rather than
        // holding only the 3 just chosen.
        assertEquals(4, cart(2).get(0).get("num").getAsInt());
        assertEquals(2, cart(2).get(0).get("sku_id").getAsInt());
        // the badge follows: 3 seeded + 4
        ServerRule.await(() -> Shop.shows(main.getWindow().getDecorView(), R.id.tv_cart_number, "7"));
    }

    /**
     * Each started() call consumes one recorded intent, so the second check sees only the screen
     * the favourite tap started.
     */
    @Test
    public void loggedOutAddOrFavouriteOpensLogIn() {
        GoodsDetailActivity detail = detail(false, 0, "海南香蕉");
        detail.findViewById(R.id.tv_bottom_left).performClick();
        started(detail, LoginActivity.class);
        detail.findViewById(R.id.tv_collect).performClick();
        started(detail, LoginActivity.class);
    }

    /**
     * Buy now uses the same spec dialog. One plus tap makes the quantity 2, and the settlement
     * intent carries type BUY_NOW and a CommitOrderValue with isCar "1", carts "1" and num "2".
     */
    @Test
    public void buyNowGoesToSettlementWithTheChosenQuantity() {
        GoodsDetailActivity detail = detail(true, 0, "海南香蕉");
        detail.findViewById(R.id.tv_bottom_right).performClick();
        View dialog = specDialog();
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent intent = started(detail, OrderSettlementActivity.class);
        assertEquals(OrderSettlementActivity.BUY_NOW, intent.getIntExtra("type", -1));
        CommitOrderValue value = intent.getParcelableExtra("commitOrderValue");
        assertEquals("1", value.isCar);
        assertEquals("1", value.carts);
        assertEquals("2", value.num);
        // The settlement screen is built from that same intent, so its totals come from the
        // server: 2 × ￥12.80 = ￥25.60 for one line of goods, shown as 共1件商品.
        OrderSettlementActivity settle = Robolectric.buildActivity(OrderSettlementActivity.class, intent).setup().get();
        View root = settle.getWindow().getDecorView();
        ServerRule.await(() -> Shop.shows(root, R.id.tv_goods_money, "￥25.60"));
        assertEquals("共1件商品", text(root, R.id.tv_number).toString());
    }

    @Test
    public void favouriteShareAndCallService() {
        GoodsDetailActivity detail = detail(true, 0, "海南香蕉");
        TextView collect = detail.findViewById(R.id.tv_collect);
        // Favourite state is read from the label's text colour, so the plain colour is saved first
        // and the waits compare against it.
        int plain = collect.getCurrentTextColor();
        collect.performClick();
        ServerRule.await(() -> collect.getCurrentTextColor() != plain);
        assertEquals(1, favourites());
        // This second tap goes through Shop.click, which runs the main looper, and it removes the
        // favourite row again.
        Shop.click(collect);
        ServerRule.await(() -> collect.getCurrentTextColor() == plain);
        assertEquals(0, favourites());

        // Forgets the screens started earlier, so the next started() call returns the chooser that
        // the share starts.
        Shop.drain(detail);
        detail.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weChat).performClick();
        // The chooser is not one of the app's screens, so no class is checked; the wrapped
        // EXTRA_INTENT carries the subject and the user's share code.
        Intent chooser = started(detail, null);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("海南香蕉", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("my_code=MT0001"));

        detail.findViewById(R.id.tv_service).performClick();
        // The service dialog shows the number, and confirming starts ACTION_DIAL with a tel: URI
        // for the same number, which opens the dialer without placing a call.
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) call.findViewById(R.id.tv_content)).getText().toString().contains("400-800-1234"));
        call.findViewById(R.id.tv_sure).performClick();
        Intent dial = started(detail, null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // goods no longer sold: the detail fails, and favouriting and sharing wait for a detail
        GoodsDetailActivity gone = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", 999)).setup().get();
        // Lets the request for goods 999 finish before the taps, so they run against a screen
        // whose detail load has ended.
        ServerRule.settle();
        Shop.click(gone.findViewById(R.id.tv_collect));
        ServerRule.settle();
        // The dialog that is latest after the favourite tap is kept, and assertSame then shows the
        // share tap opened no new dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        Shop.click(gone.findViewById(R.id.tv_share));
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /**
     * Counts user 1's collection rows with collections_type 1 and collections_type_id 1, the rows
     * the favourite tap on 海南香蕉 adds and removes.
     */
    private static int favourites() {
        return SERVER.server().store.rows("collections", c -> c.get("user_id").getAsInt() == 1
                && c.get("collections_type").getAsInt() == 1 && c.get("collections_type_id").getAsInt() == 1).size();
    }
}
