package com.cyrirex.motong.bean.eventbus;

/**
 * 确认收货
 */
public class ConfirmOrder {
}
