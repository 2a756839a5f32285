package com.cyrirex.motong.util.pay;

import android.app.Activity;

import com.cyrirex.motong.bean.net.CommitOrderPayData;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay through its SDK. The WeChat app answers through the app's pay result screen, which
 * posts PayResultEvent; when the request cannot be sent, a failed PayResultEvent is posted at once.
 */
public class WeChatUtils {
    /** The shop's WeChat open platform app id and merchant id. */
    public static final String APP_ID = "wx0000000000000000";
    public static final String PARTNER_ID = "1000000000";

    private final IWXAPI api;

    private WeChatUtils(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
    }

    public static WeChatUtils getInstance(Activity activity) {
        return new WeChatUtils(activity);
    }

    public void wechatPay(CommitOrderPayData data) {
        boolean sent = false;
        if (data != null && api.isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = APP_ID;
            req.partnerId = PARTNER_ID;
            req.prepayId = data.value;
            req.nonceStr = data.NONCE_STR;
            req.timeStamp = data.TIMESTAMP;
            req.packageValue = data.PACKAGE;
            req.sign = data.SIGN;
            sent = api.sendReq(req);
        }
        if (!sent) {
            EventBus.getDefault().post(new PayResultEvent(1));
        }
    }
}
