/*
 * Holds the logged-in user's profile, balance, score and token; savaData pushes this object into
 * GlobalParam.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.global.GlobalParam;

public class UserInfo {


    public int user_id;
    public String password;
    public String truename;
    public String phone;
    public String logo;

    /**
     * 总积分
     */
    public double score;


    public String createtime;

    /**
     * 上级id
     */
    public int parentId;
    public double balance;
    public int parent_id;

    /**
     * 我的二维码
     */
    public String qr_code;
    public String my_code;
    public String qrCode;
    public String myCode;

    /**
     * 0禁用，1内测，2内购，3正式
     */
    public int status;

    public int sex;

    public String nickname;

    public int is_sign;

    public boolean isSign() {
        return is_sign == 1;
    }

    public String token;


    /**
     * Stores the id as a decimal string, then an alias made of motong followed by the phone, then
     * this object itself. A null phone gives the alias motongnull.
     */
    public void savaData() {
        GlobalParam.setUserId(user_id + "");
        GlobalParam.setAlias("motong" + phone);
        GlobalParam.setUser(this);

    }


}
