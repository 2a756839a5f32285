/*
 * Carries an order settlement result: the goods, promotions, gifted coupons, price totals and
 * delivery address. Each money field has a getter that returns it as text through
 * ArithmeticUtil.convert. The two int flags, delivery and invoice, are read as booleans.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderSettleResult {

    public List<OrderSettlementGoodsItem> productDataList;

    /**
     * 促销信息
     */
    public ArrayList<FullReduceItem> meetCheapProductList;

    /**
     * 赠与优惠券
     */
    public ArrayList<CouponItem> coupons;
    /**
     * 总价
     */
    public double productPrice;
    /**
     * 总的运费
     */
    public double freight;

    /**
     * 余额
     */
    public double balance;
    /**
     * 手续费
     */
    public double handle;

    public NetCityBean address;

    /**
     * 是否配送服务  1：可配送 0：不可配送
     */
    public int delivery;

    /**
     * Only the value 1 counts as deliverable, so 0 and any other value give false.
     */
    public boolean isDelivery() {
        return delivery == 1;
    }

    /**
     * 是否支持开发票 1：是  0：否
     */
    public int invoice;

    /**
     * Only the value 1 allows an invoice; every other code gives false.
     */
    public boolean isInvoice() {
        return invoice == 1;
    }

    public int order_type;

    /**
     * The four money getters share the same conversion, so any change to it applies to all of
     * them.
     */
    public String getBalance() {
        return ArithmeticUtil.convert(balance);
    }

    public String getProductPrice() {
        return ArithmeticUtil.convert(productPrice);
    }

    public String getFreight() {
        return ArithmeticUtil.convert(freight);
    }

    public String getHandle() {
        return ArithmeticUtil.convert(handle);
    }

    public double lat;
    public double lng;

}
