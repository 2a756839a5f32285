/*
 * Represents one home page banner with its link, title, sort order and status. As an XBanner
 * SimpleBannerInfo, it supplies logo as the image URL.
 */
package com.cyrirex.motong.bean.net;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class SystemHomeBanner extends SimpleBannerInfo {


    public String logo;
    public int banner_id;
    public int banner_type;
    public int banner_type_id;
    public int category;
    public String url;
    public String title;
    public String content;
    public int sort;
    public int status;
    public String createtime;

    @Override
    public String getXBannerUrl() {
        return logo;
    }
}
