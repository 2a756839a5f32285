/*
 * Displays one product review fetched by its id: the reviewer's avatar, name, text, score and
 * time, plus a swipeable banner of the review's pictures and videos. launch passes the id, and
 * initView stores it and sets the title. loadData sends a signed request whose success callback
 * hands the returned item to setData. A failure shows the error state instead.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyrirex.motong.BaseVideoActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.viewpager.DetailBannerAdapter;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.CommentItem;
import com.cyrirex.motong.bean.net.GoodsDetialBanner;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.FileUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.MyIndicator;
import com.cyrirex.motong.weight.RatingBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CommentDetailActivity extends BaseVideoActivity {

    @BindView(R.id.xbanner)
    ViewPager xbanner;
    @BindView(R.id.indicator)
    MyIndicator indicator;
    @BindView(R.id.ratingbar)
    RatingBarView ratingbar;
    @BindView(R.id.view_space)
    View view_space;

    @BindView(R.id.iv_avater)
    ImageView ivAvater;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_banner)
    RelativeLayout ll_banner;


    /**
     * Review id from the intent; it is 0 when the activity is launched without one.
     */
    private int comment_id;

    public static void launch(Activity activity, int commentId) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        intent.putExtra("comment_id", commentId);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        setBackTitle("评价详情");
        comment_id = getIntent().getIntExtra("comment_id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void loadData() {
        showProress();
        // TreeMap keeps keys sorted, so any iteration over these parameters, including the
        // signing, sees them in a fixed order.
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("evaluation_id", comment_id + "");
        // The sign entry is added only after the digest is taken, so it is not part of its own
        // input.
        paramsMap.put("sign", "" + SignUtil.getMd5(paramsMap));
        new RxHttp<BaseResult<CommentItem>>()
                .send(ApiManager.getService().getGoodsCommentDetail(paramsMap), new Response<BaseResult<CommentItem>>(mActivity, false) {
                    @Override
                    public void onSuccess(BaseResult<CommentItem> result) {
                        // Leaves the progress state started by showProress before the fields are
                        // filled from result.data.
                        CommentDetailActivity.this.showContent();
                        CommentDetailActivity.this.setData(result.data);
                    }

                    @Override
                    public void onErrorShow(String error) {
                        CommentDetailActivity.this.showError(error);
                    }
                });
    }

    private void setData(CommentItem item) {
        // No pictures hides the whole banner block; the reviewer fields below are filled either
        // way.
        if (TextUtils.isEmpty(item.getPics())) {
            ll_banner.setVisibility(View.GONE);
        } else {
            ll_banner.setVisibility(View.VISIBLE);
            // Media paths are separated by semicolons: "a.jpg;b.mp4" gives two banner pages, each
            // flagged as video when FileUtils.isVideo reports it for that path. Java's split drops
            // trailing empty pieces, so "a.jpg;" still gives one page.
            String[] pics = item.getPics().split(";");
            List<GoodsDetialBanner> banners = new ArrayList<>();
            for (String pic : pics) {
                boolean isVideo = FileUtils.isVideo(pic);
                banners.add(new GoodsDetialBanner(pic, isVideo));
            }
            DetailBannerAdapter adapter = new DetailBannerAdapter(banners, mActivity);
            xbanner.setAdapter(adapter);
            // The indicator gets the same count as the adapter's list, so its marks match the
            // pages.
            indicator.bindViewPager(xbanner, banners.size());

        }

        ImageUtil.loadAvatar(mContext, ivAvater, item.getLogo());
        tvName.setText(item.getUsername());
        tvCommentContent.setText(item.getContent());
        ratingbar.setStar(item.getProduct_score(), false);
        // The rating view is display only here, so clicks on it are turned off.
        ratingbar.setClickable(false);
        tvTime.setText(item.getCreatetime());

    }

}
