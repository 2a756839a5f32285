/*
 * A list result whose item type is CategorySecondItem, with a separate goods list data1 carried
 * next to it.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

import java.util.List;

public class GoodsListResult extends BaseListResult<CategorySecondItem> {

    public List<GoodsItem> data1;//本周精选商品
}
