/*
 * Sends a signed request asking the server to clear the user's search history for the given
 * search_type; the reply is not used.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;

import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class ClearHistoryUtil {

    /**
     * No login check is made, so user_id is whatever GlobalParam.getUserId returns at call time.
     */
    public static void clear(Context context,String search_type){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("search_type", search_type);
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult>().send(ApiManager.getService().getClearSearchHistory(map), new Response<BaseResult>(context,false,false) {
            @Override
            public void onSuccess(BaseResult result) {
            }
        });
    }

}
