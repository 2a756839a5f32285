/*
 * Appends an input filter to an EditText that removes surrogate and other-symbol characters from
 * each edit. Any filters the field already has keep working.
 */
package com.cyrirex.motong.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Keeps emoji out of the texts sent to the server.
 */
public class InputUtil {

    /**
     * kept stays null until the first dropped character. It then holds the text before that point
     * plus every later allowed character. For example, "a", two surrogates, "b" becomes "ab".
     */
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
            } else if (kept != null) {
                kept.append(source.charAt(i));
            }
        }
        // null keeps the input as typed
        return kept;
    };

    public static void set(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        // The array is copied one longer, so filters already set, such as a length limit, are
        // kept.
        InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
        more[filters.length] = EMOJI_FILTER;
        editText.setFilters(more);
    }
}
