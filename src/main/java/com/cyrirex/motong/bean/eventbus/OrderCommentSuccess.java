package com.cyrirex.motong.bean.eventbus;

/**
 * 订单评论
 */
public class OrderCommentSuccess {
}
