/*
 * Confirm and cancel pair that AddressDialogUtil fires from its buttons and touches.
 */
package com.cyrirex.motong.listener;

public interface OnSureClickListener1 {

    void onSure();

    void onCancel();
}
