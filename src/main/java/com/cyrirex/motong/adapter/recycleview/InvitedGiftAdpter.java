/*
 * Lists invited users. Each item_invited_gift row shows the InvitedItem's logo as a circular
 * avatar via ImageUtil.loadAvatar, along with the nickname and phone. Rows are display-only: no
 * listeners are attached, and the text is shown exactly as the getters return it.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.InvitedItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.weight.CircleImageView;

public class InvitedGiftAdpter extends BaseQuickAdapter<InvitedItem, BaseViewHolder> {

    public InvitedGiftAdpter() {
        super(R.layout.item_invited_gift, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedItem item) {
        int poi = helper.getAdapterPosition();
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        ImageUtil.loadAvatar(mContext, ivAvatar, item.getLogo());
        tvName.setText(item.getNickname());
        tvPhone.setText(item.getPhone());
    }
}
