package com.cyrirex.motong.global;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cyrirex.motong.R;
import com.cyrirex.motong.http.HttpUrl;
import com.cyrirex.motong.util.DpUtil;

import java.io.File;

/**
 * Loads images into the views callers pass. The server gives image file names, which are loaded
 * from the image host; full URLs are loaded as they are.
 */
public class ImageUtil {

    public static void loadNet(Context context, ImageView imageView, String url) {
        if (canLoad(context)) Glide.with(context).load(url(url)).into(imageView);
    }

    /**
     * Loads the URL unchanged, without the image host (live stream covers come as full URLs).
     */
    public static void loadNet1(Context context, ImageView imageView, String url) {
        if (canLoad(context)) Glide.with(context).load(url).into(imageView);
    }

    public static void loadNetRound(Context context, ImageView imageView, String url) {
        if (canLoad(context)) Glide.with(context).load(url(url))
                .transform(new CenterCrop(), new RoundedCorners(DpUtil.dip2px(context, 6)))
                .into(imageView);
    }

    public static void loadNetCircle(Context context, ImageView imageView, String url) {
        if (canLoad(context)) Glide.with(context).load(url(url)).circleCrop().into(imageView);
    }

    public static void loadAvatar(Context context, ImageView imageView, String url) {
        if (canLoad(context)) Glide.with(context).load(url(url)).circleCrop()
                .placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default)
                .into(imageView);
    }

    /**
     * Loads a file from local storage.
     */
    public static void loadLocal(Context context, ImageView imageView, String path) {
        if (canLoad(context)) Glide.with(context).load(TextUtils.isEmpty(path) ? null : new File(path)).into(imageView);
    }

    /**
     * Glide refuses loads for a destroyed activity.
     */
    private static boolean canLoad(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    /**
     * Prefixes a file name with the image host: the images/ folder of the server set by the
     * "motong.api" setting (see ApiManager), else HttpUrl.image_url.
     */
    private static String url(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) return path;
        String api = System.getProperty("motong.api");
        return (api == null ? HttpUrl.image_url : api + "images/") + path;
    }
}
