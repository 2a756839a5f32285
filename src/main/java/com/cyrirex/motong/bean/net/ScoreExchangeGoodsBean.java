package com.cyrirex.motong.bean.net;

/**
 * Goods bought with points; integral is the price in points.
 */
public class ScoreExchangeGoodsBean {
    public int product_id;
    private String product_name;
    private String logo;
    private int integral;

    public String getProduct_name() {
        return product_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getIntegral() {
        return integral;
    }
}
