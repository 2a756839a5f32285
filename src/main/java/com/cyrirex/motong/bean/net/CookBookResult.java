/*
 * List result of CookBookItem entries, extended with a data1 string and a list of SystemHomeBanner
 * entries.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

import java.util.List;

/**
 * 菜谱结果
 */

public class CookBookResult extends BaseListResult<CookBookItem>{

    public String data1;
    public List<SystemHomeBanner> bannerList;


}
