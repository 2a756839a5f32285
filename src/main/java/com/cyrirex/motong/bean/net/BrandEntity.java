/*
 * Serializable row model used both for brands and for address entries. status separates normal
 * rows from current-location and nearby-service rows. The static factories fix the status and id:
 * newCurrentAddress and newNearAddress use id 1 with CURRENT or NEARBY, newHead uses NORMAL with
 * id -1, and newMineAddress uses NORMAL with id 1. Name and id are read and written through
 * getName/getId and setName/setId.
 */
package com.cyrirex.motong.bean.net;

import java.io.Serializable;

/**
 * 品牌列表
 */
public class BrandEntity implements Serializable {

    /**
     * Possible values of status. Rows built from location data get the negative ones.
     */
    public static final int NORMAL = 0;//正常
    public static final int CURRENT = -1;//当前定位
    public static final int NEARBY = -2;//附近服务点

    /**
     * status is set only by the constructors and has no setter.
     */
    private int status;
    private String brand_name;
    private int brand_id;

    public String brand_content;//品牌内容
    public int tag;//标签id;
    public String back_content;//背景内容
    public boolean canUse;//是否可用
    /**
     * Coordinates are kept as strings, exactly as they are passed in.
     */
    public String lnt;//经度
    public String lat;//纬度
    public boolean refresh;//刷新当前

    public int getStatus() {
        return status;
    }

    /**
     * Leaves status at 0, which equals NORMAL, and every other field at its default.
     */
    public BrandEntity() {
    }

    public BrandEntity(int status, int brand_id, String brand_name, String brand_content, String lnt, String lat) {
        this.status = status;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.brand_content = brand_content;
        this.lnt = lnt;
        this.lat = lat;
    }

    public BrandEntity(int status, int brand_id, String brand_name) {
        this.status = status;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
    }

    public static BrandEntity newCurrentAddress(String brand_name, String brand_content, String lnt, String lat) {

        return new BrandEntity(CURRENT, 1, brand_name, brand_content, lnt, lat);
    }

    public static BrandEntity newNearAddress(String brand_name, String brand_content, String lnt, String lat) {

        return new BrandEntity(NEARBY, 1, brand_name, brand_content, lnt, lat);
    }

    public static BrandEntity newHead(String brand_name) {

        // The header row gets id -1, whereas the other factories use 1.
        return new BrandEntity(NORMAL, -1, brand_name);
    }

    public BrandEntity(int status, int brand_id, String brand_name, String brand_content, int tag, String back_content, boolean canUse, String lnt, String lat) {
        this.status = status;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.brand_content = brand_content;
        this.tag = tag;
        this.back_content = back_content;
        this.canUse = canUse;
        this.lnt = lnt;
        this.lat = lat;
    }

    public static BrandEntity newMineAddress(String brand_name, String brand_content, int tag, String back_content, boolean canUse, String lnt, String lat) {

        // Only this factory fills tag, back_content and canUse.
        return new BrandEntity(NORMAL, 1, brand_name, brand_content, tag, back_content, canUse, lnt, lat);
    }

    public int getId() {
        return brand_id;
    }

    public void setId(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getName() {
        return brand_name;
    }

    public void setName(String brand_name) {
        this.brand_name = brand_name;
    }


}
