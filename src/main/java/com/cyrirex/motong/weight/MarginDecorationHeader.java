package com.cyrirex.motong.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Like MarginDecoration for a 2-column grid whose adapter position 0 is a full-width
 * header (the banner); the header gets no margin.
 */
public class MarginDecorationHeader extends RecyclerView.ItemDecoration {
    private final GirdSpace space;

    public MarginDecorationHeader(int margin) {
        space = new GirdSpace(margin, 2, 1, true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        space.getItemOffsets(outRect, view, parent, state);
    }
}
