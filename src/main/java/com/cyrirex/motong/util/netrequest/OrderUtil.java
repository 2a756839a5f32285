/*
 * Confirms receipt of an order only after the user agrees in a two-button popup, then posts
 * ConfirmOrder on EventBus so subscribers can refresh.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;

import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.ConfirmOrder;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

//订单工具类
public class OrderUtil {
    //确认收货
    public static void confirmOrder(Context mContext,String order_id){
        // The context is cast to BaseActivity for its window and parentView, so it must be one;
        // nothing is sent unless the popup's confirm callback runs.
        PopUtil.showTwo((BaseActivity) mContext, ((BaseActivity)mContext).getWindow(),
                ((BaseActivity)mContext).parentView,
                "确认收货", "确认收货后订单无法修改", () -> {
            // The map is built inside the callback, so the user id is read when the user confirms,
            // not when the popup opens.
            TreeMap<String, String> map = new TreeMap<>();
            map.put("user_id", GlobalParam.getUserId());
            map.put("order_id", order_id+ "");
            map.put("sign", SignUtil.getMd5(map));

            new RxHttp<BaseResult>().send(ApiManager.getService().getOrderConfirm(map), new Response<BaseResult>(mContext,true) {
                @Override
                public void onSuccess(BaseResult result) {
                    EventBus.getDefault().post(new ConfirmOrder());
                }
            });
        });
    }
}
