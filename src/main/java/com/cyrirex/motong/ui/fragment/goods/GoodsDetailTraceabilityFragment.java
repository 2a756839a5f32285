/*
 * Shows a product traceability page in a WebView. loadData turns on JavaScript, setData loads the
 * given url, and onDestroy tears the WebView down before the base class's onDestroy runs. setData
 * needs web_view to be bound already.
 */
package com.cyrirex.motong.ui.fragment.goods;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseFragment;

/**
 * Description: 商品详情-溯源
 */

public class GoodsDetailTraceabilityFragment extends BaseFragment {


    @BindView(R.id.web_view)
    WebView web_view;

    public GoodsDetailTraceabilityFragment() {
        // Required empty public constructor
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
    }


    public void setData(String url) {
        web_view.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        DestoryWebview();
        super.onDestroy();
    }

    /**
     * Detaches the WebView from its parent and clears its child views before destroy(), and does
     * nothing when the field is null, as it is after unbind.
     */
    private void DestoryWebview() {
        if (web_view != null) {
            ViewParent parent = web_view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_view);
            }
            web_view.removeAllViews();
            web_view.destroy();
        }
    }

}
