package com.cyrirex.motong.bean.net;

/**
 * 首页活动专场
 */
public class HomeSpecial {

    /**
     * special_id : 1
     * title : 端午节
     * logo : 5bb4cb43b2f240a69439748c0e164f83.jpg
     * status : 0
     * createtime : 2018-05-24 15:00:13.0
     * category : 0 首页 1 圆桌会议
     * special_type : 1 1 端午 2 618
     * tip : 0 0 新 1活动
     */

    public int special_id;
    public String title;
    public String logo;
    public int status;
    public String createtime;
    /**
     * category, special_type and tip hold the numeric codes listed above. No other values are
     * labelled there.
     */
    public int category;
    public int special_type;
    public int tip;
}
