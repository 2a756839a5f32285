/*
 * Binds a CommunityDetailUserBean to a comment row, showing the avatar, content, creation time and
 * nickname as they arrive, with no click handling.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CommunityDetailUserBean;
import com.cyrirex.motong.global.ImageUtil;

public class CommentSpecialTopicAdapter extends BaseQuickAdapter<CommunityDetailUserBean, BaseViewHolder> {
    public CommentSpecialTopicAdapter() {
        super(R.layout.item_comment_special_topicl, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailUserBean item) {
        int positon = helper.getAdapterPosition();
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // The avatar goes through loadAvatar rather than the general image loaders used for goods
        // pictures.
        ImageUtil.loadAvatar(mContext, iv_avatar, item.logo);
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_time, item.createtime);
        helper.setText(R.id.tv_name, item.nickname);
    }
}
