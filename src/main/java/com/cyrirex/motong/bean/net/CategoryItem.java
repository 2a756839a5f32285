/*
 * First-level category row that exposes type_id and type_name through CategoryDataItem's getId and
 * getText. isCheck holds the row's selection state.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.listener.CategoryDataItem;

import java.util.List;

/**
 * 一级分类
 */
public class CategoryItem implements CategoryDataItem {

    public int type_id;//id
    public String type_name;//名称
    public boolean isCheck;//是否选中
    public int parent_id;//父级id
    public List<CategorySecondItem> childTypeList;

    /**
     * Sets only the check flag and the name, so type_id stays 0 and getId returns 0 for rows built
     * this way.
     */
    public CategoryItem(boolean isCheck, String type_name) {
        this.isCheck = isCheck;
        this.type_name = type_name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public String getText() {
        return type_name;
    }

    @Override
    public int getId() {
        return type_id;
    }
}
