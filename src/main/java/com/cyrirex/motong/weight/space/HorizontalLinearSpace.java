package com.cyrirex.motong.weight.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space px to the right of every item (rows of thumbnails).
 */
public class HorizontalLinearSpace extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalLinearSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, space, 0);
    }
}
