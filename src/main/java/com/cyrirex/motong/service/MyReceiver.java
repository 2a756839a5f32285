/*
 * Receives JPush broadcast intents and branches on the action string. Registration, custom
 * message, notification receipt, rich-push callback and connection changes are logged, and a
 * custom message is also handed to processCustomMessage. When a notification is tapped, the
 * receiver parses its JSON extra and launches a screen chosen by the extra's category and extraId.
 * The whole of onReceive sits inside one catch-all, so a missing extra, bad JSON or a non-numeric
 * id ends handling without rethrowing. printBundle turns every extra into readable key and value
 * lines for logging.
 */
package com.cyrirex.motong.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.mine.InvitedGiftActivity;
import com.cyrirex.motong.ui.activity.mine.MessageDetailActivity;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpDetailActivity;
import com.cyrirex.motong.ui.activity.mine.ReturnRecordDetailActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;
import com.cyrirex.motong.util.LogUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag used only by the JPush Logger calls; the LogUtil calls go without it.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null bundle would throw at the first getter and land in the catch below.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.d("[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // The EXTRA string must parse as a JSON object; if it does not, the code jumps to
                // the catch and opens no screen.
                JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                LogUtil.d("[MyReceiver] 用户点击打开了通知" + json);
                    // getString throws when a key is absent, so both category and extraId must be
                    // present before any screen opens.
                    String category = json.getString("category");
                    String extraId = json.getString("extraId");
                    // Routes by category: 1 goes to order or group detail, 2 to return record, 3
                    // to invited gift, 4 to message detail and 5 to the coupon list. Any other
                    // value opens nothing.
                    switch (category) {
                        case "1":
                            // Only tag "1" opens OrderDetailActivity, and a tag such as "2" opens
                            // MineGroupUpDetailActivity instead. A missing tag throws and opens
                            // nothing.
                            if ("1".equals(json.getString("tag"))){
                                // extraId must parse as an int; a value like "abc" throws
                                // NumberFormatException, which the outer catch absorbs.
                                OrderDetailActivity.launch(context,Integer.parseInt(extraId));
                            }else {
                                MineGroupUpDetailActivity.launch(context,Integer.parseInt(extraId));
                            }
                            break;
                        case "2":
                            ReturnRecordDetailActivity.launch(context, Integer.parseInt(extraId));
                            break;
                        case "3":
                            InvitedGiftActivity.launch(context);
                            break;
                        case "4":
                            // Category 4 passes extraId through as a raw string, with no int
                            // parsing.
                            MessageDetailActivity.launch(context,extraId);
                            break;
                        case "5":
                            CouponActivity.launch(context, CouponActivity.LOOK);
                            break;

                    }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one line per key: the two typed keys use getInt and getBoolean, and EXTRA is
        // expanded into one line per inner JSON key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or null EXTRA is logged and skipped, so no JSON parse is tried on it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // For EXTRA {"a":"1"}, the loop appends "\nkey:cn.jpush.android.EXTRA, value:
                    // [a - 1]".
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA adds no lines, and the remaining keys are still appended.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key falls back to untyped get, with its value turned into text by
                // string concatenation.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
