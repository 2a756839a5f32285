/*
 * Shows a return record's files as square tiles, using one layout for videos and one for pictures,
 * chosen by each FileBean's item type. Pictures load from path, and videos load their cover from
 * pic. Tapping a video plays it from a URL built on a fixed media base. Tapping a picture opens a
 * full-screen viewer over every picture in the list, starting at the tapped one.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.FileBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.ui.activity.VideoActivity;
import com.cyrirex.motong.weight.SquareImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：退货记录图片item
 */
public class ReturnRecordItemGoodsAdapter extends BaseMultiItemQuickAdapter<FileBean, BaseViewHolder> {
    public ReturnRecordItemGoodsAdapter(List<FileBean> data) {
        super(data);
        // Registers the layout for each of the two item types. An item of any other type has no
        // layout here.
        addItemType(FileBean.VIDEO, R.layout.item_detail_square_video);
        addItemType(FileBean.PIC, R.layout.item_detail_square_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileBean item) {
        int pos = holder.getAdapterPosition();
        SquareImageView ivImage = holder.getView(R.id.iv_image);
        // A type matching neither case leaves the image unloaded, but the click listener below is
        // still set.
        switch (item.getItemType()) {
            case FileBean.PIC:
                //图片
                ImageUtil.loadNet(mContext, ivImage, item.path);
                break;
            case FileBean.VIDEO:
                //视频
                ImageUtil.loadNet(mContext, ivImage, item.pic);
                break;
        }
        //点击
        ivImage.setOnClickListener(v -> {
            if (item.getItemType() == FileBean.VIDEO) {
                //视频
                String videoUrl = "http://media.example/images/" + item.path;
                VideoActivity.launch((Activity) mContext, videoUrl);
            } else {
                //图片
                List<String> imageUrlList = new ArrayList<>();
                int current = 0;
                // Builds the viewer list from every item whose isPic() is true, and records how
                // many were added before reaching this item, compared by identity. Example: for
                // data [video, picA, picB], tapping picB finds the list holding [picA] at that
                // point, so current is 1. picB is then added, and index 1 points at it.
                for (FileBean fileBean : mData) {
                    if (fileBean == item)
                        current = imageUrlList.size();
                    if (fileBean.isPic())
                        imageUrlList.add(fileBean.path);
                }
                String[] images = imageUrlList.toArray(new String[imageUrlList.size()]);
                BigImageActivity.launch(mContext, images, current, BigImageActivity.NET);
            }
        });
    }
}
