package com.cyrirex.motong.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing of margin px between and around the cells of a grid of spanCount columns (2 unless
 * given).
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final GirdSpace space;

    public MarginDecoration(int margin) {
        this(margin, 2);
    }

    public MarginDecoration(int margin, int spanCount) {
        space = new GirdSpace(margin, spanCount, 0, true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        space.getItemOffsets(outRect, view, parent, state);
    }
}
