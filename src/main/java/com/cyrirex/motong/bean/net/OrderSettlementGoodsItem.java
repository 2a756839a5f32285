package com.cyrirex.motong.bean.net;

/**
 * A goods line of an order or a settlement.
 * {"product_id":63,"logo":null,"name":"红心火龙果约500g/盒","norm":"一斤","price":116,"num":2}
 */
public class OrderSettlementGoodsItem {
    public int product_id;
    public String logo;
    public String name;
    public String norm;
    public double price;
    public int num;
}
