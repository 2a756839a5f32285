/*
 * Reads what Robolectric recorded while the app ran, so a test checks the screen as a user would:
 * the next started intent, the latest toast, dialog or popup, and the visible text views that hold
 * a string. texts walks the view tree depth-first, and shows runs it over an activity's whole
 * window. dialog and popup fail the test when nothing has been shown.
 */
package com.cyrirex.motong.testutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyrirex.motong.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a test reads off the screen as a user does: texts, toasts, dialogs, started screens. */
public class Ui {
    protected Ui() {
    }

    public static Intent started() {
        // Robolectric removes each intent it hands out, so repeated calls step through the started
        // screens in order and give null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** How many fragments fill a screen's content once it is recreated, as after a rotation. */
    public static long pagesAfterRecreate(Class<? extends FragmentActivity> screen) {
        // setup runs create, start and resume, then recreate rebuilds the screen as on a
        // configuration change; only fragments placed in content_container are counted.
        FragmentActivity recreated = Robolectric.buildActivity(screen).setup().recreate().get();
        return recreated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.content_container).count();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Visible text views under root whose text contains the given text. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View v, String text, List<TextView> found) {
        // A hidden or gone view ends the walk there, so its children are skipped even when they
        // are visible themselves.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a Button, counts, and an empty search text matches every
        // visible one.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    public static boolean shows(Activity a, String text) {
        return !texts(a.getWindow().getDecorView(), text).isEmpty();
    }

    /** The dialog showing now. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** The popup showing now. */
    public static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }
}
