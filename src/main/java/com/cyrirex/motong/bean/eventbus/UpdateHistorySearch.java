package com.cyrirex.motong.bean.eventbus;

/**
 * 更新历史记录
 */
public class UpdateHistorySearch {
}
