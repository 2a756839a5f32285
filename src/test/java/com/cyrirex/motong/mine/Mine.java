package com.cyrirex.motong.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.testutil.Ui;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the mine tests do as the user: open the mine tab, follow screens, type and tap. */
final class Mine extends Ui {
    private Mine() {
    }

    /** The seeded user logged in, the app started, the mine tab open. */
    static MainActivity mineTab(ServerRule server) {
        server.login("1");
        MainActivity main = ServerRule.launchMain().get();
        main.findViewById(R.id.ll_mine).performClick();
        ServerRule.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Taps an entry of the mine tab and returns the screen it opened. */
    static <T extends Activity> T open(ServerRule server, int entry, Class<T> cls) {
        MainActivity main = mineTab(server);
        main.findViewById(entry).performClick();
        return follow(cls);
    }

    /** The screen the app started last, set up as Android would. */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ServerRule.settle();
        return activity;
    }

    static JsonObject row(ServerRule server, String table, String key, Object value) {
        return server.server().store.find(table, key, String.valueOf(value));
    }

    static JsonObject user(ServerRule server) {
        return row(server, "users", "user_id", 1);
    }

    static int count(ServerRule server, String table) {
        return server.server().store.table(table).size();
    }

    /** Waits for the toast with the text. */
    static void toasted(String text) {
        try {
            ServerRule.await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            assertEquals(text, toast());
        }
    }

    /** Waits until the screen shows the text. */
    static void sees(Activity a, String text) {
        ServerRule.await(() -> shows(a, text));
    }

    /** Taps the first visible view showing the text (or the row holding it), then lets the app answer. */
    static void tap(View root, String text) {
        List<TextView> found = texts(root, text);
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + text);
        }
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ServerRule.settle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ServerRule.settle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

}
