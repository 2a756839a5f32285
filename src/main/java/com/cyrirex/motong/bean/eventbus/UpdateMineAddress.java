package com.cyrirex.motong.bean.eventbus;

/**
 * 修改我的地址
 */
public class UpdateMineAddress {
}
