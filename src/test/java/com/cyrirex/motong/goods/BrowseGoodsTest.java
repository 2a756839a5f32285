/*
 * Drives the category tab, the goods lists and the search screens with Robolectric, checking both
 * what the screens show and the rows the rule's server store holds afterwards. Each test starts
 * the app through Shop.open, logged in or out, then moves from screen to screen: it clicks a view,
 * takes the recorded intent with Shop.started or Shop.next, and builds that activity itself.
 * goodsList and search wrap the two walks used most and wait for their data before returning, so
 * later asserts read lists that have loaded.
 */
package com.cyrirex.motong.goods;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;
import com.cyrirex.motong.ui.activity.community.CommunityDetailActivity;
import com.cyrirex.motong.ui.activity.cookbook.SearchResultActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.home.CookBookActivity;
import com.cyrirex.motong.ui.fragment.CategoryFragment;
import com.cyrirex.motong.ui.fragment.CommunityFragment;
import com.cyrirex.motong.weight.FlowLayout;
import com.cyrirex.motong.weight.MyTabLayout;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.cyrirex.motong.goods.Shop.next;
import static com.cyrirex.motong.goods.Shop.row;
import static com.cyrirex.motong.goods.Shop.started;
import static com.cyrirex.motong.goods.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Categories and goods lists, goods search with hot words and history, post search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseGoodsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /** The goods list opened from the first sub-type (热带水果) of the category tab. */
    private static GoodsListActivity goodsList(MainActivity main) {
        // Shop.goodsList taps the category at 0, then the sub-type at 0, builds the started
        // GoodsListActivity and waits for any rows; the wait below then asks for exactly the 2
        // goods this sub-type is expected to hold.
        GoodsListActivity list = Shop.goodsList(main, 0, 0);
        ServerRule.await(() -> Shop.count(goods(list)) == 2);
        return list;
    }

    private static RecyclerView goods(GoodsListActivity list) {
        return list.findViewById(R.id.rv_list);
    }

    /**
     * Goes through Shop.row, which lays the list out before looking up the holder, so it can be
     * polled while a sort reloads and reorders the rows; it fails with an assertion if the
     * position has no holder.
     */
    private static String name(RecyclerView goods, int position) {
        return text(row(goods, position), R.id.tv_name).toString();
    }

    /**
     * Price sorting flips on each tap, the right-hand title button switches between list and grid,
     * and the second tab narrows the list to one goods whose quick add writes a cart row for
     * product 3.
     */
    @Test
    public void categoryTabOpensAGoodsListToSortSwitchFilterAndQuickAdd() {
        MainActivity main = Shop.open(SERVER, true);
        GoodsListActivity list = goodsList(main);
        assertEquals("热带水果", list.mTitle.getText().toString());
        MyTabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());

        RecyclerView goods = goods(list);
        // Each sort tap reloads the list from the server, so the test waits on the first row's
        // name instead of asserting straight after the click.
        list.findViewById(R.id.tv_sort_price).performClick();
        ServerRule.await(() -> "海南香蕉".equals(name(goods, 0)));
        list.findViewById(R.id.tv_sort_price).performClick();
        ServerRule.await(() -> "红心火龙果".equals(name(goods, 0)));
        // After two taps the sort label reads 价格↓, and 红心火龙果 comes first.
        assertEquals("价格↓", text(list.getWindow().getDecorView(), R.id.tv_sort_price).toString());

        list.findViewById(R.id.tv_right).performClick();
        assertTrue(goods.getLayoutManager() instanceof GridLayoutManager);
        // Once the grid is shown, the same button reads 列表, the label for switching back.
        assertEquals("列表", text(list.getWindow().getDecorView(), R.id.tv_right).toString());

        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // The wait checks both the count and the name because the rows of the first tab stay until
        // the second tab's list arrives.
        ServerRule.await(() -> Shop.count(goods) == 1 && "阳光玫瑰葡萄".equals(name(goods, 0)));

        // one default spec: added at once, no spec dialog
        row(goods, 0).findViewById(R.id.iv_add_cart).performClick();
        ServerRule.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store is filtered by product only, so this count of 1 needs the store to hold no
        // other cart row for product 3, whichever user it belongs to.
        assertEquals(1, SERVER.server().store.rows("carts", c -> c.get("product_id").getAsInt() == 3).size());

        row(goods, 0).findViewById(R.id.ll_root).performClick();
        // Tapping the row body opens the detail with the goods id in the int extra "id", the same
        // product 3 as the cart row.
        assertEquals(3, started(list, GoodsDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void loggedOutQuickAddOpensLogIn() {
        // Logged out, Shop.open skips the address dialog, and the quick add opens the log-in
        // screen instead of writing a cart row.
        GoodsListActivity list = goodsList(Shop.open(SERVER, false));
        row(goods(list), 0).findViewById(R.id.iv_add_cart).performClick();
        started(list, LoginActivity.class);
    }

    /**
     * Taps the search box found inside the given view, builds the SearchActivity started from that
     * screen, and waits until the hot-word layout has children so callers can tap a hot word by
     * index straight away.
     */
    private static SearchActivity search(Activity from, View searchBox) {
        searchBox.findViewById(R.id.ll_search).performClick();
        SearchActivity search = next(from, SearchActivity.class);
        ServerRule.await(() -> ((FlowLayout) search.findViewById(R.id.fl_hot)).getChildCount() > 0);
        return search;
    }

    /**
     * User 1's history rows of one search type. In the tests below, type "1" is recorded from the
     * category tab, "2" from the recipe home and "3" from the community tab.
     */
    private static List<JsonObject> history(String type) {
        return SERVER.server().store.rows("histories",
                h -> h.get("user_id").getAsInt() == 1 && type.equals(h.get("search_type").getAsString()));
    }

    /**
     * A search sent from the keyboard finishes the search screen and appends the word to user 1's
     * goods history. Reopening search shows that word first, and clearing removes the chips, hides
     * the clear button and deletes the store rows.
     */
    @Test
    public void searchGoodsKeepsHistoryUntilCleared() {
        MainActivity main = Shop.open(SERVER, true);
        View category = Shop.tab(main, R.id.ll_category, CategoryFragment.class).getView();
        SearchActivity search = search(main, category);
        FlowLayout record = search.findViewById(R.id.tl_record);
        // The chip count is compared with the store, not with a fixed number, so the check holds
        // whatever history user 1 already has.
        assertEquals(history("1").size(), record.getChildCount());

        EditText name = search.findViewById(R.id.et_name);
        name.setText("香蕉");
        // Fires the same editor action that the keyboard's search key sends.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertTrue(search.isFinishing());
        RecyclerView goods = result.findViewById(R.id.rv_list);
        ServerRule.await(() -> Shop.count(goods) == 1);
        assertEquals("海南香蕉", text(row(goods, 0), R.id.tv_name).toString());
        // The newest history entry is the last row in the store's list, so the check reads the
        // final element.
        assertEquals("香蕉", history("1").get(history("1").size() - 1).get("name").getAsString());
        row(goods, 0).findViewById(R.id.ll_root).performClick();
        assertEquals(1, started(result, GoodsDetailActivity.class).getIntExtra("id", 0));

        // Opening search again from the same category view reloads the history, and the word just
        // searched comes first.
        search = search(main, category);
        FlowLayout again = search.findViewById(R.id.tl_record);
        assertEquals("香蕉", ((TextView) again.getChildAt(0)).getText().toString());
        search.findViewById(R.id.tv_clear).performClick();
        // Clearing deletes the rows on the server, so the test waits for the chips to go before it
        // checks the store.
        ServerRule.await(() -> again.getChildCount() == 0);
        assertEquals(View.GONE, search.findViewById(R.id.tv_clear).getVisibility());
        assertTrue(history("1").isEmpty());

        // a hot word searches at once
        ((FlowLayout) search.findViewById(R.id.fl_hot)).getChildAt(1).performClick();
        // A hot-word tap passes the word as the "name" extra of the result screen; started only
        // reads that intent and does not build the screen.
        assertEquals("大米", started(search, SearchResultActivity.class).getStringExtra("name"));

        // recipes are searched from the recipe home
        main.findViewById(R.id.iv_cookbook).performClick();
        CookBookActivity cookbook = next(main, CookBookActivity.class);
        // The recipe home has its own search box, so the whole decor view is passed as the place
        // to look for ll_search.
        search = search(cookbook, cookbook.getWindow().getDecorView());
        name = search.findViewById(R.id.et_name);
        name.setText("奶昔");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView recipes = next(search, SearchResultActivity.class).findViewById(R.id.rv_list);
        // get(0) requires 奶昔 to be the first type "2" history row in the store.
        ServerRule.await(() -> Shop.count(recipes) == 1 && "奶昔".equals(history("2").get(0).get("name").getAsString()));
    }

    /**
     * The first hot word of the community search is 早餐. Its result list holds one post, the search
     * is stored as type "3" history, and tapping the post opens the community detail with id 2.
     */
    @Test
    public void searchPostsFromTheCommunityTab() {
        MainActivity main = Shop.open(SERVER, true);
        View community = Shop.tab(main, R.id.ll_community, CommunityFragment.class).getView();
        SearchActivity search = search(main, community);
        ((FlowLayout) search.findViewById(R.id.fl_hot)).getChildAt(0).performClick();
        SearchResultActivity result = next(search, SearchResultActivity.class);
        RecyclerView posts = result.findViewById(R.id.rv_list);
        ServerRule.await(() -> Shop.count(posts) == 1);
        assertEquals("今天的早餐：香蕉火龙果奶昔", text(row(posts, 0), R.id.tv_name).toString());
        assertEquals("早餐", history("3").get(0).get("name").getAsString());
        row(posts, 0).findViewById(R.id.rl_root).performClick();
        assertEquals(2, started(result, CommunityDetailActivity.class).getIntExtra("id", 0));
    }
}
