/*
 * Three String fields for one product; the sample shows other_id and other_name holding
 * comma-joined values in matching order.
 */
package com.cyrirex.motong.bean.net;

public class GoodsOtherSkuBean {
    /**
     * product_id : 42
     * other_id : 33,34
     * other_name : 黑色,XL
     */

    public String product_id;
    public String other_id;
    public String other_name;
}
