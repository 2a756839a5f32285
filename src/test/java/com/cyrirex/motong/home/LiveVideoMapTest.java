/*
 * Drives the home tab's live, video and map tiles against the shared ServerRule, using HomeNav to
 * tap, build the screen each tap starts and read its visible text. Each test starts from a freshly
 * launched home screen and follows the user's path screen by screen. At each step it checks what
 * the screen shows and what the server's store holds, such as cart rows. The map test edits the
 * store's food_maps table before opening the map, so the marker counts it waits for come from the
 * seeded rows plus one inserted place.
 */
package com.cyrirex.motong.home;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.goods.LiveDetailActivity;
import com.cyrirex.motong.ui.activity.home.AreaActivity;
import com.cyrirex.motong.ui.activity.home.VideoDetailActivity;
import com.cyrirex.motong.bean.net.MapItem;
import com.cyrirex.motong.ui.activity.map.MapActivity;
import com.cyrirex.motong.ui.activity.map.SpecialCookActivity;
import com.cyrirex.motong.ui.activity.map.SpecialCookDetailActivity;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.JsonObject;

import java.util.Map;

import shopserver.ShopServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyrirex.motong.home.HomeNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live streams, product videos and the food map from the home tab's tiles. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoMapTest {
    /**
     * One server serves every test of the class, so store changes a test makes, such as cart rows
     * or the inserted 杭州 place, stay visible to tests that run after it.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void aLiveStreamPlaysItsPageAndOpensItsGoods() {
        // The live tile opens the same AreaActivity class as the video tile; the title check below
        // is what tells the two lists apart.
        AreaActivity lives = tap(home(), R.id.iv_live, AreaActivity.class);
        awaitShown(lives, "产地直播：海南香蕉园");
        assertTrue(shown(lives).contains("黑猪养殖场探访"));
        assertEquals("直播", lives.mTitle.getText().toString());
        // The row's image is what starts the detail screen; opened then checks that the next
        // started intent names LiveDetailActivity before building it.
        lives.findViewById(R.id.iv_image).performClick();
        LiveDetailActivity live = opened(lives, LiveDetailActivity.class);
        // The price label appears only after the detail has loaded, so the web view's URL is
        // checked only once this wait passes.
        awaitShown(live, "促销价：￥");
        WebView web = live.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://media.example/live/"));
        live.findViewById(R.id.ll_goods).performClick();
        opened(live, GoodsDetailActivity.class);
    }

    @Test
    public void videosByTabAndAVideoPutsItsGoodsInTheCart() {
        // Adding to the cart needs a logged-in user; the cart row checked below is looked up by
        // user_id 1.
        SERVER.login("1");
        AreaActivity videos = tap(home(), R.id.ic_video, AreaActivity.class);
        awaitShown(videos, "刀工入门");
        String page = shown(videos);
        assertTrue(page.contains("烹饪教学") && page.contains("产地探访") && page.contains("三步做好红烧肉"));
        // Switching tab must replace the list: the next wait passes only once the first tab's item
        // is gone, so items merely appended to the old list would fail it.
        tapText(videos, "产地探访");
        ServerRule.await(() -> !shown(videos).contains("刀工入门"));
        awaitShown(videos, "走进云南松茸产地");
        tapText(videos, "走进云南松茸产地");
        VideoDetailActivity video = opened(videos, VideoDetailActivity.class);
        awaitShown(video, "雨季后的松茸最鲜");
        assertTrue(shown(video).contains("云南松茸干"));
        video.findViewById(R.id.add_cart).performClick();
        // The add reaches the server asynchronously, so the store is polled until a cart row for
        // user 1 and product 7 exists.
        ServerRule.await(() -> !SERVER.server().store.rows("carts", c -> c.get("user_id").getAsInt() == 1
                && c.get("product_id").getAsInt() == 7).isEmpty());
        video.findViewById(R.id.ll_goods).performClick();
        // The goods tap is read as a raw intent rather than built, since only its id extra
        // matters; 7 matches the product put in the cart above.
        Intent goods = shadowOf(video).getNextStartedActivity();
        assertEquals(7, goods.getIntExtra("id", 0));
    }

    /**
     * Scans the map's marker-to-item entries for the named place; throwing here keeps a missing
     * marker from turning into a null click later.
     */
    private static Marker marker(MapActivity map, String place) {
        for (Map.Entry<Marker, MapItem> e : map.map.entrySet()) {
            if (e.getValue().food_map_name.equals(place)) {
                return e.getKey();
            }
        }
        throw new AssertionError("no marker for " + place);
    }

    @Test
    public void foodMapGroupsOpenTheirPlacesAndAPlaceItsSpecialties() {
        SERVER.login("1");
        // 江浙沪 gets a second place; its first, 上海, has no known coordinates yet
        SERVER.server().store.find("food_maps", "food_map_id", "5").addProperty("lat", "");
        JsonObject hangzhou = SERVER.server().store.find("food_maps", "food_map_id", "5").deepCopy();
        hangzhou.addProperty("food_map_name", "杭州");
        hangzhou.addProperty("lat", "30.274084");
        hangzhou.addProperty("lng", "120.155070");
        SERVER.server().store.insert("food_maps", "food_map_id", hangzhou);
        MapActivity map = tap(home(), R.id.ic_map, MapActivity.class);
        // The map first holds one marker per group, two here; clicking 京津 adds that group's
        // places, bringing the count to four.
        ServerRule.await(() -> map.map.size() == 2);
        map.onMarkerClick(marker(map, "京津"));
        ServerRule.await(() -> map.map.size() == 4);
        map.onMarkerClick(marker(map, "北京"));
        SpecialCookActivity place = opened(map, SpecialCookActivity.class);
        awaitShown(place, "老北京红烧肉");
        assertTrue(shown(place).contains("炸酱面"));
        tapText(place, "老北京红烧肉");
        SpecialCookDetailActivity dish = opened(place, SpecialCookDetailActivity.class);
        awaitShown(dish, "酱香浓郁");
        assertEquals("http://media.example/features/1.html", shadowOf((WebView) dish.findViewById(R.id.webview)).getLastLoadedUrl());
        dish.findViewById(R.id.tv_exchange).performClick();
        assertEquals(2, shadowOf(dish).getNextStartedActivity().getIntExtra("recipe_id", 0));

        // Letting the earlier tap's debounce run out first keeps the first click on tv_cookbook
        // from being dropped.
        ServerRule.settle(); // the last tap's debounce ends
        ServerRule.click(place.findViewById(R.id.tv_cookbook));
        // A second tap while the cookbook page already shows must leave the tab selected, which
        // the white text colour confirms.
        ServerRule.click(place.findViewById(R.id.tv_cookbook)); // tapped again while its page shows
        assertEquals(Color.WHITE, ((TextView) place.findViewById(R.id.tv_cookbook)).getCurrentTextColor());

        // the group whose first place has no coordinates still opens
        map.onMarkerClick(marker(map, "江浙沪"));
        // Nothing is asserted here; opening the group whose first place has no coordinates must
        // only not throw.
        ServerRule.settle();
        // zooming in draws every place that has coordinates, once
        MapActivity again = tap(home(), R.id.ic_map, MapActivity.class);
        ServerRule.await(() -> again.map.size() == 2);
        // Zoom 10 makes the map draw individual places; the wait for exactly three markers depends
        // on the seeded food_maps rows plus the inserted 杭州 copy.
        again.onCameraChangeFinish(new CameraPosition(new LatLng(35, 118), 10, 0, 0));
        ServerRule.await(() -> again.map.size() == 3);
        // zooming out before the map's places have come
        SERVER.server().route("app_foot_map/getList", r -> {
            throw new ShopServer.Refused("网络繁忙");
        });
        tap(home(), R.id.ic_map, MapActivity.class).onCameraChangeFinish(new CameraPosition(new LatLng(35, 118), 3, 0, 0));
    }
}
