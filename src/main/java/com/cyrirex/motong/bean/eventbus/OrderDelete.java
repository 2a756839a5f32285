package com.cyrirex.motong.bean.eventbus;

/**
 * 订单删除
 */
public class OrderDelete {
}
