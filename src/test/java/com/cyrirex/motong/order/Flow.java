package com.cyrirex.motong.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.testutil.Ui;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the order tests do as the user: open the mine tab, follow screens, tap texts. */
final class Flow extends Ui {
    private Flow() {
    }

    /** The seeded user logged in, the app started, the mine tab open. */
    static MainActivity mineTab(ServerRule server) {
        server.login("1");
        MainActivity main = ServerRule.launchMain().get();
        main.findViewById(R.id.ll_mine).performClick();
        settle();
        return main;
    }

    /** The screen the app started last, set up as Android would. */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper, its clock moving on with real time, until the condition holds. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            step();
        }
    }

    /** Lets the app answer: the main looper runs for a short while, delayed work included. */
    static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject order(ServerRule server, int id) {
        return server.server().store.find("orders", "order_id", "" + id);
    }

    static int status(ServerRule server, int id) {
        return order(server, id).get("status").getAsInt();
    }

    static double balance(ServerRule server) {
        return server.server().store.find("users", "user_id", "1").get("balance").getAsDouble();
    }

    /** Taps the first visible view showing just the text (or the row holding it), then lets the app answer. */
    static void tap(View root, String text) {
        List<TextView> found = texts(root, text);
        found.removeIf(t -> !t.getText().toString().trim().equals(text));
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + text);
        }
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

}
