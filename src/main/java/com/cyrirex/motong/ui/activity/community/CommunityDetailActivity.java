/*
 * Shows one community post with its media banner, author, text, like and favourite counts, share
 * buttons and a paged comment list, and lets the user comment, like, favourite or share it.
 * loadData sends a signed request for the post and the current comment page, and setData fills a
 * header view that is inflated and wired only on the first successful load. The last loaded post
 * is kept in detail, which the like, favourite and share handlers read to choose their action.
 * Comment and like events, and a successful favourite change, lead back into loadData or
 * onRefresh. The shared VideoViewManager is released whenever the banner page changes or the
 * activity pauses.
 */
package com.cyrirex.motong.ui.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CommentSpecialTopicAdapter;
import com.cyrirex.motong.adapter.viewpager.DetailBannerAdapter;
import com.cyrirex.motong.base.BaseListActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.CommentSuccess;
import com.cyrirex.motong.bean.eventbus.LikeSuccess;
import com.cyrirex.motong.bean.net.CommunityDetail;
import com.cyrirex.motong.bean.net.GoodsDetialBanner;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.InputUtil;
import com.cyrirex.motong.util.KeyBoardUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.CommentUtil;
import com.cyrirex.motong.util.netrequest.LikeUtil;
import com.cyrirex.motong.weight.MyIndicator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/*
 * 动活圈详情
 * */
