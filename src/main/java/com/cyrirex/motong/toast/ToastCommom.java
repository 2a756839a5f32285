package com.cyrirex.motong.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrirex.motong.global.BaseApplication;

/**
 * Shows short toasts, one at a time: a new text replaces the one still showing.
 */
public class ToastCommom {
    private static ToastCommom toastCommom;
    private Toast toast;

    public static ToastCommom createToastConfig() {
        if (toastCommom == null) {
            toastCommom = new ToastCommom();
        }
        return toastCommom;
    }

    /**
     * A null context (a Response after onCompleted) falls back to the application.
     */
    public void ToastShow(Context context, String text) {
        if (TextUtils.isEmpty(text)) return;
        Context app = context != null ? context.getApplicationContext() : BaseApplication.getInstance();
        if (toast != null) toast.cancel();
        toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
