/*
 * A banner record for XBanner whose image URL comes from logo.
 */
package com.cyrirex.motong.bean.net;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class HomeProductBanner extends SimpleBannerInfo {
    /**
     * bannerId : 55
     * logo : 8f8e60a0ca4f4ea7a99d26697168f97e.jpg
     * sort : 1
     * createtime : 2017-12-03 18:03:38.0
     * bannerType : 1
     * bannerTypeId : 3
     * category : 0
     * status : 0
     */

    public int bannerId;
    public String logo;
    public int sort;
    public String createtime;
    public int bannerType;
    public int bannerTypeId;
    public int category;
    public int status;

    /**
     * This is the only constructor, so every instance needs a logo; all other fields keep their
     * Java defaults (0 or null) until they are assigned.
     */
    public HomeProductBanner(String logo) {
        this.logo = logo;
    }

    @Override
    public String getXBannerUrl() {
        return logo;
    }
}
