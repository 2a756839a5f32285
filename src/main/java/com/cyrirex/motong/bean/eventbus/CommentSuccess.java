package com.cyrirex.motong.bean.eventbus;

/**
 * 评论成功; type is the comments_type of the comment (1 topic, 2 post).
 */
public class CommentSuccess {
    public int type;

    public CommentSuccess(int type) {
        this.type = type;
    }
}
