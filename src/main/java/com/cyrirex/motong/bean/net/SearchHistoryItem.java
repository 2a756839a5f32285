/*
 * Represents a past search entry; a FlowDataItem consumer reads it through getText, which returns
 * name.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.listener.FlowDataItem;

public class SearchHistoryItem implements FlowDataItem {


    public int history_id;
    public int search_type;
    public String name;
    public int user_id;
    public String createtime;

    @Override
    public String getText() {
        return name;
    }
}
