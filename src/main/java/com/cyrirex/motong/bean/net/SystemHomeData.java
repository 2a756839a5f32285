/*
 * Collects home page data: the banner list, the section images, the cart count and a lottery
 * status.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class SystemHomeData {


    public List<SystemHomeBanner> bannerList;
    public String livePic;
    public String activityPic;
    public String videoPic;
    public String specialPic;
    public String communityPic;
    public String shopPic;
    public String foodPic;
    public String recipePic;

    public int lucky_status;

    public int cart_num;


    /**
     * Any nonzero lucky_status, for example 1 or 2, reports the lottery as open.
     */
    public boolean isOpenLottery() {
        return lucky_status != 0;
    }

}
