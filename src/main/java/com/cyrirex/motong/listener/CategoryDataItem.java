/*
 * Contract for list items that expose display text and an integer id.
 */
package com.cyrirex.motong.listener;

public interface CategoryDataItem {

    String getText();

    int getId();
}
