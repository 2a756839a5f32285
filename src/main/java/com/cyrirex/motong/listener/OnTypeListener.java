/*
 * Callback that reports a selected type as an integer.
 */
package com.cyrirex.motong.listener;

public interface OnTypeListener {

    void type(int type);
}
