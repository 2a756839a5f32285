/*
 * Shows a centred dialog holding a WebView that loads a lottery page for the current user, with
 * JavaScript enabled and links opened inside the same view; the close icon dismisses the dialog
 * and clears the static field that holds it.
 */
package com.cyrirex.motong.toast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.global.GlobalParam;

/**
 * @Description弹框
 */


public class GiftDialogUtil {
    private static Dialog cityDialog;

    public static void showTwo( Context context) {
        View contentView = View.inflate(context, R.layout.pop_center_lottery, null);
        cityDialog = DialogUtils.getCenterDialog(context, contentView);

        WebView web_view = contentView.findViewById(R.id.web_view);
        WebSettings webSettings = web_view.getSettings();
        //NaviteJS 设置支持Js
        webSettings.setJavaScriptEnabled(true);
        //Web视图
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_view.getSettings().setLoadWithOverviewMode(true);
        // Loading the link here and returning true keeps every navigation inside this WebView
        // rather than handing it to another app.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击后继续显示当前网页
                view.loadUrl(url);
                return true;
            }
        });
        // The user id from GlobalParam.getUserId() is appended to the page address as a query
        // parameter.
        web_view.loadUrl("http://203.0.113.10:8080/project/fresh/profile/choujiang/html/lottery/lottery.html?user_id=" + GlobalParam.getUserId());

        ImageView iv_close = contentView.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(v -> {
            cityDialog.dismiss();
            cityDialog = null;
        });
    }
}
