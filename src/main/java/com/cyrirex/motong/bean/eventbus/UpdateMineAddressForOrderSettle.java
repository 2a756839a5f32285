package com.cyrirex.motong.bean.eventbus;

/**
 * 修改结算的我的地址
 */
public class UpdateMineAddressForOrderSettle {
}
