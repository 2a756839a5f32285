/*
 * Each start creates a fresh AMap client asking for a single fix. The client is destroyed inside
 * its own callback before the listener is told. The singleton is created lazily on first use and
 * has no state of its own.
 */
package com.cyrirex.motong.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.listener.OnLocationListener;

/**
 * One AMap location fix. A fix (error code 0) is kept in BaseApplication and handed on with its
 * latitude and longitude; a failure is handed on with -1 for both.
 */
public class LocationUtil {
    private static LocationUtil instance;

    public static LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void start(Context context, OnLocationListener listener) {
        // Uses the application context, so the client does not hold on to the calling activity.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix, so the callback is expected once and the client is freed there.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // The client is released first, whether the fix succeeded or failed.
            client.onDestroy();
            if (location != null && location.getErrorCode() == 0) {
                BaseApplication.amapLocation = location;
                BaseApplication.lat = location.getLatitude();
                BaseApplication.lng = location.getLongitude();
                listener.onSuccess(location, location.getLatitude(), location.getLongitude());
            } else {
                LogUtil.e("location failed: " + (location == null ? "null" : location.getErrorInfo()));
                // On failure the listener still gets onSuccess, with -1 for both coordinates, and
                // location may be null.
                listener.onSuccess(location, -1, -1);
            }
        });
        client.startLocation();
    }
}
