/*
 * Confirmation callback that passes two strings, a time and a date.
 */
package com.cyrirex.motong.listener;

public interface SignUpListener {
    void onSure(String time, String date);
}
