/*
 * Binds each community post to an item_community row: post text, author avatar and nickname,
 * comment count, and an optional rounded cover picture. The post type decides whether the play
 * badge may appear. Tapping the row opens the post's detail screen by its community_id.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CommunityItemBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.community.CommunityDetailActivity;

/**
 * The base adapter is given null as its initial data, so rows appear only once a list is set on
 * the adapter.
 */
public class CommunityAdapter extends BaseQuickAdapter<CommunityItemBean, BaseViewHolder> {

    public CommunityAdapter() {
        super(R.layout.item_community, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityItemBean item) {
        baseViewHolder.setText(R.id.tv_name, item.content);
        ImageView show_image = baseViewHolder.getView(R.id.iv_image);
        ImageView show_play = baseViewHolder.getView(R.id.iv_play);
        ImageView show_hand = baseViewHolder.getView(R.id.iv_avater);

        // Type 2 never shows the play badge. Every other type shows it whenever a picture exists.
        // Every branch sets the visibility of both views, so a recycled row keeps no state from
        // the previous item. Example: type 1 with a non-empty pic makes both the image and the
        // badge visible.
        if(item.community_type == 2) {
            if(TextUtils.isEmpty(item.pic)) {
                show_image.setVisibility(View.GONE);
            } else {
                show_image.setVisibility(View.VISIBLE);
                ImageUtil.loadNetRound(mContext, show_image, item.pic);
            }
            show_play.setVisibility(View.GONE);
        } else {
            if(TextUtils.isEmpty(item.pic)) {
                show_image.setVisibility(View.GONE);
                show_play.setVisibility(View.GONE);
            } else {
                show_image.setVisibility(View.VISIBLE);
                show_play.setVisibility(View.VISIBLE);
                ImageUtil.loadNetRound(mContext, show_image, item.pic);
            }
        }

        ImageUtil.loadAvatar(mContext, show_hand, item.logo);
        baseViewHolder.setText(R.id.tv_user_name, item.nickname)
                .setText(R.id.tv_comment_number, "" + item.comments);
        // The listener is replaced on each bind, so it captures this row's item. mContext must be
        // an Activity for the cast to succeed.
        baseViewHolder.getView(R.id.rl_root).setOnClickListener(view -> {
            CommunityDetailActivity.launch((Activity) mContext, item.community_id);
        });
    }
}
