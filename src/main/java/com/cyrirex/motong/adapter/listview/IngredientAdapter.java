/*
 * Fills one item_ingredient row per ingredient with its name and its dosage text.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.FoodListBean;

import java.util.List;

/**
 * A recipe's ingredients: name and dosage per row.
 */
public class IngredientAdapter extends ListRowAdapter<FoodListBean> {

    public IngredientAdapter(List<FoodListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row skips inflation; both text views are set again on every call, so no
            // text from the earlier item remains.
            convertView = View.inflate(context, R.layout.item_ingredient, null);
        }
        FoodListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getFood_name());
        ((TextView) convertView.findViewById(R.id.tv_dosage)).setText(item.getDosage());
        return convertView;
    }
}
