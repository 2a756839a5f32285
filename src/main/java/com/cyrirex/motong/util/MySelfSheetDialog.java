/*
 * Builds the sheet's views in steps. builder creates the root with the item list and the cancel
 * row, addSheetItem appends rows to the list, and show hands the root to DialogUtils as a bottom
 * dialog. builder must run before addSheetItem, because items is created there. show must run
 * before any tap, because every click handler dismisses the dialog field that show sets.
 */
package com.cyrirex.motong.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.toast.DialogUtils;

/**
 * An action sheet at the bottom of the screen: a list of items and a cancel row. A tap on an item
 * closes the sheet and calls its listener with the item's index, from 0.
 */
public class MySelfSheetDialog {
    private final Context context;
    private LinearLayout root;
    private LinearLayout items;
    private Dialog dialog;

    public MySelfSheetDialog(Context context) {
        this.context = context;
    }

    public MySelfSheetDialog builder() {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.gray_bg));
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackgroundColor(context.getResources().getColor(R.color.line));
        root.addView(items);
        // The cancel row sits below the item list, and its 8 dp top margin lets the root's
        // background show as a gap.
        TextView cancel = row("取消", SheetItemColor.Black);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = DpUtil.dip2px(context, 8);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);
        return this;
    }

    public MySelfSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // The index is the child count before adding, so the first item gets 0, the second 1, and
        // so on; the click lambda captures it.
        int which = items.getChildCount();
        TextView item = row(text, color);
        // the line colour behind shows through as a divider
        if (which > 0) ((LinearLayout.LayoutParams) item.getLayoutParams()).topMargin = 1;
        item.setOnClickListener(v -> {
            // The sheet closes before the listener runs; a null listener just closes it.
            dialog.dismiss();
            if (listener != null) listener.onClick(which);
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog = DialogUtils.getBottomDialog(context, root);
    }

    private TextView row(String text, SheetItemColor color) {
        TextView tv = new TextView(context);
        // Every row, including cancel, is full width and 50 dp high, with white background and
        // centred 16 sp text.
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtil.dip2px(context, 50)));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color.color));
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    public enum SheetItemColor {
        Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
