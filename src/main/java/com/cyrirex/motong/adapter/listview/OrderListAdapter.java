package com.cyrirex.motong.adapter.listview;

import android.content.Context;

import com.cyrirex.motong.bean.net.OrderSettlementGoodsItem;

import java.util.List;

/**
 * Goods of a row of the order list: the same rows as the goods being settled.
 */
public class OrderListAdapter extends SettlementGoodsListAdapter {

    public OrderListAdapter(List<OrderSettlementGoodsItem> list, Context context) {
        super(list, context);
    }
}
