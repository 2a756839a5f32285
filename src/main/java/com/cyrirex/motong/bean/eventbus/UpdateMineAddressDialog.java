package com.cyrirex.motong.bean.eventbus;

/**
 * 定位失败，选择地址
 */
public class UpdateMineAddressDialog {
}
