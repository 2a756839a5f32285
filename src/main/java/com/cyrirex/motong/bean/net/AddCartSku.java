/*
 * Serializable cart entry holding a product id, SKU id, quantity and other_id.
 */
package com.cyrirex.motong.bean.net;

import java.io.Serializable;

/**
 * 添加购物车商品·商品sku
 */
public class AddCartSku implements Serializable {
    public int product_id;
    public int sku_id;
    public int num;
    public int other_id;

}
