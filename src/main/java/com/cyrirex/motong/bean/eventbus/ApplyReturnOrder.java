package com.cyrirex.motong.bean.eventbus;

/**
 * 订单申请退货
 */
public class ApplyReturnOrder {
}
