/*
 * Binds product reviews to rows showing the star score, an optional media thumbnail, the avatar,
 * the user name, the text and a count of media entries. A thumbnail is shown only when pics is
 * non-empty. If any entry is a video, the thumbnail comes from item.pic and a play icon is shown.
 * Tapping a row opens the review detail by evaluation id.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CommentItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.CommentDetailActivity;
import com.cyrirex.motong.util.FileUtils;
import com.cyrirex.motong.weight.RatingBarView;

public class CommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.item_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        int position = helper.getAdapterPosition();
        RelativeLayout rl_image = helper.getView(R.id.rl_image);
        ImageView iv_play = helper.getView(R.id.iv_play);
        RatingBarView ratingbar = helper.getView(R.id.ratingbar);
        ratingbar.setStar(item.getProduct_score(), false);
        // Disabling clicks keeps the stars in a list row for display only.
        ratingbar.setClickable(false);
        //是否有图片
        if (TextUtils.isEmpty(item.getPics())) {
            rl_image.setVisibility(View.GONE);
        } else {
            rl_image.setVisibility(View.VISIBLE);
        }

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_image = helper.getView(R.id.iv_image);
        // pics is a semicolon-separated list. For example, "a.jpg;b.mp4" gives two entries and a
        // label of "2张".
        // A review without pictures may come with no pics at all, which reads as an empty list.
        String[] images = (item.getPics() == null ? "" : item.getPics()).split(";");
        //图片中是否有视频
        boolean isVideo = false;
        // A single video entry anywhere in the list is enough to switch the thumbnail to item.pic
        // and show the play icon.
        for (String url : images) {
            if (FileUtils.isVideo(url)) {
                isVideo = true;
                break;
            }
        }
        if (isVideo) {
            iv_play.setVisibility(View.VISIBLE);
            ImageUtil.loadNetRound(mContext, iv_image, item.pic);
        } else {
            // Without video, the first entry is the thumbnail. When pics is empty, split yields
            // one empty entry, which is loaded here while rl_image stays hidden.
            ImageUtil.loadNetRound(mContext, iv_image, images[0]);
            iv_play.setVisibility(View.GONE);
        }
        ImageUtil.loadAvatar(mContext, iv_avatar, item.getLogo());
        // The label counts the split entries, so an empty pics value still gives a length of 1,
        // under the hidden image area.
        helper.setText(R.id.tv_image_number, images.length + "张");
        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_content, item.getContent());
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            CommentDetailActivity.launch((Activity) mContext, item.getEvaluation_id());
        });
    }
}
