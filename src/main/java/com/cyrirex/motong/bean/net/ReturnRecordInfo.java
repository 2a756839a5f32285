/*
 * Holds the full details of an order's return request: order amounts, payment way, timestamps,
 * review outcome and two goods lists. Money fields are exposed as text through
 * ArithmeticUtil.convert getters. getStatus turns the refund review code into a label.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

public class ReturnRecordInfo {


    public int order_id;
    public double price_fee;
    public double coupons_money;
    public double post_fee;
    public double pay_fee;
    /**
     * 支付方式id（0、未知；2、APP支付宝；3、APP微信；5、APP现金支付；）
     */
    public int payway;
    public String order_no;
    public String createtime;
    /**
     * Both goods lists, this one and refundDetailList below, use the same
     * ReturnRecordInfoGoodsItem type.
     */
    public List<ReturnRecordInfoGoodsItem> orderDetailTitleList;
    public String checktime;
    public String cancletime;

    public int status;

    /**
     * refund_status : 0待审核  1平台同意  2平台拒绝 3平台已打款
     */

    public int refund_status;
    public String sendtime;
    public String receivetime;
    public String check_info;

    public double refund_money;
    public String reason;
    public String pics;
    public String content;
    public List<ReturnRecordInfoGoodsItem> refundDetailList;
    public String pic;
    public String paytime;

    public String getPrice_fee() {
        return ArithmeticUtil.convert(price_fee);
    }

    public String getCoupons_money() {
        return ArithmeticUtil.convert(coupons_money);
    }

    public String getPost_fee() {
        return ArithmeticUtil.convert(post_fee);
    }

    public String getPay_fee() {
        return ArithmeticUtil.convert(pay_fee);
    }

    /**
     * The getter name starts in lower case, unlike the others, and Java matching is
     * case-sensitive, so callers must write getrefund_money exactly.
     */
    public String getrefund_money() {
        return ArithmeticUtil.convert(refund_money);
    }


    /**
     * Reads refund_status, not status. The codes map as 0 not yet reviewed, 1 approved, 2 rejected
     * and 3 paid out; any other code returns an empty string.
     */
    public String getStatus() {
        if (refund_status == 0)
            return "未审核";
        else if (1 == refund_status)
            return "已通过";
        else if (2 == refund_status)
            return "未通过";
        else if (3 == refund_status)
            return "已打款";
        else
            return "";
    }

    public String submitime;

}
