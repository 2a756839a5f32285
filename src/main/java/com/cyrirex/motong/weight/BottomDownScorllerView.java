package com.cyrirex.motong.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll container of the goods page of the goods detail screen.
 */
public class BottomDownScorllerView extends ScrollView {

    public BottomDownScorllerView(Context context) {
        super(context);
    }

    public BottomDownScorllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomDownScorllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
