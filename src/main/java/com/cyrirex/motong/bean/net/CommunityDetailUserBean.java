/*
 * A comment on a post together with the commenter's nickname, logo and phone; every field, ids
 * included, is kept as a String.
 */
package com.cyrirex.motong.bean.net;

/**
 * 评论人
 */
public class CommunityDetailUserBean {
    /**
     * comments_id : 1
     * comments_type : 1
     * comments_type_id : 1
     * user_id : 14
     * content : 胜多负少
     */

    public String comments_id;
    public String comments_type;
    public String comments_type_id;
    public String user_id;
    public String content;
    public String createtime;
    public String nickname;
    public String logo;
    public String phone;
}
