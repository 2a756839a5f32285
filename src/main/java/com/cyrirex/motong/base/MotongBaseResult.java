/*
 * Common response fields shared by results: an integer code and a message text.
 */
package com.cyrirex.motong.base;

/**
 * 木瞳项目 网络请求结果基类
 */
public class MotongBaseResult {
    public int code;
    public String msg;
}
