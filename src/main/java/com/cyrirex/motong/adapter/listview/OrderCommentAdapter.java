/*
 * Binds each OrderCommentItemBean to an item_order_comment row and writes what the user enters
 * back into that bean. Tapped stars go into score and typed text goes into content, so the beans
 * in the list hold the comment being written. The photo and video slots are a nested grid whose
 * adapter gets the listener and this row's position. A slot tap can therefore be reported as (row,
 * slot).
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineOrderCommentImageAdpter;
import com.cyrirex.motong.bean.net.OrderCommentItemBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.listener.OnDoublePositionClickListener;
import com.cyrirex.motong.weight.RatingBarView;

import java.util.ArrayList;

/**
 * One row per goods of the order being commented: its score (empty until a star is tapped), its
 * text, and its photo/video slots. A tapped slot goes back to the listener as (row, slot).
 */
public class OrderCommentAdapter extends ListRowAdapter<OrderCommentItemBean> {
    /**
     * Not called here directly; it goes to each row's image adapter together with the row
     * position.
     */
    private final OnDoublePositionClickListener listener;

    public OrderCommentAdapter(ArrayList<OrderCommentItemBean> list, Context context, OnDoublePositionClickListener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_comment, parent, false);
        }
        OrderCommentItemBean item = list.get(position);
        ImageUtil.loadNetRound(context, (ImageView) convertView.findViewById(R.id.iv_logo), item.logo);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.tv_norm)).setText(GoodsRowAdapter.spec(item.norm, item.other));

        RatingBarView rbScore = convertView.findViewById(R.id.rb_score);
        // score holds a number as text, such as "4"; null shows no stars.
        rbScore.setStar(item.score == null ? 0 : Integer.parseInt(item.score), false);
        // Each star child gets a listener that stores its 1-based number. Tapping the third star
        // (i = 2) sets score to "3". The listeners are set again on every bind, so they always
        // refer to the item now shown.
        for (int i = 0; i < rbScore.getChildCount(); i++) {
            final int n = i + 1;
            rbScore.getChildAt(i).setOnClickListener(v -> {
                rbScore.setStar(n, true);
                item.score = "" + n;
            });
        }

        EditText etContent = convertView.findViewById(R.id.et_content);
        // A recycled row still carries the watcher of the goods it showed before.
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }
        // The old watcher has to be removed before this setText. Otherwise setText would fire it
        // and copy this item's text into the previous goods' bean.
        etContent.setText(item.content);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored trimmed, so outer spaces are dropped and text made only of
                // spaces is stored as "".
                item.content = s.toString().trim();
            }
        };
        etContent.addTextChangedListener(watcher);
        // The tag keeps this watcher so the next bind of this recycled view can remove it.
        etContent.setTag(watcher);

        RecyclerView rvImage = convertView.findViewById(R.id.rv_image);
        // Four slots per line. A new layout manager and a new adapter are made on each bind.
        rvImage.setLayoutManager(new GridLayoutManager(context, 4));
        // Passing the row position lets the image adapter report which goods a tapped slot belongs
        // to.
        MineOrderCommentImageAdpter imageAdapter = new MineOrderCommentImageAdpter(listener, position);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setNewData(item.mDatas);
        return convertView;
    }
}
