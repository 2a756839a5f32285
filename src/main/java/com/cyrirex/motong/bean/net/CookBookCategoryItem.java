/*
 * One top-level recipe category record, holding its child categories in childTypeList, each a
 * CookBookCategorySecondItem.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

/**
 * 菜谱分类分类
 */

public class CookBookCategoryItem {

    public int parent_id;
    public int recipe_type_id;
    public String recipe_type_name;
    public int sort;
    public int status;
    public String createtime;
    //  是否选中
    public boolean isCheck;
    public List<CookBookCategorySecondItem> childTypeList;

}
