/*
 * Shows a grid of publish-photo slots, each either a placeholder for adding an image or a loaded
 * local image with a remove button. Clicks are not handled here: the row position is handed to the
 * OnPublishImageListener given to the constructor, which owns what happens next, including any
 * change to this adapter's data.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.PublishImageBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.listener.OnPublishImageListener;
import com.cyrirex.motong.weight.RoundImageView;

public class PublishImageAdpter extends BaseQuickAdapter<PublishImageBean, BaseViewHolder> {

    private OnPublishImageListener onPublishImageListener;

    /**
     * Starts with no data, and the caller supplies items later. The listener must be supplied,
     * since every click on the root or the close icon calls it.
     */
    public PublishImageAdpter(OnPublishImageListener onPublishImageListener) {
        super(R.layout.item_publish_photo, null);
        this.onPublishImageListener = onPublishImageListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PublishImageBean item) {
        // Read once at bind time and captured by both click lambdas, so the listener receives the
        // position the row had when it was last bound.
        int pos = holder.getAdapterPosition();//当前位置
        RelativeLayout llRoot = holder.getView(R.id.ll_root);
        LinearLayout llEmptyPhoto = holder.getView(R.id.ll_empty_photo);
        RoundImageView ivImage = holder.getView(R.id.iv_image);
        ImageView ivClose = holder.getView(R.id.iv_close);

        //数据加载
        if (TextUtils.isEmpty(item.path)) {
            // An item with a null or empty path is an empty slot. Only the placeholder shows, and
            // because the close icon is gone there is no remove action.
            llEmptyPhoto.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
        } else {
            // A non-empty path is loaded as a local image, and the close icon becomes visible so
            // the slot can be removed.
            ImageUtil.loadLocal(mContext, ivImage, item.path);
            llEmptyPhoto.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
        }

        //事件处理
        llRoot.setOnClickListener(view -> {
            onPublishImageListener.onImageClick(pos);
        });

        ivClose.setOnClickListener(view -> {
            onPublishImageListener.onImageRemove(pos);
        });
    }
}
