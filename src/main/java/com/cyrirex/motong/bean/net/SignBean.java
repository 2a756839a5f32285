/*
 * Holds check-in data: the is_sign flag, the current score, the sign_days count and a list of
 * individual sign records, each with its own score and time.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class SignBean {


    public int is_sign;
    public int now_score;
    public int sign_days;
    public List<SignListBean> signList;

    public static class SignListBean {

        public int sign_id;
        public int user_id;
        public int sign_days;
        public int sign_score;
        public String createtime;
    }
}
