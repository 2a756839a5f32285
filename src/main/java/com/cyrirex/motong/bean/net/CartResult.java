/*
 * Cart response with cart items in data and a separate goods list in data1.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

import java.util.List;

/**
 * 购物车返回结果
 */
public class CartResult extends BaseListResult<CartItem> {
    public List<HomeSecondGoods> data1;

}
