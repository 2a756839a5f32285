/*
 * Walks the delivery-address picker opened from the home tab's address label for seeded user 1 and
 * checks what it lists, how the search box changes the list, and what picking an address does. The
 * picker is started for a result, so the test builds it from the recorded request, taps rows by
 * their text with the HomeNav helpers, then feeds the picker's result back to the home screen and
 * reads the label it updates.
 */
package com.cyrirex.motong.home;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.home.SelectAddressActivity;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.cyrirex.motong.home.HomeNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking the delivery address from the home tab's address label. AMap's location, place search
 * and input tips can't reach their servers here, so this is the branch where no location fix comes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Tapping the out-of-range address only toasts and keeps the picker open. Tapping the in-range
     * one finishes the picker with RESULT_OK and sets BaseApplication.lat to 31.2352, and once the
     * result is delivered the home label shows the street part, 南京东路100号.
     */
    @Test
    public void withoutAFixTheSavedAddressesArePickedAndTheNameGoesHome() {
        SERVER.login("1");
        MainActivity main = home();
        main.findViewById(R.id.ll_address).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The home screen asks for the picker with request code 101, and the same request intent
        // is passed back with the result below.
        assertEquals(101, request.requestCode);
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, request.intent).setup().get();
        awaitShown(select, "上海市上海市黄浦区南京东路100号");
        String page = shown(select);
        for (String text : new String[]{"我的收货地址", "当前地址", "附近地址", "超出配送范围  北京市北京市朝阳区建国路88号"}) {
            assertTrue(text, page.contains(text));
        }

        // typed tips fail without AMap's server: the list empties, and an empty box brings it back
        ((EditText) select.findViewById(R.id.et_search)).setText("南京");
        ServerRule.await(() -> !shown(select).contains("我的收货地址"));
        ((EditText) select.findViewById(R.id.et_search)).setText("");
        awaitShown(select, "上海市上海市黄浦区南京东路100号");

        tapText(select, "新增地址");
        assertEquals(EditAddressActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        tapText(select, "超出配送范围  北京市北京市朝阳区建国路88号");
        assertEquals("超出配送范围", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        tapText(select, "上海市上海市黄浦区南京东路100号");
        assertTrue(select.isFinishing());
        assertEquals(31.2352, BaseApplication.lat, 1e-9);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is handed to the home screen here.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("南京东路100号", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
    }
}
