/*
 * Category model parsed from JSON with Gson, with static helpers for either a single object or a
 * list. Each helper can parse the whole string or the value stored under a named key. The keyed
 * helpers use org.json to pull that value out as text and pass it to Gson. On a JSONException they
 * print the stack trace and return null for an object or an empty list for a list. The unkeyed
 * helpers have no catch, so malformed input surfaces as Gson's exception. The class also exposes
 * type_id and type_name through CategoryDataItem.
 */
package com.cyrirex.motong.bean.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrirex.motong.listener.CategoryDataItem;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类
 */
public class CategorySecondItem implements Serializable, CategoryDataItem {


    /**
     * type_id : 58
     * type_name : 名称
     * parent_id : 0
     * status : 1
     * sort : 0
     * childTypeList : []
     */

    private int type_id;
    private String type_name;
    private String type_logo;
    private String type_pic;
    private int parent_id;
    private int status;
    private int sort;
    private String createtime;
    /**
     * Declared with a wildcard, so its elements carry no category type.
     */
    private List<?> childTypeList;

    private List<HomeSecondGoods> productList;

    /**
     * A parent_id of 0 marks a top-level category; for example, type_id 58 with parent_id 0
     * returns true.
     */
    public boolean isOneCateGory() {
        return getParent_id() == 0;
    }

    public static CategorySecondItem objectFromData(String str) {

        return new Gson().fromJson(str, CategorySecondItem.class);
    }

    public static CategorySecondItem objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws a JSONException when the key is missing, and that exception is
            // caught below. When the value is a nested object or array, getString returns its JSON
            // text, which Gson then parses.
            return new Gson().fromJson(jsonObject.getString(key), CategorySecondItem.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is returned when str is not a JSON object or the key is missing.
        return null;
    }

    public static List<CategorySecondItem> arrayCategorySecondItemFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CategorySecondItem elements.
        Type listType = new TypeToken<ArrayList<CategorySecondItem>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CategorySecondItem> arrayCategorySecondItemFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CategorySecondItem>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure returns an empty list here, unlike the single-object variant, which returns
        // null.
        return new ArrayList<>();
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_logo() {
        return type_logo;
    }

    public void setType_logo(String type_logo) {
        this.type_logo = type_logo;
    }

    public String getType_pic() {
        return type_pic;
    }

    public void setType_pic(String type_pic) {
        this.type_pic = type_pic;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public List<?> getChildTypeList() {
        return childTypeList;
    }

    public void setChildTypeList(List<?> childTypeList) {
        this.childTypeList = childTypeList;
    }

    public List<HomeSecondGoods> getProductList() {
        return productList;
    }

    public void setProductList(List<HomeSecondGoods> productList) {
        this.productList = productList;
    }

    @Override
    public String getText() {
        return type_name;
    }

    @Override
    public int getId() {
        // Goes through getType_id, so the CategoryDataItem id is the same value as type_id.
        return getType_id();
    }
}
