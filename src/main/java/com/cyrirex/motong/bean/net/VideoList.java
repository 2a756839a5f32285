/*
 * Pairs a paged list of CategorySecondItem entries with a separate list of video items.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

import java.util.List;

public class VideoList extends BaseListResult<CategorySecondItem>{

    public List<VideoItem> data1;
}
