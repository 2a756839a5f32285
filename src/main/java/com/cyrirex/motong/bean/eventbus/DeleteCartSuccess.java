package com.cyrirex.motong.bean.eventbus;

/**
 * 删除购物车成功
 */
public class DeleteCartSuccess {
}
