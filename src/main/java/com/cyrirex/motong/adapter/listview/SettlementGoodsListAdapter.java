/*
 * Maps goods being settled onto GoodsRowAdapter's row. Unlike the order detail and refund rows, it
 * shows norm alone and passes price through ArithmeticUtil.convert before the currency sign is
 * added. The group-buy and order-list adapters reuse these rows unchanged.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;

import com.cyrirex.motong.bean.net.OrderSettlementGoodsItem;
import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

/**
 * Goods of an order being settled.
 */
public class SettlementGoodsListAdapter extends GoodsRowAdapter<OrderSettlementGoodsItem> {

    public SettlementGoodsListAdapter(List<OrderSettlementGoodsItem> list, Context context) {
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
        // Only norm is shown here; this item type is not joined with a second spec part.
        return item.norm;
    }

    @Override
    String price(OrderSettlementGoodsItem item) {
        // The raw price goes through ArithmeticUtil.convert; getView then adds "￥" in front.
        return ArithmeticUtil.convert(item.price);
    }

    @Override
    String num(OrderSettlementGoodsItem item) {
        return "x" + item.num;
    }
}
