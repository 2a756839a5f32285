/*
 * Maps refund-record goods onto GoodsRowAdapter's row. It shows the joined spec, the price from
 * getPrice and the returned quantity prefixed with "x".
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;

import com.cyrirex.motong.bean.net.ReturnRecordInfoGoodsItem;

import java.util.List;

/**
 * Goods of a refund record.
 */
public class ReturnRecordInfoGoodsAdapter extends GoodsRowAdapter<ReturnRecordInfoGoodsItem> {

    public ReturnRecordInfoGoodsAdapter(List<ReturnRecordInfoGoodsItem> list, Context context) {
        super(list, context);
    }

    @Override
    String logo(ReturnRecordInfoGoodsItem item) {
        return item.logo;
    }

    @Override
    String name(ReturnRecordInfoGoodsItem item) {
        return item.name;
    }

    @Override
    String norm(ReturnRecordInfoGoodsItem item) {
        // Joins both spec parts the same way as the order detail rows; with norm empty and other
        // "白色", the result is " 白色".
        return spec(item.norm, item.other);
    }

    @Override
    String price(ReturnRecordInfoGoodsItem item) {
        return item.getPrice();
    }

    @Override
    String num(ReturnRecordInfoGoodsItem item) {
        // A num of 3 shows as "x3".
        return "x" + item.num;
    }
}
