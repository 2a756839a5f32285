package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class OrderDetailGoodsItem {

    /**
     * product_id : 29
     * logo : 1.jpg
     * name : 零食
     * norm : 大袋
     * other : 白色
     * num : 5
     * price : 2
     * pay_money : 5
     */

    public int product_id;
    public String logo;
    public String name;
    public String norm;
    public String other;
    public int num;
    public double price;
    public double pay_money;

    /**
     * Formats pay_money, not price, so the text is the paid amount.
     */
    public String getPrice() {
        return ArithmeticUtil.convert(pay_money);
    }
}
