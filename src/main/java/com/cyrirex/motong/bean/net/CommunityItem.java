/*
 * Community post row whose counts (comments, collections and goods) arrive as strings. The only
 * constructor takes the content alone, leaving the ids at 0 and the other fields null.
 */
package com.cyrirex.motong.bean.net;

/**
 * 社区列表
 */
public class CommunityItem {
    /**
     * "community_id": 1,
     * "community_type": 1,
     * "content": "继续可持续发展",
     * "comments": "两个评论",
     * "collections": "123",
     * "goods": "赞美"
     */
    public int community_id;
    public int community_type;
    public String content;
    public String nickname;
    public String logo;
    public String pics;
    public String video;
    public String pic;
    public String comments;
    public String collections;
    public String goods;

    public CommunityItem(String content) {
        this.content = content;
    }
}
