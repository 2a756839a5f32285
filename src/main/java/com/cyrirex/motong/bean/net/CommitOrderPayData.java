/*
 * Payment parameters carried as strings: a value, signature, nonce, timestamp and package.
 */
package com.cyrirex.motong.bean.net;

/**
 * 微信返回数据
 */
public class CommitOrderPayData {

    public String value;

    public String SIGN;
    public String NONCE_STR;
    public String TIMESTAMP;
    public String PACKAGE;
}
