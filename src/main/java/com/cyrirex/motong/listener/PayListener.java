/*
 * Callback that reports a single success flag for a payment result.
 */
package com.cyrirex.motong.listener;

public interface PayListener {
    void onResult(boolean isSuccess);
}
