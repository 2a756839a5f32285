/*
 * Callback pair for clicking or removing the image at a position.
 */
package com.cyrirex.motong.listener;

public interface OnPublishImageListener {
    void onImageClick(int position);
    void onImageRemove(int position);
}
