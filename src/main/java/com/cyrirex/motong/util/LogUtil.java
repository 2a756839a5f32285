/*
 * Writes debug and error messages to the platform log under one tag.
 */
package com.cyrirex.motong.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "motong";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
