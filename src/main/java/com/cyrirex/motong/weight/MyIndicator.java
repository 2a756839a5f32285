/*
 * Draws a horizontal row of dot views, one per pager page, and keeps only the dot of the pager's
 * current page selected. bindViewPager creates the dots and attaches the shared pageListener to
 * the pager. On every page change that listener calls select, which sets each dot's selected
 * state, and the dot's StateListDrawable picks its colour from that state. The pager field
 * remembers the last bound pager so the listener can be detached before it is attached to a new
 * one.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a banner ViewPager, one per page; the dot of the shown page is selected
 * (white, the others grey).
 */
public class MyIndicator extends LinearLayout {
    /**
     * Dot width and height in px, 6dp; for example 18px at density 3. It is also the basis of the
     * dot margins.
     */
    private int dotSize;
    private ViewPager pager;
    /**
     * A single listener instance kept for the life of the view, so that removeOnPageChangeListener
     * can find it and detach it on a rebind.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public MyIndicator(Context context) {
        this(context, null);
    }

    public MyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Builds count dots, selects the one of the pager's current page, and follows later page
     * changes. Binding again replaces the dots and the listener.
     */
    public void bindViewPager(ViewPager viewPager, int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            // Half a dot on each side puts neighbouring dots one dot width apart; with 18px dots
            // that is 9 + 9 = 18px.
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            // Each dot gets a fresh drawable, so each dot's selected state drives only its own
            // colour.
            dot.setBackground(dotDrawable());
            addView(dot, params);
        }
        // If the pager's current item is count or more, no dot ends up selected.
        select(viewPager.getCurrentItem());
        // Detaches from the previously bound pager, so an old pager no longer moves these dots.
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private StateListDrawable dotDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, oval(0xFFFFFFFF));
        drawable.addState(new int[]{}, oval(0x80999999));
        return drawable;
    }

    private GradientDrawable oval(int color) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        return oval;
    }
}
