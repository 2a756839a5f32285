/*
 * Describes one goods line in a return record; price is returned as text through
 * ArithmeticUtil.convert, while num stays an int.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class ReturnRecordInfoGoodsItem {
    public String logo;
    public String other;
    public String norm;
    public double price;
    /**
     * 数量
     */
    public int num;
    public String name;
    public int product_id;
    public int sku_id;

    public int area_id;

    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }



}
