/*
 * Asks the server whether a latitude and longitude pair lies inside the delivery range, and shows
 * a toast only when it does not.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;

import com.cyrirex.motong.bean.net.JudgeAddress;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 配送范围判断
 */
public class JudgeRangeUtil {
    public static void signUp(Context mContext, String lat, String lng) {
        // Only lat and lng are signed; no user id or login check is involved.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<JudgeAddress>().send(ApiManager.getService().judgeAddress(map), new Response<JudgeAddress>(mContext, Response.BOTH) {
            @Override
            public void onSuccess(JudgeAddress result) {
                // An in-range result does nothing, and no result is handed back to the caller.
                if (!result.canUse){
                    ToastCommom.createToastConfig().ToastShow(mContext,"超出配送范围");
                }
            }
        });

    }
}
