package com.cyrirex.motong.bean.eventbus;

/**
 * 添加购物车成功
 */
public class AddCartSuccess {
}
