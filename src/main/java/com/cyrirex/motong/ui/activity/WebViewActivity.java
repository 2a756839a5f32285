/*
 * Shows a page under a title taken from the intent, by adding a WebViewFragment to the content
 * container and passing it a status and a content string.
 */
package com.cyrirex.motong.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.WebViewFragment;
import com.cyrirex.motong.util.statusbar.StatusBarUtil;

public class WebViewActivity extends BaseActivity {

    /**
     * Status values for launch; loadData falls back to URL when the intent has no status extra.
     */
    public static final int URL = 1;
    public static final int GRAPHIC = 2;

    public static void launch(Context context, int status, String title, String content){
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A null or empty title shows the default heading instead.
        setBackTitle(TextUtils.isEmpty(title) ? "详情" : title);
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));

    }

    @Override
    public void loadData() {
        // A recreated screen has its page back from the fragment manager already.
        if (getSupportFragmentManager().findFragmentById(R.id.content_container) != null) {
            return;
        }
        String url = getIntent().getStringExtra("content");
        // The content extra is passed to the fragment unchanged, together with the status.
        WebViewFragment webViewFragment= WebViewFragment.newInstance(getIntent().getIntExtra("status",URL),url);
        getSupportFragmentManager().beginTransaction().add(R.id.content_container,webViewFragment).commit();
    }
}
