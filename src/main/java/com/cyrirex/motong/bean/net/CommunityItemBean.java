package com.cyrirex.motong.bean.net;

public class CommunityItemBean {

    /**
     * community_id : 1
     * community_type : 1
     * content : 图文类型，发布一些作品
     * nickname : 微信登录的名字
     * logo : 微信登录头像
     * pic : 封面
     * video : 视频type为2时存储视频路径
     * comments : 评论数1
     */

    public int community_id;
    /**
     * Type 1 means picture and text, type 2 means video. video holds a path only for type 2.
     */
    public int community_type;//	标识 1图文2视频
    public String content;//	评论内容
    public String nickname;//	昵称
    public String logo;//	头像
    public String pic;//	封面
    public String video;//	视频路径
    public int comments;//	点评数量
}
