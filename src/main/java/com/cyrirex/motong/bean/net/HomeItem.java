/*
 * A category record that also carries its product list, both as public fields.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class HomeItem {

    /**
     * type_id : 106
     * type_name : 生鲜
     * type_logo : 804b266fea7c486a8766b72879587ba5.jpg
     * type_pic : 0225b9755dba4884b2ab8f4ebd9768f7.jpg
     * parent_id : 0
     * status : 0
     * sort : 1
     * createtime : 2017-11-07 14:36:49.0
     * childTypeList : []
     * productList : [{"product_id":63,"area_id":2,"type_id":106,"type_child_id":114,"import":1,"product_name":"红心火龙果约500g/盒","bulk_id":1,"logo":"cd456279ec474f5280aaca999a7ca58f.jpg","content":"","price":112,"handle_fee":2,"freight_money":2,"coupons_money":0,"pic":"","video":"","pay_price":0,"past_time":0,"bulk_price":0,"product_sku_primary_key":"26-27","bulk_num":2,"type":0}]
     */


    public int type_id;
    public String type_name;
    public String type_logo;
    public String type_pic;
    public int parent_id;
    public int status;
    public int sort;
    public String createtime;
    /**
     * Wildcard element type, so entries can only be read as Object.
     */
    public List<?> childTypeList;
    /**
     * Each product is a HomeSecondGoods; the sample shows this as an array of product objects.
     */
    public List<HomeSecondGoods> productList;

}
