/*
 * Confirmation callback that hands back a chosen integer number.
 */
package com.cyrirex.motong.listener;

public interface OnModifyNumberListener {

    void onSure(int num);
}
