/*
 * Holds a product shown for booking, with its price stored as a double.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * 首页预约商品
 */
public class HomeBookProduct {
    public String logo;
    public String product_name;
    public String expect_time;
    public int product_id;
    public double price;

    /**
     * Returns price as the String produced by ArithmeticUtil.convert.
     */
    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }
}
