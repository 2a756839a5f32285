package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrirex.motong.util.DpUtil;

import java.util.List;

/**
 * The lines of the "can't buy together" dialog (PopUtil / CenterDialogUtil.showBuyGoods): one
 * text row per entry, e.g. "牛奶与橙子".
 */
public class BuyGoodsTipAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public BuyGoodsTipAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            int padding = DpUtil.dip2px(context, 6);
            textView.setPadding(0, padding, 0, padding);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(14);
        }
        textView.setText(list.get(position));
        return textView;
    }
}
