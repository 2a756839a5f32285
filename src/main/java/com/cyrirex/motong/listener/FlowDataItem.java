/*
 * Contract for items that supply only a display text string.
 */
package com.cyrirex.motong.listener;

public interface FlowDataItem {

    String getText();
}
