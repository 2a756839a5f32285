package com.cyrirex.motong.bean.eventbus;

/**
 * 活动报名成功
 */
public class SignUpSuccess {
}
