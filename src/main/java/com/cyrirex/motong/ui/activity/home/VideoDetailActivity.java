/*
 * Plays one video and shows the product tied to it. loadData sends the video id from the launching
 * intent, with the user id and a sign, to the video-info service. setData fills the title, text
 * and optional product block, then gives the video URL, cover image and an ExoPlayer-backed
 * controller to the VideoView. The add-cart and goods-block clicks and the goods-special request
 * all read productView, which setData sets. The lifecycle and back-press overrides pass through to
 * the VideoView, so playback pauses, resumes and is released with the activity.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.GoodsSpecial;
import com.cyrirex.motong.bean.net.VideoInfo;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.DialogUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.weight.RoundImageView;

import java.util.TreeMap;

public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.tv_advance_price)
    TextView tvAdvancePrice;
    @BindView(R.id.video)
    VideoView video;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_goods_image)
    RoundImageView ivGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_cook_tip)
    TextView tvCookTip;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;

    private int id;
    /**
     * The product attached to the loaded video. It is null until setData runs, and also when the
     * video has no product.
     */
    private VideoInfo.ProductViewBean productView;
    private double latitude = BaseApplication.lat, longitude = BaseApplication.lng;

    public static void launch(Activity activity, int id) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("视频详情");
        // The strike-through joins the paint's other flags, such as anti-aliasing.
        tvAdvancePrice.getPaint().setFlags(tvAdvancePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Defaults to 0 when the intent has no "id" extra, and loadData sends it as it is.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        // TreeMap keeps the keys sorted, so SignUtil.getMd5 sees the entries in key order. The
        // sign is computed before it is put, so it covers only user_id and video_id.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("video_id", id + "");
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult<VideoInfo>>()
                .send(ApiManager.getService().getVideoInfo(map), new Response<BaseResult<VideoInfo>>(isLoad, mActivity) {
                    @Override
                    public void onSuccess(BaseResult<VideoInfo> result) {
                        showContent();
                        setData(result.data);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        showError(msg);
                    }
                });
    }

    /**
     * On success this gets result.data. Whether the video has a product decides if the product
     * block is shown; the title, text and player are set in every case.
     */
    private void setData(VideoInfo info) {
        tvName.setText(info.title);
        productView = info.productView;

        if (productView == null) {
            ll_goods.setVisibility(View.GONE);
        } else {
            ll_goods.setVisibility(View.VISIBLE);
            ImageUtil.loadNetRound(mContext, ivGoodsImage, productView.logo);
            tvGoodsName.setText(productView.product_name);
            // Both prices come from productView's getters. The original price shows struck through
            // because of the paint flag set in initView.
            tvGoodsPrice.setText("促销价：￥" + productView.getPrice());
            tvAdvancePrice.setText("原价：￥" + productView.getOld_price());
        }


        tvCookTip.setText(info.content);
        // Each call builds a new controller. Its thumbnail view is the target for the video_logo
        // cover image loaded below.
        StandardVideoController controller = new StandardVideoController(this);
        // 根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        controller.setTitle(info.title);
        video.setVideoController(controller);

        ImageUtil.loadNet(mContext, controller.getThumb(), info.video_logo);

        // These calls only set up the VideoView; nothing in this class calls start.
        video.setUrl(info.video);
        video.setPlayerFactory(ExoMediaPlayerFactory.create());
    }


    @Override
    public void initListener() {
        super.initListener();


    }

    /**
     * Asks for the product's spec options at the given position and, on success, opens the spec
     * dialog through showDetail. It reads productView.product_id, so productView must already be
     * set.
     */
    private void getGoodsSpecial(double lat, double lng) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", productView.product_id + "");
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        // The sign covers user_id, product_id, lat and lng in key order.
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult<GoodsSpecial>>()
                .send(ApiManager.getService().getGoodsSpecial(map), new Response<BaseResult<GoodsSpecial>>(mContext) {
                    @Override
                    public void onSuccess(BaseResult<GoodsSpecial> result) {
                        showDetail(result.data);
                    }
                });
    }

    /**
     * The chosen sku, other id and quantity go straight to AddCartUtil, along with the position
     * captured when the activity was created.
     */
    private void showDetail(GoodsSpecial special) {
        DialogUtil.showGoodsDetail(mContext, special, 0,
                (sku_id, other_id, num) -> AddCartUtil.addCart(mContext, productView.product_id + "", sku_id, other_id, num,
                        latitude + "", longitude + ""));
    }


    /**
     * Both cases read the productView that setData filled. add_cart gives AddCartUtil the
     * product's default flag, id and sku title, and tapping the goods block opens that product's
     * detail page.
     */
    @OnClick({R.id.add_cart, R.id.ll_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_cart:
                AddCartUtil.addCart(mContext, productView.is_default, productView.product_id, productView.skuTitle);
                break;
            case R.id.ll_goods:
                GoodsDetailActivity.launch(mActivity, productView.product_id);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes with the activity and is released when the activity is
        // destroyed.
        video.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video.release();
    }

    @Override
    public void onBackPressed() {
        // The activity goes back only when VideoView.onBackPressed returns false, meaning the
        // player did not handle the press itself.
        if (!video.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
