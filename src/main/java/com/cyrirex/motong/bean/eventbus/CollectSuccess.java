package com.cyrirex.motong.bean.eventbus;

/**
 * 收藏成功
 */
public class CollectSuccess {
}
