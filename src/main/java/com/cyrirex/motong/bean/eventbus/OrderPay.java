package com.cyrirex.motong.bean.eventbus;

/**
 * 订单支付
 */
public class OrderPay {
}
