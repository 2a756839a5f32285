/*
 * Describes one points-history entry, with private fields behind getters and setters. Two of the
 * getters return text built from other fields instead of the stored number.
 */
package com.cyrirex.motong.bean.net;

public class PointsDetailsItem {

    public String type_name;
    private int score_id;
    private int user_id;
    private int oper_score;
    private int score_type;

    /**
     * 1为获取，2为使用
     */
    private int category;
    private String createtime;

    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the type_name text, not the score_type number that the setter below writes.
     */
    public String getScore_type() {
        return type_name;
    }

    public void setScore_type(int score_type) {
        this.score_type = score_type;
    }

    /**
     * Prefixes the amount by category: 1 gives a plus sign, 2 a minus sign, and anything else the
     * bare number. For example, oper_score 10 with category 2 returns -10.
     */
    public String getOper_score() {
        switch (category) {
            case 1:
                return "+" + oper_score;
            case 2:
                return "-" + oper_score;
            default:
                return oper_score + "";
        }
    }

    public void setOper_score(int oper_score) {
        this.oper_score = oper_score;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

}
