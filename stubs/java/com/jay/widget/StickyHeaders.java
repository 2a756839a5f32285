// Stand-in for StickyHeaders (com.jay.widget.StickyHeaders), written from the app's calls: the
// adapter tells which rows are section headers.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
