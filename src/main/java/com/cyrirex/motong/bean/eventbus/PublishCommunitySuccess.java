package com.cyrirex.motong.bean.eventbus;

/**
 * 发表社区作品
 */
public class PublishCommunitySuccess {
}
