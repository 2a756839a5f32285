/*
 * Holds one cart row: public fields that can also be written directly, getters for most of them,
 * and a price handed out as text rather than as a number.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * A cart row. isCheck is the row's selection in the cart screen, kept on the client only.
 */
public class CartItem {
    public boolean isCheck;
    public int cart_id;
    public int product_id;
    public String product_name;
    public String logo;
    public String norm;
    public int num;
    public double showPrice;
    public boolean specialGoods;

    public int getCart_id() {
        return cart_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getNorm() {
        return norm;
    }

    public int getNum() {
        return num;
    }

    /**
     * Changes only this object's quantity.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    /**
     * showPrice is kept as a double but callers get the string that ArithmeticUtil.convert makes
     * from it.
     */
    public String getShowPrice() {
        return ArithmeticUtil.convert(showPrice);
    }

    public boolean isSpecialGoods() {
        return specialGoods;
    }
}
