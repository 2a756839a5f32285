/*
 * Shows the user's invite card. loadData fetches the profile, keeps it in userInfo, and fills the
 * avatar, nickname, referral code and QR image. The two buttons share a web link through the Umeng
 * ShareAction to the WEIXIN or WEIXIN_CIRCLE platform. Each share method returns early until the
 * profile has loaded. shareImage instead captures the invite layout as a bitmap and shares that
 * image.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.CircleImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.TreeMap;

public class MineCodeActivity extends BaseActivity {


    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;

    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, MineCodeActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_minecode;
    }

    @Override
    public void initView(Bundle savedInstanceState) { setBackTitle("我的二维码"); }

    @Override
    public void loadData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id",GlobalParam.getUserId());
        // Here the signature is taken over the user id string alone, not over the map as in
        // MessageDetailActivity.
        map.put("sign", SignUtil.getMd5(GlobalParam.getUserId()));
        new RxHttp<BaseResult<UserInfo>>()
                .send(ApiManager.getService().getinfo(map),
                new Response<BaseResult<UserInfo>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<UserInfo> result) {
                        // Kept so the share methods can run. They return early while it is still
                        // null.
                        userInfo = result.data;
                        ImageUtil.loadAvatar(mContext, ivImage,userInfo.logo);
                        tvName.setText(userInfo.nickname);
                        // The code is shown after a fixed label prefix.
                        tvCode.setText("推荐码："+userInfo.my_code);
                        ImageUtil.loadNet(mContext, ivCode,userInfo.qr_code);
                    }

        });

    }

    /**
     * Null until the profile request succeeds.
     */
    UserInfo userInfo;

    @OnClick({R.id.tv_photo, R.id.tv_video})
    public void onClick(View v) {
        // The two buttons differ only in target platform. Both share the same link.
        switch (v.getId()) {
            case R.id.tv_photo:
                shareTextAndImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_video:
                shareTextAndImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;

    public void shareImage(SHARE_MEDIA type){

        if (userInfo == null) {
            return;
        }
        // Enabling and building the drawing cache renders ll_invite into a bitmap of its current
        // on-screen content.
        ll_invite.setDrawingCacheEnabled(true);
        ll_invite.buildDrawingCache();
        Bitmap bitmap = ll_invite.getDrawingCache();

        UMImage image = new UMImage(mContext, bitmap);

        // The thumbnail is the app logo drawable, not the captured bitmap.
        UMImage thumb = new UMImage(this, R.drawable.logo);
        image.setThumb(thumb);

        // setCallback(null) means no share result is reported back to this screen.
        new ShareAction((Activity) mContext)
                .withMedia(image)
                .setPlatform(type)
                .setCallback(null)
                .share();
    }

    public void shareTextAndImage(SHARE_MEDIA type) {
        if (userInfo == null) {
            return;
        }
        // The link joins the share base URL with the referral code of GlobalParam's cached user,
        // not of the fetched userInfo. The thumbnail, though, uses the QR image URL from userInfo.
        String url = Constant.h5_share + GlobalParam.getUser().my_code;
        UMWeb web = new UMWeb(url);
        web.setTitle("莫同生鲜");//标题
        web.setThumb(new UMImage(this, userInfo.qr_code));  //缩略图
        web.setDescription(Constant.share_content);//描述
        new ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(type)
                .setCallback(null)
                .share();

    }
}
