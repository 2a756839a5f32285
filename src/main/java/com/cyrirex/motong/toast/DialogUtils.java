package com.cyrirex.motong.toast;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrirex.motong.R;

/**
 * Shows a view in a frameless dialog, closed by a touch outside. Both methods show the dialog
 * and return it.
 */
public class DialogUtils {

    /**
     * Full width, at the bottom of the screen.
     */
    public static Dialog getBottomDialog(Context context, View view) {
        return show(context, view, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Centred, 85% of the screen width.
     */
    public static Dialog getCenterDialog(Context context, View view) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        return show(context, view, Gravity.CENTER, width);
    }

    private static Dialog show(Context context, View view, int gravity, int width) {
        Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setGravity(gravity);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
