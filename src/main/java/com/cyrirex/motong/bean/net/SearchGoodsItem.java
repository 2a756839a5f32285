/*
 * Describes a goods or recipe entry from search results, carrying product fields, an add-to-cart
 * sku and recipe fields. Both prices are returned as text through ArithmeticUtil.convert.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class SearchGoodsItem {


    public int product_id;
    public String logo;
    public String product_name;
    public String createtime;
    public String expect_time;
    public double old_price;
    public double price;
    public int is_default;

    public AddCartSku skuTitle;
    public String foodList;
    public int view;
    public int recipe_id;
    public String recipe_name;
    public String recipe_logo;

    public String getOld_price() {
        return ArithmeticUtil.convert(old_price);
    }

    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }

}
