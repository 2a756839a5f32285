package com.cyrirex.motong.bean.net;

import java.util.List;

/**
 * Same shape as HomeItem, but productList is untyped here, so its entries carry no product type.
 */
public class HomeType {

    /**
     * type_id : 977
     * type_name : 精选美食
     * type_logo : 91d3ca66f9d947fb8c19ab49195afe06.jpg
     * type_pic : a22a699183db464fa8503789ad999ec1.jpg
     * parent_id : 0
     * status : 0
     * sort : 0
     * createtime : 2018-05-24 11:43:44.0
     * childTypeList : []
     * productList : []
     */

    public int type_id;
    public String type_name;
    public String type_logo;
    public String type_pic;
    public int parent_id;
    public int status;
    public int sort;
    public String createtime;
    public List<?> childTypeList;
    public List<?> productList;

}
