package com.cyrirex.motong.bean.net;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * One page of a detail banner: a picture, or a video (url) with an optional cover picture (pic).
 */
public class GoodsDetialBanner extends SimpleBannerInfo {
    public String url;
    public String pic;
    public boolean isVideo;

    public GoodsDetialBanner(String url, boolean isVideo) {
        this.url = url;
        this.isVideo = isVideo;
    }

    public GoodsDetialBanner(String url, String pic, boolean isVideo) {
        this(url, isVideo);
        this.pic = pic;
    }

    /**
     * The picture to show: the cover of a video when it has one, else url.
     */
    @Override
    public String getXBannerUrl() {
        return isVideo && pic != null ? pic : url;
    }
}