public class CommunityDetailActivity extends BaseListActivity implements ViewPager.OnPageChangeListener {
    private VideoViewManager mVideoViewManager;
    /**
     * Post id taken from the launching intent and sent with every detail, comment, like and
     * favourite request.
     */
    private int id;
    /**
     * These header widgets are not bound by annotation; they live in the separately inflated
     * header and are looked up in initView() on the first load, so they stay null until then.
     */
    ViewPager xbanner;
    MyIndicator indicator;
    RelativeLayout rl_banner;
    ImageView ivAvatar, ivCollect;
    TextView tvName, tvContent, tvTime, tvCollect, tvCommentNumber, tv_zan;
    LinearLayout llCollect, llZan;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_instance_sign_up)
    TextView tvInstanceSignUp;


    /**
     * Callers pass the post id under the "id" extra, which initView reads back.
     */
    public static void launch(Activity activity, int id) {
        Intent intent = new Intent(activity, CommunityDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_community_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mVideoViewManager = VideoViewManager.instance();
        setBackTitle("详情");
        // Falls back to 0 when the activity is started without the extra.
        id = getIntent().getIntExtra("id", 0);
        rvComment.setNestedScrollingEnabled(true);

        InputUtil.set(etContent);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The TreeMap keeps the parameters sorted by key; sign is computed from the map before the
        // sign entry is put, so it covers only the other four values.
        TreeMap<String, String> map = new TreeMap();
        map.put("user_id", GlobalParam.getUserId());
        map.put("community_id", id + "");
        // page and PageSize are not declared here; page is advanced by the load-more listener in
        // setData.
        map.put("page", page + "");
        map.put("count", PageSize + "");
        map.put("sign", SignUtil.getMd5(map));
        RxHttp rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().getCommunityDetail(map), new Response<BaseResult<CommunityDetail>>(isLoad, mContext) {
            @Override
            public void onNext(BaseResult<CommunityDetail> result) {
                // A result is treated as a failure only when its code equals neither 0 nor "0";
                // otherwise the content state is shown and the data applied.
                if (result.code != 0 && !"0".equals(result.code)) {
                    showError(result.msg);
                } else {
                    showContent();
                    setData(result.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                CommunityDetailActivity.this.onErrorResult(e);
            }
        });
    }

    /**
     * Inflated comment-list header, null until the first successful load, which is how setData
     * knows to build the list once.
     */
    private View view;
    /**
     * Last post received, null before the first load; the click handlers and share read their
     * current state from it.
     */
    CommunityDetail detail;

    /**
     * Fills the header from a freshly loaded post and passes its comments on to the list. The
     * header, adapter and load-more listener are created only on the first call, and the banner
     * only while detail is still null, so reloads after a like or favourite update the text and
     * counts without rebuilding the banner.
     */
    private void setData(CommunityDetail data) {
        isLoad = true;
        if (view == null) {
            view = View.inflate(mContext, R.layout.activity_community_detail_heander, null);
            initView();
            rvComment.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapter = new CommentSpecialTopicAdapter();
            mAdapter.bindToRecyclerView(rvComment);
            mAdapter.addHeaderView(view);
            // Each load-more request bumps page and reruns the whole detail request, which also
            // refreshes the header fields.
            mAdapter.setOnLoadMoreListener(() -> {
                page++;
                loadData();
            }, rvComment);
        }
        if (detail == null) {
            initBanner(data);
        }
        ImageUtil.loadAvatar(mContext, ivAvatar, data.getUser_logo());
        tvName.setText(data.getNickname());
        tvContent.setText(data.getContent());
        tvTime.setText(data.getCreatetime());

        setCollect(data.isCollect());
        tvCollect.setText(data.getCollections() + "");

        // The like button background reflects whether the current user has liked the post: gray
        // when not, base color when liked.
        if (!data.isZan()) {
            llZan.setBackgroundResource(R.drawable.shape_graybg50);
        } else {
            llZan.setBackgroundResource(R.drawable.shape_basecolor50);

        }
        tv_zan.setText(data.getGoods() + "");

        tvCommentNumber.setText(data.getComments() + "人参与了评价");
        // Calls the other setData overload, not defined in this class, with this page of comments.
        setData(data.getCommentsList());
        // Stored after the views are updated, so the next click toggles from the state just shown.
        detail=data;
    }

    /**
     * Switches both the favourite icon and its count color between the selected and plain look.
     */
    private void setCollect(boolean collect) {
        ivCollect.setImageResource(collect ? R.mipmap.icon_collect_selete : R.mipmap.icon_collect);
        tvCollect.setTextColor(collect ? getResources().getColor(R.color.baseColor) : getResources().getColor(R.color.grayText));

    }

    /**
     * Looks up the header's widgets in the inflated view and routes the like, favourite and four
     * share buttons into onClick, which is why onClick has cases for ids outside the bound layout.
     */
    private void initView() {
        xbanner = view.findViewById(R.id.xbanner);
        xbanner.addOnPageChangeListener(this);
        indicator = view.findViewById(R.id.indicator);
        rl_banner = view.findViewById(R.id.rl_banner);

        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvContent = view.findViewById(R.id.tv_content);
        tvTime = view.findViewById(R.id.tv_time);
        ivCollect = view.findViewById(R.id.iv_collect);
        tvCollect = view.findViewById(R.id.tv_collect);
        llCollect = view.findViewById(R.id.ll_collect);
        tvCommentNumber = view.findViewById(R.id.tv_comment_number);
        llZan = view.findViewById(R.id.ll_zan);
        tv_zan = view.findViewById(R.id.tv_zan);
        llZan.setOnClickListener(this::onClick);
        llCollect.setOnClickListener(this::onClick);

        LinearLayout llWechat = view.findViewById(R.id.ll_weChat);
        LinearLayout llWechatFriend = view.findViewById(R.id.ll_weChat_friend);
        LinearLayout ll_QQ = view.findViewById(R.id.ll_QQ);
        LinearLayout ll_QQ_friend = view.findViewById(R.id.ll_QQ_friend);
        llWechat.setOnClickListener(this::onClick);
        llWechatFriend.setOnClickListener(this::onClick);
        ll_QQ.setOnClickListener(this::onClick);
        ll_QQ_friend.setOnClickListener(this::onClick);
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds banner items from the post: for community_type 1 a single video item with the logo as
     * its cover, otherwise one image item per ";"-separated entry in pics, so "a.jpg;b.jpg" gives
     * two pages. With no items the whole banner block is hidden instead of showing an empty pager.
     */
    private void initBanner(CommunityDetail data) {
        List<GoodsDetialBanner> banners = new ArrayList<>();
        //社区类型 1为视频 其他为图片
        if (data.getCommunity_type() == 1) {
            if (!TextUtils.isEmpty(data.getVideo())) {
                banners.add(new GoodsDetialBanner(data.getVideo(), data.getLogo(), true));
            }
        } else {
            if (!TextUtils.isEmpty(data.getPics())) {
                String[] split = data.getPics().split(";");
                for (String link : split) {
                    banners.add(new GoodsDetialBanner(link, false));
                }
            }
        }
        if (banners.size() > 0) {
            DetailBannerAdapter detailBannerAdapter = new DetailBannerAdapter(banners, mActivity, true);
            xbanner.setAdapter(detailBannerAdapter);
            indicator.bindViewPager(xbanner, banners.size());
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the bound send and sign-up views plus the header buttons wired in initView().
     */
    @OnClick({R.id.tv_send, R.id.tv_instance_sign_up})
    public void onClick(View view) {

        String s;
        switch (view.getId()) {
            case R.id.tv_send:
                s = etContent.getText().toString().trim();
                // Blank or whitespace-only input shows a prompt and sends nothing.
                if (TextUtils.isEmpty(s)) {
                    tsg("请输入内容");
                    return;
                }
                // The box is cleared as soon as the request is started; the refresh comes later
                // through the CommentSuccess event.
                etContent.setText("");
                //2插入动活圈
                CommentUtil.insertComment(mContext, 2, id + "", s);
                break;

            case R.id.ll_zan:
                // Sends 2 when the post is already liked and 1 otherwise; the LikeSuccess event
                // then triggers a reload.
                LikeUtil.clickLick(mContext, detail.isZan() ? 2 : 1, "2", id+"");
                break;
            case R.id.ll_QQ:
                shareTextAndImage(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_QQ_friend:
                shareTextAndImage(SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_collect:
                //1收藏 2取消收藏
                collect(detail.isCollect() ? "2" : "1");
                break;
            case R.id.ll_weChat:
                shareTextAndImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_weChat_friend:
                shareTextAndImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

        }

    }
    /**
     * Shares a web link built from the share prefix and the current user's my_code, titled with
     * the post text. It does nothing before the first load, since the title and thumbnail come
     * from detail.
     */
    public void shareTextAndImage(SHARE_MEDIA shareMedia) {
        if (detail==null){
            return;
        }
        String h5Url = Constant.h5_share + GlobalParam.getUser().my_code;
        UMWeb web = new UMWeb(h5Url);
        web.setTitle(detail.getContent());
        // Video posts use their logo as the thumbnail, image posts the first entry of pics; with
        // no pics no thumbnail is set.
        if (detail.getCommunity_type() == 1) {
            web.setThumb(new UMImage(this, "http://media.example/images/" + detail.getLogo()));
        } else if (detail.getPics() != null) {
            web.setThumb(new UMImage(this, "http://media.example/images/" + detail.getPics().split(";")[0]));
        }
        web.setDescription(Constant.share_content);

        new ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(null).share();
    }
    //收藏
    //type 1收藏 2取消收藏
    private void collect(String type) {
        // Signed the same way as loadData, with the post id as the target and the tag carrying 1
        // or 2.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("collections_type", "4");
        map.put("collections_type_id", id + "");
        map.put("tag", type + "");
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<>().send(ApiManager.getService().collectGoods(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult result) {
                // Sets the icon right away from the requested tag, then reloads so the count and
                // detail catch up with the server.
                if (type.equals("1")) {
                    setCollect(true);
                } else if (type.equals("2")) {
                    setCollect(false);
                }
                loadData();
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof CommentSuccess) {
            if (((CommentSuccess) event).type == 2) {
                onRefresh();
                KeyBoardUtil.hideInput(mActivity);
            }
        }
        if (event instanceof LikeSuccess) {
            if ((((LikeSuccess) event).type).equals("2")) {
                loadData();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Releases the video player on every page change so a video does not keep playing once
        // swiped away.
        mVideoViewManager.release();

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also releases it when the activity leaves the foreground.
        mVideoViewManager.release();
    }


    @Override
    public void onBackPressed() {
        // The video manager gets the back press first; the activity only closes when the manager
        // does not consume it.
        if (!mVideoViewManager.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
