/*
 * Shows picture or video slots for an order review. A slot with no path shows an upload
 * placeholder for its type. A filled slot shows the local image or a video frame, along with a
 * close button. Image clicks report both the parent row and the slot index to the listener, so one
 * listener can serve several nested lists.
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
import com.cyrirex.motong.listener.OnDoublePositionClickListener;
import com.cyrirex.motong.util.VideoUtils;
import com.cyrirex.motong.weight.RoundImageView;

public class MineOrderCommentImageAdpter extends BaseQuickAdapter<OrderCommentImageItemBean, BaseViewHolder> {
    private OnDoublePositionClickListener listener;
    /**
     * Index of the outer row that this nested list belongs to; it is passed back with every click.
     */
    private int parentPosition;

    public MineOrderCommentImageAdpter(OnDoublePositionClickListener listener, int parentPosition) {
        super(R.layout.item_order_comment_image, null);
        this.listener = listener;
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCommentImageItemBean item) {
        final int position = helper.getAdapterPosition();
        RoundImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivClose = helper.getView(R.id.iv_image_close);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        if (TextUtils.isEmpty(item.path)) {
            ivClose.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            if (item.type == OrderCommentImageItemBean.PIC) {
                ivImage.setImageResource(R.mipmap.upload_image);
            } else {
                ivImage.setImageResource(R.mipmap.upload_video);
            }
        } else {
            ivClose.setVisibility(View.VISIBLE);
            if (item.type == OrderCommentImageItemBean.PIC) {
                ivPlay.setVisibility(View.GONE);
                ImageUtil.loadLocal(mContext, ivImage, item.path);
            } else {
                ivPlay.setVisibility(View.VISIBLE);
                // The video thumbnail comes from VideoUtils on the binding thread, synchronously,
                // before the view is shown.
                ivImage.setImageBitmap(VideoUtils.getInstance().getVideoBitmap(item.path));
            }
        }

        ivClose.setOnClickListener(v -> {
            // When isHavaPic holds, the slot is removed. If the entry now second from the end has
            // a path, a new empty picture slot is inserted before the last entry. Otherwise the
            // slot is kept and only its path is cleared, which turns it back into a placeholder.
            // Either way, the whole list is redrawn.
            if (item.isHavaPic()) {
                mData.remove(position);
                if (!TextUtils.isEmpty(mData.get(mData.size() - 2).path)) {
                    mData.add(mData.size() - 1, new OrderCommentImageItemBean(OrderCommentImageItemBean.PIC));
                }
            } else {
                item.path = "";
            }
            notifyDataSetChanged();
        });
        ivImage.setOnClickListener(v -> {
            listener.onClick(parentPosition, position);
        });
    }
}
