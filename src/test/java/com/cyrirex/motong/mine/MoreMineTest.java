/*
 * Walks the rest of the mine tab: favourites, browsing history, messages, invitations with the QR
 * code and income. It also checks how opened push notifications are routed, all against one
 * ServerRule for the class. Each test opens a screen through Mine.open, then either follows the
 * next started activity to drive it further or, where it only checks where a tap leads, inspects
 * the started intent. The notification test sends the notification-opened broadcast itself. It
 * asserts which screen the app starts for each category and that malformed payloads start nothing.
 */
package com.cyrirex.motong.mine;

import android.content.Intent;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.mine.IncomeDetailActivity;
import com.cyrirex.motong.ui.activity.mine.InvitedGiftActivity;
import com.cyrirex.motong.ui.activity.mine.MessageActivity;
import com.cyrirex.motong.ui.activity.mine.MessageDetailActivity;
import com.cyrirex.motong.ui.activity.mine.MineCodeActivity;
import com.cyrirex.motong.ui.activity.mine.MineCollectActivity;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpDetailActivity;
import com.cyrirex.motong.ui.activity.mine.ReturnRecordDetailActivity;
import com.cyrirex.motong.ui.activity.mine.ScanRecordActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static com.cyrirex.motong.mine.Mine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Favourites, history, messages, invite, QR code, income and push. */
@RunWith(RobolectricTestRunner.class)
public class MoreMineTest {
    /**
     * One server for the class, whose seeded favourites, browses, messages and invitees the tests
     * expect to see.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void favouritesGoodsAndRecipes() {
        MineCollectActivity collect = open(SERVER, R.id.ll_my_collection, MineCollectActivity.class);
        sees(collect, "红心火龙果");
        assertTrue(shows(collect, "云南松茸干"));
        // tv_cookbook and tv_goods switch the favourites list between recipes and goods.
        tap(collect, R.id.tv_cookbook);
        sees(collect, "香蕉火龙果奶昔");
        tap(collect, R.id.tv_goods);
        tap(collect, "红心火龙果");
        // Only the started intent is checked; the goods screen is not built.
        assertEquals(GoodsDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void browsingHistoryByDayAndABrowseIsRecorded() {
        ScanRecordActivity history = open(SERVER, R.id.ll_my_footprint, ScanRecordActivity.class);
        sees(history, "海南香蕉");
        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The dragon fruit appears only after the pager is moved to page 1.
        sees(history, "红心火龙果");
        tap(history, "红心火龙果");
        follow(GoodsDetailActivity.class);
        // Opening the goods must update browse row 2 with today's date. Matching the createtime
        // prefix against LocalDate.now(), as yyyy-mm-dd, ignores the time part.
        ServerRule.await(() -> row(SERVER, "browses", "browse_id", 2).get("createtime").getAsString()
                .startsWith(LocalDate.now().toString()));
    }

    @Test
    public void orderAndSystemMessages() {
        MessageActivity messages = open(SERVER, R.id.ll_message, MessageActivity.class);
        sees(messages, "您的订单已发货");
        assertTrue(shows(messages, "请注意查收"));
        tap(messages, "您的订单已发货");
        Intent order = started();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order message carries order id 3 in the order_id extra.
        assertEquals(3, order.getIntExtra("order_id", 0));
        // A group-buy message opens the group detail rather than an order.
        tap(messages, "拼团进行中");
        assertEquals(MineGroupUpDetailActivity.class.getName(), started().getComponent().getClassName());

        ((ViewPager) messages.findViewById(R.id.viewPager)).setCurrentItem(1);
        sees(messages, "系统升级通知");
        tap(messages, "系统升级通知");
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        sees(detail, "系统升级通知");
    }

    @Test
    public void inviteFriendsQrCodeShareAndIncome() {
        InvitedGiftActivity invite = open(SERVER, R.id.ll_invited_gift, InvitedGiftActivity.class);
        // Two invitees and 100 points in total, with an invitee's name and phone listed.
        sees(invite, "已邀请2人");
        assertTrue(shows(invite, "累计获得100积分"));
        assertTrue(shows(invite, "李四"));
        assertTrue(shows(invite, "13800000003"));

        tap(invite, "我的二维码");
        MineCodeActivity code = follow(MineCodeActivity.class);
        sees(code, "推荐码：MT0001");
        tap(code, R.id.tv_photo);
        // Sharing goes through a chooser, so the send intent is unwrapped from EXTRA_INTENT; its
        // text must carry the code shown above.
        Intent chooser = started();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("my_code=MT0001"));

        // The income tab's label is white before it is tapped.
        assertEquals(Color.WHITE, texts(invite.getWindow().getDecorView(), "收入明细").get(0).getCurrentTextColor());
        tap(invite, "收入明细");
        IncomeDetailActivity income = follow(IncomeDetailActivity.class);
        sees(income, "邀请奖励");
        assertTrue(shows(income, "+50"));
        assertFalse(shows(income, "积分兑换"));
        // a rotation keeps one page each
        assertEquals(1, pagesAfterRecreate(InvitedGiftActivity.class));
        assertEquals(1, pagesAfterRecreate(IncomeDetailActivity.class));
    }

    /**
     * Broadcasts a notification-opened intent to the app's own package with extra as the payload,
     * then settles. Returns the intent started in response, which the asserts below expect to be
     * null when nothing opens.
     */
    private static Intent push(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        ServerRule.settle();
        return started();
    }

    /**
     * Compares by class name, since the started intents are never built into activities.
     */
    private static void opens(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void anOpenedNotificationOpensItsScreen() {
        // logged out, a message opens the log-in screen
        opens(LoginActivity.class, push("{\"category\":\"4\",\"extraId\":\"3\"}"));
        mineTab(SERVER);
        // Category 1 with tag 1 opens the order detail with extraId as order_id; tag 2 opens the
        // group detail instead.
        Intent order = push("{\"category\":\"1\",\"extraId\":\"3\",\"tag\":\"1\"}");
        opens(OrderDetailActivity.class, order);
        assertEquals(3, order.getIntExtra("order_id", 0));
        opens(MineGroupUpDetailActivity.class, push("{\"category\":\"1\",\"extraId\":\"7\",\"tag\":\"2\"}"));
        opens(ReturnRecordDetailActivity.class, push("{\"category\":\"2\",\"extraId\":\"1\"}"));
        opens(InvitedGiftActivity.class, push("{\"category\":\"3\",\"extraId\":\"\"}"));
        opens(MessageDetailActivity.class, push("{\"category\":\"4\",\"extraId\":\"3\"}"));
        // Category 5 opens coupons, and the type extra must be CouponActivity.LOOK.
        Intent coupons = push("{\"category\":\"5\",\"extraId\":\"\"}");
        opens(CouponActivity.class, coupons);
        assertEquals(CouponActivity.LOOK, coupons.getIntExtra("type", 0));

        // Nothing is started for a payload that is not JSON, lacks extraId, or has a non-numeric
        // extraId.
        assertNull(push("not json"));
        assertNull(push("{\"category\":\"1\",\"tag\":\"1\"}"));
        assertNull(push("{\"category\":\"2\",\"extraId\":\"x\"}"));
    }
}
