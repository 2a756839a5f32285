/*
 * A live stream record that nests a ProductViewBean and also stores its own product_id. All fields
 * are public, and ProductViewBean adds one getter that formats its price as a String.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

public class LiveInfo {

    /**
     * productView : {"product_id":58,"product_name":"越南菜干菜苦瓜","logo":"the theme diagram.jpg","expect_time":"7月20日-9月30日","price":2,"old_price":3,"is_default":0,"area_id":2,"past_time":0}
     * streaming_id : 3
     * streaming_logo : 2222222222
     * streaming_url : 333333333
     * streaming_title : 44444444444
     * createtime : 2018-07-26 13:41:50
     */

    public ProductViewBean productView;
    /**
     * A separate field from productView.product_id, so the two are not kept in sync by this class.
     */
    public int product_id;
    public int streaming_id;
    public String streaming_logo;
    public String streaming_url;
    public String streaming_title;
    public String createtime;

    /**
     * The static nested class holds the product summary shown with a stream; its fields are public
     * and are set independently of the outer object.
     */
    public static class ProductViewBean {
        /**
         * product_id : 58
         * product_name : 越南菜干菜苦瓜
         * logo : the theme diagram.jpg
         * expect_time : 7月20日-9月30日
         * price : 2.0
         * old_price : 3.0
         * is_default : 0
         * area_id : 2
         * past_time : 0
         */

        public int product_id;
        public String product_name;
        public String logo;
        public String expect_time;
        public double price;
        public double old_price;
        public int is_default;
        public int area_id;
        public int past_time;


        /**
         * Only price has a converting getter here; old_price is read as the raw double.
         */
        public String getPrice() {
            return ArithmeticUtil.convert(price);
        }
    }
}
