/*
 * A BaseResult with String data that adds a banner list and a product list as data1.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseResult;

import java.util.List;

public class HomeProduct extends BaseResult<String> {
    public List<SystemHomeBanner> bannerList;
    public List<GoodsItem> data1;
}
