/*
 * Holds the detail of a special topic: its metadata, a linked product view, content sections,
 * comments, viewers and collect counts. Three boolean helpers each compare one int code against a
 * fixed value.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class SpecialTopicInfo {


    public int special_id;//专题id
    public int special_type;
    public String title;
    public String logo;
    public String pic;
    public int tag;
    public String createtime;
    public int status;
    public String stoptime;
    public int category;//是否有效专题（1非专题，2是专题）
    public boolean apply;//是否申请（false可以申请，true不可申请）
    public int tip;

    public GoodsItem productView;

    /**
     * 专题内容
     */
    public List<SpecialDetailsListBean> specialDetailsList;
    /**
     * 推荐商品
     */
    public int goods;

    /**
     * Checks is_good, which is declared further down, and is true only for 1; the goods field
     * above is not read.
     */
    public boolean isGoods() {
        return is_good == 1;
    }

    /**
     * True only when special_type is 2.
     */
    public boolean isActive() {
        return special_type == 2;
    }

    public int comments;

    public List<CommunityDetailUserBean> commentsList;

    public int is_collections;

    public int collections;

    /**
     * True only when is_collections is 1.
     */
    public boolean isCollect() {
        return is_collections == 1;
    }


    public String special_logo;

    public List<CommunityDetailUserBean> userViewList;



    public int product_id;

    public int is_good;

    public static class SpecialDetailsListBean {

        public int special_id;
        public String special_desc;
        public String pic;

    }

}
