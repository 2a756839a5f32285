/*
 * A RecyclerView that, on each touch event it handles, finds its nearest ViewPager ancestor and
 * clears any earlier disallow-intercept request on it before normal RecyclerView handling runs, so
 * the pager can still take over drag gestures that start inside the list.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class MyRecycleView extends RecyclerView {

    public MyRecycleView(@NonNull Context context) {
        super(context);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 允许外层 ViewPager 重新拦截拖动手势
        ViewParent parent = getParent();
        // The walk stops at the first ViewPager above this view, so the view expects to sit
        // somewhere inside a ViewPager.
        while (!(parent instanceof ViewPager)) {
            parent = parent.getParent();
        }
        parent.requestDisallowInterceptTouchEvent(false);
        return super.onTouchEvent(event);
    }

}
