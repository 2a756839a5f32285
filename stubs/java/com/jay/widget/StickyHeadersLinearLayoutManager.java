// Stand-in for StickyHeaders (com.jay.widget.StickyHeadersLinearLayoutManager), written from the
// app's calls: a vertical LinearLayoutManager for an adapter that implements StickyHeaders. The
// header rows scroll with the list (they are not pinned at the top).
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
