/*
 * No-argument callback invoked once a request has succeeded.
 */
package com.cyrirex.motong.listener;

public interface OnRequestListener {
    void onSuccess();
}
