/*
 * Posts a comment of any type through a signed request. On success it shows a toast and broadcasts
 * CommentSuccess carrying comments_type.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;
import android.text.TextUtils;

import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.CommentSuccess;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

//评论操作 任意类型
public class CommentUtil {

    public static void insertComment(Context mContext, int comments_type, String comments_type_id, String content){
        // A null or empty user id returns silently without opening the login screen, unlike the
        // cart helpers.
        if (TextUtils.isEmpty(GlobalParam.getUserId())) return;
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("comments_type", comments_type + "");
        map.put("comments_type_id", comments_type_id + "");
        map.put("content", content + "");
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult>().send(ApiManager.getService().insertComment(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult result) {
                ToastCommom.createToastConfig().ToastShow(mContext, "评论成功");
                // The event carries comments_type, so subscribers can tell which kind of target
                // received the comment.
                EventBus.getDefault().post(new CommentSuccess(comments_type));
            }
        });
    }
}
