/*
 * Shows a picture fitted inside the view and passes taps on through its own single-method
 * interface. The View click listener is set once in the constructor and calls whatever
 * clickListener holds at the moment of the tap, so the callback can be set or replaced at any
 * time.
 */
package com.cyrirex.motong.weight.scaleimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Full-screen picture view. A tap on it runs the callback given to setClickListener.
 */
public class PhotoView extends ImageView {
    /**
     * While this is null, taps are still consumed by the view but do nothing.
     */
    private OnPhotoClickListener clickListener;

    public interface OnPhotoClickListener {
        void onClick();
    }

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    public void setClickListener(OnPhotoClickListener listener) {
        // Passing null turns the callback off.
        clickListener = listener;
    }
}
