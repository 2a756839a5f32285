/*
 * Fetches the signed cart count for the logged-in user and shows it on the given badge TextView,
 * hiding the badge when the count is zero or less.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

//获取购物车数量
public class CartNumberUtil {
    public static void getCartNumber(Context mContext, TextView tv_number) {
        if (!GlobalParam.isLogin()) {
            // When the user is logged out, no request is made and the badge keeps whatever state
            // it had.
            return;
        }
        //获取购物车数量
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // Only user_id is in the map, so the sign covers that single entry.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<Integer>>().send(ApiManager.getService().getCartNumber(map), new Response<BaseResult<Integer>>(mContext,Response.BOTH) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                if (result.data > 0) {
                    tv_number.setVisibility(View.VISIBLE);
                    // For example, a count of 3 sets the text to "3" and makes the badge visible.
                    tv_number.setText(""+String.valueOf(result.data));
                } else {
                    tv_number.setVisibility(View.GONE);
                }
            }
        });
    }

}
