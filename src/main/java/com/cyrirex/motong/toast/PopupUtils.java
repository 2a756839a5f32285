/*
 * Builds and shows PopupWindows over an activity window, dimming that window to half opacity when
 * a popup is built and restoring full opacity from the dismiss listener that each show method
 * installs. Each show method picks a builder, either getPopup (animated, full width) or
 * getPopupNoAnim (wrapped size, outside taps swallowed), and then anchors the popup as a
 * drop-down, at the bottom or in the center. getPopupAnim and getWrapAnimPopup only build a popup
 * that dismisses itself on an outside touch; they neither dim nor restore the window and leave
 * showing to the caller. Because dimming happens at build time, a popup taken from getPopup or
 * getPopupNoAnim and shown some other way leaves the window dimmed unless the caller calls
 * backgroundAlpha(window, 1f).
 */
package com.cyrirex.motong.toast;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyrirex.motong.R;

public class PopupUtils {

    /**
     * Shows a full-width animated popup below the anchor; nothing is returned, so the caller
     * cannot dismiss it directly.
     */
    public static void showView(Context context, View contentView, final Window window, View layout) {
        PopupWindow popupWindow = getPopup(context, contentView, window);
        popupWindow.showAsDropDown(layout);
        // The listener is attached after showing, which still works because it only runs later,
        // when the popup is dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(window, 1f);
            }
        });
    }

    public static PopupWindow showViewAtBottom(Context context, View contentView, final Window window, View layout) {
        PopupWindow popupWindow = getPopup(context, contentView, window);
        // ADJUST_RESIZE lets the popup content resize when the soft keyboard opens, so input at
        // the bottom stays visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(window, 1f);
            }
        });

        return popupWindow;
    }

    public static PopupWindow showViewAtCenter(Context context, View contentView, final Window window, View layout) {
        return showViewAtCenter(context, contentView, window, layout, null);
    }

    /**
     * The listener may be null; when it is given, it runs after the window's full opacity has been
     * restored.
     */
    public static PopupWindow showViewAtCenter(Context context, View contentView, final Window window, View layout, OnMessageDismissListener listener) {
        PopupWindow popupWindow = getPopupNoAnim(context, contentView, window);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(window, 1f);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        return popupWindow;
    }


    public static PopupWindow showViewBottom(Context context, View contentView, final Window window, View layout) {
        PopupWindow popupWindow = getPopupNoAnim(context, contentView, window);
        // The four-argument showAsDropDown with a gravity needs API level 19 or later.
        popupWindow.showAsDropDown(layout, 0, 0, Gravity.CENTER);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(window, 1f);
            }
        });
        return popupWindow;

    }

    /**
     * Changes the alpha of the whole window through its layout params; the params must be set back
     * with setAttributes to take effect. In this class 0.5f dims and 1f restores.
     */
    public static void backgroundAlpha(Window window, float bgAlpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    public static PopupWindow getPopup(Context mContext, View contentView, final Window window) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        // An empty BitmapDrawable gives the popup a non-null, transparent background, which
        // PopupWindow relies on for back-key and outside-touch handling.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Dims at build time, before the caller shows the popup.
        backgroundAlpha(window, 0.5f);

        return popupWindow;
    }

    public static PopupWindow getPopupNoAnim(Context mContext, View contentView, final Window window) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        //点击外部不消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Making the content view focusable in touch mode lets it receive key events while the
        // popup is shown.
        popupWindow.getContentView().setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);

        backgroundAlpha(window, 0.5f);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes outside touches so they do nothing; every other event
                // returns false and reaches the content as normal.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }

                return false;
            }
        });
        return popupWindow;
    }


    /**
     * Sets no animation style and does not dim the window; the window argument is not read.
     */
    public static PopupWindow getPopupAnim(Context mContext, View contentView, final Window window) {
        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Dismisses on an outside touch but still returns false, so the event is not
                // consumed here.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }

                return false;
            }
        });

        return popupWindow;
    }


    public static PopupWindow getWrapAnimPopup(Context mContext, View contentView, final Window window) {
        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Differs from getPopupAnim only in allowing outside touches, which the interceptor below
        // turns into a dismiss.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }

                return false;
            }
        });

        return popupWindow;
    }

    /**
     * Called from showViewAtCenter after the window alpha is back to 1.
     */
    public interface OnMessageDismissListener {
        void onDismiss();
    }
}
