/*
 * Shows the users signed up for a special topic as avatars, loading each item's logo through the
 * avatar loader and binding nothing else; rows have no click handling.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CommunityDetailUserBean;
import com.cyrirex.motong.global.ImageUtil;

/**
 * 描述：报名了专题的用户
 */
public class SignUpSpecialTopicAdapter extends BaseQuickAdapter<CommunityDetailUserBean, BaseViewHolder>
{
    public SignUpSpecialTopicAdapter()
    {
        super(R.layout.item_signup_special_topicl, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityDetailUserBean item)
    {
        int pos = holder.getAdapterPosition();//当前位置
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageUtil.loadAvatar(mContext, ivImage, item.logo);

    }
}
