/*
 * Callback that receives an AMap location result plus its latitude and longitude.
 */
package com.cyrirex.motong.listener;

import com.amap.api.location.AMapLocation;

public interface OnLocationListener {
    void onSuccess(AMapLocation amapLocation, double latitude, double longitude);
}
