/*
 * Response whose data field is a typed list, alongside the inherited code and msg.
 */
package com.cyrirex.motong.base;

import java.util.List;

/**
 * 带List集合的共同类
 */
public class BaseListResult<T> extends MotongBaseResult {
    public List<T> data;
}
