/*
 * Represents a popular search term that exposes name as its FlowDataItem text; here search_type is
 * a string.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.listener.FlowDataItem;

public class SearchHotItem implements FlowDataItem {

    public int search_id;
    public String search_type;
    public String name;
    public int status;
    public String createtime;


    @Override
    public String getText() {
        return name;
    }
}
