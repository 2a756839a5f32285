package com.cyrirex.motong.bean.eventbus;

/**
 * 充值成功
 */
public class RechargeSuccess {
}
