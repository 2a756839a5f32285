/*
 * Shows one points-exchange product and starts its exchange. launch passes the product id as an
 * intent extra, and initView reads it into product_id. loadData turns on JavaScript in the web
 * view and then getData requests the product details. On success the reply fills the image banner,
 * the name, the points price and an HTML description. Banner auto-play runs between onResume and
 * onStop. Tapping the exchange button asks for confirmation; exchage then requests the exchange
 * details for the same product and, on success, opens InputReceivedAddressActivity for it.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.NeedExchangeDetail;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsBannerBean;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsDetailsBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.util.SignUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class GoodsDetailForScoreExchangeActivity extends BaseActivity {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_score)
    TextView tvGoodsScore;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Product id from the launching intent, or -1 when the extra is absent; exchage sends it and
     * passes it on to the address screen.
     */
    private int product_id;

    public static void launch(Context context, int product_id) {
        Intent intent = new Intent(context, GoodsDetailForScoreExchangeActivity.class);
        intent.putExtra("product_id", product_id);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        product_id = getIntent().getIntExtra("product_id", -1);
        setBackTitle("商品详情");
    }

    @Override
    public void loadData() {
        WebSettings settings = webview.getSettings();
        // JavaScript must be on before the description loads, or the image-scaling script that
        // getData puts before the HTML never runs.
        settings.setJavaScriptEnabled(true);
        getData();
    }

    private void getData() {
        showProress();
        // A TreeMap keeps its keys sorted, so getMd5 always sees them in key order. sign is added
        // only after it is computed, so it is not part of its own input.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("product_id", getIntent().getIntExtra("product_id", 0) + "");
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult<ScoreExchangeGoodsDetailsBean>>().send(ApiManager.getService().app_exchange_getExchangeInfo(params), new Response<BaseResult<ScoreExchangeGoodsDetailsBean>>(mActivity, false, true) {
            @Override
            public void onSuccess(BaseResult<ScoreExchangeGoodsDetailsBean> data) {
                showContent();

                ScoreExchangeGoodsDetailsBean detail = data.data;

                // pics holds image URLs separated by semicolons; for example "a.jpg;b.jpg" gives
                // two banner pages, and "a.jpg;b.jpg;" still gives two because split drops
                // trailing empty strings.
                initBanner(detail.pics.split(";"));

                tvGoodsName.setText(detail.product_name);
                tvGoodsScore.setText(detail.integral + "积分");

                // Scales every image in the detail HTML to the page width
                String header = "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');" +
                        "for(var p in " + " $img){" +
                        "$img[p].style.width = '100%'; " +
                        "$img[p].style.height ='auto'" +
                        "}}" +
                        "</script>";
                // The script goes before the server HTML and runs on window load, when the img
                // elements of the content exist.
                webview.loadDataWithBaseURL("", header + detail.content, "text/html", "UTF-8", null);

            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }

    /**
     * Wraps each URL in a banner model. XBanner gets each page's image through the loadImage
     * callback, which casts the item view to ImageView and the model back to the banner bean.
     */
    private void initBanner(String[] images) {
        List<ScoreExchangeGoodsBannerBean> list = new ArrayList<>();
        for (String url : images) {
            list.add(new ScoreExchangeGoodsBannerBean(url));
        }

        xbanner.setBannerData(list);
        xbanner.setAutoPlayAble(true);
        xbanner.loadImage((banner, model, view, position) -> ImageUtil.loadNet(mActivity, (ImageView) view, ((ScoreExchangeGoodsBannerBean) model).getXBannerUrl()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play resumes here and is halted in onStop, so the banner does not keep cycling
        // while the screen is hidden.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goodsdetail_for_scoreexchange;
    }

    @OnClick(R.id.tv_exchange)
    public void onClick() {
        // The exchange request is sent only from the confirm callback of the two-button dialog.
        PopUtil.showTwo(mContext, mActivity.getWindow(), parentView, "兑换提醒", "确认兑换商品？", () -> {
            exchage();
        });
    }

    private void exchage() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("product_id", product_id + "");
        params.put("sign", SignUtil.getMd5(params));
        // The returned detail is not read here; the address screen requests the same detail again
        // in its own loadData.
        new RxHttp<NeedExchangeDetail>().send(ApiManager.getService().getExchangeDetail(params), new Response<NeedExchangeDetail>(mActivity) {
            @Override
            public void onSuccess(NeedExchangeDetail data) {
                InputReceivedAddressActivity.launch(mActivity, product_id);
            }
        });
    }
}
