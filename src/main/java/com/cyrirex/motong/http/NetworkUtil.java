/*
 * Answers whether the device has a connected active network by asking the system connectivity
 * service through an application context.
 */
package com.cyrirex.motong.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyrirex.motong.global.BaseApplication;

public class NetworkUtil {

    /**
     * A null context (a Response after onCompleted) falls back to the application.
     */
    public static boolean isNetworkAvailable(Context context) {
        Context app = context != null ? context.getApplicationContext() : BaseApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline, so the
        // method returns false instead of failing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
