package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

/**
 * 菜谱结果
 */

public class CookBookSpecialResult extends BaseListResult<CookBookItem> {


    /**
     * recipe_type_name : 名称
     */

    public String recipe_type_name;


}
