/*
 * Helpers that need an Activity: one copies plain text to the system clipboard, the other hides
 * the soft keyboard.
 */
package com.cyrirex.motong.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtil {

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Activity activity, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "text"; only the text value is what gets pasted.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window's decor view token, so the keyboard closes whichever field in the
        // activity holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
