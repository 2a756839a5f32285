/*
 * Sends a signed like request for one target, identified by give_good_type and good_type_id, with
 * tag passed as a string. On success it posts LikeSuccess carrying give_good_type.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;
import android.text.TextUtils;

import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.LikeSuccess;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

//点赞
public class LikeUtil {
    public static void clickLick(Context mContext,int tag,String give_good_type,String good_type_id){
        // A null or empty user id makes the call a silent no-op.
        if (TextUtils.isEmpty(GlobalParam.getUserId()))return;
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("good_type_id", good_type_id + "");
        map.put("give_good_type", give_good_type + "");
        map.put("tag", tag + "");
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult>().send(ApiManager.getService().cliclLike(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult result) {
                // Only success is signalled; the response body itself is not read.
                EventBus.getDefault().post(new LikeSuccess(give_good_type));
            }
        });
    }
}
