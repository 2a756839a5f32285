/*
 * Banner entry that Gson fills from JSON and the XBanner widget takes as a SimpleBannerInfo, with
 * logo serving as the slide's URL. The four static factories share one pattern. The plain forms
 * hand the whole string to Gson. The keyed forms first parse an outer JSON object, pull the member
 * at key as text and hand that to Gson. Failures from org.json in the keyed forms are printed and
 * become null for one banner or an empty list for an array.
 */
package com.cyrirex.motong.bean.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轮播图
 */

public class CookBookBanner extends SimpleBannerInfo {

    private int bannerId;
    private int bannerType;
    private int bannerTypeId;
    private int category;
    private String createtime;
    private String logo;
    private int sort;
    private int status;

    /**
     * Parses str as one banner object; Gson's own syntax errors are unchecked and are not caught
     * here.
     */
    public static CookBookBanner objectFromData(String str) {

        return new Gson().fromJson(str, CookBookBanner.class);
    }

    /**
     * new JSONObject throws when str is not a JSON object, and getString throws when key is
     * absent; both land in the catch, so callers must handle a null result. On Android, getString
     * turns a nested object into its JSON text, which is why the member can be parsed again by
     * Gson.
     */
    public static CookBookBanner objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CookBookBanner.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CookBookBanner> arrayCookBookBannerFromData(String str) {

        // The anonymous subclass keeps the generic argument at runtime, so Gson builds
        // CookBookBanner elements instead of untyped maps.
        Type listType = new TypeToken<ArrayList<CookBookBanner>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CookBookBanner> arrayCookBookBannerFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<CookBookBanner>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing key or bad outer JSON yields an empty, mutable list rather than null.
        return new ArrayList<>();
    }

    @Override
    public String getXBannerUrl() {
        return logo;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getBannerTypeId() {
        return bannerTypeId;
    }

    public void setBannerTypeId(int bannerTypeId) {
        this.bannerTypeId = bannerTypeId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
