/*
 * Shows or hides the soft keyboard for a given EditText, using the input method service from the
 * field's own context.
 */
package com.cyrirex.motong.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboard(EditText editText) {
        imm(editText).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Focuses the field and opens the keyboard once the field is attached.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        // The show call is posted to the view's queue, so it runs after the focus request has
        // taken effect.
        editText.post(() -> imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
    }

    private static InputMethodManager imm(EditText editText) {
        return (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
