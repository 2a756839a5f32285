/*
 * Recipe summary used for list entries, holding id, logo, name, view count and a food list kept as
 * plain text rather than a list. Its static factories parse either the whole string or the member
 * at a key of an outer JSON object. org.json failures become null for one item or an empty list
 * for an array.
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
 * 猜你喜欢，菜谱分类
 */

public class CookBookItem {

    private int recipe_id;
    private String recipe_logo;
    private String recipe_name;
    /**
     * A String here, unlike the FoodListBean list in CookBookDetail, so Gson accepts a JSON string
     * or primitive for it but not an array.
     */
    private String foodList;
    private int view;

    public static CookBookItem objectFromData(String str) {

        return new Gson().fromJson(str, CookBookItem.class);
    }

    /**
     * org.json throws when str is not an object or key is missing; the catch prints it and null is
     * returned.
     */
    public static CookBookItem objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CookBookItem.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CookBookItem> arrayCookBookItemFromData(String str) {

        // The anonymous TypeToken keeps the element type, so Gson returns CookBookItem entries.
        Type listType = new TypeToken<ArrayList<CookBookItem>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CookBookItem> arrayCookBookItemFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<CookBookItem>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Empty mutable list on org.json failure, so callers can iterate it without a null check.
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

    public String getFoodList() {
        return foodList;
    }

    public void setFoodList(String foodList) {
        this.foodList = foodList;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }
}
