/*
 * One cooking step of a recipe, tied to it by recipe_id, with a name, image and description,
 * parsed from JSON by Gson. Plain factories hand the whole string to Gson. Keyed ones parse an
 * outer JSON object first, read the member at key as text and parse that. org.json failures are
 * printed and become null for one step or an empty list for an array. Gson syntax errors are
 * unchecked and propagate.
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
 * 详细做法
 */

public class CookStepsListBean {

    private int cook_steps_id;
    private int recipe_id;
    private String steps_name;
    private String logo;
    private String createtime;
    private String steps_desc;

    public static CookStepsListBean objectFromData(String str) {

        return new Gson().fromJson(str, CookStepsListBean.class);
    }

    /**
     * getString throws when key is absent; a nested object is turned into its JSON text before
     * Gson reads it.
     */
    public static CookStepsListBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CookStepsListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CookStepsListBean> arrayCookStepsListBeanFromData(String str) {

        // The TypeToken subclass carries ArrayList<CookStepsListBean>, so the list elements are
        // typed beans.
        Type listType = new TypeToken<ArrayList<CookStepsListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CookStepsListBean> arrayCookStepsListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<CookStepsListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Empty mutable list on any org.json failure, so a bad outer string or missing key never
        // throws out of here.
        return new ArrayList<>();
    }

    public int getCook_steps_id() {
        return cook_steps_id;
    }

    public void setCook_steps_id(int cook_steps_id) {
        this.cook_steps_id = cook_steps_id;
    }

    public int getRecipe_id() {
        return recipe_id;
    }

    public void setRecipe_id(int recipe_id) {
        this.recipe_id = recipe_id;
    }

    public String getSteps_name() {
        return steps_name;
    }

    public void setSteps_name(String steps_name) {
        this.steps_name = steps_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSteps_desc() {
        return steps_desc;
    }

    public void setSteps_desc(String steps_desc) {
        this.steps_desc = steps_desc;
    }
}
