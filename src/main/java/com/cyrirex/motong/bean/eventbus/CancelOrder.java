package com.cyrirex.motong.bean.eventbus;

/**
 * 订单取消
 */
public class CancelOrder {
}
