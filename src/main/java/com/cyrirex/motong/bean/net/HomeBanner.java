/*
 * A banner entry whose image URL for XBanner is taken from logo.
 */
package com.cyrirex.motong.bean.net;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class HomeBanner extends SimpleBannerInfo {
    public int id;
    public String logo;
    public int statue;
    public String content;

    @Override
    public String getXBannerUrl() {
        return logo;
    }

}
