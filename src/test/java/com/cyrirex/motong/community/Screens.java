package com.cyrirex.motong.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.testutil.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the community tests do as the user: open a tab, follow screens, read rows. */
final class Screens extends Ui {
    private Screens() {
    }

    /** The app started as its launcher does (nobody logged in yet), with the camera allowed too. */
    static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return ServerRule.launchMain().get();
    }

    /**
     * The seeded user logged in, the app started (the day's lottery page it opens is left), the
     * given tab (ll_community, ll_mine) open.
     */
    static MainActivity tab(ServerRule server, int tab) {
        server.login("1");
        MainActivity main = start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(tab).performClick();
        ServerRule.settle();
        return main;
    }

    /** The root view of the shown fragment of the given class. */
    static View fragment(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    /** The screen the app started last, set up as Android would. */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = started();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ServerRule.settle();
        return activity;
    }

    /** The view of the row at the adapter position (headers count), laid out if need be. */
    static View row(RecyclerView list, int position) {
        ServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        View row = laidOut(list, position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** Waits until the row at the position shows the text in the view with the id. */
    static View row(RecyclerView list, int position, int id, String text) {
        ServerRule.await(() -> {
            View row = list.getAdapter() != null && list.getAdapter().getItemCount() > position ? laidOut(list, position) : null;
            TextView shown = row == null ? null : row.findViewById(id);
            return shown != null && text.equals(shown.getText().toString());
        });
        return laidOut(list, position);
    }

    private static View laidOut(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 6000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the first visible text view under root showing exactly the text (or the row holding it). */
    static void tap(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        ServerRule.settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
