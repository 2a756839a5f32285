package com.cyrirex.motong.global;

import android.os.Environment;

public class Constant {
    /**
     * App folder on external storage: compressed images are written here.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/motong/";
    /**
     * Folder for photos and videos the app saves.
     */
    public static final String PATH = ROOT_PATH + "media/";

    /**
     * Lottery page; the user id is appended.
     */
    public static final String h5_gift = "http://203.0.113.10:8080/project/fresh/profile/choujiang/html/lottery/lottery.html?user_id=";
    /**
     * Invitation page shared to friends; the user's my_code is appended.
     */
    public static final String h5_share = "http://api.example/h5/share.html?my_code=";
    public static final String share_content = "莫同生鲜，新鲜食材送到家";
}
