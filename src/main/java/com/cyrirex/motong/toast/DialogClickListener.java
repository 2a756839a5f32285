/*
 * Captures one SKU option's bean, context, views and index when it is built, and on each click
 * forwards them with the clicked view to DialogUtil.onSkuClick, so every listener carries its own
 * index and views.
 */
package com.cyrirex.motong.toast;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrirex.motong.bean.net.GoodsSkuBean;

public final class DialogClickListener implements View.OnClickListener {
    private final int index;
    private final TextView secondTextView;
    private final GoodsSkuBean bean;
    private final Context context;
    private final TextView textView;
    private final ImageView imageView;

    /**
     * All six values are stored as given; none is checked for null, so a null reaches
     * DialogUtil.onSkuClick only when a click happens.
     */
    public DialogClickListener(GoodsSkuBean bean, Context context, TextView textView, ImageView imageView, int index, TextView secondTextView) {
        this.index = index;
        this.bean = bean;
        this.context = context;
        this.textView = textView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final void onClick(View view) {
        DialogUtil.onSkuClick(bean, context, textView, imageView, index, secondTextView, view);
    }
}
