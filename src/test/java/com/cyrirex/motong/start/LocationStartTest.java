package com.cyrirex.motong.start;

import android.widget.TextView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery location at start without a login: the start asks AMap for a fix; none can be had
 * here, so the home tab shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationStartTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void withoutALoginTheLocationIsTriedAndItsFailureShown() {
        MainActivity main = ServerRule.launchMain().get();
        TextView label = main.findViewById(R.id.tv_address);
        ServerRule.await(() -> "定位失败".contentEquals(label.getText()));
    }
}
