package com.cyrirex.motong.util.banner;

import android.app.Activity;
import android.widget.ImageView;

import com.cyrirex.motong.bean.net.SystemHomeBanner;
import com.cyrirex.motong.global.ImageUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

/**
 * Fills a banner with its pictures: rounded cards for the home and list pages, full-width pictures
 * for the pre-sale and group-buy areas.
 */
public class BannerUtil {

    public static void setData(Activity activity, XBanner xbanner, List<SystemHomeBanner> bannerList) {
        xbanner.setBannerData(bannerList);
        xbanner.loadImage((banner, model, view, position) ->
                ImageUtil.loadNetRound(activity, (ImageView) view, ((SystemHomeBanner) model).logo));
    }

    public static void setPreSaleData(Activity activity, XBanner xbanner, List<SystemHomeBanner> bannerList) {
        xbanner.setBannerData(bannerList);
        xbanner.loadImage((banner, model, view, position) ->
                ImageUtil.loadNet(activity, (ImageView) view, ((SystemHomeBanner) model).logo));
    }
}
