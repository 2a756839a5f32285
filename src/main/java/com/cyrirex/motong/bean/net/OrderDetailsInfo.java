/*
 * One order's detail data: status, amounts, address, timestamps, goods and group users, all as
 * public fields. The helper methods turn the integer codes is_invoice, invoice, invoice_type,
 * payway and is_delivery into booleans or display labels. getTime derives a span in whole seconds
 * from the two millisecond timestamps.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.bean.order.GroupUser;

import java.util.List;

public class OrderDetailsInfo {
    /**
     * These values match the codes documented on the status field; GROUP (8) goes beyond that
     * documented range.
     */
    public static final int CANCEL = 0;
    public static final int PAY = 1;
    public static final int SEND = 2;
    public static final int RECEIVE = 3;
    public static final int COMMENT = 4;
    public static final int COMPLETE = 5;
    public static final int RETRUNING = 6;
    public static final int RETURN_COMPLETE = 7;
    public static final int GROUP = 8;//拼团

    public int order_id;
    public String order_no;//订单号
    public String send_no;//单据号
    public long timestamp;
    public long begintamp;
    public int status;//订单状态  0 取消   1 待付款  2 已付款(待发货) 3 配送中(已发货) 4 确认收货(待评价) 5 已评价(完成售后) 6 售后中 7 退货完成
    public String createtime;
    public int total_num;
    public double freight_money;//配送费
    public double price_fee;//商品费
    public double coupons_money;//优惠
    public double pay_fee;//总支付
    public String bz;//备注
    public int is_delivery;//0 自提 1 配送到门
    public String recipient;//收货人
    public String tel;//收货人电话
    public String prov;
    public String city;
    public String dist;
    public String address;//收货地址
    public String paytime;//支付时间
    public String deliverytime;//发货时间
    public String receivetime;//确认收货时间
    public String completetime;//订单完成时间
    public String canceltime;//订单取消时间
    public String stoptime;//订单中止时间
    public List<OrderDetailGoodsItem> orderDetailTitleList;
    public int product_id;
    public int num;//商品数量
    public int my_coupons_id;//我的卡券ID
    public int order_type;//订单类型
    public int is_invoice;//0 不开发票 1 开发票
    public int invoice_type;
    public int is_over;//是否完结
    public int invoice;
    public double handle_fee;
    public int order_detail_id; //退货关键id

    /**
     * invoice 0 gives the "no invoice" label. invoice 1 gives a label only when invoice_type is 1
     * or 2. Any other combination, for example invoice 1 with invoice_type 0, returns "".
     */
    public String getInvoice() {
        if (invoice == 0) {
            return "不开";
        } else if (invoice == 1) {
            if (invoice_type == 1) {
                return "个人";
            } else if (invoice_type == 2) {
                return "公司";
            }
        }

        return "";
    }

    /**
     * This reads is_invoice, while getInvoice reads invoice, so the two can disagree.
     */
    public boolean isInvoice() {
        return is_invoice == 1;
    }

    /**
     * 1 and 2 map to their own labels; every other value, including 0 and negative numbers, falls
     * through to the balance-payment label.
     */
    public String getPayway() {
        if (payway == 1) {
            return "支付宝支付";
        } else if (payway == 2) {
            return "微信支付";
        }
        return "余额支付";
    }

    public boolean isDelivery() {
        return is_delivery == 1;
    }

    public List<GroupUser> bulkDetailList;//拼团用户
    public int bulk_id;
    public int bulk_num_in;

    /**
     * Both timestamps are truncated to whole seconds before subtracting; timestamp 5000 and
     * begintamp 2500 give 5 - 2 = 3.
     */
    public int getTime() {
        return (int) (timestamp / 1000 - begintamp / 1000);
    }
    public int payway;
}
