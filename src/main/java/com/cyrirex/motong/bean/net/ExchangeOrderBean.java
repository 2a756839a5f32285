package com.cyrirex.motong.bean.net;

/**
 * 积分兑换订单
 */

public class ExchangeOrderBean {
    /**
     * Gson fills these by JSON key. integral stays text, not a number.
     */
    public int order_id;
    public String logo;
    // 商品名称
    public String product_name;
    public String order_no;
    //占用积分
    public String integral;
    public String createtime;
}
