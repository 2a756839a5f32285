/*
 * Pays the seeded unpaid order 1 from the unpaid list, first with the ali option and then with
 * balance, and checks the store and the list after each attempt. unpaidList() logs in user 1,
 * opens the unpaid tab and waits for the order to appear; payDialog() finds the pay dialog among
 * the dialogs on screen. The class has no reseed, so its one test works on the store as ServerRule
 * first seeds it.
 */
package com.cyrirex.motong.order;

import android.app.Dialog;
import android.view.View;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.mine.MineOrderActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cyrirex.motong.order.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying an unpaid order from the mine tab's 待付款 list. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private MineOrderActivity unpaidList() {
        MainActivity main = mineTab(SERVER);
        tap(main, R.id.ll_order_pay);
        MineOrderActivity list = follow(MineOrderActivity.class);
        await(() -> shows(list, "MT202406010001"));
        return list;
    }

    /** The pay dialog showing now; the payment SDK may show its own dialog over it. */
    private static View payDialog() {
        // Matches only a showing dialog that holds the balance option, so a dialog laid over it is
        // passed over. It is looked up again before every click because no reference is kept; null
        // means the pay dialog is not up yet.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.ll_pay_balance) != null) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void alipayLeavesTheOrderUnpaidThenBalancePays() {
        MineOrderActivity list = unpaidList();
        double before = balance(SERVER);

        tap(list, "立即付款");
        await(() -> payDialog() != null);
        // The balance line shows 500 before paying.
        assertTrue(texts(payDialog(), "余额：" ).get(0).getText().toString().contains("500"));
        payDialog().findViewById(R.id.ll_pay_ali).performClick();
        payDialog().findViewById(R.id.tv_sure).performClick();
        // Choosing the ali option records payway "1" on the order. The two settle() calls give the
        // app time to finish before the test checks that the order is still status 1 and still
        // listed.
        await(() -> "1".equals(order(SERVER, 1).get("payway").getAsString()));
        settle();
        settle();
        assertEquals(1, status(SERVER, 1));
        assertTrue(shows(list, "MT202406010001"));

        tap(list, "立即付款");
        await(() -> payDialog() != null);
        payDialog().findViewById(R.id.ll_pay_balance).performClick();
        payDialog().findViewById(R.id.tv_sure).performClick();
        await(() -> status(SERVER, 1) == 2);
        // Balance payment takes 30.6, the amount of order 1, and sets status 2. The order and its
        // pay button then leave the unpaid list.
        assertEquals(before - 30.6, balance(SERVER), 0.001);
        await(() -> !shows(list, "MT202406010001"));
        assertFalse(shows(list, "立即付款"));
    }
}
