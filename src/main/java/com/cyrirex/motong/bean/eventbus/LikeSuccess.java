package com.cyrirex.motong.bean.eventbus;

/**
 * 点赞成功; type is the give_good_type of the like ("1" topic, "2" post).
 */
public class LikeSuccess {
    public String type;

    public LikeSuccess(String type) {
        this.type = type;
    }
}
