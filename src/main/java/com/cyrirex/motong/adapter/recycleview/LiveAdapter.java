/*
 * Binds each LiveListItem to an item_live cell, showing the stream cover through
 * ImageUtil.loadNet1 and the stream title. Only the image reacts to taps, launching
 * LiveDetailActivity with streaming_id; mContext is passed without an Activity cast.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.LiveListItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.LiveDetailActivity;

public class LiveAdapter extends BaseQuickAdapter<LiveListItem, BaseViewHolder> {

    public LiveAdapter() {
        super(R.layout.item_live, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListItem item) {
        int poi = helper.getAdapterPosition();
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageUtil.loadNet1(mContext, ivImage, item.streaming_logo);
        helper.setText(R.id.tv_name, item.streaming_title);
        ivImage.setOnClickListener(v ->
                LiveDetailActivity.launch(mContext, item.streaming_id));
    }
}
