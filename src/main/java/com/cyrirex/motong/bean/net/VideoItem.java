/*
 * Describes a video list entry joined with its product; the old and current prices are returned as
 * text through ArithmeticUtil.convert.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class VideoItem {


    public int video_id;
    public String title;
    public String video_logo;
    public String video;
    public int product_id;
    public String product_name;
    public String logo;

    public double old_price;
    public double price;

    public String getOld_price() {
        return ArithmeticUtil.convert(old_price);
    }

    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }
}
