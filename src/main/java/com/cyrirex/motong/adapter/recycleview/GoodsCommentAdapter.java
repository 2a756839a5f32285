package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CommentItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.CommentDetailActivity;
import com.cyrirex.motong.util.FileUtils;

public class GoodsCommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public GoodsCommentAdapter() {
        super(R.layout.item_goods_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentItem item) {
        int position = baseViewHolder.getAdapterPosition();
        ImageView show_hand = baseViewHolder.getView(R.id.iv_avatar);
        ImageView show_image = baseViewHolder.getView(R.id.iv_image);
        ImageView show_play = baseViewHolder.getView(R.id.iv_play);

        // pics is semicolon-separated. If any entry is a video, item.pic becomes the cover and the
        // play badge shows. Otherwise the first entry is the cover. An empty string (or no pics at
        // all) splits into one empty entry, so pics[0] exists and the count reads "1张".
        String[] pics = (item.getPics() == null ? "" : item.getPics()).split(";");
        boolean isVideo = false;
        for (String pic : pics) {
            if (FileUtils.isVideo(pic)) {
                isVideo = true;
                break;
            }
        }

        if (isVideo) {
            show_play.setVisibility(View.VISIBLE);
            ImageUtil.loadNetRound(mContext, show_image, item.pic);
        } else {
            ImageUtil.loadNetRound(mContext, show_image, pics[0]);
            show_play.setVisibility(View.GONE);
        }

        ImageUtil.loadAvatar(mContext, show_hand, item.getLogo());
        baseViewHolder.setText(R.id.tv_image_number, pics.length + "张");
        baseViewHolder.setText(R.id.tv_user_name, item.getUsername());
        baseViewHolder.setText(R.id.tv_content, item.getContent());

        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            CommentDetailActivity.launch((Activity) mContext, item.getEvaluation_id());
        });
    }
}
