/*
 * Ingredient line of a recipe, with a name, a dosage and integer old and current prices, parsed
 * from JSON by Gson. Plain factories give the whole string to Gson. Keyed ones first parse an
 * outer JSON object, take the member at key as text and parse that. On org.json failure they print
 * the stack trace and return null for one ingredient or an empty list for many.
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
 * 所需食材
 */

public class FoodListBean {

    private int food_list_id;
    private int recipe_id;
    private String food_name;
    private String dosage;
    private String createtime;
    /**
     * These are ints, so Gson rejects a fractional JSON value such as 3.5 with a syntax error
     * rather than truncating it.
     */
    private int old_price;
    private int price;

    public static FoodListBean objectFromData(String str) {

        return new Gson().fromJson(str, FoodListBean.class);
    }

    /**
     * Falls into the catch when str is not a JSON object or key is missing, and then returns null.
     */
    public static FoodListBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), FoodListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<FoodListBean> arrayFoodListBeanFromData(String str) {

        // The TypeToken subclass keeps the element type, so Gson builds FoodListBean entries.
        Type listType = new TypeToken<ArrayList<FoodListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<FoodListBean> arrayFoodListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<FoodListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Empty mutable list on org.json failure, so callers can iterate it without a null check.
        return new ArrayList<>();
    }

    public int getFood_list_id() {
        return food_list_id;
    }

    public void setFood_list_id(int food_list_id) {
        this.food_list_id = food_list_id;
    }

    public int getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(int recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getOld_price() {
        return old_price;
    }

    public void setOld_price(int old_price) {
        this.old_price = old_price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
