/*
 * A single no-argument callback for a child selection, with no state passed.
 */
package com.cyrirex.motong.listener;

public interface CartClickListener1 {

    void onChildSelete();
}
