/*
 * Walks the recipe screens from the home tab's cookbook tile and from a goods detail. It checks
 * which recipes each list shows and, for one recipe, that its goods reach the logged-in user's
 * cart. Lists are read through HomeNav.shown, so an item counts only when its text view is visible
 * after layout; the absence checks rest on the same rule.
 */
package com.cyrirex.motong.home;

import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.cookbook.CookBookDetailActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.home.AreaActivity;
import com.cyrirex.motong.ui.activity.home.CookBookActivity;
import com.cyrirex.motong.ui.activity.home.CookBookForFeaturedActivity;
import com.cyrirex.motong.ui.activity.home.CookBookForSpeciActivity;
import com.cyrirex.motong.ui.activity.home.RecommentCookBookActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cyrirex.motong.home.HomeNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recipes: the recipe home, featured and by category, for a goods, a recipe, its goods to the cart. */
@RunWith(RobolectricTestRunner.class)
public class RecipeTest {
    /**
     * Shared by the class's tests; the cart test counts rows before its tap, so rows left by
     * earlier tests do not upset it.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void recipeHomeLeadsToCategoriesAndFeatured() {
        CookBookActivity recipes = tap(home(), R.id.iv_cookbook, CookBookActivity.class);
        awaitShown(recipes, "香蕉火龙果奶昔");
        String page = shown(recipes);
        for (String text : new String[]{"家常菜", "汤羹饮品", "下饭菜", "快手菜", "红烧五花肉", "蒜蓉小白菜"}) {
            assertTrue(text, page.contains(text));
        }
        // Choosing the 汤羹饮品 group hides the other group's 下饭菜 entry; its 汤 entry then opens that
        // category's list.
        tapText(recipes, "汤羹饮品");
        assertFalse(shown(recipes).contains("下饭菜"));
        tapText(recipes, "汤");
        CookBookForSpeciActivity soups = opened(recipes, CookBookForSpeciActivity.class);
        awaitShown(soups, "松茸鸡蛋汤");
        assertFalse(shown(soups).contains("香蕉火龙果奶昔"));
        // The category screen's title is the name of the tapped category.
        assertEquals("汤", soups.mTitle.getText().toString());

        // The first banner opens the featured list, which holds the braised pork and the soup but
        // not the cabbage dish.
        recipes.findViewById(R.id.xbanner1).performClick();
        CookBookForFeaturedActivity featured = opened(recipes, CookBookForFeaturedActivity.class);
        awaitShown(featured, "红烧五花肉");
        assertTrue(shown(featured).contains("松茸鸡蛋汤"));
        assertFalse(shown(featured).contains("蒜蓉小白菜"));
    }

    @Test
    public void aRecipeShowsIngredientsStepsAndGoodsAndPutsTheGoodsInTheCart() {
        SERVER.login("1");
        CookBookActivity recipes = tap(home(), R.id.iv_cookbook, CookBookActivity.class);
        awaitShown(recipes, "红烧五花肉");
        tapText(recipes, "红烧五花肉");
        CookBookDetailActivity recipe = opened(recipes, CookBookDetailActivity.class);
        awaitShown(recipe, "五花肉切块焯水");
        String page = shown(recipe);
        for (String text : new String[]{"五花肉", "500克", "冰糖", "第二步", "炒糖色后加水炖煮", "小火慢炖一小时", "黑猪五花肉", "东北五常大米"}) {
            assertTrue(text, page.contains(text));
        }
        // Counting the user's cart rows first lets the last check see growth without assuming an
        // empty cart.
        int before = SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1).size();
        recipe.findViewById(R.id.tv_add).performClick();
        // The toast marks the add request's answer, so the store is read only after it.
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Exactly one row for product 8 must exist for user 1; a second row for the same goods
        // would break this equality.
        assertTrue(SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1
                && c.get("product_id").getAsInt() == 8).size() == 1);
        assertTrue(SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1).size() > before);
    }

    @Test
    public void goodsDetailListsTheRecipesThatUseIt() {
        // Here the goods detail is reached from the mall list rather than from the recipe screens.
        AreaActivity mall = tap(home(), R.id.iv_mall, AreaActivity.class);
        awaitShown(mall, "黑猪五花肉");
        tapText(mall, "黑猪五花肉");
        GoodsDetailActivity goods = opened(mall, GoodsDetailActivity.class);
        awaitShown(goods, "黑猪五花肉");
        // The goods detail's recommended-recipes link must list the pork recipe and leave out the
        // soup.
        RecommentCookBookActivity used = tap(goods, R.id.ll_recommet_cookbook, RecommentCookBookActivity.class);
        awaitShown(used, "红烧五花肉");
        assertFalse(shown(used).contains("松茸鸡蛋汤"));
    }
}
