package com.cyrirex.motong.bean.net;

/**
 * A text page of the shop (e.g. the points rules); content is HTML.
 */
public class MotongText {
    private String content;

    public String getContent() {
        return content;
    }
}
