/*
 * Shows each string of the list as one plain, styled TextView row, and reuses the recycled
 * TextView when the ListView passes one back.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrirex.motong.util.DpUtil;

import java.util.List;

/**
 * The lines of the "can't buy together" dialog (PopUtil / CenterDialogUtil.showBuyGoods): one
 * text row per entry, e.g. "牛奶与橙子".
 */
public class BuyGoodsTipAdapter extends ListRowAdapter<String> {

    public BuyGoodsTipAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view passed here is a TextView this method created, so the cast holds.
        // Styling happens only on creation because a recycled row keeps it.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 6dp of vertical padding is turned into pixels for the screen density.
            int padding = DpUtil.dip2px(context, 6);
            textView.setPadding(0, padding, 0, padding);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(14);
        }
        textView.setText(list.get(position));
        return textView;
    }
}
