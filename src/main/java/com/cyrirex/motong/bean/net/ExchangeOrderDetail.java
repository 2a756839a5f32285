package com.cyrirex.motong.bean.net;

/**
 * 订单详情数据
 */

public class ExchangeOrderDetail {
    // 商品标题
    public ScoreExchangeGoodsDetailsBean exchangeOrderTitle;
    // 中文省
    public String prov;
    // 中文市
    public String city;
    // 中文区
    public String dist;
    /**
     * Gson leaves any key missing from the response null, or 0 for order_id.
     */
    public String recipient;
    public String tel;
    public String address;
    public String createtime;
    // 订单编号
    public String order_no;
    public int order_id;
}
