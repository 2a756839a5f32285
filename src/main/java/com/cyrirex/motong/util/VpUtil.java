/*
 * Builds indicator dots as plain views whose background changes colour with the enabled state, so
 * marking a page means toggling setEnabled on its dot.
 */
package com.cyrirex.motong.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Page indicator dots.
 */
public class VpUtil {

    /**
     * Fills the layout with count dots, all disabled; the caller enables the current page's dot,
     * which then shows white.
     */
    public static void addPoint(Activity activity, LinearLayout layout, int count) {
        // Old dots are removed first, so a second call replaces them; count 0 leaves the layout
        // empty.
        layout.removeAllViews();
        int size = DpUtil.dip2px(activity, 6);
        int margin = DpUtil.dip2px(activity, 4);
        for (int i = 0; i < count; i++) {
            StateListDrawable dot = new StateListDrawable();
            dot.addState(new int[]{android.R.attr.state_enabled}, oval(Color.WHITE));
            // The empty state set matches any state, so it must come after the enabled entry; the
            // first matching entry wins.
            dot.addState(new int[]{}, oval(Color.GRAY));
            View point = new View(activity);
            point.setBackground(dot);
            point.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            layout.addView(point, params);
        }
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
