/*
 * Holds one video's details plus a nested view of the linked product, whose prices are returned as
 * text through ArithmeticUtil.convert.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class VideoInfo {


    public int video_id;
    public int type_id;
    public int product_id;
    public String video_logo;
    public String video;
    public String title;
    public String content;
    public int status;
    public String createtime;

    public ProductViewBean productView;

    /**
     * Product summary shown with the video, including an add-to-cart sku; its prices stay doubles
     * until they are read through the getters below.
     */
    public static class ProductViewBean {
        public int product_id;
        public String logo;
        public String product_name;
        public String expect_time;
        public double price;
        public double old_price;
        public int is_default;

        public AddCartSku skuTitle;

        public String getOld_price() {
            return ArithmeticUtil.convert(old_price);
        }

        public String getPrice() {
            return ArithmeticUtil.convert(price);
        }
    }
}
