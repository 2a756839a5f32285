/*
 * Reads the screen width from the activity's display metrics.
 */
package com.cyrirex.motong.util;

import android.app.Activity;

public class ScreenUtil {

    /**
     * In pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
