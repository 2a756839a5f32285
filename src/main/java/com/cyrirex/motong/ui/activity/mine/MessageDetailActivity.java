/*
 * Shows one message fetched from the server, with its title, time and HTML body. The launcher
 * sends a logged-out user to the login screen. Otherwise it starts this screen with the message id
 * in the "info_id" extra. loadData reads that extra, builds a sorted parameter map with a
 * signature, and sends the request. On success it fills the two text views and renders the body in
 * the WebView, with a script that sets every image to full width and automatic height. A failed
 * request passes its message to showError.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.MessageDetailItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class MessageDetailActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    WebView web_view;

    public static void launch(Context ctx, String id) {
        // The login check happens before any intent is built, so a logged-out user never reaches
        // loadData and the user id it sends.
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch(ctx, true);
        } else {
            Intent intent = new Intent(ctx, MessageDetailActivity.class);
            intent.putExtra("info_id", id);
            // NEW_TASK lets a context that is not an Activity start this screen. CLEAR_TOP reuses
            // an instance already in the task by closing the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(intent);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("消息详情");
    }

    @Override
    public void loadData() {
        String infoId = getIntent().getStringExtra("info_id");
        showProress();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // A missing extra is null, and null + "" gives the text "null", so the map never holds a
        // null value.
        map.put("info_id", infoId + "");
        // The signature is computed before "sign" is put in, so it covers only user_id and
        // info_id. The TreeMap keeps those keys in sorted order.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<MessageDetailItem>>()
                .send(ApiManager.getService().app_info_getInfo(map),
                        new Response<BaseResult<MessageDetailItem>>(mActivity, Response.DIALOG_AND_TIP) {
                            @Override
                            public void onSuccess(BaseResult<MessageDetailItem> messageBaseResult) {
                                showContent();
                                MessageDetailItem data = messageBaseResult.data;
                                tvName.setText(data.getTitle());
                                tvTime.setText(data.getCreatetime());
                                // These settings are reapplied on every successful load, before
                                // any content is loaded into the WebView.
                                web_view.getSettings().setJavaScriptEnabled(true); //设置使用够执行JS脚本
                                // SINGLE_COLUMN with overview mode lays the HTML out to the screen
                                // width instead of a wide desktop page.
                                web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                web_view.getSettings().setLoadWithOverviewMode(true);
                                web_view.setWebViewClient(new WebViewClient() {
                                    //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        // Returning true after loading the URL here tells the
                                        // WebView the navigation was handled, so no outside
                                        // browser is opened.
                                        view.loadUrl(url);
                                        return true;
                                    }
                                });
                                // 图片宽度适配屏幕后展示内容
                                web_view.loadDataWithBaseURL("", "<script type='text/javascript'> \n" +
                                                "window.onload = function()\n" +
                                                "{var $img = document.getElementsByTagName('img');" +
                                                "for(var p in  $img){$img[p].style.width = '100%';" +
                                                " $img[p].style.height ='auto'}}</script>" + data.getContent(),
                                        "text/html", "UTF-8", null);
                            }

                            // Errors go to the base class error display instead of the content.
                            @Override
                            public void onErrorShow(String msg) { showError(msg); }

                        });
    }


}
