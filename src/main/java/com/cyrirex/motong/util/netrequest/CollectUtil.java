/*
 * Sends a signed collect request for one item, identified by collections_type and
 * collections_type_id, with tag passed as a string. On success it notifies EventBus subscribers
 * and then an optional callback.
 */
package com.cyrirex.motong.util.netrequest;

import android.content.Context;

import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.CollectSuccess;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.OnRequestListener;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

//收藏
public class CollectUtil {

    /**
     * No login check is made here; user_id comes straight from GlobalParam at call time.
     */
    public static void collect(Context mContext,String tag,String collections_type,String collections_type_id,OnRequestListener listener) {

            TreeMap<String, String> map = new TreeMap<>();
            map.put("user_id", GlobalParam.getUserId());
            map.put("collections_type", collections_type);
            map.put("collections_type_id", collections_type_id);
            map.put("tag", tag + "");
            map.put("sign", SignUtil.getMd5(map));

            new RxHttp<BaseResult>().send(ApiManager.getService().collectGoods(map), new Response<BaseResult>(mContext) {
                @Override
                public void onSuccess(BaseResult result) {
                    // CollectSuccess is posted before the listener runs, and a null listener is
                    // simply skipped.
                    EventBus.getDefault().post(new CollectSuccess());
                    if (listener!=null)listener.onSuccess();
                }
            });
    }
}
