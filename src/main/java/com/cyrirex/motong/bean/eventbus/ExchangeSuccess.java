package com.cyrirex.motong.bean.eventbus;

/**
 * 礼品兑换成功
 */
public class ExchangeSuccess {
}
