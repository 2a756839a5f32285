package com.cyrirex.motong.bean.net;

/**
 * A friend who signed up with the user's invite.
 */
public class InvitedItem {
    public String logo;
    public String nickname;
    public String phone;

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
