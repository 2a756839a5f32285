/*
 * Callback that delivers a filter choice as a string id.
 */
package com.cyrirex.motong.listener;

public interface OnFilterListener {
    void onFilter(String id);
}
