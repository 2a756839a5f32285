package com.cyrirex.motong.global;

import android.app.Application;

import com.amap.api.location.AMapLocation;

/**
 * The application. It keeps the delivery position the app works with: lat/lng are set from a
 * location fix or from the address the user picks, amapLocation is the last AMap fix.
 */
public class BaseApplication extends Application {
    public static double lat;
    public static double lng;
    public static AMapLocation amapLocation;

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * The city of the last location fix, or "" before any fix.
     */
    public static String getCityName() {
        return amapLocation == null ? "" : amapLocation.getCity();
    }
}
