/*
 * Shows one special-cook feature, chosen by an int id that arrives through the launch intent.
 * initView reads the id, and loadData sends it as a signed request. On success, setData fills the
 * banner, the title and description texts, the web page and the bottom bar. The fetched detail is
 * kept in a field, and the exchange click uses it either to send a logged-out user to login or to
 * open the cookbook detail. Banner autoplay follows onResume and onStop, and the WebView is
 * destroyed before the base teardown runs.
 */
package com.cyrirex.motong.ui.activity.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.GoodsDetialBanner;
import com.cyrirex.motong.bean.net.SpecialCookDetail;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cookbook.CookBookDetailActivity;
import com.cyrirex.motong.util.SignUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SpecialCookDetailActivity extends BaseActivity {


  @BindView(R.id.xbanner)
  XBanner xbanner;
  @BindView(R.id.tv_goods_name)
  TextView tvGoodsName;
  @BindView(R.id.tv_goods_score)
  TextView tvGoodsScore;

  @BindView(R.id.webview)
  WebView webview;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;

  /**
   * Stays null until the request succeeds, and onClick does nothing while it is null.
   */
  private SpecialCookDetail detail;
  private int id;

  public static void launch(Context mActivity, int id) {
    Intent intent = new Intent(mActivity, SpecialCookDetailActivity.class);
    intent.putExtra("id", id);
    mActivity.startActivity(intent);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_specialcook_detail;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // If the extra is missing, the id is 0 and 0 is still sent as features_id.
    id = getIntent().getIntExtra("id", 0);
  }

  @Override
  public void loadData() {
    webview.getSettings().setJavaScriptEnabled(true);
    // TreeMap keeps the keys sorted, so the MD5 signature sees the parameters in a fixed order.
    // The sign is computed before it is put into the map, so it is not part of its own input.
    TreeMap<String, String> paramsMap = new TreeMap<>();
    paramsMap.put("features_id", id + "");
    paramsMap.put("sign", SignUtil.getMd5(paramsMap));
    new RxHttp<BaseResult<SpecialCookDetail>>()
        .send(ApiManager.getService().getSpecialCookInfo(paramsMap),
            new Response<BaseResult<SpecialCookDetail>>(isLoad, mActivity) {
              @Override
              public void onSuccess(BaseResult<SpecialCookDetail> data) {
                setData(data.data);
              }
            });
  }

  private void setData(SpecialCookDetail detail) {
    this.detail = detail;
    setBackTitle(detail.title);

    // pic holds image URLs separated by semicolons. "a.jpg;b.jpg" gives two banner pages, and a
    // null or empty pic hides the banner. split drops trailing empty pieces, so "a.jpg;" gives
    // only one page.
    if (TextUtils.isEmpty(detail.pic)) {
      xbanner.setVisibility(View.GONE);
    } else {
      xbanner.setVisibility(View.VISIBLE);
      List<GoodsDetialBanner> result = new ArrayList<>();
      String[] pics = detail.pic.split(";");
      for (String item : pics) {
        result.add(new GoodsDetialBanner(item, false));
      }
      // The raw pics array is passed as well, so a tapped page can open the full-screen viewer on
      // the same image.
      initBanner(result, pics);
    }

    tvGoodsName.setText(detail.title);
    tvGoodsScore.setText(detail.features_desc);

    // JavaScript was turned on in loadData before this URL is loaded.
    webview.loadUrl(detail.featuresFood_url);

    // The is_have flag alone decides whether the bottom bar is shown.
    if (!detail.is_have) {
      rlBottom.setVisibility(View.GONE);
    } else {
      rlBottom.setVisibility(View.VISIBLE);
    }
  }


  private void initBanner(List<GoodsDetialBanner> data, String[] pics) {
    xbanner.setBannerData(R.layout.item_viewpager_banner_image, data);
    xbanner.setAutoPlayAble(true);
    // Each banner page is inflated from the item layout, and its image view is filled from the URL
    // of that page's model.
    xbanner.loadImage((banner, model, view, position) -> {
      ImageView image = view.findViewById(R.id.image);
      ImageUtil
          .loadNet(mActivity, image, ((GoodsDetialBanner) model).getXBannerUrl());
    });

    xbanner.setOnItemClickListener((banner, model, view, position) -> {
      // The position indexes pics correctly because the banner list was built from the same split,
      // in the same order.
      BigImageActivity.launch(mActivity, pics, position, BigImageActivity.NET);
    });
  }

  /**
   * Puts a script in front of the HTML that, on page load, sets every img to full width with auto
   * height so wide images fit the screen. The content is loaded as UTF-8 with an empty base URL.
   */
  public void setHtml(String html) {

    webview.loadDataWithBaseURL("", "<script type='text/javascript'> \n" +
        "window.onload = function()\n" +
        "{" +
        "var $img = document.getElementsByTagName('img');" +
        "for(var p in  $img){" +
        "$img[p].style.width = '100%';" +
        " $img[p].style.height ='auto'" +
        "}}" +
        "</script>" + html, "text/html", "UTF-8", null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Autoplay starts on resume and stops on stop, so the banner does not keep turning pages while
    // the screen is not visible.
    xbanner.startAutoPlay();
  }

  @Override
  public void onStop() {
    super.onStop();
    xbanner.stopAutoPlay();
  }

  @OnClick({R.id.tv_exchange})
  public void onClick() {
    // Taps that come before the detail has loaded are ignored.
    if (detail != null) {
      if (!GlobalParam.isLogin()) {
        LoginActivity.launch(mActivity, true);
      } else {
        // This passes the feature's features_type_id, not the id this screen was launched with.
        CookBookDetailActivity.launch(mActivity, detail.features_type_id);
      }
    }
  }

  @Override
  protected void onDestroy() {
    // The WebView is torn down before super.onDestroy runs. It is removed from its parent first,
    // so destroy is called on a detached view.
    DestoryWebview();
    super.onDestroy();

  }

  private void DestoryWebview() {
    if (webview != null) {
      ViewGroup parent = (ViewGroup) webview.getParent();
      if (parent != null) {
        parent.removeView(webview);
      }
      webview.removeAllViews();
      webview.destroy();
    }
  }
}
