/*
 * Adapts a points-exchange goods image to the XBanner SimpleBannerInfo type, whose getXBannerUrl
 * returns the stored logo.
 */
package com.cyrirex.motong.bean.net;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class ScoreExchangeGoodsBannerBean extends SimpleBannerInfo {


    public String logo;

    public ScoreExchangeGoodsBannerBean(String logo) {
        this.logo = logo;
    }

    @Override
    public String getXBannerUrl() {
        return logo;
    }
}
