package com.cyrirex.motong.base;

/**
 * Response envelope with a single payload. Some replies put a second value in data2 (the upload
 * reply: images in data2, the video in data), and getinfo tells with lucky_status whether the
 * lottery is open.
 */
public class BaseResult<T> extends MotongBaseResult {
    public T data;
    public String data2;
    public int lucky_status;

    /**
     * Any nonzero lucky_status opens the lottery, as in SystemHomeData.
     */
    public boolean isOpenLottery() {
        return lucky_status != 0;
    }
}
