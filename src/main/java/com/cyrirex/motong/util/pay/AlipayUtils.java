package com.cyrirex.motong.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay through its SDK. The SDK call blocks, so it runs on a worker thread; the result is
 * reported on the main thread. Only resultStatus "9000" counts as paid.
 */
public class AlipayUtils {
    private static final AlipayUtils instance = new AlipayUtils();

    public static AlipayUtils getInstance() {
        return instance;
    }

    public void alipay(Activity activity, String orderInfo, OnPayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String status = null;
            try {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                status = result == null ? null : result.get("resultStatus");
            } catch (RuntimeException e) {
                // the SDK failed: not paid
            }
            boolean paid = "9000".equals(status);
            main.post(() -> {
                if (paid) {
                    listener.onPaySuccess();
                } else {
                    listener.onPayFail();
                }
            });
        }).start();
    }

    public interface OnPayListener {
        void onPaySuccess();

        void onPayFail();
    }
}
