/*
 * Summarises a special topic in a list; four boolean helpers each test one int field against a
 * fixed value.
 */
package com.cyrirex.motong.bean.net;

public class SpecialTopicItem {


    public int special_id;
    public int special_type;
    public String title;
    public String logo;
    public int status;
    public String stoptime;
    public int category;
    public boolean apply;


    public int is_collections;//是否关注

    public int is_good;

    public int is_comments;

    public int give_goods;

    public int comments;

    public int collections;

    /**
     * special_type 2 marks a topic; every other value, including 1, gives false.
     */
    public boolean isTopic() {
        return special_type == 2;
    }

    public boolean isCollections() {
        return is_collections == 1;
    }

    public boolean isGood() {
        return is_good == 1;
    }

    public boolean isComments() {
        return is_comments == 1;
    }


}
