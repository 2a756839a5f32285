/*
 * Shows the members of a group buy as circular avatars. A member whose logo is null or empty gets
 * a grey oval drawable set directly instead of a loaded image. Otherwise the logo is loaded as an
 * avatar.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.order.GroupUser;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.weight.CircleImageView;

public class GroupDetailUserAdpter extends BaseQuickAdapter<GroupUser, BaseViewHolder> {

    public GroupDetailUserAdpter() {
        super(R.layout.item_groupdetail_user, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupUser item) {
        int position = baseViewHolder.getAdapterPosition();
        CircleImageView show_hand = baseViewHolder.getView(R.id.iv_avatar);
        if(TextUtils.isEmpty(item.logo)){
            show_hand.setImageResource(R.drawable.shape_oval_gray50);
        }else{
            ImageUtil.loadAvatar(mContext, show_hand, item.logo);
        }
    }
}
