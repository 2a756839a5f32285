package com.cyrirex.motong.bean.request;

/**
 * One goods comment as sent in the "str" JSON of app_evaluation/add.
 */
public class CommentOrder {
    public String product_id;
    public String score;
    public String content;
    public String pics;

    public CommentOrder(String productId, String score, String content, String pics) {
        this.product_id = productId;
        this.score = score;
        this.content = content;
        this.pics = pics;
    }
}
