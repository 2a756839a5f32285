package com.cyrirex.motong.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.cyrirex.motong.R;

/**
 * One loading dialog for the whole app. show replaces any dialog still showing.
 */
public class LoadingUtils {
    private static Dialog dialog;

    public static void show(Context context) {
        show(context, "加载中...");
    }

    public static void show(Context context, String text) {
        dismiss();
        // A dialog needs a live activity window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        View view = View.inflate(context, R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.tv_loading)).setText(text);
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Applies to the dialog showing now, if any.
     */
    public static void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        if (dialog != null) dialog.setOnKeyListener(listener);
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
            dialog = null;
        }
    }
}
