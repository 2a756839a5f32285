/*
 * Shows one live stream. The id passed to launch is sent, together with the user id and a
 * signature, in the live-info request. The reply sets the title, loads the stream URL into an
 * X5WebView and, when a product is attached, fills a product card that opens GoodsDetailActivity.
 * JavaScript in the web view is on from onResume until onStop, and onDestroy detaches and destroys
 * the web view.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.LiveInfo;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.statusbar.StatusBarUtil;
import com.ycbjie.webviewlib.X5WebView;

import java.util.TreeMap;

public class LiveDetailActivity extends BaseActivity {

    @BindView(R.id.web_view)
    X5WebView web_view;
    @BindView(R.id.iv_goods_image)
    ImageView ivGoodsImage;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    private LiveInfo liveInfo;

    /**
     * The id travels as the "id" extra; loadData reads it back with 0 as the default when it is
     * absent.
     */
    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public void loadData() {
        super.loadData();
        // TreeMap keeps its keys sorted whatever order they are put in.
        TreeMap mPrams = new TreeMap<>();
        mPrams.put("user_id", GlobalParam.getUserId());
        mPrams.put("streaming_id", getIntent().getIntExtra("id", 0) + "");
        // The signature covers only user_id and streaming_id, since it is added after the digest
        // is taken; for example an id of 12 is signed as the string "12".
        mPrams.put("sign", SignUtil.getMd5(mPrams));

        new RxHttp<>().send(ApiManager.getService().getLiveInfo(mPrams),
                new Response<BaseResult<LiveInfo>>(isLoad, mActivity) {
                    @Override
                    public void onNext(BaseResult<LiveInfo> t) {
                        super.onNext(t);
                        showContent();
                        // Stored for onClick, which does nothing until this reply has arrived.
                        liveInfo = t.data;
                        setBackTitle(liveInfo.streaming_title);
                        web_view.loadUrl(liveInfo.streaming_url);

                        LiveInfo.ProductViewBean productView = liveInfo.productView;
                        // The card appears only when a product is attached and has a non-empty
                        // name; otherwise GONE hides it so it takes no space.
                        if(productView != null&&!TextUtils.isEmpty(productView.product_name)){
                            ll_goods.setVisibility(View.VISIBLE);
                            ImageUtil.loadNet(LiveDetailActivity.this.mContext, ivGoodsImage, productView.logo);
                            tv_goods_title.setText(productView.product_name);
                            // The price line is a fixed promotional-price label and yuan sign
                            // followed by getPrice().
                            tvPrice.setText("促销价：￥"+ productView.getPrice());
                        }else{
                            ll_goods.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are handed to the base class's onErrorResult.
                        onErrorResult(t);
                    }
                });
    }

    @OnClick(R.id.ll_goods)
    public void onClick() {
        if(liveInfo !=null){
            // Opens the detail page for the product attached to this stream.
            GoodsDetailActivity.launch(mActivity, liveInfo.productView.product_id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check is needed because onDestroy nulls web_view; JavaScript stays enabled only
        // between onResume and onStop.
        if (web_view != null) {
            web_view.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (web_view != null) {
            web_view.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception while tearing down the web view is swallowed so that super.onDestroy still
        // runs.
        try {
            if (web_view != null) {
                web_view.stopLoading();
                DestoryWebview();
                // Nulled so the lifecycle guards skip the destroyed view.
                web_view = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    private void DestoryWebview() {
        if (web_view != null) {
            // The web view is removed from its parent and emptied before destroy is called on it.
            ViewGroup parent = (ViewGroup) web_view.getParent();
            if (parent != null) {
                parent.removeView(web_view);
            }
            web_view.removeAllViews();
            web_view.destroy();
        }
    }
}
