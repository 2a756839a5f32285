/*
 * One SKU record. Its four price doubles are public and also have getters that return converted
 * Strings.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class GoodsSkuBean {

    public String sku_id;
    public String sku_no;
    public double total;
    public double old_price;
    public double new_price;
    public double bulk_price;
    public double sales_price;
    public String logo;
    public String weight;
    public String norm;

    /**
     * Each price getter passes its double to ArithmeticUtil.convert; callers that need the number
     * read the public field.
     */
    public String getOld_price() {
        return ArithmeticUtil.convert(old_price);
    }

    public String getNew_price() {
        return ArithmeticUtil.convert(new_price);
    }

    public String getBulk_price() {
        return ArithmeticUtil.convert(bulk_price);
    }

    public String getSales_price() {
        return ArithmeticUtil.convert(sales_price);
    }
}
