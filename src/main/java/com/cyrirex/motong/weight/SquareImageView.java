/*
 * Measures the ImageView with the width spec passed for both dimensions, then forces a square of
 * the measured width.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * ImageView as tall as it is wide; the height it is given is ignored.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes ImageView size its content against a
        // square bound.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // For example, a 300px wide slot gives a 300×300 view.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
