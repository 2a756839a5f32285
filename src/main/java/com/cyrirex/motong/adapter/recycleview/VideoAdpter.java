/*
 * Binds one VideoItem into each item_video row: an avatar from logo, a rounded cover from
 * video_logo, and the title and product name. The price from getPrice() is prefixed with "￥".
 * Tapping the row opens VideoDetailActivity with the item's video_id, with no login check.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.VideoItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.home.VideoDetailActivity;

public class VideoAdpter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    public VideoAdpter() {
        super(R.layout.item_video, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final VideoItem item) {
        final int position = holder.getAdapterPosition();

        ImageView iv_image = holder.getView(R.id.iv_image);
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        ImageUtil.loadAvatar(mContext, iv_logo, item.logo);

        ImageUtil.loadNetRound(mContext, iv_image, item.video_logo);
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_name, item.product_name)
                .setText(R.id.tv_price, "￥" + item.getPrice());


        LinearLayout ll_root = holder.getView(R.id.ll_root);

        // The listener is replaced on each bind so it opens the video of the item currently in
        // this row. The context must be an Activity for the cast.
        ll_root.setOnClickListener(v -> {
                VideoDetailActivity.launch((Activity) mContext, item.video_id);

        });

    }
}
