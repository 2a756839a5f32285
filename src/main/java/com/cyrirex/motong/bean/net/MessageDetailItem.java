/*
 * Holds a message's title, content and creation time in private fields that callers can only read
 * through the three getters.
 */
package com.cyrirex.motong.bean.net;

/**
 * A message; content is HTML.
 */
public class MessageDetailItem {
    private String title;
    private String content;
    private String createtime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
