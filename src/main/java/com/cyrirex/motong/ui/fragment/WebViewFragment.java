/*
 * Shows either a web page or an HTML string in a WebView with JavaScript turned on. newInstance
 * stores a status and a content string in the arguments. loadData treats content as a URL when
 * status equals WebViewActivity.URL and as HTML text otherwise. The WebView is destroyed before
 * the base class tears the view down.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.ui.activity.WebViewActivity;

/**
 * Shows content in a WebView: a page to load (WebViewActivity.URL) or HTML text
 * (WebViewActivity.GRAPHIC).
 */
public class WebViewFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView web_view;

    public static WebViewFragment newInstance(int status, String content) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        web_view.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void loadData() {
        String content = getArguments().getString("content");
        // Any status other than URL, not just GRAPHIC, falls through to the HTML branch.
        if (getArguments().getInt("status") == WebViewActivity.URL) {
            web_view.loadUrl(content);
        } else {
            // A null base URL with UTF-8 HTML, so relative links in the text have no page to
            // resolve against.
            web_view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView, while the field is still set.
        web_view.destroy();
        super.onDestroyView();
    }
}
