package com.cyrirex.motong.bean.net;

import java.util.List;

/**
 * A community post with one page of its comments. community_type 1 is a video post (video and
 * its cover logo), else a picture post (';'-separated pics). logo is the post's cover, user_logo
 * the author's avatar. collections, goods (likes) and comments are counts; collect and zan tell
 * whether the current user collected or liked it.
 */
public class CommunityDetail {
    private int community_id;
    private int community_type;
    private String content;
    private String createtime;
    private String logo;
    private String pics;
    private String video;
    private String nickname;
    private String user_logo;
    private int collections;
    private int goods;
    private int comments;
    private boolean collect;
    private boolean zan;
    private List<CommunityDetailUserBean> commentsList;

    public int getCommunity_type() {
        return community_type;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getLogo() {
        return logo;
    }

    public String getPics() {
        return pics;
    }

    public String getVideo() {
        return video;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public int getCollections() {
        return collections;
    }

    public int getGoods() {
        return goods;
    }

    public int getComments() {
        return comments;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isZan() {
        return zan;
    }

    public List<CommunityDetailUserBean> getCommentsList() {
        return commentsList;
    }
}
