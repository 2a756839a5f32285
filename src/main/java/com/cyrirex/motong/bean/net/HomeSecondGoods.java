package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * A goods card in the home rows and in the empty cart's recommendations.
 */
public class HomeSecondGoods {
    public int product_id;
    public String product_name;
    public String logo;
    public double price;
    public double old_price;
    public int is_default;
    public AddCartSku skuTitle;

    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }

    public String getOld_price() {
        return ArithmeticUtil.convert(old_price);
    }
}
