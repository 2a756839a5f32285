package com.cyrirex.motong.bean.net;

/**
 * A goods review. pics is ';'-separated and may hold a video; pic is then the video's cover.
 */
public class CommentItem {
    private int evaluation_id;
    private String username;
    private String logo;
    private String content;
    private String pics;
    public String pic;
    /**
     * 1 to 5 stars.
     */
    private int product_score;
    private String createtime;

    public int getEvaluation_id() {
        return evaluation_id;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public int getProduct_score() {
        return product_score;
    }

    public String getCreatetime() {
        return createtime;
    }
}
