/*
 * Holds a points-exchange product's id, name, logo, content text, pictures and integral value.
 */
package com.cyrirex.motong.bean.net;

public class ScoreExchangeGoodsDetailsBean {

    public String logo;
    public String product_name;
    public int integral;
    public int product_id;
    public String content;
    public String pics;
}
