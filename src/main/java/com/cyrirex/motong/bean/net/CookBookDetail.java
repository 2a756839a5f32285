/*
 * Full recipe record parsed from JSON by Gson, including nested lists of steps, ingredients and
 * GoodsItem products that Gson fills through the declared generic field types. The static
 * factories follow the same plain-versus-keyed pattern. Keyed forms parse an outer JSON object,
 * take the member at key as text and parse it again. Any org.json failure is printed and gives
 * null for one object or an empty list for an array. The collection flag is stored as the server's
 * integer but exposed as a boolean.
 */
package com.cyrirex.motong.bean.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜谱详情
 */

public class CookBookDetail {

    private int recipe_id;
    private String recipe_logo;
    private String recipe_name;
    private String recipe_video;
    private String recipe_pics;
    private String products;
    private int tag;
    private int status;
    private String createtime;
    private String recipe_desc;
    private String tips;
    private int view;
    /**
     * Kept as an int so it matches the integer in the JSON; only the accessors below convert it.
     */
    private int is_collections;
    private List<CookStepsListBean> cookStepsList;
    private List<FoodListBean> foodList;

    /**
     * Gson maps fields by name here, so the JSON key must be productViewList for this list to be
     * filled.
     */
    private List<GoodsItem> productViewList;

    public List<GoodsItem> getProductViewList() {
        return productViewList;
    }

    public void setProductViewList(List<GoodsItem> productViewList) {
        this.productViewList = productViewList;
    }

    public static CookBookDetail objectFromData(String str) {

        return new Gson().fromJson(str, CookBookDetail.class);
    }

    /**
     * A missing key, or an outer string that is not a JSON object, ends in the catch and a null
     * return; Gson syntax errors on the inner text are unchecked and escape.
     */
    public static CookBookDetail objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CookBookDetail.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CookBookDetail> arrayCookBookDetailFromData(String str) {

        // The TypeToken subclass keeps ArrayList<CookBookDetail> at runtime, so Gson builds typed
        // elements.
        Type listType = new TypeToken<ArrayList<CookBookDetail>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CookBookDetail> arrayCookBookDetailFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<CookBookDetail>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned on org.json failure, so callers get an empty mutable list, not null.
        return new ArrayList<>();
    }


    public int getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(int recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getRecipe_logo() {
        return recipe_logo;
    }

    public void setRecipe_logo(String recipe_logo) {
        this.recipe_logo = recipe_logo;
    }

    public String getRecipe_name() {
        return recipe_name;
    }

    public void setRecipe_name(String recipe_name) {
        this.recipe_name = recipe_name;
    }

    public String getRecipe_video() {
        return recipe_video;
    }

    public void setRecipe_video(String recipe_video) {
        this.recipe_video = recipe_video;
    }

    public String getRecipe_pics() {
        return recipe_pics;
    }

    public void setRecipe_pics(String recipe_pics) {
        this.recipe_pics = recipe_pics;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRecipe_desc() {
        return recipe_desc;
    }

    public void setRecipe_desc(String recipe_desc) {
        this.recipe_desc = recipe_desc;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    /**
     * True only when the stored value is exactly 1; for example, 0 or 2 from the server both read
     * as false.
     */
    public boolean getIs_collections() {
        return is_collections == 1;
    }

    public void setIs_collections(boolean is_collections) {
        // Writes back 1 or 0, so after a set the field holds only 1 or 0, even if the server had
        // sent another number.
        this.is_collections = is_collections ? 1 : 0;
    }

    public List<CookStepsListBean> getCookStepsList() {
        return cookStepsList;
    }

    public void setCookStepsList(List<CookStepsListBean> cookStepsList) {
        this.cookStepsList = cookStepsList;
    }

    public List<FoodListBean> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<FoodListBean> foodList) {
        this.foodList = foodList;
    }
}
