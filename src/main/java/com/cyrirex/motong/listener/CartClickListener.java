/*
 * Callback with two boolean notifications, a check state and a data-present flag.
 */
package com.cyrirex.motong.listener;

public interface CartClickListener {

    void onChildSelete(boolean isCheck);
    void onHavaData(boolean hava);
}
