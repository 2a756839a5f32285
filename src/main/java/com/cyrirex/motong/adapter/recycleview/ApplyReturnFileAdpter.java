/*
 * Shows upload slots for pictures or videos. A slot with an empty path shows a picture or video
 * upload placeholder. A filled slot shows the local image, or a frame taken from the video with a
 * play icon. The close button removes the slot when isHavaPic reports true and otherwise clears
 * its path, then rebinds every row.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.OrderCommentImageItemBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.util.VideoUtils;
import com.cyrirex.motong.weight.RoundImageView;

public class ApplyReturnFileAdpter extends BaseQuickAdapter<OrderCommentImageItemBean, BaseViewHolder> {

    public ApplyReturnFileAdpter() {
        super(R.layout.item_order_comment_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCommentImageItemBean item) {
        int position = helper.getAdapterPosition();
        RoundImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_image_close = helper.getView(R.id.iv_image_close);
        ImageView iv_play = helper.getView(R.id.iv_play);
        if (TextUtils.isEmpty(item.path)) {//没有图片
            iv_image_close.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            // Any type other than PIC is treated as a video slot.
            if (item.type == OrderCommentImageItemBean.PIC) {
                iv_image.setImageResource(R.mipmap.upload_image);
            } else {
                iv_image.setImageResource(R.mipmap.upload_video);
            }
        } else {
            iv_image_close.setVisibility(View.VISIBLE);
            if (item.type == OrderCommentImageItemBean.PIC) {
                iv_play.setVisibility(View.GONE);
                ImageUtil.loadLocal(mContext, iv_image, item.path);
            } else {
                iv_play.setVisibility(View.VISIBLE);
                // The frame is read from the file inside this call, while the row is being bound.
                iv_image.setImageBitmap(VideoUtils.getInstance().getVideoBitmap(item.path));
            }
        }

        // position is the adapter position captured at bind time; notifyDataSetChanged below
        // rebinds every row, so each handler then holds a fresh index.
        iv_image_close.setOnClickListener(v -> {
            if (item.isHavaPic()) {
                mData.remove(position);
                // After the removal, size minus 2 is the slot just before the last, so at least
                // two entries must remain. For example, [a, b, c, tail] with a removed becomes [b,
                // c, tail]; c is filled, so an empty PIC slot is inserted to give [b, c, empty,
                // tail].
                OrderCommentImageItemBean orderCommentImageItemBean = mData.get(mData.size() - 2);
                //倒数第二项已有内容时，在末尾前补一个空的上传位
                if (!TextUtils.isEmpty(orderCommentImageItemBean.path)) {
                    mData.add(mData.size() - 1, new OrderCommentImageItemBean(OrderCommentImageItemBean.PIC));
                }
            } else {
                // Clearing the path turns this row back into an upload placeholder on the rebind
                // below.
                item.path = "";
            }
            notifyDataSetChanged();
        });

    }
}
