package com.cyrirex.motong.bean.eventbus;

/**
 * 修改我的信息
 */
public class UpdateMineInfo {
}
