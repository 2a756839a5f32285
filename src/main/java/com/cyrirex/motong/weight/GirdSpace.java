package com.cyrirex.motong.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing for a grid of spanCount columns. The first headerNum adapter positions (list
 * headers) get no spacing and are not counted as cells. includeEdge also puts spacing on the
 * outer edges and above the first row.
 */
public class GirdSpace extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;
    private final int headerNum;
    private final boolean includeEdge;

    public GirdSpace(int spacing, int spanCount, int headerNum, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.headerNum = headerNum;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            outRect.setEmpty();
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // e.g. 2 columns and spacing 30: left/right are 30/15 and 15/30
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
