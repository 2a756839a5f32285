package com.cyrirex.motong.adapter.viewpager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsDetialBanner;
import com.cyrirex.motong.global.ImageUtil;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.List;

/**
 * Banner pages of the goods, community and comment detail screens. A picture page shows its
 * picture. With playVideo (screens whose VideoViewManager releases the player when the page
 * changes) a video page is a player with the cover as its thumbnail; without it a video page only
 * shows its picture.
 */
public class DetailBannerAdapter extends PagerAdapter {
    private List<GoodsDetialBanner> mList;
    private Activity mActivity;
    private boolean playVideo;

    public DetailBannerAdapter(List<GoodsDetialBanner> list, Activity activity) {
        this(list, activity, false);
    }

    public DetailBannerAdapter(List<GoodsDetialBanner> list, Activity activity, boolean playVideo) {
        mList = list;
        mActivity = activity;
        this.playVideo = playVideo;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GoodsDetialBanner banner = mList.get(position);
        View view;
        if (banner.isVideo && playVideo) {
            VideoView videoView = new VideoView(mActivity);
            StandardVideoController controller = new StandardVideoController(mActivity);
            videoView.setVideoController(controller);
            ImageUtil.loadNet(mActivity, controller.getThumb(), banner.getXBannerUrl());
            // Video names are relative to the media host, as elsewhere in the app.
            videoView.setUrl(banner.url.startsWith("http") ? banner.url : "http://media.example/images/" + banner.url);
            view = videoView;
        } else {
            view = View.inflate(mActivity, banner.isVideo ? R.layout.item_detail_square_video : R.layout.item_detail_square_pic, null);
            ImageView iv = view.findViewById(R.id.iv_image);
            ImageUtil.loadNet(mActivity, iv, banner.getXBannerUrl());
        }
        container.addView(view);
        return view;
    }
}
