/*
 * Opens the URL from the "url" extra in an X5WebView, with JavaScript and DOM storage turned on,
 * under the title 物流信息. The back action steps back through the page history and closes the screen
 * only when there is no earlier page.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.ycbjie.webviewlib.X5WebView;

/**
 * Shows a web page (the parcel tracking page of an order) inside the app.
 */
public class LiveDetail1Activity extends BaseActivity {

    @BindView(R.id.web_view)
    X5WebView web_view;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, LiveDetail1Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("物流信息");
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps pages the site opens inside this view.
        web_view.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadData() {
        // Loading waits until loadData, after initView has applied the settings and the client.
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void back() {
        // Back first returns to the previous page, so leaving the screen takes one back action per
        // page visited.
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            finish();
        }
    }
}
