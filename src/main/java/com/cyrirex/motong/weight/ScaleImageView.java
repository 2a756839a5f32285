/*
 * Reads a scale factor from XML once, then applies it after ImageView's normal measuring. The
 * measured width is kept and the height is replaced by width times scale. The parent's height spec
 * is therefore not honoured, whether it is EXACTLY or AT_MOST.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cyrirex.motong.R;

/**
 * ImageView whose height is its width times the {@code scale} attribute (1 when not set), e.g.
 * scale 0.75 on a 400px wide view gives 300px.
 */
public class ScaleImageView extends ImageView {
    private float scale = 1f;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view built in code has no attributes, so scale stays 1 and the view comes out square.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
            scale = a.getFloat(R.styleable.ScaleImageView_scale, 1f);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The cast truncates; for example a width of 333 at scale 0.5 gives 166.5, which becomes
        // 166.
        setMeasuredDimension(width, (int) (width * scale));
    }
}
