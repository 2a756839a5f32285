/*
 * Loads the URL from the "url" extra in a plain WebView with JavaScript turned on, under the title
 * 幸运大抽奖. The WebView is destroyed together with the screen.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;

/**
 * 幸运大抽奖: the lucky-draw web page (Constant.h5_gift + user id) in a WebView.
 */
public class GiftActivity extends BaseActivity {
    private WebView webView;

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, GiftActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("幸运大抽奖");
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links of the page stay in this WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadData() {
        // The page loads only after initView has turned on JavaScript and set the client, so the
        // first page has both.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView frees its page and resources; this is done before the base
        // onDestroy.
        webView.destroy();
        super.onDestroy();
    }
}
