/*
 * A summary of one order with its goods list; pay_fee is returned as a converted String.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

public class OrderItem {
    /**
     * order_id : 7
     * order_no : WBJS18042611162001
     * send_no : WBJS18042611162001
     * status : 3
     * pay_fee : 18.0
     * orderDetailTitleList : [{"product_id":63,"logo":null,"name":"红心火龙果约500g/盒","norm":"一斤","price":116},{"product_id":64,"logo":null,"name":"红肉火龙果","norm":"一斤","price":112}]
     */

    public int order_id;
    public String order_no;
    public String send_no;
    public int status;
    public double pay_fee;
    /**
     * send_type : 1
     */

    public int send_type;
    /**
     * These are OrderSettlementGoodsItem entries, not the OrderDetailGoodsItem type used in
     * OrderDetailsInfo.
     */
    public List<OrderSettlementGoodsItem> orderDetailTitleList;


    /**
     * Passes pay_fee to ArithmeticUtil.convert; the public double field still gives direct numeric
     * access.
     */
    public String getPay_fee() {
        return ArithmeticUtil.convert(pay_fee);
    }
}
