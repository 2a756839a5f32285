/*
 * Supplies order-detail item fields to GoodsRowAdapter's row. The spec joins norm and other, the
 * price comes from getPrice, and the quantity shows as "x" followed by num.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;

import com.cyrirex.motong.bean.net.OrderDetailGoodsItem;

import java.util.List;

/**
 * Goods of an order's detail, with the amount paid for each line.
 */
public class OrderDetailGoodsListAdapter extends GoodsRowAdapter<OrderDetailGoodsItem> {

    public OrderDetailGoodsListAdapter(List<OrderDetailGoodsItem> list, Context context) {
        super(list, context);
    }

    @Override
    String logo(OrderDetailGoodsItem item) {
        return item.logo;
    }

    @Override
    String name(OrderDetailGoodsItem item) {
        return item.name;
    }

    @Override
    String norm(OrderDetailGoodsItem item) {
        // norm "一斤" and other "白色" show as "一斤 白色"; if other is empty, only "一斤" shows.
        return spec(item.norm, item.other);
    }

    @Override
    String price(OrderDetailGoodsItem item) {
        return item.getPrice();
    }

    @Override
    String num(OrderDetailGoodsItem item) {
        // A num of 2 shows as "x2".
        return "x" + item.num;
    }
}
