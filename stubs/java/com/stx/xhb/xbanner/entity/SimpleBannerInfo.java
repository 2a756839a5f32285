// Stand-in for XBanner (com.stx.xhb.xbanner.entity.SimpleBannerInfo), written from the app's calls:
// the model of one banner page; the app's banner beans return their picture url.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
