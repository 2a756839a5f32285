/*
 * Aggregates home-screen data into public fields: banners, one booked product, two category lists,
 * image strings and an activity record.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class HomeData {

    public List<SystemHomeBanner> bannerList;
    public HomeBookProduct bookProduct;
    public List<CategorySecondItem> typeAllList;
    public List<CategorySecondItem> typeList;

    public String group_pic;//拼团
    public String daily_specials_pic;//满10减2
    public String mt_features_pic;//地方特产
    public String recommend_recipe_pic;//菜谱
    public String bulk_pic;//秒杀
    public String today_special_pic;//非遗
    public HomeSpecial special;//活动
    public int openBooking;
    public String openBookLogo;//常态化预约背景图

    public int carNum;
    /**
     * Returns true only when openBooking is 0; for example, 1 gives false.
     */
    public boolean isOpenBooking() {
        return openBooking == 0;
    }
}
