/*
 * Shared base for the ListView adapters. It keeps the row list and a context for the subclasses'
 * getView, and answers count, item and id from that list.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over a list of rows; subclasses make each row's view.
 */
abstract class ListRowAdapter<T> extends BaseAdapter {
    protected final List<T> list;
    protected final Context context;

    ListRowAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids are not stable when the list changes.
        return position;
    }
}
