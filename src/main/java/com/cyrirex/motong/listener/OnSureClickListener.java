/*
 * No-argument confirmation callback that CenterDialogUtil calls when sure is tapped.
 */
package com.cyrirex.motong.listener;

public interface OnSureClickListener {

    void onSure();
}
