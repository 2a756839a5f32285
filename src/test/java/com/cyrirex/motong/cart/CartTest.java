/*
 * Drives the cart tab of MainActivity through Robolectric against the server held by a class rule.
 * Each test opens the app as its own user and adds goods from a goods list. It then switches to
 * the cart tab and uses ServerRule.await until screen and server agree before asserting texts and
 * totals. cartOf reads a user's rows straight from the server's carts table, so checks see what
 * the server stored rather than what the screen shows. num reads the quantity of user 3's first
 * row.
 */
package com.cyrirex.motong.cart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.goods.Shop;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.cyrirex.motong.ui.fragment.CartFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.cyrirex.motong.goods.Shop.row;
import static com.cyrirex.motong.goods.Shop.started;
import static com.cyrirex.motong.goods.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart: view it and settle the selected rows, change quantities and delete rows,
 * and its refusals: an empty cart offers goods instead, nothing selected settles nothing, goods that
 * can't be eaten together (海南香蕉 and 农家土鸡蛋) are not settled. Each case has its own seeded
 * user: 1 has 黑猪五花肉 ×1 (45) and 有机小白菜 ×2 (4.5) in the cart, 2 and 3 start empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void cartTabShowsTheAddedGoodsAndSettlesTheSelectedRows() {
        MainActivity main = Shop.open(SERVER, true);
        GoodsListActivity list = Shop.goodsList(main, 0, 0);
        // Adds the first goods of list (0, 0); the user starts with two rows, so waiting for three
        // confirms the add reached the server.
        row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_add_cart).performClick();
        ServerRule.await(() -> cartOf(1).size() == 3);
        // The added row is read at index 2, after the two seeded rows, and must be product 1.
        JsonObject banana = cartOf(1).get(2);
        assertEquals(1, banana.get("product_id").getAsInt());

        View cart = Shop.tab(main, R.id.ll_cart, CartFragment.class).getView();
        RecyclerView rows = cart.findViewById(R.id.rv_list);
        ServerRule.await(() -> Shop.count(rows) == 3);
        assertEquals("海南香蕉", text(row(rows, 0), R.id.tv_title).toString());
        assertEquals("规格：500g 切块", text(row(rows, 1), R.id.tv_specification).toString());
        // No row is selected when the cart opens, so the total starts at zero.
        assertEquals("￥0.00", text(cart, R.id.tv_total_price).toString());

        row(rows, 0).findViewById(R.id.iv_selete).performClick();
        // Selecting the banana row alone: 12.80 × 1.
        assertEquals("￥12.80", text(cart, R.id.tv_total_price).toString());
        Shop.click(cart.findViewById(R.id.iv_selete_all));
        // Select all: 12.80 + 45 × 1 + 4.5 × 2 = 66.80.
        assertEquals("￥66.80", text(cart, R.id.tv_total_price).toString());
        row(rows, 1).findViewById(R.id.iv_selete).performClick();
        // Row 1 is the 500g pork row, so deselecting it gives 66.80 − 45 = 21.80.
        assertEquals("￥21.80", text(cart, R.id.tv_total_price).toString());

        cart.findViewById(R.id.tv_settlement).performClick();
        Intent intent = started(main, OrderSettlementActivity.class);
        assertEquals(OrderSettlementActivity.BUY_CART, intent.getIntExtra("type", -1));
        CommitOrderValue value = intent.getParcelableExtra("commitOrderValue");
        // The expected string is built from the banana row's server cart_id, so it holds however
        // the server numbers new rows.
        assertEquals(banana.get("cart_id").getAsString() + ",1", value.carts);
        View settle = Robolectric.buildActivity(OrderSettlementActivity.class, intent).setup().get().getWindow().getDecorView();
        // Waits because the settlement screen loads its amounts after setup; the goods money must
        // equal the cart total of the two selected rows.
        ServerRule.await(() -> Shop.shows(settle, R.id.tv_goods_money, "￥21.80"));
        assertEquals("共2件商品", text(settle, R.id.tv_number).toString());

        // two rows deleted in quick succession: each delete takes its own row
        row(rows, 0).findViewById(R.id.iv_delete).performClick();
        // Clicked right after the first delete, while index 2 still holds the third row; only the
        // pork row must remain.
        row(rows, 2).findViewById(R.id.iv_delete).performClick();
        ServerRule.await(() -> cartOf(1).size() == 1 && Shop.count(rows) == 1);
        assertEquals("规格：500g 切块", text(row(rows, 0), R.id.tv_specification).toString());
    }

    /**
     * Filters the carts table by user_id on the server side and bypasses the app.
     */
    private static List<JsonObject> cartOf(int user) {
        return SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == user);
    }

    /**
     * Throws if user 3's cart is empty, so it is only called while that user's single row exists.
     */
    private static int num() {
        return cartOf(3).get(0).get("num").getAsInt();
    }

    @Test
    public void quantityChangesOnlyAsTheServerAcceptsAndNeverBelowOne() {
        MainActivity main = Shop.open(SERVER, "3");
        GoodsListActivity list = Shop.goodsList(main, 0, 0);
        row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_add_cart).performClick();
        ServerRule.await(() -> cartOf(3).size() == 1);
        View cart = Shop.tab(main, R.id.ll_cart, CartFragment.class).getView();
        RecyclerView rows = cart.findViewById(R.id.rv_list);
        ServerRule.await(() -> cart.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        View row = row(rows, 0);
        assertEquals("海南香蕉", text(row, R.id.tv_title).toString());
        row.findViewById(R.id.iv_selete).performClick();
        assertEquals("￥12.80", text(cart, R.id.tv_total_price).toString());
        // Reducing at quantity 1 is refused: after settle, both the stored num and the shown
        // number stay 1.
        row.findViewById(R.id.iv_reduce).performClick();
        ServerRule.settle();
        assertEquals(1, num());
        assertEquals("1", text(row(rows, 0), R.id.tv_number).toString());

        row(rows, 0).findViewById(R.id.iv_add).performClick();
        ServerRule.await(() -> Shop.shows(row(rows, 0), R.id.tv_number, "2"));
        assertEquals(2, num());
        // The row stays selected, so the total follows the quantity: 2 × 12.80 = 25.60.
        assertEquals("￥25.60", text(cart, R.id.tv_total_price).toString());

        // more than the stock (100) is refused and the row keeps its quantity
        row(rows, 0).findViewById(R.id.tv_number).performClick();
        // Tapping the number opens a quantity editor in a popup window, found as the application's
        // latest popup.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) content.findViewById(R.id.tv_number)).setText("101");
        content.findViewById(R.id.tv_sure).performClick();
        ServerRule.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal both server and row still hold 2, not the 101 that was entered.
        assertEquals(2, num());
        assertEquals("2", text(row(rows, 0), R.id.tv_number).toString());

        row(rows, 0).findViewById(R.id.tv_number).performClick();
        content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) content.findViewById(R.id.tv_number)).setText("5");
        content.findViewById(R.id.tv_sure).performClick();
        ServerRule.await(() -> Shop.shows(row(rows, 0), R.id.tv_number, "5"));
        assertEquals(5, num());
        // 5 × 12.80 = 64.00.
        assertEquals("￥64.00", text(cart, R.id.tv_total_price).toString());

        // delete: the row goes, the badge goes, the empty cart offers goods
        row(rows, 0).findViewById(R.id.iv_delete).performClick();
        // The bottom bar hides and the list switches to the empty-cart layout, which has more than
        // one item.
        ServerRule.await(() -> cart.findViewById(R.id.ll_bottom).getVisibility() == View.GONE && rows.getAdapter().getItemCount() > 1);
        assertTrue(cartOf(3).isEmpty());
        // The cart badge in MainActivity hides once the cart is empty.
        ServerRule.await(() -> main.findViewById(R.id.tv_cart_number).getVisibility() == View.GONE);
    }

    @Test
    public void emptyCartOffersGoodsAndNothingSelectedOrAConflictIsNotSettled() {
        MainActivity main = Shop.open(SERVER, "2");
        View cart = Shop.tab(main, R.id.ll_cart, CartFragment.class).getView();
        RecyclerView rows = cart.findViewById(R.id.rv_list);
        // User 2's cart is empty, so the wait for more than one item means the empty-cart header
        // and recommendations have loaded.
        ServerRule.await(() -> rows.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottom).getVisibility());
        // Row 0 is the header whose first child is the empty-cart text; recommended goods follow
        // it.
        assertEquals("购物车还是空的\n为你推荐", ((android.widget.TextView) ((android.view.ViewGroup) row(rows, 0)).getChildAt(0)).getText().toString());
        assertEquals("海南香蕉", text(row(rows, 3), R.id.tv_name).toString());

        // a recommended goods goes into the cart, which then shows it as a row
        row(rows, 3).findViewById(R.id.iv_add_cart).performClick();
        ServerRule.await(() -> cart.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        // Once a row exists, the recommendations give way to exactly one cart row.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("海南香蕉", text(row(rows, 0), R.id.tv_title).toString());

        Shop.click(cart.findViewById(R.id.tv_settlement));
        // With no row selected, settlement stops at a toast and starts nothing.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        // 农家土鸡蛋 from the 蔬菜肉蛋 / 肉禽蛋品 list
        GoodsListActivity list = Shop.goodsList(main, 1, 1);
        row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_add_cart).performClick();
        ServerRule.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        Shop.tab(main, R.id.ll_cart, CartFragment.class);
        // Re-entering the cart tab reloads it; waiting for two rows means the egg row arrived.
        ServerRule.await(() -> Shop.count(rows) == 2);

        Shop.drain(main);
        Shop.click(cart.findViewById(R.id.iv_selete_all));
        Shop.click(cart.findViewById(R.id.tv_settlement));
        // The conflict dialog is recognised by its lv_goods list, which the other dialogs here
        // lack.
        ServerRule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_goods) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("以下商品不可同时食用", text(dialog.getWindow().getDecorView(), R.id.tv_title).toString());
        assertEquals("海南香蕉与农家土鸡蛋", ((ListView) dialog.findViewById(R.id.lv_goods)).getAdapter().getItem(0));
        dialog.findViewById(R.id.tv_sure).performClick();
        ServerRule.settle();
        // Confirming the conflict dialog opens no settlement screen, and both rows stay in user
        // 2's cart.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, cartOf(2).size());
    }
}
