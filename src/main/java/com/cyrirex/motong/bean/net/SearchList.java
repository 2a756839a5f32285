/*
 * Combines a paged list of search history items with a separate list of hot search items.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

import java.util.List;

public class SearchList extends BaseListResult<SearchHistoryItem> {

    public List<SearchHotItem> searchList;
}
