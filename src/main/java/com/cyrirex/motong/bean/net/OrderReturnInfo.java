/*
 * Holds the after-sale return form for an order: the top-level amounts and service contact text,
 * plus a list of order lines. Each line carries its own quantities and a selection flag.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

public class OrderReturnInfo {

    public int status;

    public double post_fee;
    public double refund_money;
    public String service_tel;
    public String service_job;

    public String refund_content;
    public List<OrderDetailTitleListBean> orderDetailTitleList;

    public static class OrderDetailTitleListBean {


        public int order_detail_id;
        public int product_id;
        public int sku_id;
        public String name;
        public String logo;
        public String norm;
        /**
         * 可售后数量
         */
        public int num;
        /**
         * 售后数量
         */
        public int refund_num;
        public double price;
        public double pay_money;
        /**
         * Per-line selection state, which defaults to false.
         */
        public boolean isCheck;

        public int status;
        public int area_id;

        /**
         * Returns pay_money as text through ArithmeticUtil.convert instead of the raw double.
         */
        public String getPay_money() {
            return ArithmeticUtil.convert(pay_money);
        }

        public String other;
    }
}
