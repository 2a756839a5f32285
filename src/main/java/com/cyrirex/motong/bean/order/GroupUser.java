package com.cyrirex.motong.bean.order;

/**
 * A member of a group buy; an empty one stands for a free place.
 */
public class GroupUser {
    public String logo;
}
