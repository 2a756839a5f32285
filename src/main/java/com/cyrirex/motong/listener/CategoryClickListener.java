/*
 * Callback that passes the integer id of a chosen category.
 */
package com.cyrirex.motong.listener;

public interface CategoryClickListener {
    void onCategroySelete(int id);
}
