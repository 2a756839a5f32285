package com.cyrirex.motong.adapter.listview;

import android.content.Context;

import com.cyrirex.motong.bean.net.OrderSettlementGoodsItem;
import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

/**
 * Goods of a row of the group-buy list.
 */
public class GroupGoodsListAdapter extends GoodsRowAdapter<OrderSettlementGoodsItem> {

    public GroupGoodsListAdapter(List<OrderSettlementGoodsItem> list, Context context) {
        super(list, context);
    }

    @Override
    String logo(OrderSettlementGoodsItem item) {
        return item.logo;
    }

    @Override
    String name(OrderSettlementGoodsItem item) {
        return item.name;
    }

    @Override
    String norm(OrderSettlementGoodsItem item) {
        return item.norm;
    }

    @Override
    String price(OrderSettlementGoodsItem item) {
        return ArithmeticUtil.convert(item.price);
    }
}
