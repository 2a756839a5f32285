/*
 * Drives the order list and order detail screens through the UI against the server behind
 * ServerRule, then checks both what the screens show and what the server's store holds. Each test
 * opens the mine tab as user 1 through orders(), which lands on the order list; row() finds a list
 * row by its order number, and buttons() and status() read that row. Within a test the steps run
 * in order and each sees the changes the earlier ones made. The list activity stays alive while
 * detail screens are followed, so it is tapped again afterwards.
 */
package com.cyrirex.motong.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.ui.activity.goods.LiveDetail1Activity;
import com.cyrirex.motong.ui.activity.mine.MineOrderActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyrirex.motong.order.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders by status, an order's detail, cancel / confirm / delete, logistics, buy again. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Runs before each test, so cancels, receipts and deletes made by an earlier test are undone.
     * The coordinates are static fields, so they are set here rather than left as an earlier step
     * put them.
     */
    @Before
    public void reseed() {
        SERVER.server().store.reseed();
        BaseApplication.lat = 31.2304;
        BaseApplication.lng = 121.4737;
    }

    /**
     * Opens the order list through the mine-tab entry with the given view id; each test passes the
     * entry for the tab it wants to start on.
     */
    private MineOrderActivity orders(int entry) {
        tap(mineTab(SERVER), entry);
        return follow(MineOrderActivity.class);
    }

    /** The list row of an order. */
    private static View row(MineOrderActivity list, String orderNo) {
        // The list fills only after a server reply, so the number is awaited first. The climb
        // assumes some ancestor of the number's text has id ll_root.
        await(() -> shows(list, orderNo));
        View v = texts(list.getWindow().getDecorView(), orderNo).get(0);
        while (v.getId() != R.id.ll_root) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The texts of a row's visible buttons, e.g. "取消订单|立即付款". */
    private static String buttons(View row) {
        // Joins the visible texts in the order tv_btn1, tv_btn2, with '|' only between them. A row
        // showing only tv_btn2 gives e.g. "详情", and a row showing neither gives "".
        StringBuilder b = new StringBuilder();
        for (int id : new int[] {R.id.tv_btn1, R.id.tv_btn2}) {
            TextView t = row.findViewById(id);
            if (t.getVisibility() == View.VISIBLE) {
                b.append(b.length() == 0 ? "" : "|").append(t.getText());
            }
        }
        return b.toString();
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.tv_status)).getText().toString().trim();
    }

    private static void confirmPopup() {
        tap(popup(), "确认");
    }

    @Test
    public void eachTabListsItsOrdersWithTheButtonsOfTheirStatus() {
        // On the all tab, refunded and refunding orders show no buttons; x1 is the quantity text
        // on the refunded row.
        MineOrderActivity list = orders(R.id.ll_order_all);
        View refunded = row(list, "MT202406010010");
        assertEquals("退款完成", status(refunded));
        assertEquals("", buttons(refunded));
        assertFalse(texts(refunded, "x1").isEmpty());
        assertEquals("退款中", status(row(list, "MT202406010009")));
        assertEquals("", buttons(row(list, "MT202406010009")));

        // Each tab tap refilters the same activity, so rows are looked up again after every tap
        // rather than kept.
        tap(list, "待付款");
        assertEquals("待付款", status(row(list, "MT202406010001")));
        assertEquals("取消订单|立即付款", buttons(row(list, "MT202406010001")));
        tap(list, "待发货");
        assertEquals("详情", buttons(row(list, "MT202406010002")));
        tap(list, "待收货");
        assertEquals("物流|收货", buttons(row(list, "MT202406010003")));
        tap(list, "已完成");
        assertEquals("再次购买|评价", buttons(row(list, "MT202406010004")));
        assertEquals("再次购买", buttons(row(list, "MT202406010005")));
        tap(list, "已取消");
        assertEquals("已取消", status(row(list, "MT202406010006")));
        assertEquals("", buttons(row(list, "MT202406010006")));
        // The unpaid order must not appear under the cancelled tab.
        assertFalse(shows(list, "MT202406010001"));
    }

    @Test
    public void detailCopiesTheNumberAndCancelsConfirmsAndDeletes() {
        MineOrderActivity list = orders(R.id.ll_order_pay);
        row(list, "MT202406010001").performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The detail loads from the server, so the order-number line is awaited before any other
        // text is checked.
        await(() -> shows(detail, "订单编号：MT202406010001"));
        assertTrue(shows(detail, "待付款"));
        assertTrue(shows(detail, "海南香蕉"));
        tap(detail, R.id.tv_copy_numbering);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare number, without its label, on the clipboard.
        assertEquals("MT202406010001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // cancel from the detail
        tap(detail, "取消订单");
        confirmPopup();
        await(() -> shows(detail, "已取消"));
        // Cancelling leaves status 0 in the store.
        assertEquals(0, Flow.status(SERVER, 1));
        // The list opened earlier sits behind the detail and has to drop the cancelled order by
        // itself.
        await(() -> !shows(list, "MT202406010001"));

        // confirm receipt from the list
        tap(list, "待收货");
        tap(row(list, "MT202406010003"), "收货");
        confirmPopup();
        // Confirming receipt moves order 3 to status 4, the status the completed order 4 is
        // expected to keep in the next test.
        await(() -> Flow.status(SERVER, 3) == 4);
        await(() -> !shows(list, "MT202406010003"));

        // delete a commented order from its detail
        tap(list, "已完成");
        row(list, "MT202406010005").performClick();
        OrderDetailActivity done = follow(OrderDetailActivity.class);
        await(() -> shows(done, "删除订单"));
        tap(done, "删除订单");
        confirmPopup();
        // Deleting finishes the detail screen, and the store then has no row for order 5.
        await(done::isFinishing);
        assertEquals("删除成功", toast());
        assertNull(order(SERVER, 5));
    }

    @Test
    public void logisticsOpensTheTrackingPageAndBuyAgainFillsTheCart() {
        MineOrderActivity list = orders(R.id.ll_order_receipt);
        tap(row(list, "MT202406010003"), "物流");
        LiveDetail1Activity tracking = follow(LiveDetail1Activity.class);
        // The tracking page loads a URL built from the order's tracking number, with its com
        // parameter left empty.
        assertEquals("https://m.kuaidi100.com/app/query/?com=&nu=SF1234567890",
                shadowOf((WebView) tracking.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(shows(tracking, "物流信息"));

        tap(list, "已完成");
        // Buy again is judged by the cart table growing, counted before the tap, and by order 4
        // keeping status 4.
        int before = SERVER.server().store.rows("carts").size();
        tap(row(list, "MT202406010004"), "再次购买");
        follow(CartActivity.class);
        assertTrue(SERVER.server().store.rows("carts").size() > before);
        assertEquals(4, Flow.status(SERVER, 4));
    }
}
