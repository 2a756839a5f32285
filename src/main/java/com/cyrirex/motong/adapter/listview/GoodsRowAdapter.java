/*
 * Template for goods rows. getView inflates item_order_goods and fills its five views by calling
 * the accessor methods with the row's item. Subclasses supply logo, name, norm and price, and may
 * override num. spec is a shared helper that joins the two spec parts.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.global.ImageUtil;

import java.util.List;

/**
 * A ListView of goods rows (picture, name, spec, price, quantity) in layout item_order_goods;
 * subclasses say what each field shows.
 */
abstract class GoodsRowAdapter<T> extends ListRowAdapter<T> {

    GoodsRowAdapter(List<T> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching to it, so the root's layout parameters
            // are kept.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        }
        T item = list.get(position);
        ImageUtil.loadNetRound(context, (ImageView) convertView.findViewById(R.id.iv_logo), logo(item));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name(item));
        ((TextView) convertView.findViewById(R.id.tv_norm)).setText(norm(item));
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + price(item));
        ((TextView) convertView.findViewById(R.id.tv_num)).setText(num(item));
        return convertView;
    }

    /** The spec and the other spec, e.g. "一斤 白色". */
    static String spec(String norm, String other) {
        // A null or empty part is dropped. For example ("一斤", null) gives "一斤", (null, "白色") gives
        // " 白色" with a leading space, and two empty parts give "".
        return (TextUtils.isEmpty(norm) ? "" : norm) + (TextUtils.isEmpty(other) ? "" : " " + other);
    }

    abstract String logo(T item);

    abstract String name(T item);

    abstract String norm(T item);

    abstract String price(T item);

    String num(T item) {
        // By default the quantity view shows nothing; subclasses override this to show a count.
        return "";
    }
}
