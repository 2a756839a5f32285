package com.cyrirex.motong.bean.order;

import com.cyrirex.motong.bean.net.OrderSettlementGoodsItem;
import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

/**
 * A group-buy order row: status 1 waiting for members, 2 formed, 3 not formed; total_num people
 * make the group and bulk_num_in are still missing. Its goods are shaped like OrderItem's.
 */
public class GroupOrderItem {
    public int order_id;
    public int status;
    public int total_num;
    public int bulk_num_in;
    public double pay_fee;
    public List<OrderSettlementGoodsItem> orderDetailTitleList;

    public String getPay_fee() {
        return ArithmeticUtil.convert(pay_fee);
    }
}
