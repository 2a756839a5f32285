package com.cyrirex.motong.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyrirex.motong.bean.net.UserInfo;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The session, kept in SharedPreferences so a login survives a restart: the user (as JSON), its
 * id, the push alias and the day the lottery page was last opened. No user id means logged out.
 */
public class GlobalParam {
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER = "user";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_OPEN_DAY = "open_day";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("motong", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        if (value == null) sp().edit().remove(key).apply();
        else sp().edit().putString(key, value).apply();
    }

    /**
     * "" when logged out.
     */
    public static String getUserId() {
        return sp().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        put(KEY_USER_ID, userId);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    public static boolean getUserLogin() {
        return isLogin();
    }

    public static UserInfo getUser() {
        String json = sp().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void setUser(UserInfo user) {
        put(KEY_USER, user == null ? null : new Gson().toJson(user));
    }

    public static String getUserAlias() {
        return sp().getString(KEY_ALIAS, "");
    }

    public static void setAlias(String alias) {
        put(KEY_ALIAS, alias);
    }

    /**
     * Whether the lottery page was already opened today.
     */
    public static boolean getToDayIsOpen() {
        return today().equals(sp().getString(KEY_OPEN_DAY, null));
    }

    public static void setToDayIsOpen(boolean open) {
        put(KEY_OPEN_DAY, open ? today() : null);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
